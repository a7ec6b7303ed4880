package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.model.Customer;

/**
 * Some utility methods to deal with credit cards to avoid duplication of the code throughout
 * the app.
 */
public class CardUtilities {

    /**
     * Get a Drawable of the appropriate credit / payment card logo.
     *
     * @param context       A context - should be from the View.
     * @param cardTypePayway The one letter card type code.
     * @return The drawable or null.
     */
    public static Drawable getCreditCardBrandLogo( Context context , String cardTypePayway) {
        if ( cardTypePayway.isEmpty()) {
            return null;
        }
        Drawable drawable;
        switch (cardTypePayway.toUpperCase()) {
            case "V":
                drawable = ContextCompat.getDrawable(context,R.drawable.pic_credit_card_visa_35x54);
                break;
            case "M":
                drawable = ContextCompat.getDrawable(context,R.drawable.pic_credit_card_mastercard_35x54);
                break;
            case "A":
                drawable = ContextCompat.getDrawable(context,R.drawable.pic_credit_card_amex_35x54);
                break;
            case "C":
                drawable = ContextCompat.getDrawable(context,R.drawable.pic_credit_card_discover_35x54);
                break;
            case "D":
                drawable = ContextCompat.getDrawable(context,R.drawable.pic_credit_card_diners_35x54);
                break;
            case "J":
                drawable = ContextCompat.getDrawable(context,R.drawable.pic_credit_card_jcb_35x54);
                break;
            case "U":
                drawable = ContextCompat.getDrawable(context,R.drawable.pic_credit_card_unionpay_35x54);
                break;
            default:
                drawable = null;
                break;
        }
        return drawable;
    }

    /**
     * Gets the formatted String to show the month/year expiry information for a credit / debit card.
     *
     * @param theCustomer Our representation of a customer in the app.
     * @return A string, potentially with a length of 0, but never null.
     */
    public static String getCardExpiry(Customer theCustomer) {
        if (theCustomer == null) {
            return "";
        }
        return theCustomer.getCardExpiryMonth() + "/" + theCustomer.getCardExpiryYear();
    }

    /**
     * Building the string for a credit card in our format.
     *
     * @param appContext A context.
     * @param theCustomer Our representation of a PayWay customer object.
     * @return The string to display, never null.
     */
    public static String getCardNumber(Context appContext, Customer theCustomer) {
        if ( theCustomer == null ) {
            return "";
        }
        String beforeCardNo = appContext.getString(R.string.CreditCardNumberFirst12X);
        String cardNum = theCustomer.getCardNumber();
        if ( cardNum.length() == 1 ) {
            cardNum = "XXX" + cardNum;
        } else if ( cardNum.length() == 2 ) {
            cardNum = "XX" + cardNum;
        } else if ( cardNum.length() == 3 ) {
            cardNum = "X" + cardNum;
        }
        return beforeCardNo + " " + cardNum;
    }

    /**
     * We check for the existence of a card (customer) and pop up an alert if the payment method is missing,
     * otherwise return true.
     *
     * @param theCustomer The customer object, could be null.
     * @param context A view / app context
     * @param activity The activity context
     * @return true if the customer and payment method id exist, false otherwise.
     */
    public static boolean checkAndNotifyNoCard( Customer theCustomer , Context context , FragmentActivity activity ) {
        if ( theCustomer == null ) {
            return false;
        }
        if ( theCustomer.getPaymentMethodId() == null ) {
            CustomAlertDialogFragment alertDialogFragment = CustomAlertDialogFragment.newInstance(
                    context.getResources().getString(R.string.CreditCardMissing),
                    context.getResources().getString(R.string.Alert_CardMissing), false,
                    activity, null );
            alertDialogFragment.setRetainInstance(true);
            alertDialogFragment.show(activity.getSupportFragmentManager(), "ALERT");
            activity.getSupportFragmentManager().executePendingTransactions();
            return false;
        }
        return true;
    }

}
