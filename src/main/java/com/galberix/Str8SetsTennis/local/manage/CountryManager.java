/*
 * Keeps one in-memory list of countries, filled either from the local database or from the server.
 * getAndCacheCountries picks the source by asking CacheManager whether the refresh timestamp under
 * the reference preference key is still valid. If it is, rows load asynchronously and an empty
 * table falls back to the server; if not, it goes straight to the server. A server result replaces
 * the list and is bulk-written through DiskCacheSQLController using the same preference file and
 * key the validity check reads.
 */
package com.galberix.Str8SetsTennis.local.manage;

import android.util.Log;

import com.galberix.Str8SetsTennis.local.CacheManager;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.local.database.DiskCacheSQLController;
import com.galberix.Str8SetsTennis.model.reference.Country;
import com.galberix.Str8SetsTennis.network.api.CountryApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CountryManager extends DataController {

    /**
     * The database callback or the server response replaces this list outright and never merges
     * into it. It starts empty so it is non-null before any load finishes.
     */
    private List<Country> Countries = new ArrayList<>();
    public static CountryManager instance;

    public static CountryManager getInstance() {
        if (instance == null){
            instance = new CountryManager();
        }
        return instance;
    }

    public void getAndCacheCountries() {
        // determine if cache needs refreshed or not
        boolean isCacheValid = CacheManager.isCacheValid("str8sets_cache_reference", "DiskCacheCountriesLastRefreshed", 43200L);

        if(isCacheValid == false){
            // cache needs refreshed, so fill in list of countries from the server using Rx
            getCountriesFromServerAndCache();
        }
        else{
            // The list is emptied before the asynchronous query so stale entries are not kept, and
            // it reads as empty until the callback runs. Because clear mutates the existing
            // object, any holder of this same list object sees it empty too.
            Countries.clear();

            // cache does not need refreshed, fill in list of countries from database
            SQLite.select()
                    .from(Country.class)
                    .async()
                    .queryListResultCallback((QueryTransaction.QueryResultListCallback<Country>) (transaction, tResult) -> {
                        // set the countries master list
                        Countries = tResult;

                        // if our countries list is empty, then sync with the server.  Otherwise, just use local database
                        if(Countries.isEmpty()){
                            // A valid timestamp with an empty table means nothing usable was
                            // stored, so the server is asked instead. The list stays empty until
                            // that call succeeds.
                            getCountriesFromServerAndCache();
                        }

                        Log.v("Str8_DiskCache", "Select all countries from local database");
                    })
                    .execute();
        }
    }

    private void getCountriesFromServerAndCache(){

        CountryApi client = CountryApi.getAPI();
        client.getAllCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<ApiGenericResponse<Country>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiGenericResponse<Country> countryApiGenericResponse) {
                        // This runs on an io thread. The server's list becomes the master list
                        // directly, with no comparison against existing database rows.
                        Countries = countryApiGenericResponse.getResults();

                        // insert countries into the database fast all at once
                        DiskCacheSQLController<Country> cache = new DiskCacheSQLController<>();
                        cache.insertAllFast("str8sets_cache_reference", "DiskCacheCountriesLastRefreshed", Country.class, Countries);

                        Log.v("Str8_DiskCache", "Inserting all countries into local database (" + countryApiGenericResponse.getResults().size() + ")");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list keeps what it held before and insertAllFast is not
                        // called. The cache key is left as it was.
                        Log.e("Str8_DiskCache", "Failure updating countries from server to local database: " + e.getMessage());
                    }
                });
    }

}
