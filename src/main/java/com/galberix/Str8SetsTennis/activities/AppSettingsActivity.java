/*
 * Shows the settings screen: a toolbar with an up arrow and a SettingsFragment. The fragment is
 * given this activity, the package name and the app version before it is attached. When the screen
 * is closing, onPause asks the fragment to save pending changes once.
 */
package com.galberix.Str8SetsTennis.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.AppSettingsLayoutBinding;
import com.galberix.Str8SetsTennis.fragments.SettingsFragment;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

public class AppSettingsActivity extends AppCompatActivity {

    private SettingsFragment mSettingsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettingsLayoutBinding binding = AppSettingsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.Settings));
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.toolbarProfile, R.color.toolbarProfileText, R.color.toolbarProfileText, this, this, false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        // the fragment reads these when it creates its preferences
        mSettingsFragment = new SettingsFragment();
        // The fields are set before the transaction below, so they are in place before the
        // fragment can use them.
        mSettingsFragment.activity = this;
        mSettingsFragment.packageName = getPackageName();
        try {
            mSettingsFragment.version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, only the error is logged; the screen still opens and version
            // keeps the fragment's own value.
            Log.e("Str8_AppSettings", "Cannot read the app version: " + e.getMessage());
        }
        getSupportFragmentManager().beginTransaction().replace(binding.appSettingsFrame.getId(), mSettingsFragment).commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // save the settings the user changed when leaving the screen
        if (isFinishing() && mSettingsFragment.updateOnClose) {
            // The flag is cleared before saving, so a later onPause does not repeat the save
            // unless something sets the flag again.
            mSettingsFragment.updateOnClose = false;
            mSettingsFragment.updateSettings(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, which is handled like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
