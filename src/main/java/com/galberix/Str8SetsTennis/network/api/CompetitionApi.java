/*
 * Wraps CompetitionService reads of competitions, their rounds, ladders and match groups, each
 * returning a Single from the authorized adapter. getAPI keeps one lazily created instance. Most
 * methods pass an id straight through; the two that take a player also send the fixed value "1",
 * and one turns a list of competition ids into a single text parameter.
 */
package com.galberix.Str8SetsTennis.network.api;

import android.text.TextUtils;

import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.Round;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.MatchGroupIdsResponse;
import com.galberix.Str8SetsTennis.network.services.CompetitionService;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class CompetitionApi extends ApiBase {
    private static CompetitionApi instance = null;
    private final CompetitionService service;

    public static CompetitionApi getAPI() {
        if (instance == null) {
            CompetitionApi api = new CompetitionApi();
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.COMPETITION_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    public CompetitionApi() {
        service = ApplicationManager.getRestAdapter().create(CompetitionService.class);
    }

    public Single<Competition> getCompetition(Competition competition) {
        // Only the competition's id is read from the argument.
        return service.getCompetition(competition.getId());
    }

    public Single<ApiGenericResponse<Competition>> getCompetitionsForPlayer(Player player) {
        // The fixed "1" goes with both overloads; this one sends no date limit.
        return service.getCompetitionsForPlayer(player.getId(), "1");
    }

    public Single<ApiGenericResponse<Competition>> getCompetitionsForPlayer(Player player, String dateSince) {
        // dateSince is sent as text, in whatever format the caller gives it.
        return service.getCompetitionsForPlayer(player.getId(), "1", dateSince);
    }

    public Single<ApiGenericResponse<Round>> getRoundsForCompetition(long competitionId) {
        return service.getRoundsForCompetition(competitionId);
    }

    public Single<ApiGenericResponse<TeamMember>> getLadderForPlayerInCompetition(long competitionId) {
        return service.getLadderForPlayerInCompetition(competitionId);
    }

    public Single<ApiGenericResponse<Team>> getTeamLadderForCompetition(long competitionId) {
        return service.getTeamLadderForCompetition(competitionId);
    }

    public Single<MatchGroup> getMatchGroup(long matchGroupId) {
        return service.getMatchGroup(matchGroupId);
    }

    public Single<MatchGroupIdsResponse> getMatchGroupIdsForPlayer(List<Long> competitionIds) {
        // Joins the ids with commas, so 3, 8 and 15 become "3,8,15", and an empty list becomes an
        // empty string.
        return service.getMatchGroupIdsForPlayer(TextUtils.join(",", competitionIds));
    }
}
