/*
 * Collects a cardholder name and card details in a blurred dialog, registers the card against the
 * app player's customer through a Stripe SetupIntent, and hands the updated customer back to the
 * caller. A save press goes through saveCardInitial, which checks the input, shows a progress
 * indicator and then either confirms the customer's existing client secret or first asks the
 * backend for a new SetupIntent. The Stripe library reports the confirmation outcome through
 * onActivityResult. On success, saveCustomer sends the payment method id to the backend and passes
 * the returned customer to the CardInputDialogResult callback before the dialog closes. The
 * progress dialog created at the start is shared by the later asynchronous steps, whose success
 * and error branches dismiss it.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.constants.StripePublishableKey;
import com.galberix.Str8SetsTennis.databinding.CreditCardInputDialogLayoutBinding;
import com.galberix.Str8SetsTennis.model.Customer;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.CustomerApi;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public class CreditCardInputDialog extends BlurDialogFragment {
    /**
     * Receives the customer returned after the payment method is stored; when it is null the
     * result is simply not delivered.
     */
    CardInputDialogResult mDialogResult;
    /**
     * Set true by newInstance and false on close or dismiss, so other code can check whether a
     * card dialog is open; being static it is shared by every instance.
     */
    public static boolean creditCardDialogActive = false;
    private View mView;
    /**
     * Created anew on each save attempt in saveCardInitial and dismissed by the success and error
     * branches of the asynchronous steps that follow.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Built in saveCard and kept so onActivityResult can hand the confirmation result to the same
     * client; it stays null until a confirmation has been started.
     */
    private Stripe mStripe;

    /**
     * Counts confirmation errors against mFailureRetries of 2: the first error gives 1 < 2 and one
     * automatic retry with a fresh intent, the second gives 2 and the error is shown.
     */
    private int mFailureCount = 0;
    private final int mFailureRetries = 2;

    private CreditCardInputDialogLayoutBinding binding;

    /**
     * Marks the dialog active as soon as it is built, before it is shown.
     */
    public static CreditCardInputDialog newInstance() {
        creditCardDialogActive = true;
        CreditCardInputDialog frag = new CreditCardInputDialog();
        frag.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup parent, Bundle savedInstanceState) {
        // The binding is kept in a field because the focus listener and the save path read its
        // views later.
        binding = CreditCardInputDialogLayoutBinding.inflate(getLayoutInflater());

        mView = binding.getRoot();

        // Prefills the name field with the app player's name when one is set.
        if(User.getAppPlayer().getName() != null) {
            binding.cardInputDialogCardName.setText(User.getAppPlayer().getName());
        }

        binding.cardInputDialogIcon.setOnClickListener(v -> closeViewTap());
        binding.cardInputDialogCancel.setOnClickListener(v -> closeViewTap());
        binding.cardInputSaveButton.setOnClickListener(v -> saveCardButtonPress());

        disableOnTouchDismiss();

        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pans rather than resizes when the soft keyboard opens; skipped if there is no dialog or
        // window yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // Shows the name hint only while the field has focus and clears it otherwise.
        binding.cardInputDialogCardName.setOnFocusChangeListener((dialogCardNameTextView, b) -> {
            if (b) {
                binding.cardInputDialogCardName.setHint(R.string.CreditCardNameOnCard);
            }
            else {
                binding.cardInputDialogCardName.setHint("");
            }
        });
    }

    public void setDialogResult(CardInputDialogResult dialogResult) {
        mDialogResult = dialogResult;
    }

    /**
     * Clears the active flag first so it is reset even if the base dismiss throws, in which case
     * the exception is only logged.
     */
    @Override
    public void dismiss() {
        creditCardDialogActive = false;
        try {
            super.dismiss();
        }
        catch (Exception e) {
            Log.e("Str8_CreditCardDialog", "Exception dimissing credit card dialog");
        }
    }

    @Override
    protected BlurConfig blurConfig() {
        return new BlurConfig.Builder()
                .radius(15)
                .overlayColor(BlurDialogConfigConstants.overlayColor)
                .downScaleFactor(4)
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .allowFallback(true)
                .debug(false)
                .build();
    }

    public interface CardInputDialogResult {
        void finish(Customer customer);
    }

    /**
     * Close icon and cancel button both end up here.
     */
    public void closeViewTap() {
        creditCardDialogActive = false;
        dismiss();
    }

    /**
     * A normal save may reuse the customer's existing client secret instead of fetching a new
     * intent.
     */
    public void saveCardButtonPress() {
        saveCardInitial(false);
    }

    /**
     * fetchIntentFirst set to true forces a new SetupIntent from the backend; the retry in
     * onActivityResult passes true.
     */
    private void saveCardInitial(boolean fetchIntentFirst) {
        String cardholderName = "";
        if(binding.cardInputDialogCardName.getText() != null) {
            cardholderName = binding.cardInputDialogCardName.getText().toString();
        }

        // An empty name stops the save with a toast, before any progress indicator is shown;
        // toasts need the fragment to be attached.
        if(cardholderName.isEmpty()) {
            if (getActivity() != null) {
                UserInterfaceUtils.showToast(getResources().getString(R.string.CreditCardNameRequired));
            }

            return;
        }

        // A null result means the widget could not produce card parameters from what was typed, so
        // the user is asked to check the card details.
        PaymentMethodCreateParams.Card card = binding.cardInputMultilineWidget.getPaymentMethodCard();
        if(card == null) {
            if (getActivity() != null) {
                UserInterfaceUtils.showToast(getResources().getString(R.string.CheckCreditCardDetails));
            }

            return;
        }

        // Shown only after both input checks pass; it is hidden again just below if the player has
        // no customer.
        mProgressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(getActivity());
        mProgressDialog.show();

        Customer customer = User.getAppPlayer().getCustomer();
        if(customer == null) {
            mProgressDialog.hide();

            if (getActivity() != null) {
                UserInterfaceUtils.showToast(getResources().getString(R.string.CheckCreditCardDetailsNoPlayer));
            }

            return;
        }

        //To reduce duplicate SetupIntent's created on the backend ONLY create a new one on occasion
        if (User.getAppPlayer().doesPlayerHaveCreditCard() || customer.getClientSecret() == null ||
                fetchIntentFirst ||
                (customer.getSetupIntentStatus() != null &&
                customer.getSetupIntentStatus().equalsIgnoreCase(StripeIntent.Status.Succeeded.toString()))) {
            // A new intent is fetched when the player already has a card, there is no client
            // secret, a retry forces it, or the stored intent already succeeded.
            saveCardFetchIntent(customer, card, cardholderName);
        }
        else {
            // Example: a player with no card, a stored client secret and status
            // RequiresPaymentMethod reuses that secret without a backend call.
            saveCard(customer, card, cardholderName);
        }
    }

    /**
     * Requests a new SetupIntent on the IO scheduler and handles the answer on the main thread,
     * then confirms with the returned customer's client secret; on error it drops the progress
     * indicator and shows a generic message.
     */
    private void saveCardFetchIntent(Customer customer, PaymentMethodCreateParams.Card card, String cardholderName) {
        if(customer == null) {
            return;
        }

        CustomerApi.getAPI()
                .generateNewSetupIntent(customer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Customer>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Customer updatedCustomer) {
                        saveCard(updatedCustomer, card, cardholderName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialog.dismiss();
                        UserInterfaceUtils.showToast(mView.getContext().getString(R.string.CreditCardSomethingWentWrong));
                    }
                });
    }

    /**
     * Creates a Stripe client with the publishable key and confirms the customer's client secret
     * with the card, name and best email as billing details; passing this fragment makes the
     * outcome arrive in onActivityResult.
     */
    private void saveCard(Customer customer, PaymentMethodCreateParams.Card card, String cardholderName) {
        mStripe = new Stripe(mView.getContext(), StripePublishableKey.getStripeKey());

        final ConfirmSetupIntentParams params = ConfirmSetupIntentParams.create(
                PaymentMethodCreateParams.create(
                        card,
                        new PaymentMethod.BillingDetails.Builder()
                                .setName(cardholderName)
                                .setEmail(User.getUserBestEmail())
                                .build()
                ),
                customer.getClientSecret()
        );

        mStripe.confirmSetupIntent(this, params);
    }

    /**
     * onSetupResult turns the activity result into the final SetupIntent; only Succeeded goes on
     * to store the payment method, and every other status dismisses the progress indicator and
     * shows a status-specific message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // mStripe is set only in saveCard, so when it is null this instance started no
        // confirmation and the progress indicator is simply cleared.
        if(mStripe == null) {
            mProgressDialog.dismiss();
            return;
        }

        mStripe.onSetupResult(requestCode, data, new ApiResultCallback<SetupIntentResult>() {

            @Override
            public void onSuccess(SetupIntentResult result) {
                final SetupIntent setupIntent = result.getIntent();
                final SetupIntent.Status status = setupIntent.getStatus();
                // requireNonNull throws if the intent comes back without a status.
                switch (Objects.requireNonNull(status)) {

                    case Succeeded:
                        saveCustomer(setupIntent);
                        break;

                    // These statuses mean the card was not accepted yet, so the user is asked to
                    // try again.
                    case RequiresPaymentMethod:
                    case RequiresConfirmation:
                    case RequiresCapture:
                        mProgressDialog.dismiss();
                        UserInterfaceUtils.showToast(mView.getContext().getString(R.string.CreditCardAuthorisationTryAgain));
                        break;

                    case Canceled:
                        mProgressDialog.dismiss();
                        UserInterfaceUtils.showToast(mView.getContext().getString(R.string.CreditCardAuthorisationCanceled));
                        break;
                    case RequiresAction:
                    case Processing:
                    default:
                        mProgressDialog.dismiss();
                        UserInterfaceUtils.showToast(mView.getContext().getString(R.string.CreditCardSomethingWentWrong));
                        break;

                }
            }

            @Override
            public void onError(Exception e) {
                mProgressDialog.dismiss();

                //On error, convert to saveCardFetchIntent, fetch a new client Secret and depending on outcome try again
                mFailureCount++;

                // Retries only for players without a stored card and while under the retry limit;
                // passing true makes the retry fetch a fresh SetupIntent before confirming again.
                if(!User.getAppPlayer().doesPlayerHaveCreditCard() && mFailureCount < mFailureRetries) {
                    saveCardInitial(true);
                }
                else {
                    // The exception's localized message is appended to the failure text.
                    UserInterfaceUtils.showToast(mView.getContext().getString(R.string.CreditCardAuthorisationFailedWithError) + " " + e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Checks that the confirmed SetupIntent's component7() value is present and has a card, copies
     * the intent's payment method id onto the app player's customer and sends that customer to the
     * backend.
     */
    private void saveCustomer(SetupIntent setupIntent) {

        // The customer is taken from the app player, so the payment method id below is written
        // onto that shared object.
        Customer customer = User.getAppPlayer().getCustomer();

        if(customer == null) {
            UserInterfaceUtils.showToast(mView.getContext().getString(R.string.CreditCardSomethingWentWrongNoCustomer));
            return;
        }

        if (setupIntent.component7() == null) {
            UserInterfaceUtils.showToast(mView.getContext().getString(R.string.CreditCardSomethingWentWrongNoIntent));
            return;
        }

        if (Objects.requireNonNull(setupIntent.component7()).card == null) {
            UserInterfaceUtils.showToast(mView.getContext().getString(R.string.CreditCardSomethingWentWrongNoCard));
            return;
        }

        customer.setPaymentMethodId(setupIntent.getPaymentMethodId());

        CustomerApi.getAPI()
                .addPaymentMethod(customer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Customer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Customer returnedCustomer) {

                        // The caller gets the returned customer before the progress indicator and
                        // the dialog are dismissed.
                        if(mDialogResult != null) {
                            mDialogResult.finish(returnedCustomer);
                        }

                        mProgressDialog.dismiss();

                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialog.dismiss();
                        UserInterfaceUtils.showToast(mView.getContext().getString(R.string.CreditCardSomethingWentWrong));
                    }
                });
    }
}
