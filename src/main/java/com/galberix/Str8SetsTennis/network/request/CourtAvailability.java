/*
 * Request body giving the start and end strings of a court availability query, both set by the
 * caller.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;

public class CourtAvailability {

    @Expose
    private String start;

    @Expose
    private String end;

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

}
