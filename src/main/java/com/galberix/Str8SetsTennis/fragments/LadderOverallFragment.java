/*
 * Builds the team ladder table once, when the fragment is visible and its parent LadderActivity
 * has a competition. onResume or an outside call to processLadder triggers the build. It sorts the
 * activity's team list by rank and inflates one table row per team. The player's own team is
 * highlighted, and tapping the header opens a blurred dialog explaining the ladder key.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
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
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.LadderData;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.User;

import java.util.Collections;
import java.util.List;

/**
 * Display the seasons ladder against everyone else by team
 */
public class LadderOverallFragment extends Fragment {

    /**
     * Once true, later calls to addLadderValues return at once. It stays false after an early
     * return for a hidden fragment or a missing competition, so a later call can still build the
     * ladder.
     */
    private boolean hasBuiltTeamLadder;
    private LadderTableLayoutBinding binding;

    /**
     * The binding is kept in a field so onResume can tell whether the view exists yet.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LadderTableLayoutBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only update once the view has been created
        if (binding != null)  {
            addLadderValues();
        }
    }

    /**
     * Process the ladder on request
     */
    public void processLadder() {
        addLadderValues();
    }

    /**
     * Add the ladder values if we haven't done so already
     */
    private void addLadderValues() {
        // A hidden fragment returns before the flag is set, so the build is retried on a later
        // resume or processLadder call.
        if (!isVisible()) return;
        // Do we already have the ladder for the team built?
        if (hasBuiltTeamLadder) {
            return;
        }

        LinearLayout teamLadder = binding.ladderTable;
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clears any rows already in the table so this build does not append to them.
        teamLadder.removeAllViews();

        // Get the competition
        final Competition competition = ((LadderActivity) requireActivity()).mCompetition;
        if (competition == null) {
            return;
        }

        binding.ladderTableHeaderRow.setOnClickListener((View view) -> {
            // A static flag on the dialog class keeps a second key dialog from opening while one
            // is showing.
            if (!CustomViewBlurDialogFragment.customViewBlurDialogActive) {
                CustomViewBlurDialogFragment customViewBlurDialogFragment = CustomViewBlurDialogFragment.newInstance(R.layout.ladder_key_information_layout);
                Bundle args = new Bundle();
                args.putInt("mLayoutId", R.layout.ladder_key_information_layout);
                customViewBlurDialogFragment.setArguments(args);
                customViewBlurDialogFragment.show(getChildFragmentManager(), "LadderKey");
            }
        });

        // The activity's own list is sorted in place, so the activity sees the ranked order too.
        List<Team> teams = ((LadderActivity) requireActivity()).tournamentTeams;
        if (teams != null) {
            // Sort the team Ladder
            Collections.sort(teams, Team.ComparatorTeamRank);
        }

        // Get the team this player is part of
        Team myTeam = competition.getTeamForPlayerId(requireActivity(), User.getAppPlayer().getId());

        // The do-while loop runs its body before testing, so the isEmpty check is what prevents
        // get(0) on an empty list.
        if (teams != null && !teams.isEmpty()) {
            int numberOfTeams = teams.size();
            int i = 0;
            int mTeamColour;
            mTeamColour = ContextCompat.getColor(requireContext(), R.color.ladderRowHighlight);

            LayoutInflater from = LayoutInflater.from(requireContext());

            String teamName;

            do {
                Team singleTeam = teams.get(i);

                LadderTableRowLayoutBinding ladderTableRowBinding = LadderTableRowLayoutBinding.inflate(from, teamLadder, false);
                TableRow tr = ladderTableRowBinding.ladderTableRow;

                // Teams are matched by id, so the highlight depends on getTeamForPlayerId
                // returning the app player's team.
                if (myTeam != null && myTeam.getId() == singleTeam.getId()) {
                    tr.setBackgroundColor(mTeamColour);
                }

                // Each row id is a fixed base plus its index, so the row at index 3 gets the base
                // plus 3.
                tr.setId(2131364024 + i);
                // Rank is the 1-based position after sorting, so index 0 shows "1".
                ladderTableRowBinding.ladderTableRowRank.setText(String.valueOf(i + 1));

                teamName = singleTeam.getName();
                ladderTableRowBinding.ladderTableRowTeam.setText(teamName);

                LadderData ladderData = singleTeam.getLadder();

                // A team without ladder data still shows its rank and name.
                if (singleTeam.getLadder() != null) {
                    LadderActivity.addLadderRowValues(ladderData, ladderTableRowBinding, false);
                }

                /// Place the row into the ladder
                teamLadder.addView(tr);
                i++;

            } while (i < numberOfTeams);
        }

        // The flag is set even when the team list is null or empty, so the empty table stays until
        // the fragment is recreated.
        hasBuiltTeamLadder = true;
    }
}
