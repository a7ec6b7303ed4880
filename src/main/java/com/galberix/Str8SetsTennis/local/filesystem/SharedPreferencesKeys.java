/*
 * Key strings for entries inside the SharedPreferences files named in FileNames, grouped by what
 * they hold. The string value is what gets written to disk, not the constant name. Changing a
 * value makes entries saved under the old one unreachable, while renaming a constant does not, and
 * the Matcha keys already differ from their constant names. Read each key with the same typed
 * getter it was written with, because the manager's getters turn a type mismatch into their
 * default.
 */
package com.galberix.Str8SetsTennis.local.filesystem;

public class SharedPreferencesKeys {

    //User Data Stored in SharedPreferences
    public static final String UserDataUserJson = "UserDataUserJson";
    /**
     * resetSharePreferencesForUser writes both Matcha time keys with saveInt, so they must be read
     * with getInt. getLong on them throws ClassCastException inside its try and returns 0.
     */
    public static final String UserDataMatchaPreferencesStartTime = "MatchaPrefStartTime";
    public static final String UserDataMatchaPreferencesEndTime = "MatchaPrefEndTime";
    public static final String UserDataMatchaIsSetupForUser = "MatchaIsSetupForUser";

    //User Session Uses this Data
    public static final String UserIsOnThisView = "UserIsOnThisView";
    /**
     * Written as a long by saveUserIsOnViewId, so it must be read with getLong.
     */
    public static final String UserIsOnThisViewId = "UserIsOnThisViewId";

    //User Application Settings
    public static final String HasBeenLoaded = "AppHasBeenLoaded";
    public static final String HasBeenLoadedCount = "AppHasBeenLoadedCount";
    public static final String MessageLinkOpenCount = "MessageLinkOpenCount";
    /**
     * resetSharePreferencesForUser does not touch this key or the ones below it in this group, so
     * clearSharePreferences leaves their stored values in the userData file.
     */
    public static final String AppVersionCode = "AppVersionCode";
    public static final String StartDateTime = "StartDateTime";
    public static final String GrandSlamName = "GrandSlamName";
    public static final String GrandSlamGender = "GrandSlamGender";
    public static final String OpenAppToNavSection = "OpenAppToNavSection";
    public static final String ClubAdminClinicWarningShownCount = "ClubAdminClinicWarningShownCount";

    //User Feature Settings
    public static final String SlamFanPickCount = "SlamFanPickCount";
    public static final String SlamFanCommentGuidelineViewCount = "SlamFanCommentGuidelineViewCount";

    //User Data
    public  static final String NotificationLastProcessed = "NotificationLastProcessed";

    //User Matcha Data
    public static final String NotificationMatchaHitShow = "NotificationMatchaHitShow";

    //User Reference Data Cache
    public static final String DiskCacheMatchaLevelsLastRefreshed = "DiskCacheMatchaLevelsLastRefreshed";
    public static final String DiskCacheMatchFormatsLastRefreshed = "DiskCacheMatchFormatsLastRefreshed";
    public static final String DiskCacheSkillsLastRefreshed = "DiskCacheSkillsLastRefreshed";
    public static final String DiskCachePackagesLastRefreshed = "DiskCachePackagesLastRefreshed";
    public static final String DiskCacheClubPackagesLastRefreshed = "DiskCacheClubPackagesLastRefreshed";
    public static final String DiskCacheCountriesLastRefreshed = "DiskCacheCountriesLastRefreshed";
    public static final String DiskCacheCompetitionsLastRefreshed = "DiskCacheCompetitionsLastRefreshed";
    public static final String DiskCacheMatchSurfacesLastRefreshed = "DiskCacheMatchSurfacesLastRefreshed";
    public static final String DiskCacheClubsLastRefreshed = "DiskCacheClubsLastRefreshed";
    public static final String DiskCacheClubsCountryCode = "DiskCacheClubsCountryCode";
    public static final String DiskCacheClubsTotalOnServerForCountryCode = "DiskCacheClubsTotalOnServerForCountryCode";

    //User Matches Data Cache
    public static final String MatchesDataAllForPlayerId = "MatchesDataAllForPlayerId";
    public static final String MatchesDataAllLastRefreshedForPlayerId = "MatchesDataAllLastRefreshedForPlayerId";

    //Tournament Data Cache
    public static final String TournamentDataRoundsForTournamentId = "TournamentDataRoundsForTournamentId";
    public static final String TournamentDataRoundsDrawModifiedForTournamentId = "TournamentDataRoundsDrawModifiedForTournamentId";

}
