/*
 * Shows either a web page or an HTML string in a WebView, with title and content taken from the
 * sticky PassContentToWebViewEvent on the default EventBus. onCreate reads the event, then
 * replaces both fields from the saved bundle when the activity is recreated. onResume chooses how
 * to load: text that URLUtil accepts as a URL is loaded with JavaScript enabled and links kept in
 * the view, and anything else is loaded as UTF-8 HTML. Content and title are saved under the keys
 * Content and Title.
 */
package com.galberix.Str8SetsTennis.activities;

import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.WebviewLayoutBinding;
import com.galberix.Str8SetsTennis.events.PassContentToWebViewEvent;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;

public class WebViewActivity extends AppCompatActivity{

    private WebviewLayoutBinding binding;
    private String mContentToLoad;
    private String mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = WebviewLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Get last passed object from event bus
        final PassContentToWebViewEvent event = EventBus.getDefault().getStickyEvent(PassContentToWebViewEvent.class);

        // Without a posted event both fields become empty strings, and onResume then loads
        // nothing.
        if (event != null) {
            mContentToLoad = event.getContent();
            mTitle = event.getTitle();
        } else {
            mTitle = "";
            mContentToLoad = "";
        }


        binding.mainToolbarInclude.mainToolbar.setTitle(mTitle);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.str8Green, android.R.color.white, android.R.color.white, this, this, false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Saved values replace those read from the event, so a recreated screen shows what it
        // showed before.
        if (savedInstanceState != null) {
            restoreFromSavedInstance(savedInstanceState);
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Hide keyboard
        UserInterfaceUtils.hideKeyboard(this, 200);
        // Display content
        if (mContentToLoad != null && !mContentToLoad.isEmpty()) {
            // History and cache are cleared on every resume, so each load starts fresh rather than
            // from earlier pages.
            binding.webviewLayout.clearHistory();
            binding.webviewLayout.clearCache(true);
            if(URLUtil.isValidUrl(mContentToLoad)){
                binding.webviewLayout.setWebViewClient(new MyBrowser());
                binding.webviewLayout.getSettings().setLoadsImagesAutomatically(true);
                binding.webviewLayout.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                binding.webviewLayout.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                binding.webviewLayout.getSettings().setJavaScriptEnabled(true);
                binding.webviewLayout.loadUrl(mContentToLoad);
            } else {
                // A null client restores the default link handling used for the inline HTML.
                binding.webviewLayout.setWebViewClient(null);
                // The HTML is base64-encoded so that characters such as # or % are not read as URL
                // syntax by loadData; the charset keeps non-ASCII text intact.
                binding.webviewLayout.loadData(Base64.encodeToString(mContentToLoad.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
            }

        }
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The same keys are read back in restoreFromSavedInstance.
        savedInstanceState.putString("Content", mContentToLoad);
        savedInstanceState.putString("Title", mTitle);
    }

    private void restoreFromSavedInstance(final Bundle savedInstanceState) {
        mContentToLoad = savedInstanceState.getString("Content");
        mTitle = savedInstanceState.getString("Title");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like back and also hides the keyboard.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            UserInterfaceUtils.hideKeyboard(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Keeps every clicked link inside this WebView; returning true tells the view the load was
     * already handled by this loadUrl call.
     */
    private static class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return true;
        }
    }

}
