/*
 * Turns a list of MatchaHit records into RecyclerView card rows and sends taps on a row to a
 * detail screen or to a messaging dialog. setMatchaHitList stores and sorts the list, and
 * getItemCount reports its size. onBindViewHolder fills each recycled card with a date heading, a
 * time line, the creator in slot one, player slots two to four, and a location line. Slots two to
 * four depend on status (1–6), on singles or doubles format, on the requested player count and on
 * the responses so far. Private setup helpers reset slot visibility, text and colour before the
 * status code overwrites them.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MatchaHitDetailActivity;
import com.galberix.Str8SetsTennis.databinding.MatchaHitRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.StartNewMessageThreadDialog;
import com.galberix.Str8SetsTennis.events.PassMatchaHitDetailsEvent;
import com.galberix.Str8SetsTennis.model.MatchaHit;
import com.galberix.Str8SetsTennis.model.MatchaHitResponse;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no per-row state beyond the shared list; everything a card shows is worked out again from
 * the MatchaHit at its position on each bind.
 */
public class MatchaHitsListAdapter extends RecyclerView.Adapter<MatchaHitsListAdapter.ViewHolder> {

    /**
     * Held by reference and sorted in place by setMatchaHitList; it stays null until that call,
     * and getItemCount and onBindViewHolder both treat null as an empty list.
     */
    private List<MatchaHit> matchaHitList;
    /**
     * Source of the string, colour and drawable resources used on every bind, and the context that
     * starts the detail activity when a row is tapped.
     */
    private final Context mContext;
    /**
     * Used only for its support fragment manager and strings, when the message dialog or the
     * no-recipients toast is shown.
     */
    private final FragmentActivity mActivity;

    /**
     * Both references are kept for the adapter's lifetime; the list arrives later through
     * setMatchaHitList, so a newly built adapter shows zero rows.
     */
    public MatchaHitsListAdapter(Context context, FragmentActivity activity) {
        mContext = context;
        mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false because RecyclerView adds the row view itself; the
        // parent is still passed so the card's layout params resolve against it. viewType is
        // ignored, so every row uses the same card layout.
        MatchaHitRowCardBinding binding = MatchaHitRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Holds one card binding and wires both tap targets once, at creation; the hit is looked up
     * from the adapter position at tap time rather than captured at bind, so a recycled holder
     * acts on the row it currently shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final MatchaHitRowCardBinding binding;

        ViewHolder(MatchaHitRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole card opens the detail screen through onClick, while the message button
            // below has its own listener and takes its own taps.
            itemView.setOnClickListener(this);

            // Delegates to sendMessageToMatchaHit, which opens the messaging dialog only when the
            // hit has associated players.
            binding.matchaHitRowCardMessageButton.setOnClickListener(view -> messageMatchaHit());
        }

        void messageMatchaHit() {
            // The position is read when the tap happens and indexes straight into matchaHitList,
            // so the list must still hold that position at that moment.
            int pos = getAdapterPosition();

            MatchaHit hit = matchaHitList.get(pos);
            sendMessageToMatchaHit(hit);
        }

        @Override
        public void onClick(View view) {
            // The Intent carries no extras; the hit reaches the detail screen only through the
            // sticky event posted below.
            Intent intent = new Intent(mContext, MatchaHitDetailActivity.class);

            int pos = getAdapterPosition();
            MatchaHit hit = matchaHitList.get(pos);
            // Posted as sticky before the activity starts: EventBus keeps the latest sticky event
            // of this type, so a subscriber that registers after launch can still receive this
            // hit.
            EventBus.getDefault().postSticky(new PassMatchaHitDetailsEvent(hit));

            mContext.startActivity(intent);
        }
    }

    /**
     * Fills the card in a fixed order: date heading, time line, player one, a reset of all player
     * slots, then the status heading, icon and slots, the extra-icons row, and last the location.
     * The reset runs after player one and before the switch, so the status code overwrites the
     * defaults; moving the reset after the switch would wipe the status-specific slot text.
     * Nothing is bound when the list is null.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        //Obtain the data for the requested index
        if (matchaHitList != null) {

            //Obtain the hit from the list at the specified index
            MatchaHit hit = matchaHitList.get(position);
            // The agreed start time replaces the proposed start only when it is non-null; this
            // value feeds only the date heading, and the time line reads the fields again itself.
            String startTime = hit.getStartTime();
            if (hit.getAgreedStartTime() != null) {
                startTime = hit.getAgreedStartTime();
            }

            //Set the date heading text - note it comes back with the day name
            Date hitDate;
            // A court booking's series start date takes priority over both hit times for the date
            // heading, so a booked hit is dated by its booking.
            if (hit.hasCourtBooking()) {
                hitDate = DateTimeUtils.getDateFromDateStamp(hit.getCourtBookingSeries().getStartDate(), null);
            } else {
                hitDate = DateTimeUtils.getDateFromDateStamp(startTime, null);
            }
            String hitDateFormatted = DateTimeUtils.getFormattedDateWithDay(mContext, hitDate);
            holder.binding.matchaHitRowCardDateHeading.setText(hitDateFormatted);

            //Always get the type of hit
            int hitStatus = hit.getHitStatus();
            // Used only to choose the time-line branch; here an empty string counts as no agreed
            // time, unlike the null-only check above.
            String timeHeading = hit.getAgreedStartTime();

            //Set the 'Starting between', 'Agreed start time' or 'Court booked' heading
            String timeText;
            // Three time lines, tried in order: the court booking range, then the agreed start
            // time, then the proposed start-to-end window. A hit with an agreed time and no
            // booking shows the AgreedStartTime label and one time. A hit with neither shows
            // StartingBetween with both ends joined by a spaced hyphen.
            if (hit.hasCourtBooking()) {
                String formattedBookingStartTime;
                String formattedBookingEndTime;
                // Both ends come from the booking series, not from the hit's own start and end
                // fields.
                Date hitBookingStartTime = DateTimeUtils.getDateFromDateStamp(hit.getCourtBookingSeries().getStartDate(), null);
                Date hitBookingEndTime = DateTimeUtils.getDateFromDateStamp(hit.getCourtBookingSeries().getEndDate(), null);

                Calendar startBookingCal = Calendar.getInstance();
                startBookingCal.setTime(hitBookingStartTime);
                Calendar endBookingCal = Calendar.getInstance();
                endBookingCal.setTime(hitBookingEndTime);
                formattedBookingStartTime = DateTimeUtils.getFormattedTime(startBookingCal);
                formattedBookingEndTime = DateTimeUtils.getFormattedTime(endBookingCal);
                timeText = mContext.getString(R.string.CourtBooked) + ' ' +
                        formattedBookingStartTime + ' ' +
                        "-" + ' ' +formattedBookingEndTime;
            } else if (timeHeading != null && !timeHeading.isEmpty()) {
                String formattedStartTime;
                Date hitStartTime = DateTimeUtils.getDateFromDateStamp(hit.getAgreedStartTime(), null);

                Calendar startCal = Calendar.getInstance();
                startCal.setTime(hitStartTime);
                formattedStartTime = DateTimeUtils.getFormattedTime(startCal);
                // Only the agreed start is shown in this branch; there is no end time.
                timeText = mContext.getString(R.string.AgreedStartTime) + ' ' + formattedStartTime;
            } else {
                String formattedHitStartTime;
                String formattedHitEndTime;
                // The proposed window reads start and end straight from the hit and ignores any
                // agreed time.
                Date hitStartTime = DateTimeUtils.getDateFromDateStamp(hit.getStartTime(), null);
                Date hitFinishTime = DateTimeUtils.getDateFromDateStamp(hit.getEndTime(), null);

                Calendar startCal = Calendar.getInstance();
                startCal.setTime(hitStartTime);
                Calendar finishCal = Calendar.getInstance();
                finishCal.setTime(hitFinishTime);

                formattedHitStartTime = DateTimeUtils.getFormattedTime(startCal);
                formattedHitEndTime = DateTimeUtils.getFormattedTime(finishCal);

                timeText = mContext.getString(R.string.StartingBetween) + ' ' +
                        formattedHitStartTime + ' ' +
                        "-" + ' ' +formattedHitEndTime;
            }
            holder.binding.matchaHitRowCardHitTime.setText(timeText);

            //Always set up the Creators name in Player 1
            String firstPlayerName;
            // Slot one is filled only when the hit has a creator. When the viewing player is the
            // creator, the You phrase replaces the name, and statuses 2, 4 and 6 switch it to the
            // private wording. For example, status 4 viewed by its creator shows You followed by
            // LC_requestedThisPrivateHit.
            if (hit.getHitCreator() != null) {
                firstPlayerName = hit.getHitCreatorFullName();
                if (hit.isHitCreator()) {
                    firstPlayerName = mContext.getString(R.string.You) + ' ' + mContext.getString(R.string.LC_requestedThisHit);

                    //Statuses 2, 4 and 6 are the private variants
                    if ((hitStatus == 2)
                    || (hitStatus == 4)
                    || (hitStatus == 6)) {
                        //Set the heading to private
                        firstPlayerName = mContext.getString(R.string.You) + ' ' + mContext.getString(R.string.LC_requestedThisPrivateHit);
                    }
                }
                holder.binding.matchaHitRowCardPlayer1Name.setText(firstPlayerName);
                // setupShowAllPlayers, called below, sets this tick visible again for every hit
                // that has a list entry.
                holder.binding.matchaHitRowCardPlayer1Tick.setVisibility(View.VISIBLE);
            }

            //Get the match format (singles or doubles)
            MatchFormat matchFormat = hit.getMatchFormat();

            //Make sure all the player ticks and names are visible
            setupShowAllPlayers(holder);

            //Make all the other players recipients for now
            setupAllOtherPlayersAwaitingResponse(holder, hit);

            //For the various states the hit could be in, set the colour coding of the
            //heading wording
            boolean showOtherIcons = false;
            // Statuses come in pairs: 1/2 available (purple), 3/4 pending (red) and 5/6 confirmed
            // (green), the even value being the private variant of each. Any other status skips
            // the switch body, so only the reset slots and a hidden extra-icons row are applied to
            // it.
            switch (hitStatus) {
                case 1: //Available
                case 2: //Available, private
                    // For a singles hit, slot two shows this accept prompt in purple without a
                    // tick, replacing whatever the targeted-hit reset wrote there.
                    String activePlayerText = mContext.getString(R.string.AcceptThisHitRequest);
                    // A private available hit changes both the heading and the prompt offered in
                    // slot two.
                    if (hitStatus == 2) {
                        //Set the heading to private
                        holder.binding.matchaHitRowCardHeading.setText(R.string.AvailableHitPrivate);
                        //For singles, change the player action text to suit a private hit
                        activePlayerText = mContext.getString(R.string.AcceptThisHitRequestPrivate);
                    } else {
                        holder.binding.matchaHitRowCardHeading.setText(R.string.AvailableHit);
                    }

                    // Icon and heading colour are set on every bind because a recycled card still
                    // carries the previous row's values.
                    holder.binding.matchaHitRowCardTypeIcon.setBackgroundResource(R.drawable.ic_matcha_available);
                    holder.binding.matchaHitRowCardHeading.setTextColor(ContextCompat.getColor(mContext, R.color.matchaPurple));

                    //Setup for singles or doubles
                    if (matchFormat.getName().equalsIgnoreCase("singles")) {

                        //Do singles stuff
                        setupSinglesHit(holder);

                        //Set up the second player
                        setupPlayer(holder.binding.matchaHitRowCardPlayer2Tick, holder.binding.matchaHitRowCardPlayer2Name, activePlayerText, R.color.matchaPurple, false);

                        // Only the public available singles hit gets the AwaitingOnePlayer suffix;
                        // the private one keeps the plain private heading set above.
                        if (hitStatus == 1) {
                            String extraText = mContext.getString(R.string.AvailableHit) +
                                    " - " + mContext.getString(R.string.AwaitingOnePlayer);
                            holder.binding.matchaHitRowCardHeading.setText(extraText);
                        }
                    } else {

                        //And do stuff for doubles
                        setupForRequestedPlayerCount(holder, hit);

                        //Set up the second player tick and text
                        List<MatchaHitResponse> responseList = hit.getMatchaHitResponseSet();

                        //Check if there were responses
                        if ((responseList != null && !responseList.isEmpty())) {

                            //Set up up the second player if it has responded
                            MatchaHitResponse responseToFirstSet = responseList.get(0);
                            // A null first entry counts as no responder yet, so slot two shows the
                            // full requested count instead of a name.
                            if (responseToFirstSet != null) {
                                // The displayed name is the responder's first and last names
                                // joined by one space.
                                String responseText = responseToFirstSet.getResponder().getFirstName() + ' ' + responseToFirstSet.getResponder().getLastName();
                                setupPlayer(holder.binding.matchaHitRowCardPlayer2Tick, holder.binding.matchaHitRowCardPlayer2Name, responseText, R.color.textSecondary, true);
                            } else {

                                //Otherwise show that we're awaiting a response from one or maybe more recipients
                                int responseCount = hit.getPlayersRequested();
                                setupPlayersRequestedOutstanding(holder.binding.matchaHitRowCardPlayer2Tick, holder.binding.matchaHitRowCardPlayer2Name, responseCount, R.color.matchaPurple);
                            }

                            //Now set up the third player
                            if (responseList.size() > 1) {
                                // The second responder fills slot three with a tick, in the
                                // secondary text colour.
                                MatchaHitResponse responseToSecondSet = responseList.get(1);
                                String responseText = responseToSecondSet.getResponder().getFirstName() + ' ' + responseToSecondSet.getResponder().getLastName();
                                setupPlayer(holder.binding.matchaHitRowCardPlayer3Tick, holder.binding.matchaHitRowCardPlayer3Name, responseText, R.color.textSecondary, true);
                            } else {

                                //Otherwise show that we're awaiting a response from one or maybe more recipients
                                int responseCount = hit.getPlayersRequested() - responseList.size();
                                // The outstanding count is requested minus the responses so far.
                                // For example, 3 requested and 1 response gives 2, shown in slot
                                // three. Slot four gets the same count, but
                                // setupForRequestedPlayerCount has already hidden the slot-four
                                // layout because 2 are outstanding.
                                setupPlayersRequestedOutstanding(holder.binding.matchaHitRowCardPlayer3Tick, holder.binding.matchaHitRowCardPlayer3Name, responseCount, R.color.matchaPurple);
                            }

                            //Now set up the fourth player
                            if (responseList.size() > 2) {
                                MatchaHitResponse responseToThirdSet = responseList.get(2);
                                String responseText = responseToThirdSet.getResponder().getFirstName() + ' ' + responseToThirdSet.getResponder().getLastName();
                                setupPlayer(holder.binding.matchaHitRowCardPlayer4Tick, holder.binding.matchaHitRowCardPlayer4Name, responseText, R.color.textSecondary, true);
                            } else {

                                //Otherwise show that we're awaiting a response from one or maybe more recipients
                                int responseCount = hit.getPlayersRequested() - responseList.size();
                                // Reached with fewer than three responses. With 3 requested and 2
                                // responses the count is 1 and takes the singular word, and both
                                // slot layouts stay visible because 1 outstanding with responses
                                // present matches no hiding branch.
                                setupPlayersRequestedOutstanding(holder.binding.matchaHitRowCardPlayer4Tick, holder.binding.matchaHitRowCardPlayer4Name, responseCount, R.color.matchaPurple);
                            }
                        } else {
                            //Otherwise show that we're awaiting a response from one or maybe more recipients
                            int responseCount = hit.getPlayersRequested();
                            // With no responses, the whole request is shown as one outstanding
                            // count in slot two. For example, 3 requested shows 3, and
                            // setupForRequestedPlayerCount hides slots three and four.
                            setupPlayersRequestedOutstanding(holder.binding.matchaHitRowCardPlayer2Tick, holder.binding.matchaHitRowCardPlayer2Name, responseCount, R.color.matchaPurple);
                        }
                    }
                    break;

                case 3: //Pending
                case 4: //Pending, private
                    // Pending follows the available branch but in red. For singles it keeps the
                    // reset slot-two text and only recolours it, and a private pending hit gets
                    // its own heading.
                    if (hitStatus == 4) {
                        holder.binding.matchaHitRowCardHeading.setText(R.string.PendingHitPrivate);
                    } else {
                        holder.binding.matchaHitRowCardHeading.setText(R.string.PendingHit);
                    }
                    holder.binding.matchaHitRowCardTypeIcon.setBackgroundResource(R.drawable.ic_matcha_pending);
                    holder.binding.matchaHitRowCardHeading.setTextColor(ContextCompat.getColor(mContext, R.color.matchaPendingRed));

                    //Setup for singles or doubles
                    if (matchFormat.getName().equalsIgnoreCase("singles")) {
                        //Do singles stuff
                        setupSinglesHit(holder);

                        //Only need to set the second player colour
                        holder.binding.matchaHitRowCardPlayer2Name.setTextColor(ContextCompat.getColor(mContext, R.color.matchaPendingRed));

                        // As with available hits, only the public singles variant gets the
                        // AwaitingOnePlayer suffix.
                        if (hitStatus == 3) {
                            String extraText = mContext.getString(R.string.PendingHit) +
                                    " - " + mContext.getString(R.string.AwaitingOnePlayer);
                            holder.binding.matchaHitRowCardHeading.setText(extraText);
                        }
                    } else {
                        //And do stuff for doubles
                        setupForRequestedPlayerCount(holder, hit);

                        // The doubles slot filling below matches the available case slot for slot
                        // and differs only in using pending red for outstanding counts.
                        List<MatchaHitResponse> responseList = hit.getMatchaHitResponseSet();

                        //Check if there were responses
                        if ((responseList != null && !responseList.isEmpty())) {
                            //Set up up the second player if it has responded
                            MatchaHitResponse responseToFirstSet = responseList.get(0);
                            if (responseToFirstSet != null) {
                                String responseText = responseToFirstSet.getResponder().getFirstName() + ' ' + responseToFirstSet.getResponder().getLastName();
                                setupPlayer(holder.binding.matchaHitRowCardPlayer2Tick, holder.binding.matchaHitRowCardPlayer2Name, responseText, R.color.textSecondary, true);
                            } else {

                                //Otherwise show that we're awaiting a response from one or maybe more recipients
                                int responseCount = hit.getPlayersRequested();
                                setupPlayersRequestedOutstanding(holder.binding.matchaHitRowCardPlayer2Tick, holder.binding.matchaHitRowCardPlayer2Name, responseCount, R.color.matchaPendingRed);
                            }

                            //Now set up the third player
                            if (responseList.size() > 1) {
                                MatchaHitResponse responseToSecondSet = responseList.get(1);
                                String responseText = responseToSecondSet.getResponder().getFirstName() + ' ' + responseToSecondSet.getResponder().getLastName();
                                setupPlayer(holder.binding.matchaHitRowCardPlayer3Tick, holder.binding.matchaHitRowCardPlayer3Name, responseText, R.color.textSecondary, true);
                            } else {

                                //Otherwise show that we're awaiting a response from one or maybe more recipients
                                int responseCount = hit.getPlayersRequested() - responseList.size();
                                setupPlayersRequestedOutstanding(holder.binding.matchaHitRowCardPlayer3Tick, holder.binding.matchaHitRowCardPlayer3Name, responseCount, R.color.matchaPendingRed);
                            }

                            //Now set up the fourth player
                            if (responseList.size() > 2) {
                                MatchaHitResponse responseToThirdSet = responseList.get(2);
                                String responseText = responseToThirdSet.getResponder().getFirstName() + ' ' + responseToThirdSet.getResponder().getLastName();
                                setupPlayer(holder.binding.matchaHitRowCardPlayer4Tick, holder.binding.matchaHitRowCardPlayer4Name, responseText, R.color.textSecondary, true);
                            } else {

                                //Otherwise show that we're awaiting a response from one or maybe more recipients
                                int responseCount = hit.getPlayersRequested() - responseList.size();
                                setupPlayersRequestedOutstanding(holder.binding.matchaHitRowCardPlayer4Tick, holder.binding.matchaHitRowCardPlayer4Name, responseCount, R.color.matchaPendingRed);
                            }
                        } else {
                            //Otherwise show that we're awaiting a response from one or maybe more recipients
                            int responseCount = hit.getPlayersRequested();
                            setupPlayersRequestedOutstanding(holder.binding.matchaHitRowCardPlayer2Tick, holder.binding.matchaHitRowCardPlayer2Name, responseCount, R.color.matchaPendingRed);
                        }
                    }
                    break;

                case 5: //Confirmed
                case 6: //Confirmed, private
                    // The only place showOtherIcons can become true; it is decided before the
                    // singles or doubles branch runs.
                    showOtherIcons = !hit.isPastHit();

                    if (hitStatus == 6) {
                        //Set the heading to private
                        holder.binding.matchaHitRowCardHeading.setText(R.string.ConfirmedHitPrivate);
                    } else {
                        holder.binding.matchaHitRowCardHeading.setText(R.string.ConfirmedHit);
                    }
                    holder.binding.matchaHitRowCardTypeIcon.setBackgroundResource(R.drawable.ic_matcha_confirmed);
                    holder.binding.matchaHitRowCardHeading.setTextColor(ContextCompat.getColor(mContext, R.color.str8Green));

                    //Fix up the player layout and correct naming for the 'confirmed' state
                    if (matchFormat.getName().equalsIgnoreCase("singles")) {
                        //Do singles stuff
                        setupSinglesHit(holder);

                        //Get the details of the player who accepted this request
                        List<MatchaHitResponse> singlesResponseList = hit.getMatchaHitResponseSet();
                        // A confirmed singles hit takes the accepting player from index 0 of its
                        // response set and shows them in slot two with a tick.
                        MatchaHitResponse singlesResponse = singlesResponseList.get(0);

                        String responseText = singlesResponse.getResponder().getFirstName() + ' ' + singlesResponse.getResponder().getLastName();
                        setupPlayer(holder.binding.matchaHitRowCardPlayer2Tick, holder.binding.matchaHitRowCardPlayer2Name, responseText, R.color.textSecondary, true);

                    } else {

                        //And do stuff for doubles
                        setupForRequestedPlayerCount(holder, hit);
                        // Responder names fill slots two to four in response order; a null entry
                        // is skipped, so its slot keeps the reset awaiting text.
                        List<MatchaHitResponse> doublesResponseList = hit.getMatchaHitResponseSet();

                        //Check if there were responses
                        if ((doublesResponseList != null && !doublesResponseList.isEmpty())) {

                            //Get the details of the player who accepted this request
                            MatchaHitResponse responseToFirstSet = doublesResponseList.get(0);
                            if (responseToFirstSet != null) {
                                String responseText = responseToFirstSet.getResponder().getFirstName() + ' ' + responseToFirstSet.getResponder().getLastName();
                                setupPlayer(holder.binding.matchaHitRowCardPlayer2Tick, holder.binding.matchaHitRowCardPlayer2Name, responseText, R.color.textSecondary, true);
                            }

                            //If a second response came in, then set this up
                            if (doublesResponseList.size() > 1) {
                                MatchaHitResponse responseToSecondSet = doublesResponseList.get(1);
                                if (responseToSecondSet != null) {
                                    String responseText = responseToSecondSet.getResponder().getFirstName() + ' ' + responseToSecondSet.getResponder().getLastName();
                                    setupPlayer(holder.binding.matchaHitRowCardPlayer3Tick, holder.binding.matchaHitRowCardPlayer3Name, responseText, R.color.textSecondary, true);
                                }
                            }

                            //If a third response came in, then set this up
                            if (doublesResponseList.size() > 2) {
                                MatchaHitResponse responseToThirdSet = doublesResponseList.get(2);
                                if (responseToThirdSet != null) {
                                    String responseText = responseToThirdSet.getResponder().getFirstName() + ' ' + responseToThirdSet.getResponder().getLastName();
                                    setupPlayer(holder.binding.matchaHitRowCardPlayer4Tick, holder.binding.matchaHitRowCardPlayer4Name, responseText, R.color.textSecondary, true);
                                }
                            }

                            //If there are further players required then show the hit as pending again
                            if (doublesResponseList.size() != hit.getPlayersRequested()) {

                                // A doubles hit with status 5 or 6 is relabelled as pending when
                                // its response count differs from the requested count, and status
                                // 6 keeps the private wording. For example, with 3 requested and 1
                                // response the heading and icon become pending and 3 − 1 = 2 goes
                                // into slots three and four. setupForRequestedPlayerCount has
                                // already hidden slot four because 2 are outstanding.
                                if (hitStatus == 6) {
                                    //Set the heading to private
                                    holder.binding.matchaHitRowCardHeading.setText(R.string.PendingHitPrivate);
                                } else {
                                    holder.binding.matchaHitRowCardHeading.setText(R.string.PendingHit);
                                }
                                holder.binding.matchaHitRowCardTypeIcon.setBackgroundResource(R.drawable.ic_matcha_pending);
                                holder.binding.matchaHitRowCardHeading.setTextColor(ContextCompat.getColor(mContext, R.color.matchaPendingRed));

                                //Otherwise show that we're awaiting a response from one or maybe more recipients
                                int responseCount = hit.getPlayersRequested() - doublesResponseList.size();
                                // Only slots without a responder get the outstanding count: fewer
                                // than two responses leaves slot three free, and fewer than three
                                // leaves slot four free.
                                if (doublesResponseList.size() < 2) {
                                    setupPlayersRequestedOutstanding(holder.binding.matchaHitRowCardPlayer3Tick, holder.binding.matchaHitRowCardPlayer3Name, responseCount, R.color.matchaPendingRed);
                                }
                                if (doublesResponseList.size() < 3) {
                                    setupPlayersRequestedOutstanding(holder.binding.matchaHitRowCardPlayer4Tick, holder.binding.matchaHitRowCardPlayer4Name, responseCount, R.color.matchaPendingRed);
                                }
                            }
                        } else {

                            //Otherwise show that we're awaiting a response from one or maybe more recipients
                            int responseCount = hit.getPlayersRequested();
                            // With no responses, a confirmed doubles hit shows the full requested
                            // count in slot two, in pending red.
                            setupPlayersRequestedOutstanding(holder.binding.matchaHitRowCardPlayer2Tick, holder.binding.matchaHitRowCardPlayer2Name, responseCount, R.color.matchaPendingRed);
                        }
                    }
                    break;
            }

            //Show the additional icons only for confirmed hits that are not in the past
            if (showOtherIcons) {
                // Set both ways on every bind because the card may be recycled from a row with a
                // different status.
                holder.binding.matchaHitRowCardAdditionalIconsLayout.setVisibility(View.VISIBLE);
            } else {
                holder.binding.matchaHitRowCardAdditionalIconsLayout.setVisibility(View.GONE);
            }

            //Then set the location name to either the clubs near the hit, the club name, or the postcode
            holder.binding.matchaHitRowCardCourtName.setVisibility(View.GONE);
            // The location views are reset before the choice because a recycled card may have
            // hidden them in the last fallback or shown a court name.
            holder.binding.matchaHitRowCardLocationName.setVisibility(View.VISIBLE);
            holder.binding.matchaHitRowCardLocationIcon.setVisibility(View.VISIBLE);
            // Sources are tried in order: first linked club, then the hit's club name, then the
            // first postcode with its city; if none applies, the location row is hidden. Only
            // index 0 of the clubs or postcodes list is ever shown.
            if (hit.getClubs() != null && !hit.getClubs().isEmpty()) {

                //Show a club name here
                String postcodeName = hit.getClubs().get(0).getName();
                holder.binding.matchaHitRowCardLocationName.setText(postcodeName);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_clubs_line_green);
                holder.binding.matchaHitRowCardLocationIcon.setImageDrawable(drawable);

                //Optionally show the name of the court if there is one in the booking
                holder.binding.matchaHitRowCardCourtName.setVisibility(View.GONE);
                // Court names are added only in the clubs branch and only for hits with a court
                // booking; an empty name string leaves the court line hidden.
                if (hit.hasCourtBooking()) {
                    String courtNameFromBooking = hit.getCourtBookingSeries().getCourtNamesFromInstances();
                    if (!courtNameFromBooking.isEmpty()) {
                        holder.binding.matchaHitRowCardCourtName.setVisibility(View.VISIBLE);
                        holder.binding.matchaHitRowCardCourtName.setText(courtNameFromBooking);
                    }
                }
            } else if (hit.getClubName() != null) {

                //Show the club name here
                String postcodeName = hit.getClubName();
                // Uses the same club icon as the clubs-list branch, but never shows a court name.
                holder.binding.matchaHitRowCardLocationName.setText(postcodeName);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_clubs_line_green);
                holder.binding.matchaHitRowCardLocationIcon.setImageDrawable(drawable);
            } else if (hit.getPostcodes() != null && !hit.getPostcodes().isEmpty()) {

                //Show a postcode here
                String postcodeName = hit.getPostcodes().get(0).getPostcode() + " (" + hit.getPostcodes().get(0).getCity() + ")";
                // A postcode entry shows its code, a space, then its city in round brackets.
                holder.binding.matchaHitRowCardLocationName.setText(postcodeName);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_postcode_line_green);
                holder.binding.matchaHitRowCardLocationIcon.setImageDrawable(drawable);
            } else {
                holder.binding.matchaHitRowCardLocationName.setVisibility(View.GONE);
                holder.binding.matchaHitRowCardLocationIcon.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Shows a player slot with the given text and colour resource. When showTick is false the tick
     * is made INVISIBLE rather than GONE, so it still takes up space and the names in every slot
     * line up.
     */
    private void setupPlayer(ImageView tickImageView, TextView playerText, String text, int colorId, boolean showTick) {
        if (showTick) {

            //Show the tick
            tickImageView.setVisibility(View.VISIBLE);
        } else {

            //Make it invisible, but leave space for it
            tickImageView.setVisibility(View.INVISIBLE);
        }
        playerText.setVisibility(View.VISIBLE);
        playerText.setText(text);
        playerText.setTextColor(ContextCompat.getColor(mContext, colorId));
    }

    /**
     * Sets the baseline visibility for all four name and tick views. It is needed because singles
     * binds set slots three and four to GONE, and a recycled card would otherwise keep them hidden
     * for a doubles hit.
     */
    private void setupShowAllPlayers(MatchaHitsListAdapter.ViewHolder holder) {
        holder.binding.matchaHitRowCardPlayer1Name.setVisibility(View.VISIBLE);
        holder.binding.matchaHitRowCardPlayer1Tick.setVisibility(View.VISIBLE);
        holder.binding.matchaHitRowCardPlayer2Name.setVisibility(View.VISIBLE);
        holder.binding.matchaHitRowCardPlayer2Tick.setVisibility(View.VISIBLE);
        holder.binding.matchaHitRowCardPlayer3Name.setVisibility(View.VISIBLE);
        holder.binding.matchaHitRowCardPlayer3Tick.setVisibility(View.VISIBLE);
        holder.binding.matchaHitRowCardPlayer4Name.setVisibility(View.VISIBLE);
        holder.binding.matchaHitRowCardPlayer4Tick.setVisibility(View.VISIBLE);
    }

    /**
     * Hides slots three and four by their name and tick views only; the slot layouts are left
     * alone, and setupForRequestedPlayerCount controls those for doubles.
     */
    private void setupSinglesHit(MatchaHitsListAdapter.ViewHolder holder) {
        holder.binding.matchaHitRowCardPlayer3Name.setVisibility(View.GONE);
        holder.binding.matchaHitRowCardPlayer3Tick.setVisibility(View.GONE);
        holder.binding.matchaHitRowCardPlayer4Name.setVisibility(View.GONE);
        holder.binding.matchaHitRowCardPlayer4Tick.setVisibility(View.GONE);
    }

    /**
     * Default state for slots two to four before the status code runs: visible, tick hidden but
     * still taking space, and AwaitingPlayerResponse text in the secondary colour. Only slot two
     * is then personalised for a targeted hit, and later status code may overwrite any slot.
     */
    private void setupAllOtherPlayersAwaitingResponse(ViewHolder holder, MatchaHit hit) {
        holder.binding.matchaHitRowCardPlayer2Name.setVisibility(View.VISIBLE);
        holder.binding.matchaHitRowCardPlayer2Tick.setVisibility(View.INVISIBLE);
        holder.binding.matchaHitRowCardPlayer3Name.setVisibility(View.VISIBLE);
        holder.binding.matchaHitRowCardPlayer3Tick.setVisibility(View.INVISIBLE);
        holder.binding.matchaHitRowCardPlayer4Name.setVisibility(View.VISIBLE);
        holder.binding.matchaHitRowCardPlayer4Tick.setVisibility(View.INVISIBLE);
        String responseText = mContext.getString(R.string.AwaitingPlayerResponse);
        holder.binding.matchaHitRowCardPlayer2Name.setText(responseText);
        holder.binding.matchaHitRowCardPlayer3Name.setText(responseText);
        holder.binding.matchaHitRowCardPlayer4Name.setText(responseText);
        holder.binding.matchaHitRowCardPlayer2Name.setTextColor(ContextCompat.getColor(mContext, R.color.textSecondary));
        holder.binding.matchaHitRowCardPlayer3Name.setTextColor(ContextCompat.getColor(mContext, R.color.textSecondary));
        holder.binding.matchaHitRowCardPlayer4Name.setTextColor(ContextCompat.getColor(mContext, R.color.textSecondary));

        adjustPlayerForTargetedHit(holder.binding.matchaHitRowCardPlayer2Name, hit);
    }

    /**
     * Picks how many doubles slot layouts to show from outstanding = requested − responses, where
     * a null response set counts as 0. Both layouts are made visible first so a recycled card
     * starts full. 3 requested, 0 responses: hide three and four. 2 requested, 0 responses: hide
     * both. 3 requested, 1 response: 2 outstanding, hide four. 3 requested, 2 responses: 1
     * outstanding, show both.
     */
    private void setupForRequestedPlayerCount(ViewHolder holder, MatchaHit hit) {
        int playerCount = hit.getPlayersRequested();
        int responses = hit.getMatchaHitResponseSet() != null ? hit.getMatchaHitResponseSet().size() : 0;
        int outstandingCount = playerCount - responses;

        holder.binding.matchaHitRowCardPlayer3Layout.setVisibility(View.VISIBLE);
        holder.binding.matchaHitRowCardPlayer4Layout.setVisibility(View.VISIBLE);

        if (outstandingCount >= 3) {
            //Three or more players are outstanding, so hide the third and fourth player sets
            holder.binding.matchaHitRowCardPlayer3Layout.setVisibility(View.GONE);
            holder.binding.matchaHitRowCardPlayer4Layout.setVisibility(View.GONE);
        } else if ((outstandingCount >= 1) && (responses == 0)) {
            //We're looking for one or MORE players AND we don't have any responses
            //so show two player sets, by hiding the third and fourth
            holder.binding.matchaHitRowCardPlayer3Layout.setVisibility(View.GONE);
            holder.binding.matchaHitRowCardPlayer4Layout.setVisibility(View.GONE);
        } else if (outstandingCount == 2) {
            //We're looking for two players, so hide the putative fourth
            holder.binding.matchaHitRowCardPlayer4Layout.setVisibility(View.GONE);
        }
    }

    /**
     * Rewrites only the given name view, and only for targeted hits. A hit targeted at the app's
     * player reads AwaitingYourResponse. Otherwise the first entry of the target set is named
     * between AwaitingStart and AwaitingEnd, with a space added only before the name.
     */
    private void adjustPlayerForTargetedHit(TextView playerNameView, MatchaHit hit) {

        //If it isn't a targeted hit - don't do anything
        if (!hit.isTargetedHit()) { return; }

        if (hit.isTargetedToAppPlayer()) {
            //It's targeted at the app owner - so make this clear
            String targetMessage = mContext.getString(R.string.AwaitingYourResponse);
            playerNameView.setText(targetMessage);
        } else {

            //Get the assumed single target
            Player targetPlayer = hit.getTargetPlayersSet().get(0);
            String targetMessage = mContext.getString(R.string.AwaitingStart) +
                    ' ' +
                    targetPlayer.getName() +
                    mContext.getString(R.string.AwaitingEnd);
            playerNameView.setText(targetMessage);
        }
    }

    /**
     * Writes an outstanding-player count into a slot: AwaitingStart, a space, the count, a space,
     * the singular or plural word, then SquareCloseBracket. The singular word is used only when
     * the count is exactly 1, so 0 and every other value take the plural. The tick is hidden but
     * keeps its space.
     */
    private void setupPlayersRequestedOutstanding(ImageView tickImageView, TextView playerText, int responseCount, int colorId) {
        String secondPlayerText = mContext.getString(R.string.AwaitingStart) + ' ' +
                responseCount;
        String suffix;
        if (responseCount == 1) {
            suffix = mContext.getString(R.string.LC_player);
        } else {
            suffix = mContext.getString(R.string.LC_players);
        }

        secondPlayerText += ' ' + suffix + mContext.getString(R.string.SquareCloseBracket);
        playerText.setText(secondPlayerText);
        playerText.setTextColor(ContextCompat.getColor(mContext, colorId));
        tickImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means RecyclerView requests no rows before data is set,
        // which matches the null guard in onBindViewHolder.
        if (matchaHitList != null) {
            return matchaHitList.size();
        } else {
            return 0;
        }
    }

    /**
     * Keeps the caller's list by reference and sorts it in place with
     * MatchaHit.ComparatorMatchaHit. The caller's own list is reordered too, and later changes
     * made through either reference are seen by the adapter.
     */
    public void setMatchaHitList(List<MatchaHit> matchaHitList) {
        this.matchaHitList = matchaHitList;

        /** Sort the list of Hits **/
        Collections.sort(matchaHitList, MatchaHit.ComparatorMatchaHit);
    }

    /**
     * Does nothing for a null hit. If the hit has associated players it opens
     * StartNewMessageThreadDialog preloaded with them, unless the dialog's static active flag is
     * set, which stops repeated taps from stacking dialogs. If it has none, a no-recipients toast
     * is shown instead.
     */
    private void sendMessageToMatchaHit(MatchaHit matchaHit) {
        if (matchaHit != null) {

            /** Obtain the users associated with this hit **/
            List<PlayerFromCircle> playerFromCircles = matchaHit.getPlayersAssociatedWithHit();
            if (playerFromCircles != null && !playerFromCircles.isEmpty()) {
                if (!StartNewMessageThreadDialog.startNewMessageDialogActive) {
                    FragmentManager fm = mActivity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    // Shown through an explicit transaction on the host activity's fragment
                    // manager, under the tag KEY_SEND_MESSAGE.
                    StartNewMessageThreadDialog alertDialog = StartNewMessageThreadDialog.newInstance(mActivity, playerFromCircles, "");
                    alertDialog.show(fragmentTransaction, "KEY_SEND_MESSAGE");
                }
            } else {
                UserInterfaceUtils.showToast(mActivity.getString(R.string.ThereAreNoRecipientsForThisMessage));
            }
        }
    }
}
