/*
 * Declares Retrofit calls for matches: listing a player's matches by commenced and cancelled flags
 * and optionally a start date, fetching match ids, creating a match, counting unapproved matches,
 * and several PATCH calls on one match. The PATCH methods all target the same match path and
 * differ only in body class, so each sends just what its class serializes: scores, scores and
 * surface, a cancelled match, or a player-set change.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.Match;
import com.galberix.Str8SetsTennis.model.MatchToAdd;
import com.galberix.Str8SetsTennis.model.MatchToChangePlayer1Set;
import com.galberix.Str8SetsTennis.model.MatchToChangePlayer2Set;
import com.galberix.Str8SetsTennis.model.MatchToChangePlayerMatchSet;
import com.galberix.Str8SetsTennis.model.Sets;
import com.galberix.Str8SetsTennis.model.SetsAndSurface;
import com.galberix.Str8SetsTennis.model.UnapprovedMatchCount;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.MatchIdsResponse;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MatchService {
    @GET("match/")
    Single<ApiGenericResponse<Match>> getMatches(
            @Query("player") long playerId,
            @Query("commenced") String commenced,
            @Query("cancelled") String cancelled);

    /**
     * Overload of the previous call that adds datesince; commenced and cancelled are Strings, so a
     * null leaves that filter out.
     */
    @GET("match/")
    Single<ApiGenericResponse<Match>> getMatches(
            @Query("player") long playerId,
            @Query("commenced") String commenced,
            @Query("cancelled") String cancelled,
            @Query("datesince") String dateSince
    );

    @GET("matcheslist/")
    Single<MatchIdsResponse> getMatchesList();

    @PATCH("match/{MATCH}/")
    Single<Match> updateMatchScore(
            @Path("MATCH") long matchId,
            @Body Sets sets);

    @PATCH("match/{MATCH}/")
    Single<Match> updateMatchScoreAndSurface(
            @Path("MATCH") long matchId,
            @Body SetsAndSurface setsAndSurface
    );

    /**
     * Returns a Maybe rather than a Single, so subscribers must handle completion without an item
     * as well as an emitted match.
     */
    @PATCH("match/{MATCH}/")
    Maybe<Match> cancelMatch(
            @Path("MATCH") long matchId,
            @Body Match cancelledMatch);

    @PATCH("match/{MATCH}/")
    Single<Match> changeMatchPlayerFromPlayerSet1(
            @Path("MATCH") long matchId,
            @Body MatchToChangePlayer1Set changedMatch);

    @PATCH("match/{MATCH}/")
    Single<Match> changeMatchPlayerFromPlayerSet2(
            @Path("MATCH") long matchId,
            @Body MatchToChangePlayer2Set changedMatch);

    @PATCH("match/{MATCH}/")
    Single<Match> changePlayerMatchSet(
            @Path("MATCH") long matchId,
            @Body MatchToChangePlayerMatchSet changedMatch);

    /**
     * Creation posts to the collection path, and the match the server stores is parsed back.
     */
    @POST("match/")
    Single<Match> postMatch(
            @Body MatchToAdd match
    );

    @GET("unapprovedmatches/")
    Single<UnapprovedMatchCount> getUnapprovedMatchesCount();
}
