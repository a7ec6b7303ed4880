// Stand-in for Stripe's Android SDK (com.stripe.android), which can't reach Stripe here: the result callback.
package com.stripe.android;

public interface ApiResultCallback<R> {

    void onSuccess(R result);

    void onError(Exception e);
}
