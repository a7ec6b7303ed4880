/*
 * Declares Retrofit calls for message threads: paged thread lists with next-page URLs, looking up
 * an existing thread for a tournament's or a player's receivers, creating and reading threads,
 * per-player thread records that are patched to mark them read, and new comments. Every call
 * returns a Single that emits one parsed body or an error.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.MessageThread;
import com.galberix.Str8SetsTennis.model.MessageThreadComment;
import com.galberix.Str8SetsTennis.model.PlayerThread;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.ExistingThreadResponse;
import com.galberix.Str8SetsTennis.network.response.NewMessageThreadCommentsResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MessageThreadService {

    @GET("thread/")
    Single<ApiGenericResponse<MessageThread>> getMessageThreadsForPlayer(
            @Query("player") long player, @Query("page_size") long pageSize);

    /**
     * The URL is used as given; an absolute link replaces the base URL, so the paging parameters
     * come from the link itself.
     */
    @GET
    Single<ApiGenericResponse<MessageThread>> getMessageThreadsForPlayerNext(@Url String url);

    @GET("threadforreceivers/tournament/{tournament}/")
    Single<ExistingThreadResponse> getThreadForTournamentReceivers(
            @Path("tournament") long tournamentId
    );

    /**
     * The player segment is a String here, unlike the long ids elsewhere, and Retrofit URL-encodes
     * it before substitution.
     */
    @GET("threadforreceivers/player/{player}/")
    Single<ExistingThreadResponse> getThreadForPlayerReceivers(
            @Path("player") String player
    );

    @POST("thread/")
    Single<MessageThread> postThread(
            @Body MessageThread messageThread
    );

    @GET("thread/{ID}/")
    Single<MessageThread> getMessageThread(
            @Path("ID") long messageThreadId
    );

    @GET("playerthread/")
    Single<ApiGenericResponse<PlayerThread>> getPlayerThreadsForPlayer(
            @Query("player") long player
    );

    @PATCH("playerthread/{ID}/")
    Single<PlayerThread> markThreadAsReadForPlayer(
            @Path("ID") long playerThreadId,
            @Body PlayerThread playerThread
    );

    @GET("comment/new/{player}/")
    Single<NewMessageThreadCommentsResponse> getNewMessageThreadCommentsForPlayer(@Path("player") long player);

    @POST("comment/")
    Single<MessageThreadComment> postComment(@Body MessageThreadComment comment);
}
