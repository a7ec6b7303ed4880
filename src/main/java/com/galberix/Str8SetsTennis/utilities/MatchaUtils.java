/*
 * Supports the Matcha ranking screens with static helpers that keep no state of their own. They
 * map level names to colours and fill ranking header views for one row or a doubles and singles
 * pair. They also build the "points to next level" message from the shared level list in
 * MatchaLevelManager and store the preferred start and end times in the "str8sets_cache_user"
 * preferences. Finally, they build a fixed list of self-assessment level parameters, look up skill
 * questions, and post a player's skill answers. Posting is strictly sequential: postSkillLevels
 * stamps every answer, then addMatchaSkill sends one answer at a time and refreshes the app user
 * after the last.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.OpenFragmentSetNavigationEvent;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.local.manage.MatchaLevelManager;
import com.galberix.Str8SetsTennis.model.MatchaLevelParameter;
import com.galberix.Str8SetsTennis.model.MatchaPlayerSkill;
import com.galberix.Str8SetsTennis.model.MatchaPreferences;
import com.galberix.Str8SetsTennis.model.MatchaQuestion;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.MatchaApi;
import com.galberix.Str8SetsTennis.network.api.UserApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MatchaUtils {

    /**
     * Compares the name case-insensitively against ten fixed level names in turn, so "elite" and
     * "ELITE" both give matchaLevelElite. A null levelName throws NullPointerException because
     * equalsIgnoreCase is called on it.
     */
    public static int getMatchaLevelColorByName(String levelName, Context context) {
        if (levelName.equalsIgnoreCase("Elite")) {
            return ContextCompat.getColor(context, R.color.matchaLevelElite);
        } else if (levelName.equalsIgnoreCase("Senior")) {
            return ContextCompat.getColor(context, R.color.matchaLevelSenior);
        } else if (levelName.equalsIgnoreCase("Experienced")) {
            return ContextCompat.getColor(context, R.color.matchaLevelExperienced);
        } else if (levelName.equalsIgnoreCase("Proficient")) {
            return ContextCompat.getColor(context, R.color.matchaLevelProficient);
        } else if (levelName.equalsIgnoreCase("Intermediate")) {
            return ContextCompat.getColor(context, R.color.matchaLevelIntermediate);
        } else if (levelName.equalsIgnoreCase("Talented")) {
            return ContextCompat.getColor(context, R.color.matchaLevelTalented);
        } else if (levelName.equalsIgnoreCase("Recreational")) {
            return ContextCompat.getColor(context, R.color.matchaLevelRecreational);
        } else if (levelName.equalsIgnoreCase("Beginner")) {
            return ContextCompat.getColor(context, R.color.matchaLevelBeginner);
        } else if (levelName.equalsIgnoreCase("Rookie")) {
            return ContextCompat.getColor(context, R.color.matchaLevelRookie);
        } else if (levelName.equalsIgnoreCase("Novice")) {
            return ContextCompat.getColor(context, R.color.matchaLevelNovice);
        }
        // Any name not listed above, including an empty string, gets the app's green colour.
        return ContextCompat.getColor(context, R.color.str8Green);
    }

    // If two matcha levels have the same points, the later one in the list is returned
    private static Pair<MatchaLevel, Integer> getNextMatchaLevelHigher(int matchaPoints) {
        MatchaLevel higherLevel = null;
        // Acts as a sentinel: if no level's minimum is above matchaPoints, the pair returned is
        // (null, 99999). A level more than 99999 points above is never picked.
        int smallestDiff = 99999;
        List<MatchaLevel> levels = MatchaLevelManager.getInstance().getMatchaLevels();
        for (MatchaLevel level : levels) {
            int diff = level.getMinPoints() - matchaPoints;
            // diff > 0 keeps only levels strictly above the current points, so a level whose
            // minimum equals the points is skipped. With 120 points and minimums 100, 150 and 200,
            // the diffs are -20, 30 and 80, so the level at 150 is returned with 30.
            if (diff <= smallestDiff && diff > 0) {
                smallestDiff = diff;
                higherLevel = level;
            }
        }
        return new Pair<>(higherLevel, smallestDiff);
    }

    /**
     * Fills a single ranking header. rankingLevel must be non-null and have a GradientDrawable
     * background, or the cast below throws. rankingPoints and rankingPrefix may be null and are
     * then skipped. drawUnderline chooses between the underlined CharSequence and the plain string
     * for the points view.
     */
    public static void setupMatchaRankingHeader(Context context, TextView rankingPoints, TextView rankingLevel, TextView rankingPrefix, MatchaLevel level, int points, boolean drawUnderline) {
        // Both start empty, so a level with zero or negative points shows a blank points view
        // rather than "0".
        String pointsStr = "";
        CharSequence pointsText = FormattingUtils.getUnderlinedString("");
        // With no level, the points view shows the NotSetup text, the badge reads NoRanking on
        // light purple, and the prefix is hidden.
        if (level == null) {
            pointsStr = context.getResources().getString(R.string.NotSetup);
            pointsText = FormattingUtils.getUnderlinedString(pointsStr);
            rankingLevel.setText(context.getResources().getText(R.string.NoRanking));
            ((GradientDrawable) rankingLevel.getBackground()).setColor(ContextCompat.getColor(context, R.color.matchaLightPurple));
            if (rankingPrefix != null) {
                rankingPrefix.setVisibility(View.GONE);
            }
        } else {
            if (points > 0) {
                pointsStr = String.valueOf(points);
                pointsText = FormattingUtils.getUnderlinedString(pointsStr);
            }
            rankingLevel.setText(level.getNameWithNumber());
            ((GradientDrawable) rankingLevel.getBackground()).setColor(getMatchaLevelColorByName(level.getName(), context));
            if (rankingPrefix != null) {
                rankingPrefix.setVisibility(View.VISIBLE);
            }
            // Only this branch forces the level badge visible; the null branch leaves its
            // visibility as it was.
            rankingLevel.setVisibility(View.VISIBLE);
        }

        if (rankingPoints != null) {
            rankingPoints.setText(drawUnderline ? pointsText : pointsStr);
        }
    }

    /**
     * Fills a two-row header for doubles and singles. Every view parameter may be null and is then
     * skipped. A row is shown only when its level record has a non-empty name. Its points label
     * appears only when its points are above zero, e.g. 250 becomes "250 " followed by the Points
     * string.
     */
    public static void setupMatchaRankingHeader(Context context, TextView doublesPoints, TextView doublesLevel, TextView doublesLevelContainer, MatchaLevel doublesLevelRecord, ImageView doublesLevelIcon, int points,
                                                TextView singlesPoints, TextView singlesLevel, TextView singlesLevelContainer,  MatchaLevel singlesLevelRecord, ImageView singlesLevelIcon, int singlePoints, boolean drawUnderline) {

        // All eight views are hidden first so the steps below only have to turn on what applies,
        // and a reused view keeps nothing from an earlier call.
        if (doublesPoints != null) { doublesPoints.setVisibility(View.GONE); }
        if (doublesLevel != null) { doublesLevel.setVisibility(View.GONE); }
        if (doublesLevelContainer != null) { doublesLevelContainer.setVisibility(View.GONE); }
        if (doublesLevelIcon != null) { doublesLevelIcon.setVisibility(View.GONE); }
        if (singlesPoints != null) { singlesPoints.setVisibility(View.GONE); }
        if (singlesLevel != null) { singlesLevel.setVisibility(View.GONE); }
        if (singlesLevelContainer != null) { singlesLevelContainer.setVisibility(View.GONE); }
        if (singlesLevelIcon != null) { singlesLevelIcon.setVisibility(View.GONE); }

        // With neither record, only the doubles level and points views carry the NoRanking and
        // NotSetup texts; the singles row stays hidden, and the early return skips the row logic
        // below.
        if (doublesLevelRecord == null && singlesLevelRecord == null) {
            String pointsStr = context.getResources().getString(R.string.NotSetup);
            CharSequence pointsText = FormattingUtils.getUnderlinedString(pointsStr);

            if (doublesLevel != null) {
                doublesLevel.setText(context.getResources().getText(R.string.NoRanking));
                ((GradientDrawable) doublesLevel.getBackground()).setColor(ContextCompat.getColor(context, R.color.matchaLightPurple));
                doublesLevel.setVisibility(View.VISIBLE);
            }
            if (doublesPoints != null) {
                doublesPoints.setVisibility(View.VISIBLE);
                doublesPoints.setText(drawUnderline ? pointsText : pointsStr);
            }
            return;
        }

        // Guards against a null record or name; the empty-name check is done at the singles block,
        // where getName() is then safe to call.
        boolean displaySingles = (singlesLevelRecord != null && singlesLevelRecord.getName() != null);

        // A null doubles record with a named singles record hides the doubles row and still shows
        // the singles row below.
        if (doublesLevelRecord != null && doublesLevelRecord.getName() != null && !doublesLevelRecord.getName().equalsIgnoreCase("")) {

            if (doublesLevelIcon != null) { doublesLevelIcon.setVisibility(View.VISIBLE); }
            // With zero or negative points the points view stays hidden while the level badge and
            // icon are still shown.
            if (points > 0) {
                String pointsStr = points + " " + context.getString(R.string.Points);
                CharSequence pointsText = FormattingUtils.getUnderlinedString(pointsStr);
                if (doublesPoints != null) {
                    doublesPoints.setText(drawUnderline ? pointsText : pointsStr);
                    doublesPoints.setVisibility(View.VISIBLE);
                }
            }
            if (doublesLevel != null) {
                doublesLevel.setText(doublesLevelRecord.getNameWithNumber());
                ((GradientDrawable) doublesLevel.getBackground()).setColor(getMatchaLevelColorByName(doublesLevelRecord.getName(), context));
                doublesLevel.setVisibility(View.VISIBLE);
            }
            if (doublesLevelContainer != null) {
                doublesLevelContainer.setVisibility(View.VISIBLE);
            }
        }

        // displaySingles is evaluated first, so getName() is never called on a null record here.
        if (displaySingles && !singlesLevelRecord.getName().equalsIgnoreCase("")) {
            if (singlesLevelIcon != null) { singlesLevelIcon.setVisibility(View.VISIBLE); }
            if (singlePoints > 0) {
                String pointsStr = singlePoints + " " + context.getString(R.string.Points);
                CharSequence pointsText = FormattingUtils.getUnderlinedString(pointsStr);
                if (singlesPoints != null) {
                    singlesPoints.setText(drawUnderline ? pointsText : pointsStr);
                    singlesPoints.setVisibility(View.VISIBLE);
                }
            }
            if (singlesLevel != null) {
                singlesLevel.setText(singlesLevelRecord.getNameWithNumber());
                ((GradientDrawable) singlesLevel.getBackground()).setColor(getMatchaLevelColorByName(singlesLevelRecord.getName(), context));
                singlesLevel.setVisibility(View.VISIBLE);
            }
            if (singlesLevelContainer != null) {
                singlesLevelContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null level gives the no-ranking message. Otherwise the next level is found from the points
     * alone, and the given level is only tested for null. When no higher level exists the result
     * is an empty string. For 30 points short of "Senior" the text is Part1, " 30 ", the plural
     * part, " \"Senior\".", then " " and GoodLuck.
     */
    public static String getMatchaPointsToNextLevelText(Context context, MatchaLevel myMatchaLevel, int myMatchaPoints) {
        String matchaText = "";
        if (myMatchaLevel == null) {
            matchaText = context.getResources().getText(R.string.MatchaNoRankingMessage).toString();
        } else {
            Pair<MatchaLevel, Integer> nextLevelInfo = getNextMatchaLevelHigher(myMatchaPoints);
            if (nextLevelInfo.first != null) {
                String part1 = context.getResources().getText(R.string.MatchaLevelGoal_Part2).toString();
                // The singular wording is used only when exactly one point is missing; the boxed
                // comparison is used because second is an Integer.
                String part2 = Integer.valueOf(1).equals(nextLevelInfo.second) ? context.getString(R.string.MatchaLevelGoal_Part2SinglePoint) : part1;
                matchaText = context.getResources().getText(R.string.MatchaLevelGoal_Part1).toString() + " " + nextLevelInfo.second + " " + part2 + " \""
                        + nextLevelInfo.first.getName() + "\"" + ".";
                matchaText += " " + context.getResources().getText(R.string.GoodLuck);
            }
        }
        return matchaText;
    }



    /**
     * Reads both times from the user cache. Only when both stored values are 0 are they replaced
     * by the resource defaults, so a pair stored as 0 and 0 cannot be told apart from the default.
     * If only one value is 0, both are returned as stored.
     */
    public static Pair<Integer, Integer> getPreferencesStartEndTime() {
        int startTime = SharedPreferencesManager.getInt("str8sets_cache_user", "MatchaPrefStartTime");
        int endTime = SharedPreferencesManager.getInt("str8sets_cache_user", "MatchaPrefEndTime");

        if (startTime == 0 && endTime == 0) {
            Context context = ApplicationManager.getContext();
            startTime = context.getResources().getInteger(R.integer.const_matchaPreferenceDefaultStartTime);
            endTime = context.getResources().getInteger(R.integer.const_matchaPreferenceDefaultEndTime);
        }
        return new Pair<>(startTime, endTime);
    }
    /**
     * Writes to the same two keys getPreferencesStartEndTime reads, storing the earliest start as
     * the start time and the latest start as the end time; prefs must not be null.
     */
    public static void savePreferencesStartEndTime(MatchaPreferences prefs) {

        SharedPreferencesManager.saveInt("str8sets_cache_user", "MatchaPrefStartTime", prefs.getEarliestStartTime());
        SharedPreferencesManager.saveInt("str8sets_cache_user", "MatchaPrefEndTime", prefs.getLatestStartTime());
    }



    /**
     * Builds a new list on every call with eight entries, ordered 1 to 8 as added. Ids are fixed
     * strings, and names and descriptions come from string resources. Only Advanced, Intermediate
     * and Recreational require skills and carry a min/max point range. Elite, Beginner and New to
     * Tennis set SubmitAllSkillsSame to true.
     */
    public static List<MatchaLevelParameter> getMatchaLevelParameters(Context context) {
        List<MatchaLevelParameter> parameters = new ArrayList<>();

        MatchaLevelParameter parameter = new MatchaLevelParameter();
        parameter.setLevelId("Professional");
        parameter.setLevelName(context.getResources().getString(R.string.MatchaLevelNameProfessional));
        parameter.setLevelDescription(context.getResources().getString(R.string.MatchaLevelDescriptionProfessional));
        parameter.setSubmitAllSkillsSame(false);
        parameter.setInitialLevelPoints(7.0);
        parameter.setRequireSkills(false);
        parameter.setOrdering(1);
        parameters.add(parameter);

        parameter = new MatchaLevelParameter();
        parameter.setLevelId("Elite");
        parameter.setLevelName(context.getResources().getString(R.string.MatchaLevelNameElite));
        parameter.setLevelDescription(context.getResources().getString(R.string.MatchaLevelDescriptionElite));
        parameter.setSubmitAllSkillsSame(true);
        parameter.setInitialLevelPoints(6.0);
        parameter.setRequireSkills(false);
        parameter.setOrdering(2);
        parameters.add(parameter);

        parameter = new MatchaLevelParameter();
        // USTA sets no initial, minimum or maximum points, so those keep whatever
        // MatchaLevelParameter holds by default.
        parameter.setLevelId("USTA");
        parameter.setLevelName(context.getResources().getString(R.string.MatchaLevelNameUSTA));
        parameter.setLevelDescription(context.getResources().getString(R.string.MatchaLevelDescriptionUSTA));
        parameter.setSubmitAllSkillsSame(false);
        parameter.setRequireSkills(false);
        parameter.setOrdering(3);
        parameters.add(parameter);

        parameter = new MatchaLevelParameter();
        parameter.setLevelId("Advanced");
        parameter.setLevelName(context.getResources().getString(R.string.MatchaLevelNameAdvanced));
        parameter.setLevelDescription(context.getResources().getString(R.string.MatchaLevelDescriptionAdvanced));
        parameter.setSubmitAllSkillsSame(false);
        parameter.setInitialLevelPoints(5.0);
        parameter.setMaxLevelPoints(5.5);
        parameter.setMinLevelPoints(4.5);
        parameter.setRequireSkills(true);
        parameter.setOrdering(4);
        parameters.add(parameter);

        parameter = new MatchaLevelParameter();
        parameter.setLevelId("Intermediate");
        parameter.setLevelName(context.getResources().getString(R.string.MatchaLevelNameIntermediate));
        parameter.setLevelDescription(context.getResources().getString(R.string.MatchaLevelDescriptionIntermediate));
        parameter.setSubmitAllSkillsSame(false);
        parameter.setInitialLevelPoints(3.5);
        parameter.setMaxLevelPoints(4.5);
        parameter.setMinLevelPoints(2.5);
        parameter.setRequireSkills(true);
        parameter.setOrdering(5);
        parameters.add(parameter);

        parameter = new MatchaLevelParameter();
        parameter.setLevelId("Recreational");
        parameter.setLevelName(context.getResources().getString(R.string.MatchaLevelNameRecreational));
        parameter.setLevelDescription(context.getResources().getString(R.string.MatchaLevelDescriptionRecreational));
        parameter.setSubmitAllSkillsSame(false);
        parameter.setInitialLevelPoints(2.5);
        parameter.setMaxLevelPoints(3.5);
        parameter.setMinLevelPoints(2.0);
        parameter.setRequireSkills(true);
        parameter.setOrdering(6);
        parameters.add(parameter);

        parameter = new MatchaLevelParameter();
        parameter.setLevelId("Beginner");
        parameter.setLevelName(context.getResources().getString(R.string.MatchaLevelNameBeginner));
        parameter.setLevelDescription(context.getResources().getString(R.string.MatchaLevelDescriptionBeginner));
        parameter.setSubmitAllSkillsSame(true);
        parameter.setInitialLevelPoints(1.5);
        parameter.setRequireSkills(false);
        parameter.setOrdering(7);
        parameters.add(parameter);

        parameter = new MatchaLevelParameter();
        parameter.setLevelId("New to Tennis");
        parameter.setLevelName(context.getResources().getString(R.string.MatchaLevelNameNewToTennis));
        parameter.setLevelDescription(context.getResources().getString(R.string.MatchaLevelDescriptionNewToTennis));
        parameter.setSubmitAllSkillsSame(true);
        parameter.setInitialLevelPoints(1.0);
        parameter.setRequireSkills(false);
        parameter.setOrdering(8);
        parameters.add(parameter);

        return parameters;
    }
    /**
     * Rebuilds the full list from the application context and returns the first entry whose id
     * matches exactly, with case counting. An unknown or null id returns null.
     */
    public static MatchaLevelParameter getLevelParametersForId(String levelId) {
        List<MatchaLevelParameter> params = MatchaUtils.getMatchaLevelParameters(ApplicationManager.getContext());
        for (MatchaLevelParameter p : params) {
            if (p.getLevelId().equals(levelId)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Returns the first question whose skill id equals questionId and whose level equals level
     * with exact double comparison, so 3.5 matches only a stored 3.5. A null or empty list, or no
     * match, returns null.
     */
    public static MatchaQuestion getMatchaSkillsQuestionForLevel(List<MatchaQuestion> allQuestions, long questionId, double level) {
        if (allQuestions != null && !allQuestions.isEmpty()) {
            for (MatchaQuestion q : allQuestions) {
                if (q.getSkill().getId() == questionId && q.getLevel() == level) {
                    return q;
                }
            }
        }
        return null;
    }

    /**
     * Shows a progress dialog, sets every answer's level to initialLevel and its player to the app
     * player, then starts the posting chain at index 0. The chain starts only when the list is not
     * empty.
     */
    public static void postSkillLevels(double initialLevel, List<MatchaPlayerSkill> questionAnswers, Activity activity) {
        ProgressDialog progressIndicator = CustomActivityIndicatorDialog.getCustomActivityIndicator(activity);
        progressIndicator.show();

        for (int i = 0; i < questionAnswers.size(); i++) {
            MatchaPlayerSkill mps = questionAnswers.get(i);
            mps.setLevel(initialLevel);
            mps.setPlayer(User.getAppPlayer());
        }
        if (!questionAnswers.isEmpty()) {
            addMatchaSkill(questionAnswers.get(0), progressIndicator, activity, 0, questionAnswers);
        }
    }

    /**
     * Posts one skill on the io scheduler and handles the result on the main thread, so the
     * dialog, the toast and the events run on the UI thread. Each success starts the next post, so
     * the answers reach the server in list order, one at a time.
     */
    private static void addMatchaSkill(MatchaPlayerSkill mps, ProgressDialog progressIndicator, Activity activity, int skillNo, List<MatchaPlayerSkill> questionAnswers) {
        if (mps == null) { return; }

        MatchaApi.getAPI().addMatchaSkill(mps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MatchaPlayerSkill>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        // no op
                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull MatchaPlayerSkill savedMps) {
                        // The saved skill returned by the server, not the local copy, is added to
                        // the app player.
                        User.getAppPlayer().addMatchaPlayerSkill(savedMps);
                        // With three answers, indexes 0 and 1 post the next one, and index 2 moves
                        // on to refreshing the user.
                        if (skillNo < (questionAnswers.size()-1)) {
                            addMatchaSkill(questionAnswers.get(skillNo + 1), progressIndicator, activity, skillNo + 1, questionAnswers);
                        } else {
                            // We are done here. Update the user in the cache and send them along
                            UserApi.getAPI().getUser()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<ApiGenericResponse<User>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            // no op
                                        }

                                        @Override
                                        public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull ApiGenericResponse<User> userApiGenericResponse) {
                                            progressIndicator.dismiss();
                                            // Only the first result is used as the refreshed app
                                            // user.
                                            User u = userApiGenericResponse.getResults().get(0);
                                            User.setAppUser(u);
                                            // HOME is posted before MATCHA, and subscribers
                                            // receive them in that order.
                                            EventBus.getDefault().post(new OpenFragmentSetNavigationEvent("HOME"));
                                            EventBus.getDefault().post(new OpenFragmentSetNavigationEvent("MATCHA"));

                                            // The country patch runs only after the app user has
                                            // been replaced with the refreshed one.
                                            PlayerAndContactUtils.patchPlayerCountryIfRequired();
                                        }

                                        @Override
                                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                            progressIndicator.dismiss();
                                            UserInterfaceUtils.showToast(activity.getString(R.string.ErrorMatchaPostSkillStatements));
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // A failure stops the chain: later answers are not posted, and answers
                        // already saved stay saved and remain on the app player.
                        progressIndicator.dismiss();
                        UserInterfaceUtils.showToast(activity.getString(R.string.ErrorMatchaPostSkillStatements));
                    }
                });
    }

    /**
     * Returns a new array of thirteen strings, from "1.0" to "7.0" in steps of 0.5.
     */
    public static String[] getUSTALevelsAsStringArray() {
        return new String[]{"1.0", "1.5", "2.0", "2.5", "3.0", "3.5", "4.0", "4.5", "5.0", "5.5", "6.0", "6.5", "7.0"};
    }
}
