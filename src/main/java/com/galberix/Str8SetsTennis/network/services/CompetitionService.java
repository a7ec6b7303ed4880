package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Round;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.MatchGroupIdsResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CompetitionService {

    // GET Competition for competition ID
    @GET("tournament/{TOURNAMENT}/")
    Single<Competition> getCompetition(@Path("TOURNAMENT")long competitionId);

    // GET a ladder for player in competition
    @GET("member/")
    Single<ApiGenericResponse<TeamMember>>
    getLadderForPlayerInCompetition(@Query("tournament") long id
    );

    // GET all competitions for player
    @GET("tournament/")
    Single<ApiGenericResponse<Competition>>
    getCompetitionsForPlayer(@Query("member_set__player") long player,
                             @Query("published") String published
    );

    // GET all competitions for player (since date)
    @GET("tournament/")
    Single<ApiGenericResponse<Competition>>
    getCompetitionsForPlayer(@Query("member_set__player") long player,
                             @Query("published") String published,
                             @Query("datesince") String datesince
    );

    // GET rounds for competition, via competition ID
    @GET("round/")
    Single<ApiGenericResponse<Round>>
    getRoundsForCompetition(@Query("tournament") long id
    );

    // GET match group for match group ID
    @GET("matchgroup/{ID}/")
    Single<MatchGroup> getMatchGroup(@Path("ID")long matchGroupId);

    // GET the team ladder for competition, via competition ID
    @GET("team/")
    Single<ApiGenericResponse<Team>>
    getTeamLadderForCompetition(@Query("tournament") long id
    );

    // GET the match group ids for the given ids
    @GET("matchgroupsforplayer/{IDS}/")
    Single<MatchGroupIdsResponse> getMatchGroupIdsForPlayer(@Path("IDS") String ids);



}
