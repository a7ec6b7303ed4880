/*
 * Declares one Retrofit call that fetches the package list.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;

public interface PackageService {

    /**
     * The fully qualified name is needed because a bare Package would resolve to
     * java.lang.Package.
     */
    @GET("package/")
    Single<ApiGenericResponse<com.galberix.Str8SetsTennis.model.reference.Package>> getPackages();
}
