/*
 * Drives a skill rating indicator that places a crowd level and a self level along LinearLayouts
 * by layout weight, each with a coloured dot and a labelled chip. The constructor colours the dot
 * and chip backgrounds once. setHeading writes the skill name and the rating count. setValue
 * stores each level that changed, gives its dot and chip container that level as weight and sets
 * the chip label. After any change, adjustChipsForDisplay re-weights only the two chip containers,
 * so close levels stay readable while the dots keep the true levels.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SkillRatingIndicatorLayoutBinding;
import com.galberix.Str8SetsTennis.model.StatisticPlayerSkill;

import java.util.Locale;

public class SkillRatingController {
    private final SkillRatingIndicatorLayoutBinding binding;
    private final Context mContext;
    /**
     * Starting at -1 means the first setValue with any other value counts both levels as changed
     * and lays them out.
     */
    private float mLevelCrowd = -1, mLevelSelf = -1;

    public SkillRatingController(SkillRatingIndicatorLayoutBinding animationBinding, Context context) {
        binding = animationBinding;
        mContext = context;

        SetupView();
    }

    private void SetupView() {
        // Each background is cast to GradientDrawable, which throws ClassCastException for any
        // other drawable type; setColor then tints that drawable in place.
        GradientDrawable didGetCrowdLevelDot = (GradientDrawable) binding.skillRatingCrowdLevel.getBackground();
        didGetCrowdLevelDot.setColor(ContextCompat.getColor(mContext, R.color.skillRatingCrowdColour));
        GradientDrawable didGetcrowdLevelChip = (GradientDrawable) binding.skillRatingCrowdChip.getBackground();
        didGetcrowdLevelChip.setColor(ContextCompat.getColor(mContext, R.color.skillRatingCrowdColour));

        GradientDrawable didGetSelfLevelDot = (GradientDrawable) binding.skillRatingSelfLevel.getBackground();
        didGetSelfLevelDot.setColor(ContextCompat.getColor(mContext, R.color.skillRatingSelfColour));
        GradientDrawable didGetSelfLevelChip = (GradientDrawable) binding.skillRatingSelfChip.getBackground();
        didGetSelfLevelChip.setColor(ContextCompat.getColor(mContext, R.color.skillRatingSelfColour));
    }

    /**
     * Builds, for example, "FOREHAND (3 " plus the plural string plus ")" from description
     * "Forehand" and a count of 3; only a count of exactly 1 takes the singular string, so 0 is
     * plural too, and toUpperCase uses the default locale.
     */
    public void setHeading(StatisticPlayerSkill skill, long playerRatingCount) {
        String heading = skill.getDescription().toUpperCase() + " (";

        String responseText1 = mContext.getString(R.string.SkillRatingHeadingPlayersHaveRated);
        if (1 == playerRatingCount) {
            responseText1 = mContext.getString(R.string.SkillRatingHeadingPlayerHasRated);
        }
        responseText1 = responseText1 + ")";
        String responseText = playerRatingCount + " " + responseText1;
        heading = heading + responseText;
        binding.skillRatingMainHeading.setText(heading);
    }

    public void setValue(float levelCrowd, float levelSelf) {
        boolean didChange = false;

        // Exact float comparison, so passing the same value again skips the relayout and the label
        // update for that level.
        if (mLevelCrowd != levelCrowd) {
            mLevelCrowd = levelCrowd;
            didChange = true;

            // Keeps the view's current width and height and only sets the weight to the level, so
            // the dot's share of the row grows with the level; the same params object is then set
            // on the chip container as well.
            ViewGroup.LayoutParams params = binding.skillRatingCrowdLevel.getLayoutParams();
            LinearLayout.LayoutParams baseLayoutLP = new LinearLayout.LayoutParams(
                    params.width,
                    params.height,
                    mLevelCrowd);
            binding.skillRatingCrowdLevel.setLayoutParams(baseLayoutLP);
            binding.skillRatingCrowdChipLayout.setLayoutParams(baseLayoutLP);

            // Whole values print with no decimals, so 7.0 shows "7", and others with one decimal,
            // so 7.25 shows "7.3"; with the default locale the separator can be a comma.
            if (mLevelCrowd == 0F || (mLevelCrowd % 1) == 0) {
                binding.skillRatingCrowdChip.setText(String.format(Locale.getDefault(),"%.0f", mLevelCrowd));
            }
            else {
                binding.skillRatingCrowdChip.setText(String.format(Locale.getDefault(), "%.01f", mLevelCrowd));
            }
        }

        if (mLevelSelf != levelSelf) {
            mLevelSelf = levelSelf;
            didChange = true;

            ViewGroup.LayoutParams params = binding.skillRatingSelfLevel.getLayoutParams();
            LinearLayout.LayoutParams baseLayoutLP = new LinearLayout.LayoutParams(
                    params.width,
                    params.height,
                    mLevelSelf);
            binding.skillRatingSelfLevel.setLayoutParams(baseLayoutLP);
            binding.skillRatingSelfChipLayout.setLayoutParams(baseLayoutLP);

            if (mLevelSelf == 0F || (mLevelSelf % 1) == 0) {
                binding.skillRatingSelfChip.setText(String.format(Locale.getDefault(),"%.0f", mLevelSelf));
            }
            else {
                binding.skillRatingSelfChip.setText(String.format(Locale.getDefault(), "%.01f", mLevelSelf));
            }
        }

        // Chip spreading only reruns when at least one level actually changed.
        if (didChange) {
            adjustChipsForDisplay();
        }
    }

    /**
     * Works on local copies of the levels, so the stored levels and the dot weights are left as
     * they are and only the chip containers get new weights.
     */
    private void adjustChipsForDisplay() {
        boolean didAdjust = false;
        float levelSelf = mLevelSelf;
        float levelCrowd = mLevelCrowd;

        // With both levels at 0 nothing is spread apart, but the zero substitutions below still
        // set the chip weights to 1.5 and 0.8.
        boolean shouldAdjust = !(mLevelCrowd == 0 && mLevelSelf == 0);

        if (mLevelCrowd == 0) {
            levelCrowd = 1.5F;
            didAdjust = true;
        }
        if (mLevelSelf == 0) {
            levelSelf = 0.8F;
            didAdjust = true;
        }

        // Levels within one point of each other get spread apart so the chips stay readable
        float diff = Math.abs(levelSelf - levelCrowd);
        if (diff <= 1 && shouldAdjust) {
            float newLevelCrowd = mLevelCrowd;
            float newLevelSelf = mLevelSelf;

            if (mLevelCrowd != 1 && mLevelSelf != 1) {
                if (mLevelCrowd != 10 && mLevelSelf != 10) {
                    if (mLevelCrowd != mLevelSelf) {
                        // Example: crowd 6, self 5.6 gives a difference of 0.4, so the crowd chip
                        // goes to 7 and the self chip to 5.1.
                        if (diff > .5) {
                            newLevelCrowd = mLevelCrowd + 1.5F;
                            newLevelSelf = mLevelSelf - 0.5F;
                        }
                        else {
                            newLevelCrowd = mLevelCrowd + 1.0F;
                            newLevelSelf = mLevelSelf - 0.5F;
                        }
                    }
                    else {
                        newLevelCrowd = mLevelCrowd + 1.0F;
                        newLevelSelf = mLevelSelf;
                    }
                }
                else {
                    newLevelCrowd = 10F;
                    newLevelSelf = 8.8F;
                }
            }
            else {
                newLevelCrowd = 2F;
                newLevelSelf = 1F;
            }

            // Keeps weights in range: crowd 9.5 and self 9.5 would give 10.5, so the pair becomes
            // 10 and 8.8.
            if (newLevelCrowd > 10F || newLevelSelf > 10F) {
                newLevelCrowd = 10F;
                newLevelSelf = 8.8F;
            }
            // Example: crowd 0.8, self 0.3 gives 1.8 and -0.2, so the pair becomes 2.2 and 1.0.
            if (newLevelCrowd <= 0 || newLevelSelf <= 0F) {
                newLevelCrowd = 2.2F;
                newLevelSelf = 1.0F;
            }

            // The pair was built by raising the crowd and lowering the self, so when self is
            // higher the values are swapped; crowd 5, self 5.8 gives 6.5 and 5.3, ending with
            // crowd chip 5.3 and self chip 6.5.
            if (mLevelSelf > mLevelCrowd) {
                levelCrowd = newLevelSelf;
                levelSelf = newLevelCrowd;
            }
            else {
                levelCrowd = newLevelCrowd;
                levelSelf = newLevelSelf;
            }

            didAdjust = true;
        }

        // A new params object per chip container, so the dot views, which share the old object
        // from setValue, keep their weights.
        if (didAdjust) {
            ViewGroup.LayoutParams params = binding.skillRatingSelfChipLayout.getLayoutParams();
            LinearLayout.LayoutParams baseLayoutLP = new LinearLayout.LayoutParams(
                    params.width,
                    params.height,
                    levelSelf);
            binding.skillRatingSelfChipLayout.setLayoutParams(baseLayoutLP);

            params = binding.skillRatingCrowdChipLayout.getLayoutParams();
            baseLayoutLP = new LinearLayout.LayoutParams(
                    params.width,
                    params.height,
                    levelCrowd);
            binding.skillRatingCrowdChipLayout.setLayoutParams(baseLayoutLP);
        }
    }
}
