/*
 * Response holding the price to join an event as an exact BigDecimal.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

public class EventJoinPriceResponse {

    @Expose
    private BigDecimal price;

    public BigDecimal getPrice() {
        return this.price;
    }

}
