/*
 * Wraps the single count field that Gson reads from a count response.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class UnapprovedMatchCount {
    @Expose private int count;

    public int getCount() {
        return count;
    }
}
