/*
 * Adds to Sets a numeric surface value, which Gson reads and writes because the field is marked
 * @Expose.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class SetsAndSurface extends Sets {

    @Expose private long surface;

    public SetsAndSurface() {
    }

    public long getSurface() {
        return surface;
    }

    public void setSurface(long surface) {
        this.surface = surface;
    }
}
