/*
 * Attaches a 10 MiB OkHttp disk cache (10 * 1024 * 1024 = 10485760 bytes) to a client builder, in
 * a HttpCache folder under the app's cache directory. If creating the cache throws, the error is
 * logged and the builder stays without a cache.
 */
package com.galberix.Str8SetsTennis.network;

import android.util.Log;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class ApiCacheControl
{
    /**
     * max-age and s-maxage are 640000 seconds, about 7.4 days. max-stale is 2419200 seconds,
     * exactly 28 days.
     */
    public static final String NEVER_EXPIRE= "Cache-Control: public, max-age=640000, s-maxage=640000 , max-stale=2419200";


    static void assignCacheRepositoryToHttpClient(OkHttpClient.Builder httpClient) {
        int cacheSize = 10 * 1024 * 1024;
        String tag = "Str8_" + "Http";
        File cacheDirectory = new File(ApplicationManager.getContext().getCacheDir().getAbsolutePath(), "HttpCache");

       try {
            Log.v(tag, "Created http cache");
            Cache cache = new Cache(cacheDirectory, cacheSize);
            httpClient.cache(cache);
       } catch (Exception e) {
            Log.v(tag, "Could not create http cache", e);
       }
    }
}
