/*
 * Tracks cache freshness by storing a timestamp string per key in shared preferences and comparing
 * it with the current time, and clears cached data at several levels. saveCachedDateTime writes
 * the stamp that isCacheValid, getCachedDate and getCachedDateTime later read. invalidateCacheKey
 * blanks one stamp, while invalidateCache wipes every stamp, the cache tables and the database
 * file. deleteCache and clearAppData act on the app's cache directory and on all of the app's
 * data.
 */
package com.galberix.Str8SetsTennis.local;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.galberix.Str8SetsTennis.local.database.DiskCacheProvider;
import com.galberix.Str8SetsTennis.local.filesystem.FileNames;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class CacheManager {
    private static final long ONE_MINUTE_IN_MILLIS=60000;

    /**
     * A stored code of 0 is treated as a new version, and so is any stored code that differs from
     * the compiled-in constant.
     */
    static boolean isNewVersion() {
        int version = SharedPreferencesManager.getInt("str8sets_cache_user","AppVersionCode");

        if(version == 0)
            return true;
        else
            return 72008 != version;
    }

    /**
     * The cache is valid only while the stamp plus the given minutes is strictly in the future.
     * For example, a stamp at 10:00 with minutes 30 is valid at 10:29 and invalid from 10:30. An
     * empty key, zero minutes, or a missing or blank stamp all return false.
     */
    public static boolean isCacheValid(String filename, String key, long minutes){
        if(key.isEmpty())
            return false;

        if(minutes == 0)
            return false;

        String cachedDateStamp = SharedPreferencesManager.getString(filename, key);

        if(cachedDateStamp == null || cachedDateStamp.isEmpty())
            return false;

        long t = DateTimeUtils.getDateFromDateStamp(cachedDateStamp, null).getTime();
        Date cacheRecordValidity = new Date(t + (minutes * ONE_MINUTE_IN_MILLIS));
        long nowt = Calendar.getInstance().getTime().getTime();

        return cacheRecordValidity.getTime() > nowt;
    }

    public static void saveCachedDateTime(String filename, String key){
        if(key.isEmpty())
            return;

        String currentDateTime = DateTimeUtils.getDateTimeStampFromDate(Calendar.getInstance().getTime(), null);
        SharedPreferencesManager.saveString(filename, key, currentDateTime);
    }

    /**
     * Returns the stored stamp moved back one day, in server format, so a stamp taken on day N
     * yields day N-1; returns an empty string when no stamp exists.
     */
    public static String getCachedDate(String filename, String key){
        String cachedDateStamp = SharedPreferencesManager.getString(filename, key);

        if(cachedDateStamp == null || cachedDateStamp.isEmpty())
            return "";

        Date clientCachedDateTime = DateTimeUtils.getDateFromDateStamp(cachedDateStamp, null);
        Calendar c = Calendar.getInstance();
        c.setTime(clientCachedDateTime);
        // Decrement by one day to ensure all data is received
        c.add(Calendar.DAY_OF_YEAR, -1);
        String serverDate = DateTimeUtils.getDateForServer(c);
        return serverDate == null ? "" : serverDate;
    }

    public static String getCachedDateTime(String filename, String key){
        String cachedDateStampR = SharedPreferencesManager.getString(filename, key);
        return cachedDateStampR == null ? "" : cachedDateStampR;
    }

    /**
     * Preferences are cleared first, then the table rows are deleted, then the database file is
     * removed; the two DiskCacheProvider steps catch and log their own failures.
     */
    public static void invalidateCache(Context context){
        SharedPreferencesManager.clearSharePreferences();
        DiskCacheProvider.clearTables("str8sets_cache_data");
        DiskCacheProvider.dropDatabase(context, FileNames.databaseName);
        Log.v("Str8_DiskCache", "Invalidating entire disk cache (includes deletion of existing database");
    }

    /**
     * Writes an empty stamp rather than removing the key, and isCacheValid and getCachedDate treat
     * an empty stamp the same as a missing one.
     */
    public static void invalidateCacheKey(String filename, String key){
        if(key.isEmpty())
            return;

        SharedPreferencesManager.saveString(filename, key,"");
        Log.v("Str8_DiskCache", "Invalidating cache key: " + key);
    }

    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            Log.e("Str8_DiskCache", "Exception deleting cache", e);
        }
    }

    /**
     * Deletes children depth-first and stops at the first failure, which leaves later entries in
     * place. A null listing makes requireNonNull throw, and deleteCache catches and logs that
     * exception.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            for(String s : Objects.requireNonNull(dir.list())) {
                boolean success = deleteDir(new File(dir, s));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    @SuppressWarnings("unused")
    public static void clearAppData(Context context) {
        try {
            // clearing app data
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData(); // note: it has a return value!
            } else {
                String packageName = context.getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear "+ packageName);
            }
        } catch (Exception e) {
            Log.e("Str8_DiskCache", "Exception clearing app data", e);
        }
    }

}
