/*
 * Keeps the signed-in player's matches in memory and mirrors them as a per-player JSON string in
 * shared preferences, refreshing them from the match API. The first load downloads the full list.
 * Later loads ask only for matches changed since the saved refresh time, then fetch every valid
 * match id so that local entries missing from the server can be dropped. Each load also reads the
 * saved JSON synchronously into AllMatches, while network results arrive later on the main thread
 * and replace or merge into it. Listeners learn of changes through an EventBus
 * MatchesCacheHasBeenUpdatedEvent, and a separate call publishes the unapproved-match count as a
 * sticky notification event.
 */
package com.galberix.Str8SetsTennis.local.manage;

import android.util.Log;

import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.events.MatchesCacheHasBeenUpdatedEvent;
import com.galberix.Str8SetsTennis.events.RefreshNotificationDisplay;
import com.galberix.Str8SetsTennis.local.CacheManager;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.model.DisplayNotification;
import com.galberix.Str8SetsTennis.model.Match;
import com.galberix.Str8SetsTennis.model.UnapprovedMatchCount;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.MatchApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.MatchIdsResponse;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class MatchManager extends DataController {

    /**
     * Created by getInstance on first use and shared by every caller after that.
     */
    public static MatchManager instance = null;

    /**
     * Null until the disk read or a full download fills it, and set back to null when the stored
     * JSON cannot be parsed. The delta merge edits this list in place with set, addAll and remove.
     */
    private List<Match> AllMatches;
    /**
     * Set true when a load path ends: an unverified user, a full download's success or failure, a
     * successful delta merge, or the disk read. Failed delta or id requests leave it unchanged,
     * and nothing in this class sets it back to false.
     */
    public boolean finishedLoading = false;

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static MatchManager getInstance() {
        if (instance == null) {
            instance = new MatchManager();
        }
        return instance;
    }

    /**
     * Triggers a load when the list is null or empty, then returns whatever is in memory at once.
     * That value comes from the synchronous disk read, not the network request, whose result lands
     * later. With nothing saved it returns null or the same empty list.
     */
    public List<Match> getMatches() {

        if (AllMatches == null || AllMatches.isEmpty()) {
            getAndCacheMatches(false);
        }

        return AllMatches;

    }

    /* -------------    NETWORK API REQUESTS AND DISK CACHE FUNCTIONS        ----------- */

    public void getAndCacheMatches(boolean asyncCall) {

        // An unverified user gets neither a fetch nor a disk read, yet loading is still marked
        // finished while AllMatches stays as it was.
        if (!User.isUserVerified()) {

            Log.v("Str8_DiskCache", "Not fetching matches as player is NOT verified");
            finishedLoading = true;
            return;

        }

        // Both keys embed the player id, so each player on the device has a separate cached list
        // and refresh time; player 42, for example, uses MatchesDataAllForPlayerId42.
        String localCacheKey = "MatchesDataAllForPlayerId" + User.getAppPlayer().getId();
        String localCacheKeyLastRefreshed = "MatchesDataAllLastRefreshedForPlayerId" + User.getAppPlayer().getId();

        final MatchApi matchApi = MatchApi.getAPI();

        // An empty date means no refresh time has been recorded for this player, which selects the
        // full download. Otherwise the date is sent to the server as the point from which to
        // report changes.
        String dateLastRefreshed = CacheManager.getCachedDate("str8sets_cache_matches", localCacheKeyLastRefreshed);

        /* ---------          IF FIRST TIME USING APP, NEED TO DOWNLOAD ALL MATCHES --------------      */

        if (dateLastRefreshed.isEmpty()) {

            // The request runs on the io scheduler and its callbacks are posted to the main
            // thread. When this method runs on the main thread, the disk read further down
            // therefore finishes before any callback.
            matchApi.getMatches(User.getAppPlayer().getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ApiGenericResponse<Match>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(ApiGenericResponse<Match> matchApiGenericResponse) {

                            Type matchListType = new TypeToken<List<Match>>(){}.getType();
                            // Uses the same Gson and list type as storage, so the string can be
                            // compared directly with the stored JSON and then saved unchanged.
                            String newMatchesJSON = ApplicationManager.getGsonForLocalStorage().toJson(matchApiGenericResponse.getResults(), matchListType);

                            //Only process if the new fetched data is different than what is already in local storage
                            if (doesMatchesListEqualLocalStored(newMatchesJSON, localCacheKey)) {

                                // An identical download sends no event and writes neither the list
                                // nor the refresh time.
                                return;

                            }

                            //save matches to a class variable for future use!

                            AllMatches = matchApiGenericResponse.getResults();
                            finishedLoading = true;

                            //Send a signal that the matches have been updated
                            signalMatchesUpdated(AllMatches);

                            //save matches dictionary as a saved json

                            SharedPreferencesManager.saveString("str8sets_cache_matches", localCacheKey, newMatchesJSON);

                            //update last refreshed as New timestamp
                            CacheManager.saveCachedDateTime("str8sets_cache_matches", localCacheKeyLastRefreshed);

                            Log.v("Str8_DiskCache", "Persisting matches from server to local storage (" + matchApiGenericResponse.getResults().size() + ")");

                        }

                        @Override
                        public void onError(Throwable e) {

                            // On failure the in-memory list keeps whatever the disk read loaded.
                            Log.e("Str8_DiskCache", "There was an error obtaining all matches from the server");

                            finishedLoading = true;

                        }
                    });

        /* ---------          Get just a delta update of matches, since we already have some data locally! --------------      */

        } else {

            /* ---------          Get the delta of match updates that were not initialized (or've been changed) since we last updated ---------      */

            matchApi.getMatches(User.getAppPlayer().getId(), dateLastRefreshed)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ApiGenericResponse<Match>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // The delta results wait in this closure until the id list arrives.
                        // Without that list, removed matches could not be told apart from
                        // unchanged ones.
                        @Override
                        public void onSuccess(ApiGenericResponse<Match> matchApiGenericResponse) {

                            //Now, we we gotta get the list of ALL valid Match Ids, so that we can determine which matches are no longer valid... and remove them from local storage
                            matchApi.getMatchesList()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<MatchIdsResponse>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(MatchIdsResponse matchIdsResponse) {

                                            //Apply match updates and remove matches that are no longer valid
                                            boolean updatedMatches = updateMatchesWithMatchesDeltaAndRemoveRedundant(localCacheKeyLastRefreshed, localCacheKey, matchApiGenericResponse.getResults(), matchIdsResponse.getMatchIds());

                                            Log.v("Str8_DiskCache", "Updating delta of matches, removing redundant and saving locally (" + matchApiGenericResponse.getResults().size() + ")");

                                            // Loading counts as finished even when the merge
                                            // changed nothing. An event is posted only when the
                                            // merge saved a new list.
                                            finishedLoading = true;

                                            if (updatedMatches) {
                                                signalMatchesUpdated(AllMatches);
                                            }

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                            // If the id request fails, the delta fetched above is
                                            // dropped and nothing is saved, so the next call asks
                                            // again from the same refresh time.
                                            Log.e("Str8_DiskCache", "There was an error obtaining all Match Ids (from within delta update)");

                                        }
                                    });

                        }

                        @Override
                        public void onError(Throwable e) {

                            // A failed delta request skips the id fetch, leaving the disk-loaded
                            // list in place.
                            Log.e("Str8_DiskCache", "There was an error obtaining a delta update of matches");

                        }
                    });

        }

        /* ---------          RETURN THE MATCHES FROM LOCAL STORAGE, IF THERE IS SOMETHING HERE!         --------------      */

        String savedMatchesJSON = SharedPreferencesManager.getString("str8sets_cache_matches", localCacheKey);
        // With no saved JSON, AllMatches is left for the network callbacks to fill.
        if (savedMatchesJSON == null || savedMatchesJSON.isEmpty()) {
            return;
        }

        //If it appears we've got stored matches, lets hydrate the object :)

        try {

            Type matchListType = new TypeToken<List<Match>>(){}.getType();
            List<Match> matchList = ApplicationManager.getGsonForLocalStorage().fromJson(savedMatchesJSON, matchListType);
            AllMatches = matchList;
            finishedLoading = true;

            // When asyncCall is true, no event is posted for the disk copy. getMatches passes
            // false, so its listeners hear about the cached list even though a fresher one may
            // follow from the network.
            if (!asyncCall) {

                signalMatchesUpdated(matchList);
            }

        } catch (Exception e) {

            // Clearing the list and both keys also affects a delta already in flight: its merge
            // finds AllMatches null and abandons the update.
            AllMatches = null;

            //Stored matches could not be read... we need to clear our local storage!
            CacheManager.invalidateCacheKey("str8sets_cache_matches", localCacheKey);
            CacheManager.invalidateCacheKey("str8sets_cache_matches", localCacheKeyLastRefreshed);

        }

    }

    /**
     * Returns true when the new JSON should be skipped. A null string counts as equal; otherwise
     * the string is compared with the one stored under the same key. A missing stored string
     * yields false, so a first download with nothing saved is processed.
     */
    private boolean doesMatchesListEqualLocalStored(String newMatchesJSON, String localCacheKey) {

        if (newMatchesJSON == null) {
            return true;
        }

        String localStoredMatches = SharedPreferencesManager.getString("str8sets_cache_matches", localCacheKey);
        if (localStoredMatches != null && CoreUtils.areTwoStringsIdentical(newMatchesJSON, localStoredMatches)) {
            return true;
        }

        return false;
    }

    /**
     * Posting inside a Completable subscribed on the main thread delivers the event on the main
     * thread in a later pass, not within the caller's stack.
     */
    private void signalMatchesUpdated(final List<Match> updatedMatches) {

        Completable.fromCallable(new Callable<Boolean>() {
            public Boolean call() {
                MatchesCacheHasBeenUpdatedEvent event = new MatchesCacheHasBeenUpdatedEvent(updatedMatches);
                EventBus.getDefault().post(event);
                return true;
            }
        })

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

    }

    /**
     * Returns false without writing the list when AllMatches is null, as after a parse failure,
     * and clears the refresh date that selects the delta branch. On success it persists the merged
     * list and stamps a new refresh time.
     */
    private boolean updateMatchesWithMatchesDeltaAndRemoveRedundant(String localCacheKeyLastRefreshed, String localCacheKey, List<Match> newMatches, List<Long> validMatchIds) {

        if (AllMatches == null) {
            CacheManager.invalidateCacheKey("str8sets_cache_matches", localCacheKeyLastRefreshed);
            return false;
        }

        //Update matches
        boolean changesMade = updateMatchesWithMatchesDelta(newMatches);

        //Remove redundant matches
        changesMade = removeRedundantMatches(validMatchIds) || changesMade;
        // removeRedundantMatches sits on the left of the OR so that it runs even when the delta
        // already reported a change. Swapping the operands would short-circuit and skip the
        // removal.
        if (!changesMade) {

            //No Matches were changed!
            return false;

        }

        // Only a changed list overwrites the stored JSON and gets a new refresh time. An unchanged
        // result keeps the old time, so the next delta asks from the same point.
        Type matchListType = new TypeToken<List<Match>>(){}.getType();
        String newMatchesJSON = ApplicationManager.getGsonForLocalStorage().toJson(AllMatches, matchListType);
        SharedPreferencesManager.saveString("str8sets_cache_matches", localCacheKey, newMatchesJSON);

        CacheManager.saveCachedDateTime("str8sets_cache_matches", localCacheKeyLastRefreshed);

        return true;

    }

    /**
     * Merges by id with a linear scan, so cost grows with delta size times list size. Example:
     * local ids 1,2 and delta 2,3,4, with 3 deleted for this player, gives 1, the new 2, then 4.
     * An already stored match is replaced even if it is now deleted; isMatchDeleted filters only
     * unseen matches. Returns true for any non-empty delta, even if every replacement was
     * identical.
     */
    private boolean updateMatchesWithMatchesDelta(List<Match> newMatches) {

        if (newMatches == null || newMatches.isEmpty()) {
            return false;
        }

        long currentPlayerID = User.getAppPlayer().getId();

        // Unseen matches are collected here and appended after the scan, so the inner search
        // compares each delta item only against entries that existed before this merge.
        List<Match> newFetchedMatches = new ArrayList<>();

        /* -----     For each of the the new matches, check if there is already an instance of this in local storage, if not save it!       ------ */
        for (int i = 0; i < newMatches.size(); i++) {

            Match newMatch = newMatches.get(i);

            boolean matchAlreadySavedLocally = false;
            for (int j = 0; j < AllMatches.size(); j++) {

                //Match already saved locally
                if (newMatch.getId() == AllMatches.get(j).getId()) {

                    matchAlreadySavedLocally = true;
                    AllMatches.set(j, newMatch);
                    break;

                }

            }

            // Deletion is judged per player by passing the current player's id to isMatchDeleted.
            boolean matchDeletedFromServer = newMatch.isMatchDeleted(currentPlayerID);

            //Prep for save if it is valid!
            if (!matchAlreadySavedLocally && !matchDeletedFromServer) {

                newFetchedMatches.add(newMatch);

            }

        }

        //Make sure to add back to all matches, the newly recorded matches!
        Log.v("Str8_DiskCache", "Match delta count = " + newMatches.size());
        AllMatches.addAll(newFetchedMatches);
        return true;

    }

    /**
     * Finds local ids absent from the server's valid list and removes one match for each. Equal
     * list sizes are taken as nothing to remove. Example: local 1,2,5 against valid 1,2,3,4 have
     * sizes 3 and 4, the difference is {5}, so match 5 is removed and true is returned.
     */
    private boolean removeRedundantMatches(List<Long> validMatchIds) {

        if (validMatchIds == null) {
            return false;
        }

        if (AllMatches.size() == validMatchIds.size()) {
            return false;
        }

        Set<Long> locallyStoredMatchIds = new HashSet<>();
        for (int i = 0; i < AllMatches.size(); i++) {

            locallyStoredMatchIds.add(AllMatches.get(i).getId());

        }

        //Obtain set of matches that are redudant
        Set<Long> validMatchIdsSet = new HashSet<>(validMatchIds);
        // What remains in the set after removeAll is the local ids that the server no longer
        // lists.
        locallyStoredMatchIds.removeAll(validMatchIdsSet);

        if (locallyStoredMatchIds.isEmpty()) {
            return false;
        }

        for (Long redundantMatchId : locallyStoredMatchIds) {

            for (Match match : AllMatches) {

                if (match.getId() != redundantMatchId) {
                    continue;
                }

                //Remove redundant match
                AllMatches.remove(match);
                // Breaking right after the removal stops the for-each before its iterator advances
                // again, which avoids a ConcurrentModificationException. It also means only the
                // first match with that id is removed.
                break;

            }

        }

        Log.v("Str8_DiskCache", "Match redundant count = " + locallyStoredMatchIds.size());
        return true;

    }

    /**
     * Fetches the unapproved count on the io scheduler, then switches to the main thread to store
     * and publish it. Errors are only logged, leaving any earlier count in place.
     */
    public void getUnapprovedMatches() {

        MatchApi.getAPI().getUnapprovedMatchesCount()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<UnapprovedMatchCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UnapprovedMatchCount unapprovedCount) {

                        Completable.fromCallable(new Callable<Boolean>() {
                            public Boolean call() {
                                int count = unapprovedCount.getCount();

                                Log.v("Str8_DiskCache", "Updating home view with unapproved matches- count: " + count);

                                DisplayNotification notification = new DisplayNotification();
                                notification.setNotificationCount(count);
                                // The same count supplies both the numeric badge and its text; a
                                // count of 3 becomes 3 and "3".
                                notification.setNotificationDisplayString(String.valueOf(count));

                                // Home may not be listening yet: keep the section's count for it
                                MainActivity.displayNotifications.put("MATCHES", notification);
                                RefreshNotificationDisplay refreshNotificationEvent = new RefreshNotificationDisplay("MATCHES", notification);
                                // A sticky post is kept by EventBus, replacing the previous
                                // RefreshNotificationDisplay, so a subscriber that registers later
                                // still receives the latest count.
                                EventBus.getDefault().postSticky(refreshNotificationEvent);
                                return true;
                            }
                        })

                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e("Str8_DiskCache", "Failure obtaining unapproved matches for player from server: " + e.getMessage());

                    }
                });

    }


}
