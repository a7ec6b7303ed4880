// Stand-in for Stripe's Android SDK text field (com.stripe.android.view), not usable here: a Material text field.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class StripeEditText extends TextInputEditText {

    public StripeEditText(Context context) {
        super(context);
    }

    public StripeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
