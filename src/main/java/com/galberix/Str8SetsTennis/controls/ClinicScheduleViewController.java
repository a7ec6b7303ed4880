/*
 * Shows a clinic's session schedule in a list and sets up one action button that starts a join
 * flow. With no participant, all of the clinic's sessions are listed; with a participant, only
 * that participant's sessions are listed, under a personal header. A button click picks one of
 * three flows. Each flow posts a sticky join-data event and a sticky open-fragment event on the
 * default EventBus, and then starts BaseActivity. Sticky events stay held by EventBus after
 * posting, so the activity can read them once it subscribes.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.adapters.ClinicSessionsListAdapter;
import com.galberix.Str8SetsTennis.databinding.ClinicDetailScheduleLayoutBinding;
import com.galberix.Str8SetsTennis.events.OpenFragmentInBaseActivityEvent;
import com.galberix.Str8SetsTennis.events.PassClinicJoinEvent;
import com.galberix.Str8SetsTennis.fragments.ClinicJoinPlayersFragment;
import com.galberix.Str8SetsTennis.fragments.ClinicJoinSessionsFragment;
import com.galberix.Str8SetsTennis.model.ClubMemberEmail;
import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.EventJoin;
import com.galberix.Str8SetsTennis.model.EventJoinAdd;
import com.galberix.Str8SetsTennis.model.EventParticipant;
import com.galberix.Str8SetsTennis.model.EventSession;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClinicScheduleViewController {
    private final AppCompatActivity mActivity;
    private final Context mContext;
    /**
     * The clinic supplies the session list, the counts of available sessions and the flag for
     * joining single sessions, all of which decide the text and visibility of the button.
     */
    private final Event mClinic;
    /**
     * A null pair means the schedule is for the whole clinic; otherwise first is the participant
     * and second is the list of sessions that participant already holds.
     */
    private final Pair<EventParticipant, List<EventSession>> mParticipant;
    private final ClinicDetailScheduleLayoutBinding binding;

    public ClinicScheduleViewController(ClinicDetailScheduleLayoutBinding binding, Context context, AppCompatActivity activity, Event clinic, Pair<EventParticipant, List<EventSession>> participant) {
        this.binding = binding;
        mContext = context;
        mActivity = activity;
        mClinic = clinic;
        mParticipant = participant;

        setupView();

        // The click listener is attached after setupView, which may already have hidden the button
        // in participant mode.
        binding.clinicDetailScheduleButton.setOnClickListener(view -> scheduleButtonClick());
    }

    /**
     * The info text depends only on the clinic, so it is set in both modes.
     */
    private void setupView() {
        // setup for participant, if null then setup for all, else setup for participant
        if (mParticipant == null) {
            setupScheduleForAll();
        } else {
            setupScheduleForParticipant();
        }

        // define the generic info text
        binding.clinicDetailScheduleInfoText.setText(mClinic.isCanJoinSingleSession() ? mContext.getString(R.string.ClinicCanJoinIndividualSessions) : mContext.getString(R.string.ClinicCanJoinAllSessionsOnly));
    }

    private void setupScheduleForAll() {
        addScheduleForSessions(mClinic.getSessionSet());
    }

    private void setupScheduleForParticipant() {
        String headerText = mContext.getString(R.string.ClinicScheduleFor) + " " + mParticipant.first.getName();

        // When the participant's player is the app's own player, the header reads "My" plus the
        // schedule label instead of naming the person.
        if (mParticipant.first.getPlayer() != null && mParticipant.first.getPlayer().getId() == User.getAppPlayer().getId()) {
            headerText = mContext.getString(R.string.My) + " " + mContext.getString(R.string.ClinicSchedule);
        }
        binding.clinicDetailScheduleHeaderText.setText(headerText);
        addScheduleForSessions(mParticipant.second);

        // if we have not signed player up for all sessions and this clinic allows choices, then show the button
        if (mClinic.getCountOfAvailableSessions() <= mClinic.getCountOfAvailableSessions(mParticipant.second) || !mClinic.isCanJoinSingleSession()) {
            binding.clinicDetailScheduleButton.setVisibility(View.GONE);
        }
        // The label is set even when the button is hidden. In whole-clinic mode the button keeps
        // the text it has in the layout.
        binding.clinicDetailScheduleButton.setText(mContext.getString(R.string.ClinicAddMoreSessions));
    }

    private void addScheduleForSessions(List<EventSession> eventSessions) {
        // The adapter gets a null participant in whole-clinic mode.
        final EventParticipant participant = mParticipant != null ? mParticipant.first : null;
        // set up the sessions list
        ClinicSessionsListAdapter adapter = new ClinicSessionsListAdapter(mContext, mActivity, mClinic, participant, eventSessions);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.clinicDetailScheduleRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off, so the list does not pass nested scroll events to a
        // scrolling parent.
        binding.clinicDetailScheduleRecyclerView.setNestedScrollingEnabled(false);
        binding.clinicDetailScheduleRecyclerView.setAdapter(adapter);
    }

    /**
     * A participant with a null id exists only on this device and has no stored record yet, so it
     * is booked through the new-join flow using the details already known. A participant that has
     * an id gets more sessions added to their existing record.
     */
    public void scheduleButtonClick() {
        if (mParticipant == null) {
            // join the clinic
            joinTheClinic();
        } else if (mParticipant.first.getId() == null) {
            // see if we know the player, if so then just book them in
            joinTheClinicWeKnowThePerson();
        } else {
            // add more sessions to existing participant
            addMoreSessions();
        }
    }

    private void joinTheClinic() {
        String titleText = mContext.getString(R.string.ClinicJoinClinic);
        // new player for new clinic, so this will walk them through from the start
        PassClinicJoinEvent playerData = new PassClinicJoinEvent(mClinic, false, new EventParticipant(), new EventJoin(), null, titleText);
        EventBus.getDefault().postSticky(playerData);

        ClinicJoinPlayersFragment fragment = new ClinicJoinPlayersFragment();
        OpenFragmentInBaseActivityEvent event = new OpenFragmentInBaseActivityEvent(fragment, mClinic.getName(), titleText, R.color.str8Green, android.R.color.white, android.R.color.white, 0, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CLINICS"), 0, true);
        // Both events are posted before the activity starts, so they are already waiting when it
        // comes up.
        EventBus.getDefault().postSticky(event);

        final Intent intent = new Intent(mActivity, BaseActivity.class);
        ActivityCompat.startActivity(mContext, intent, null);
    }

    private void joinTheClinicWeKnowThePerson() {
        String titleText = mContext.getString(R.string.ClinicAddSessions);
        // The empty branch leaves the plain title when the participant is the app user; for anyone
        // else the name is appended in brackets.
        if (mParticipant.first.getPlayer() != null && mParticipant.first.getPlayer().getId() == User.getAppPlayer().getId()) {
            // title for myself, nothing to add
        } else {
            // add the person name into the title
            titleText = titleText + " (" + mParticipant.first.getName() + ")";
        }

        // we know the person from the identifier, so we can pass back a fully fleshed out parameter set
        final EventJoin join = new EventJoin();
        // The join is filled from the app player's details when booking oneself, or from the club
        // member record otherwise. A participant with neither stays an empty EventJoin.
        if (mParticipant.first.getPlayer() != null && mParticipant.first.getPlayer().getId() == User.getAppPlayer().getId()) {
            // joining myself, so use the app player's details
            join.setPlayer(mParticipant.first.getPlayer().getId());
            join.setName(User.getAppPlayer().getName());
            join.setEmail(User.getUserBestEmail());
            join.setDateOfBirth(User.getAppPlayer().getDateOfBirth());
            join.setGender(User.getAppPlayer().getGender());
        } else if (mParticipant.first.getMember() != null) {
            join.setMember(mParticipant.first.getMember().getId());
            join.setDateOfBirth(mParticipant.first.getMember().getDateOfBirth());
            join.setGender(mParticipant.first.getMember().getGender());
            join.setName(mParticipant.first.getMember().getName());
            // Only the member's first email is used, and none is set if the member has no emails.
            if (!mParticipant.first.getMember().getEmailSet().isEmpty()) {
                join.setEmail(((ClubMemberEmail) mParticipant.first.getMember().getEmailSet().get(0)).getEmail());
            }
        }

        // The false flag and a filled EventJoin with a null EventJoinAdd mark this as a new join.
        final PassClinicJoinEvent event = new PassClinicJoinEvent(mClinic, false, mParticipant.first, join, null, titleText);
        EventBus.getDefault().postSticky(event);

        // The players step is skipped and the flow opens straight at session selection, because
        // the person is already known.
        ClinicJoinSessionsFragment fragment = new ClinicJoinSessionsFragment();
        OpenFragmentInBaseActivityEvent removeMembersEvent = new OpenFragmentInBaseActivityEvent(fragment, mClinic.getName(), titleText, R.color.str8Green, android.R.color.white, android.R.color.white, 0, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CLINICS"), 0, true);
        EventBus.getDefault().postSticky(removeMembersEvent);

        final Intent intent = new Intent(mActivity, BaseActivity.class);
        ActivityCompat.startActivity(mContext, intent, null);
    }

    private void addMoreSessions() {
        String titleText = mContext.getString(R.string.ClinicAddSessions);
        if (mParticipant.first.getPlayer() != null && mParticipant.first.getPlayer().getId() == User.getAppPlayer().getId()) {
            // title for myself, nothing to add
        } else {
            // add the person name into the title
            titleText = titleText + " (" + mParticipant.first.getName() + ")";
        }

        // The true flag, a null EventJoin and an empty EventJoinAdd mark this as adding sessions
        // to an existing participant.
        final PassClinicJoinEvent event = new PassClinicJoinEvent(mClinic, true, mParticipant.first, null, new EventJoinAdd(), titleText);
        EventBus.getDefault().postSticky(event);

        ClinicJoinSessionsFragment fragment = new ClinicJoinSessionsFragment();
        OpenFragmentInBaseActivityEvent removeMembersEvent = new OpenFragmentInBaseActivityEvent(fragment, mClinic.getName(), titleText, R.color.str8Green, android.R.color.white, android.R.color.white, 0, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CLINICS"), 0, true);
        EventBus.getDefault().postSticky(removeMembersEvent);

        final Intent intent = new Intent(mActivity, BaseActivity.class);
        ActivityCompat.startActivity(mContext, intent, null);
    }
}
