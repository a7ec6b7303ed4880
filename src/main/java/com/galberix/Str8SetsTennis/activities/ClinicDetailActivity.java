/*
 * Shows one clinic. The clinic arrives in a sticky PassClinicDetailsEvent, and without it the
 * activity finishes at once. The passed copy is drawn first; loadClinic then fetches the full
 * clinic on an IO thread, redraws on the main thread and posts RefreshedClinicEvent. A matching
 * RefreshClinicEvent starts the reload again. displayClinic switches between a not-joined layout,
 * with a join button and one general schedule, and a joined layout with a row and a schedule for
 * each of the player's own participants.
 */
package com.galberix.Str8SetsTennis.activities;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.controls.ClinicScheduleViewController;
import com.galberix.Str8SetsTennis.databinding.ClinicDetailInfoLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.ClinicDetailLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.ClinicDetailScheduleLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.ClinicDetailTermsLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.ClinicMyClinicInfoRowCardBinding;
import com.galberix.Str8SetsTennis.events.OpenFragmentInBaseActivityEvent;
import com.galberix.Str8SetsTennis.events.PassClinicDetailsEvent;
import com.galberix.Str8SetsTennis.events.PassClinicJoinEvent;
import com.galberix.Str8SetsTennis.events.PassMessageThreadEvent;
import com.galberix.Str8SetsTennis.events.RefreshClinicEvent;
import com.galberix.Str8SetsTennis.events.RefreshedClinicEvent;
import com.galberix.Str8SetsTennis.fragments.ClinicJoinPlayersFragment;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.EventJoin;
import com.galberix.Str8SetsTennis.model.EventParticipant;
import com.galberix.Str8SetsTennis.model.EventSession;
import com.galberix.Str8SetsTennis.model.MessageThread;
import com.galberix.Str8SetsTennis.network.api.EventApi;
import com.galberix.Str8SetsTennis.network.api.MessageThreadApi;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClinicDetailActivity extends AppCompatActivity {

    private ClinicDetailLayoutBinding binding;
    /**
     * Replaced on every successful load. All display methods and click handlers read this field at
     * the time they run.
     */
    private Event mClinic;
    private final EventBus eventBus = EventBus.getDefault();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClinicDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UserInterfaceUtils.setBackgroundResourceForLayout(binding.clinicDetailBackgroundImage,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CLINICS"));
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.str8Green,
                android.R.color.white, android.R.color.white, getBaseContext(), this, false);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // getStickyEvent reads the event without removing it.
        PassClinicDetailsEvent passClinicDetailsEvent = eventBus.getStickyEvent(PassClinicDetailsEvent.class);
        if (passClinicDetailsEvent == null || passClinicDetailsEvent.getClinic() == null) {
            finish();
            return;
        }
        mClinic = passClinicDetailsEvent.getClinic();

        // Both buttons start the same join flow.
        binding.clinicDetailJoinClinicButton.setOnClickListener(v -> joinClinic());
        binding.clinicDetailMyClinicAddAnotherButton.setOnClickListener(v -> joinClinic());
        // These lambdas read mClinic when clicked, so after a reload they use the refreshed club's
        // phone and email.
        binding.clinicDetailCallClubLayout.setOnClickListener(v -> openIntent(Intent.ACTION_DIAL, "tel:" + mClinic.getClub().getPhone()));
        binding.clinicDetailEmailClubLayout.setOnClickListener(v -> openIntent(Intent.ACTION_SENDTO, "mailto:" + mClinic.getClub().getEmail()));
        binding.clinicDetailMyClinicMessageClubLayout.setOnClickListener(v -> openClinicMessageThread());
        ClinicDetailInfoLayoutBinding info = binding.clinicDetailInfoLayout;
        info.clinicDetailInfoHeader.setOnClickListener(v -> toggleVisibility(info.clinicDetailInfoDetail));
        binding.clinicDetailTermsLayout.clinicDetailTermsSectionHeader.setOnClickListener(v ->
                toggleVisibility(binding.clinicDetailTermsLayout.clinicDetailTermsSectionDetail.getRoot()));

        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated call from failing.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // The passed clinic is drawn at once, and loadClinic then replaces it with the server
        // copy.
        displayClinic();
        loadClinic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshClinicEvent event) {
        // Nothing happens while no clinic is loaded. An event without a clinic refreshes any open
        // detail screen, and an event for a different clinic id is ignored.
        if (event == null || mClinic == null || (event.getClinic() != null && !mClinic.getId().equals(event.getClinic().getId()))) {
            return;
        }
        loadClinic();
    }

    // Load the full clinic from the server, show it and tell the join screens it changed
    private void loadClinic() {
        EventApi.getAPI().getClinic(mClinic.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Event>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull Event clinic) {
                        // The field is replaced before redrawing so that every display method sees
                        // the new data.
                        mClinic = clinic;
                        displayClinic();
                        // Other screens, such as the join steps, receive the refreshed clinic
                        // through this event.
                        eventBus.post(new RefreshedClinicEvent(clinic));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.w("Str8_ClinicDetail", "Cannot load clinic " + mClinic.getId(), e);
                        // The screen keeps showing the last clinic it had.
                        UserInterfaceUtils.showToast(getString(R.string.NetworkErrorCompletingAction));
                    }
                });
    }

    private void displayClinic() {
        Club club = mClinic.getClub();
        binding.mainToolbarInclude.mainToolbar.setTitle(mClinic.getName());
        binding.mainToolbarInclude.mainToolbar.setSubtitle(club.getName());
        binding.clinicDetailCardName.setText(mClinic.getName());
        binding.clinicDetailCardClubName.setText(club.getName());
        // The chip's background is cast to GradientDrawable, so the layout must give it a shape
        // drawable.
        binding.clinicDetailCardParticipantChip.getRoot().setText(mClinic.getEventParticipantText(this));
        ((GradientDrawable) binding.clinicDetailCardParticipantChip.getRoot().getBackground()).setColor(ContextCompat.getColor(this, R.color.str8Green));
        binding.clinicDetailCardDateText.setText(DateTimeUtils.getFormattedDateRange(this, mClinic.getStartDate(), mClinic.getEventLastDate(), false));
        binding.clinicDetailCallClubLayout.setVisibility(TextUtils.isEmpty(club.getPhone()) ? View.GONE : View.VISIBLE);
        binding.clinicDetailEmailClubLayout.setVisibility(TextUtils.isEmpty(club.getEmail()) ? View.GONE : View.VISIBLE);

        // The player's own participants (themselves or people they signed up), each with their sessions
        HashMap<String, Pair<EventParticipant, List<EventSession>>> myParticipants = mClinic.getMyParticipants(false, true);
        // Joined means at least one of the player's own participants is in the clinic; every
        // visibility switch below depends on this.
        boolean hasJoined = !myParticipants.isEmpty();
        binding.clinicDetailCardAnyClinicInfoLayout.setVisibility(hasJoined ? View.GONE : View.VISIBLE);
        binding.clinicDetailCardDateBlockLayout.setVisibility(hasJoined ? View.GONE : View.VISIBLE);
        binding.clinicDetailJoinLayout.setVisibility(hasJoined ? View.GONE : View.VISIBLE);
        binding.clinicDetailCardMyClinicInfoSlot.setVisibility(hasJoined ? View.VISIBLE : View.GONE);
        binding.clinicDetailCardMyClinicDateBlockLayout.setVisibility(hasJoined ? View.VISIBLE : View.GONE);
        binding.clinicDetailMyClinicAddLayout.setVisibility(hasJoined ? View.VISIBLE : View.GONE);
        // The message row needs both a joined player and a group thread id.
        binding.clinicDetailMyClinicMessageClubLayout.setVisibility(hasJoined && mClinic.getMessageGroupThreadId() != null ? View.VISIBLE : View.GONE);

        // Both slots are cleared first because displayClinic runs again after each load and would
        // otherwise add duplicate rows.
        binding.clinicDetailCardMyClinicInfoSlot.removeAllViews();
        binding.clinicDetailScheduleSlot.removeAllViews();
        if (!hasJoined) {
            // A player who has not joined gets one general schedule, which receives null sessions.
            addSchedule(null);
        }
        // Each participant gets one info row and one schedule, in getParticipantsOrdered order,
        // looked up by unique identifier.
        for (EventParticipant participant : mClinic.getParticipantsOrdered(myParticipants)) {
            Pair<EventParticipant, List<EventSession>> participantSessions = myParticipants.get(participant.getUniqueIdentifier());
            // first is the date and time text, and second is the summary text of that
            // participant's next session.
            Pair<String, String> nextSession = mClinic.getNextSessionDateText(this, participantSessions.second);
            // The row is inflated without being attached and then added explicitly, so the slot's
            // layout params apply.
            ClinicMyClinicInfoRowCardBinding row = ClinicMyClinicInfoRowCardBinding.inflate(getLayoutInflater(), binding.clinicDetailCardMyClinicInfoSlot, false);
            row.clinicMyClinicInfoRowCardHeading.setText(participant.getName());
            row.clinicMyClinicInfoRowCardDateTime.setText(nextSession.first);
            row.clinicMyClinicInfoRowCardSummaryText.setText(nextSession.second);
            binding.clinicDetailCardMyClinicInfoSlot.addView(row.getRoot());
            addSchedule(participantSessions);
        }
        if (hasJoined) {
            // The header date uses the whole clinic's session set, not one participant's.
            binding.clinicDetailCardMyClinicDateText.setText(mClinic.getNextSessionDateText(this, mClinic.getSessionSet()).first);
        }

        displayInfo(club);
        ClinicDetailTermsLayoutBinding terms = binding.clinicDetailTermsLayout.clinicDetailTermsSectionDetail;
        // Without terms, both refund texts are empty and the other-terms text falls back to a
        // fixed string.
        terms.clinicDetailTermsRefundPolicyPlayerWithdrawalText.setText(mClinic.getTerms() == null ? "" : mClinic.getTerms().getPlayerRefundText());
        terms.clinicDetailTermsRefundPolicyClubWithdrawalText.setText(mClinic.getTerms() == null ? "" : mClinic.getTerms().getClubRefundText());
        terms.clinicDetailTermsOtherPolicyText.setText(mClinic.getTerms() == null ? getString(R.string.ClinicNoFurtherTerms)
                : FormattingUtils.getHTMLForTextView(mClinic.getTerms().getOtherTermsHTMLText(this)));
    }

    private void addSchedule(Pair<EventParticipant, List<EventSession>> participantSessions) {
        ClinicDetailScheduleLayoutBinding schedule = ClinicDetailScheduleLayoutBinding.inflate(getLayoutInflater(), binding.clinicDetailScheduleSlot, false);
        // The controller fills the schedule binding when it is constructed, and the instance is
        // not kept.
        new ClinicScheduleViewController(schedule, this, this, mClinic, participantSessions);
        binding.clinicDetailScheduleSlot.addView(schedule.getRoot());
    }

    private void displayInfo(Club club) {
        ClinicDetailInfoLayoutBinding info = binding.clinicDetailInfoLayout;
        info.clinicDetailInfoDescription.setText(mClinic.getDescription());
        info.clinicDetailInfoCoachesText.setText(mClinic.getCoachesText(this));
        // A dash is shown when the clinic lists no courts.
        info.clinicDetailInfoCourtsText.setText(mClinic.getCourtSet().isEmpty() ? "-" : mClinic.getCourtsText());
        info.clinicDetailInfoPlayersSummary.clinicDetailPlayersSummaryAgeText.setText(mClinic.getEventAgeRange());
        info.clinicDetailInfoPlayersSummary.clinicDetailPlayersSummaryGenderText.setText(mClinic.getEventGender(this));
        info.clinicDetailInfoPlayersSummary.clinicDetailPlayersSummaryLevelText.setText(mClinic.getLevelsText(this));
        // The member price line is shown in every case, and the non-member line follows on a new
        // line only when non-members may join.
        String pricing = getPriceLine(R.string.ClinicMemberPrice, mClinic.getMemberClinicPrice(), mClinic.getMemberSinglePrice());
        if (mClinic.isAllowNonMember()) {
            pricing += "\n" + getPriceLine(R.string.ClinicNonMemberPrice, mClinic.getNonMemberClinicPrice(), mClinic.getNonMemberSinglePrice());
        }
        info.clinicDetailInfoPricingText.setText(pricing);
        info.clinicDetailClubPhone.setText(club.getPhone());
        info.clinicDetailClubEmail.setText(club.getEmail());
        info.clinicDetailClubWebsite.setText(club.getUrl());
        info.clinicDetailClubPhone.setVisibility(TextUtils.isEmpty(club.getPhone()) ? View.GONE : View.VISIBLE);
        info.clinicDetailClubEmail.setVisibility(TextUtils.isEmpty(club.getEmail()) ? View.GONE : View.VISIBLE);
        info.clinicDetailClubWebsite.setVisibility(TextUtils.isEmpty(club.getUrl()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds "heading: full price (N sessions)" and appends the single-session price when single
     * sessions are allowed. Example: 8 sessions at 100 and 15 give "heading: 100 (8 sessions), 15
     * (1 session)", with both prices formatted in the clinic's currency.
     */
    private String getPriceLine(int headingId, BigDecimal allSessionsPrice, BigDecimal singleSessionPrice) {
        String line = getString(headingId) + ": " + FormattingUtils.getPriceFormattedByCode(mClinic.getCurrencyCode(), allSessionsPrice, true)
                + " (" + mClinic.getSessionSet().size() + " " + getString(R.string.ClinicSessions) + ")";
        if (mClinic.isCanJoinSingleSession()) {
            line += ", " + FormattingUtils.getPriceFormattedByCode(mClinic.getCurrencyCode(), singleSessionPrice, true)
                    + " (1 " + getString(R.string.ClinicSession) + ")";
        }
        return line;
    }

    // Start the join flow: players, then sessions, then terms, each in BaseActivity
    private void joinClinic() {
        String titleText = getString(R.string.ClinicJoinClinic);
        // Both events are sticky, so BaseActivity and the first join fragment can read them after
        // they start. The join starts from a new, empty participant and join.
        eventBus.postSticky(new PassClinicJoinEvent(mClinic, false, new EventParticipant(), new EventJoin(), null, titleText));
        eventBus.postSticky(new OpenFragmentInBaseActivityEvent(new ClinicJoinPlayersFragment(), mClinic.getName(), titleText,
                R.color.str8Green, android.R.color.white, android.R.color.white, 0,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CLINICS"), 0, true));
        ActivityCompat.startActivity(this, new Intent(this, BaseActivity.class), null);
    }

    private void openClinicMessageThread() {
        // The thread is fetched first. On success it is passed as a sticky event before the
        // message screen opens, so that screen can read it.
        MessageThreadApi.getAPI().getMessageThread(mClinic.getMessageGroupThreadId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageThread>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull MessageThread messageThread) {
                        eventBus.postSticky(new PassMessageThreadEvent(messageThread));
                        startActivity(new Intent(ClinicDetailActivity.this, MessageThreadActivity.class));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UserInterfaceUtils.showToast(getString(R.string.FailedToFindMessageThread));
                    }
                });
    }

    /**
     * The exception is caught so that a device with no app for the action, such as a dialer or
     * mail client, only logs a warning instead of crashing.
     */
    private void openIntent(String action, String uri) {
        try {
            startActivity(new Intent(action, Uri.parse(uri)));
        } catch (Exception ex) {
            Log.w("Str8_ClinicDetail", "No app for " + action);
        }
    }

    private static void toggleVisibility(View view) {
        // Flips a section between visible and gone. A view that is INVISIBLE becomes VISIBLE.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
