/*
 * Exposes message-thread calls (fetching threads and comments, posting, and marking threads read)
 * as RxJava sources on a service built once from the shared rest adapter, through one lazily
 * created instance. Several methods return null instead of a source when there is nothing to
 * request, so callers must check before subscribing.
 */
package com.galberix.Str8SetsTennis.network.api;

import android.text.TextUtils;

import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.MessageThread;
import com.galberix.Str8SetsTennis.model.MessageThreadComment;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerThread;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.ExistingThreadResponse;
import com.galberix.Str8SetsTennis.network.response.NewMessageThreadCommentsResponse;
import com.galberix.Str8SetsTennis.network.services.MessageThreadService;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;

import io.reactivex.rxjava3.core.Single;

import java.util.Calendar;
import java.util.List;

public class MessageThreadApi extends ApiBase {
    private static MessageThreadApi instance = null;
    private final MessageThreadService service;

    /**
     * Caches one instance. The cast's result is discarded, so it only matters if it throws
     * ClassCastException.
     */
    public static MessageThreadApi getAPI() {
        if (instance == null) {
            MessageThreadApi api = new MessageThreadApi();
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.MESSAGE_THREAD_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    public MessageThreadApi() {
        service = ApplicationManager.getRestAdapter().create(MessageThreadService.class);
    }

    public Single<MessageThread> getMessageThread(long id) {
        return service.getMessageThread(id);
    }

    public Single<ApiGenericResponse<MessageThread>> getMessageThreadsForPlayer(Player player) {
        // Sends the player id with a fixed second argument of 12.
        return service.getMessageThreadsForPlayer(player.getId(), 12L);
    }

    public Single<ApiGenericResponse<MessageThread>> getMessageThreadsForPlayerNext(String nextURL) {
        // A null next URL means no further page, and the caller receives null rather than a
        // source.
        if (nextURL == null)
            return null;
        else
            return service.getMessageThreadsForPlayerNext(nextURL);
    }

    public Single<ApiGenericResponse<PlayerThread>> getPlayerThreadsForPlayer(Player player) {
        return service.getPlayerThreadsForPlayer(player.getId());
    }

    public Single<NewMessageThreadCommentsResponse> getNewMessageThreadCommentsForPlayer(Player player) {
        return service.getNewMessageThreadCommentsForPlayer(player.getId());
    }

    public Single<ExistingThreadResponse> getThreadForTournamentReceivers(Competition competition) {
        return service.getThreadForTournamentReceivers(competition.getId());
    }

    public Single<ExistingThreadResponse> getThreadForPlayersReceivers(List<Long> playerIDList) {
        // Joins the ids with commas, so [3, 7, 15] becomes "3,7,15".
        String stringIDList = TextUtils.join(",", playerIDList);

        return service.getThreadForPlayerReceivers(stringIDList);
    }

    public Single<MessageThreadComment> postComment(MessageThreadComment messageThreadComment) {
        return service.postComment(messageThreadComment);
    }

    public Single<MessageThread> postThread(MessageThread messageThread) {
        return service.postThread(messageThread);
    }

    /**
     * Returns null, sending nothing, when there is no thread, no player thread, an unsaved player
     * thread (id 0), or no comments. It also returns null when the read marker already equals the
     * newest comment's stamp. Otherwise it changes the given player thread before sending it.
     */
    public Single<PlayerThread> markThreadAsReadForPlayer(Player player,
                                                          MessageThread messageThread,
                                                          PlayerThread playerThread) {
        if (messageThread == null)
            return null;

        if (playerThread == null)
            return null;

        if (playerThread.getId() == 0)
            return null;

        if (messageThread.getCommentSet() == null || messageThread.getCommentSet().isEmpty())
            return null;

        MessageThreadComment messageThreadComment = messageThread.getMostRecentComment();
        String playerThreadReadUpTo = playerThread.getReadUpTo();

        if (playerThreadReadUpTo != null && playerThreadReadUpTo.equals(messageThreadComment.getStamp()))
            return null;

        playerThread.setPlayer(player.getId());
        // The marker is set to the current time in GMT, not to the newest comment's stamp.
        playerThread.setReadUpTo(DateTimeUtils.getDateTimeForServerGMT(Calendar.getInstance()));

        return service.markThreadAsReadForPlayer(playerThread.getId(), playerThread);
    }
}
