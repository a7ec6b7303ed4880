// Stand-in for Stripe's Android SDK (com.stripe.android), which can't reach Stripe here: takes the place of Stripe's
// confirmation screen and hands the stand-in's answer back to the caller's onActivityResult.
package com.stripe.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class StripeConfirmActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }
}
