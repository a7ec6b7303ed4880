/*
 * Static wrappers over Android SharedPreferences that take a file name from FileNames and a key
 * from SharedPreferencesKeys, fetching the Context from ApplicationManager on every call. Getters
 * fall back to the userData file for a null or empty file name. They return a default (empty
 * string, false or 0) for a null key or any read exception, and the string getters return null
 * when the key is absent. Savers write through apply(), which queues the disk write, so a true
 * result means the edit was accepted in memory, not that it reached disk. The lazily created
 * instance holds no state.
 */
package com.galberix.Str8SetsTennis.local.filesystem;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.galberix.Str8SetsTennis.network.ApplicationManager;

public class SharedPreferencesManager {

    private static SharedPreferencesManager sharedPreferencesManager;
    private SharedPreferencesManager(){}

    /**
     * The userData file is reset to defaults rather than cleared, so entries such as
     * UserDataUserJson and the current-view keys survive. The matches, reference and competitions
     * files are emptied entirely.
     */
    public static void clearSharePreferences(){
        if(sharedPreferencesManager == null) {
            sharedPreferencesManager = new SharedPreferencesManager();
        }

        Context context = ApplicationManager.getContext();

        resetSharePreferencesForUser();

        SharedPreferences matchData = context.getSharedPreferences(FileNames.matchesData, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = matchData.edit();
        editor.clear().apply();

        SharedPreferences referenceData = context.getSharedPreferences(FileNames.referenceData, Context.MODE_PRIVATE);
        editor = referenceData.edit();
        editor.clear().apply();

        SharedPreferences tournamentData = context.getSharedPreferences(FileNames.competitionsData, Context.MODE_PRIVATE);
        editor = tournamentData.edit();
        editor.clear().apply();
    }

    /**
     * Writes default values instead of removing keys, so after this call each listed key exists in
     * userData. For example, getBoolean on HasBeenLoaded reads a stored false rather than a
     * missing entry.
     */
    public static void resetSharePreferencesForUser(){
        saveInt(FileNames.userData, SharedPreferencesKeys.HasBeenLoadedCount, 0);
        saveBoolean(FileNames.userData, SharedPreferencesKeys.HasBeenLoaded, false);
        saveInt(FileNames.userData, SharedPreferencesKeys.MessageLinkOpenCount, 0);
        saveInt(FileNames.userData, SharedPreferencesKeys.UserDataMatchaPreferencesEndTime, 0);
        saveInt(FileNames.userData, SharedPreferencesKeys.UserDataMatchaPreferencesStartTime, 0);
        saveBoolean(FileNames.userData, SharedPreferencesKeys.UserDataMatchaIsSetupForUser, false);
        saveInt(FileNames.userData, SharedPreferencesKeys.ClubAdminClinicWarningShownCount, 0);
        saveInt(FileNames.userData, SharedPreferencesKeys.SlamFanPickCount, 0);
        saveInt(FileNames.userData, SharedPreferencesKeys.SlamFanCommentGuidelineViewCount, 0);
    }

    /**
     * Reads from the fixed "SettingsFile" file, which is not in FileNames and is never cleared by
     * clearSharePreferences. A missing key yields null, while a null key or read failure yields an
     * empty string, so callers must handle both.
     */
    public static String getStringUsingContext(String key){
        if(key == null) return "";

        if(sharedPreferencesManager == null) {
            sharedPreferencesManager = new SharedPreferencesManager();
        }

        SharedPreferences prefs = ApplicationManager.getContext().getSharedPreferences("SettingsFile", Context.MODE_PRIVATE);
        String result;

        try {
            result = prefs.getString(key, null);
        }catch(Exception e) {
            return "";
        }

        return result;
    }

    /**
     * A null value makes putString remove the key. False comes back only for a null key or an
     * exception during the edit.
     */
    public static boolean saveStringUsingContext(String key, String value){
        if(key == null) return false;

        if(sharedPreferencesManager == null) {
            sharedPreferencesManager = new SharedPreferencesManager();
        }

        SharedPreferences prefs = (ApplicationManager.getContext().getSharedPreferences("SettingsFile", Context.MODE_PRIVATE));
        SharedPreferences.Editor editor = prefs.edit();

        try {
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * callingView is used only in the log message. Failures are swallowed and no result is
     * reported.
     */
    public static void saveUserIsOnView(String callingView, String viewString){
        Context context = ApplicationManager.getContext();
        SharedPreferences prefs = context.getSharedPreferences(FileNames.userData, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        try {
            editor.putString(SharedPreferencesKeys.UserIsOnThisView, viewString);
            editor.apply();
            Log.v("Str8_SharedPreferences", "Saving User View String: " + viewString  + ", Calling View: " + callingView);
        } catch (Exception e) {
        }
    }

    /**
     * Stored in userData, so getLong with a null or empty file name reads it back because of that
     * fallback.
     */
    public static void saveUserIsOnViewId(long viewId){
        Context context = ApplicationManager.getContext();
        SharedPreferences prefs = context.getSharedPreferences(FileNames.userData, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        try {
            editor.putLong(SharedPreferencesKeys.UserIsOnThisViewId, viewId);
            editor.apply();
            Log.v("Str8_SharedPreferences", "Saving User View ID: " + viewId);
        } catch (Exception e) {}
    }

    /**
     * For example, getString(null, key) reads from userData and returns null when that key has
     * never been saved.
     */
    public static String getString(String file, String key){
        if(key == null) return "";

        if(file == null || file.isEmpty()) file = FileNames.userData;

        if(sharedPreferencesManager == null) {
            sharedPreferencesManager = new SharedPreferencesManager();
        }

        SharedPreferences prefs = ApplicationManager.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);

        String result;

        try {
            result = prefs.getString(key, null);
        }catch(Exception e) {
            return "";
        }

        return result;
    }

    /**
     * Unlike getString, the file name is not defaulted, and the verbose log fires only for the
     * UserIsOnThisView key.
     */
    public static boolean saveString(String file, String key, String value){
        Context context = ApplicationManager.getContext();
        SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        try {
            editor.putString(key, value);
            editor.apply();

            if(key.equals(SharedPreferencesKeys.UserIsOnThisView)) Log.v("Str8_SharedPreferences", "Saving String: " + value  + ", To Key: " + key);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * A stored false, a missing key and a failed read all return false and cannot be told apart.
     */
    public static boolean getBoolean(String file, String key){
        if(key == null) return false;

        if(file == null || file.isEmpty()) file = FileNames.userData;

        if(sharedPreferencesManager == null) {
            sharedPreferencesManager = new SharedPreferencesManager();
        }

        SharedPreferences prefs = ApplicationManager.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        boolean result;

        try {
            result = prefs.getBoolean(key, false);
        }catch(Exception e) {
            return false;
        }

        return result;
    }

    public static boolean saveBoolean(String file, String key, boolean value){
        Context context = ApplicationManager.getContext();
        SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        try {
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * 0 covers a missing key, a null key and a type mismatch alike.
     */
    public static int getInt(String file, String key){
        if(key == null) return 0;

        if(file == null || file.isEmpty()) file = FileNames.userData;

        if(sharedPreferencesManager == null) {
            sharedPreferencesManager = new SharedPreferencesManager();
        }

        SharedPreferences prefs = ApplicationManager.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);

        int result;

        try {
            result = prefs.getInt(key, 0);
        }catch(Exception e) {
            return 0;
        }

        return result;
    }

    /**
     * resetSharePreferencesForUser calls this to store its counter and time defaults of 0.
     */
    public static boolean saveInt(String file, String key, int value){
        Context context = ApplicationManager.getContext();
        SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        try {
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * A key written with saveInt, such as the Matcha start time, makes prefs.getLong throw
     * ClassCastException, and this method returns 0.
     */
    public static long getLong(String file, String key){
        if(key == null) return 0;

        if(file == null || file.isEmpty()) file = FileNames.userData;

        if(sharedPreferencesManager == null) {
            sharedPreferencesManager = new SharedPreferencesManager();
        }

        SharedPreferences prefs = ApplicationManager.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);

        long result;

        try {
            result = prefs.getLong(key, 0);
        }catch(Exception e) {
            return 0;
        }

        return result;
    }
}
