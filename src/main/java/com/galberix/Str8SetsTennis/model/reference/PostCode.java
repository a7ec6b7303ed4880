/*
 * Holds a postcode lookup result and builds a sort order and a two-line display label from it.
 */
package com.galberix.Str8SetsTennis.model.reference;

import com.google.gson.annotations.Expose;

import java.util.Comparator;

public class PostCode {
    @Expose
    private long id;
    @Expose
    private String postcode;
    @Expose
    private String city;
    @Expose
    private String state;
    @Expose
    private String country;

    /**
     * Compares postcodes ignoring case; a null postcode compares as the text "null", so it does
     * not throw.
     */
    public static final Comparator<PostCode> ComparatorPostCode = (a, b) -> String.valueOf(a.getPostcode()).compareToIgnoreCase(String.valueOf(b.getPostcode()));

    public long getId() {
        return id;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCity() {
        return city;
    }

    /**
     * Line one is the city; line two is "state, country", or only whichever of the two is
     * non-empty, so VIC and Australia give "VIC, Australia"; null parts become "".
     */
    public String[] getTwoLineDescription() {
        String line2 = state == null || state.isEmpty() ? country : (country == null || country.isEmpty() ? state : state + ", " + country);
        return new String[]{city == null ? "" : city, line2 == null ? "" : line2};
    }
}
