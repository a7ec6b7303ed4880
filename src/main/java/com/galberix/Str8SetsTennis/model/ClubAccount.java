/*
 * Holds a club's payment account as read through Gson, with id, email and currency, and extends
 * DBFlow's BaseModel; Club keeps one in its stripeAccount field. The club field is a plain long
 * rather than a Club reference.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.Currency;
import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ClubAccount extends BaseModel {
    @Expose
    private long id;
    @Expose
    private long club;
    @Expose
    private String email;
    @Expose
    private Currency currency;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getClub() {
        return club;
    }

    public void setClub(long club) {
        this.club = club;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
}
