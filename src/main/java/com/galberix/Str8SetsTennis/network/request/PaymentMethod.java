/*
 * Request body carrying a payment method id, written by Gson under the JSON key payment_method_id.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod {

    @SerializedName("payment_method_id")
    @Expose
    private String paymentMethodId;

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

}
