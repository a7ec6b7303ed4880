/*
 * Wraps ChargeService calls for club membership payments, transaction history and turning
 * subscriptions on or off, each returning a Single from the authorized Retrofit adapter. getAPI
 * keeps one lazily created instance. Both membership charge variants build a ClubCharge with the
 * club membership purpose through one private method and differ only in the recurring value.
 * Transaction history is read page by page: the first page by number, later pages from the
 * next-page URL the server returns.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.constants.SubscriptionPurposeConstants;
import com.galberix.Str8SetsTennis.constants.TransactionStatusConstants;
import com.galberix.Str8SetsTennis.model.Subscription;
import com.galberix.Str8SetsTennis.model.Transaction;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.request.ClubCharge;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.services.ChargeService;

import io.reactivex.rxjava3.core.Single;

import java.math.BigDecimal;

import retrofit2.Response;

public class ChargeApi extends ApiBase {
    private static ChargeApi instance = null;
    private final ChargeService service;

    /**
     * Page size sent with the numbered transaction request.
     */
    private final long pageSize = 20;

    public static ChargeApi getAPI() {
        if (instance == null) {
            ChargeApi api = new ChargeApi();
            // The cast's result is discarded; the call only throws ClassCastException if the new
            // api is not an instance of the class that ApiTypes.CHARGE_API gives.
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.CHARGE_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    public ChargeApi() {
        service = ApplicationManager.getRestAdapter().create(ChargeService.class);
    }

    public Single<Response<Transaction>> chargeForClubMembershipRecurring(long clubId, long customerId, BigDecimal amount) {
        // Passes the string "true" as the recurring flag, where the non-recurring variant passes
        // null.
        return chargeForClubMembership(clubId, customerId, amount, "true");
    }

    public Single<Response<Transaction>> chargeForClubMembershipNonRecurring(long clubId, long customerId, BigDecimal amount) {
        return chargeForClubMembership(clubId, customerId, amount, null);
    }

    private Single<Response<Transaction>> chargeForClubMembership(long clubId, long customerId, BigDecimal amount, String recurring) {
        ClubCharge clubCharge = new ClubCharge();
        clubCharge.setClub(clubId);
        clubCharge.setPurpose(SubscriptionPurposeConstants.CLUB_MEMBERSHIP);
        clubCharge.setAmount(amount);
        clubCharge.setRecurring(recurring);
        return service.chargeForClubMembership(customerId, clubCharge);
    }

    public Single<ApiGenericResponse<Transaction>> getAllTransactions(long playerId, long page) {
        // Only transactions with the succeeded status are requested.
        return service.getAllTransactions(playerId, TransactionStatusConstants.SUCCEEDED, pageSize, page);
    }

    public Single<ApiGenericResponse<Transaction>> getAllTransactionsNext(String nextPageUrl) {
        return service.getAllTransactionsNext(nextPageUrl);
    }

    public Single<Transaction> cancelTransactionRequiringAuth(long transactionId) {
        return service.cancelTransactionRequiringAuth(transactionId);
    }

    public Single<Subscription> enableSubscription(long subscriptionId) {
        // Sends an empty string as the body; the subscription id in the call names the
        // subscription.
        return service.enableSubscription(subscriptionId, "");
    }

    public Single<Subscription> cancelSubscription(long subscriptionId) {
        return service.cancelSubscription(subscriptionId, "");
    }
}
