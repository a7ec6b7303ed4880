/*
 * Response holding a membership cost as an exact BigDecimal amount.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

public class MembershipCostResponse {

    @Expose
    private BigDecimal cost;

    public BigDecimal getCost() {
        return this.cost;
    }

}
