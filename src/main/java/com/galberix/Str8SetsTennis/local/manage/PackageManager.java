/*
 * Keeps an in-memory list of packages, filled from the local database when the reference cache is
 * still valid and from the server otherwise. getAndCachePackages checks the cache flag, then
 * either runs an async select of every Package row or calls the server. If the database comes back
 * empty, it falls through to the server path. The server path replaces the list with the response
 * and stores it through DiskCacheSQLController under the same cache key names. Both paths finish
 * in callbacks, so getPackages can return an empty or stale list until a load completes.
 */
package com.galberix.Str8SetsTennis.local.manage;

import android.util.Log;

import com.galberix.Str8SetsTennis.local.CacheManager;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.local.database.DiskCacheSQLController;
import com.galberix.Str8SetsTennis.model.reference.Package;
import com.galberix.Str8SetsTennis.network.api.PackageApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PackageManager extends DataController {
    public static PackageManager instance = null;

    /**
     * Both loaders assign a new list here rather than filling this one, so a list a caller got
     * earlier from getPackages does not see later results.
     */
    private List<Package> Packages = new ArrayList<>();

    public static PackageManager getInstance() {
        if(instance == null) {
            instance = new PackageManager();
        }
        return instance;
    }

    public List<Package> getPackages() {
        return Packages;
    }

    public void getAndCachePackages() {
        if(CacheManager.isCacheValid("str8sets_cache_reference", "DiskCachePackagesLastRefreshed", 0L)) {
            // This empties the current list object at once, so readers see no packages until the
            // async query assigns its result.
            Packages.clear();
            // Get the package references from the database.
            SQLite.select().from(Package.class).async().queryListResultCallback((tr, result) -> {
                Packages = result;
                if(Packages.isEmpty()) {
                    // An empty table is treated as an unfilled cache even when the timestamp says
                    // it is valid.
                    getPackagesFromServerAndCache();
                }
                Log.v("Str8_DiskCache", "Selecting all packages from local database");
            }).execute();
        } else {
            getPackagesFromServerAndCache();
        }
    }

    private void getPackagesFromServerAndCache() {
        // The Disposable is not kept, so nothing here can cancel the request once it has started.
        PackageApi.getAPI(). getPackages().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SingleObserver<ApiGenericResponse<Package>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ApiGenericResponse<Package> wrapper) {
                Packages = wrapper.getResults();
                // Insert the packages into the database.
                new DiskCacheSQLController<Package>().insertAllFast("str8sets_cache_reference", "DiskCachePackagesLastRefreshed", Package.class, Packages);
                Log.v("Str8_DiskCache", "Inserting all packages into local database (" + wrapper.getResults().size() + ")");
            }

            @Override
            public void onError(Throwable e) {
                // On failure the list keeps whatever it held before, which is the empty database
                // result when this was reached through that branch.
                Log.e("Str8_DiskCache", "Failure updating packages from server to local database: " + e.getMessage());
            }
        });
    }
}
