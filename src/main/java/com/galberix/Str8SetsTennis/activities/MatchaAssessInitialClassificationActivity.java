package com.galberix.Str8SetsTennis.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.MatchaInitialClassificationAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.MatchaAssessInitialClassificationLayoutBinding;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

public class MatchaAssessInitialClassificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MatchaAssessInitialClassificationLayoutBinding binding = MatchaAssessInitialClassificationLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UserInterfaceUtils.setBackgroundResourceForLayout(binding.matchaInitialClassBackgroundImage,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHA"));
        binding.mainToolbarInclude.mainToolbar.setTitle(getString(R.string.mainHeadingMatcha));
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.transparent,
                android.R.color.white, android.R.color.white, getBaseContext(), this, false);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Step 1 of the assessment: pick the level that describes the player best
        binding.matchaInitialClassProgress.setMax(3);
        binding.matchaInitialClassProgress.setProgress(1);

        BaseRecyclerViewController brvController = new BaseRecyclerViewController(binding.matchaInitialClassBaseRecyclerViewLayout, 0);
        brvController.setReturningViewTop(binding.matchaInitialClassTopQuickReturnLayout, 0, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.matchaInitialClassBaseRecyclerViewLayout.baseRecyclerViewLayout.setLayoutManager(layoutManager);
        binding.matchaInitialClassBaseRecyclerViewLayout.baseRecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
        binding.matchaInitialClassBaseRecyclerViewLayout.baseRecyclerViewLayout.setAdapter(
                new MatchaInitialClassificationAdapter(MatchaUtils.getMatchaLevelParameters(this), this));
        binding.matchaInitialClassBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer.setEnabled(false);
        brvController.showRecyclerView();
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
