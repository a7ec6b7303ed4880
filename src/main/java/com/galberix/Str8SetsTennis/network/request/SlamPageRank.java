/*
 * Request body pairing a page number with a rank; a field never set is sent as zero.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;

public class SlamPageRank {

    @Expose
    private int page;

    @Expose
    private int rank;

    public void setPage(int page) {
        this.page = page;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

}
