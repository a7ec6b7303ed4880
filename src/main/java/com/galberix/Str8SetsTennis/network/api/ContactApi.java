/*
 * Fetches one contact by id through ContactService on the authorized adapter, with getAPI keeping
 * one lazily created ContactApi.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.Contact;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.services.ContactService;

import io.reactivex.rxjava3.core.Single;

public class ContactApi extends ApiBase {
    private static ContactApi instance = null;
    private final ContactService service;

    public static ContactApi getAPI() {
        if (instance == null) {
            ContactApi api = new ContactApi();
            // The cast's result is discarded; the call only throws if the new api is not an
            // instance of the class that ApiTypes.CONTACT_API gives.
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.CONTACT_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    public ContactApi() {
        service = ApplicationManager.getRestAdapter().create(ContactService.class);
    }

    public Single<Contact> getContact(long contactId) {
        return service.getContact(contactId);
    }
}
