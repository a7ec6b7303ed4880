package com.galberix.Str8SetsTennis.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.ActivityMainLayoutBinding;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.events.OpenAppSetNavigationEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentSetNavigationEvent;
import com.galberix.Str8SetsTennis.events.RefreshNotificationDisplay;
import com.galberix.Str8SetsTennis.events.UserHasBeenLoadedEvent;
import com.galberix.Str8SetsTennis.fragments.HomeFragment;
import com.galberix.Str8SetsTennis.help.HelpController;
import com.galberix.Str8SetsTennis.model.DisplayNotification;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.UserApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.notifications.firebase.MyFirebaseMessagingService;
import com.galberix.Str8SetsTennis.utilities.AccountUtils;
import com.galberix.Str8SetsTennis.utilities.BillingUtils.BillingClientLifecycle;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's home: hosts HomeFragment, from which every section opens in BaseActivity.
 */
public class MainActivity extends AppCompatActivity {

    public static boolean isAppRunning;
    public String openNavigationSection = "HOME";
    public static Map<String, DisplayNotification> displayNotifications = new HashMap<>();
    public BillingClientLifecycle str8SetsBillingHelper;

    private ActivityMainLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isAppRunning = true;

        if (HelpController.help == null) new HelpController(this);
        UserInterfaceUtils.setBackgroundResourceForLayout(binding.container,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("HOME"));

        EventBus.getDefault().register(this);

        if (savedInstanceState == null) {
            HomeFragment homeFragment = new HomeFragment();
            homeFragment.passItemsToHome(this);
            getSupportFragmentManager().beginTransaction().replace(binding.mainContentLayout.getId(), homeFragment).commitNow();
            AccountUtils.appStartLoginInBackground();
        }
        else {
            for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) ((HomeFragment) fragment).passItemsToHome(this);
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Home listens for the navigation events once the activity has started
        processNotificationTap(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processNotificationTap(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        isAppRunning = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenAppSetNavigationEvent event) {
        EventBus.getDefault().post(new OpenFragmentSetNavigationEvent(event.getNavigationSection()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusHasChangedEvent event) {
        if (event.isNetworkConnected()) loadUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RefreshNotificationDisplay event) {
        displayNotifications.put(event.getNavigationSection(), event.getDisplayNotification());
    }

    private void processNotificationTap(Intent intent) {
        if (intent != null && intent.getBooleanExtra(MyFirebaseMessagingService.isNotification, false)) {
            Log.v("Str8_MainActivity", "Opened from a notification");
            intent.removeExtra(MyFirebaseMessagingService.isNotification);
            MyFirebaseMessagingService.processDataPayloadAndDoAction(this, intent);
        }
    }

    private void loadUser() {
        UserApi.getAPI().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ApiGenericResponse<User> response) {
                        if (response.getResults() == null || response.getResults().isEmpty()) return;
                        User.setAppUser(response.getResults().get(0));
                        EventBus.getDefault().post(new UserHasBeenLoadedEvent(User.getAppUser()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Str8_MainActivity", "Failed to reload the user: " + e.getMessage());
                    }
                });
    }
}
