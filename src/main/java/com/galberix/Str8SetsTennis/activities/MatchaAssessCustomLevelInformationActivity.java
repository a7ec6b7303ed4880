package com.galberix.Str8SetsTennis.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.MatchaAssessCustomLevelLayoutBinding;
import com.galberix.Str8SetsTennis.local.manage.PlayerManager;
import com.galberix.Str8SetsTennis.model.MatchaLevelParameter;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

public class MatchaAssessCustomLevelInformationActivity extends AppCompatActivity {

    private MatchaAssessCustomLevelLayoutBinding binding;
    private MatchaLevelParameter mLevelParameter;
    private boolean mIsUSTA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MatchaAssessCustomLevelLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UserInterfaceUtils.setBackgroundResourceForLayout(binding.matchaMyLevelBackgroundImage,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHA"));
        binding.mainToolbarInclude.mainToolbar.setTitle(getString(R.string.mainHeadingMatcha));
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.transparent,
                android.R.color.white, android.R.color.white, getBaseContext(), this, false);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        mLevelParameter = MatchaUtils.getLevelParametersForId(getIntent().getStringExtra("LevelName"));
        if (mLevelParameter == null) {
            finish();
            return;
        }
        binding.matchaMyLevelProgress.setMax(3);
        binding.matchaMyLevelProgress.setProgress(2);
        binding.matchaMyLevelHeading.setText(mLevelParameter.getLevelName());
        binding.matchaMyLevelInfoText.setText(mLevelParameter.getLevelDescription());

        // A USTA player picks their NTRP rating, other levels describe their ranking
        mIsUSTA = "USTA".equals(mLevelParameter.getLevelId());
        binding.matchaMyLevelUSTADropdown.setVisibility(mIsUSTA ? View.VISIBLE : View.GONE);
        binding.matchaMyLevelTextField.setVisibility(mIsUSTA ? View.GONE : View.VISIBLE);
        if (mIsUSTA) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, MatchaUtils.getUSTALevelsAsStringArray());
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.matchaMyLevelUSTADropdown.setAdapter(adapter);
        }

        binding.matchaMyLevelFinishSetupButton.setOnClickListener(v -> finishSetup());
    }

    private void finishSetup() {
        double level = mLevelParameter.getInitialLevelPoints();
        if (mIsUSTA) {
            level = Double.parseDouble((String) binding.matchaMyLevelUSTADropdown.getSelectedItem());
        } else if (binding.matchaMyLevelTextField.getText().toString().trim().isEmpty()) {
            UserInterfaceUtils.showToast(getString(R.string.PleaseProvideDataForAllCompulsoryFields));
            return;
        }
        UserInterfaceUtils.hideKeyboard(this);
        MatchaUtils.postSkillLevels(level, PlayerManager.getInstance().getAllMatchaSkillsForPlayer(), this);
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
