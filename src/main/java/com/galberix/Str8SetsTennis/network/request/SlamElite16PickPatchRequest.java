/*
 * Request body naming a pick id, a winner id and a set count. Gson writes elite16Pick as "pick"
 * and sets as "num_sets", so the JSON keys differ from the Java names. All three fields are
 * primitives, so an unset field is sent as 0 rather than left out.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamElite16PickPatchRequest {

    @SerializedName("pick")
    @Expose
    private long elite16Pick;
    @Expose
    private long winner;
    @SerializedName("num_sets")
    @Expose
    private int sets;

    public long getElite16Pick() {
        return this.elite16Pick;
    }

    public void setElite16Pick(long elite16Pick) {
        this.elite16Pick = elite16Pick;
    }

    public long getWinner() {
        return this.winner;
    }

    public void setWinner(long winner) {
        this.winner = winner;
    }

    public int getSets() {
        return this.sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

}
