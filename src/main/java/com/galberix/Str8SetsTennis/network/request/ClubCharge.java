/*
 * Holds a charge against a club, given by its id, with a purpose, an amount and a recurring value,
 * each of which can be read and set.
 */
package com.galberix.Str8SetsTennis.network.request;

import java.math.BigDecimal;

public class ClubCharge {

    private long club;

    private String purpose;

    /**
     * BigDecimal keeps the amount as an exact decimal, so a value such as 19.99 is not rounded the
     * way a double would be.
     */
    private BigDecimal amount;

    private String recurring;

    public long getClub() {
        return this.club;
    }

    public void setClub(long club) {
        this.club = club;
    }

    public String getPurpose() {
        return this.purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getRecurring() {
        return this.recurring;
    }

    public void setRecurring(String recurring) {
        this.recurring = recurring;
    }

}
