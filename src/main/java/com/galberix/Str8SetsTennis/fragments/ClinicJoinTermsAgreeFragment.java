/*
 * Shows a clinic's refund and other terms with a payment summary, then posts the player's join
 * request for that clinic to the server. onCreateView takes the clinic and its ClinicJoin (chosen
 * sessions and price) from a sticky PassClinicJoinEvent, and setupView and payToJoinClinic both
 * read these fields later. The proceed button needs the terms checkbox ticked and a yes answer in
 * a confirmation alert. It then checks for a card, sends the join on an IO thread and handles the
 * result on the main thread. A successful join posts navigation events, while a payment problem
 * shows an alert and any other error shows a toast.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.databinding.ClinicJoinTermsAgreeLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.OpenFragmentSetNavigationEvent;
import com.galberix.Str8SetsTennis.events.PassClinicJoinEvent;
import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.EventApi;
import com.galberix.Str8SetsTennis.network.response.EventJoinResponse;
import com.galberix.Str8SetsTennis.utilities.CardUtilities;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

//Shows the clinic terms to agree to, then joins (and pays for) the clinic
public class ClinicJoinTermsAgreeFragment extends Fragment {

    private ClinicJoinTermsAgreeLayoutBinding binding;

    private Context mContext;

    /**
     * Holds both the clinic and the ClinicJoin request body; it stays null when no sticky event
     * was waiting.
     */
    private PassClinicJoinEvent mJoinEvent;

    /**
     * Stays null when no sticky event was found, which stops the view from being built.
     */
    private Event mClinic;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ClinicJoinTermsAgreeLayoutBinding.inflate(inflater, container, false);
        ScrollView rootView = binding.getRoot();

        setHasOptionsMenu(true);

        mContext = getContext();

        // The sticky event is removed once read, so the same join data is consumed by only one
        // fragment creation.
        mJoinEvent = EventBus.getDefault().getStickyEvent(PassClinicJoinEvent.class);
        if (mJoinEvent != null) {
            mClinic = mJoinEvent.getClinic();
            EventBus.getDefault().removeStickyEvent(PassClinicJoinEvent.class);
        }

        // Returning null gives the fragment no view, so nothing is shown and no listener is
        // attached when the clinic data is missing.
        if (mClinic == null) {
            return null;
        }

        setupView();

        binding.clinicJoinSessionsProceedButton.setOnClickListener(v -> nextButtonClick());

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;  // Avoid memory leaks
    }

    private void setupView() {
        //Populate the terms sections
        binding.clinicDetailTermsSectionDetail.clinicDetailTermsRefundPolicyClubWithdrawalText.setText(mClinic.getTerms().getClubRefundText());
        binding.clinicDetailTermsSectionDetail.clinicDetailTermsRefundPolicyPlayerWithdrawalText.setText(mClinic.getTerms().getPlayerRefundText());

        binding.clinicDetailTermsSectionDetail.clinicDetailTermsOtherPolicyText.setText(FormattingUtils.getHTMLForTextView(mClinic.getTerms().getOtherTermsHTMLText(mContext)));

        //The info of what is being bought for payment - the clinic, the sessions, and the price to pay
        binding.clinicJoinPaymentSummaryTextLine01.setText(mClinic.getName());

        // The label is singular only for exactly one session: 1 gives "1 " plus the ClinicSession
        // string, and 3 gives "3 " plus the ClinicSessions string.
        int sessionCount = mJoinEvent.getClinicJoin().getSessionSet().size();
        String text;

        if (sessionCount == 1) {
            text = sessionCount + " " + mContext.getString(R.string.ClinicSession);
        } else {
            text = sessionCount + " " + mContext.getString(R.string.ClinicSessions);
        }
        binding.clinicJoinPaymentSummaryTextLine02.setText(text);

        // The price comes from the ClinicJoin rather than the clinic and is formatted with the
        // clinic's currency code.
        String priceText = FormattingUtils.getPriceFormattedByCode(mClinic.getCurrencyCode(), mJoinEvent.getClinicJoin().getPrice(), true);
        binding.clinicJoinPaymentCostText.setText(priceText);

        binding.clinicDetailTermsSectionDetail.clinicDetailTermsOtherPolicyText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.backingBlockLightGrey));


        // For clinics not paid in the app, the button text changes to the join wording; otherwise
        // the layout's own text stays.
        if (!mClinic.isInAppPayment()) {
            binding.clinicJoinSessionsProceedButton.setText(mContext.getString(R.string.ClinicJoinClinic));
        }
    }

    public void nextButtonClick() {
        // Returns early while the shared static flag reports an alert as active, so repeated taps
        // do not stack another confirmation dialog.
        if (CustomAlertDialogFragment.customAlertDialogActive) {
            return;
        }

        // Nothing is sent until the terms checkbox is ticked; otherwise only a toast is shown.
        if (!binding.clinicJoinSessionsTermsAccept.isChecked()) {
            UserInterfaceUtils.showToast(getString(R.string.ClinicTermsNotAgreed));
            return;
        }

        // Only a yes or OK answer starts the join request, and a no answer does nothing.
        DialogResultCallback callback = new DialogResultCallback() {
            @Override
            public void clickedYesOrOk() {
                payToJoinClinic();
            }

            @Override
            public void clickedNo() {
            }
        };

        String sureTitle = mContext.getResources().getString(R.string.ClinicClinicJoin);
        String sureMessage =  mContext.getResources().getString(R.string.Alert_SureJoinClinic);
        
        //Set a slightly different message if the clinic isn't paid in the app
        if (!mClinic.isInAppPayment()) {
            sureMessage = mContext.getResources().getString(R.string.Alert_SureJoinClinicNoPayment);
        }
        
        CustomAlertDialogFragment.newInstance(sureTitle, sureMessage, true, requireActivity(), callback)
                .show(requireActivity().getSupportFragmentManager(), "ALERT");

        // Runs the pending show transaction right away instead of leaving it queued for later.
        requireActivity().getSupportFragmentManager().executePendingTransactions();
    }

    private void payToJoinClinic() {
        // Stops before any network call or progress dialog when CardUtilities.checkAndNotifyNoCard
        // returns false for the app player's customer. This check runs even for clinics not paid
        // in the app.
        if (!CardUtilities.checkAndNotifyNoCard(User.getAppPlayer().getCustomer(), requireActivity(), requireActivity())) {
            return;
        }

        //Set an activity indicator up and show it during the network call
        final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(requireActivity());
        // The indicator stays up until onSuccess or onError dismisses it, and they do so only
        // while the fragment is still added.
        progressDialog.show();

        // Posts the ClinicJoin for the clinic's id, doing the request on an IO thread and
        // delivering the result on the main thread so the callbacks can update views and dialogs.
        EventApi.getAPI().postClinicJoin(mJoinEvent.getClinic().getId(), mJoinEvent.getClinicJoin())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EventJoinResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull EventJoinResponse eventJoinResponse) {
                        if (isAdded()) progressDialog.dismiss();
                        // A successful HTTP response can still carry a cancelled transaction, and
                        // this is reported with the same payment alert as a 402 error.
                        if (eventJoinResponse.isTransactionCancelled()) {
                            //The payment attempt was cancelled
                            if (!isAdded()) return;

                            //Inform the user
                            CustomAlertDialogFragment.newInstance(mContext.getString(R.string.PaymentIssue),
                                                                  mContext.getString(R.string.Alert_PaymentIssueClinicOrCourtBooking),
                                                                  false,
                                                                  requireActivity(),
                                                                  null)
                                .show(requireActivity().getSupportFragmentManager(), "ALERT");

                            // Forces the alert's show transaction to run at once, as in
                            // nextButtonClick.
                            requireActivity().getSupportFragmentManager().executePendingTransactions();

                        } else {
                            // Two navigation events are posted in order, HOME first and then
                            // CLINICS.
                            EventBus.getDefault().post(new OpenFragmentSetNavigationEvent("HOME"));
                            EventBus.getDefault().post(new OpenFragmentSetNavigationEvent("CLINICS"));
                            UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicJoinedSuccess));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (isAdded()) progressDialog.dismiss();

                        // Only an HttpException carries a status code; any other throwable maps to
                        // 0 and so falls through to the toast.
                        int responseCode = e instanceof HttpException ? ((HttpException) e).code() : 0;
                        // A 402 response is treated as a failed payment and gets the payment
                        // alert. Any other code, such as 500 or the 0 from a non-HTTP error, gets
                        // the general join-error toast.
                        if (responseCode == 402) {
                            //The payment failed
                            if (!isAdded()) return;

                            //Inform the user
                            CustomAlertDialogFragment.newInstance(mContext.getString(R.string.PaymentIssue),
                                                                  mContext.getString(R.string.Alert_PaymentIssueClinicOrCourtBooking),
                                                                  false,
                                                                  requireActivity(),
                                                                  null)
                                .show(requireActivity().getSupportFragmentManager(), "ALERT");

                            requireActivity().getSupportFragmentManager().executePendingTransactions();

                        } else {
                            // Unlike the payment branch, the toast is shown without checking
                            // isAdded.
                            UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicErrorJoining));
                        }
                    }
                });
    }
}
