/*
 * Maps a club subscription from JSON, including the next_charge date kept as text and a Currency
 * object, and answers whether the subscription is still running. The shared comparator compares
 * the nextCharge text through String.valueOf, so a null date becomes the string "null", which
 * sorts after any date that begins with a digit.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.constants.SubscriptionStatusConstants;
import com.galberix.Str8SetsTennis.model.reference.Currency;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Comparator;

// A recurring club payment; purpose M membership, S other; status U unsubscribed (no renewal)
public class Subscription {
    @Expose private long id;
    @Expose private long club;
    @Expose private String purpose;
    @Expose private BigDecimal amount;
    @Expose private Currency currency;
    @Expose @SerializedName("next_charge") private String nextCharge;
    @Expose private String status;

    // Soonest next charge first (ISO dates sort as text)
    public static final Comparator<Subscription> ComparatorSubscriptionNextChargeDate = (s1, s2) -> String.valueOf(s1.getNextCharge()).compareTo(String.valueOf(s2.getNextCharge()));

    public long getId() {
        return id;
    }

    public long getClub() {
        return club;
    }

    public String getPurpose() {
        return purpose;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Currency getCurrency() {
        return currency;
    }

    public String getNextCharge() {
        return nextCharge;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A null status counts as not current; any other status is current unless it equals the
     * unsubscribed constant, ignoring case.
     */
    public boolean isSubscriptionCurrent() {
        return status != null && !status.equalsIgnoreCase(SubscriptionStatusConstants.UNSUBSCRIBED);
    }
}
