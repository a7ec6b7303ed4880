/*
 * Wraps CustomerService so callers pass a Customer model and get back an RxJava Single of the
 * updated Customer. Each method takes the customer's id, and when adding also its payment method
 * id, out of the model and forwards it. The service comes from the rest adapter that
 * ApplicationManager provides, and one shared instance is reached through getAPI.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.Customer;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.request.PaymentMethod;
import com.galberix.Str8SetsTennis.network.services.CustomerService;

import io.reactivex.rxjava3.core.Single;

public class CustomerApi extends ApiBase {
    private static CustomerApi instance = null;
    private final CustomerService service;

    /**
     * Creates the instance on the first call and returns that same instance on every later call;
     * the constructor stays public, so other instances can still be made directly.
     */
    public static CustomerApi getAPI() {
        if (instance == null) {
            CustomerApi api = new CustomerApi();
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.CUSTOMER_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    public CustomerApi() {
        service = ApplicationManager.getRestAdapter().create(CustomerService.class);
    }

    public Single<Customer> generateNewSetupIntent(Customer customer) {
        return service.generateNewSetupIntent(customer.getId());
    }

    /**
     * Only the payment method id goes into the request body and the customer id is a separate
     * argument, so the Customer must already carry both values.
     */
    public Single<Customer> addPaymentMethod(Customer customer) {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setPaymentMethodId(customer.getPaymentMethodId());
        return service.addPaymentMethod(customer.getId(), paymentMethod);
    }

    public Single<Customer> deletePaymentMethod(Customer customer) {
        return service.deletePaymentMethod(customer.getId());
    }
}
