/*
 * Carries a pair of win and loss counts, mapped by Gson from the JSON keys win and loss, with
 * setters so callers can change either count.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class StatisticWinLoss {
    @Expose private long win;
    @Expose private long loss;

    public long getWin() {
        return win;
    }

    public void setWin(long win) {
        this.win = win;
    }

    public long getLoss() {
        return loss;
    }

    public void setLoss(long loss) {
        this.loss = loss;
    }
}
