// Stand-in for Stripe's Android SDK (com.stripe.android), which can't reach Stripe here: the outcome of a card setup.
package com.stripe.android;

import com.stripe.android.model.SetupIntent;

public class SetupIntentResult {

    private final SetupIntent mIntent;

    SetupIntentResult(SetupIntent intent) {
        mIntent = intent;
    }

    public SetupIntent getIntent() {
        return mIntent;
    }
}
