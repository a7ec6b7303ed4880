/*
 * Declares Retrofit calls for news: a paged feed and its next pages, one item, and reactions
 * listed by item and emotion, then created, patched or deleted. Paged calls take a page size, and
 * each Next twin takes a full URL used unchanged.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.News;
import com.galberix.Str8SetsTennis.model.NewsReaction;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NewsService {
    @GET("news/")
    Single<ApiGenericResponse<News>> getNews(@Query("page_size") long pageSize);

    @GET
    Single<ApiGenericResponse<News>> getNewsNext(@Url String url);

    @GET("news/{ID}/")
    Single<News> getNewsItem(@Path("ID") long id);

    /**
     * A null emotion is left out of the query, which drops the reaction filter; news and page_size
     * are primitives and are always sent.
     */
    @GET("newsreaction/")
    Single<ApiGenericResponse<NewsReaction>> getReactionForNewsItemByEmotion(@Query("news") long newsId, @Query("reaction") String emotion, @Query("page_size") long pageSize);

    @GET
    Single<ApiGenericResponse<NewsReaction>> getReactionForNewsItemNext(@Url String url);

    @PATCH("newsreaction/{ID}/")
    Single<NewsReaction> patchReactionToNewsItem(@Path("ID") long id, @Body NewsReaction newsReaction);

    @DELETE("newsreaction/{ID}/")
    Single<Response<Void>> deleteNewsReaction(@Path("ID") long id);

    @POST("newsreaction/")
    Single<NewsReaction> postReactionToNewsItem(@Body NewsReaction newsReaction);
}
