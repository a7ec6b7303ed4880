/*
 * A bottom-sheet dialog that lets the app's player ask to join the waitlist for one clinic
 * session. newInstance stores the clinic, session, participant, join data, context and callbacks
 * in fields. onCreateView fills in the session details and the notice field. The submit button
 * builds an EventWaitlist and posts it through EventApi on an IO thread, then handles the result
 * on the main thread. On success it calls the OK callback, posts a RefreshClinicEvent, shows a
 * toast and closes. Notice is a whole number of hours, limited by the clinic's waitlist advance
 * hours and the hours left before the session starts.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.DialogDismissedCallback;
import com.galberix.Str8SetsTennis.callbacks.DialogOkResultCallback;
import com.galberix.Str8SetsTennis.databinding.ClinicSessionRequestWaitlistLayoutBinding;
import com.galberix.Str8SetsTennis.events.RefreshClinicEvent;
import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.EventJoin;
import com.galberix.Str8SetsTennis.model.EventParticipant;
import com.galberix.Str8SetsTennis.model.EventSession;
import com.galberix.Str8SetsTennis.model.EventWaitlist;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.EventApi;
import com.galberix.Str8SetsTennis.utilities.CardUtilities;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ClinicSessionWaitlistDialog extends BottomSheetDialogFragment {
    /**
     * Static and shared by every instance. It is set true in newInstance and false in onDismiss,
     * so it shows whether a dialog was created and has not yet been dismissed.
     */
    public static boolean clinicSessionWaitlistDialogActive = false;
    private ClinicSessionRequestWaitlistLayoutBinding binding;
    private Context mContext;
    private DialogDismissedCallback mCallbackDismiss;
    private DialogOkResultCallback mCallbackOk;

    private EventSession mSession;
    private Event mClinic;
    private EventParticipant mParticipant;
    private EventJoin mJoin;

    /**
     * Notice in hours. It is used when no preference is saved and when the typed notice cannot be
     * parsed as a number.
     */
    private final Integer mDefaultNotice = 4;
    /**
     * Both bounds stay 0 until setMinMaxNotice runs from setupView.
     */
    private int minNotice = 0;
    private int maxNotice = 0;

    public ClinicSessionWaitlistDialog() {
        // Required empty public constructor
    }

    /**
     * The arguments go into plain fields, not a Bundle, so a fragment the system rebuilds has them
     * all null; setupView relies on that through its mClinic check.
     */
    public static ClinicSessionWaitlistDialog newInstance(final Context context,
                                                          final Event clinic,
                                                          final EventSession session,
                                                          final EventParticipant participant,
                                                          final EventJoin join,
                                                          final DialogDismissedCallback callbackDismiss,
                                                          final DialogOkResultCallback callbackOk) {
        clinicSessionWaitlistDialogActive = true;
        ClinicSessionWaitlistDialog fragment = new ClinicSessionWaitlistDialog();
        fragment.mClinic = clinic;
        fragment.mSession = session;
        fragment.mParticipant = participant;
        fragment.mJoin = join;
        fragment.mContext = context;
        fragment.mCallbackDismiss = callbackDismiss;
        fragment.mCallbackOk = callbackOk;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflater passed to this method is not used, and the view is not attached to
        // container here.
        binding = ClinicSessionRequestWaitlistLayoutBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        // Button Clicks
        binding.clinicSessionRequestWaitlistSubmit.setOnClickListener(view -> submitWaitlist());
        // setup view
        setupView();
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        // The flag is cleared before the dismiss callback runs, so the callback already sees the
        // dialog as inactive.
        clinicSessionWaitlistDialogActive = false;
        if (mCallbackDismiss != null) {
            mCallbackDismiss.clickedToDismiss();
        }
        super.onDismiss(dialog);
    }

    private void setupView() {
        // Recreated by the system without the clinic and session it was given: close
        if (mClinic == null) {
            dismiss();
            return;
        }
        // This must run before the label below and before obtainWaitlistToSubmit, because both
        // read minNotice and maxNotice.
        setMinMaxNotice();
        // Once mClinic is present, mSession and mContext are used without a null check.
        String sessionDisplay = mClinic.getName() + "\n" + mSession.getSessionName(mContext) + "\n" + mSession.getSessionDateText(mContext);
        binding.clinicSessionRequestWaitlistSessionInformation.setText(sessionDisplay);
        String prefNoticeString;
        // An empty default means no value is saved, so the 4-hour fallback is shown. A saved value
        // is shown as stored and is only range-checked when the user submits.
        String defaultNotice = PreferenceManager.getDefaultSharedPreferences(mContext).getString(getString(R.string.APPSETTINGKEY_ClinicsDefaultNotice),"");
        if (defaultNotice.isEmpty()) {
            prefNoticeString = mDefaultNotice.toString();
        } else {
            prefNoticeString = defaultNotice;
        }
        binding.clinicSessionRequestWaitlistNoticeText.setText(prefNoticeString);
        String noticeLabelText = getString(R.string.ClinicRequestNoticePeriod, minNotice, maxNotice);
        binding.clinicSessionRequestWaitlistNoticeLabel.setText(noticeLabelText);
    }

    private void setMinMaxNotice() {
        minNotice = mClinic.getWaitlistAdvanceHours();
        Date now = Calendar.getInstance().getTime();
        Date sessionDate = DateTimeUtils.getDateFromDateStamp(mSession.getStart(), null);
        // maxNotice is the number of hours from now until the session starts. For example, a
        // session 30 hours away with 4 advance hours gives a range of 4 to 30. If the session is
        // nearer than the advance hours, maxNotice is below minNotice and every parsed number
        // fails the check.
        maxNotice = DateTimeUtils.getHoursDifference(now, sessionDate);
    }

    private EventWaitlist obtainWaitlistToSubmit() {
        EventWaitlist result = new EventWaitlist();
        result.setCreator(User.getAppPlayer());
        result.setPayingPlayer(User.getAppPlayer());
        result.setSession(mSession);
        result.setClubCustomer(null);

        try {
            // Any exception here, such as empty or non-numeric text, jumps to the catch block and
            // skips the range check.
            int notice = Integer.parseInt(binding.clinicSessionRequestWaitlistNoticeText.getText().toString());
            // With a range of 4 to 30, entering 48 shows the limit toast and returns null.
            // submitWaitlist treats null as a reason to stop without sending anything.
            if (notice < minNotice || notice > maxNotice) {
                String alertText = getString(R.string.ClinicRequestWaitlistNoticeLimit, minNotice, maxNotice);
                UserInterfaceUtils.showToast(alertText);
                return null;
            }
            result.setNotice(notice);
        } catch (Exception ignored) {
            // Unparseable input quietly becomes 4 hours, even if 4 is outside the current range.
            result.setNotice(mDefaultNotice);
        }

        // A participant with an id supplies the details, including full member and player objects,
        // and no number. Otherwise the join form's data is used.
        if (mParticipant.getId() != null) {
            result.setParticipantDOB(mParticipant.getDob());
            result.setParticipantName(mParticipant.getName());
            result.setParticipantEmail(mParticipant.getEmail());
            result.setParticipantGender(mParticipant.getGender());
            result.setParticipantMember(mParticipant.getMember());
            result.setParticipantPlayer(mParticipant.getPlayer());
            result.setParticipantNumber(null);
        } else {
            result.setParticipantDOB(mJoin.getDateOfBirth());
            result.setParticipantName(mJoin.getName());
            result.setParticipantEmail(mJoin.getEmail());
            result.setParticipantGender(mJoin.getGender());
            result.setParticipantNumber(mJoin.getNumber());
            // The join holds only ids, so the code wraps them in new Player and ClubMember objects
            // with only the id set.
            if (mJoin.getPlayer() != null) {
                Player player = new Player();
                player.setId(mJoin.getPlayer());
                result.setParticipantPlayer(player);
            }
            if (mJoin.getMember() != null) {
                ClubMember clubMember = new ClubMember();
                clubMember.setId(mJoin.getMember());
                result.setParticipantMember(clubMember);
            }
        }
        result.setStatus("A");
        return result;
    }

    private void submitWaitlist() {
        EventWaitlist waitlist = obtainWaitlistToSubmit();
        if (waitlist == null) {
            return;
        }

        // The card check runs after the notice is validated, so a bad notice is reported before
        // any card prompt. Submission stops when the check returns false.
        if (!CardUtilities.checkAndNotifyNoCard(User.getAppPlayer().getCustomer(), requireActivity(), requireActivity())) {
            return;
        }

        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(requireActivity());
        progressDialog.show();
        // The observer uses frag to check whether this fragment is still attached when the
        // response arrives.
        ClinicSessionWaitlistDialog frag = this;
        // The request runs on the IO scheduler and its results come back on the main thread, where
        // the toasts and dialog calls below run.
        EventApi.getAPI().postEventWaitlist(waitlist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EventWaitlist>() {
                    // The Disposable is not kept, so dismissing the dialog does not cancel a
                    // request that is still running.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull EventWaitlist returnedWaitlist) {
                        if (mCallbackOk != null) {
                            mCallbackOk.clickedOk();
                        }

                        // mContext must be an Activity for this cast. The progress dialog is
                        // dismissed only while that activity is still alive.
                        if (!((Activity) mContext).isDestroyed()) {
                            progressDialog.dismiss();
                        }
                        // Other screens that listen for RefreshClinicEvent reload this clinic; the
                        // second argument is passed as false.
                        EventBus.getDefault().post(new RefreshClinicEvent(mClinic, false));
                        String toastMessage = mContext.getString(R.string.ClinicRequestWaitlistSuccessCreated);
                        UserInterfaceUtils.showToast(toastMessage);
                        // The response may arrive after the fragment is detached or its state is
                        // saved. The dialog is closed only if still added, and the state-loss
                        // variant avoids an exception after state is saved.
                        if (frag.isAdded()) {
                            frag.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (!((Activity) mContext).isDestroyed()) {
                            progressDialog.dismiss();
                        }
                        // An empty string means the error carried no server message, so the
                        // generic failure toast is shown. On either kind of error the dialog stays
                        // open so the user can try again.
                        String errorMessage = CoreUtils.getHttpExceptionErrorText(e);
                        if (!Objects.equals(errorMessage, "")) {
                            UserInterfaceUtils.showToast(errorMessage);
                            return;
                        }
                        String toastMessage = mContext.getString(R.string.ClinicRequestWaitlistFailureCreated);
                        UserInterfaceUtils.showToast(toastMessage);
                    }
                });
    }
}
