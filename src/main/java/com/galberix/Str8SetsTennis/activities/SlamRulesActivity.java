/*
 * Shows a screen of rules text: onCreate inflates the view binding, styles the toolbar and
 * installs it as the support action bar with an up arrow, then setupForm fills three text views
 * from HTML string resources. Tapping the up arrow runs the back behaviour and closes the screen,
 * while other menu items go to the superclass.
 */
package com.galberix.Str8SetsTennis.activities;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SlamRulesLayoutBinding;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.Objects;

public class SlamRulesActivity extends AppCompatActivity {

    private SlamRulesLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SlamRulesLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar title comes from an empty-string resource and the action bar title is hidden
        // below, so only the logo identifies the screen.
        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EmptyString));
        binding.mainToolbarInclude.mainToolbar.setLogo(R.drawable.ic_slam_logo_reversed_padded);

        UserInterfaceUtils.setToolbarColour(
                binding.mainToolbarInclude.mainToolbar, R.color.str8Green1000, R.color.textWhite, R.color.textWhite,
                getBaseContext(), this, false);
        // The getSupportActionBar calls below rely on this call having run first.
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);

        Objects.requireNonNull(SlamRulesActivity.this.getSupportActionBar()).setDisplayShowTitleEnabled(false);

        ActionBar ab = SlamRulesActivity.this.getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        setupForm();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // This is the item id the up arrow sends once setDisplayHomeAsUpEnabled is on.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupForm() {
        // Html.fromHtml turns each string resource's markup into styled Spanned text, so tags show
        // as formatting rather than as literal text.
        Spanned content = Html.fromHtml(getResources()
                .getString(R.string.SlamFanRulesQuickOverviewContent));
        binding.slamRulesQuickOverviewContent.setText(content);

        content = Html.fromHtml(getResources()
                .getString(R.string.SlamFanRulesPickingWinnersContent));
        binding.slamRulesPickingWinnersContent.setText(content);

        content = Html.fromHtml(getResources()
                .getString(R.string.SlamFanRulesElite16Content));
        binding.slamRulesElite16Content.setText(content);
    }
}
