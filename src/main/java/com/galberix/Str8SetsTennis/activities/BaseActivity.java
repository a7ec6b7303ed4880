package com.galberix.Str8SetsTennis.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.BaseActivityLayoutBinding;
import com.galberix.Str8SetsTennis.events.OpenFragmentInBaseActivityEvent;
import com.galberix.Str8SetsTennis.events.SetMainActivityTitleEvent;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host that every home section opens in: it shows the fragment passed by the sticky
 * OpenFragmentInBaseActivityEvent under a toolbar styled for that section.
 */
public class BaseActivity extends AppCompatActivity {

    private BaseActivityLayoutBinding binding;
    private int mOptionsMenuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = binding.mainToolbarInclude.mainToolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        OpenFragmentInBaseActivityEvent event = EventBus.getDefault().getStickyEvent(OpenFragmentInBaseActivityEvent.class);
        if (event == null) {
            finish();
            return;
        }

        mOptionsMenuId = event.getOptionsMenuId();
        setTitle(event.getTitle());
        toolbar.setSubtitle(event.getSubTitle());
        if (event.getToolbarDrawableId() != 0) toolbar.setLogo(event.getToolbarDrawableId());
        UserInterfaceUtils.setToolbarColourAndBlur(toolbar, event.getToolbarColour(), event.getToolbarTextColour(),
                event.getToolbarFontSubColourId(), event.isBlurToolbar(), R.id.baseActivityMainView, this, this, false);
        UserInterfaceUtils.setBackgroundResourceForLayout(binding.baseActivityBackgroundImage, event.getBackgroundDrawableId());

        if (savedInstanceState == null && event.getFragmentToOpen() != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.baseActivityMainLayout, event.getFragmentToOpen()).commit();
        }

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mOptionsMenuId != 0) getMenuInflater().inflate(mOptionsMenuId, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SetMainActivityTitleEvent event) {
        setTitle(event.getTitle());
    }
}
