/*
 * Response bundling a cost, a ClubMember and a Subscription, each read from its own JSON key.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.Subscription;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class SetMemberBillingCycleResponse {

    /**
     * Parsed into BigDecimal so the amount keeps its exact decimal digits: for example, 19.99
     * stays 19.99 rather than a binary double approximation.
     */
    @SerializedName("cost")
    @Expose
    private BigDecimal cost;

    /**
     * The JSON key is all lowercase, "clubmember", unlike the camelCase field name.
     */
    @SerializedName("clubmember")
    @Expose
    private ClubMember clubMember;

    @SerializedName("subscription")
    @Expose
    private Subscription subscription;

    public BigDecimal getCost() {
        return this.cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public ClubMember getClubMember() {
        return this.clubMember;
    }

    public void setClubMember(ClubMember clubMember) {
        this.clubMember = clubMember;
    }

    public Subscription getSubscription() {
        return this.subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

}
