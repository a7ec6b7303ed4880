/*
 * Request body holding an array of session ids, written by Gson under the JSON key "session_set".
 * The setter stores the array reference and getSessioSet returns that same reference.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventSessionWithdraw {

    @SerializedName("session_set")
    @Expose
    private long[] sessionSet;

    public EventSessionWithdraw() {

    }

    public long[] getSessioSet() {
        return this.sessionSet;
    }

    public void setSessionSet(long[] sessionSet) {
        this.sessionSet = sessionSet;
    }

}
