/*
 * Request body that adds a contact to a player, given by id, with the contact's type and value as
 * plain strings.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;

public class PlayerContactNew {

    @Expose
    private long player;

    @Expose
    private String type;

    @Expose
    private String value;

    public void setPlayer(long player) {
        this.player = player;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
