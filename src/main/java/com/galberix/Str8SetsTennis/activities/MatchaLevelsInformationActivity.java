package com.galberix.Str8SetsTennis.activities;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.MatchaLevelsInformationLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.MatchaLevelsInformationLevelRowLayoutBinding;
import com.galberix.Str8SetsTennis.local.manage.MatchaLevelManager;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchaLevelsInformationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MatchaLevelsInformationLayoutBinding binding = MatchaLevelsInformationLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UserInterfaceUtils.setBackgroundResourceForLayout(binding.matchaLevelsInformationBackgroundImage,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHA"));
        binding.mainToolbarInclude.mainToolbar.setTitle(getString(R.string.mainHeadingMatcha));
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.transparent,
                android.R.color.white, android.R.color.white, getBaseContext(), this, false);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // The player's ranking for the format asked for (singles unless doubles is passed)
        boolean isDoubles = "doubles".equals(getIntent().getStringExtra("MatchaLevelType"));
        Player player = User.getAppPlayer();
        MatchaLevel myLevel = isDoubles ? player.getMatchaDoublesLevel() : player.getMatchaLevel();
        int myPoints = isDoubles ? player.getMatchaDoublesPoints() : player.getMatchaCurrentPoints();
        binding.mainToolbarInclude.mainToolbar.setSubtitle(getString(isDoubles ? R.string.Doubles : R.string.Singles));
        binding.matchaLevelsInformationMatchFormatImage.setImageResource(isDoubles ? R.drawable.ic_doubles_dark : R.drawable.ic_singles_dark);
        MatchaUtils.setupMatchaRankingHeader(this, binding.matchaLevelsInformationRankingHeading,
                binding.matchaLevelsInformationRankingChip.getRoot(), null, myLevel, myPoints, false);
        binding.matchaLevelsInformationGoalText.setText(MatchaUtils.getMatchaPointsToNextLevelText(this, myLevel, myPoints));

        // One row a level, the highest first
        List<MatchaLevel> levels = new ArrayList<>(MatchaLevelManager.getInstance().getMatchaLevels());
        levels.sort((a, b) -> Integer.compare(b.getMinPoints(), a.getMinPoints()));
        for (MatchaLevel level : levels) {
            MatchaLevelsInformationLevelRowLayoutBinding row = MatchaLevelsInformationLevelRowLayoutBinding.inflate(
                    getLayoutInflater(), binding.matchaLevelsInformationLevelsLayout, false);
            int colour = MatchaUtils.getMatchaLevelColorByName(level.getName(), this);
            row.matchaLevelLevelCircle.setText(String.valueOf(level.getNumber()));
            ((GradientDrawable) row.matchaLevelLevelCircle.getBackground()).setColor(colour);
            row.matchaLevelLevelRectangle.setText(level.getName());
            ((GradientDrawable) row.matchaLevelLevelRectangle.getBackground()).setColor(colour);
            row.matchaLevelHeadingText.setText(level.getDescription());
            row.matchaLevelPointSpanText.setText(level.getMinPoints() + " - " + level.getMaxPoints() + " " + getString(R.string.Points));
            binding.matchaLevelsInformationLevelsLayout.addView(row.getRoot());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
