/*
 * Builds request objects for tournament registration, round picks, Elite 16 plays and picks,
 * rankings, comments and share invites, and sends them through the Retrofit SlamService. Most
 * methods copy a few fields from model objects into a request, reducing nested models such as
 * player, round, winner or match to their ids. When a record is being changed, its id is passed
 * beside the body as a separate argument. In the comment queries a page size of zero falls back to
 * pageSizeDefault, and getCommentsNext returns null without a request when it is given no next
 * value.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.SlamComment;
import com.galberix.Str8SetsTennis.model.SlamElite16Pick;
import com.galberix.Str8SetsTennis.model.SlamElite16Play;
import com.galberix.Str8SetsTennis.model.SlamElite16Round;
import com.galberix.Str8SetsTennis.model.SlamPick;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.model.SlamRound;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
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
import com.galberix.Str8SetsTennis.network.services.SlamService;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

public class SlamApi extends ApiBase {
    private final SlamService service;
    /**
     * Page size used by the comment queries when the caller passes 0.
     */
    private final long pageSizeDefault = 20l;
    private static SlamApi instance;

    public static SlamApi getAPI() {

        if (SlamApi.instance == null) {
            SlamApi newInstance = new SlamApi();
            // fails fast if the registered API is missing or of another type
            ApplicationManager.getInstance().getApiOfType(ApiTypes.SLAM_API).getClass().cast(newInstance);
            SlamApi.instance = newInstance;
        }
        return SlamApi.instance;
    }

    public SlamApi() {

        this.service = ApplicationManager.getRestAdapter().create(SlamService.class);
    }

    /**
     * The registration takes the current isRegistered flag from thePlayer plus the ids of its
     * player and tournament. thePlayer's own id is not used here, unlike the patch below, which
     * addresses the existing record by it.
     */
    public Single<SlamPlayerTournament> postSlamPlayerForTournament(SlamPlayerTournament thePlayer)
    {
        SlamPlayerTournamentRegistration tournamentRegistration = new SlamPlayerTournamentRegistration();
        tournamentRegistration.setRegistered(thePlayer.isRegistered());
        tournamentRegistration.setPlayer(thePlayer.getPlayer().getId());
        tournamentRegistration.setSlamTournament(thePlayer.getSlamTournament().getId());

        return this.service.postSlamPlayerForTournament(tournamentRegistration);
    }

    /**
     * The isRegistered argument replaces the flag on thePlayer, so a caller can change
     * registration without first editing the model. The record is addressed by thePlayer.getId().
     */
    public Single<SlamPlayerTournament> patchPlayerRegisterStatusForTournament(SlamPlayerTournament thePlayer, boolean isRegistered) {

        SlamPlayerTournamentRegistration tournamentRegistration = new SlamPlayerTournamentRegistration();
        tournamentRegistration.setRegistered(isRegistered);
        tournamentRegistration.setPlayer(thePlayer.getPlayer().getId());
        tournamentRegistration.setSlamTournament(thePlayer.getSlamTournament().getId());

        return this.service.patchPlayerRegisterStatusForTournament(thePlayer.getId(), tournamentRegistration);
    }

    /**
     * The player value is copied as getPlayer returns it, while round and winner are reduced to
     * ids. A pick with no round or no winner throws a NullPointerException here.
     */
    public Single<SlamPick> postSlamPick(SlamPick pick) {

        SlamPickRequest pickRequest = new SlamPickRequest();
        pickRequest.setPlayer(pick.getPlayer());
        pickRequest.setSlamRound(pick.getSlamRound().getId());
        pickRequest.setWinner(pick.getWinner().getId());
        pickRequest.setSets(pick.getSets());

        return this.service.postSlamPick(pickRequest);
    }

    /**
     * Builds the same request as postSlamPick but sends it against the existing pick's id.
     */
    public Single<SlamPick> updateSlamPick(SlamPick pick) {

        SlamPickRequest pickRequest = new SlamPickRequest();
        pickRequest.setPlayer(pick.getPlayer());
        pickRequest.setSlamRound(pick.getSlamRound().getId());
        pickRequest.setWinner(pick.getWinner().getId());
        pickRequest.setSets(pick.getSets());

        return this.service.updateSlamPick(pick.getId(), pickRequest);
    }

    /**
     * The Elite 16 play id is read directly from the pick, and the match and winner are reduced to
     * ids.
     */
    public Single<SlamElite16Pick> postSlamElite16Pick(SlamElite16Pick pick) {

        SlamElite16PickRequest pickRequest = new SlamElite16PickRequest();
        pickRequest.setElite16Play(pick.getSlamElite16PlayId());
        pickRequest.setSlamMatch(pick.getSlamMatch().getId());
        pickRequest.setWinner(pick.getWinner().getId());
        pickRequest.setSets(pick.getSets());

        return this.service.postSlamElite16Pick(pickRequest);
    }

    /**
     * Sends only the pick id, winner id and sets, addressed by the play id. The reply is the whole
     * SlamElite16Play rather than the single pick.
     */
    public Single<SlamElite16Play> updateSlamElite16Pick(SlamElite16Pick pick) {

        SlamElite16PickPatchRequest pickRequest = new SlamElite16PickPatchRequest();
        pickRequest.setElite16Pick(pick.getId());
        pickRequest.setWinner(pick.getWinner().getId());
        pickRequest.setSets(pick.getSets());

        return this.service.updateSlamElite16Pick(pick.getSlamElite16PlayId(), pickRequest);
    }

    /**
     * The caller builds the request, and it is passed on unchanged.
     */
    public Single<SlamElite16Play> postSlamElite16Play(SlamElite16PlayRequest play) {

        return this.service.postSlamElite16Play(play);
    }

    /**
     * roundPick2 is placed in the body as the slam round, while the play's id addresses the
     * request.
     */
    public Single<SlamElite16Round> getElite16Round(SlamElite16Play play, long roundPick2) {

        SlamElite16RoundRequest rr = new SlamElite16RoundRequest();
        rr.setSlamRound(roundPick2);

        return this.service.getElite16Round(play.getId(), rr);
    }

    /**
     * roundNumber is passed as given, with no range check here.
     */
    public Single<ApiGenericResponse<SlamRound>> getSlamRoundByRoundAndTournament(SlamTournament tournament, int roundNumber) {

        return this.service.getSlamRoundByRoundAndTournament(tournament.getId(), roundNumber);
    }

    public Single<ApiGenericResponse<SlamRound>> getSlamRoundsByTournament(SlamTournament tournament) {

        return this.service.getSlamRoundsByTournament(tournament.getId());
    }

    /**
     * Example: page 2 with maxRank 10 sends a SlamPageRank holding page 2 and rank 10, addressed
     * by the tournament's id.
     */
    public Single<SlamPlayerSlamListResponse> getTournamentTopRanks(SlamTournament tournament, int page, int maxRank) {

        SlamPageRank pageRank = new SlamPageRank();
        pageRank.setRank(maxRank);
        pageRank.setPage(page);

        return this.service.getTournamentTopRanks(tournament.getId(), pageRank);
    }

    /**
     * Uses the same paging body as getTournamentTopRanks, sent to the connections-score query.
     */
    public Single<SlamPlayerSlamListResponse> getTournamentConnectionsScore(SlamTournament tournament, int page, int maxRank) {

        SlamPageRank pageRank = new SlamPageRank();
        pageRank.setRank(maxRank);
        pageRank.setPage(page);

        return this.service.getTournamentConnectionsScore(tournament.getId(), pageRank);
    }

    /**
     * Only the rank is set; the page in the body keeps whatever default SlamPageRank has.
     */
    public Single<SlamConnectionsAndWinnersResponse> getTournamentConnectionsAndWinners(SlamTournament tournament, int maxRank) {

        final SlamPageRank pageRank = new SlamPageRank();
        pageRank.setRank(maxRank);

        return this.service.getTournamentConnectionsAndWinners(tournament.getId(), pageRank);
    }

    public Single<ApiGenericResponse<SlamPick>> getSlamPicksByTournament(SlamTournament tournament) {

        return this.service.getSlamPicksByTournament(tournament.getId());
    }

    /**
     * Only the gender goes into the body, and the first argument to the service is always 0.
     */
    public Single<ApiGenericResponse<SlamTournament>> getPastTournaments(String gender) {

        SlamPastTournamentRequest request = new SlamPastTournamentRequest();
        request.setGender(gender);

        return this.service.getPastTournaments(0,request);
    }

    /**
     * The comment text is copied as it is, with player and match reduced to their ids.
     */
    public Single<SlamComment> postSlamComment(SlamComment toPost) {

        SlamCommentRequest commentRequest = new SlamCommentRequest();
        commentRequest.setPlayer(toPost.getPlayer().getId());
        commentRequest.setSlamMatch(toPost.getSlamMatch().getId());
        commentRequest.setText(toPost.getText());

        return this.service.postSlamComment(commentRequest);
    }

    /**
     * Example: a page_size of 0 becomes 20, while 15 is sent unchanged. tournamentId, level and id
     * are forwarded as given.
     */
    public Single<ApiGenericResponse<SlamComment>> getComments(long tournamentId, String level, long page_size, long id) {

        if(page_size == 0) page_size = this.pageSizeDefault;

        return this.service.getComments( tournamentId, level, page_size, id);
    }

    /**
     * Match-scoped variant with the same page-size fallback.
     */
    public Single<ApiGenericResponse<SlamComment>> getCommentsForMatch(long matchId, long page_size, long id) {

        if(page_size == 0) page_size = this.pageSizeDefault;

        return this.service.getCommentsForMatch( matchId, page_size, id);
    }


    /**
     * Returns null, not a Single, when next is null, so callers must check the result before
     * subscribing.
     */
    public Single<ApiGenericResponse<SlamComment>> getCommentsNext(String next) {

        if(next == null ) return null;

        return this.service.getCommentsNext(next);
    }

    /**
     * The name and email go into the body, and the tournament id addresses the invite.
     */
    public Single<Response<Void>> sendSlamShareEmailInvite(long tournamentId, String name, String email)
    {
        SlamInviteEmailRequest sir = new SlamInviteEmailRequest();
        sir.setEmail(email);
        sir.setName(name);

        return this.service.sendSlamShareEmailInvite(tournamentId, sir);
    }
}
