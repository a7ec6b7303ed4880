/*
 * Shows a player's competitions as cards in a RecyclerView, using one layout for current
 * competitions and another for past ones, chosen per row by isCompetitionCurrent. The constructor
 * sorts the supplied list in place and turns on stable ids taken from each competition's id.
 * Binding fills in the name, the app player's team, the date range, a fixture type label and the
 * organiser-only controls. Taps in either holder type resolve the row position and call shared
 * private launch methods. These either post the chosen Competition as a sticky EventBus event and
 * then start the target activity, or open a message dialog through the host activity's fragment
 * manager.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.CompetitionRulesActivity;
import com.galberix.Str8SetsTennis.activities.DrawMatchGroupsActivity;
import com.galberix.Str8SetsTennis.activities.LadderActivity;
import com.galberix.Str8SetsTennis.databinding.CompetitionCurrentRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.CompetitionPastRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.StartNewMessageThreadDialog;
import com.galberix.Str8SetsTennis.events.PassCompetitionToDrawMatchGroupsEvent;
import com.galberix.Str8SetsTennis.events.PassCompetitionToLadderEvent;
import com.galberix.Str8SetsTennis.events.PassCompetitionToRulesEvent;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.CompetitionParameters;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompetitionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for string lookups, popup menus, team lookup and starting activities, so it must be
     * able to start activities from outside an activity context.
     */
    private final Context mContext;
    /**
     * Supplies the support fragment manager that the send-message dialog is shown through.
     */
    private final FragmentActivity mActivity;
    /**
     * May be null. getItemCount then reports 0, and the launch methods do nothing. It is not final
     * because setTournaments swaps it.
     */
    private List<Competition> mCompetitions;

    /**
     * View type values returned by getItemViewType. onCreateViewHolder and onBindViewHolder test
     * only for the current value, so any other value is handled as a past competition.
     */
    private static final int constViewCurrentCompetitions = 0;
    private static final int constViewPastCompetitions = 1;

    /**
     * Collections.sort reorders the caller's list itself rather than a copy, so the caller sees
     * the new order too. A null list is kept as null and skips the sort.
     */
    public CompetitionListAdapter(List<Competition> peopleList, Context context, FragmentActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
        mCompetitions = peopleList;
        if (mCompetitions != null) {
            Collections.sort(mCompetitions, Competition.ComparatorCompetition);
        }
        // Stable ids make RecyclerView key rows by getItemId. This relies on each competition id
        // being unique within the list. The call sits in the constructor, before any RecyclerView
        // can register as an observer, because the flag cannot be changed once observers exist.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the past-card layout, so a new type would fall through
        // to the past card unless a branch is added here.
        if (viewType == constViewCurrentCompetitions) {
            return new ViewHolderCompetition(
                    CompetitionCurrentRowCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false));
        } else {
            return new ViewHolderCompetitionPast(
                    CompetitionPastRowCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false));
        }
    }

    @Override
    public int getItemViewType (int position){
        // Guard so the method never indexes a null list. With a null list getItemCount is 0, so
        // the default is only a fallback.
        if (mCompetitions == null) {
            return constViewCurrentCompetitions;
        }

        // The type is recomputed from the competition on every call. A competition whose
        // isCompetitionCurrent returns false gets type 1 and is inflated and bound as a past card.
        Competition mCompetition = mCompetitions.get(position);
        if (mCompetition.isCompetitionCurrent()) {
            return constViewCurrentCompetitions;
        } else {
            return constViewPastCompetitions;
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is the competition's own id. RecyclerView only asks for positions below
        // getItemCount, which is 0 when the list is null.
        return mCompetitions.get(position).getId();
    }

    @Override
    public int getItemCount() {
        if (mCompetitions == null) {return 0;}
        return mCompetitions.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (mCompetitions == null) {
            return;
        }

        // Null entries in the list are skipped, and the holder is left with whatever it last
        // showed.
        Competition competition = mCompetitions.get(position);
        if (competition == null) {
            return;
        }

        CompetitionParameters competitionParams = competition.getTournamentParameters();
        // The app player's id drives both the team shown on the card and the organiser check
        // below.
        long player_id = User.getAppPlayer().getId();

        // Both branches do the same work. They are written twice because the two generated binding
        // classes share field names but no common type.
        if (getItemViewType(position) == constViewCurrentCompetitions) {
            ViewHolderCompetition viewHolder = (ViewHolderCompetition) holder;
            viewHolder.binding.competitionRowCompetitionName.setText(competition.getName());

            Team playerTeam = competition.getTeamForPlayerId(mContext, player_id);
            // The card shows the team that getTeamForPlayerId returns for the app player in this
            // competition.
            viewHolder.binding.competitionRowTeamName.setText(playerTeam.getName());

            String tourDates = DateTimeUtils.getFormattedDateRange(mContext, competition.getStart(),
                    competition.getFinish(), true);
            viewHolder.binding.competitionRowDates.setText(tourDates);

            // The label is hidden first so that a recycled holder cannot keep a label from a
            // previously bound competition. The match ignores case, so "interclub" and "INTERCLUB"
            // both show the InterClub string. A null parameter object, a null fixture type or any
            // other value leaves the label hidden.
            viewHolder.binding.competitionFixtureType.setVisibility(TextView.GONE);
            if (competitionParams != null && competitionParams.getFixtureType() != null) {
                if (competitionParams.getFixtureType().equalsIgnoreCase("InterClub")) {
                    String fixtureType = mContext.getString(R.string.InterClubCompetition);
                    viewHolder.binding.competitionFixtureType.setText(fixtureType);
                    viewHolder.binding.competitionFixtureType.setVisibility(TextView.VISIBLE);
                }
                else if (competitionParams.getFixtureType().equalsIgnoreCase("IntraClub")) {
                    String fixtureType = mContext.getString(R.string.IntraClubCompetition);
                    viewHolder.binding.competitionFixtureType.setText(fixtureType);
                    viewHolder.binding.competitionFixtureType.setVisibility(TextView.VISIBLE);
                }
            }

            // Check if the current user is marked as the Tournament Organiser
            // If not organiser, then hide the organiser controls.
            if (competition.isPlayerIdCompetitionOrganiser(player_id)) {
                // The result is kept on the holder so that showMenuPopup can decide whether to
                // offer the send-message item without repeating the organiser check.
                viewHolder.isCompetitionOrganiser = true;
                viewHolder.binding.competitionRowOrganiserLayout.setVisibility(LinearLayout.VISIBLE);
                viewHolder.binding.competitionRowMessageAllButton.setVisibility(Button.VISIBLE);
            } else {
                viewHolder.isCompetitionOrganiser = false;
                viewHolder.binding.competitionRowOrganiserLayout.setVisibility(LinearLayout.GONE);
                viewHolder.binding.competitionRowMessageAllButton.setVisibility(Button.GONE);
            }

            // Runs after the organiser branch, so even an organiser loses the Message All button
            // once the competition is no longer current.
            if (!competition.isCompetitionCurrent()) {
                viewHolder.binding.competitionRowMessageAllButton.setVisibility(Button.GONE);
            }

        } else {
            // Reached when getItemViewType judged the competition not current, so the holder is
            // the past-card type created for that value.
            ViewHolderCompetitionPast viewHolder = (ViewHolderCompetitionPast) holder;
            viewHolder.binding.competitionRowCompetitionName.setText(competition.getName());

            Team playerTeam = competition.getTeamForPlayerId(mContext, player_id);
            viewHolder.binding.competitionRowTeamName.setText(playerTeam.getName());

            String tourDates = DateTimeUtils.getFormattedDateRange(mContext, competition.getStart(),
                    competition.getFinish(), true);
            viewHolder.binding.competitionRowDates.setText(tourDates);

            // Same reset-then-show logic as the current branch. The label is hidden unless the
            // fixture type matches InterClub or IntraClub, ignoring case.
            viewHolder.binding.competitionFixtureType.setVisibility(TextView.GONE);
            if (competitionParams != null && competitionParams.getFixtureType() != null) {
                if (competitionParams.getFixtureType().equalsIgnoreCase("InterClub")) {
                    String fixtureType = mContext.getString(R.string.InterClubCompetition);
                    viewHolder.binding.competitionFixtureType.setText(fixtureType);
                    viewHolder.binding.competitionFixtureType.setVisibility(TextView.VISIBLE);
                }
                else if (competitionParams.getFixtureType().equalsIgnoreCase("IntraClub")) {
                    String fixtureType = mContext.getString(R.string.IntraClubCompetition);
                    viewHolder.binding.competitionFixtureType.setText(fixtureType);
                    viewHolder.binding.competitionFixtureType.setVisibility(TextView.VISIBLE);
                }
            }

            // Check if the current user is marked as the Tournament Organiser
            // If not organiser, then hide the organiser controls.
            if (competition.isPlayerIdCompetitionOrganiser(player_id)) {
                // The flag is read by this holder's showMenuPopup when choosing which menu items
                // to keep.
                viewHolder.isCompetitionOrganiser = true;
                viewHolder.binding.competitionRowOrganiserLayout.setVisibility(LinearLayout.VISIBLE);
                viewHolder.binding.competitionRowMessageAllButton.setVisibility(Button.VISIBLE);
            } else {
                viewHolder.isCompetitionOrganiser = false;
                viewHolder.binding.competitionRowOrganiserLayout.setVisibility(LinearLayout.GONE);
                viewHolder.binding.competitionRowMessageAllButton.setVisibility(Button.GONE);
            }

            // This branch was chosen because isCompetitionCurrent returned false, so the button is
            // hidden here unless that answer changes between the two calls.
            if (!competition.isCompetitionCurrent()) {
                viewHolder.binding.competitionRowMessageAllButton.setVisibility(Button.GONE);
            }

        }
    }

    /**
     * Holder for current competitions. Listeners are attached once, at creation. Each listener
     * looks up getAdapterPosition at click time rather than capturing a position, so a recycled or
     * moved holder acts on the competition it currently shows.
     */
    class ViewHolderCompetition extends RecyclerView.ViewHolder {
        boolean isCompetitionOrganiser = false;
        private final CompetitionCurrentRowCardBinding binding;
        ViewHolderCompetition(CompetitionCurrentRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The ladder and draw buttons go straight to their launch methods with no organiser
            // check.
            binding.competitionRowLadderButton.setOnClickListener(v -> showLadder());

            binding.competitionRowDrawButton.setOnClickListener(v -> showDraw());

            binding.competitionRowMessageAllButton.setOnClickListener(v -> showMessageAll());

            binding.competitionRowLayout.setOnClickListener(v -> showMenuPopup());

            binding.competitionRowDisclosureIcon.setOnClickListener(v -> showMenuPopup());
        }

        void showLadder() {
            launchLadderActivity(getAdapterPosition());
        }

        void showDraw() {
            launchDrawActivity(getAdapterPosition());
        }

        void showMessageAll() {
            launchTournamentSendMessageActivity(getAdapterPosition());
        }

        /**
         * Builds the overflow menu anchored on the disclosure icon. The same menu opens from a tap
         * on the whole row layout or on the icon.
         */
        void showMenuPopup() {

            PopupMenu popup = new PopupMenu(mContext, binding.competitionRowDisclosureIcon);
            popup.getMenuInflater().inflate(R.menu.competition_active_more_menu, popup.getMenu());

            int position = getAdapterPosition();
            Competition competition = mCompetitions.get(position);

            // Only organisers of a current competition may send a message to all.
            if (!isCompetitionOrganiser || !competition.isCompetitionCurrent()) {
                popup.getMenu().removeItem(R.id.competitionActiveMenuMoreSendMessage);
                binding.competitionRowMessageAllButton.setVisibility(Button.GONE);
            }

            // The position is captured when the popup opens, so a chosen item acts on the row as
            // it was at that moment. Returning true marks the click as handled; other items return
            // false.
            popup.setOnMenuItemClickListener(item -> {
                if (item == null) { return false; }

                int menuItemClicked = item.getItemId();

                if (menuItemClicked == R.id.competitionActiveMenuMoreViewRules) {
                    launchRulesActivity(position);
                    return true;
                }
                else if (menuItemClicked == R.id.competitionActiveMenuMoreSendMessage) {
                    launchTournamentSendMessageActivity(position);
                    return true;
                }
                else {
                    return false;
                }
            });

            popup.show();
        }
    }

    /**
     * Holder for past competitions. Its wiring and menu logic mirror ViewHolderCompetition, but it
     * works on the past-card binding.
     */
    class ViewHolderCompetitionPast extends RecyclerView.ViewHolder {
        boolean isCompetitionOrganiser = false;
        private final CompetitionPastRowCardBinding binding;
        ViewHolderCompetitionPast(CompetitionPastRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners resolve the position at click time, as in the current holder.
            binding.competitionRowLadderButton.setOnClickListener(v -> showLadder());

            binding.competitionRowDrawButton.setOnClickListener(v -> showDraw());

            binding.competitionRowMessageAllButton.setOnClickListener(v -> showMessageAll());

            binding.competitionRowLayout.setOnClickListener(v -> showMenuPopup());

            binding.competitionRowDisclosureIcon.setOnClickListener(v -> showMenuPopup());
        }

        void showLadder() {
            launchLadderActivity(getAdapterPosition());
        }

        void showDraw() {
            launchDrawActivity(getAdapterPosition());
        }

        void showMessageAll() {
            launchTournamentSendMessageActivity(getAdapterPosition());
        }

        /**
         * Uses the same menu resource as current cards. The send-message item is removed unless
         * this holder was bound as an organiser's row and the competition is still current.
         */
        void showMenuPopup() {

            PopupMenu popup = new PopupMenu(mContext, binding.competitionRowDisclosureIcon);
            popup.getMenuInflater().inflate(R.menu.competition_active_more_menu, popup.getMenu());

            int position = getAdapterPosition();
            Competition competition = mCompetitions.get(position);

            // Only organisers of a current competition may send a message to all.
            if (!isCompetitionOrganiser || !competition.isCompetitionCurrent()) {
                popup.getMenu().removeItem(R.id.competitionActiveMenuMoreSendMessage);
                binding.competitionRowMessageAllButton.setVisibility(Button.GONE);
            }

            // Handles View Rules and Send Message with the position captured when the popup
            // opened; any other item is reported as not handled.
            popup.setOnMenuItemClickListener(item -> {
                if (item == null) { return false; }

                int menuItemClicked = item.getItemId();

                if (menuItemClicked == R.id.competitionActiveMenuMoreViewRules) {
                    launchRulesActivity(position);
                    return true;
                }
                else if (menuItemClicked == R.id.competitionActiveMenuMoreSendMessage) {
                    launchTournamentSendMessageActivity(position);
                    return true;
                }
                else {
                    return false;
                }
            });

            popup.show();
        }
    }

    /**
     * Unlike the constructor, this neither sorts the new list nor notifies the RecyclerView, so
     * the displayed rows only change when a notify call is made elsewhere. A null list empties the
     * adapter on the next refresh.
     */
    public void setTournaments(List<Competition> tournaments) {
        mCompetitions = tournaments;
    }

    private void launchDrawActivity(int position) {
        if (mCompetitions != null) {
            // Any exception, such as an index past the end of the list or a failed activity start,
            // is reported to the user as a toast rather than thrown.
            try {
                Competition competition = mCompetitions.get(position);
                // The event is posted sticky before the activity starts, so the new activity can
                // receive the competition when it subscribes even though it registers after the
                // post.
                EventBus.getDefault().postSticky(new PassCompetitionToDrawMatchGroupsEvent(competition));
                Intent intent = new Intent(mContext, DrawMatchGroupsActivity.class);
                mContext.startActivity(intent);
            } catch (Exception e) {
                UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.FailedToObtainCompetitionDraw));
            }
        }
    }

    private void launchRulesActivity(int position) {
        if (mCompetitions != null) {
            try {
                Competition competition = mCompetitions.get(position);
                // Same sticky hand-off as the draw launch, targeting the rules screen. A failure
                // shows the rules-specific toast.
                EventBus.getDefault().postSticky(new PassCompetitionToRulesEvent(competition));
                Intent intent = new Intent(mContext, CompetitionRulesActivity.class);
                mContext.startActivity(intent);
            } catch (Exception e) {
                UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.FailedToObtainCompetitionRules));
            }
        }
    }

    private void launchLadderActivity(int position) {
        if (mCompetitions != null) {
            try {
                Competition competition = mCompetitions.get(position);
                // Same sticky hand-off again, for the ladder screen. Each launch posts its own
                // event type, so each target activity receives only its own competition.
                EventBus.getDefault().postSticky(new PassCompetitionToLadderEvent(competition));
                Intent intent = new Intent(mContext, LadderActivity.class);
                mContext.startActivity(intent);
            } catch (Exception e) {
                UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.FailedToObtainCompetitionLadder));
            }
        }
    }

    private void launchTournamentSendMessageActivity(int position) {
        if (mCompetitions != null) {
            // This path has no try block, unlike the three activity launches.
            Competition competition = mCompetitions.get(position);

            // While the dialog class's static startNewMessageDialogActive flag is set, nothing is
            // shown. This stops repeated taps from stacking dialogs.
            if (!StartNewMessageThreadDialog.startNewMessageDialogActive) {

                FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
                StartNewMessageThreadDialog startNewMessageDialog = StartNewMessageThreadDialog.newInstance(mActivity, false, competition);
                // The tag identifies the dialog fragment inside the host activity's fragment
                // manager.
                startNewMessageDialog.show(ft, "KEY_SEND_MESSAGE");
            }
        }
    }

}
