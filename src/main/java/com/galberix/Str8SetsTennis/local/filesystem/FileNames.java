/*
 * Names of the SharedPreferences files the app uses; SharedPreferencesManager opens them by these
 * names, and clearSharePreferences empties three of them.
 */
package com.galberix.Str8SetsTennis.local.filesystem;

public class FileNames {
    public final static String databaseName = "str8sets_cache_data";
    public final static String userData = "str8sets_cache_user";
    public final static String matchesData = "str8sets_cache_matches";
    public final static String referenceData = "str8sets_cache_reference";
    public final static String competitionsData = "str8sets_cache_tournaments";
}
