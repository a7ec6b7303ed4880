/*
 * Holds per-day lists of DayOfWeek entries decoded by Gson from a JSON object whose keys are the
 * strings "0" through "6". Each key maps through @SerializedName to one of the fields _0 to _6,
 * and a key missing from the JSON leaves its field null. getDayData picks one of the seven lists
 * by position and treats a missing list and an empty list the same way.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaysOfWeek {
    @SerializedName("0") @Expose
    private List<DayOfWeek> _0 = null;
    @SerializedName("1") @Expose
    private List<DayOfWeek> _1 = null;
    @SerializedName("2") @Expose
    private List<DayOfWeek> _2 = null;
    @SerializedName("3") @Expose
    private List<DayOfWeek> _3 = null;
    @SerializedName("4") @Expose
    private List<DayOfWeek> _4 = null;
    @SerializedName("5") @Expose
    private List<DayOfWeek> _5 = null;
    @SerializedName("6") @Expose
    private List<DayOfWeek> _6 = null;

    public List<DayOfWeek> get_0() {
        return _0;
    }

    public void set_0(List<DayOfWeek> _0) {
        this._0 = _0;
    }

    public List<DayOfWeek> get_1() {
        return _1;
    }

    public void set_1(List<DayOfWeek> _1) {
        this._1 = _1;
    }

    public List<DayOfWeek> get_2() {
        return _2;
    }

    public void set_2(List<DayOfWeek> _2) {
        this._2 = _2;
    }

    public List<DayOfWeek> get_3() {
        return _3;
    }

    public void set_3(List<DayOfWeek> _3) {
        this._3 = _3;
    }

    public List<DayOfWeek> get_4() {
        return _4;
    }

    public void set_4(List<DayOfWeek> _4) {
        this._4 = _4;
    }

    public List<DayOfWeek> get_5() {
        return _5;
    }

    public void set_5(List<DayOfWeek> _5) {
        this._5 = _5;
    }

    public List<DayOfWeek> get_6() {
        return _6;
    }

    public void set_6(List<DayOfWeek> _6) {
        this._6 = _6;
    }


    /**
     * Returns the list for positions 0 to 6. It returns null when that list is null or empty, or
     * when the position is outside 0 to 6; for example, getDayData(3) with an empty _3 gives null,
     * and so does getDayData(7). Switching on dayPosition unboxes it, so a null argument throws
     * NullPointerException.
     */
    public List<DayOfWeek> getDayData(Integer dayPosition) {

        switch (dayPosition) {
            case 0:
                if (this._0 == null || this._0.isEmpty()) {
                    return null;
                }

                return _0;
            case 1:
                if (this._1 == null || this._1.isEmpty()) {
                    return null;
                }

                return _1;
            case 2:
                if (this._2 == null || this._2.isEmpty()) {
                    return null;
                }

                return _2;
            case 3:
                if (this._3 == null || this._3.isEmpty()) {
                    return null;
                }

                return _3;
            case 4:
                if (this._4 == null || this._4.isEmpty()) {
                    return null;
                }

                return _4;
            case 5:
                if (this._5 == null || this._5.isEmpty()) {
                    return null;
                }

                return _5;
            case 6:
                if (this._6 == null || this._6.isEmpty()) {
                    return null;
                }

                return _6;
            default:
                return null;
        }


    }
}
