/*
 * Converts a billing-cycle code into display text and drives Stripe payment confirmation for a
 * Transaction. confirmPaymentIntent looks up the transaction's PaymentIntent on a background
 * thread. When a payment method is known and the intent has not already succeeded, it starts
 * confirmation through the given activity or fragment. processRecoveryFlowResult then reads the
 * returned request code and Intent through Stripe's onPaymentResult, dismissing the progress
 * dialog in both its success and error paths. cancelTheTransaction asks the server to cancel a
 * transaction awaiting authorisation and reports the outcome on the main thread.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.SuccessFailFunctionCallback;
import com.galberix.Str8SetsTennis.callbacks.TransactionAuthorisationFlowCallback;
import com.galberix.Str8SetsTennis.constants.StripePublishableKey;
import com.galberix.Str8SetsTennis.model.Transaction;
import com.galberix.Str8SetsTennis.network.api.ChargeApi;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public class PaymentUtils {

    /**
     * Maps the codes "monthly" and "annual" to localized labels; null and any other value,
     * including other casing, fall back to the dash string.
     */
    public static String getBillingCycle(Context context, String billingCycle) {
        if (billingCycle == null) {
            return context.getString(R.string.LAD_Dash);
        }

        switch (billingCycle) {
            case "monthly":
                return context.getString(R.string.Monthly);
            case "annual":
                return context.getString(R.string.Annual);
            default:
                return context.getString(R.string.LAD_Dash);
        }
    }

    public static void confirmPaymentIntent(Context context,
                                            AppCompatActivity activity,
                                            Fragment fragment,
                                            Transaction transaction,
                                            ProgressDialog progressDialog,
                                            final SuccessFailFunctionCallback callback) {
        // A missing transaction, or one without a client secret, needs no payment step, so both
        // report success at once on the caller's thread.
        if (transaction == null) {
            callback.onSuccess();
            return;
        }

        String paymentIntentClientSecret = transaction.getPaymentIntentClientSecret();
        if (paymentIntentClientSecret == null) {
            callback.onSuccess();
            return; // No payment required
        }

        // Handle the payment intent in the background
        AsyncTask.execute(() -> {
            Stripe stripe = new Stripe(context, StripePublishableKey.getStripeKey());

            // Retrieve or confirm the PaymentIntent with a PaymentMethod
            try {
                PaymentIntent paymentIntent = stripe.retrievePaymentIntentSynchronous(paymentIntentClientSecret);

                // The payment method comes from the intent itself first; if it has none, the
                // method attached to its last payment error is used, so an intent whose earlier
                // attempt failed is confirmed again with that same method.
                String paymentMethodId = paymentIntent != null
                        ? paymentIntent.getPaymentMethodId()
                        : null;

                if (paymentMethodId == null) {
                    PaymentIntent.Error lastPaymentError = paymentIntent != null
                            ? paymentIntent.getLastPaymentError()
                            : null;

                    paymentMethodId = lastPaymentError != null && lastPaymentError.getPaymentMethod() != null
                            ? Objects.requireNonNull(lastPaymentError.getPaymentMethod()).id
                            : null;
                }

                // If the intent came back null, requireNonNull throws here and the catch below
                // only dismisses the dialog. An intent already in Succeeded needs no confirmation
                // and reports success.
                if (Objects.requireNonNull(Objects.requireNonNull(paymentIntent).getStatus())  == StripeIntent.Status.Succeeded) {
                    // Chill bro its already done
                    callback.onSuccess();
                    return;
                }

                // With a known method, confirmation starts on the activity if given, otherwise on
                // the fragment; processRecoveryFlowResult later passes the resulting request code
                // and Intent to onPaymentResult. With no method, only the dialog is dismissed.
                if (paymentMethodId != null) {
                    ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
                            .createWithPaymentMethodId(paymentMethodId, paymentIntentClientSecret);

                    if (activity != null) {
                        stripe.confirmPayment(activity, confirmParams);
                    } else if (fragment != null) {
                        stripe.confirmPayment(fragment, confirmParams);
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    public static void processRecoveryFlowResult(Context context,
                                                 Activity activity,
                                                 int requestCode,
                                                 Intent data,
                                                 ProgressDialog progressDialog,
                                                 Transaction transaction,
                                                 TransactionAuthorisationFlowCallback callback) {
        // A new Stripe instance built with the same publishable key parses the authentication
        // result.
        Stripe stripe = new Stripe(context, StripePublishableKey.getStripeKey());

        // Handle the result of the payment authentication
        stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess(PaymentIntentResult result) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                final PaymentIntent paymentIntent = result.getIntent();
                final StripeIntent.Status status = paymentIntent.getStatus();
                // Canceled and every status other than Succeeded both end in onFail with the
                // original transaction, differing only in the toast text; a null status throws
                // from requireNonNull.
                switch (Objects.requireNonNull(status)) {
                    case Canceled:
                        // Cancelled
                        UserInterfaceUtils.showToast(context.getString(R.string.TransactionAuthorisationCancelledAndCancelled));
                        callback.onFail(transaction);
                        break;
                    case Succeeded:
                        // Payment completed successfully
                        UserInterfaceUtils.showToast(context.getString(R.string.TransactionSuccess));
                        callback.onSuccess();
                        break;
                    default:
                        // Payment failed
                        UserInterfaceUtils.showToast(context.getString(R.string.TransactionAuthorisationFailedAndCancelled));
                        callback.onFail(transaction);
                        break;
                }
            }

            @Override
            public void onError(Exception e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // On a Stripe error the localized message is appended to the toast and neither
                // callback method is called.
                UserInterfaceUtils.showToast(context.getString(R.string.TransactionAuthorisationFailedWithError) + " " + e.getLocalizedMessage());
            }
        });
    }

    public static void cancelTheTransaction(Transaction transaction,
                                            SuccessFailFunctionCallback callback) {
        // Only a transaction whose status equals "A" is sent to the server; any other status
        // reports onNothing without a request.
        if (!transaction.getStatus().equals("A")) {
            callback.onNothing();
            return;
        }

        // The request runs on the io scheduler and is observed on the main thread, so both
        // callback paths run there; the returned cancelled transaction is not passed on.
        ChargeApi.getAPI()
            .cancelTransactionRequiringAuth(transaction.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Transaction>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Transaction cancelledTransaction) {
                    callback.onSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    callback.onFail();
                }
            });
    }
}
