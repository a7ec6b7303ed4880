/*
 * Declares Retrofit calls to read and post purchase receipts; posting sends the package name,
 * subscription id and token as three named multipart form parts.
 */
package com.galberix.Str8SetsTennis.network.services;

import io.reactivex.rxjava3.core.Single;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PurchaseService {

    @GET("google_receipt/")
    Single<String> getPurchases();

    @Multipart
    @POST("google_receipt/")
    Single<String> postPurchase(
            @Part("packageName") RequestBody packageName,
            @Part("subscriptionId") RequestBody subscriptionId,
            @Part("token") RequestBody token
    );
}
