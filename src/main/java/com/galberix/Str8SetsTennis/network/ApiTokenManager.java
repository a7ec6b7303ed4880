/*
 * Builds and stores the strings used for the authorization header. One is a device form built from
 * the Android ID. The other is a user token kept in shared preferences, moved once from a second,
 * context-level preferences location.
 */
package com.galberix.Str8SetsTennis.network;

import android.content.Context;
import android.provider.Settings;

import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;

public class ApiTokenManager {
    private static final String TOKEN = "Token";
    private static final String DEVICE = "Device";

    public static String getDeviceIdToken(Context context)
    {
        return DEVICE + " " + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Null gives an empty string, and values already starting with Device or Token pass through
     * unchanged. Anything else gets the prefix, so abc becomes Token abc. The check has no
     * trailing space, so Tokenxyz also passes unchanged.
     */
    static String getTokenForAuthorisationHeader(String token)
    {
        if (token == null) {
            return "";
        }
        if (!token.startsWith(DEVICE) && !token.startsWith(TOKEN)) {
            return TOKEN + " " + token;
        }
        return token;
    }

    public static String getToken() {
        // If the named store has nothing, the token is copied from the context-level store into it
        // and the context copy is blanked, so the move happens only once. If both stores are
        // empty, that empty or null value is what gets saved.
        String token = SharedPreferencesManager.getString("str8sets_cache_user", TOKEN);
        if (token == null || token.isEmpty()) {
            token = SharedPreferencesManager.getStringUsingContext(TOKEN);
            saveToken(token);
            SharedPreferencesManager.saveStringUsingContext(TOKEN, "");
        }

        // An empty token is returned as null, so callers need only check for null.
        return ((token != null) && token.isEmpty()) ? null : token;
    }

    public static void saveToken(String token) {
        SharedPreferencesManager.saveString("str8sets_cache_user", TOKEN, token);
    }
}
