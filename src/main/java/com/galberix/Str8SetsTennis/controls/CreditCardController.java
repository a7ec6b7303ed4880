/*
 * Drives a credit card display widget. On construction it reads the app player's customer record
 * and shows either the saved card (expiry, number, brand logo and an optional delete link) or the
 * add-card layout, then wires the add, change and delete controls. Add and change open a card
 * input dialog whose returned customer replaces the player's. Delete calls the customer API off
 * the main thread and, on success, does the same. Both paths redraw through setupView and post a
 * CustomerCreditCardSavedEvent on the default EventBus.
 */
package com.galberix.Str8SetsTennis.controls;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.CreditCardDisplayWidgetBinding;
import com.galberix.Str8SetsTennis.dialogs.CreditCardInputDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.CustomerCreditCardSavedEvent;
import com.galberix.Str8SetsTennis.model.Customer;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.CustomerApi;
import com.galberix.Str8SetsTennis.utilities.CardUtilities;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class CreditCardController {

    private final CreditCardDisplayWidgetBinding binding;
    private final Context mContext;
    private AppCompatActivity mActivity;
    private final Player mPlayer;
    /**
     * Set only in setupView's has-card branch and otherwise keeps its earlier value;
     * deleteCreditCardButtonClick sends it to deletePaymentMethod.
     */
    private Customer mCustomer;
    /**
     * Each constructor sets only one of mFragment or mActivity and leaves the other null. When
     * both could apply, mFragment wins for hosting dialogs.
     */
    private Fragment mFragment;
    private final boolean mShowDeleteLink;
    private final EventBus eventBus;

    /**
     * Activity-hosted variant. The view is filled before the listeners are attached, so the widget
     * shows the player's current card state as soon as it is built.
     */
    public CreditCardController(final CreditCardDisplayWidgetBinding binding, final Context context, AppCompatActivity activity, boolean showDeleteLink) {
        this.eventBus = EventBus.getDefault();

        this.binding = binding;
        this.mPlayer = User.getAppPlayer();
        this.mContext = context;
        this.mActivity = activity;
        this.mShowDeleteLink = showDeleteLink;

        setupView();
        setupEvents();
    }
    /**
     * Fragment-hosted variant. mActivity stays null, so the delete flow gets its activity from the
     * fragment instead.
     */
    public CreditCardController(final CreditCardDisplayWidgetBinding binding, final Context context, Fragment fragment, boolean showDeleteLink) {

        this.eventBus = EventBus.getDefault();

        this.binding = binding;
        this.mPlayer = User.getAppPlayer();
        this.mContext = context;
        this.mFragment = fragment;
        this.mShowDeleteLink = showDeleteLink;

        setupView();
        setupEvents();
    }

    private void setupEvents() {

        binding.cardDisplayWidgetAddCardButton.setOnClickListener(v -> addOrChangeCreditCardButtonClick());
        binding.cardDisplayWidgetChangeLink.setOnClickListener(v -> addOrChangeCreditCardButtonClick());
        binding.cardDisplayWidgetDeleteLink.setOnClickListener(v -> deleteCreditCardButtonClick());
    }

    private void setupView() {
        // Picks which of the two layouts is visible. Calling this again after the player's
        // customer changes toggles them to match.
        if (mPlayer.doesPlayerHaveCreditCard()) {
            // User active with existing credit card
            binding.cardDisplayWidgetHasCardLayout.setVisibility(View.VISIBLE);
            binding.cardDisplayWidgetNoCardLayout.setVisibility(View.GONE);

            // Setup the information in the card view.
            mCustomer = mPlayer.getCustomer();
            String expiry = CardUtilities.getCardExpiry(mCustomer);
            String number = CardUtilities.getCardNumber(mContext, mCustomer);
            Drawable brand = CardUtilities.getCreditCardBrandLogo(mContext, mCustomer.getCardType());
            binding.cardDisplayWidgetCardExpires.setText(expiry);
            binding.cardDisplayWidgetCardNumber.setText(number);
            binding.cardDisplayWidgetBrandLogo.setImageDrawable(brand);

            // The delete link appears only when a card exists and the constructor's showDeleteLink
            // flag was true.
            binding.cardDisplayWidgetDeleteLink.setVisibility(mShowDeleteLink ? View.VISIBLE : View.GONE);

        } else {
            // User has no credit card setup
            binding.cardDisplayWidgetHasCardLayout.setVisibility(View.GONE);
            binding.cardDisplayWidgetNoCardLayout.setVisibility(View.VISIBLE);
        }
    }

    // Called for Add or Change of Credit Card
    void addOrChangeCreditCardButtonClick() {
        // Check if user is verified before allowing card changes
        if (User.isUserVerified()) {

            // The fragment's parent manager is preferred. The activity branch tests the platform
            // fragment manager for null but then uses the support manager.
            FragmentManager fragmentManager = null;
            if (mFragment != null)
                fragmentManager = mFragment.getParentFragmentManager();
            else if (mActivity != null && mActivity.getFragmentManager() != null)
                fragmentManager = mActivity.getSupportFragmentManager();

            // The static flag on the dialog class stops a second input dialog from opening on
            // repeated taps. If no manager was found, the click does nothing.
            if (fragmentManager != null && !CreditCardInputDialog.creditCardDialogActive) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                CreditCardInputDialog ccd = CreditCardInputDialog.newInstance();
                ccd.show(ft, "");

                // The callback is registered after show and runs later, only when the dialog hands
                // back a customer.
                ccd.setDialogResult(customer -> {
                    // Got a returned customer from the dialog.

                    // Show widget with card
                    mPlayer.setCustomer(customer);
                    // setupView re-reads the player, so the new customer must be stored first or
                    // the widget would redraw the old card.
                    setupView();

                    // Notify listeners to update card layout
                    eventBus.post(new CustomerCreditCardSavedEvent());
                });
            }
        } else {

            // User is not verified yet, cannot add credit card.
            UserInterfaceUtils.showToast(mContext.getString(R.string.CannotAddCreditCardWithoutCompleteProfile));
        }
    }

    // Called from the Credit Card widget Delete link button.
    void deleteCreditCardButtonClick() {

        // We may not delete the Credit Card if user has any active subscriptions.
        if (mPlayer.getSubscriptionsActive().isEmpty()) {
            // Good to delete. User has no active subscriptions.
            try {
                // Custom activity indicator
                Fragment fragment = mFragment;
                // The progress indicator needs an activity: the fragment's when fragment-hosted,
                // otherwise mActivity.
                FragmentActivity activity = (fragment != null) ? fragment.getActivity() : mActivity;
                final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(activity);
                progressDialog.show();

                // Delete Credit Card
                CustomerApi.getAPI().deletePaymentMethod(mCustomer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Customer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(Customer customer) {
                                // The indicator is dismissed first in both outcomes, so it never
                                // outlives the request.
                                progressDialog.dismiss();

                                // Refresh widget
                                mPlayer.setCustomer(customer);
                                // This follows the same order as the add flow: store the returned
                                // customer, then redraw. If the returned customer has no card,
                                // setupView flips to the no-card layout.
                                setupView();

                                // Notify listeners to update card layout
                                eventBus.post(new CustomerCreditCardSavedEvent());

                                // Toast card has been deleted.
                                UserInterfaceUtils.showToast(mContext.getString(R.string.CreditCardHasBeenDeleted));
                            }

                            @Override
                            public void onError(Throwable e) {

                                // On failure the widget and the player's customer are left
                                // unchanged; only a generic error toast is shown.
                                progressDialog.dismiss();
                                UserInterfaceUtils.showToast(mContext.getString(R.string.CreditCardDeleteError));
                            }
                        });
            } catch (Exception exc) {

                // Error
                UserInterfaceUtils.showToast(mContext.getString(R.string.CreditCardDeleteError) + " " + exc.getMessage());
            }
        } else {

            // Player cannot delete card since user has active subscriptions.
            // Message Alert
            if (!CustomAlertDialogFragment.customAlertDialogActive) {
                // The alert is hosted by mContext cast to a FragmentActivity, whichever
                // constructor was used. It is guarded by the alert class's static active flag
                // against duplicates.
                FragmentActivity activity = (FragmentActivity)mContext;
                CustomAlertDialogFragment dialog = CustomAlertDialogFragment.newInstance(mContext.getResources().getString(R.string.CreditCardDeleteCannot),
                        mContext.getResources().getString(R.string.Alert_DeleteCardHasActiveSubscriptions), false, activity, null);
                dialog.show(activity.getSupportFragmentManager(), "ALERT");
                // Runs the pending show transaction now rather than on a later main-loop pass, so
                // the dialog is added before this method returns.
                activity.getSupportFragmentManager().executePendingTransactions();
            }
        }
    }
}
