package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.LadderActivity;
import com.galberix.Str8SetsTennis.databinding.LadderTableLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.LadderTableRowLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomViewBlurDialogFragment;
import com.galberix.Str8SetsTennis.model.LadderData;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.model.User;

import java.util.Collections;
import java.util.List;

/**
 * Display the player only rankings based on the tab
 * */

public class LadderPerPlayerFragment extends Fragment {

    private int showingForRank = 1;
    private LadderTableLayoutBinding binding;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LadderTableLayoutBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Takes over when the fragment is visible
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            addLadderValues(showingForRank);
        }
        super.setMenuVisibility(isVisibleToUser);
    }

    /**
     * Set the rank to show and redraw the ladder if visible
     */
    public void processLadder(int rankShowing) {
        // Updates the field in case we go through this method before the page is visible
        this.showingForRank = rankShowing;

        if (isVisible()) {
            addLadderValues(rankShowing);
        }
    }

    /**
     * Add all the individuals to the ladder
     */
    private void addLadderValues(int rankShowing) {
        if (!isVisible()) return;

        // Clear the old values and set up the ladder layout container
        LinearLayout teamLadder = binding.ladderTable;
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        teamLadder.removeAllViews();

        // Set up the header click listener
        binding.ladderTableHeaderRow.setOnClickListener((View view) -> {
            if (!CustomViewBlurDialogFragment.customViewBlurDialogActive) {
                CustomViewBlurDialogFragment customViewBlurDialogFragment = CustomViewBlurDialogFragment.newInstance(R.layout.ladder_key_information_layout);
                Bundle args = new Bundle();
                args.putInt("mLayoutId", R.layout.ladder_key_information_layout);
                customViewBlurDialogFragment.setArguments(args);
                customViewBlurDialogFragment.show(getChildFragmentManager(), "LadderKey");
            }
        });

        // Set the header to 'Player' instead of 'Team'
        binding.ladderTableHeaderTeam.setText(getString(R.string.Player));

        // Get the list of players for the showing rank
        List<TeamMember> players =  ((LadderActivity) requireActivity()).playerLadder.get(rankShowing);

        if (players != null) {
            // Sort players from 1st to nth.
            Collections.sort(players, TeamMember.ComparatorTeamMemberLadderRank);

            int numberOfPlayers = players.size();
            int i = 0;

            // Set up the highlight colour
            int mTeamColour;
            mTeamColour = ContextCompat.getColor(requireContext(), R.color.ladderRowHighlight);

            // Get the global user details
            Resources res = getResources();
            long userPlayerId = User.getAppPlayer().getId();

            // Display all the users if there's any there
            if (!players.isEmpty()) {
                do {
                    // Get a new TableLayout row, set the row background color if applicable, add the rank
                    TeamMember teamMember = players.get(i);

                    LadderTableRowLayoutBinding ladderTableRowBinding = LadderTableRowLayoutBinding.inflate(inflater, teamLadder, false);
                    TableRow tr = ladderTableRowBinding.getRoot();

                    if (userPlayerId == teamMember.getPlayer().getId()) {
                        tr.setBackgroundColor(mTeamColour);
                    }

                    tr.setId(2131364024 + i);
                    ladderTableRowBinding.ladderTableRowRank.setText(String.valueOf(i + 1));

                    // Add the player name
                    String playerName = teamMember.getPlayer().getNameTwoLines();
                    ladderTableRowBinding.ladderTableRowTeam.setText(playerName);

                    // Get the ladder data for that player, and add to the ladder row
                    LadderData ladderData = teamMember.getLadder();

                    if (ladderData != null) {
                        LadderActivity.addLadderRowValues(ladderData, ladderTableRowBinding, true);
                    }

                    // Place the row into the ladder container
                    teamLadder.addView(tr);
                    i++;

                } while (i < numberOfPlayers);
            }
        }

    }

}
