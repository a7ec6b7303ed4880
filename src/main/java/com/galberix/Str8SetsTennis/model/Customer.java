/*
 * A payment customer as read from JSON: card summary fields, a token, a payment method id and
 * setup intent fields. Only paymentMethodId has a setter, so the rest change only by parsing.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {
    @Expose private Long id;
    @Expose private String token;
    @Expose @SerializedName("payment_method_id") private String paymentMethodId;
    @Expose @SerializedName("card_type") private String cardType;
    /**
     * Kept as text exactly as the JSON gives it.
     */
    @Expose @SerializedName("card_number") private String cardNumber;
    /**
     * Month and year are primitive ints, so a missing key leaves them 0 rather than null.
     */
    @Expose @SerializedName("card_expiry_month") private int cardExpiryMonth;
    @Expose @SerializedName("card_expiry_year") private int cardExpiryYear;
    @Expose @SerializedName("client_secret") private String clientSecret;
    @Expose @SerializedName("setup_intent_status") private String setupIntentStatus;

    public Long getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCardExpiryMonth() {
        return cardExpiryMonth;
    }

    public int getCardExpiryYear() {
        return cardExpiryYear;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getSetupIntentStatus() {
        return setupIntentStatus;
    }
}
