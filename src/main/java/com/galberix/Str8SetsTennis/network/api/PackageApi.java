/*
 * Fetches the list of packages through one lazily created instance, whose service is built once
 * from the shared rest adapter.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.services.PackageService;

import io.reactivex.rxjava3.core.Single;

public class PackageApi extends ApiBase {

    private static PackageApi instance = null;
    private final PackageService service;

    public static PackageApi getAPI() {
        if (instance == null) {
            PackageApi api = new PackageApi();
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.PACKAGE_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    public PackageApi() {
        service = ApplicationManager.getRestAdapter().create(PackageService.class);
    }

    /**
     * The package class is named in full because java.lang.Package is imported implicitly and
     * would otherwise be chosen.
     */
    public Single<ApiGenericResponse<com.galberix.Str8SetsTennis.model.reference.Package>> getPackages() {
        return service.getPackages();
    }

}
