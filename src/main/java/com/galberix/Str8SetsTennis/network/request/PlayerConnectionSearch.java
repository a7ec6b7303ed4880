/*
 * Request body holding the name text for a player connection search.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;

public class PlayerConnectionSearch {

    @Expose
    private String name;

    public void setName(String name) {
        this.name = name;
    }

}
