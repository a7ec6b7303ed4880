/*
 * Three-way result listener; an implementer must handle success, failure and the onNothing
 * outcome.
 */
package com.galberix.Str8SetsTennis.callbacks;

public interface SuccessFailFunctionCallback {
    public void onSuccess();
    public void onFail();
    public void onNothing();
}
