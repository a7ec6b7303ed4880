/*
 * Keeps a local DBFlow table of tennis clubs in step with the server and answers club lookups from
 * it. getAndCacheClubs and getAndCacheClubsDeltaOnly choose between a full rebuild, a resumed
 * paged download and a delta download, using the last refresh date, the country code stored at the
 * last rebuild and the server total, all kept in shared preferences under one cache group. Each
 * paged RxJava call saves its page and requests the next page from its own success callback,
 * posting ClubsLoadedFromServerEvent after the last one. Reads go through getClubById, which keeps
 * instantiated clubs in memory, and through a text search over several columns. Club package types
 * follow a separate path that fills the ClubPackageTypes list from the database or the server.
 */
package com.galberix.Str8SetsTennis.local.manage;

import android.util.Log;
import android.util.LongSparseArray;

import com.galberix.Str8SetsTennis.events.ClubsLoadedFromServerEvent;
import com.galberix.Str8SetsTennis.local.CacheManager;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.local.querymodel.ClubSearch;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.Club_Table;
import com.galberix.Str8SetsTennis.model.CourtGroup;
import com.galberix.Str8SetsTennis.model.CourtGroup_Table;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerClubAdmin;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.ClubPackageType;
import com.galberix.Str8SetsTennis.network.api.ClubApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ClubManager extends DataController {


    /**
     * Created on the first getInstance call and reused afterwards; it is public, so other code can
     * also read or replace it directly.
     */
    public static ClubManager instance = null;

    /**
     * Set to true when a cache check finds the club cache valid, after each page of a full
     * download and after the final page of a delta download; it is written from RxJava io threads
     * as well as the calling thread.
     */
    public boolean finishedLoading;
    /**
     * Clubs already loaded by getClubById, keyed by club id; this class adds entries but never
     * removes them.
     */
    private final LongSparseArray<Club> locallyFetchedClubs = new LongSparseArray<>();


    /**
     * Replaced wholesale by the database query callback or by the server response, both of which
     * run off the calling thread.
     */
    private List<ClubPackageType> ClubPackageTypes = new ArrayList<>();

    //endregion


    //region > Instance Methods

    // Singleton Pattern
    static public ClubManager getInstance() {

        // Lazily builds the single instance on first use; later calls return the same object.
        if (instance == null) {
            instance = new ClubManager();
        }

        return instance;
    }

    //region > Load Clubs From Server

    public void getAndCacheClubs() {

        // 60 * 24 * 365 = 525600 is the validity window handed to CacheManager for the stored
        // DiskCacheClubsLastRefreshed date; a true result is treated as a valid cache, as the log
        // below shows.
        boolean refreshClubCache = CacheManager.isCacheValid(
                "str8sets_cache_reference",
                "DiskCacheClubsLastRefreshed",
                60 * 24 * 365);

        if (refreshClubCache) {
            // State 2:
            // Cache still valid. Fetch from the server using the last refreshed date
            Log.v("Str8_DiskCache", "Club- local cache of clubs valid");

            // A valid cache only needs changes since the last refresh, so the stored date is
            // passed on; finishedLoading is set straight away, before the asynchronous download
            // has returned.
            getClubsFromServerAndCache(false);
            finishedLoading = true;

        } else {

            // State 3:
            // Rebuild local cache

            Log.v("Str8_DiskCache", "Club- local cache of clubs invalid, requires rebuild");

            // Passing true drops the stored date, which sends the next method into its rebuild
            // branch and deletes the Club table.
            getClubsFromServerAndCache(true);
        }

    }

    /**
     * Runs only when a refresh date is stored; with an empty date nothing is fetched. With a date
     * present, the two-argument overload may still resume a partial download, or rebuild if the
     * user's country changed.
     */
    public void getAndCacheClubsDeltaOnly() {


        // State 1:
        // Only get records that have been modified since last updated

        String countryCode = getCountryCodeForUser();

        String dateToCompare = getLastRefreshedDate();

        if (!dateToCompare.isEmpty()) {
            getClubsFromServerAndCache(countryCode, dateToCompare);
        }

    }


    /**
     * Reads the stored DiskCacheClubsLastRefreshed value that delta requests are compared against.
     */
    private String getLastRefreshedDate() {

        return CacheManager.getCachedDate(
                "str8sets_cache_reference",
                "DiskCacheClubsLastRefreshed"
        );

    }


    /**
     * Gets clubs from the server and saves them to the database. When a whole refresh is required,
     * no last refreshed date is passed on, so the local database of clubs is fully rebuilt
     */
    private void getClubsFromServerAndCache(boolean wholeDatabaseRefreshRequired) {

        // A null date is the signal for a full rebuild downstream; the stored date is only read
        // for a partial refresh.
        String dateToCompare = null;
        if (!wholeDatabaseRefreshRequired) {
            dateToCompare = getLastRefreshedDate();
        }

        String countryCode = getCountryCodeForUser();


        getClubsFromServerAndCache(countryCode, dateToCompare);

    }

    /**
     * Decides among three paths in order: rebuild when there is no date or the user's country
     * differs from the one stored at the last rebuild; otherwise resume a paged full download when
     * getPageNumberForFetch reports unfinished pages; otherwise fetch only clubs changed since
     * dateToCompare.
     */
    private void getClubsFromServerAndCache(String countryCode, String dateToCompare) {


        ClubApi clubApi = ClubApi.getAPI();
        // Computed before the branch test, so its queries and logging run even on a rebuild, where
        // the result is ignored and page 1 is used.
        long pageNumberToGet = getPageNumberForFetch();

        if (dateToCompare == null || dateToCompare.isEmpty() || hasUserChangedCountry()) {

            Log.v("Str8_DiskCache", "Club- rebuilding entire local cache of clubs for country code (" + countryCode + ")");

            // Rebuild the entire table.

            Delete.table(Club.class);

            // Storing the country lets hasUserChangedCountry compare later requests with the
            // country this table was rebuilt for. The table delete above runs first, so the
            // player's own clubs saved next land in the emptied table instead of being wiped.
            SharedPreferencesManager.saveString("str8sets_cache_reference", "DiskCacheClubsCountryCode", countryCode);

            //Also update all clubs from this user's clubs
            getClubsFromPlayerAndCache(User.getAppPlayer());

            // Starts the page chain at 1; each successful page schedules the next.
            getAllClubsFromServerAndCache(clubApi, 1, countryCode);


        } else {

            // A positive page means the local row count is below the stored server total, or the
            // total is 0 (then the page is 1), so the full list is fetched again from that page
            // over existing rows, without deleting the table.
            if (pageNumberToGet > 0) {

                Log.v("Str8_DiskCache", "Club- continuing fetch of clubs from server at page number (" + pageNumberToGet + ") for country code (" + countryCode + ")");

                getClubsFromPlayerAndCache(User.getAppPlayer());

                // Continue fetch from previous unfinished page number
                getAllClubsFromServerAndCache(clubApi, pageNumberToGet, countryCode);

            } else {

                // Zero means the local table already holds at least the stored server total, so
                // only changes since dateToCompare are requested.
                Log.v("Str8_DiskCache", "Club- fetching delta of clubs data for country code (" + countryCode + ")");

                // Incremental update
                getDeltaOfClubsFromServerAndCache(clubApi, 1, countryCode, dateToCompare);

            }
        }

    }


    /**
     * Gets ALL clubs by CountryCode and writes them to the local database
     */
    private void getAllClubsFromServerAndCache(ClubApi clubApi, long pageNumber, String countryCode) {

        // Each page is a separate Single; onSubscribe keeps no Disposable, so a started chain runs
        // until the last page or the first error.
        Single<ApiGenericResponse<Club>> subscription = clubApi.getAllClubsByCountryCode(pageNumber, countryCode);
        subscription.subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                subscribe
                        (
                                new SingleObserver<ApiGenericResponse<Club>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    // The server total is stored on every page so
                                    // getPageNumberForFetch can later compare it with the local
                                    // row count and resume an interrupted download.
                                    @Override
                                    public void onSuccess(ApiGenericResponse<Club> response) {

                                        // Saves All clubs for Country

                                        SharedPreferencesManager.saveInt("str8sets_cache_reference", "DiskCacheClubsTotalOnServerForCountryCode", response.getCount());


                                        // Saves are queued asynchronously, so rows may still be in
                                        // flight when the log line runs or the next page is
                                        // requested.
                                        Iterator<Club> clubIterator = response.getResults().iterator();
                                        while (clubIterator.hasNext()) {
                                            Club club = clubIterator.next();
                                            club.async().save();
                                        }

                                        // The refresh date moves forward after every page, not
                                        // only the last, so an interrupted full download still
                                        // leaves a date and the next run resumes by page count
                                        // instead of rebuilding.
                                        CacheManager.saveCachedDateTime("str8sets_cache_reference", "DiskCacheClubsLastRefreshed");

                                        finishedLoading = true;
                                        Log.v("Str8_DiskCache", "Inserting all clubs for country (" + countryCode + ") into local database (" + response.getResults().size() + ") | page " + pageNumber);

                                        // Get another page of clubs
                                        if (response.getNext() != null) {
                                            // Recurses from inside the callback with the same
                                            // country, so pages 1, 2, 3 and onward are requested
                                            // strictly one after another.
                                            getAllClubsFromServerAndCache(clubApi, pageNumber + 1, countryCode);
                                        } else {
                                            finishedLoading = true;
                                            // Posted only after the page whose next link is null,
                                            // once every page has been saved or queued.
                                            EventBus.getDefault().post(new ClubsLoadedFromServerEvent());
                                        }


                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                        // Errors are only logged and the chain stops at this page;
                                        // the stored total and the local row count let a later
                                        // call pick up from about where it stopped.
                                        Log.e("Str8_DiskCache", "Failure inserting ALL clubs to local database: " + e.getMessage());

                                    }
                                }
                        );

    }


    /**
     * Gets DELTA of clubs by CountryCode and writes them to the local database
     */
    private void getDeltaOfClubsFromServerAndCache(ClubApi clubApi, long pageNumber, String countryCode, String dateToCompare) {

        // Requests one page of clubs changed since dateToCompare; the same date is reused for
        // every page of the chain.
        Single<ApiGenericResponse<Club>> subscription = clubApi.getDeltaOfClubsByCountryCode(pageNumber, countryCode, dateToCompare);
        subscription.subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                subscribe
                        (
                                new SingleObserver<ApiGenericResponse<Club>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onSuccess(ApiGenericResponse<Club> response) {

                                        // DBFlow save inserts clubs not yet stored and updates the
                                        // ones already present.
                                        Iterator<Club> clubIterator = response.getResults().iterator();

                                        while (clubIterator.hasNext()) {

                                            Club club = clubIterator.next();

                                            club.async().save();
                                        }

                                        Log.v("Str8_DiskCache", "Updating delta of clubs for country (" + countryCode + ") to local database (" + response.getResults().size() + ") page: " + pageNumber);

                                        // Get another page of clubs
                                        if (response.getNext() != null) {
                                            getDeltaOfClubsFromServerAndCache(clubApi, pageNumber + 1, countryCode, dateToCompare);
                                        } else {
                                            // Unlike the full download, the refresh date only
                                            // moves forward after the last page, so a failed delta
                                            // keeps the old date and the next run asks again for
                                            // every change since it.
                                            CacheManager.saveCachedDateTime("str8sets_cache_reference", "DiskCacheClubsLastRefreshed");
                                            finishedLoading = true;
                                            EventBus.getDefault().post(new ClubsLoadedFromServerEvent());
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                        // Only logged; finishedLoading, the refresh date and the
                                        // event are left untouched.
                                        Log.e("Str8_DiskCache", "Failure updating delta of clubs to local database: " + e.getMessage());

                                    }
                                }
                        );

    }

    /**
     * Saves the player's clubs from three collections: memberships, administered clubs and clubs
     * the player can play at. Each collection has its own try block so a failure in one does not
     * stop the others, and each non-empty collection also stamps the refresh date.
     */
    public void getClubsFromPlayerAndCache(Player player) {

        // Save all clubs this user is a member of
        try {

            if (player.getClubMemberSet() != null && !player.getClubMemberSet().isEmpty()) {

                for (ClubMember memberClub :
                        player.getClubMemberSet()) {

                    memberClub.getClub().async().save();

                }

                CacheManager.saveCachedDateTime("str8sets_cache_reference", "DiskCacheClubsLastRefreshed");
                Log.v("Str8_DiskCache", "Inserting all clubs from player (club_member_set) into local database (" + player.getClubMemberSet().size() + ")");
            }

        } catch (Exception e) {
            Log.e("Str8_DiskCache", "Error inserting all clubs from player (club_member_set) into local database (" + player.getClubMemberSet().size() + ")");
        }

        // Save all clubs this user administers
        try {

            if (player.getClubAdminSet() != null && !player.getClubAdminSet().isEmpty()) {

                for (PlayerClubAdmin clubsAdmin :
                        player.getClubAdminSet()) {

                    clubsAdmin.getClub().async().save();

                }

                CacheManager.saveCachedDateTime("str8sets_cache_reference", "DiskCacheClubsLastRefreshed");
                Log.v("Str8_DiskCache", "Inserting all clubs from player (club_admin_set) into local database (" + player.getClubAdminSet().size() + ")");
            }

        } catch (Exception e) {
            Log.e("Str8_DiskCache", "Error inserting all clubs from player (club_admin_set) into local database (" + player.getClubAdminSet().size() + ")");
        }

        // Save all clubs that this user can play at
        try {

            if (player.getClubSet() != null && !player.getClubSet().isEmpty()) {

                for (Club clubMember :
                        player.getClubSet()) {

                    clubMember.async().save();

                }

                CacheManager.saveCachedDateTime("str8sets_cache_reference", "DiskCacheClubsLastRefreshed");
                Log.v("Str8_DiskCache", "Inserting all clubs from player (club_set) into local database (" + player.getClubSet().size() + ")");
            }

        } catch (Exception e) {
            Log.e("Str8_DiskCache", "Error inserting all clubs from player (club_set) into local database (" + player.getClubSet().size() + ")");
        }

    }

    //endregion

    //region > Select Club Methods

    public List<Club> getClubsForSearchString(final String searchString) {

        // Builds one OR group of LIKE '%text%' tests over name, street address, city, postcode,
        // email and state, so a club matches when any of them contains the text; SQLite LIKE
        // ignores case for ASCII letters. Rows are read as ClubSearch and converted one by one
        // into a new list, separate from the getClubById cache.
        List<ClubSearch> queryResults = SQLite.select()
                .from(Club.class)
                .where(
                        OperatorGroup.clause()
                                .or(Club_Table.name.like("%" + searchString + "%"))
                                .or(Club_Table.street_address.like("%" + searchString + "%"))
                                .or(Club_Table.city.like("%" + searchString + "%"))
                                .or(Club_Table.postcode.like("%" + searchString + "%"))
                                .or(Club_Table.email.like("%" + searchString + "%"))
                                .or(Club_Table.state.like("%" + searchString + "%"))
                ).queryCustomList(ClubSearch.class);

        List<Club> results = new ArrayList<>();

        for (ClubSearch queryResult :
                queryResults) {

            results.add(queryResult.convertToClub());

        }

        return results;
    }

    /**
     * Returns the cached club unless forceRefreshFromDatabase is true, otherwise reads the row by
     * id; returns null when no row exists, and nothing is cached in that case.
     */
    public Club getClubById(long id, boolean forceRefreshFromDatabase) {

        // Have we fetched and instantiated this club already?
        if (locallyFetchedClubs.get(id) != null && !forceRefreshFromDatabase) {
            return locallyFetchedClubs.get(id);
        }

        // Load from local database
        Club club = SQLite.select().
                from(Club.class).
                where(
                        Club_Table.id.withTable().eq(id)
                ).querySingle();

        if (club != null) {

            // If, in some race, it exists, just return it
            if (locallyFetchedClubs.get(club.getId()) != null) {
                // An entry for this id is already cached, which is always so when a forced refresh
                // hits a cached id: the fresh row is returned as read, without the asynchronous
                // load and without replacing the cached entry.
                return club;
            }

            // Queues an asynchronous load of the club before caching it, so the cached object may
            // still be filled in after this method returns.
            club.async().load();

            locallyFetchedClubs.put(club.getId(), club);

        }

        return club;

    }

    /**
     * Replaces all court groups of the club: the delete runs synchronously first, then each new
     * group is queued for an asynchronous save. A null list therefore leaves the club with no
     * court groups.
     */
    public void saveClubCourtGroups(long id, List<CourtGroup> courtGroups) {


        try {
            // Delete existing court groups of this club
            SQLite.delete().
                    from(CourtGroup.class).
                    where(
                            CourtGroup_Table.club_id.withTable().eq(id)
                    ).
                    execute();

            if (courtGroups != null) {

                Log.v("Str8_DiskCache", "Refreshing club court groups in local database. For club ID: " + id + ", court groups: " + courtGroups.size());

                // Saves the given court groups
                Iterator<CourtGroup> courtGroupIterator = courtGroups.iterator();
                while (courtGroupIterator.hasNext()) {
                    CourtGroup courtGroup = courtGroupIterator.next();
                    courtGroup.async().save();
                }
            }

        } catch (Exception e) {
            // Failures, including one from the delete, are only logged at verbose level.
            Log.v("Str8_DiskCache", "Exception refreshing club court groups in local database. Exception: " + e.getMessage());
        }
    }

    //endregion

    //region > Properties Methods

    public long getCountOfClubs() {

        // Counts every row in the Club table, with no country filter.
        return SQLite.selectCountOf()
                .from(Club.class)
                .count();
    }

    public boolean doWeHaveClubsForCountry() {
        // Relies on the table holding one country's clubs, since a country change deletes the
        // table before downloading; the player's own clubs saved alongside are counted too.
        return getCountOfClubs() > 0;
    }


    private String getCountryCodeForUser() {

        // Prefers the player's country; if it is null or empty, falls back to the default locale's
        // three-letter ISO country, for example GBR for a United Kingdom locale, and either value
        // is lowercased, giving gbr.
        String countryCode = User.getAppPlayer().getCountry();
        if (countryCode == null || countryCode.isEmpty()) {
            countryCode = Locale.getDefault().getISO3Country();
        }

        return countryCode.toLowerCase();
    }

    private boolean hasUserChangedCountry() {

        String countryCodeRequested = getCountryCodeForUser();
        String lastCountryCodeAskedFor = SharedPreferencesManager.getString("str8sets_cache_reference", "DiskCacheClubsCountryCode");

        // No stored code means no rebuild has recorded a country yet, which counts as a change and
        // forces a rebuild.
        if (lastCountryCodeAskedFor == null) {
            return true;
        }

        // Compared ignoring case, so a stored GBR still matches gbr.
        return !countryCodeRequested.equalsIgnoreCase(lastCountryCodeAskedFor);
    }


    /**
     * Gets the page number for a club-server fetch and part-way refresh. If the local client has failed to refresh
     * all the clubs by country/country code
     * pull to the last know page number
     */
    private long getPageNumberForFetch() {

        // Find previous fetch total for this country
        int clubServerTotal = SharedPreferencesManager.getInt("str8sets_cache_reference",
                "DiskCacheClubsTotalOnServerForCountryCode");

        Log.v("Str8_DiskCache", "Club- total club server total stored locally: " + clubServerTotal);

        // A stored total of 0 makes the fetch start at page 1, before any local count is taken.
        if (clubServerTotal == 0) {
            return 1;
        }

        long countOfLocallyStoredClubs = getCountOfClubs();

        ClubApi clubApi = ClubApi.getAPI();

        Log.v("Str8_DiskCache", "Club- total local club count: " + countOfLocallyStoredClubs);

        // When fewer rows exist locally than the server reported, restart one page before the last
        // complete one, never below page 1. If numberToFetchAtOnce were 50, 230 local rows give
        // 230 / 50 = 4, minus 1 is page 3; 40 rows give 0 - 1 = -1, raised to 1.
        if (countOfLocallyStoredClubs < clubServerTotal) {

            // There are more than set locally, return last part-way set of data to fetch

            int pageNumberForFetch = Math.max(1, (int) (countOfLocallyStoredClubs / (long) clubApi.numberToFetchAtOnce) - 1);
            Log.v("Str8_DiskCache", "Club- restart fetch at page number: " + pageNumberForFetch);
            return pageNumberForFetch;
        }

        // Zero tells the caller the local table is complete and only a delta is needed.
        return 0;

    }
    //endregion


    /**
     * Caches the list of ClubPackageTypes locally in the database
     */
    public void getAndCacheClubPackages() {
        // A window of 0 is passed to CacheManager; a true result loads the packages from the local
        // database, a false one downloads them again.
        boolean shouldRefreshPackages = CacheManager.isCacheValid(
                "str8sets_cache_reference",
                "DiskCacheClubPackagesLastRefreshed",
                0);

        if (shouldRefreshPackages) {
            // State 1:
            // Load from local database
            ClubPackageTypes.clear();

            // Runs as an asynchronous DBFlow query, so ClubPackageTypes stays empty until the
            // callback assigns the result.
            SQLite.select()
                    .from(ClubPackageType.class)
                    .async()
                    .queryListResultCallback(new QueryTransaction.QueryResultListCallback<ClubPackageType>() {
                        @Override
                        public void onListQueryResult(QueryTransaction transaction, List<ClubPackageType> result) {
                            ClubPackageTypes = result;
                            // An empty table falls back to the server download, whose callback
                            // then replaces the list again.
                            if (result.isEmpty()) {
                                // State 2:
                                // Download from server if not found
                                getClubPackagesFromServerAndCache();
                            }
                            Log.v("Str8_DiskCache", "Selecting all club packages from local database");
                        }
                    }).execute();
        } else {

            // State 3:
            // Download from server and invalid local database

            getClubPackagesFromServerAndCache();
        }
    }

    private void getClubPackagesFromServerAndCache() {
        // On success the server list replaces ClubPackageTypes and each type is saved
        // synchronously on the io thread; on error the list is left as it was and the failure is
        // only logged.
        Single<ApiGenericResponse<ClubPackageType>> subscription = ClubApi.getAPI().getClubPackages();
        subscription
                .subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                subscribe
                        (
                                new SingleObserver<ApiGenericResponse<ClubPackageType>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onSuccess(ApiGenericResponse<ClubPackageType> response) {

                                        // Saves all ClubPackageTypes with functionality
                                        ClubPackageTypes = response.getResults();
                                        for (ClubPackageType clubPackageType :
                                                ClubPackageTypes) {
                                            clubPackageType.save();
                                        }
                                        Log.v("Str8_DiskCache", "Inserting all club packages into local database (" + response.getResults().size() + ")");
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                        Log.e("Str8_DiskCache", "Failure updating club packages from server to local database: " + e.getMessage());

                                    }
                                }
                        );
    }

}
