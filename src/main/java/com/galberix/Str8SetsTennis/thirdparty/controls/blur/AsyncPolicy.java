package com.galberix.Str8SetsTennis.thirdparty.controls.blur;

/**
 * Decides whether a blur runs off the main thread, from the work it needs (radius times pixels).
 */
public interface AsyncPolicy {

    boolean shouldAsync(boolean allPixels, long radiusByPixels);

    void putSampleData(boolean allPixels, long radius, long time);
}
