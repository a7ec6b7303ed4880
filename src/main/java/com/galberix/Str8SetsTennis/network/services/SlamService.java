/*
 * Declares the Retrofit HTTP endpoints for the Slam game: tournament rankings and past
 * tournaments, player registration, picks, rounds, the sixteen-player pick game, invites and match
 * comments. Retrofit generates the implementation, and each method returns an RxJava Single that
 * emits one parsed response or an error. Paths without a leading slash resolve against the
 * client's base URL. The calls are independent and share no client-side state.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.SlamComment;
import com.galberix.Str8SetsTennis.model.SlamElite16Pick;
import com.galberix.Str8SetsTennis.model.SlamElite16Play;
import com.galberix.Str8SetsTennis.model.SlamElite16Round;
import com.galberix.Str8SetsTennis.model.SlamPick;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.model.SlamRound;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.network.request.SlamCommentRequest;
import com.galberix.Str8SetsTennis.network.request.SlamElite16PickPatchRequest;
import com.galberix.Str8SetsTennis.network.request.SlamElite16PickRequest;
import com.galberix.Str8SetsTennis.network.request.SlamElite16PlayRequest;
import com.galberix.Str8SetsTennis.network.request.SlamElite16RoundRequest;
import com.galberix.Str8SetsTennis.network.request.SlamInviteEmailRequest;
import com.galberix.Str8SetsTennis.network.request.SlamPageRank;
import com.galberix.Str8SetsTennis.network.request.SlamPastTournamentRequest;
import com.galberix.Str8SetsTennis.network.request.SlamPickRequest;
import com.galberix.Str8SetsTennis.network.request.SlamPlayerTournamentRegistration;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.SlamConnectionsAndWinnersResponse;
import com.galberix.Str8SetsTennis.network.response.SlamPlayerSlamListResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SlamService {
    /**
     * The ranking queries are POSTs that carry paging in a SlamPageRank body instead of query
     * parameters, and the tournament id fills the {ID} path segment.
     */
    @POST("slamtournament/{ID}/connections_and_winners/")
    Single<SlamConnectionsAndWinnersResponse> getTournamentConnectionsAndWinners(@Path("ID") long id, @Body SlamPageRank request);

    @POST("slamtournament/{ID}/get_connections_score/")
    Single<SlamPlayerSlamListResponse> getTournamentConnectionsScore(@Path("ID") long id, @Body SlamPageRank request);

    @POST("slamtournament/{ID}/get_top_ranks/")
    Single<SlamPlayerSlamListResponse> getTournamentTopRanks(@Path("ID") long id, @Body SlamPageRank request);

    @POST("slamtournament/{ID}/past_tournaments/")
    Single<ApiGenericResponse<SlamTournament>> getPastTournaments(@Path("ID") int tournamentId, @Body SlamPastTournamentRequest request);

    /**
     * PATCH updates a registration whose record id is already known, while the POST below creates
     * a registration from the same request type.
     */
    @PATCH("playerslamtournament/{ID}/")
    Single<SlamPlayerTournament> patchPlayerRegisterStatusForTournament(@Path("ID") long playerSlamTournamentID, @Body SlamPlayerTournamentRegistration req);

    @POST("playerslamtournament/")
    Single<SlamPlayerTournament> postSlamPlayerForTournament(@Body SlamPlayerTournamentRegistration data);

    @GET("slampick/")
    Single<ApiGenericResponse<SlamPick>> getSlamPicksByTournament(@Query("slam_tournament") long slamTournamentId);

    /**
     * This method and the next call the same slamround/ list endpoint. Adding the number query
     * narrows the list to one round, but the result still comes back in the generic list wrapper.
     */
    @GET("slamround/")
    Single<ApiGenericResponse<SlamRound>> getSlamRoundsByTournament(@Query("slam_tour") long slamTournamentId);

    @GET("slamround/")
    Single<ApiGenericResponse<SlamRound>> getSlamRoundByRoundAndTournament(@Query("slam_tour") long slamTournamentId, @Query("number") int roundNumber);

    /**
     * Response<Void> exposes only the HTTP status and headers, so callers check isSuccessful()
     * instead of reading a body.
     */
    @POST("player/{ID}/invite_slamfan/")
    Single<Response<Void>> sendSlamShareEmailInvite(@Path("ID") long userId, @Body SlamInviteEmailRequest request);

    /**
     * Fetching a round is a POST that takes the play id in the path and the round selection in the
     * body.
     */
    @POST("sweetsixteenplay/{ID}/sweet_sixteen_round/")
    Single<SlamElite16Round> getElite16Round(@Path("ID") long eliteID, @Body SlamElite16RoundRequest request);

    /**
     * Picks are updated by PATCH with the pick id and created by the POST below, and both use
     * SlamPickRequest.
     */
    @PATCH("slampick/{ID}/")
    Single<SlamPick> updateSlamPick(@Path("ID") long slamPickId, @Body SlamPickRequest data);

    @POST("slampick/")
    Single<SlamPick> postSlamPick(@Body SlamPickRequest data);

    /**
     * Editing a sixteen-player pick goes through the play's edit_pick action and returns the whole
     * updated play, not the single pick.
     */
    @POST("sweetsixteenplay/{ID}/edit_pick/")
    Single<SlamElite16Play> updateSlamElite16Pick(@Path("ID") long playID, @Body SlamElite16PickPatchRequest data);

    @POST("sweetsixteenpick/")
    Single<SlamElite16Pick> postSlamElite16Pick(@Body SlamElite16PickRequest data);

    @POST("sweetsixteenplay/")
    Single<SlamElite16Play> postSlamElite16Play(@Body SlamElite16PlayRequest data);

    /**
     * Comments are paged with page_size and page. This method filters by match, and the next one
     * filters by tour plus search text. Retrofit omits a query parameter whose value is null, so a
     * null search sends no search filter.
     */
    @GET("slamcomment/")
    Single<ApiGenericResponse<SlamComment>> getCommentsForMatch(@Query("match") long matchId, @Query("page_size") long show, @Query("page") long page);

    @GET("slamcomment/")
    Single<ApiGenericResponse<SlamComment>> getComments(@Query("tour") long id, @Query("search") String search, @Query("page_size") long show, @Query("page") long page);

    @GET
    Single<ApiGenericResponse<SlamComment>> getCommentsNext(@Url String url);

    @POST("slamcomment/")
    Single<SlamComment> postSlamComment(@Body SlamCommentRequest data);
}
