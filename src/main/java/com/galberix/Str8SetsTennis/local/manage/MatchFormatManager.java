/*
 * Keeps one in-memory list of match formats and resolves a format name to its id.
 * getAndCacheMatchFormats asks CacheManager whether the refresh timestamp under the reference
 * preference key is valid. It then loads rows asynchronously from the database, falling back to
 * the server when the table is empty, or fetches from the server directly. A server result
 * replaces the list and is bulk-written through DiskCacheSQLController under the same preference
 * file and key. getMatchFormatId reads whatever list is current at call time, so it can miss names
 * until a load completes.
 */
package com.galberix.Str8SetsTennis.local.manage;

import android.util.Log;

import com.galberix.Str8SetsTennis.local.CacheManager;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.local.database.DiskCacheSQLController;
import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.network.api.ReferenceDataApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MatchFormatManager extends DataController {

    /**
     * This list is replaced outright by the database callback or the server response. It starts
     * empty so lookups work before any load.
     */
    private List<MatchFormat> MatchFormats = new ArrayList<>();
    public static MatchFormatManager instance;

    public static MatchFormatManager getInstance() {
        if (instance == null){
            instance = new MatchFormatManager();
        }
        return instance;
    }

    /**
     * Returns the field's current list object itself, not a copy. A later load assigns a new list
     * that an earlier caller won't see, while the clear() in getAndCacheMatchFormats empties the
     * old one in place.
     */
    public List<MatchFormat> getMatchFormats(){
        return MatchFormats;
    }

    public void getAndCacheMatchFormats() {
        // determine if cache needs refreshed or not
        boolean isCacheValid = CacheManager.isCacheValid("str8sets_cache_reference", "DiskCacheMatchFormatsLastRefreshed", 0L);

        // Here the third argument to isCacheValid is 0L, where the country cache passes 43200L.
        // Whether stored rows get used therefore depends on how CacheManager treats that value.
        if(isCacheValid == false){
            // cache needs refreshed, so fill in list of match formats from the server using Rx
            getMatchFormatsFromServerAndCache();
        }
        else{
            // Emptied before the asynchronous query, so getMatchFormatId returns 0L for every name
            // until the callback assigns the loaded rows.
            MatchFormats.clear();

            // cache does not need refreshed, fill in list of match formats from database
            SQLite.select()
                    .from(MatchFormat.class)
                    .async()
                    .queryListResultCallback((QueryTransaction.QueryResultListCallback<MatchFormat>) (transaction, tResult) -> {
                        // set the match formats master list
                        MatchFormats = tResult;

                        // if our matchFormats list is empty, then sync with the server.  Otherwise, just use local database
                        if(MatchFormats.isEmpty()){
                            // A valid timestamp with an empty table falls back to the server. The
                            // list stays empty until that response arrives.
                            getMatchFormatsFromServerAndCache();
                        }

                        Log.v("Str8_DiskCache", "Selecting all match formats from local database");
                    })
                    .execute();
        }
    }

    private void getMatchFormatsFromServerAndCache(){

        ReferenceDataApi client = ReferenceDataApi.getAPI();
        client.getAllMatchFormats()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<ApiGenericResponse<MatchFormat>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiGenericResponse<MatchFormat> matchFormatApiGenericResponse) {
                        // This runs on an io thread. The response replaces the master list without
                        // merging database rows.
                        MatchFormats = matchFormatApiGenericResponse.getResults();

                        // insert match formats into the database fast all at once
                        DiskCacheSQLController<MatchFormat> cache = new DiskCacheSQLController<>();
                        cache.insertAllFast("str8sets_cache_reference", "DiskCacheMatchFormatsLastRefreshed", MatchFormat.class, MatchFormats);

                        Log.v("Str8_DiskCache", "Inserting all match formats into local database (" + matchFormatApiGenericResponse.getResults().size() + ")");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the previous list stays in place and nothing is written to
                        // the database or the cache key.
                        Log.e("Str8_DiskCache", "Failure updating match formats from server to local database: " + e.getMessage());
                    }
                });
    }

    /**
     * Linear, case-insensitive scan that returns the id of the first format whose name matches.
     * With formats "Best of 3" (id 2) and "Pro Set" (id 5), "pro set" returns 5. A null name never
     * matches, since equalsIgnoreCase(null) is false.
     */
    public long getMatchFormatId(String name){
        for(int i = 0; i < MatchFormats.size(); i++) {
            if(MatchFormats.get(i).getName().equalsIgnoreCase(name)){
                return MatchFormats.get(i).getId();
            }
        }
        // 0L means no match, which includes lookups made before any load has filled the list.
        return 0L;
    }
}
