package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.Customer;
import com.galberix.Str8SetsTennis.network.request.PaymentMethod;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CustomerService {

    // Generates a new setup intent
    @POST("stripecustomer/{ID}/create_new_intent/")
    Single<Customer> generateNewSetupIntent(@Path("ID")long customerId);

    // Adds a payment method to the customer
    @POST("stripecustomer/{ID}/add_payment_method/")
    Single<Customer> addPaymentMethod(@Path("ID")long customerId,
                                     @Body PaymentMethod paymentMethod);

    // Deletes the customer's saved card
    @POST("stripecustomer/{ID}/delete_card/")
    Single<Customer> deletePaymentMethod(@Path("ID")long customerId);
}
