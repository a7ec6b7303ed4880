package com.galberix.Str8SetsTennis.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.MatchaAssessSkillStatementActivityBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.local.manage.PlayerManager;
import com.galberix.Str8SetsTennis.model.MatchaLevelParameter;
import com.galberix.Str8SetsTennis.model.MatchaPlayerSkill;
import com.galberix.Str8SetsTennis.model.MatchaQuestion;
import com.galberix.Str8SetsTennis.network.api.MatchaApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class MatchaAssessSkillStatementActivity extends AppCompatActivity {

    private static final double LEVEL_STEP = 0.5;

    private MatchaAssessSkillStatementActivityBinding binding;
    private MatchaLevelParameter mLevelParameter;
    private List<MatchaPlayerSkill> mSkills;
    private List<MatchaQuestion> mQuestions;
    private double[] mLevels;
    private int mSkillIndex;
    private double mCurrentLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MatchaAssessSkillStatementActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UserInterfaceUtils.setBackgroundResourceForLayout(binding.matchaSkillStatementBackgroundImage,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHA"));
        binding.mainToolbarInclude.mainToolbar.setTitle(getString(R.string.mainHeadingMatcha));
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.transparent,
                android.R.color.white, android.R.color.white, getBaseContext(), this, false);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        if (binding.matchaSkillStatementText.getChildCount() == 0) {
            binding.matchaSkillStatementText.setFactory(() -> new TextView(this));
        }

        mLevelParameter = MatchaUtils.getLevelParametersForId(getIntent().getStringExtra("LevelName"));
        mSkills = PlayerManager.getInstance().getAllMatchaSkillsForPlayer();
        if (mLevelParameter == null || mSkills.isEmpty()) {
            UserInterfaceUtils.showToast(getString(R.string.ErrorCompletingAction));
            finish();
            return;
        }
        mLevels = new double[mSkills.size()];

        binding.matchaSkillStatementAgreeButton.setOnClickListener(v -> answerSkill());
        binding.matchaSkillStatementDisagreeBetterButton.setOnClickListener(v -> changeLevel(LEVEL_STEP));
        binding.matchaSkillStatementDisagreeWorseButton.setOnClickListener(v -> changeLevel(-LEVEL_STEP));
        binding.matchaSkillStatementRestartSkillButton.setOnClickListener(v -> showSkill(mSkillIndex));

        loadQuestions();
    }

    private void loadQuestions() {
        ProgressDialog pd = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        pd.show();
        MatchaApi.getAPI().getMatchaQuestions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ApiGenericResponse<MatchaQuestion>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull Response<ApiGenericResponse<MatchaQuestion>> response) {
                        pd.dismiss();
                        if (!response.isSuccessful() || response.body() == null) {
                            onError(new Exception("HTTP " + response.code()));
                            return;
                        }
                        mQuestions = response.body().getResults();
                        showSkill(0);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        pd.dismiss();
                        UserInterfaceUtils.showToast(getString(R.string.ErrorCompletingAction));
                        finish();
                    }
                });
    }

    // Start a skill at the level's initial points
    private void showSkill(int index) {
        mSkillIndex = index;
        mCurrentLevel = mLevelParameter.getInitialLevelPoints();
        MatchaPlayerSkill skill = mSkills.get(index);
        binding.matchaSkillStatementSkillHeading.setText((index + 1) + " / " + mSkills.size());
        binding.matchaSkillStatementSkillNameHeading.setText(skill.getSkill().getName());
        binding.matchaSkillStatementProgress.setMax(mSkills.size());
        binding.matchaSkillStatementProgress.setProgress(index);
        if (getQuestion(mCurrentLevel) == null) {
            answerSkill();
            return;
        }
        showStatement();
    }

    private MatchaQuestion getQuestion(double level) {
        return MatchaUtils.getMatchaSkillsQuestionForLevel(mQuestions, mSkills.get(mSkillIndex).getSkill().getId(), level);
    }

    private void showStatement() {
        binding.matchaSkillStatementText.setText(getQuestion(mCurrentLevel).getQuestion());
        double better = mCurrentLevel + LEVEL_STEP;
        double worse = mCurrentLevel - LEVEL_STEP;
        binding.matchaSkillStatementDisagreeBetterButton.setVisibility(
                better <= mLevelParameter.getMaxLevelPoints() && getQuestion(better) != null ? View.VISIBLE : View.GONE);
        binding.matchaSkillStatementDisagreeWorseButton.setVisibility(
                worse >= mLevelParameter.getMinLevelPoints() && getQuestion(worse) != null ? View.VISIBLE : View.GONE);
    }

    private void changeLevel(double step) {
        mCurrentLevel += step;
        showStatement();
    }

    // The player agrees with the statement: keep this level for the skill
    private void answerSkill() {
        mLevels[mSkillIndex] = mCurrentLevel;
        if (mSkillIndex < mSkills.size() - 1) {
            showSkill(mSkillIndex + 1);
            return;
        }
        double total = 0;
        for (double level : mLevels) {
            total += level;
        }
        binding.matchaSkillStatementProgress.setProgress(mSkills.size());
        MatchaUtils.postSkillLevels(total / mLevels.length, mSkills, this);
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
