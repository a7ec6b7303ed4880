/*
 * Keeps an in-memory list of match levels, loaded from the local DBFlow table when CacheManager
 * reports the reference cache valid and from the levels API otherwise. A valid cache with an empty
 * table also falls back to the server, whose results replace the list and are stored through
 * DiskCacheSQLController. getMatchaLevels serves the in-memory list but reads the table
 * synchronously while the list is empty. assignMatchaLevelNumber uses the stored table to fill in
 * a level's number from its id.
 */
package com.galberix.Str8SetsTennis.local.manage;

import android.util.Log;

import com.galberix.Str8SetsTennis.local.CacheManager;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.local.database.DiskCacheSQLController;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel_Table;
import com.galberix.Str8SetsTennis.network.api.MatchaApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MatchaLevelManager extends DataController {

    /**
     * Created lazily by getInstance so every caller shares one list.
     */
    public static MatchaLevelManager instance = null;

    /**
     * Replaced wholesale by both load paths rather than filled in place.
     */
    private List<MatchaLevel> MatchaLevels = new ArrayList<>();

    public static MatchaLevelManager getInstance() {
        if (instance == null) {
            instance = new MatchaLevelManager();
        }
        return instance;
    }

    public List<MatchaLevel> getMatchaLevels() {

        // When nothing is held in memory, a blocking query runs on the calling thread. Its result
        // is returned but not stored, so each call repeats the query until a load fills the list.
        if (MatchaLevels.isEmpty()) {

            return getMatchaLevelsFromLocal();

        }
        return MatchaLevels;

    }

    /**
     * Reads every row of the level table on the calling thread.
     */
    private List<MatchaLevel> getMatchaLevelsFromLocal() {

        return SQLite.select()
                .from(MatchaLevel.class)
                .queryList();

    }

    public void getAndCacheMatchaLevels() {

        // The file and key names here match those passed to insertAllFast after a server load.
        boolean cacheValid = CacheManager.isCacheValid("str8sets_cache_reference", "DiskCacheMatchaLevelsLastRefreshed", 0L);

        //Existing cache or not?
        if (cacheValid) {

            // Cleared so callers see an empty list, and getMatchaLevels falls back to the table,
            // while the asynchronous query runs.
            MatchaLevels.clear();

            SQLite.select()
                    .from(MatchaLevel.class)
                    .async()
                    .queryListResultCallback((transaction, tResult) -> {

                        //Instead of finding by ID, just replace the list that we access!
                        MatchaLevels = tResult;

                        //If we got nothing, let's manually get it from the server!
                        if (tResult.isEmpty()) {
                            // A valid cache entry with an empty table still asks the server.
                            getMatchaLevelsFromServerAndCache();
                        }

                        Log.v("Str8_DiskCache", "Selecting all matcha levels from local database");

                    })
                    .execute();

        } else {

            getMatchaLevelsFromServerAndCache();

        }

    }

    /**
     * Request and callbacks both run on io threads. A failure is only logged, leaving the list
     * unchanged.
     */
    private void getMatchaLevelsFromServerAndCache() {

        MatchaApi.getAPI().getAllMatchaLevels()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<ApiGenericResponse<MatchaLevel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiGenericResponse<MatchaLevel> matchaLevelApiGenericResponse) {

                        MatchaLevels = matchaLevelApiGenericResponse.getResults();

                        DiskCacheSQLController<MatchaLevel> currentInstance = new DiskCacheSQLController<>();
                        currentInstance.insertAllFast("str8sets_cache_reference", "DiskCacheMatchaLevelsLastRefreshed", MatchaLevel.class, MatchaLevels);

                        Log.v("Str8_DiskCache", "Inserting all matcha levels into local database (" + matchaLevelApiGenericResponse.getResults().size() + ")");

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e("Str8_DiskCache", "Failure updating matcha levels from server to local database: " + e.getMessage());

                    }
                });

    }

    //This just updates the Matcha level with the actual level number #, given we know the id!

    public MatchaLevel assignMatchaLevelNumber(MatchaLevel newMatchaLevel) {

        // A null argument is passed straight back as null.
        if (newMatchaLevel == null) return null;

        // Only the number is taken from the stored row with the same id.
        MatchaLevel fullLevelObj = SQLite.select()
                .from(MatchaLevel.class)
                .where(MatchaLevel_Table.id.withTable().eq(newMatchaLevel.getId()))
                .querySingle();

        // With no matching row, for example before the levels have been cached, the argument comes
        // back unchanged with whatever number it already had.
        if (fullLevelObj == null) {
            return newMatchaLevel;
        }
        // The passed-in object is changed and returned, so callers holding it see the new number.
        newMatchaLevel.setNumber(fullLevelObj.getNumber());
        return newMatchaLevel;

    }

}
