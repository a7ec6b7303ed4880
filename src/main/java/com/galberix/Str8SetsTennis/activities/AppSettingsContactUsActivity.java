/*
 * Shows a contact screen with a toolbar and an up arrow. A heading and a contact text are shown,
 * and the text's email and web addresses become tappable. A website row opens the address held in
 * a string resource through an ACTION_VIEW intent.
 */
package com.galberix.Str8SetsTennis.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.AppSettingsContactUsLayoutBinding;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

public class AppSettingsContactUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettingsContactUsLayoutBinding binding = AppSettingsContactUsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.ContactUs));
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.toolbarProfile, R.color.toolbarProfileText, R.color.toolbarProfileText, this, this, false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        binding.appSettingsContactUsHeading.setText(getResources().getString(R.string.ContactUsHeading));
        binding.appSettingsContactUsList.setText(getResources().getString(R.string.ContactUsList));
        // Linkify scans the text that is already set, so it must run after setText.
        Linkify.addLinks(binding.appSettingsContactUsList, Linkify.EMAIL_ADDRESSES | Linkify.WEB_URLS);

        // The address string is read when the row is clicked, not when the screen is built.
        binding.appSettingsContactUsWebsiteLayout.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.Str8SetsWebsiteUrl)))));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
