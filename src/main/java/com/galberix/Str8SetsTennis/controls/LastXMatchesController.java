/*
 * Drives a strip of up to five recent-result icons and two date chips. The constructor puts the
 * view in its no-matches state and caches the icons. setAsSingles or setAsDoubles picks the format
 * icon and the text shown when there are no results. setupResults switches between the no-matches
 * layout and the icon row, fills the icons from the right and chooses how the date range is
 * labelled.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.LastXMatchesLayoutBinding;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;

public class LastXMatchesController {

    private final Context mContext;

    /**
     * Filled in SetupView in reverse layout order, so index 0 is Icon05 and index 4 is Icon01;
     * setupResults indexes this array by result position.
     */
    private ImageView[] icons;
    private String noMatchText = "";
    private final LastXMatchesLayoutBinding binding;

    public LastXMatchesController(Context context, LastXMatchesLayoutBinding binding) {
        this.binding = binding;
        mContext = context;
        this.SetupView();
    }

    /**
     * Runs once from the constructor. It starts in the no-matches state with empty text until
     * setAsSingles or setAsDoubles sets it, and tints both date chip backgrounds, which must be
     * GradientDrawables or the casts fail.
     */
    private void SetupView() {
        binding.lastXMatchesMatchData.setVisibility(View.GONE);
        binding.lastXMatchesNoMatchesLayout.setVisibility(View.VISIBLE);
        binding.lastXMatchesNoMatches.setText(noMatchText);

        GradientDrawable dateFromDrawable = (GradientDrawable) binding.lastXMatchesDateFrom.getBackground();
        dateFromDrawable.setColor(ContextCompat.getColor(mContext, R.color.lastXMatchesChipColour));

        GradientDrawable dateToDrawable = (GradientDrawable) binding.lastXMatchesDateTo.getBackground();
        dateToDrawable.setColor(ContextCompat.getColor(mContext, R.color.lastXMatchesChipColour));

        icons = new ImageView[]{binding.lastXMatchesIcon05, binding.lastXMatchesIcon04, binding.lastXMatchesIcon03, binding.lastXMatchesIcon02, binding.lastXMatchesIcon01};
    }

    public void setAsSingles() {
        binding.lastXMatchesFormatIcon.setImageResource(R.drawable.ic_singles_dark);
        // Builds the message from three string resources joined by single spaces; setAsDoubles
        // does the same with the doubles word.
        this.noMatchText = mContext.getString(R.string.No) + " " + mContext.getString(R.string.LC_singles) + " " + mContext.getString(R.string.LC_matchesFound);
        binding.lastXMatchesNoMatches.setText(this.noMatchText);
    }

    public void setAsDoubles() {
        binding.lastXMatchesFormatIcon.setImageResource(R.drawable.ic_doubles_dark);
        this.noMatchText = mContext.getString(R.string.No) + " " + mContext.getString(R.string.LC_doubles) + " " + mContext.getString(R.string.LC_matchesFound);
        binding.lastXMatchesNoMatches.setText(this.noMatchText);
    }

    /**
     * Null or empty results show the no-matches layout. Otherwise each value draws one icon: 1 as
     * a win tick, 0 as a loss cross, anything else as an empty circle. The two dates are parsed
     * with the given pattern, formatted, and labelled according to how many results there are.
     */
    public void setupResults(int[] matchResults, String dateFrom, String dateTo) {
        if (matchResults == null || matchResults.length == 0) {
            binding.lastXMatchesMatchData.setVisibility(View.GONE);
            binding.lastXMatchesNoMatchesLayout.setVisibility(View.VISIBLE);
        } else {
            binding.lastXMatchesMatchData.setVisibility(View.VISIBLE);
            binding.lastXMatchesNoMatchesLayout.setVisibility(View.GONE);

            // Resets all five slots first so icons from an earlier, longer result set don't stay
            // visible.
            for (int i = 0; i < 5; i++) {
                icons[i].setImageDrawable(null);
                icons[i].setImageResource(R.drawable.shape_last_matches_circle_non_data);
            }

            // Results are right-aligned: the last result goes into the last icon slot
            int indexOfIcons;
            for (int i = matchResults.length - 1; i >= 0; i--) {
                // For example, with three results i = 2, 1, 0 maps to slots 4, 3, 2, leaving slots
                // 0 and 1 as empty circles.
                indexOfIcons = 5 - matchResults.length + i;
                icons[indexOfIcons].setImageResource(0);
                icons[indexOfIcons].setImageDrawable(null);
                if (i > (matchResults.length - 1)) {
                    icons[indexOfIcons].setImageResource(R.drawable.shape_last_matches_circle_non_data);
                } else {
                    switch (matchResults[i]) {
                        case 1:
                            icons[indexOfIcons].setImageResource(R.drawable.pic_tick_greencircle_35x35);
                            break;
                        case 0:
                            icons[indexOfIcons].setImageResource(R.drawable.pic_cross_redcircle_35x35);
                            break;
                        default:
                            icons[indexOfIcons].setImageResource(R.drawable.shape_last_matches_circle_non_data);
                            break;
                    }
                }
            }

            // Both chips start hidden and are shown only for non-null dates; INVISIBLE rather than
            // GONE keeps their space in the layout.
            binding.lastXMatchesDateFrom.setVisibility(View.INVISIBLE);
            binding.lastXMatchesDateTo.setVisibility(View.INVISIBLE);
            String dateToText = "";
            String dateFromText = "";

            if (dateFrom != null) {
                dateFromText =  DateTimeUtils.getFormattedDateWithMonth(dateFrom, "yyyy-MM-dd'T'HH:mm:ss");
                binding.lastXMatchesDateFrom.setText(dateFromText);
                binding.lastXMatchesDateFrom.setVisibility(View.VISIBLE);
            }

            if (dateTo != null) {
                dateToText = DateTimeUtils.getFormattedDateWithMonth(dateTo, "yyyy-MM-dd'T'HH:mm:ss");
                binding.lastXMatchesDateTo.setText(dateToText);
                binding.lastXMatchesDateTo.setVisibility(View.VISIBLE);
            }

            // One result shows only the to-date. Fewer than five results with differing dates show
            // "from - to" in the to chip. Equal dates show the to-date after the played-in prefix.
            // All other cases, including a null date, leave the chips as set above.
            if (matchResults.length == 1) {
                binding.lastXMatchesDateFrom.setVisibility(View.INVISIBLE);
            } else if (matchResults.length < 5 && !dateToText.equals(dateFromText) && dateTo != null && dateFrom != null) {
                dateFromText +=  " - " + dateToText;
                binding.lastXMatchesDateTo.setText(dateFromText);
                binding.lastXMatchesDateFrom.setVisibility(View.INVISIBLE);
            } else if (dateToText.equals(dateFromText) && dateTo != null && dateFrom != null) {
                dateToText =  mContext.getString(R.string.Last5MatchesPlayedIn) + " " + dateToText;
                binding.lastXMatchesDateTo.setText(dateToText);
                binding.lastXMatchesDateFrom.setVisibility(View.INVISIBLE);
            }
        }
    }
}
