/*
 * Exposes news items, paged news lists and news reactions as RxJava sources on a service built
 * once from the shared rest adapter, through one lazily created instance. First pages are
 * requested with a fixed page size, and later pages follow the next link the server returned.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.News;
import com.galberix.Str8SetsTennis.model.NewsReaction;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.services.NewsService;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

public class NewsApi extends ApiBase {
    private static NewsApi instance = null;
    private final NewsService service;

    /**
     * Page size for both the news list and the reaction list requests.
     */
    private final long pageSize = 30;

    /**
     * Caches one instance. The cast's result is discarded, so it only matters if it throws
     * ClassCastException.
     */
    public static NewsApi getAPI() {
        if (instance == null) {
            NewsApi api = new NewsApi();
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.NEWS_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    public NewsApi() {
        service = ApplicationManager.getRestAdapter().create(NewsService.class);
    }

    public Single<News> getNewsItem(long newsId) {
        return service.getNewsItem(newsId);
    }

    public Single<ApiGenericResponse<News>> getNews() {
        return service.getNews(pageSize);
    }

    public Single<ApiGenericResponse<News>> getNewsNext(String nextPage) {
        // A null next page means the list is exhausted, and the caller receives null instead of a
        // source.
        if (nextPage == null) {
            return null;
        } else {
            return service.getNewsNext(nextPage);
        }
    }

    /**
     * Requests the first page of one news item's reactions with the given reaction value. Later
     * pages come from getReactionForNewsItemNext.
     */
    public Single<ApiGenericResponse<NewsReaction>> getReactionForNewsItemByEmotion(long newsId, String reaction) {
        return service.getReactionForNewsItemByEmotion(newsId, reaction, pageSize);
    }

    public Single<ApiGenericResponse<NewsReaction>> getReactionForNewsItemNext(String nextPage) {
        if (nextPage == null) {
            return null;
        } else {
            return service.getReactionForNewsItemNext(nextPage);
        }
    }

    public  Single<NewsReaction> postReactionToNewsItem(NewsReaction newsReaction) {
        return service.postReactionToNewsItem(newsReaction);
    }

    public  Single<NewsReaction> patchReactionToNewsItem(long reactionId, NewsReaction newsReaction) {
        return service.patchReactionToNewsItem(reactionId, newsReaction);
    }

    public  Single<Response<Void>> deleteReactionFromNewsItem(long reactionId) {
        return service.deleteNewsReaction(reactionId);
    }
}
