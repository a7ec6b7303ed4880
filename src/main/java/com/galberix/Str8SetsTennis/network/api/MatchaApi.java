/*
 * Exposes the Matcha calls (levels, player skills, questions, hit requests and their acceptances,
 * preferences and saved locations) as RxJava sources built on the service created from the shared
 * rest adapter. One lazily created instance is handed out by getAPI, and the service proxy is made
 * once in the constructor. Most methods pass their argument straight to the service and leave
 * subscribing to the caller. The exceptions are the hit-request search, which turns saved
 * preferences into a query map, and saveMatchaLongLatPreferences, which subscribes to one request
 * per changed location itself.
 */
package com.galberix.Str8SetsTennis.network.api;

import android.util.Pair;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.MatchaHit;
import com.galberix.Str8SetsTennis.model.MatchaHitResponse;
import com.galberix.Str8SetsTennis.model.MatchaPlayerSkill;
import com.galberix.Str8SetsTennis.model.MatchaPrefLongLat;
import com.galberix.Str8SetsTennis.model.MatchaPreferences;
import com.galberix.Str8SetsTennis.model.MatchaQuestion;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.model.reference.PostCode;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.services.MatchaService;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.LocationUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class MatchaApi extends ApiBase {
    /**
     * Shared by every getAPI caller; it stays null until the first call.
     */
    private static MatchaApi instance = null;
    private final MatchaService service;
    
    /**
     * Builds and caches the instance on first call. The result of the cast is discarded, so that
     * line only has an effect by throwing ClassCastException when the registered MATCHA_API
     * object's class cannot hold a MatchaApi.
     */
    public static MatchaApi getAPI() {
        if (instance == null) {
            MatchaApi api = new MatchaApi();
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.MATCHA_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    /**
     * Creates the service proxy once per instance, so calls through this object reuse it.
     */
    public MatchaApi() {
        service = ApplicationManager.getRestAdapter().create(MatchaService.class);
    }

    public Single<ApiGenericResponse<MatchaLevel>> getAllMatchaLevels() {
        return service.getMatchaLevels();
    }

    /**
     * An id of 0 marks a skill not yet stored, which is posted directly. A stored skill is
     * replaced: its delete is chained before the post, so the post starts only after the delete
     * emits a response.
     */
    public Single<MatchaPlayerSkill> addMatchaSkill(MatchaPlayerSkill skill) {

        if (skill.getId() == 0) {
            return service.postPlayerSkill(skill);
        } else {
            // Delete the skill first, then post it with chaining
            return service.deletePlayerSkill(skill.getId())
                    .flatMapSingle(response -> service.postPlayerSkill(skill))
                    .toSingle();
        }
    }

    public Maybe<Response<Void>> deleteMatchaSkill(MatchaPlayerSkill skill) {

        return service.deletePlayerSkill(skill.getId());
    }

    public Single<Response<ApiGenericResponse<MatchaQuestion>>> getMatchaQuestions() {
        return service.getMatchaQuestions();
    }

    /**
     * A null preferences object, or onlyDateFrom set, narrows the search to today onward.
     * Otherwise every preference filter is sent.
     */
    public Single<ApiGenericResponse<MatchaHit>> getMatchaHitRequests(MatchaPreferences preferences, boolean onlyDateFrom) {
        Map<String, String> searchParams = (preferences == null || onlyDateFrom) ? getMatchaHitRequestSearchStringOnlyDateFrom()
                : getMatchaHitRequestSearchString(preferences);
        return service.getHitRequests(searchParams);
    }

    /**
     * Sends only the current date, formatted for the server, as the lower date bound.
     */
    private Map<String, String> getMatchaHitRequestSearchStringOnlyDateFrom() {
        Map<String, String> searchParams = new HashMap<>();
        searchParams.put("datefrom", DateTimeUtils.getDateForServer(Calendar.getInstance()));
        return searchParams;
    }

    /**
     * Builds the query map from the preferences. Gender, age range and today's date are always
     * sent. Club, postcode and location lists are each sent as one comma-joined value when
     * non-empty, and country is added only when all three are absent.
     */
    private Map<String, String> getMatchaHitRequestSearchString(MatchaPreferences preferences) {
        Map<String, String> searchParams = new HashMap<>();

        searchParams.put("gender", preferences.getGender());
        searchParams.put("min_age", String.valueOf(preferences.getMinAge()));
        searchParams.put("max_age", String.valueOf(preferences.getMaxAge()));
        searchParams.put("datefrom", DateTimeUtils.getDateForServer(Calendar.getInstance()));

        List<Club> clubList;
        StringBuilder clubStringBuilder = new StringBuilder();
        int clubCount;

        // COMMA SEPARATED LIST OF CLUB IDs in inclubs
        if (preferences.getClubs() != null && !preferences.getClubs().isEmpty()) {
            clubList = preferences.getClubs();
            // Every id but the last gets a trailing comma, and the last is appended after the
            // loop. The non-empty check above keeps that final index valid. Example: clubs 4, 9
            // and 12 give "4,9,12".
            for (clubCount = 0; clubCount < clubList.size() - 1; clubCount++) {
                clubStringBuilder.append(clubList.get(clubCount).getId()).append(",");
            }
            clubStringBuilder.append(clubList.get(clubCount).getId());
            searchParams.put("inclubs", clubStringBuilder.toString());
        } else {
            // A distance radius and its unit are sent only when no clubs are chosen, so club
            // filtering replaces the radius search.
            searchParams.put("radius", String.valueOf(preferences.getDistanceAround()));
            searchParams.put("radius_unit", String.valueOf(preferences.getDistanceUnit()));
        }

        List<PostCode> postCodeList;
        StringBuilder postCodesStringBuilder = new StringBuilder();
        int postCodeCount;

        // COMMA SEPARATED LIST OF POSTCODES  in inpostcodes
        if (preferences.getPostCodes() != null && !preferences.getPostCodes().isEmpty()) {
            postCodeList = preferences.getPostCodes();
            // Same join as for clubs, using postcode strings: "2000" and "3000" become
            // "2000,3000".
            for (postCodeCount = 0; postCodeCount < postCodeList.size() - 1; postCodeCount++) {
                postCodesStringBuilder.append(postCodeList.get(postCodeCount).getPostcode()).append(",");
            }
            postCodesStringBuilder.append(postCodeList.get(postCodeCount).getPostcode());
            searchParams.put("inpostcodes", postCodesStringBuilder.toString());
        }

        List<MatchaPrefLongLat> longLatList;
        StringBuilder longLatStringBuilder = new StringBuilder();
        int longLatCount;

        // COMMA SEPARATED LIST OF lon/lat pairs (lon,lat,lon,lat etc)  in longlat
        if (preferences.getMatchaPrefLongLatSet() != null && !preferences.getMatchaPrefLongLatSet().isEmpty()) {
            longLatList = preferences.getMatchaPrefLongLatSet();
            // Each point adds its longitude then latitude, flattened into one list. Example:
            // points (151.2, -33.8) and (144.9, -37.8) give "151.2,-33.8,144.9,-37.8".
            for (longLatCount = 0; longLatCount < longLatList.size() - 1; longLatCount++) {
                MatchaPrefLongLat instance = longLatList.get(longLatCount);
                longLatStringBuilder.append(instance.getPreferredLong() + "," + instance.getPreferredLat() + (","));
            }
            MatchaPrefLongLat instance = longLatList.get(longLatCount);
            longLatStringBuilder.append(instance.getPreferredLong() + "," + instance.getPreferredLat());
            searchParams.put("longlat", longLatStringBuilder.toString());
        }

        // Only send Country if we have not sent any list filters thru
        if (clubStringBuilder.length() == 0 && postCodesStringBuilder.length() ==0 && longLatStringBuilder.length() ==0) {
            searchParams.put("country", LocationUtils.getCountryCode().toUpperCase());
        }

        // Only a single match format is sent as a filter
        if (preferences.getMatchFormats() != null) {
            List<MatchFormat> matchFormats = preferences.getMatchFormats();
            // With zero or several formats chosen, no format key is sent.
            if (matchFormats.size() == 1)
                searchParams.put("format", String.valueOf(matchFormats.get(0).getId()));
        }

        return searchParams;
    }

    public Single<MatchaHit> postMatchaHitRequest(MatchaHit hit) {
        return service.postMatchaHitRequest(hit);
    }

    public Single<Response<Void>> cancelMatchaHitRequest(MatchaHit hit) {
        return service.cancelMatchaHitRequest(hit.getId());
    }

    public Single<ApiGenericResponse<MatchaHit>> acceptMatchaHitRequest(MatchaHitResponse response) {
        return service.acceptMatchaHitRequest(response);
    }

    public Single<Response<Void>> cancelMatchaHitAcceptance(MatchaHitResponse response) {
        return service.cancelMatchaHitAcceptance(response.getId());
    }

    public Single<MatchaPreferences> patchMatchaPreferences(MatchaPreferences preferences) {
        return service.patchMatchaPreferences(preferences.getId(), preferences);
    }

    public Single<MatchaPreferences> postMatchaPreferences(MatchaPreferences preferences) {
        return service.postMatchaPreferences(preferences);
    }

    /**
     * Posts each new location from updateList and deletes each stored location from deleteList,
     * one independent request per item. The requests are not ordered against each other, and
     * nothing is returned to the caller. Every selected item has its preference link set to this
     * preferences id, which changes the objects passed in.
     */
    public void saveMatchaLongLatPreferences(MatchaPreferences preferences, List<MatchaPrefLongLat> updateList, List<MatchaPrefLongLat> deleteList) {

        List<Pair<Boolean, MatchaPrefLongLat>> iterationList = new ArrayList<>();
        long prefId = preferences.getId();

        if (updateList != null)
            for (MatchaPrefLongLat instance : updateList) {
                // Only unsaved locations (id 0) are posted. Entries with an id in updateList are
                // skipped.
                if (instance.getId() == 0) {
                    instance.setMatchaPreference(prefId);
                    iterationList.add(new Pair<>(true, instance));
                }
            }

        if (deleteList != null) {
            for (MatchaPrefLongLat instance : deleteList) {
                // Only stored locations (id above 0) can be deleted, so unsaved entries in
                // deleteList are skipped.
                if (instance.getId() > 0) {
                    instance.setMatchaPreference(prefId);
                    iterationList.add(new Pair<>(false, instance));
                }
            }
        }

        for (Pair<Boolean, MatchaPrefLongLat> deedInfo : iterationList) {
            // true marks a post and false a delete, as paired above.
            if (deedInfo.first) {
                service.postMatchaPreferencesLongLat(deedInfo.second).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new SingleObserver<MatchaPrefLongLat>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(MatchaPrefLongLat prefLongLat) {
                                // A posted location is added to the app player only after the
                                // server returns it, on the main thread set by observeOn.
                                User.getAppPlayer().addMatchaPreferenceLongLatToPlayer(prefLongLat);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
            } else {
                service.deleteMatchaPreferencesLongLat(deedInfo.second.getId()).
                        subscribeOn(Schedulers.io()).
                        observeOn(Schedulers.io()).
                        subscribe(new MaybeObserver<Response<Void>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(Response<Void> voidResponse) {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }
}
