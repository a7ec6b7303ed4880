// Stand-in for Stripe's Android SDK card widget (com.stripe.android.view), not usable here: fields for the card
// number, expiry (MM/YY) and CVC; getPaymentMethodCard() gives the card typed in, or null when it is not valid.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;

public class CardMultilineWidget extends LinearLayout {

    private final EditText mNumber;
    private final EditText mExpiry;
    private final EditText mCvc;

    public CardMultilineWidget(Context context) {
        this(context, null);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mNumber = addField("Card number", InputType.TYPE_CLASS_NUMBER);
        mExpiry = addField("MM/YY", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        mCvc = addField("CVC", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private EditText addField(String hint, int inputType) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setInputType(inputType);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    public PaymentMethodCreateParams.Card getPaymentMethodCard() {
        String number = mNumber.getText().toString().replaceAll("[\\s-]", "");
        String expiry = mExpiry.getText().toString().replaceAll("\\D", "");
        String cvc = mCvc.getText().toString().trim();
        // Any 12 to 19 digit number that passes Luhn and any 3 or 4 digit CVC is accepted whatever
        // the brand, and no field is marked as invalid, as Stripe's widget does.
        if (!number.matches("\\d{12,19}") || !passesLuhn(number) || !cvc.matches("\\d{3,4}")
                || (expiry.length() != 4 && expiry.length() != 6)) {
            return null;
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        int year = Integer.parseInt(expiry.substring(2));
        if (year < 100) {
            year += 2000;
        }
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year * 12 + month < thisMonth) {
            return null;
        }
        return new PaymentMethodCreateParams.Card(number, month, year, cvc);
    }

    private static boolean passesLuhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
