/*
 * Supplies reference lists (match formats, surfaces, skills and post codes) by implementing
 * ReferenceDataService itself and forwarding each call to a Retrofit proxy of the same interface.
 * This lets the shared instance from getAPI be used anywhere a ReferenceDataService is expected.
 * Each call issues a new request, and nothing is cached in this class.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.galberix.Str8SetsTennis.model.reference.PostCode;
import com.galberix.Str8SetsTennis.model.reference.Skill;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.services.ReferenceDataService;

import io.reactivex.rxjava3.core.Single;

/**
 * Because it implements the interface it wraps, every method added to ReferenceDataService must
 * also be forwarded here by hand, or the class no longer compiles.
 */
public class ReferenceDataApi extends ApiBase implements ReferenceDataService {
    private final ReferenceDataService service;
    private static ReferenceDataApi instance;

    /**
     * The instance is stored only after the check against the registered REFERENCE_DATA_API
     * succeeds.
     */
    public static ReferenceDataApi getAPI() {

        if(ReferenceDataApi.instance == null)
        {
            ReferenceDataApi newInstance = new ReferenceDataApi();
            // fails fast if the registered API is missing or of another type
            ApplicationManager.getInstance().getApiOfType(ApiTypes.REFERENCE_DATA_API).getClass().cast(newInstance);
            ReferenceDataApi.instance = newInstance;
        }
        return ReferenceDataApi.instance;
    }

    public ReferenceDataApi() {
        this.service = ApplicationManager.getRestAdapter().create(ReferenceDataService.class);
    }

    /**
     * Pure delegation: the returned Single makes no request until it is subscribed.
     */
    @Override
    public Single<ApiGenericResponse<MatchFormat>> getAllMatchFormats() {
        return service.getAllMatchFormats();
    }

    @Override
    public Single<ApiGenericResponse<MatchSurface>> getAllSurfaces() {
        return service.getAllSurfaces();
    }


    @Override
    public Single<ApiGenericResponse<Skill>> getAllSkills() {
        return service.getAllSkills();
    }


    @Override
    public Single<ApiGenericResponse<PostCode>> getAllPostCodes() {
        return service.getAllPostCodes();
    }
}
