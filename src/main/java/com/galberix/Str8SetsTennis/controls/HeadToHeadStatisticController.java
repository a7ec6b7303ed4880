/*
 * Drives the head-to-head panel that compares the user with one opponent, holding a You and Them
 * count for each court surface plus an overall pair. Construction colours the user's header and
 * sets its name to the localized You. setHeader names the opponent, setStatistics writes one
 * surface's pair of counts, and resetStatistics sets all ten counts back to 0.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.HeadToHeadStatisticsLayoutBinding;

public class HeadToHeadStatisticController {

    private final Context mContext;
    private final HeadToHeadStatisticsLayoutBinding binding;

    public HeadToHeadStatisticController(Context context, HeadToHeadStatisticsLayoutBinding b) {
        binding = b;
        mContext = context;
        setupView();
    }

    // Setup the player header colour and the 'You' name
    //
    private void setupView() {

        // Change the 'You' graphic
        GradientDrawable drawable = (GradientDrawable) binding.headToHeadPlayerBackground.getBackground();
        // Assumes the background of headToHeadPlayerBackground is a GradientDrawable; the cast
        // throws otherwise.
        drawable.setColor(ContextCompat.getColor(mContext, R.color.str8GreenLight));

        // Set the name to the localized You
        binding.headToHeadPlayer01Name.setText(mContext.getString(R.string.You));
    }

    public void setHeader(final String playerName) {
        binding.headToHeadPlayer02Name.setText(playerName);
    }

    public void setStatistics(final String surfaceName, long statisticYou, long statisticThem) {

        // Counts are shown as plain decimal text with no grouping; for example, 1500 becomes
        // "1500".
        final String txtYou = String.valueOf(statisticYou);
        final String txtThem = String.valueOf(statisticThem);

        // Matching ignores case, so "Clay" and "CLAY" both fill the red court pair, and
        // surfaceName must not be null. Any other name, such as "overall" or a misspelling, falls
        // to the default branch and overwrites the overall pair.
        switch (surfaceName.toLowerCase()) {
            case "clay":
                binding.headToHeadStatYouRedCourt.setText(txtYou);
                binding.headToHeadStatThemRedCourt.setText(txtThem);
                break;
            case  "hard":
                binding.headToHeadStatYouBlueCourt.setText(txtYou);
                binding.headToHeadStatThemBlueCourt.setText(txtThem);
                break;
            case "grass":
                binding.headToHeadStatYouGreenCourt.setText(txtYou);
                binding.headToHeadStatThemGreenCourt.setText(txtThem);
                break;
            case "carpet":
                binding.headToHeadStatYouGreyCourt.setText(txtYou);
                binding.headToHeadStatThemGreyCourt.setText(txtThem);
                break;
            default:
                binding.headToHeadStatYouOverall.setText(txtYou);
                binding.headToHeadStatThemOverall.setText(txtThem);
        }
    }

    /**
     * Writes the same "0" text that setStatistics would write for zero counts, so a cleared panel
     * looks the same as one filled with zeros.
     */
    public void resetStatistics() {

        // Reset the statistics for 'them'
        binding.headToHeadStatThemRedCourt.setText("0");
        binding.headToHeadStatThemBlueCourt.setText("0");
        binding.headToHeadStatThemGreenCourt.setText("0");
        binding.headToHeadStatThemGreyCourt.setText("0");
        binding.headToHeadStatThemOverall.setText("0");

        // Reset the statistics for 'you'
        binding.headToHeadStatYouRedCourt.setText("0");
        binding.headToHeadStatYouBlueCourt.setText("0");
        binding.headToHeadStatYouGreenCourt.setText("0");
        binding.headToHeadStatYouGreyCourt.setText("0");
        binding.headToHeadStatYouOverall.setText("0");
    }
}
