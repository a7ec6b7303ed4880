package com.galberix.Str8SetsTennis;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.activities.SplashOnBoardingActivity;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.server.StandInServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Runs the app inside Robolectric against the stand-in REST server, as a user drives it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String USER = "rafa", PASSWORD = "clay-court-1";

    /** One server for the run: the app builds its REST adapters once, on the address of the setting. */
    protected static StandInServer server;

    @Before
    public void startServer() {
        if (Boolean.getBoolean("str8sets.log")) ShadowLog.stream = System.out;
        if (server == null) {
            server = StandInServer.start();
            System.setProperty("str8sets.api.domain", server.baseUrl());
        }
        server.reset();
    }

    /** Each test is a new start of the app: its data managers (singletons that live as long as the process) begin anew. */
    @Before
    public void newProcess() throws Exception {
        for (String name : ("local.DataController local.manage.ClubManager local.manage.CompetitionManager local.manage.CountryManager "
                + "local.manage.MatchFormatManager local.manage.MatchManager local.manage.MatchSurfaceManager local.manage.MatchaLevelManager "
                + "local.manage.MessageManager local.manage.PackageManager local.manage.PlayerManager local.manage.SkillManager").split(" ")) {
            Field instance = Class.forName("com.galberix.Str8SetsTennis." + name).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        CustomAlertDialogFragment.customAlertDialogActive = false;
    }

    @After
    public void resetEventBus() throws Exception {
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
    }

    /** Runs the main looper until the condition holds (background calls to the server included). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Lets queued work run for a moment (e.g. a call that is expected to change nothing). */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Waits until the app starts an activity of this class, then brings it up as Android would. */
    public static <T extends Activity> T next(Class<T> activityClass) {
        Intent[] started = new Intent[1];
        await(activityClass.getSimpleName() + " to start", () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activityClass.getName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        T activity = Robolectric.buildActivity(activityClass, started[0]).setup().get();
        settle();
        return activity;
    }

    /** Starts the app at its launcher and logs in through the splash screen's form. */
    public static MainActivity logIn(String username, String password) {
        SplashOnBoardingActivity splash = Robolectric.buildActivity(SplashOnBoardingActivity.class).setup().get();
        View existingUser = splash.findViewById(R.id.splashLoginScreenExistingUserButton);
        await("the on-boarding screen", existingUser::isShown);
        existingUser.performClick();
        ((TextView) splash.findViewById(R.id.splashLoginScreenLoginEmailTextField)).setText(username);
        ((TextView) splash.findViewById(R.id.splashLoginScreenLoginPasswordTextField)).setText(password);
        splash.findViewById(R.id.splashLoginScreenLoginButton).performClick();
        return next(MainActivity.class);
    }

    public static MainActivity logIn() {
        return logIn(USER, PASSWORD);
    }

    /** Taps a home tile (or any view of the home screen) and returns the section's screen. */
    public static BaseActivity open(MainActivity main, int tileId) {
        View tile = main.findViewById(tileId);
        assertNotNull(tile);
        tile.performClick();
        return next(BaseActivity.class);
    }

    /** Taps an item of the popup menu that the app just showed (e.g. Home's "more" menu). */
    public static void tapMenuItem(int itemId) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    /** Waits until the app shows this text in its own toast layout (UserInterfaceUtils.showToast). */
    public static void awaitToast(String text) {
        await("the toast \"" + text + "\"", () -> ShadowToast.showedCustomToast(text, R.id.toastBody));
    }

    /** The text of the latest toast (the app's toasts have their own view, UserInterfaceUtils.showToast). */
    public static String latestToast() {
        await("a toast", () -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastBody)).getText().toString();
    }

    /** The texts that a user sees on the screen, in order. */
    public static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    /** The texts that a user sees in this view (e.g. a dialog's), in order. */
    public static String screenText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
    }
}
