/*
 * Backs the list of people a user can sign up for a clinic: the app user, the other members of
 * their club membership group, and a trailing blank slot for a dependent. The constructor builds
 * that list once, getItemViewType picks a player card or the dependent card for each entry, and
 * onBindViewHolder fills cards from the entries, flags missing age, gender or email, and records
 * each bound player holder under its entry. Taps on cards change the shared selectedPlayer,
 * indexSelectedPlayer and indexEditedPlayer fields and redraw the old and new rows, flushing any
 * open edit form into its entry before the selection moves. prepareEventJoinAndCheck then copies
 * the selected card's form into its entry, validates it and returns the participant and entry
 * pair, or null.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.ClinicJoinDependentRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.ClinicJoinPlayerRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.fragments.ClinicJoinPlayersFragment;
import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.ClubMembershipGroupMember;
import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.EventJoin;
import com.galberix.Str8SetsTennis.model.EventParticipant;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Holds two row kinds, ViewHolderJoinPlayers for known people and ViewHolderJoinPlayersDependent
 * for the blank dependent slot, and both inner classes read and write the adapter's selection
 * fields directly.
 */
public class ClinicJoinPlayersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled only in createParticipantsToChoose and never reordered, so the positions kept in
     * indexSelectedPlayer and indexEditedPlayer stay valid: the app user is at 0, group members
     * follow, and the blank dependent entry is last.
     */
    private final List<EventJoin> mParticipantsToChoose = new ArrayList<>();
    private final Context mContext;
    private final Fragment mFragment;
    private final Event mClinic;
    /**
     * The highlighted entry, compared by reference in onBindViewHolder, so it must be one of the
     * objects in mParticipantsToChoose; null means nothing is selected.
     */
    private EventJoin selectedPlayer;
    /**
     * Filled in onBindViewHolder and used by updateEventJoinParticipantData and
     * prepareEventJoinAndCheck to reach a card's edit form, so an entry whose card was never bound
     * has no holder here.
     */
    private final HashMap<EventJoin, ViewHolderJoinPlayers> mPlayerViewHolders = new HashMap<>();
    /**
     * The dependent holder bound most recently; the dependent entry's form is read straight from
     * it, which needs that card to have been bound at least once.
     */
    private ViewHolderJoinPlayersDependent mDependentViewHolder;

    /**
     * Position of the highlighted card, kept so resetCard can redraw it when another card is
     * chosen; null when no card is selected.
     */
    private Integer indexSelectedPlayer;
    /**
     * Position of the player card opened with its edit button; bind keeps that card's form open
     * and updateEventJoinParticipantData copies that form into its entry. Only cardEditClicked
     * sets it to a position; the other handlers clear it.
     */
    private Integer indexEditedPlayer;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    private final static int constViewParticipants = 0;
    private final static int constViewDependent = 1;

    /**
     * User.getAppPlayer() and the clinic's club must be available here, because
     * createParticipantsToChoose reads both at once.
     */
    public ClinicJoinPlayersListAdapter(Context pContext, Fragment pFragment, Event pClinic) {
        mContext = pContext;
        mFragment = pFragment;
        mClinic = pClinic;

        createParticipantsToChoose();
    }

    /**
     * Builds the entries in order: the app user's own entry, then, when the user belongs to the
     * clinic's club and that membership has a group, one entry for every other group member, and
     * last an empty entry used as the dependent slot.
     */
    private void createParticipantsToChoose() {
        Player appPlayer = User.getAppPlayer();

        EventJoin userPlayer = new EventJoin();
        userPlayer.setPlayer(appPlayer.getId());
        userPlayer.setFullPlayer(appPlayer);
        userPlayer.setName(appPlayer.getName());
        // The email comes from the user account rather than from the player record.
        userPlayer.setEmail(User.getUserBestEmail());
        userPlayer.setDateOfBirth(appPlayer.getDateOfBirth());
        userPlayer.setGender(appPlayer.getGender());
        mParticipantsToChoose.add(userPlayer);

        // Membership is looked up only for the club that runs this clinic; with no membership the
        // list holds just the user and the dependent slot.
        ClubMember clubMember = appPlayer.getClubMemberForClub(mClinic.getClub().getId());

        if (clubMember != null) {
            userPlayer.setMember(clubMember.getId());
            userPlayer.setFullMember(clubMember);

            // Add the other members of the membership group
            if (clubMember.getGroup() != null) {
                for (int i = 0; i < clubMember.getGroup().getMembers().size(); i++) {
                    ClubMembershipGroupMember groupMember = clubMember.getGroup().getMembers().get(i);

                    // Skips the group member linked to the app user, who already has the first
                    // entry; a member with no linked player is always added.
                    if (groupMember.getPlayer() == null || groupMember.getPlayer() != appPlayer.getId()) {
                        EventJoin member = new EventJoin();
                        member.setMember(groupMember.getId());
                        member.setPlayer(groupMember.getPlayer());
                        member.setName(groupMember.getName());
                        member.setEmail(groupMember.getBestEmail());
                        member.setGender(groupMember.getGender());
                        member.setDateOfBirth(groupMember.getDateOfBirth());

                        // Only ids are known for group members, so stub ClubMember and Player
                        // objects carrying just the id are attached; these stubs are what
                        // prepareEventJoinAndCheck puts into the EventParticipant.
                        ClubMember fullMemember = new ClubMember();
                        fullMemember.setId(groupMember.getId());
                        member.setFullMember(fullMemember);

                        // A member with no linked player gets no Player stub, so that entry's full
                        // player stays unset.
                        if (groupMember.getPlayer() != null) {
                            Player fullPlayer = new Player();
                            fullPlayer.setId(groupMember.getPlayer());
                            member.setFullPlayer(fullPlayer);
                        }

                        mParticipantsToChoose.add(member);
                    }
                }
            }
        }

        // Carries neither a player nor a member id, which is how getItemViewType recognises it as
        // the dependent card; its fields are only filled from the dependent form.
        EventJoin dependent = new EventJoin();
        mParticipantsToChoose.add(dependent);
    }

    /**
     * An entry with a player or member id gets a player card; any other entry, which here is the
     * trailing blank one, gets the dependent card.
     */
    @Override
    public int getItemViewType(int position) {
        EventJoin eventJoin = mParticipantsToChoose.get(position);

        if (eventJoin.getPlayer() != null || eventJoin.getMember() != null) {
            return constViewParticipants;
        } else {
            return constViewDependent;
        }
    }

    /**
     * Inflates the binding for the requested type; each holder constructor wires its click
     * listeners once, so binding only has to refresh content.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == constViewParticipants) {
            return new ViewHolderJoinPlayers(ClinicJoinPlayerRowCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else {
            return new ViewHolderJoinPlayersDependent(ClinicJoinDependentRowCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }

    /**
     * Counts the trailing dependent slot too, so the list always has at least two rows: the user's
     * entry and the dependent slot.
     */
    @Override
    public int getItemCount () {
        return mParticipantsToChoose.size();
    }

    /**
     * Redraws a card from its entry and from the shared selection state; it runs again on every
     * notifyItemChanged, which is how selection changes reach the screen.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        EventJoin eventJoin = mParticipantsToChoose.get(position);

        // The constructor only adds non-null entries; this guard just skips a null one.
        if (eventJoin == null) {
            return;
        }

        if (viewType == constViewParticipants) {
            ViewHolderJoinPlayers playerVH = (ViewHolderJoinPlayers)holder;
            // Recomputed from the entry on every bind, because holders are reused for other
            // positions.
            playerVH.isMissingInfo = false;
            // Unchecking a checked box fires its listener, which writes the selected entry's
            // stored email, or an empty string, into this card's email field before the lines
            // below may overwrite it.
            playerVH.binding.clinicJoinPlayerRowCardAdditionalUseMyEmailCheck.setChecked(false);

            // The app user's own card and the cards of people already in the clinic get no edit
            // button, so they cannot be put into edit mode.
            if ((eventJoin.getPlayer() != null && eventJoin.getPlayer() == User.getAppPlayer().getId())
                    || (checkHasJoinedAlreadyNoDialog(eventJoin))) {
                playerVH.binding.clinicJoinPlayerRowCardEdit.setVisibility(View.GONE);
            } else {
                playerVH.binding.clinicJoinPlayerRowCardEdit.setVisibility(View.VISIBLE);
            }

            // Reset colours before checking for missing info
            playerVH.binding.clinicJoinPlayerRowCardAgeText.setTextColor(mContext.getResources().getColor(R.color.textColourDarkGrey));
            playerVH.binding.clinicJoinPlayerRowCardGenderText.setTextColor(mContext.getResources().getColor(R.color.textColourDarkGrey));
            playerVH.binding.clinicJoinPlayerRowCardEmail.setTextColor(mContext.getResources().getColor(R.color.textColourDarkGrey));

            // Both the compact name and the form's name field are set, so an untouched form
            // carries the entry's name.
            playerVH.binding.clinicJoinPlayerRowCardName.setText(eventJoin.getName());
            playerVH.binding.clinicJoinPlayerRowCardAdditionalName.setText(eventJoin.getName());

            // A missing birth date, gender or email turns its label red with the required text and
            // sets isMissingInfo, which later forces the form open when this card is selected.
            if (eventJoin.getDateOfBirth() == null) {
                playerVH.binding.clinicJoinPlayerRowCardAgeText.setText(mContext.getString(R.string.ClinicRequired));
                playerVH.binding.clinicJoinPlayerRowCardAgeText.setTextColor(mContext.getResources().getColor(R.color.warningTextRed));
                playerVH.isMissingInfo = true;
            } else {
                playerVH.binding.clinicJoinPlayerRowCardAgeText.setText(DateTimeUtils.getAgeFromDateString(mContext, eventJoin.getDateOfBirth(), null));

                // The stored date is parsed as yyyy-MM-dd and loaded into the holder's calendar
                // and its year, month and day fields, which seed the date picker and are read back
                // on submit; Calendar.MONTH is zero-based, so a March birth date gives mMonth 2.
                Date dob = DateTimeUtils.getDateFromDateStamp(eventJoin.getDateOfBirth(), DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd"));
                playerVH.mCalendar = Calendar.getInstance();
                playerVH.mCalendar.setTime(dob);
                playerVH.mYear = playerVH.mCalendar.get(Calendar.YEAR);
                playerVH.mMonth = playerVH.mCalendar.get(Calendar.MONTH);
                playerVH.mDay = playerVH.mCalendar.get(Calendar.DAY_OF_MONTH);

                displayDate(playerVH.mYear, playerVH.mMonth, playerVH.mDay, playerVH.binding.clinicJoinPlayerRowCardAdditionalDateOfBirth);
            }

            if (eventJoin.getGender() == null) {
                playerVH.binding.clinicJoinPlayerRowCardGenderText.setText(mContext.getString(R.string.ClinicRequired));
                playerVH.binding.clinicJoinPlayerRowCardGenderText.setTextColor(mContext.getResources().getColor(R.color.warningTextRed));
                playerVH.isMissingInfo = true;
            } else {
                playerVH.binding.clinicJoinPlayerRowCardGenderText.setText(CoreUtils.getGenderForPerson(mContext, eventJoin.getGender()));

                // Gender codes are M, F and U; any other non-null value leaves the form's gender
                // buttons as they were.
                if (eventJoin.getGender().equalsIgnoreCase("M")) {
                    setGenderButton(playerVH.genderButtons, playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderMale,
                            playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderFemale,
                            playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderOther,
                            playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderMale,
                            playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderText);
                } else if (eventJoin.getGender().equalsIgnoreCase("F")) {
                    setGenderButton(playerVH.genderButtons, playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderMale,
                            playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderFemale,
                            playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderOther,
                            playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderFemale,
                            playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderText);
                } else if (eventJoin.getGender().equalsIgnoreCase("U")) {
                    setGenderButton(playerVH.genderButtons, playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderMale,
                            playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderFemale,
                            playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderOther,
                            playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderOther,
                            playerVH.binding.clinicJoinPlayerRowCardAdditionalGenderText);
                }
            }

            // A missing email changes only the compact label; the form's email field keeps
            // whatever it already held.
            if (eventJoin.getEmail() == null) {
                String missingEmail = mContext.getString(R.string.Email) + " " + mContext.getString(R.string.ClinicRequired);
                playerVH.binding.clinicJoinPlayerRowCardEmail.setText(missingEmail);
                playerVH.binding.clinicJoinPlayerRowCardEmail.setTextColor(mContext.getResources().getColor(R.color.warningTextRed));
                playerVH.isMissingInfo = true;
            } else {
                playerVH.binding.clinicJoinPlayerRowCardEmail.setText(eventJoin.getEmail());
                playerVH.binding.clinicJoinPlayerRowCardAdditionalEmail.setText(eventJoin.getEmail());
            }

            // Each card is first drawn unselected, and only the entry matched by reference to
            // selectedPlayer gets the selected stroke.
            playerVH.binding.clinicJoinPlayerRowCard.setStrokeColor(mContext.getResources().getColor(R.color.colourCardUnselectedStroke));

            if (eventJoin == selectedPlayer) {
                playerVH.binding.clinicJoinPlayerRowCard.setStrokeColor(mContext.getResources().getColor(R.color.colourCardSelectedStroke));

                // A selected card shows its compact layout only when no detail is missing and it
                // is not the card opened for editing; otherwise the form is shown. For example,
                // tapping the card of a group member with no gender opens the form at once.
                if (!playerVH.isMissingInfo && (indexEditedPlayer == null || indexEditedPlayer != position)) {
                    playerVH.binding.clinicJoinPlayerRowCardLayout.setVisibility(View.VISIBLE);
                    playerVH.binding.clinicJoinPlayerRowCardAdditionalLayout.setVisibility(View.GONE);
                } else {
                    playerVH.binding.clinicJoinPlayerRowCardLayout.setVisibility(View.GONE);
                    playerVH.binding.clinicJoinPlayerRowCardAdditionalLayout.setVisibility(View.VISIBLE);
                }
            } else {
                playerVH.binding.clinicJoinPlayerRowCardLayout.setVisibility(View.VISIBLE);
                playerVH.binding.clinicJoinPlayerRowCardAdditionalLayout.setVisibility(View.GONE);
            }

            // The missing-info flag is stored on the entry itself, and the holder is then
            // registered under the entry so its form can be read later.
            eventJoin.setMissingInfo(playerVH.isMissingInfo);

            mPlayerViewHolders.put(eventJoin, playerVH);
        } else {
            // There is only one dependent entry, so the adapter keeps whichever holder it was last
            // bound to.
            mDependentViewHolder = (ViewHolderJoinPlayersDependent)holder;
            mDependentViewHolder.binding.clinicJoinDependentRowCardDetailUseMyEmailCheck.setChecked(false);

            mDependentViewHolder.binding.clinicJoinDependentRowCard.setStrokeColor(mContext.getResources().getColor(R.color.colourCardUnselectedStroke));

            // The selected dependent card shows its detail form; otherwise it collapses to the add
            // prompt and isExpanded is reset so the next tap expands it again.
            if (eventJoin == selectedPlayer) {
                mDependentViewHolder.binding.clinicJoinDependentRowCard.setStrokeColor(mContext.getResources().getColor(R.color.colourCardSelectedStroke));

                mDependentViewHolder.binding.clinicJoinDependentRowCardDetailLayout.setVisibility(View.VISIBLE);
                mDependentViewHolder.binding.clinicJoinDependentRowCardAddLayout.setVisibility(View.GONE);
            } else {
                mDependentViewHolder.binding.clinicJoinDependentRowCardDetailLayout.setVisibility(View.GONE);
                mDependentViewHolder.binding.clinicJoinDependentRowCardAddLayout.setVisibility(View.VISIBLE);
                mDependentViewHolder.isExpanded = false;

            }
        }
    }

    /**
     * Opens the picker on the holder's year, month and day, which are today's until a date is
     * chosen; the picked date goes into the holder's calendar and fields and is shown in the birth
     * date text. The maximum date is today, so future birth dates cannot be picked.
     */
    public void showDatePickerDialogDependent(ViewHolderJoinPlayersDependent dependentViewHolder) {
        if (dependentViewHolder.mCalendar == null) {
            dependentViewHolder.mCalendar = Calendar.getInstance();
        }

        // requireActivity throws when the fragment is not attached, so this must only run while
        // the list is on screen.
        FragmentManager fragmentManager = mFragment.requireActivity().getSupportFragmentManager();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            // The calendar is what updateEventJoinParticipantData and prepareEventJoinAndCheck
            // later turn into the server date string, so it must be updated along with the
            // displayed fields.
            dependentViewHolder.mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            dependentViewHolder.mCalendar.set(Calendar.MONTH, monthOfYear);
            dependentViewHolder.mCalendar.set(Calendar.YEAR, year);

            dependentViewHolder.mYear = year;
            dependentViewHolder.mMonth = monthOfYear;
            dependentViewHolder.mDay = dayOfMonth;

            displayDate(dependentViewHolder.mYear, dependentViewHolder.mMonth,
                    dependentViewHolder.mDay, dependentViewHolder.binding.clinicJoinDependentRowCardDetailDateOfBirth);

        }, dependentViewHolder.mYear, dependentViewHolder.mMonth, dependentViewHolder.mDay);

        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(fragmentManager, "fragment_date_picker_dependent");
    }

    /**
     * Same flow as the dependent picker but for a player card's form; when bind loaded a stored
     * birth date, the picker opens on that date.
     */
    public void showDatePickerDialogPlayer(ViewHolderJoinPlayers playersViewHolder) {
        if (playersViewHolder.mCalendar == null) {
            playersViewHolder.mCalendar = Calendar.getInstance();
        }

        FragmentManager fragmentManager = mFragment.requireActivity().getSupportFragmentManager();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            playersViewHolder.mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            playersViewHolder.mCalendar.set(Calendar.MONTH, monthOfYear);
            playersViewHolder.mCalendar.set(Calendar.YEAR, year);

            playersViewHolder.mYear = year;
            playersViewHolder.mMonth = monthOfYear;
            playersViewHolder.mDay = dayOfMonth;

            displayDate(playersViewHolder.mYear, playersViewHolder.mMonth,
                    playersViewHolder.mDay, playersViewHolder.binding.clinicJoinPlayerRowCardAdditionalDateOfBirth);

        }, playersViewHolder.mYear, playersViewHolder.mMonth, playersViewHolder.mDay);

        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(fragmentManager, "fragment_date_picker_player");
    }

    /**
     * Builds the text as weekday, month name, day and year from the zero-based Calendar month, and
     * swaps the placeholder's link colour for the primary text colour.
     */
    private void displayDate(int year, int month, int day, TextView dateDisplayTextView) {
        String dateText = DateTimeUtils.getMonth(month);
        String dayOfWeekText = DateTimeUtils.getDayOfWeek(day, month, year);
        dateDisplayTextView.setText(dayOfWeekText + ", " + dateText + " " + day + ", " + year);
        dateDisplayTextView.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));
    }

    /**
     * Card for a known person with a compact summary and an expandable edit form; its handlers
     * change the adapter's selection fields and ask for the affected rows to be redrawn.
     */
    public class ViewHolderJoinPlayers extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ClinicJoinPlayerRowCardBinding binding;
        /**
         * The form's male, female and other buttons; after any setGenderButton call exactly one of
         * them is selected, and none is before a gender is loaded or chosen.
         */
        private final ImageButton[] genderButtons;

        /**
         * Set during bind when the entry lacks a birth date, gender or email.
         */
        private boolean isMissingInfo;
        /**
         * Birth date being edited; it starts at the moment the holder is created, and a value on
         * today's date is later treated as no date.
         */
        private Calendar mCalendar;
        private int mYear, mMonth, mDay;

        ViewHolderJoinPlayers(ClinicJoinPlayerRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Today's date acts as the unset marker: when the calendar still falls on today, the
            // form is saved with an empty birth date.
            mCalendar = Calendar.getInstance();
            mYear = mCalendar.get(Calendar.YEAR);
            mMonth = mCalendar.get(Calendar.MONTH);
            mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

            // Placeholder prompt in link colour until displayDate replaces it.
            binding.clinicJoinPlayerRowCardAdditionalDateOfBirth.setText(mContext.getString(R.string.DateOfBirthClickHere));
            binding.clinicJoinPlayerRowCardAdditionalDateOfBirth.setTextColor(ContextCompat.getColor(mContext, R.color.textLinkBlue));

            genderButtons = new ImageButton[] {binding.clinicJoinPlayerRowCardAdditionalGenderMale,
                    binding.clinicJoinPlayerRowCardAdditionalGenderFemale,
                    binding.clinicJoinPlayerRowCardAdditionalGenderOther};

            // Listeners are attached once here and read getAdapterPosition at click time, so they
            // follow the holder when it is reused for another row.
            binding.clinicJoinPlayerRowCardLayout.setOnClickListener(view -> cardClicked());

            binding.clinicJoinPlayerRowCardEdit.setOnClickListener(view -> cardEditClicked());

            binding.clinicJoinPlayerRowCardAdditionalAddButton.setOnClickListener(view -> addButtonClick());
            binding.clinicJoinPlayerRowCardAdditionalCancelButton.setOnClickListener(view -> cancelButtonClick());

            binding.clinicJoinPlayerRowCardAdditionalDateOfBirth.setOnClickListener(view -> dateOfBirthClicked());
            binding.clinicJoinPlayerRowCardAdditionalGenderMale.setOnClickListener(view -> genderButtonClickedMale());
            binding.clinicJoinPlayerRowCardAdditionalGenderFemale.setOnClickListener(view -> genderButtonClickedFemale());
            binding.clinicJoinPlayerRowCardAdditionalGenderOther.setOnClickListener(view -> genderButtonClickedOther());

            // Checking fills the form with the account's email; unchecking restores the selected
            // entry's stored email, or an empty string when there is none.
            binding.clinicJoinPlayerRowCardAdditionalUseMyEmailCheck.setOnCheckedChangeListener((view, isChecked) -> {
                String oldEmail = selectedPlayer != null && selectedPlayer.getEmail() != null ? selectedPlayer.getEmail() : "";
                String emailToShow = isChecked ? User.getUserBestEmail() : oldEmail;

                binding.clinicJoinPlayerRowCardAdditionalEmail.setText(emailToShow);
            });
        }

        /**
         * Goes through the same selection logic as a tap on the compact layout.
         */
        @Override
        public void onClick(View view) {
            cardClick();
        }

        void cardClicked() {
            cardClick();
        }

        /**
         * Selects this card: the open edit form is flushed into its entry first, then this entry
         * is selected, the previous card is redrawn and edit mode is cleared. If the person
         * already joined, a dialog is shown and the selection is cleared, so the card redraws
         * unhighlighted while indexSelectedPlayer still holds its position.
         */
        private void cardClick() {
            int position = getAdapterPosition();

            // First update the card values that the old card was set to for current selectedPlayer, then update the selectedPlayer to the new.
            updateEventJoinParticipantData();
            selectedPlayer = mParticipantsToChoose.get(position);

            // indexSelectedPlayer still holds the old position here, so resetCard redraws the
            // previous card before the index moves.
            resetCard(indexSelectedPlayer);
            indexSelectedPlayer = position;
            // With no edit index, a card whose details are complete shows its compact layout after
            // a plain tap.
            indexEditedPlayer = null;

            // Check to see if the selected player has already joined, if so, selected player needs to be returned to null;
            if (checkHasJoinedAlready()) {
                selectedPlayer = null;
            }

            notifyItemChanged(position);
        }

        /**
         * Like cardClick but also marks this position as the edited card, so bind shows its form
         * even when nothing is missing; there is no joined check here because bind hides the edit
         * button on joined cards.
         */
        private void cardEditClicked() {
            int position = getAdapterPosition();

            // First update the card values that the old card was set to for current selectedPlayer, then update the selectedPlayer to the new.
            updateEventJoinParticipantData();
            selectedPlayer = mParticipantsToChoose.get(position);

            resetCard(indexSelectedPlayer);
            indexSelectedPlayer = position;
            indexEditedPlayer = position;

            notifyItemChanged(position);
        }

        /**
         * Closes the form without copying it into the entry, clearing both the selection and edit
         * mode; the previously selected card and this one are redrawn, and the edited values are
         * not saved.
         */
        void cancelButtonClick() {
            selectedPlayer = null;
            indexEditedPlayer = null;

            int position = getAdapterPosition();
            resetCard(indexSelectedPlayer);
            indexSelectedPlayer = null;

            notifyItemChanged(position);
        }

        /**
         * Hands submission to the owning fragment when it is a ClinicJoinPlayersFragment; with any
         * other fragment the button does nothing.
         */
        void addButtonClick() {
            if (mFragment instanceof ClinicJoinPlayersFragment) {
                ((ClinicJoinPlayersFragment)mFragment).nextButtonClick();
            }
        }

        public void dateOfBirthClicked() {
            showDatePickerDialogPlayer(this);
        }

        /**
         * Each gender button marks itself as the only selected one and updates the label; the
         * choice reaches the entry only when the form is flushed or submitted.
         */
        public void genderButtonClickedMale() {
            setGenderButton(genderButtons, binding.clinicJoinPlayerRowCardAdditionalGenderMale,
                    binding.clinicJoinPlayerRowCardAdditionalGenderFemale, binding.clinicJoinPlayerRowCardAdditionalGenderOther,
                    binding.clinicJoinPlayerRowCardAdditionalGenderMale, binding.clinicJoinPlayerRowCardAdditionalGenderText);
        }

        public void genderButtonClickedFemale() {
            setGenderButton(genderButtons, binding.clinicJoinPlayerRowCardAdditionalGenderMale,
                    binding.clinicJoinPlayerRowCardAdditionalGenderFemale, binding.clinicJoinPlayerRowCardAdditionalGenderOther,
                    binding.clinicJoinPlayerRowCardAdditionalGenderFemale, binding.clinicJoinPlayerRowCardAdditionalGenderText);
        }

        public void genderButtonClickedOther() {
            setGenderButton(genderButtons, binding.clinicJoinPlayerRowCardAdditionalGenderMale,
                    binding.clinicJoinPlayerRowCardAdditionalGenderFemale, binding.clinicJoinPlayerRowCardAdditionalGenderOther,
                    binding.clinicJoinPlayerRowCardAdditionalGenderOther, binding.clinicJoinPlayerRowCardAdditionalGenderText);
        }
    }

    /**
     * Card for adding a dependent with no account: collapsed it shows an add prompt, expanded it
     * shows a form for name, phone, email, gender and birth date. Expanding or selecting it first
     * checks that the clinic accepts non-members.
     */
    public class ViewHolderJoinPlayersDependent extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ClinicJoinDependentRowCardBinding binding;
        /**
         * Toggle state for expandButtonClick; bind resets it when the card is not selected.
         */
        private boolean isExpanded = false;
        private final ImageButton[] genderButtons;
        private Calendar mCalendar;
        private int mYear, mMonth, mDay;

        ViewHolderJoinPlayersDependent(ClinicJoinDependentRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // As in the player card, today's date is the unset marker for the birth date.
            mCalendar = Calendar.getInstance();
            mYear = mCalendar.get(Calendar.YEAR);
            mMonth = mCalendar.get(Calendar.MONTH);
            mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

            binding.clinicJoinDependentRowCardDetailDateOfBirth.setText(mContext.getString(R.string.DateOfBirthClickHere));
            binding.clinicJoinDependentRowCardDetailDateOfBirth.setTextColor(ContextCompat.getColor(mContext, R.color.textLinkBlue));

            genderButtons = new ImageButton[] {binding.clinicJoinDependentRowCardDetailGenderMale,
                    binding.clinicJoinDependentRowCardDetailGenderFemale,
                    binding.clinicJoinDependentRowCardDetailGenderOther};

            // date of birth and gender buttons
            binding.clinicJoinDependentRowCardDetailDateOfBirth.setOnClickListener(view -> dateOfBirthClicked());
            binding.clinicJoinDependentRowCardDetailGenderMale.setOnClickListener(view -> genderButtonClickedMale());
            binding.clinicJoinDependentRowCardDetailGenderFemale.setOnClickListener(view -> genderButtonClickedFemale());
            binding.clinicJoinDependentRowCardDetailGenderOther.setOnClickListener(view -> genderButtonClickedOther());

            // The add prompt, image, text and the form's cancel button all toggle the card, so
            // cancel collapses it and clears the selection.
            binding.clinicJoinDependentRowCardAddLayout.setOnClickListener(view -> expandButtonClick());
            binding.clinicJoinDependentRowCardImage.setOnClickListener(view -> expandButtonClick());
            binding.clinicJoinDependentRowCardText.setOnClickListener(view -> expandButtonClick());
            binding.clinicJoinPlayersCancelButton.setOnClickListener(view -> expandButtonClick());
            binding.clinicJoinPlayersAddButton.setOnClickListener(view -> addButtonClick());

            // Checking fills in the account's email; unchecking clears the field, since the
            // dependent has no stored email to restore.
            binding.clinicJoinDependentRowCardDetailUseMyEmailCheck.setOnCheckedChangeListener((view, isChecked) -> {
                String emailToShow = isChecked ? User.getUserBestEmail() : "";
                binding.clinicJoinDependentRowCardDetailEmail.setText(emailToShow);
            });
        }

        /**
         * For a clinic without non-member access only the warning is shown. Otherwise the card
         * toggles: collapsing clears the selection, while expanding first flushes any open player
         * form and then selects the dependent entry. In both cases indexSelectedPlayer moves to
         * this position and the card is redrawn.
         */
        void expandButtonClick() {
            if (!mClinic.isAllowNonMember()) {
                showMembersOnlyWarning();
            } else {
                isExpanded = !isExpanded;
                // Visibility is switched directly here, and the notifyItemChanged below redraws
                // the same state from the selection.
                setViewState();

                int position = getAdapterPosition();

                if (!isExpanded) {
                    selectedPlayer = null;
                } else {
                    updateEventJoinParticipantData();
                    selectedPlayer = mParticipantsToChoose.get(position);
                }

                resetCard(indexSelectedPlayer);
                indexSelectedPlayer = position;

                notifyItemChanged(position);
            }
        }

        void addButtonClick() {
            if (mFragment instanceof ClinicJoinPlayersFragment) {
                ((ClinicJoinPlayersFragment)mFragment).nextButtonClick();
            }
        }

        /**
         * Selects the dependent entry without toggling; bind then opens the detail form because it
         * is the selected entry.
         */
        @Override
        public void onClick(View view) {
            if (!mClinic.isAllowNonMember()) {
                showMembersOnlyWarning();
            } else {
                int position = getAdapterPosition();
                selectedPlayer = mParticipantsToChoose.get(position);

                resetCard(indexSelectedPlayer);
                indexSelectedPlayer = position;

                notifyItemChanged(position);
            }
        }

        private void setViewState() {
            if (isExpanded) {
                binding.clinicJoinDependentRowCardDetailLayout.setVisibility(View.VISIBLE);
                binding.clinicJoinDependentRowCardAddLayout.setVisibility(View.GONE);
            } else {
                binding.clinicJoinDependentRowCardDetailLayout.setVisibility(View.GONE);
                binding.clinicJoinDependentRowCardAddLayout.setVisibility(View.VISIBLE);
            }
        }

        public void dateOfBirthClicked() {
            showDatePickerDialogDependent(this);
        }

        public void genderButtonClickedMale() {
            setGenderButton(genderButtons, binding.clinicJoinDependentRowCardDetailGenderMale,
                    binding.clinicJoinDependentRowCardDetailGenderFemale, binding.clinicJoinDependentRowCardDetailGenderOther,
                    binding.clinicJoinDependentRowCardDetailGenderMale, binding.clinicJoinDependentRowCardDetailGenderText);
        }

        public void genderButtonClickedFemale() {
            setGenderButton(genderButtons, binding.clinicJoinDependentRowCardDetailGenderMale,
                    binding.clinicJoinDependentRowCardDetailGenderFemale, binding.clinicJoinDependentRowCardDetailGenderOther,
                    binding.clinicJoinDependentRowCardDetailGenderFemale, binding.clinicJoinDependentRowCardDetailGenderText);
        }

        public void genderButtonClickedOther() {
            setGenderButton(genderButtons, binding.clinicJoinDependentRowCardDetailGenderMale,
                    binding.clinicJoinDependentRowCardDetailGenderFemale, binding.clinicJoinDependentRowCardDetailGenderOther,
                    binding.clinicJoinDependentRowCardDetailGenderOther, binding.clinicJoinDependentRowCardDetailGenderText);
        }
    }

    /**
     * Deselects every button in the group, selects the given one and writes the gender prompt
     * followed by the chosen label in brackets; passing the female button, for example, gives the
     * prompt with the female label after it. The last branch is reached only when selectedGender
     * is none of the three buttons.
     */
    private void setGenderButton(ImageButton[] genderButtons, ImageButton genderMale, ImageButton genderFemale,
                                 ImageButton genderOther, ImageButton selectedGender, TextView genderText) {
        for (ImageButton genderButton : genderButtons) {
            genderButton.setSelected(false);
        }

        selectedGender.setSelected(true);
        String genderTextString = mContext.getString(R.string.ClinicSelectGender);

        if (genderMale.isSelected()) {
            genderTextString = genderTextString + " (" + mContext.getString(R.string.Male) + ")";
        } else if (genderFemale.isSelected()) {
            genderTextString = genderTextString + " (" + mContext.getString(R.string.Female) + ")";
        } else if (genderOther.isSelected()) {
            genderTextString = genderTextString + " (" + mContext.getString(R.string.GenderOther) + ")";
        } else {
            genderTextString = mContext.getString(R.string.ClinicSelectGender);
        }

        genderText.setText(genderTextString);
    }

    /**
     * Copies the form of the card at indexEditedPlayer into its entry before the selection moves,
     * so typed values survive the redraw. Nothing happens when no card is in edit mode, and a
     * player card whose holder was never bound is skipped.
     */
    private void updateEventJoinParticipantData() {
        if (indexEditedPlayer != null) {
            EventJoin eventJoin = mParticipantsToChoose.get(indexEditedPlayer);

            if (eventJoin == null) {
                return;
            }

            // Player cards are reached through the holder map; any other entry is read from
            // mDependentViewHolder.
            if (eventJoin.getPlayer() != null || eventJoin.getMember() != null) {
                ViewHolderJoinPlayers vh = mPlayerViewHolders.get(eventJoin);

                if (vh != null) {
                    eventJoin.setName(vh.binding.clinicJoinPlayerRowCardAdditionalName.getText().toString());
                    eventJoin.setNumber(vh.binding.clinicJoinPlayerRowCardAdditionalPhone.getText().toString());
                    eventJoin.setEmail(vh.binding.clinicJoinPlayerRowCardAdditionalEmail.getText().toString().trim());

                    // Gender becomes M, F or U from the selected button, or an empty string when
                    // none is selected.
                    if (vh.binding.clinicJoinPlayerRowCardAdditionalGenderMale.isSelected()) {
                        eventJoin.setGender("M");
                    } else if (vh.binding.clinicJoinPlayerRowCardAdditionalGenderFemale.isSelected()) {
                        eventJoin.setGender("F");
                    } else if (vh.binding.clinicJoinPlayerRowCardAdditionalGenderOther.isSelected()) {
                        eventJoin.setGender("U");
                    } else {
                        eventJoin.setGender("");
                    }

                    // A calendar still on today gives the same server string as today, so an empty
                    // birth date is stored; for example, a form opened today and never given a
                    // date ends with an empty birth date.
                    if (vh.mCalendar != null) {
                        String dobServer = DateTimeUtils.getDateForServer(vh.mCalendar);
                        String todayServer = DateTimeUtils.getDateForServer(Calendar.getInstance());

                        if (dobServer.equalsIgnoreCase(todayServer)) {
                            eventJoin.setDateOfBirth("");
                        } else {
                            eventJoin.setDateOfBirth(dobServer);
                        }
                    }
                }
            } else {
                eventJoin.setName(mDependentViewHolder.binding.clinicJoinDependentRowCardDetailName.getText().toString());
                eventJoin.setNumber(mDependentViewHolder.binding.clinicJoinDependentRowCardDetailPhone.getText().toString());
                eventJoin.setEmail(mDependentViewHolder.binding.clinicJoinDependentRowCardDetailEmail.getText().toString().trim());

                if (mDependentViewHolder.binding.clinicJoinDependentRowCardDetailGenderMale.isSelected()) {
                    eventJoin.setGender("M");
                } else if (mDependentViewHolder.binding.clinicJoinDependentRowCardDetailGenderFemale.isSelected()) {
                    eventJoin.setGender("F");
                } else if (mDependentViewHolder.binding.clinicJoinDependentRowCardDetailGenderOther.isSelected()) {
                    eventJoin.setGender("U");
                } else {
                    eventJoin.setGender("");
                }

                if (mDependentViewHolder.mCalendar != null) {
                    String dobServer = DateTimeUtils.getDateForServer(mDependentViewHolder.mCalendar);
                    String todayServer = DateTimeUtils.getDateForServer(Calendar.getInstance());

                    if (dobServer.equalsIgnoreCase(todayServer)) {
                        eventJoin.setDateOfBirth("");
                    } else {
                        eventJoin.setDateOfBirth(dobServer);
                    }
                }
            }
        }
    }

    /**
     * Copies the selected card's form into the selected entry, then checks name, email format,
     * gender and birth date in that order. Each failure shows a toast and returns null; success
     * returns a new EventParticipant holding the entry's full player and member together with the
     * entry itself.
     */
    public Pair<EventParticipant, EventJoin> prepareEventJoinAndCheck() {
        if (selectedPlayer == null) {
            UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicPleaseSelectAPlayer));
            return null;
        }

        if (selectedPlayer.getPlayer() != null || selectedPlayer.getMember() != null) {
            ViewHolderJoinPlayers vh = mPlayerViewHolders.get(selectedPlayer);

            // A selected player card must have been bound for its form to be read.
            if (vh == null) {
                UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicInvalidEmail));
                return null;
            }

            // The form is read even when the compact layout is showing; bind fills its name, and
            // its email, gender buttons and birth date when the entry has them, so an untouched
            // form submits the stored values.
            selectedPlayer.setName(vh.binding.clinicJoinPlayerRowCardAdditionalName.getText().toString());
            selectedPlayer.setNumber(vh.binding.clinicJoinPlayerRowCardAdditionalPhone.getText().toString());
            selectedPlayer.setEmail(vh.binding.clinicJoinPlayerRowCardAdditionalEmail.getText().toString().trim());

            if (vh.binding.clinicJoinPlayerRowCardAdditionalGenderMale.isSelected()) {
                selectedPlayer.setGender("M");
            } else if (vh.binding.clinicJoinPlayerRowCardAdditionalGenderFemale.isSelected()) {
                selectedPlayer.setGender("F");
            } else if (vh.binding.clinicJoinPlayerRowCardAdditionalGenderOther.isSelected()) {
                selectedPlayer.setGender("U");
            } else {
                selectedPlayer.setGender("");
            }

            if (vh.mCalendar != null) {
                String dobServer = DateTimeUtils.getDateForServer(vh.mCalendar);
                String todayServer = DateTimeUtils.getDateForServer(Calendar.getInstance());

                if (dobServer.equalsIgnoreCase(todayServer)) {
                    selectedPlayer.setDateOfBirth("");
                } else {
                    selectedPlayer.setDateOfBirth(dobServer);
                }
            }
        } else {
            // The dependent entry is read from the last bound dependent holder.
            selectedPlayer.setName(mDependentViewHolder.binding.clinicJoinDependentRowCardDetailName.getText().toString());
            selectedPlayer.setNumber(mDependentViewHolder.binding.clinicJoinDependentRowCardDetailPhone.getText().toString());
            selectedPlayer.setEmail(mDependentViewHolder.binding.clinicJoinDependentRowCardDetailEmail.getText().toString().trim());

            if (mDependentViewHolder.binding.clinicJoinDependentRowCardDetailGenderMale.isSelected()) {
                selectedPlayer.setGender("M");
            } else if (mDependentViewHolder.binding.clinicJoinDependentRowCardDetailGenderFemale.isSelected()) {
                selectedPlayer.setGender("F");
            } else if (mDependentViewHolder.binding.clinicJoinDependentRowCardDetailGenderOther.isSelected()) {
                selectedPlayer.setGender("U");
            } else {
                selectedPlayer.setGender("");
            }

            if (mDependentViewHolder.mCalendar != null) {
                String dobServer = DateTimeUtils.getDateForServer(mDependentViewHolder.mCalendar);
                String todayServer = DateTimeUtils.getDateForServer(Calendar.getInstance());

                if (dobServer.equalsIgnoreCase(todayServer)) {
                    selectedPlayer.setDateOfBirth("");
                } else {
                    selectedPlayer.setDateOfBirth(dobServer);
                }
            }
        }

        // A null or empty name stops here; the email must then pass CoreUtils.isValidFormatEmail.
        if (selectedPlayer.getName() == null || Objects.equals(selectedPlayer.getName(), ""))
        {
            UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicNoName));
            return null;
        }

        if (!CoreUtils.isValidFormatEmail(selectedPlayer.getEmail())) {
            UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicInvalidEmail));
            return null;
        }

        // Gender and birth date failures share one message.
        if (selectedPlayer.getGender() == null || Objects.equals(selectedPlayer.getGender(), ""))
        {
            UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicNoGenderDateOfBirth));
            return null;
        }

        // A birth date picked as today arrives here as an empty string, so it fails this check
        // like an unset one.
        if (selectedPlayer.getDateOfBirth() == null || Objects.equals(selectedPlayer.getDateOfBirth(), ""))
        {
            UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicNoGenderDateOfBirth));
            return null;
        }

        // For group members these are the id-only stubs from createParticipantsToChoose; for the
        // dependent entry neither is set.
        EventParticipant eventParticipant = new EventParticipant();
        eventParticipant.setPlayer(selectedPlayer.getFullPlayer());
        eventParticipant.setMember(selectedPlayer.getFullMember());

        return new Pair<>(eventParticipant, selectedPlayer);
    }

    /**
     * Shows the members-only alert unless a custom alert is already up, as tracked by the static
     * customAlertDialogActive flag; mContext must be a FragmentActivity for the cast to succeed.
     */
    private void showMembersOnlyWarning() {
        if (!CustomAlertDialogFragment.customAlertDialogActive) {
            FragmentActivity context = (FragmentActivity)mContext;
            DialogFragment dialog = CustomAlertDialogFragment.newInstance(mContext.getString(R.string.ClinicMembersOnly),
                    Html.fromHtml(mContext.getString(R.string.Alert_ClinicMembersOnlyWarning)),
                    false, context, null);
            dialog.show(context.getSupportFragmentManager(), "ALERT");
            // Runs the pending show transaction at once, so the dialog is added now rather than on
            // a later pass.
            context.getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Asks the clinic whether the selected entry's player and member already joined and shows an
     * alert naming them if so; selectedPlayer must be non-null, which cardClick ensures by
     * assigning it just before.
     */
    private boolean checkHasJoinedAlready() {
        EventJoin currentEventJoin = selectedPlayer;
        EventParticipant eventParticipant = new EventParticipant();
        eventParticipant.setPlayer(currentEventJoin.getFullPlayer());
        eventParticipant.setMember(currentEventJoin.getFullMember());

        boolean alreadyJoined = mClinic.isParticipantAlreadyJoined(eventParticipant);

        if (alreadyJoined) {
            if (!CustomAlertDialogFragment.customAlertDialogActive) {
                FragmentActivity context = (FragmentActivity)mContext;
                // The name is HTML-escaped before it goes into the HTML message, so characters
                // such as angle brackets in a name show literally.
                DialogFragment dialog = CustomAlertDialogFragment.newInstance(mContext.getString(R.string.ClinicAlreadyJoined),
                        Html.fromHtml(String.format(mContext.getString(R.string.FS_ClinicAlreadyJoinedText), TextUtils.htmlEncode(currentEventJoin.getName()))),
                        false, context, null);
                dialog.show(context.getSupportFragmentManager(), "ALERT");
                context.getSupportFragmentManager().executePendingTransactions();
            }
        }

        return alreadyJoined;
    }

    /**
     * Same joined test with no dialog, used while binding to decide whether the edit button
     * appears.
     */
    private boolean checkHasJoinedAlreadyNoDialog(EventJoin player) {
        EventParticipant eventParticipant = new EventParticipant();
        eventParticipant.setPlayer(player.getFullPlayer());
        eventParticipant.setMember(player.getFullMember());

        return mClinic.isParticipantAlreadyJoined(eventParticipant);
    }

    /**
     * Redraws the previously selected card so it loses its highlight and form; null means no card
     * was selected.
     */
    private void resetCard(Integer oldPlayerIndex) {
        if (oldPlayerIndex == null) {
            return;
        }

        notifyItemChanged(oldPlayerIndex);
    }
}
