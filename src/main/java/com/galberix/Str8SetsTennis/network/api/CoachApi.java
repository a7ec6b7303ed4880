/*
 * Wraps CoachService calls that read coaches and that change coach records and the links between
 * coaches, students and players, each returning a Single from the authorized adapter. getAPI keeps
 * one lazily created instance. The update methods do not send a single change; they rebuild the
 * full list of ids and send it as the new set.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.model.CoachSetToAdd;
import com.galberix.Str8SetsTennis.model.CoachToAdd;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.StudentSetToAdd;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.services.CoachService;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CoachApi extends ApiBase {
    private static CoachApi instance = null;
    private final CoachService service;

    public static CoachApi getAPI() {
        if (instance == null) {
            CoachApi api = new CoachApi();
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.COACH_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    public CoachApi() {
        service = ApplicationManager.getRestAdapter().create(CoachService.class);
    }

    public Single<ApiGenericResponse<Coach>> getClubCoaches(Club club) {
        return service.getClubCoaches(club.getId());
    }

    public Single<Coach> getCoachForPlayer(Player player) {
        // Throws NullPointerException if the player has no coach, since it reads the id through
        // player.getCoach().
        return service.getCoach(player.getCoach().getId());
    }

    public Single<Coach> addPlayerIsCoach(long playerId) {
        CoachToAdd coachToAdd = new CoachToAdd();
        coachToAdd.setPlayer(playerId);
        // A new coach is sent with empty student and club arrays rather than null ones.
        coachToAdd.setStudentSet(new long[] {});
        coachToAdd.setCoachClubs(new long[] {});
        return service.postCoach(coachToAdd);
    }

    public Single<Response<Void>> removePlayerIsCoach(Long coachId) {
        return service.deleteCoach(coachId);
    }

    public Single<Coach> removePlayerFromStudents(long playerId, Coach coach) {
        List<Long> studentIds = new ArrayList<>();
        // Copies every student id except playerId, so students 4, 7 and 9 with playerId 7 send 4
        // and 9; if the player is not a student, the same set is sent again.
        for (long studentId : coach.getStudentIds()) {
            if (studentId != playerId) {
                studentIds.add(studentId);
            }
        }
        StudentSetToAdd studentSet = new StudentSetToAdd();
        studentSet.setStudentSet(studentIds);
        return service.updateCoachStudentSet(coach.getId(), studentSet);
    }

    public Single<ApiGenericResponse<Coach>> updateCoachSetForPlayer(Player player, List<Coach> coaches) {
        List<Long> coachIds = new ArrayList<>();
        // A null coach list sends an empty coach set for the player.
        if (coaches != null) {
            for (Coach coach : coaches) {
                coachIds.add(coach.getId());
            }
        }
        CoachSetToAdd coachSet = new CoachSetToAdd();
        coachSet.setCoachSet(coachIds);
        return service.updatePlayerCoachSet(player.getId(), coachSet);
    }
}
