/*
 * Fetches the full country list through CountryService on the authorized adapter as one Single,
 * with getAPI keeping one lazily created CountryApi.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.reference.Country;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.services.CountryService;

import io.reactivex.rxjava3.core.Single;

public class CountryApi extends ApiBase {
    private static CountryApi instance = null;
    private final CountryService service;

    public static CountryApi getAPI() {
        if (instance == null) {
            CountryApi api = new CountryApi();
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.COUNTRY_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    public CountryApi() {
        // The service is bound to the authorized adapter, so each request carries the current
        // token in its Authorization header.
        service = ApplicationManager.getRestAdapter().create(CountryService.class);
    }

    public Single<ApiGenericResponse<Country>> getAllCountries() {
        // No page, filter or date is sent with this request.
        return service.getAllCountries();
    }
}
