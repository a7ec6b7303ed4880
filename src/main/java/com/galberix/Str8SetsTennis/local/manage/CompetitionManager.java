package com.galberix.Str8SetsTennis.local.manage;

import android.util.Log;

import com.galberix.Str8SetsTennis.events.RefreshCompetitionRoundsDisplayEvent;
import com.galberix.Str8SetsTennis.events.RefreshCompetitionsDisplayEvent;
import com.galberix.Str8SetsTennis.local.CacheManager;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.Round;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.model.TeamMember_Table;
import com.galberix.Str8SetsTennis.model.Team_Table;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.CompetitionApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.MatchGroupIdsResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*

    This class will manage the current local cached list of competitions.  This is used throughout the app for retrieval
    of competitions as well as competition rounds data.

    A competition is a container for multiple 'rounds', which are cached per competition.

 */
public class CompetitionManager extends DataController {

    private List<Competition> AllCompetitions;
    private List<Long> AllCurrentCompetitionIds;
    private List<Long> AllMatchGroupsCurrentCompetitions;

    public static CompetitionManager instance;
    public boolean finishedLoading = false;

    public static CompetitionManager getInstance() {
        if (instance == null){
            instance = new CompetitionManager();
        }
        return instance;
    }

    public List<Competition> getAllCompetitions(){
        boolean needToPullTournamentsFromServer = (AllCompetitions == null || AllCompetitions.isEmpty());

        if(needToPullTournamentsFromServer){
            finishedLoading = false;
            getAndCacheCompetitions();
        }

        try{
            if(AllCompetitions != null){
                // if not done already, sort the Competitions list then return full list of Competitions
                Collections.sort(AllCompetitions, Competition.ComparatorCompetition);
            }
        }catch(Exception ex){
            Log.v("Str8_DiskCache", "Issue encountered when sorting competitions");
        }

        return AllCompetitions;
    }

    /*
        Starts a refresh of the competitions and returns the currently loaded list
     */
    public List<Competition> getAllCompetitionsAndSync(){
        getAndCacheCompetitions();
        if(AllCompetitions != null){
            // if not done already, sort the Competitions list then return full list of Competitions
            Collections.sort(AllCompetitions, Competition.ComparatorCompetition);
        }
        return AllCompetitions;
    }

    // return the match group ids of the current player for the current competitions
    public List<Long> getAllMatchGroupsForCurrentCompetitions(){
        return AllMatchGroupsCurrentCompetitions == null ? new ArrayList<>() : AllMatchGroupsCurrentCompetitions;
    }

    private String getLastRefreshedDate(){
        return CacheManager.getCachedDateTime("str8sets_cache_reference", "DiskCacheCompetitionsLastRefreshed");
    }

    // get all competitions for the current logged in user... this will also grab the rounds associated with the current competitions.
    // this method will handle both instances: stored in database and not stored in database with respect to caching
    public void getAndCacheCompetitions() {
        // determine if cache needs refreshed or not
        boolean isCacheValid = CacheManager.isCacheValid("str8sets_cache_reference", "DiskCacheCompetitionsLastRefreshed", 43200L);

        if(isCacheValid == false){
            // cache needs refreshed, so perform query and fill in list of active competitions
            SQLite.select()
                    .from(Competition.class)
                    .async()
                    .queryListResultCallback((QueryTransaction.QueryResultListCallback<Competition>) (transaction, tResult) -> {
                        // set the active competitions master list
                        AllCompetitions = tResult;

                        // note: call this method to update local storage with the full competition list from server
                        getCompetitionsAndSyncFromServer(null);

                        if(AllCompetitions.isEmpty() == false){
                            finishedLoading = true;
                        }
                        try{
                            Collections.sort(AllCompetitions, Competition.ComparatorCompetition);
                        }catch(Exception ex){
                            Log.e("Str8_DiskCache", "Error sorting list of competitions");
                        }

                        // post EventBus event to signal the UI to refresh competitions [CACHE INVALID]
                        EventBus.getDefault().post(new RefreshCompetitionsDisplayEvent(AllCompetitions));
                        Log.v("Str8_DiskCache", "Posting event to refresh getAndCacheCompetitions() [Cache invalid]");
                    })
                    .execute();
        }
        else{
            SQLite.select()
                    .from(Competition.class)
                    .async()
                    .queryListResultCallback((QueryTransaction.QueryResultListCallback<Competition>) (transaction, tResult) -> {
                        // set the active competitions master list
                        AllCompetitions = tResult;

                        String lastRefreshDate = getLastRefreshedDate();
                        getCompetitionsAndSyncFromServer(lastRefreshDate.isEmpty() ? null : lastRefreshDate);
                        if(AllCompetitions.isEmpty() == false){
                            finishedLoading = true;
                        }
                        try{
                            Collections.sort(AllCompetitions, Competition.ComparatorCompetition);
                        }catch(Exception ex){
                            Log.e("Str8_DiskCache", "Error sorting list of competitions");
                        }

                        // post EventBus event to signal the UI to refresh competitions [CACHE VALID]
                        EventBus.getDefault().post(new RefreshCompetitionsDisplayEvent(AllCompetitions));
                        Log.v("Str8_DiskCache", "Posting event to refresh getAndCacheCompetitions() [Cache valid]");
                    })
                    .execute();
        }
    }


    public void getAndCacheCompetitionsDeltaOnly() {
        String lastRefreshDate = getLastRefreshedDate();

        if(lastRefreshDate.isEmpty() == false){
            getCompetitionsAndSyncFromServer(lastRefreshDate);
        }
    }

    // reload competitions from the local database and signal the UI through the event bus
    private void getCompetitionsFromLocalStorage(){
        SQLite.select()
                .from(Competition.class)
                .async()
                .queryListResultCallback((QueryTransaction.QueryResultListCallback<Competition>) (transaction, tResult) -> {
                    // set the active competitions master list
                    AllCompetitions = tResult;

                    finishedLoading = true;
                    try{
                        Collections.sort(tResult, Competition.ComparatorCompetition);
                    }catch(Exception ex){
                        Log.e("Str8_DiskCache", "Error sorting list of competitions");
                    }

                    // post EventBus event to signal the UI to refresh competitions
                    EventBus.getDefault().post(new RefreshCompetitionsDisplayEvent(AllCompetitions));
                    Log.v("Str8_DiskCache", "Posting event to refresh getCompetitionsFromLocalStorage()");
                })
                .execute();
    }

    private void getCompetitionsAndSyncFromServer(String dateLastRefreshed) {
        CompetitionApi client = CompetitionApi.getAPI();

        if(dateLastRefreshed == null || dateLastRefreshed.isEmpty()) {
            // not able to find a date of last refresh, so full retrieval of competitions needs to occur

            client.getCompetitionsForPlayer(User.getAppPlayer())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SingleObserver<ApiGenericResponse<Competition>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(ApiGenericResponse<Competition> competitionApiGenericResponse) {
                            List<Competition> currentDbCompetitions = AllCompetitions; // pre-refresh competitions from db
                            List<Competition> pulledCompetitions = competitionApiGenericResponse.getResults();  // new competitions from server

                            // reset the collections
                            AllCurrentCompetitionIds = new ArrayList<>();
                            AllMatchGroupsCurrentCompetitions = new ArrayList<>();

                            // sort both pre- and post-lists
                            Collections.sort(currentDbCompetitions, Competition.ComparatorCompetitionByID);
                            Collections.sort(pulledCompetitions, Competition.ComparatorCompetitionByID);

                            // iterate through competitions pulled from server and save/replace on db
                            Log.v("Str8_DiskCache", "Fetching COMPETITIONS from server (" + competitionApiGenericResponse.getResults().size() + ")");
                            for(int i = 0; i < pulledCompetitions.size(); i++){
                                Competition competitionPulledFromServer = pulledCompetitions.get(i);
                                competitionPulledFromServer.async().save();
                                Log.v("Str8_DiskCache", "Saving to database, competition from server (ID: " + competitionPulledFromServer.getId() + ")");

                                if(competitionPulledFromServer.isCompetitionCurrent()) {
                                    AllCurrentCompetitionIds.add(competitionPulledFromServer.getId());
                                    Log.v("Str8_DiskCache", "Fetching ROUNDS from server for current/active competition (ID: " + competitionPulledFromServer.getId() + ")");
                                    refreshRoundsForCompetition(competitionPulledFromServer);
                                }
                            }

                            // find any Competitions that in db and not in pulledCompetitions from server
                            deleteCompetitionsOnDiskNotOnServer(currentDbCompetitions, pulledCompetitions);

                            // get matchgroups for the player for current tournaments
                            getMatchGroupsForPlayerCurrentCompetitions();

                            // populate local list
                            getCompetitionsFromLocalStorage();

                            // populate the date time string (every 12 hours)
                            CacheManager.saveCachedDateTime("str8sets_cache_reference", "DiskCacheCompetitionsLastRefreshed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("Str8_DiskCache", "ERROR- Error obtaining all the competitions for the player | " + e.getMessage());
                        }
                    });
        }
        else {
            // perform delta for last refresh time
            client.getCompetitionsForPlayer(User.getAppPlayer(), dateLastRefreshed)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SingleObserver<ApiGenericResponse<Competition>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(ApiGenericResponse<Competition> competitionApiGenericResponse) {
                            List<Competition> currentDbCompetitions = AllCompetitions; // pre-refresh competitions from db
                            List<Competition> pulledDeltaCompetitions = competitionApiGenericResponse.getResults();  // new competitions from server
                            List<Competition> playerCompetitions = User.getAppPlayer().getCompetitions(); // competitions of the current player

                            // reset the collections
                            AllCurrentCompetitionIds = new ArrayList<>();
                            AllMatchGroupsCurrentCompetitions = new ArrayList<>();

                            // sort both the db list and the player's competitions
                            if(currentDbCompetitions == null){
                                currentDbCompetitions = new ArrayList<>();
                            }
                            else{
                                Collections.sort(currentDbCompetitions, Competition.ComparatorCompetitionByID);
                            }
                            Collections.sort(playerCompetitions, Competition.ComparatorCompetitionByID);

                            // iterate through competitions pulled from server and save/replace on db
                            Log.v("Str8_DiskCache", "Fetching delta of COMPETITIONS from server (" + competitionApiGenericResponse.getResults().size()+")");
                            for(int i = 0; i < pulledDeltaCompetitions.size(); i++){
                                Competition competitionPulledFromServer = pulledDeltaCompetitions.get(i);
                                competitionPulledFromServer.async().save();
                                Log.v("Str8_DiskCache", "Saving to database, competition from server (ID: " + competitionPulledFromServer.getId() + ") delta fetch");

                                // fetch rounds and save to local db if competition is current/active
                                if(competitionPulledFromServer.isCompetitionCurrent()) {
                                    AllCurrentCompetitionIds.add(competitionPulledFromServer.getId());
                                    Log.v("Str8_DiskCache", "Fetching ROUNDS from server for current/active competition (ID: " + competitionPulledFromServer.getId() + ")");
                                    refreshRoundsForCompetition(competitionPulledFromServer);
                                }
                            }

                            // find any tournaments that in db and not in the player's competitions
                            deleteCompetitionsOnDiskNotOnServer(currentDbCompetitions, playerCompetitions);

                            // get matchgroups for the player for current tournaments
                            getMatchGroupsForPlayerCurrentCompetitions();

                            // set the active competitions with delta pull correctly applied
                            getCompetitionsFromLocalStorage();

                            // populate the date time string (every 12 hours)
                            CacheManager.saveCachedDateTime("str8sets_cache_reference", "DiskCacheCompetitionsLastRefreshed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("Str8_DiskCache", "ERROR- Error obtaining delta of competitions for the player | " + e.getMessage());
                        }
                    });
        }
    }

    /*
        final parameters:
            databaseList: list of competitions as they exist in the local database
            modelList: list of competitions as they exist on the server/cloud
     */
    private void deleteCompetitionsOnDiskNotOnServer(List<Competition> databaseList, List<Competition> modelList) {
        List<Competition> results = new ArrayList<>(databaseList);
        results.removeAll(modelList);

        for (int i = 0; i < results.size(); i++){
            Competition competitionToBeDeleted = results.get(i);
            competitionToBeDeleted.async().delete();

            // invalidate key for this tournament
            String key = getCompetitionRoundsKey(competitionToBeDeleted.getId());
            String secondKey = getCompetitionRoundsDrawModifiedKey(competitionToBeDeleted.getId());
            CacheManager.invalidateCacheKey("str8sets_cache_tournaments", key);
            CacheManager.invalidateCacheKey("str8sets_cache_tournaments", secondKey);

            Log.v("Str8_DiskCache", "Deleting COMPETITION from local storage (ID: " + competitionToBeDeleted.getId() + ")");
        }
    }

    public void addCompetitionToCompetitionsAndSignal(Competition comp){

        if(AllCompetitions == null || comp == null){
            return;
        }

        Iterator<Competition> iterator = AllCompetitions.iterator();
        while(iterator.hasNext()){
            if(iterator.next().getId() == comp.getId()){
                iterator.remove();
                break;
            }
        }

        // now add the competition to the master list and save to local db
        AllCompetitions.add(comp);
        comp.save();

        // now fire off the event to update UI
        EventBus.getDefault().post(new RefreshCompetitionsDisplayEvent(AllCompetitions));
    }

    public String getCompetitionNameById(long id){
        String name = "";

        if(AllCompetitions != null) {
            Competition c = getCompetitionById(id);
            if(c != null){
                name = c.getName();
            }
        }

        return name;
    }

    public Competition getCompetitionById(long id){
        Competition comp = null;

        if(AllCompetitions == null){
            return null;
        }

        for(Competition c : AllCompetitions) {
            if(c.getId() == id) {
                comp = c;
                break;
            }
        }

        return comp;
    }

    private void getMatchGroupsForPlayerCurrentCompetitions(){
        if(AllCurrentCompetitionIds != null && AllCurrentCompetitionIds.isEmpty() == false){
            CompetitionApi client = CompetitionApi.getAPI();

            client.getMatchGroupIdsForPlayer(AllCurrentCompetitionIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SingleObserver<MatchGroupIdsResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(MatchGroupIdsResponse response) {
                            AllMatchGroupsCurrentCompetitions = response.getMatchGroupIds();
                            Log.v("Str8_DiskCache", "Fetching MATCHGROUPS FOR PLAYER for " + AllCurrentCompetitionIds.size() + " competitions");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.v("Str8_DiskCache", "Failed to obtain MATCHGROUPS FOR PLAYER from server: " + e.getMessage());
                        }
                    });
        }
    }

    /*
        Competition rounds data management below
     */
    private static String getCompetitionRoundsKey(long competitionId){
        return "TournamentDataRoundsForTournamentId" + competitionId;
    }

    private static String getCompetitionRoundsDrawModifiedKey(long competitionId){
        return "TournamentDataRoundsDrawModifiedForTournamentId" + competitionId;
    }

    public List<Round> getRoundsForCompetition(Competition competition){
        List<Round> rounds;

        if(competition == null) {
            return null;
        }

        Log.v("Str8_DiskCache", "Fetching ROUNDS (disk or server) for competition (ID: " + competition.getId() + ")");
        String key = getCompetitionRoundsKey(competition.getId());
        String dataString = SharedPreferencesManager.getString("str8sets_cache_tournaments", key);

        // always initiate process to fetch latest results from server and cache locally for next time - these will be used the next time the view is refreshed, not the current
        refreshRoundsForCompetition(competition);

        if(dataString == null || dataString.isEmpty()){
            return null;
        }

        Gson gson = ApplicationManager.getGsonForLocalStorage();
        Type token = new TypeToken<List<Round>>(){}.getType();
        rounds = gson.fromJson(dataString, token);

        return rounds;
    }

    private void refreshRoundsForCompetition(Competition competition){
        if(competition == null) {
            return;
        }
        String key = getCompetitionRoundsKey(competition.getId());
        String secondKey = getCompetitionRoundsDrawModifiedKey(competition.getId());
        String secondKeyDrawModifiedLastRefereshed = SharedPreferencesManager.getString("str8sets_cache_tournaments", secondKey);

        // if competition has null/empty drawModified, check disk... if on disk is also null, just refresh for now and continue on
        if((competition.getDrawModified() == null || competition.getDrawModified().isEmpty()) && secondKeyDrawModifiedLastRefereshed == null) {
            competition.setDrawModified("NotSpecified_Null");
        }
        else if((competition.getDrawModified() == null || competition.getDrawModified().isEmpty()) && secondKeyDrawModifiedLastRefereshed != null && !secondKeyDrawModifiedLastRefereshed.equals("NotSpecified_Null")){
            competition.setDrawModified("NotSpecified_Null");
        }

        // if the drawModified values on competition and disk match, the rounds on disk don't need reloading from server
        if(secondKeyDrawModifiedLastRefereshed != null && !secondKeyDrawModifiedLastRefereshed.isEmpty() && secondKeyDrawModifiedLastRefereshed.equals(competition.getDrawModified())) {
            // do nothing... rounds on disk for this tournament are still up to date/valid
            Log.v("Str8_DiskCache", "NOT fetching ROUNDS from server for (ID: " + competition.getId() + ") - ROUNDS on disk are up to date");
            return;
        }

        CompetitionApi client = CompetitionApi.getAPI();

        client.getRoundsForCompetition(competition.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<ApiGenericResponse<Round>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiGenericResponse<Round> apiGenericResponse) {
                        Gson gson = ApplicationManager.getGsonForLocalStorage();
                        Type token = new TypeToken<List<Round>>(){}.getType();
                        String jsonArrayString = gson.toJson(apiGenericResponse.getResults(), token);

                        SharedPreferencesManager.saveString("str8sets_cache_tournaments", key, jsonArrayString);
                        SharedPreferencesManager.saveString("str8sets_cache_tournaments", secondKey, competition.getDrawModified());
                        Log.v("Str8_DiskCache", "Fetching ROUNDS from server for (ID: " + competition.getId() + ") - ROUNDS on disk need updating");

                        // onCompletion, post event to refresh UI if needed
                        Completable.fromCallable(() -> {
                                List<Round> rounds = apiGenericResponse.getResults();
                                EventBus.getDefault().post(new RefreshCompetitionRoundsDisplayEvent(rounds));
                                return true;
                            })
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Str8_DiskCache", "ERROR- Error obtaining all the rounds for the passed in competition: " + e.getMessage());
                    }
                });
    }

    /*
        Player helper methods for competitions and their rounds below
     */
    public Integer getCompetitionPlayerRank(Long competitionId, Long playerId){
        if(competitionId == null || playerId == null){
            return null;
        }
        TeamMember tournamentPlayerGroupsJoin = SQLite.select()
                .from(TeamMember.class)
                .join(Team.class, Join.JoinType.INNER)
                .on(TeamMember_Table.team_id.withTable().eq(Team_Table.id.withTable()))
                .where(TeamMember_Table.player.withTable().eq(playerId))
                .and(Team_Table.tournament_id.withTable().eq(competitionId))
                .querySingle();
        if(tournamentPlayerGroupsJoin != null){
            // we have a player rank
            return tournamentPlayerGroupsJoin.getRank();
        }
        return null;
    }

}
