/*
 * A blurred modal dialog that shows a transaction's formatted amount and description and lets the
 * user confirm or cancel it. newInstance stores the activity and transaction directly on the
 * fragment and raises a static active flag, which onDismiss clears. onCreateView binds the layout
 * and wires the two buttons, and onActivityCreated fills the text once the binding exists.
 * Confirming hands the transaction to PaymentUtils.confirmPaymentIntent and cancelling hands it to
 * PaymentUtils.cancelTheTransaction. Each reports back through a SuccessFailFunctionCallback that
 * decides whether to toast and dismiss.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.SuccessFailFunctionCallback;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.databinding.TransactionAuthorisationDialogLayoutBinding;
import com.galberix.Str8SetsTennis.model.Transaction;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.PaymentUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

public class TransactionAuthorisationDialog extends BlurDialogFragment
{
    /**
     * Used for string lookups inside the payment callbacks and passed to the confirm call; only
     * newInstance sets it, so a system-recreated fragment has it null.
     */
    private AppCompatActivity mActivity;

    //data binding
    private TransactionAuthorisationDialogLayoutBinding binding;

    public Transaction mTransaction;

    /**
     * One flag for the whole process rather than per instance: true from newInstance until any
     * instance's onDismiss runs.
     */
    public static boolean transactionAuthorisationDialogActive;

    public static TransactionAuthorisationDialog newInstance(AppCompatActivity activity, Transaction transaction)
    {
        // Raised when the fragment is built, before it is shown, so callers checking the flag see
        // it as active straight away.
        transactionAuthorisationDialogActive = true;

        TransactionAuthorisationDialog fragment = new TransactionAuthorisationDialog();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BlurDialogTheme);
        fragment.mActivity = activity;
        fragment.mTransaction = transaction;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //inflate the details layout and retrieve the root.
        binding = TransactionAuthorisationDialogLayoutBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();

        disableOnTouchDismiss();

        // Both buttons only start asynchronous payment calls; closing the dialog is left to the
        // callbacks.
        binding.transactionAuthorisationDialogConfirmButton.setOnClickListener(v -> confirmPayment());
        binding.transactionAuthorisationDialogCancelPaymentButton.setOnClickListener(v -> cancelPayment());

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        // The form is filled here rather than in onCreateView's caller path because binding is
        // assigned in onCreateView, which runs earlier.
        super.onActivityCreated(savedInstanceState);

        //setup the view controls
        setupForm();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag is cleared before the superclass handles dismissal, whichever path closed the
        // dialog.
        transactionAuthorisationDialogActive = false;
        super.onDismiss(dialog);
    }

    /**
     * Configuration for this particular Dialog.
     * @return config
     */
    @Override
    @NonNull
    protected BlurConfig blurConfig() {

        // Blur of radius 15 on a view downscaled by 4, with the shared overlay colour and async
        // policy; fallback is allowed and debug output is off.
        return new BlurConfig.Builder()
                .radius(15)
                .overlayColor(BlurDialogConfigConstants.overlayColor)
                .downScaleFactor(4)
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .allowFallback(true)
                .debug(false)
                .build();
    }

    private void setupForm() {
        // Recreated by the system without the transaction it was given: close
        if (mTransaction == null) {
            // Returning here is required, otherwise the getters below would be called on a null
            // transaction.
            dismiss();
            return;
        }

        //get the passed amount and convert to human readable format
        String amount = FormattingUtils.getPriceFormatted(mTransaction.getCurrency(), mTransaction.getAmount(), true);
        // The description is shown as given, with no formatting.
        String description = mTransaction.getDescription();

        //assign them
        binding.transactionAuthorisationDialogPaymentAmount.setText(amount);
        binding.transactionAuthorisationDialogPaymentReason.setText(description);
    }

    public void confirmPayment() {

        proceedWithAuthorisation(mTransaction);
    }

    public void cancelPayment() {

        //cancel the transaction
        PaymentUtils.cancelTheTransaction(mTransaction, new SuccessFailFunctionCallback() {
            @Override
            public void onSuccess() {

                //close the dialog
                dismiss();

                //let the user know success
                UserInterfaceUtils.showToast(mActivity.getString(R.string.TransactionRequiresAuthorisationCancelled));
            }

            @Override
            public void onFail() {

                //let the user know if there is problem etc.
                UserInterfaceUtils.showToast(mActivity.getString(R.string.TransactionRequiresAuthorisationErrorCancelling));
            }

            @Override
            public void onNothing() {

                //close the dialog
                dismiss();
            }
        });
    }

    private void proceedWithAuthorisation(final Transaction transaction) {

        //set the callback
        SuccessFailFunctionCallback successFailFunctionCallback = new SuccessFailFunctionCallback() {

            @Override
            public void onSuccess() {

                // Only the success path toasts and dismisses; onFail and onNothing below leave the
                // dialog open and silent.
                UserInterfaceUtils.showToast(mActivity.getString(R.string.TransactionSuccess));

                dismiss();
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onNothing() {

            }
        };

        //confirm the payment intent
        PaymentUtils.confirmPaymentIntent(mActivity, mActivity, null, transaction, null, successFailFunctionCallback);
    }
}
