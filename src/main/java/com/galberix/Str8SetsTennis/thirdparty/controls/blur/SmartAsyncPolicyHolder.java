package com.galberix.Str8SetsTennis.thirdparty.controls.blur;

import android.content.Context;

/**
 * Holder for SmartAsyncPolicy.
 *
 */
public enum SmartAsyncPolicyHolder {
  INSTANCE;

  private AsyncPolicy smartAsyncPolicy;

  /**
   * Init for SmartAsyncPolicy.
   * @param context is where you call the method.
   */
  public void init(Context context) {
    smartAsyncPolicy = new SmartAsyncPolicy(context, true);
  }

  public AsyncPolicy smartAsyncPolicy() {
    return smartAsyncPolicy;
  }
}
