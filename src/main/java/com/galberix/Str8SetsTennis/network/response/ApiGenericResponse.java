/*
 * Paged response: a total count, next and previous page links, and the current page's results with
 * element type T.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ApiGenericResponse<T> {

    @Expose
    private int count;

    @Expose
    private String next;

    @Expose
    private String previous;

    @Expose
    private List<T> results;

    public int getCount() {
        return this.count;
    }

    public String getNext() {
        return this.next;
    }

    public List<T> getResults() {
        return this.results;
    }

}
