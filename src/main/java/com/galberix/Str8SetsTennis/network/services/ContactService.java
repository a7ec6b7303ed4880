/*
 * Declares the Retrofit call that fetches one Contact by id as an RxJava Single.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.Contact;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ContactService {

    // GET Contact for Contact ID
    @GET("contact/{ID}/")
    Single<Contact> getContact(@Path("ID")long contactId);

}
