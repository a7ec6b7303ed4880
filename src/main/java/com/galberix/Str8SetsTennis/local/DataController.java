package com.galberix.Str8SetsTennis.local;

import android.content.Context;
import android.util.Log;

import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.local.manage.CompetitionManager;
import com.galberix.Str8SetsTennis.local.manage.CountryManager;
import com.galberix.Str8SetsTennis.local.manage.MatchFormatManager;
import com.galberix.Str8SetsTennis.local.manage.MatchManager;
import com.galberix.Str8SetsTennis.local.manage.MatchSurfaceManager;
import com.galberix.Str8SetsTennis.local.manage.MatchaLevelManager;
import com.galberix.Str8SetsTennis.local.manage.MessageManager;
import com.galberix.Str8SetsTennis.local.manage.PackageManager;
import com.galberix.Str8SetsTennis.local.manage.SkillManager;
import com.galberix.Str8SetsTennis.model.User;

// Note - the order in which data is retrieved and cached is important. Data further down the chain
// will build upon (and in some cases, depend) upon data higher above in the chain.
//  - Clubs are retrieved first to cache club/team structure prior to outstanding structure
//      (e.g. Competitions, Matches, Messages)
public class DataController {
    private static DataController instance;
    private boolean firstRunCachedReferenceData = false;
    private boolean firstRunCachedUserData = false;

    public static DataController getInstance() {
        if(instance == null)
            instance = new DataController();
        return instance;
    }

    // Invalidates the whole cache when the stored app version code differs from the current one
    public void manageLocalDataValidity(Context context) {
        if(CacheManager.isNewVersion()) {
            CacheManager.invalidateCache(context);
            SharedPreferencesManager.saveInt(
                      "str8sets_cache_user"
                    , "AppVersionCode"
                    , 72008 );
        }
    }

    public void refreshMatches() {
        // Ensure all previous unapproved matches are processed
        MatchManager.getInstance().getUnapprovedMatches();
        MatchManager.getInstance().getAndCacheMatches(false);
    }

    public void getAndCacheReferenceDataForced() {
        // Resets the first-run flag so that all Reference Data is fetched again
        firstRunCachedReferenceData = false;
        Log.v("Str8_DiskCache", "Calling getAndCacheReferenceData (RENEWAL_FORCED)");
        getAndCacheReferenceData();
    }

    public void getAndCacheReferenceData() {
        if(firstRunCachedReferenceData)
            return;

        firstRunCachedReferenceData = true;
        Log.v("Str8_DiskCache", "Executing getAndCache for Reference Data");

        SkillManager.getInstance().getAndCacheSkills();
        MatchFormatManager.getInstance().getAndCacheMatchFormats();
        MatchSurfaceManager.getInstance().getAndCacheMatchSurfaces();
        PackageManager.getInstance().getAndCachePackages();
        MatchaLevelManager.getInstance().getAndCacheMatchaLevels();
        CountryManager.getInstance().getAndCacheCountries();
        ClubManager.getInstance().getAndCacheClubPackages();
    }

    public void getAndCachePlayerDataForced(){
        // Resets the first-run flag so that all Player Data is fetched again
        firstRunCachedUserData = false;
        Log.v("Str8_DiskCache", "Calling getAndCache for Player Data (RENEWAL_FORCED)");
        getAndCachePlayerData();
    }

    public void getAndCachePlayerData(){
        if(firstRunCachedUserData || User.getAppUser() == null || User.getAppPlayer() == null)
            return;

        firstRunCachedUserData = true;
        Log.v("Str8_DiskCache", "Executing getAndCache for Player Data");

        ClubManager.getInstance().getClubsFromPlayerAndCache(User.getAppPlayer());
        ClubManager.getInstance().getAndCacheClubs();
        CompetitionManager.getInstance().getAndCacheCompetitions();
        MatchManager.getInstance().getAndCacheMatches(false);
        MatchManager.getInstance().getUnapprovedMatches();
        MessageManager.getInstance().getAndCacheNewMessageThreadComments();
        MessageManager.getInstance().getAndCachePlayerThreadsForPlayer();
    }
}
