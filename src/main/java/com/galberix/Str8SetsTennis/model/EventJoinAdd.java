/*
 * Request body for joining an event. Gson writes only the exposed fields, which hold the chosen
 * session ids, whether the join is paid, the price, and the card customer and expiry details.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class EventJoinAdd {
    /**
     * Holds session ids, not EventSession objects.
     */
    @Expose
    @SerializedName("session_set")
    private List<Long> sessionSet;
    /**
     * Defaults to true, so a new instance is sent as paying unless it is set to false.
     */
    @Expose
    private Boolean paying = true;
    @Expose
    private BigDecimal price;
    @Expose
    @SerializedName("stripe_cust")
    private Long stripeCustomer;
    /**
     * Plain ints, so an unset expiry month or year is sent as 0.
     */
    @Expose
    @SerializedName("exp_month")
    private int expMonth;
    @Expose
    @SerializedName("exp_year")
    private int expYear;

    public EventJoinAdd() {

    }

    public List<Long> getSessionSet() {
        return sessionSet;
    }

    public void setSessionSet(List<Long> sessionSet) {
        this.sessionSet = sessionSet;
    }

    public Boolean getPaying() {
        return paying;
    }

    public void setPaying(Boolean paying) {
        this.paying = paying;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Long getStripeCustomer() {
        return stripeCustomer;
    }

    public void setStripeCustomer(Long stripeCustomer) {
        this.stripeCustomer = stripeCustomer;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public void setExpMonth(int expMonth) {
        this.expMonth = expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    public void setExpYear(int expYear) {
        this.expYear = expYear;
    }
}
