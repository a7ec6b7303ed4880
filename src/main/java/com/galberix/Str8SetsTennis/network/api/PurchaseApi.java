/*
 * Sends a purchase record and fetches past purchases through PurchaseService, with both calls
 * yielding a plain String. Unlike the other API classes, it builds its service from
 * ApplicationManager's getRestAdapterWithAuthorizationPlainText adapter rather than
 * getRestAdapter. One lazily created instance is shared through getAPI.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.services.PurchaseService;

import io.reactivex.rxjava3.core.Single;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PurchaseApi extends ApiBase {
    private static PurchaseApi instance;

    private final PurchaseService service;

    public static PurchaseApi getAPI() {
        if(PurchaseApi.instance == null) {
            PurchaseApi newInstance = new PurchaseApi();
            // fails fast if the registered API is missing or of another type
            ApplicationManager.getInstance().getApiOfType(ApiTypes.PURCHASE_API).getClass().cast(newInstance);
            PurchaseApi.instance = newInstance;
        }
        return PurchaseApi.instance;
    }

    /**
     * Built from the authorization plain-text adapter instead of the adapter that the other API
     * wrappers in this package use.
     */
    public PurchaseApi() { this.service = ApplicationManager.getRestAdapterWithAuthorizationPlainText().create(PurchaseService.class); }

    /**
     * Each string is wrapped in its own RequestBody with the multipart/form-data media type and
     * passed to the service as a separate argument, in the order item, signature, platform.
     */
    public Single<String> postPurchase(String itemPurchased, String signature, String platform) {
        RequestBody itemPurchasedBody = RequestBody.create(MediaType.parse("multipart/form-data"), itemPurchased);
        RequestBody signatureBody = RequestBody.create(MediaType.parse("multipart/form-data"), signature);
        RequestBody platformBody = RequestBody.create(MediaType.parse("multipart/form-data"), platform);
        return this.service.postPurchase(itemPurchasedBody, signatureBody, platformBody);
    }

    /**
     * The server's reply arrives as a single String; any parsing is left to the caller.
     */
    public Single<String> getPurchases() {
        return this.service.getPurchases();
    }
}
