package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.Subscription;
import com.galberix.Str8SetsTennis.model.Transaction;
import com.galberix.Str8SetsTennis.network.request.ClubCharge;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ChargeService {
    // Charges the customer for a club membership
    @POST("stripecustomer/{ID}/charge/")
    Single<Response<Transaction>> chargeForClubMembership(@Path("ID")long customerId,
                                                          @Body ClubCharge club
                                                          );

    // Gets a list of all the players' transactions
    @GET("transaction/")
    Single<ApiGenericResponse<Transaction>> getAllTransactions(@Query("players") long playerId,
                                                               @Query("status") String status,
                                                               @Query("page_size") long page_size,
                                                               @Query("page") long page);
    // Gets a list of all the players' transactions (next url)
    @GET
    Single<ApiGenericResponse<Transaction>>
    getAllTransactionsNext(@Url String url);


    // Cancels a transaction that requires authentication
    @POST("transaction/{ID}/cancel_transaction/")
    Single<Transaction> cancelTransactionRequiringAuth(@Path("ID")long id);

    // Enables a club membership subscription (via subscription id)
    @POST("subscription/{ID}/enable/")
    Single<Subscription>
    enableSubscription(@Path("ID") long id,
                       @Body String body);

    // Cancels a club membership subscription (via subscription id)
    @POST("subscription/{ID}/cancel/")
    Single<Subscription>
    cancelSubscription(@Path("ID")long id,
                       @Body String body);

}
