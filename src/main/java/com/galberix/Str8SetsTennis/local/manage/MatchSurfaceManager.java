/*
 * Keeps an in-memory list of match surfaces, filled either from the local DBFlow table or from the
 * reference-data API. getAndCacheMatchSurfaces picks the source by asking CacheManager whether the
 * reference cache entry is valid. When it is, the table is read asynchronously, with a server
 * fetch if the table turns out empty; otherwise the server is asked directly. A successful server
 * fetch replaces the list and hands it to DiskCacheSQLController for storage. Name lookups scan
 * whatever list is current, so they return 0 or null until one of these loads has completed.
 */
package com.galberix.Str8SetsTennis.local.manage;

import android.util.Log;

import com.galberix.Str8SetsTennis.local.CacheManager;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.local.database.DiskCacheSQLController;
import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.galberix.Str8SetsTennis.network.api.ReferenceDataApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MatchSurfaceManager extends DataController {

    /**
     * Created lazily by getInstance; callers are expected to go through that method so one shared
     * list is used.
     */
    public static MatchSurfaceManager instance = null;

    /**
     * Both load paths replace this reference rather than filling it in place, so a list obtained
     * earlier from getMatchSurfaces may not show a later load.
     */
    private List<MatchSurface> MatchSurfaces = new ArrayList<>();

    public static MatchSurfaceManager getInstance() {
        if (instance == null) {
            instance = new MatchSurfaceManager();
        }
        return instance;
    }

    public List<MatchSurface> getMatchSurfaces() {

        return MatchSurfaces;

    }

    public void getAndCacheMatchSurfaces() {

        // The same preference file and key names are passed to insertAllFast after a server load,
        // so the two places must change together.
        boolean cacheValid = CacheManager.isCacheValid("str8sets_cache_reference", "DiskCacheMatchSurfacesLastRefreshed", 0L);

        //Existing cache or not?
        if (cacheValid) {

            // Emptied first so lookups made while the asynchronous query runs find nothing rather
            // than stale entries.
            MatchSurfaces.clear();

            // The query runs off the calling thread; this method returns before the list is
            // filled.
            SQLite.select()
                    .from(MatchSurface.class)
                    .async()
                    .queryListResultCallback((transaction, tResult) -> {

                        //Instead of finding by ID, just replace the list that we access!
                        MatchSurfaces = tResult;

                        //If we got nothing, let's manually get it from the server!
                        if (tResult.isEmpty()) {
                            // A valid cache entry with an empty table still triggers a server
                            // fetch, and the list stays empty until that fetch succeeds.
                            getMatchSurfacesFromServerAndCache();
                        }

                        Log.v("Str8_DiskCache", "Selecting all match surfaces from local database");

                    })
                    .execute();

        } else {

            getMatchSurfacesFromServerAndCache();

        }

    }

    /**
     * Runs the request and its result on io threads. On failure only a log line is written, and
     * the list keeps whatever it held.
     */
    private void getMatchSurfacesFromServerAndCache() {

        ReferenceDataApi.getAPI().getAllSurfaces()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<ApiGenericResponse<MatchSurface>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiGenericResponse<MatchSurface> matchSurfaceApiGenericResponse) {

                        MatchSurfaces = matchSurfaceApiGenericResponse.getResults();

                        DiskCacheSQLController<MatchSurface> currentInstance = new DiskCacheSQLController<>();
                        currentInstance.insertAllFast("str8sets_cache_reference", "DiskCacheMatchSurfacesLastRefreshed", MatchSurface.class, MatchSurfaces);

                        Log.v("Str8_DiskCache", "Inserting all match surfaces into local database (" + matchSurfaceApiGenericResponse.getResults().size() + ")");

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e("Str8_DiskCache", "Failure updating match surfaces from server to local database: " + e.getMessage());

                    }
                });

    }

    public long getMatchSurfaceId(String name) {

        // The field is reassigned from query and response results, so it is checked for null
        // before scanning.
        if (MatchSurfaces == null) {
            return 0;
        }

        for (int i = 0; i < MatchSurfaces.size(); i++) {

            // Case-insensitive, first match wins; for example "clay" finds a surface named "Clay",
            // and a null name matches nothing.
            if (MatchSurfaces.get(i).getName().equalsIgnoreCase(name)) {

                return MatchSurfaces.get(i).getId();

            }

        }

        return 0;
    }

    //Find the match surface with the given name
    public MatchSurface getMatchSurfaceById(String name) {

        // Same scan as getMatchSurfaceId but returns the object itself, with null in place of 0
        // for a null list or no match.
        if (MatchSurfaces == null) {
            return null;
        }

        for (int i = 0; i < MatchSurfaces.size(); i++) {

            if (MatchSurfaces.get(i).getName().equalsIgnoreCase(name)) {

                return MatchSurfaces.get(i);

            }

        }

        return null;

    }


}
