/*
 * Feeds a RecyclerView that lists a round's match groups followed by the teams on bye in that
 * round. The constructor builds one mixed item list: match groups come first, with the app
 * player's own matches moved to the top, then bye teams sorted by name, or a single placeholder
 * row when no team is on bye. getItemViewType tells the two row kinds apart by class, and each
 * bind resets and restyles the recycled views. Taps on a match row open the match screen, a club
 * page, a fill-in request or a popup menu. Each hands its data to the next screen through a sticky
 * EventBus event posted just before the activity starts.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.ClubDetailActivity;
import com.galberix.Str8SetsTennis.activities.DrawMatchActivity;
import com.galberix.Str8SetsTennis.activities.FillInRequestActivity;
import com.galberix.Str8SetsTennis.databinding.DrawMatchByeTeamRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.DrawMatchgroupRowCardBinding;
import com.galberix.Str8SetsTennis.events.PassClubToClubDetailsEvent;
import com.galberix.Str8SetsTennis.events.PassDataToDrawMatchEvent;
import com.galberix.Str8SetsTennis.events.PassDataToFillInRequestEvent;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.local.manage.CompetitionManager;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.CompetitionParameters;
import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Round;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.utilities.CompetitionUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DrawMatchGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds a bye-team holder for
     * 1 and a match-group holder for any other value.
     */
    private static final int constIdMatchGroup = 0;
    private static final int constIdByeTeam = 1;

    /**
     * Id given to the placeholder team that stands for 'no bye teams', so binding can tell it
     * apart from real teams.
     */
    private final long mNoByeTeamsId = -1;

    private final Context mContext;
    private final Competition mCompetition;
    private final Round mRound;
    /**
     * Match groups in display order; their indices equal their adapter positions because they fill
     * the start of mItems, and the click handlers rely on this.
     */
    private final List<MatchGroup> mAllMatchGroups;
    /**
     * Every row in order: MatchGroup objects first, then Team objects for the bye section.
     */
    private final List<Object> mItems;
    private CompetitionParameters mParameters;
    /**
     * The app player's team and membership in this competition, or null when the player is not in
     * it; they drive highlighting, the fill-in button and the menu options.
     */
    private Team mTeamForPlayer;
    private TeamMember mTeamMemberForPlayer;

    public DrawMatchGroupListAdapter(List<MatchGroup> matchGroups,
                                     Competition competition,
                                     Round round,
                                     Context context) {

        mItems = new ArrayList<>();

        mContext = context;
        mCompetition = competition;
        mRound = round;

        if (mCompetition != null) {
            mTeamForPlayer = mCompetition.getTeamForPlayerId(mContext, User.getAppPlayer().getId());
            mTeamMemberForPlayer = mCompetition.getTeamMemberForPlayerId(User.getAppPlayer().getId());
            mParameters = mCompetition.getTournamentParameters();

            // A null list leaves mItems empty and returns before the bye section is built, so the
            // list shows no rows at all, not even the placeholder.
            if (matchGroups == null) {
                mAllMatchGroups = new ArrayList<>();
                return;
            } else {
                if (mTeamForPlayer != null) {
                    List<MatchGroup> reorderedList = new ArrayList<>();

                    for (MatchGroup matchGroup : matchGroups) {
                        if (matchGroup.getTeam1().getId() == mTeamForPlayer.getId() ||
                                matchGroup.getTeam2().getId() == mTeamForPlayer.getId()) {
                            // Inserting at index 0 moves the player's matches to the top but
                            // reverses their relative order: A, B(player), C, D(player) becomes D,
                            // B, A, C.
                            reorderedList.add(0, matchGroup);
                        } else {
                            reorderedList.add(matchGroup);
                        }
                    }

                    mAllMatchGroups = reorderedList;
                } else {
                    mAllMatchGroups = matchGroups;
                }
            }
        } else {
            // Without a competition the list is used as given and no player team is known.
            mAllMatchGroups = matchGroups;
        }

        List<Team> byeTeamsForMatchGroups = CompetitionUtils.getByeTeamsForDrawMatchGroup(mCompetition, mAllMatchGroups);

        // An empty bye list gets one placeholder team so the section still shows a row.
        if (byeTeamsForMatchGroups.isEmpty()) {
            // Insert a 'dummy' team which indicates there are no teams on bye - for display
            Team dummyByeTeam = new Team();
            dummyByeTeam.setId(mNoByeTeamsId);
            dummyByeTeam.setName(mContext.getString(R.string.NoByeTeams));
            byeTeamsForMatchGroups.add(dummyByeTeam);
        }

        // Sort the list of byeTeams
        Collections.sort(byeTeamsForMatchGroups, Team.ComparatorTeamName);

        // Match groups must go before the bye teams, because the position-based lookups into
        // mAllMatchGroups depend on this order.
        mItems.addAll(mAllMatchGroups);
        mItems.addAll(byeTeamsForMatchGroups);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == constIdByeTeam) {
            DrawMatchByeTeamRowCardBinding binding = DrawMatchByeTeamRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderByeTeam(binding);
        } else {
            DrawMatchgroupRowCardBinding binding = DrawMatchgroupRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DrawMatchGroupListAdapter.ViewHolderMatchGroup(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = mItems.get(position);
        if (object != null) {
            if (object instanceof MatchGroup) {
                return constIdMatchGroup;
            } else if (object instanceof Team) {
                return constIdByeTeam;
            }
        }

        // Any other object, or null, yields -1, which onCreateViewHolder and onBindViewHolder
        // treat as a match-group row.
        return -1;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own type, which was chosen from the row at this position when
        // the holder was created.
        if (holder.getItemViewType() == constIdByeTeam) {
            configureViewHolderByeTeam((ViewHolderByeTeam)holder, position);
        } else {
            configureViewHolderDrawMatch((ViewHolderMatchGroup) holder, position);
        }
    }

    private void configureViewHolderByeTeam(ViewHolderByeTeam viewHolderByeTeam, int position) {
        if (viewHolderByeTeam != null) {

            Team team = (Team)mItems.get(position);

            if (team != null) {

                // Visibility and colours are reset first because a recycled holder may still carry
                // the highlight or hidden state of an earlier row.
                viewHolderByeTeam.binding.drawMatchByeTeamMemberName01.setVisibility(View.VISIBLE);

                viewHolderByeTeam.binding.drawMatchByeTeamName.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(), R.color.textPrimary));
                viewHolderByeTeam.binding.drawMatchByeTeamMemberName01.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(), R.color.textSecondary));

                // The placeholder shows only its 'no bye teams' text, with the member line hidden.
                if (team.getId() == mNoByeTeamsId) {
                    viewHolderByeTeam.binding.drawMatchByeTeamMemberName01.setVisibility(View.GONE);
                    String byeTeamsName = team.getName();
                    viewHolderByeTeam.binding.drawMatchByeTeamName.setText(byeTeamsName);
                } else {
                    // Real bye teams are titled with the Bye string plus the team name; the member
                    // line stays hidden until names are found.
                    String byeTeamsName = mContext.getString(R.string.Bye) + " " + team.getName();
                    viewHolderByeTeam.binding.drawMatchByeTeamName.setText(byeTeamsName);
                    viewHolderByeTeam.binding.drawMatchByeTeamMemberName01.setVisibility(View.GONE);

                    List<TeamMember> teamMembers = team.getMemberSet();
                    // Sorts the list returned by getMemberSet in place by member rank before the
                    // names are built.
                    Collections.sort(teamMembers, TeamMember.ComparatorTeamMemberRank);

                    StringBuilder teamMemberNames = new StringBuilder();

                    boolean teamContainsPlayer = false;
                    if (!teamMembers.isEmpty()) {
                        for (TeamMember teamMember : teamMembers) {
                            String teamMemberName = teamMember.getNameWithRank(mCompetition);
                            // Names are joined one per line; the trailing newline is trimmed
                            // below.
                            teamMemberNames.append(teamMemberName).append("\n");
                            if (teamMember.getPlayerId() == User.getAppPlayer().getId()) {
                                teamContainsPlayer = true;
                            }
                        }

                        if (teamMemberNames.length() > 0) {
                            StringBuilder temp = new StringBuilder(teamMemberNames.toString().trim());
                            viewHolderByeTeam.binding.drawMatchByeTeamMemberName01.setText(temp.toString());
                            viewHolderByeTeam.binding.drawMatchByeTeamMemberName01.setVisibility(View.VISIBLE);
                        }
                    }

                    // A bye team that includes the app player is shown in green in both the title
                    // and the member list.
                    if (teamContainsPlayer) {
                        viewHolderByeTeam.binding.drawMatchByeTeamName.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(), R.color.str8Green));
                        viewHolderByeTeam.binding.drawMatchByeTeamMemberName01.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(), R.color.str8Green));
                    }
                }
            }
        }
    }

    private void configureViewHolderDrawMatch(ViewHolderMatchGroup viewHolderMatchGroup, int position) {
        if (viewHolderMatchGroup != null) {

            MatchGroup matchGroup = (MatchGroup)mItems.get(position);

            if (matchGroup != null) {

                viewHolderMatchGroup.binding.drawMatchGroupRowTeam1Name.setText(String.valueOf(matchGroup.getTeam1().getName()));
                viewHolderMatchGroup.binding.drawMatchGroupRowTeam2Name.setText(String.valueOf(matchGroup.getTeam2().getName()));

                // Defaults are the grey versus icon and primary text colours, reset on every bind
                // for recycled holders.
                viewHolderMatchGroup.binding.drawMatchGroupRowVersusImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_versus_grey));

                viewHolderMatchGroup.binding.drawMatchGroupRowTeam1Name.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));
                viewHolderMatchGroup.binding.drawMatchGroupRowTeam2Name.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));

                if (mTeamForPlayer != null) {
                    // Compares team ids, not objects, to find the player's side.
                    boolean team1IsTeamForPlayer = matchGroup.getTeam1().getId() == mTeamForPlayer.getId();
                    boolean team2IsTeamForPlayer = matchGroup.getTeam2().getId() == mTeamForPlayer.getId();

                    if (team1IsTeamForPlayer || team2IsTeamForPlayer) {
                        viewHolderMatchGroup.binding.drawMatchGroupRowVersusImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_versus));

                        viewHolderMatchGroup.binding.drawMatchGroupRowTeam1Name.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));
                        viewHolderMatchGroup.binding.drawMatchGroupRowTeam2Name.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));

                        // Only the player's own team name turns green; the opponent stays in the
                        // primary colour.
                        if (team1IsTeamForPlayer) {
                            viewHolderMatchGroup.binding.drawMatchGroupRowTeam1Name.setTextColor(ContextCompat.getColor(mContext, R.color.str8Green));
                        }

                        if (team2IsTeamForPlayer) {
                            viewHolderMatchGroup.binding.drawMatchGroupRowTeam2Name.setTextColor(ContextCompat.getColor(mContext, R.color.str8Green));
                        }
                    }
                }  else if (CompetitionManager.getInstance().getAllMatchGroupsForCurrentCompetitions() != null
                        && CompetitionManager.getInstance().getAllMatchGroupsForCurrentCompetitions().contains(matchGroup.getId())) {
                    // Reached only when the player has no team in this competition: a match group
                    // whose id is in CompetitionManager's current-competition list still gets the
                    // coloured versus icon, but no name is highlighted.
                    viewHolderMatchGroup.binding.drawMatchGroupRowVersusImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_versus));
                    viewHolderMatchGroup.binding.drawMatchGroupRowTeam1Name.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));
                    viewHolderMatchGroup.binding.drawMatchGroupRowTeam2Name.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));
                }

                // Initialise visibility states for all the Text/ImageViews...
                viewHolderMatchGroup.binding.drawMatchGroupRowCourtText.setVisibility(View.GONE);
                // Court and club views start hidden and the club text empty, so a fixture type
                // other than null or InterClub shows neither.
                viewHolderMatchGroup.binding.drawMatchGroupRowClubButton.setVisibility(View.GONE);

                viewHolderMatchGroup.binding.drawMatchGroupRowClubText.setText(mContext.getText(R.string.EmptyString));

                String courtText = mContext.getResources().getString(R.string.CourtTBA);
                // A court number above zero replaces the TBA text; for example, court 3 gives the
                // Court string, a space and 3, while zero or less stays TBA.
                if (matchGroup.getCourt() > 0) {
                    courtText = mContext.getResources().getString(R.string.Court) + " " + matchGroup.getCourt();
                }

                if (mParameters != null) {
                    // A null fixture type shows the court in its own row; InterClub, matched
                    // ignoring case, shows the club button with the club name (or Club TBA) and
                    // puts the court text beside it.
                    if (mParameters.getFixtureType() == null) {
                        viewHolderMatchGroup.binding.drawMatchGroupRowCourtText.setText(courtText);
                        viewHolderMatchGroup.binding.drawMatchGroupRowCourtText.setVisibility(View.VISIBLE);
                    } else if (mParameters.getFixtureType().equalsIgnoreCase("InterClub")) {
                        String clubText = mContext.getResources().getString(R.string.ClubTBA);
                        if (matchGroup.getClubName() != null) {
                            clubText = matchGroup.getClubName();
                        }
                        viewHolderMatchGroup.binding.drawMatchGroupRowClubButton.setVisibility(View.VISIBLE);
                        viewHolderMatchGroup.binding.drawMatchGroupRowClubText.setText(clubText);
                        viewHolderMatchGroup.binding.drawMatchGroupRowClubCourtText.setText(courtText);
                    }
                }

                // Fillin Request
                customiseFillinRequestButton(matchGroup, viewHolderMatchGroup.binding.drawMatchGroupRequestFillinButton);
            }
        }
    }

    /**
     * Non-static so its click handlers can reach the adapter's lists, context and competition.
     */
    class ViewHolderMatchGroup extends RecyclerView.ViewHolder {
        private final DrawMatchgroupRowCardBinding binding;

        ViewHolderMatchGroup(DrawMatchgroupRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The versus image and the card both open the match; the club button and its court
            // text both open the club page.
            binding.drawMatchGroupRowVersusImage.setOnClickListener((View view) -> {
                cardClick();
            });

            binding.drawMatchGroupRowCard.setOnClickListener((View view) -> {
                cardClick();
            });

            binding.drawMatchGroupRowDisclosureLayout.setOnClickListener((View view) -> {
                drawMatchgroupMoreMenuClick();
            });

            binding.drawMatchGroupRowClubButton.setOnClickListener((View view) -> {
                cardClubClick();
            });

            binding.drawMatchGroupRowClubCourtText.setOnClickListener((View view) -> {
                cardClubClick();
            });

            binding.drawMatchGroupRequestFillinButton.setOnClickListener((View view) -> {
                requestFillinButtonClick();
            });
        }

        void cardClick() {
            int position = getAdapterPosition();
            viewMatchGroup(position);
        }

        void drawMatchgroupMoreMenuClick() {
            int position = getAdapterPosition();
            // The position indexes mAllMatchGroups directly, which works because match-group rows
            // come first in mItems.
            MatchGroup matchGroup = mAllMatchGroups.get(position);

            if (matchGroup != null) {
                PopupMenu popup = new PopupMenu(mContext, binding.drawMatchGroupRowDisclosureLayout);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.draw_matchgroup_more_menu, popup.getMenu());

                // Items the player may not use are removed before the menu is shown.
                customiseDrawMatchgroupMoreMenu(popup, matchGroup);

                // The position captured at tap time is passed to the menu handler.
                popup.setOnMenuItemClickListener((MenuItem item) -> {
                    return processDrawMatchgroupMoreMenuItem(item, position);
                });

                popup.show();
            }
        }

        void cardClubClick() {
            int position = getAdapterPosition();
            MatchGroup matchGroup = mAllMatchGroups.get(position);

            // Looks up the club by the match group's club id; an unknown club gets a toast instead
            // of navigation.
            Club club = ClubManager.getInstance().getClubById(matchGroup.getClubId(), false);
            if (club != null) {
                // mContext must be an Activity here for the cast to succeed.
                Activity activity = (Activity) mContext;
                Intent intent = new Intent(activity, ClubDetailActivity.class);
                // The club is posted as a sticky event before the activity starts, so
                // ClubDetailActivity can pick it up once it registers.
                EventBus.getDefault().postSticky(new PassClubToClubDetailsEvent(club));
                ActivityCompat.startActivity(activity, intent, null);
            }
            else {
                String msg = mContext.getString(R.string.SorryWeDoNotKnowThisClubAtThisTime);
                UserInterfaceUtils.showToast(msg);
            }
        }

        void requestFillinButtonClick() {
            int position = getAdapterPosition();
            requestFillin(position);
        }
    }

    /**
     * Opens DrawMatchActivity for the match group at index, passing the round, the match group and
     * the competition id through a sticky event.
     */
    private void viewMatchGroup(int index) {
        if ((mAllMatchGroups != null)) {
            MatchGroup matchGroup = mAllMatchGroups.get(index);

            if (matchGroup != null) {
                Intent myIntent = new Intent(mContext, DrawMatchActivity.class);
                EventBus.getDefault().postSticky(new PassDataToDrawMatchEvent(mRound, matchGroup, mCompetition.getId()));
                // FLAG_ACTIVITY_NEW_TASK lets the start work when mContext is not an Activity.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(myIntent);
            }
        }
    }

    /**
     * Same pattern as viewMatchGroup, but opens FillInRequestActivity and also passes the player's
     * team, which may be null.
     */
    private void requestFillin(int index) {
        if ((mAllMatchGroups != null)) {
            MatchGroup matchGroup = mAllMatchGroups.get(index);

            if (matchGroup != null) {
                Intent myIntent = new Intent(mContext, FillInRequestActivity.class);
                EventBus.getDefault().postSticky(new PassDataToFillInRequestEvent(matchGroup, mCompetition.getId(), mTeamForPlayer));
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(myIntent);
            }
        }
    }

    /**
     * Shows the fill-in button only for a match not yet in the past where the player's team is one
     * of the two sides; it is hidden first so recycled rows start from GONE.
     */
    private void customiseFillinRequestButton(MatchGroup matchGroup, TextView drawMatchGroupRequestFillinButton) {
        drawMatchGroupRequestFillinButton.setVisibility(View.GONE);

        boolean team1IsTeamForPlayer = false;
        boolean team2IsTeamForPlayer = false;

        if (mTeamForPlayer != null) {
            team1IsTeamForPlayer = matchGroup.getTeam1().getId() == mTeamForPlayer.getId();
            team2IsTeamForPlayer = matchGroup.getTeam2().getId() == mTeamForPlayer.getId();
        }

        // && binds tighter than ?:, so both conditions must hold for VISIBLE.
        int fillinButtonVisibility = (!matchGroup.isMatchGroupInPast()) && (team1IsTeamForPlayer || team2IsTeamForPlayer) ? View.VISIBLE : View.GONE;

        drawMatchGroupRequestFillinButton.setVisibility(fillinButtonVisibility);
    }

    /**
     * Trims the inflated more-menu to what the player may do. Request fill-in is removed for past
     * matches or when the player's team is not playing. Edit scores is kept, and view scores
     * removed, when the player organises the competition or, for a match not in the past, is an
     * organiser team member or plays in it; otherwise edit is removed. Example: a past match the
     * player played in, as a non-organiser, leaves only view scores.
     */
    private void customiseDrawMatchgroupMoreMenu(PopupMenu popup, MatchGroup matchGroup) {

        boolean team1IsTeamForPlayer = false;
        boolean team2IsTeamForPlayer = false;

        if (mTeamForPlayer != null) {
            team1IsTeamForPlayer = matchGroup.getTeam1().getId() == mTeamForPlayer.getId();
            team2IsTeamForPlayer = matchGroup.getTeam2().getId() == mTeamForPlayer.getId();
        }

        boolean matchGroupInPast = matchGroup.isMatchGroupInPast();

        boolean hideRequestFillIn = matchGroupInPast || (!(team1IsTeamForPlayer || team2IsTeamForPlayer));

        boolean usersTeamOrCompetitionOrganiser = false;

        if (!matchGroupInPast) {
            usersTeamOrCompetitionOrganiser = (mTeamMemberForPlayer != null && mTeamMemberForPlayer.isOrganiser()) || (team1IsTeamForPlayer || team2IsTeamForPlayer);
        }

        boolean isCompetitionOrganiser = mCompetition.isPlayerIdCompetitionOrganiser(User.getAppPlayer().getId());

        if (hideRequestFillIn) {
            popup.getMenu().removeItem(R.id.drawMatchgroupMoreRequestFillin);
        }

        if (isCompetitionOrganiser || usersTeamOrCompetitionOrganiser) {
            popup.getMenu().removeItem(R.id.drawMatchgroupMoreViewScores);
        } else {
            popup.getMenu().removeItem(R.id.drawMatchgroupMoreEditScores);
        }
    }

    /**
     * Both score items open the same match screen; returning true marks the click as handled, and
     * false leaves it to the menu.
     */
    private boolean processDrawMatchgroupMoreMenuItem(MenuItem item, int position) {
        if (item != null) {
            int id = item.getItemId();

            if (id == R.id.drawMatchgroupMoreRequestFillin) {
                requestFillin(position);
                return true;
            } else if (id == R.id.drawMatchgroupMoreEditScores || id == R.id.drawMatchgroupMoreViewScores) {
                viewMatchGroup(position);
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Holds only the binding; bye rows have no click handling.
     */
    static class ViewHolderByeTeam extends RecyclerView.ViewHolder {
        private final DrawMatchByeTeamRowCardBinding binding;

        ViewHolderByeTeam(DrawMatchByeTeamRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
