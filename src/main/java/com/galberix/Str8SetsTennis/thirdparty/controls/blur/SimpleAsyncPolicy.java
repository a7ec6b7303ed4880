package com.galberix.Str8SetsTennis.thirdparty.controls.blur;

/**
 * A simple policy that suggests async blur unless all pixels are blurred.
 *
 */
public class SimpleAsyncPolicy implements AsyncPolicy {

  @Override public boolean shouldAsync(boolean allPixels, long radiusByPixels) {
    return !allPixels;
  }

  @Override public void putSampleData(boolean allPixels, long radius, long time) {

  }
}
