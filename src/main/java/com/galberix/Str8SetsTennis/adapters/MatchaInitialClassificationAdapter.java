/*
 * Lists the initial player-level choices as buttons, each showing the level name in bold followed
 * by its description. The levels are ordered by
 * MatchaLevelParameter.ComparatorMatchaLevelOrdering, and the constructor sorts the caller's list
 * in place. A tap routes on the level's flags. If all skills are to be the same, the level's
 * initial points are posted for every skill of the current player through MatchaUtils. If skills
 * are required, the skill statement screen opens; otherwise the custom level information screen
 * opens. Both screens receive the level id under the "LevelName" extra.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.activities.MatchaAssessCustomLevelInformationActivity;
import com.galberix.Str8SetsTennis.activities.MatchaAssessSkillStatementActivity;
import com.galberix.Str8SetsTennis.databinding.MatchaAssessInitialClassificationLevelCardBinding;
import com.galberix.Str8SetsTennis.local.manage.PlayerManager;
import com.galberix.Str8SetsTennis.model.MatchaLevelParameter;
import com.galberix.Str8SetsTennis.model.MatchaPlayerSkill;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;

import java.util.Collections;
import java.util.List;

public class MatchaInitialClassificationAdapter extends RecyclerView.Adapter<MatchaInitialClassificationAdapter.ViewHolder> {

    /**
     * The holder itself is the click listener and is attached to the button in onBindViewHolder,
     * so one listener per row serves whichever level is bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private final MatchaAssessInitialClassificationLevelCardBinding binding;

        ViewHolder(MatchaAssessInitialClassificationLevelCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
            // The level is looked up from the adapter position at click time rather than captured
            // at bind.
            final int pos = getAdapterPosition();
            final MatchaLevelParameter matchaInitialClassification = matchaInitialClassifications.get(pos);

            // If all skills are the same, post the level points for every skill.
            if (matchaInitialClassification.getSubmitAllSkillsSame()) {

                List<MatchaPlayerSkill> allMatchaSkills = PlayerManager.getInstance().getAllMatchaSkillsForPlayer();
                MatchaUtils.postSkillLevels(matchaInitialClassification.getInitialLevelPoints(), allMatchaSkills, mActivity);

                // Get the user to describe their skills.
            } else if (matchaInitialClassification.getRequireSkills()) {
                final Intent intent = new Intent(mActivity, MatchaAssessSkillStatementActivity.class);
                // The extra is keyed "LevelName" but carries the level id rather than the display
                // name.
                intent.putExtra("LevelName", matchaInitialClassification.getLevelId());
                mActivity.startActivity(intent);
            } else {
                // Ask for custom level information.
                final Intent intent = new Intent(mActivity, MatchaAssessCustomLevelInformationActivity.class);
                intent.putExtra("LevelName", matchaInitialClassification.getLevelId());
                mActivity.startActivity(intent);
            }
        }

    }

    private final List<MatchaLevelParameter> matchaInitialClassifications;
    private final Activity mActivity;

    public MatchaInitialClassificationAdapter(List<MatchaLevelParameter> matchaInitialClassifications, Activity activity) {
        this.matchaInitialClassifications = matchaInitialClassifications;
        // Order the list by level ordering.
        Collections.sort(matchaInitialClassifications, MatchaLevelParameter.ComparatorMatchaLevelOrdering);


        mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                MatchaAssessInitialClassificationLevelCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
    }

    /**
     * @param item     The level item
     * @param position The position of the level in the list
     */
    @Override
    public void onBindViewHolder(ViewHolder item, int position) {

        final MatchaLevelParameter matchaInitialClassification = this.matchaInitialClassifications.get(position);
        // For emphasis, we use bold for the bit up to the dash.
        final SpannableString boldSpan = getMatchaLevelBoldText(position);
        // setText replaces any text left from an earlier bind, and append then adds the
        // description after the bold prefix.
        item.binding.matchaInitialClassificationButton.setText(boldSpan);

        item.binding.matchaInitialClassificationButton.append(matchaInitialClassification.getLevelDescription());

        item.binding.matchaInitialClassificationButton.setOnClickListener(item);
    }

    private SpannableString getMatchaLevelBoldText(int position) {

        final MatchaLevelParameter matchaInitialClassification = this.matchaInitialClassifications.get(position);
        // For example, a level named "Beginner" gives "Beginner - ", and the bold span runs from 0
        // to its length of 11.
        final SpannableString boldSpan = new SpannableString(matchaInitialClassification.getLevelName() + " - ");
        boldSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, boldSpan.length(), 0);
        return boldSpan;
    }


    @Override
    public int getItemCount() {

        // A null list gives no rows.
        if (matchaInitialClassifications == null) {
            return 0;
        }

        return matchaInitialClassifications.size();
    }


}
