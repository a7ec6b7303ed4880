/*
 * Lets the user pick which sessions of a clinic to join, gets the price for that selection from
 * the server, and then moves on to a terms screen or pays for extra sessions directly. The input
 * arrives as a sticky PassClinicJoinEvent read in onCreateView. Its join object (getClinicJoin) or
 * add object (getClinicJoinAdd) is filled in step by step with session IDs, card details and the
 * returned price. The isAddSessions flag on that event picks between the first-join path and the
 * add-sessions path in every method that writes to it. While the view exists, the fragment listens
 * on the EventBus for refreshed clinic data, and onDestroyView cancels any price requests still
 * running.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.ClinicDetailActivity;
import com.galberix.Str8SetsTennis.adapters.ClinicJoinSessionsListAdapter;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.controls.CreditCardController;
import com.galberix.Str8SetsTennis.databinding.ClinicJoinSessionsLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.OpenFragmentInBaseActivityEvent;
import com.galberix.Str8SetsTennis.events.PassClinicDetailsEvent;
import com.galberix.Str8SetsTennis.events.PassClinicJoinEvent;
import com.galberix.Str8SetsTennis.events.RefreshClinicEvent;
import com.galberix.Str8SetsTennis.events.RefreshedClinicEvent;
import com.galberix.Str8SetsTennis.model.Customer;
import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.EventSession;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.EventApi;
import com.galberix.Str8SetsTennis.network.response.EventJoinPriceResponse;
import com.galberix.Str8SetsTennis.network.response.EventJoinResponse;
import com.galberix.Str8SetsTennis.utilities.CardUtilities;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Every button handler depends on the sticky join event having been found in onCreateView; without
 * it mClinic and mAdapter stay null and the handlers return early or show an error toast.
 */
public class ClinicJoinSessionsFragment extends Fragment {

    private ClinicJoinSessionsLayoutBinding binding;
    /**
     * This is the same default bus that other methods reach through EventBus.getDefault().
     */
    private final EventBus eventBus = EventBus.getDefault();
    private Context mContext;
    /**
     * Set only when the sticky event exists; mAdapter is created only in that case, so any code
     * that first checks mAdapter can use this without a null check.
     */
    private PassClinicJoinEvent mJoinEvent;
    private ClinicJoinSessionsListAdapter mAdapter;
    /**
     * Taken from the join event at first and replaced when a RefreshedClinicEvent arrives.
     */
    private Event mClinic;
    /**
     * Holds the two price-request subscriptions so onDestroyView can dispose them; disposing also
     * dismisses their progress dialogs through doOnDispose.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ClinicJoinSessionsLayoutBinding.inflate(inflater,container,false);
        View view = binding.getRoot();
        setHasOptionsMenu(true);
        mContext = getContext();

        // Get the clinic to join which is in sticky event. Remove so we don't get it again
        mJoinEvent = EventBus.getDefault().getStickyEvent(PassClinicJoinEvent.class);
        // setupCreditCard and setupView both read mClinic, so it has to be assigned before they
        // run.
        if (mJoinEvent != null) {
            EventBus.getDefault().removeStickyEvent(PassClinicJoinEvent.class);
            mClinic = mJoinEvent.getClinic();
            setupCreditCard();
            setupView();
        } else {
            // Sticky Event from Activity wasn't passed
            if (getActivity() != null) {
                // With no join event nothing is set up, so the lists and prices stay empty and the
                // buttons below do nothing useful.
                UserInterfaceUtils.showToast(getString(R.string.NoClinicFoundTryAgain));
            }
        }

        // If not in app payment, change text for proceed button
        if (mClinic != null && !mClinic.isInAppPayment()) {
            binding.clinicJoinSessionsProceedButton.setText(mContext.getString(R.string.ClinicProceedToJoin));
        }

        // Add listeners

        binding.clinicJoinSessionsSelectAll.setOnClickListener(v -> selectAllClicked());

        binding.clinicJoinSessionsConfirmCostButton.setOnClickListener(v -> confirmCost());

        binding.clinicJoinSessionsProceedButton.setOnClickListener(v -> nextButtonClick());

        // greenrobot EventBus throws if the same subscriber registers twice, so the check keeps
        // onCreateView safe to run again.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This undoes the registration from onCreateView so no RefreshedClinicEvent reaches a view
        // that has been torn down.
        eventBus.unregister(this);
        // clear() disposes the running price requests; the add-sessions post is not tracked here,
        // and its callbacks check isAdded instead.
        mDisposables.clear();
        binding = null;
    }

    // If select all is clicked then select all sessions and update layout
    public void selectAllClicked() {
        // The adapter is null when no join event was received.
        if (mAdapter == null) return;
        // Clear layout
        showCostLayout(false,null);

        // Select all sessions and update adapter
        mAdapter.selectAllSessions();
        // A full rebind is needed because every row's selected state may have changed at once.
        mAdapter.notifyDataSetChanged();

        // The cost layout is hidden first, so the user has to confirm the cost again for the new
        // selection.
        updateSessionsSelectedText(mAdapter.getSelectedSessions().size());
    }

    // Setup view and layout
    private void setupView() {
        // Set the background of the price summary backing block to green
        GradientDrawable backing;
        // The cast assumes the layout's background is a GradientDrawable; any other drawable type
        // would throw ClassCastException here.
        backing = (GradientDrawable) binding.clinicJoinSessionsPriceLayout.clinicPriceSummaryBackingBlock.getBackground();
        backing.setColor(ContextCompat.getColor(mContext, R.color.backingBlockLightGreen));

        // Update pricing based on member price or non member price
        String allSessionPrice;
        String singlePrice;
        // The member or non-member rate chooses both the heading and the pair of prices, and
        // singlePrice is passed on to the adapter for its rows.
        if (mJoinEvent.participantHasMemberRate()) {
            binding.clinicJoinSessionsPriceLayout.clinicPriceSummaryHeading.setText(mContext.getString(R.string.ClinicMemberPrice));
            allSessionPrice = FormattingUtils.getPriceFormattedByCode(mClinic.getCurrencyCode(),mClinic.getMemberClinicPrice(),true);
            binding.clinicJoinSessionsPriceLayout.clinicPriceSummaryAllSessionPrice.setText(allSessionPrice);
            singlePrice = FormattingUtils.getPriceFormattedByCode(mClinic.getCurrencyCode(),mClinic.getMemberSinglePrice(),true);
            binding.clinicJoinSessionsPriceLayout.clinicPriceSummarySingleSessionPrice.setText(singlePrice);
        } else {
            binding.clinicJoinSessionsPriceLayout.clinicPriceSummaryHeading.setText(mContext.getString(R.string.ClinicNonMemberPrice));
            allSessionPrice = FormattingUtils.getPriceFormattedByCode(mClinic.getCurrencyCode(),mClinic.getNonMemberClinicPrice(),true);
            binding.clinicJoinSessionsPriceLayout.clinicPriceSummaryAllSessionPrice.setText(allSessionPrice);
            singlePrice = FormattingUtils.getPriceFormattedByCode(mClinic.getCurrencyCode(),mClinic.getNonMemberSinglePrice(),true);
            binding.clinicJoinSessionsPriceLayout.clinicPriceSummarySingleSessionPrice.setText(singlePrice);
        }

        // Set text for number of sessions clinic has
        String sessions;
        String single;
        int numSession;
        // GET THE NUMBER OF SESSIONS
        if (mClinic.getNumSessions() != null) {
            // The clinic's declared session count is used when present; otherwise the size of the
            // session set is counted. For example, a null count with 4 sessions in the set gives
            // "(4 " plus the ClinicSessions string plus ")".
            numSession = mClinic.getNumSessions();
        } else {
            numSession = mClinic.getSessionSet().size();
        }

        sessions = "(" + numSession + " " + mContext.getString(R.string.ClinicSessions) + ")";
        // Only a count of exactly 1 takes the singular label; 0 keeps the plural.
        if (numSession == 1) {
            sessions = "(" + numSession + " " + mContext.getString(R.string.ClinicSession) + ")";
        }
        binding.clinicJoinSessionsPriceLayout.clinicPriceSummaryAllSessionSubText.setText(sessions);

        // Single session subtext
        single = "(1 " + mContext.getString(R.string.ClinicSession) + ")";
        binding.clinicJoinSessionsPriceLayout.clinicPriceSummarySingleSessionSubText.setText(single);

        // Hide single sessions if canJoinSingleSession is false
        if (!mClinic.isCanJoinSingleSession()) {
            // When single sessions are not allowed, the single-price block and its spacer are
            // removed from the layout entirely.
            binding.clinicJoinSessionsPriceLayout.clinicPriceSummarySpacer.setVisibility(View.GONE);
            binding.clinicJoinSessionsPriceLayout.clinicPriceSummarySingleSessionLayout.setVisibility(View.GONE);
        } else {
            binding.clinicJoinSessionsPriceLayout.clinicPriceSummarySpacer.setVisibility(View.VISIBLE);
            binding.clinicJoinSessionsPriceLayout.clinicPriceSummarySingleSessionLayout.setVisibility(View.VISIBLE);
        }

        // Create the adapter for the recyclerView
        mAdapter = new ClinicJoinSessionsListAdapter(mContext,mClinic,mJoinEvent.getParticipant(),mJoinEvent.getClinicJoin(),mClinic.getSessionSet(),singlePrice, () -> {
            // The adapter calls this whenever the user changes a selection; the null return only
            // satisfies the callback's return type.
            sessionSelectionChange();
            return null;
        });
        // Create the recyclerview and add the adapter
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.clinicJoinSessionsRecyclerView.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the list moves with the outer scroll view instead of
        // scrolling on its own.
        binding.clinicJoinSessionsRecyclerView.setNestedScrollingEnabled(false);
        binding.clinicJoinSessionsRecyclerView.setAdapter(mAdapter);

        // Update selected text and cost layout
        updateSessionsSelectedText(0);

        // If not can join single sessions, then select all of them
        if (!mClinic.isCanJoinSingleSession()) {
            // This must run after mAdapter is assigned above, or selectAllClicked would return
            // early. The effect is that every session starts selected when only whole-clinic joins
            // are allowed.
            selectAllClicked();
        }
    }

    private void sessionSelectionChange() {
        // Any change to the selection hides the old price, so a price is never shown for a
        // different selection than the current one.
        updateSessionsSelectedText(mAdapter.getSelectedSessions().size());
        // Clear layout
        showCostLayout(false, null);
    }

    // Update the green text of sessions selected
    private void updateSessionsSelectedText(int numSessions) {
        String text;
        // Same singular and plural rule as the session count: only 1 uses the singular text.
        if (numSessions == 1) {
            text = numSessions + " " + mContext.getString(R.string.LC_sessionSelected);
        } else {
            text = numSessions + " " + mContext.getString(R.string.LC_sessionsSelected);
        }
        binding.clinicJoinSessionsSessionsSelectedBackingBlock.setText(text);
    }

    // Confirm cost based on sessions selected
    void confirmCost() {
        // mAdapter is null only when setupView never ran, which means no join event was received.
        if (mAdapter == null) {
            // Something went wrong like adapter is null
            UserInterfaceUtils.showToast(getString(R.string.ClinicErrorObtainingPrice));
            return;
        }

        List<EventSession> sessions = mAdapter.getSelectedSessions();
        // ERROR CHECK - At least one session must be chosen.
        if (sessions.isEmpty()) {
            UserInterfaceUtils.showToast(getString(R.string.ClinicNoSessionsSelected));
            return;
        }

        // Only the session IDs are sent to the server, in the order the adapter returns them.
        List<Long> newSessionSet = new ArrayList<>();
        for(EventSession session : sessions){
            newSessionSet.add(session.getId());
        }

        // A first join also records whether the whole clinic was chosen. For example, with 5
        // available sessions, selecting 5 sets allSessions to true and selecting 4 sets it to
        // false. It also records the ID of the terms being agreed to.
        if (!mJoinEvent.isAddSessions()) {
            // Set allSessions boolean
            mJoinEvent.getClinicJoin().setAllSessions(mClinic.getCountOfAvailableSessions() == sessions.size());

            // Set the agreed terms
            mJoinEvent.getClinicJoin().setAgreedTerms(mClinic.getTerms().getId());

            // Set the new sessionSet
            mJoinEvent.getClinicJoin().setSessionSet(newSessionSet);

            // Get the updated cost
            getCost();
        } else {
            // Set the new sessionSet
            mJoinEvent.getClinicJoinAdd().setSessionSet(newSessionSet);
            // Adding sessions only replaces the session set on the add object before asking for
            // the price.
            getCostAddSessions();
        }


    }

    /**
     * The card details have to be copied into the join object before the price request, because
     * the request sends that object. If a card is required but missing, the method stops with a
     * toast and no request is made.
     */
    private void getCost() {
        // Add on credit card details to clinicJoin
        if (!addCardDetailsToJoin(mClinic.isInAppPayment())) return;

        // Show progress dialog
        ProgressDialog progress = CustomActivityIndicatorDialog.getCustomActivityIndicator(requireActivity());
        // The dialog is dismissed on success, on error, or when the subscription is disposed.
        progress.show();

        // Get price
        EventApi.getAPI().getClinicJoinPrice(mClinic.getId(), mJoinEvent.getClinicJoin())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(progress::dismiss)
                .subscribe(new SingleObserver<EventJoinPriceResponse>() {
                    // Keeping the disposable lets onDestroyView cancel this request.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(EventJoinPriceResponse response) {
                        progress.dismiss();
                        showCostLayout(true, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.dismiss();

                        // Only HTTP errors show a message; any other failure, such as a network
                        // exception, just hides the cost layout with no toast.
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            // Try to get error
                            try {
                                // The error body is read as JSON and its "reason" string is shown.
                                // A null response or body, invalid JSON or a missing key all fall
                                // back to the generic price error toast.
                                JSONObject obj = new JSONObject(Objects.requireNonNull(Objects.requireNonNull(error.response()).errorBody()).string());

                                String reason = obj.getString("reason");
                                UserInterfaceUtils.showToast(reason);
                            } catch (Exception exception) {
                                UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicErrorObtainingPrice));
                            }
                        }

                        // On any error the cost layout is hidden, so no price is left on screen
                        // for this selection.
                        showCostLayout(false, null);
                    }
                });
    }

    /**
     * Does the same as getCost, but the price is requested by participant ID and uses the
     * add-sessions object instead of the clinic join.
     */
    private void getCostAddSessions() {
        // Add on credit card details to clinicJoinAdd
        if (!addCardDetailsToJoin(mClinic.isInAppPayment())) return;

        // Show progress dialog
        ProgressDialog progress = CustomActivityIndicatorDialog.getCustomActivityIndicator(requireActivity());
        progress.show();

        // Get price
        EventApi.getAPI().getClinicJoinPriceAddSessions(mJoinEvent.getParticipant().getId(), mJoinEvent.getClinicJoinAdd())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(progress::dismiss)
                .subscribe(new SingleObserver<EventJoinPriceResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so the request is disposed, and its dialog dismissed, when the
                        // view is destroyed.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(EventJoinPriceResponse response) {
                        progress.dismiss();
                        showCostLayout(true, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.dismiss();

                        // The same error handling as getCost: HTTP errors show the server's reason
                        // or a generic toast, and other errors show nothing.
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            // Try to get error
                            try {
                                JSONObject obj = new JSONObject(Objects.requireNonNull(Objects.requireNonNull(error.response()).errorBody()).string());

                                String reason = obj.getString("reason");
                                UserInterfaceUtils.showToast(reason);
                            } catch (Exception exception) {
                                UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicErrorObtainingPrice));
                            }
                        }

                        showCostLayout(false, null);
                    }
                });
    }

    // Setup the CreditCard layout
    private void setupCreditCard() {
        // Create the creditCard controller
        new CreditCardController(binding.clinicJoinSessionsCreditCardLayout, mContext, this, false);

        // If not in app payment, dont show credit card
        if (!mClinic.isInAppPayment()) {
            // Without in-app payment, the card section and its divider line are hidden; card
            // details are still copied later in addCardDetailsToJoin.
            binding.clinicJoinSessionsCreditCardLayout.getRoot().setVisibility(View.GONE);
            binding.clinicJoinSessionsCreditCardLayoutLine.setVisibility(View.GONE);
        }
    }

    /**
     * When bool is false, response is ignored and may be null; when it is true, response must be
     * non-null because its price is read below.
     */
    private void showCostLayout(boolean bool, EventJoinPriceResponse response) {
        if (!bool) {
            binding.clinicJoinSessionsAfterCostLayout.setVisibility(View.GONE);
            return;
        } else {
            binding.clinicJoinSessionsAfterCostLayout.setVisibility(View.VISIBLE);
        }

        // Update pricing
        String priceFormatted = FormattingUtils.getPriceFormattedByCode(mClinic.getCurrencyCode(),response.getPrice(),true);
        // The same price is also written into the join object below, so the terms screen or the
        // add-sessions post carries the confirmed amount.
        binding.clinicJoinSessionsConfirmCostText.setText(priceFormatted);

        // Scroll to bottom after post
        binding.clinicJoinSessionsScrollView.post(() -> binding.clinicJoinSessionsScrollView.fullScroll(View.FOCUS_DOWN));

        // Add to eventJoin price
        if (!mJoinEvent.isAddSessions()) {
            // This value stays in the join object even after a later selection change hides the
            // cost layout.
            mJoinEvent.getClinicJoin().setPrice(response.getPrice());
        } else {
            mJoinEvent.getClinicJoinAdd().setPrice(response.getPrice());
        }

    }

    // Next button sends you onto terms and agree section
    public void nextButtonClick() {
        // This does not check that the cost was confirmed; it only needs the join event.
        if (mJoinEvent == null) return;
        // A first join goes on to the terms screen, while adding sessions asks for confirmation
        // and then pays on this screen.
        if (!mJoinEvent.isAddSessions()) {
            launchTermsAgreeView();
        } else {
            payForAdditionalSessionsPreCheck();
        }
    }

    /**
     * The join event is handed on as a sticky event, in the same way this fragment received it, so
     * the next fragment can read it.
     */
    private void launchTermsAgreeView() {
        // Make sure Credit card details are added
        if (!addCardDetailsToJoin(mClinic.isInAppPayment())) return;

        // EventBus the public join object
        EventBus.getDefault().postSticky(mJoinEvent);

        // The terms fragment and its header settings are posted as a sticky event before
        // BaseActivity starts, so the activity finds them waiting when it opens.
        Fragment fragment = new ClinicJoinTermsAgreeFragment();
        OpenFragmentInBaseActivityEvent event = new OpenFragmentInBaseActivityEvent(
                fragment,mJoinEvent.getClinic().getName(),mJoinEvent.getViewSubText(),
                R.color.str8Green,
                android.R.color.white,
                android.R.color.white,
                0,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CLINICS"),
                0,
                true);
        // Both sticky posts happen before the activity starts, even if there is no context to
        // start it with.
        EventBus.getDefault().postSticky(event);

        // Launch
        if (getContext() != null) {
            // Nothing is launched once the fragment has lost its context, but the sticky events
            // stay posted.
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            ActivityCompat.startActivity(getContext(), intent, null);
        }
    }

    // Add credit card details to eventJoin
    private boolean addCardDetailsToJoin(boolean hasPayment) {
        // If no stripe card then make them add the credit card
        if (hasPayment && !User.getAppPlayer().doesPlayerHaveCreditCard()) {
            // A card is required only for in-app payment; without one, the caller stops before any
            // request or navigation.
            UserInterfaceUtils.showToast(getString(R.string.ClinicAddCreditCard));
            return false;
        }

        // The card fields are copied even when payment is not in-app, so this assumes the app
        // player always has a customer object.
        Customer customer = User.getAppPlayer().getCustomer();

        // Set expMonth, expYear and stripeCustomerId on the clinic join object
        if (!mJoinEvent.isAddSessions()) {
            // The fields are written into whichever object the current path uses: the clinic join
            // for a first join, the add object for added sessions.
            mJoinEvent.getClinicJoin().setExpMonth(customer.getCardExpiryMonth());
            mJoinEvent.getClinicJoin().setExpYear(customer.getCardExpiryYear());
            mJoinEvent.getClinicJoin().setStripeCustomer(customer.getId());
        } else {
            mJoinEvent.getClinicJoinAdd().setExpMonth(customer.getCardExpiryMonth());
            mJoinEvent.getClinicJoinAdd().setExpYear(customer.getCardExpiryYear());
            mJoinEvent.getClinicJoinAdd().setStripeCustomer(customer.getId());
        }

        return true;
    }

    private void payForAdditionalSessionsPreCheck() {
        // Make sure Credit card details are added
        if (!addCardDetailsToJoin(mClinic.isInAppPayment())) return;

        String title = mContext.getResources().getString(R.string.ClinicAddMoreSessions);

        String verify = mContext.getResources().getString(R.string.Alert_SureJoinClinicAdd);
        // Clinics without in-app payment get a confirmation message that does not mention paying.
        if (!mClinic.isInAppPayment()) {
            verify = mContext.getResources().getString(R.string.Alert_SureJoinClinicAddNoPayment);
        }

        // Only the Yes/OK choice goes on to post the extra sessions; No does nothing and leaves
        // the screen as it is.
        CustomAlertDialogFragment.newInstance(title, verify, true, requireActivity(), new DialogResultCallback() {
            @Override
            public void clickedYesOrOk() {
                payForAdditionalSessions();
            }

            @Override
            public void clickedNo() {

            }
        }).show(requireActivity().getSupportFragmentManager(), "ALERT");
        // The dialog transaction is run right away instead of waiting for the next frame.
        requireActivity().getSupportFragmentManager().executePendingTransactions();
    }

    private void payForAdditionalSessions() {
        // This is a second card check through CardUtilities; when it returns false, the method
        // stops before the progress dialog is shown.
        if (!CardUtilities.checkAndNotifyNoCard(User.getAppPlayer().getCustomer(), requireActivity(), requireActivity()))
            return;

        // Show progress dialog
        ProgressDialog progress = CustomActivityIndicatorDialog.getCustomActivityIndicator(requireActivity());
        progress.show();

        // Post the additional sessions join
        EventApi.getAPI().postClinicJoinAddSessions(mJoinEvent.getParticipant().getId(), mJoinEvent.getClinicJoinAdd())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EventJoinResponse>() {
                    // This request is not added to mDisposables, so it still runs after the view
                    // is destroyed; each callback checks isAdded before touching the UI.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(EventJoinResponse response) {
                        // When the fragment is no longer attached, the callback returns before
                        // doing anything, including dismissing the dialog.
                        if (!isAdded()) return;
                        progress.dismiss();

                        // If the transaction was cancelled, show payment issue
                        if (response.isTransactionCancelled()) {
                            // A cancelled transaction keeps the user on this screen with a payment
                            // issue dialog and skips the refresh and navigation.
                            CustomAlertDialogFragment.newInstance(mContext.getString(R.string.PaymentIssue),
                                    mContext.getString(R.string.Alert_PaymentIssueClinicOrCourtBooking), false,
                                    requireActivity(), null).show(requireActivity().getSupportFragmentManager(), "ALERT");

                            requireActivity().getSupportFragmentManager().executePendingTransactions();
                            return;
                        }

                        // Refresh clinics
                        EventBus.getDefault().post(new RefreshClinicEvent(mClinic,true));

                        // Navigate directly to clinic details with reload done
                        Intent intent = new Intent(mContext, ClinicDetailActivity.class);
                        // CLEAR_TOP brings an existing ClinicDetailActivity in the task back to
                        // the front and closes the activities above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The clinic is posted as a sticky event before the activity starts, so
                        // the details screen can read it when it opens.
                        EventBus.getDefault().postSticky(new PassClinicDetailsEvent(mClinic));
                        mContext.startActivity(intent);

                        UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicSessionsAddedSuccess));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isAdded()) return;
                        progress.dismiss();
                        // Errors that are not HTTP errors are given code 0. For example, a 402
                        // shows the payment dialog, while a 500 or a network exception (0) shows
                        // the general joining error.
                        int errorCode = e instanceof HttpException ? ((HttpException)e).code() : 0;

                        // 402 indicates payment issue
                        if (errorCode == 402) {
                            CustomAlertDialogFragment.newInstance(mContext.getString(R.string.PaymentIssue),
                                    mContext.getString(R.string.Alert_PaymentIssueClinicOrCourtBooking), false,
                                    requireActivity(), null).show(requireActivity().getSupportFragmentManager(), "ALERT");

                            requireActivity().getSupportFragmentManager().executePendingTransactions();
                            return;
                        }

                        // Else general connection issue
                        showCostLayout(false, null);
                        UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicErrorJoining));
                    }
                });
    }

    // On clinic refresh completed reload the adapter
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshedClinicEvent event){
        // The event can arrive when no join event was received; in that case there is no adapter
        // to update.
        if (event == null || mAdapter == null) return;

        // Later price requests and the terms screen use this refreshed clinic, while mJoinEvent
        // still holds the clinic it was created with.
        mClinic = event.getClinic();

        // Refresh the adapter
        mAdapter.refreshClinic(mClinic);
    }
}
