/*
 * Fills a three-part statistics view, made of a percent label and a numerator/denominator pair
 * separated by a slash, and sets its text sizes. The constructor applies the medium style. A
 * caller can switch to the larger, bold style with setupAsLargeView and then call setValues, which
 * puts the two counts in the fraction labels and formats the first count's share of their sum as a
 * percent.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.util.TypedValue;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.StatisticsPercentageWithTotalsLayoutBinding;

import java.text.NumberFormat;

public class StatisticsPercentageController {
    private final StatisticsPercentageWithTotalsLayoutBinding binding;
    private final Context mContext;

    public StatisticsPercentageController(StatisticsPercentageWithTotalsLayoutBinding binding, Context context) {
        this.binding = binding;
        mContext = context;

        setupAsMediumView();
    }

    /**
     * Enlarges all four labels and bolds the two numbers; the medium style undoes the bold by
     * setting NORMAL.
     */
    public void setupAsLargeView() {
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        binding.statisticsPercentageWithTotalsPercent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.const_statisticsPercentageLargePercentTextSize));

        binding.statisticsPercentageWithTotalsNumerator.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.const_statisticsPercentageLargeFractionTextSize));

        binding.statisticsPercentageWithTotalsDenominator.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.const_statisticsPercentageLargeFractionTextSize));
        binding.statisticsPercentageWithTotalsSlash.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.const_statisticsPercentageLargeFractionTextSize));

        binding.statisticsPercentageWithTotalsNumerator.setTypeface(null, android.graphics.Typeface.BOLD);
        binding.statisticsPercentageWithTotalsDenominator.setTypeface(null, android.graphics.Typeface.BOLD);
    }

    private void setupAsMediumView(){
        binding.statisticsPercentageWithTotalsPercent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.const_statisticsPercentageMediumPercentTextSize));

        binding.statisticsPercentageWithTotalsNumerator.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.const_statisticsPercentageMediumFractionTextSize));

        binding.statisticsPercentageWithTotalsDenominator.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.const_statisticsPercentageMediumFractionTextSize));
        binding.statisticsPercentageWithTotalsSlash.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.const_statisticsPercentageMediumFractionTextSize));

        binding.statisticsPercentageWithTotalsNumerator.setTypeface(null, android.graphics.Typeface.NORMAL);
        binding.statisticsPercentageWithTotalsDenominator.setTypeface(null, android.graphics.Typeface.NORMAL);
    }

    /**
     * The percent is the numerator's share of numerator plus denominator, not their ratio.
     * Example: 3 and 1 give a total of 4 and 0.75, shown as 75% in the default locale's percent
     * format.
     */
    public void setValues(long numeratorFixed, long denomenatorFixed) {
        long total = numeratorFixed + denomenatorFixed;
        String formattedPerecent = "-";

        // A total of zero or less leaves the percent as "-" and avoids dividing by zero.
        if (total > 0) {
            float perecent = numeratorFixed * 1.0f / total;

            NumberFormat percentFormat = NumberFormat.getPercentInstance();
            // With zero fraction digits the value is rounded to a whole percent, so 2 of 3 shows
            // as 67%.
            percentFormat.setMaximumFractionDigits(0);  //Don't show decimals

            formattedPerecent = percentFormat.format(perecent);
        }

        // Each count shows "-" only when it and the total are both zero or less. Example: 0 and 5
        // give "0", "5" and 0%, while 0 and 0 give "-" for all three labels.
        String formattedNumerator = (numeratorFixed <= 0) && (total <= 0) ? "-" : String.valueOf(numeratorFixed);
        String formattedDenomenator = (denomenatorFixed <= 0) && (total <= 0) ? "-" : String.valueOf(denomenatorFixed);

        binding.statisticsPercentageWithTotalsPercent.setText(formattedPerecent);
        binding.statisticsPercentageWithTotalsNumerator.setText(formattedNumerator);
        binding.statisticsPercentageWithTotalsDenominator.setText(formattedDenomenator);
    }
}
