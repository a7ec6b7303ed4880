package com.galberix.Str8SetsTennis;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.activities.SplashOnBoardingActivity;
import com.galberix.Str8SetsTennis.dialogs.CreditCardInputDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.server.StandInServer;
import com.stripe.android.Stripe;
import com.stripe.android.StripeConfirmActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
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
        // each test is a fresh start of the app: no dialog is left open from an earlier one
        CustomAlertDialogFragment.customAlertDialogActive = false;
        CreditCardInputDialog.creditCardDialogActive = false;
        Stripe.sConfirmSucceeds = false;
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
    }

    /** The work that the app handed to background threads (its calls to the server among it) and that has not ended yet. */
    private static final AtomicInteger backgroundWork = new AtomicInteger();

    /** RxJava's background schedulers and AsyncTask's executor count the work that the app hands them, until it ends. */
    @Before
    public void countBackgroundWork() {
        RxJavaPlugins.setIoSchedulerHandler(AppTest::counting);
        RxJavaPlugins.setSingleSchedulerHandler(AppTest::counting);
        RxJavaPlugins.setComputationSchedulerHandler(AppTest::counting);
        Executor counted = run -> {
            backgroundWork.incrementAndGet();
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                try { run.run(); } finally { backgroundWork.decrementAndGet(); }
            });
        };
        AsyncTask.setDefaultExecutor(counted);
        ShadowPausedAsyncTask.overrideExecutor(counted);
    }

    private static Scheduler counting(Scheduler scheduler) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = scheduler.createWorker();
                Set<Runnable> waiting = ConcurrentHashMap.newKeySet();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        Runnable task = new Runnable() {
                            @Override
                            public void run() {
                                if (!waiting.remove(this)) return;
                                try { run.run(); } finally { backgroundWork.decrementAndGet(); }
                            }
                        };
                        backgroundWork.incrementAndGet();
                        waiting.add(task);
                        Disposable scheduled = worker.schedule(task, delay, unit);
                        // a worker that is disposed already refuses the task: it never runs
                        if (scheduled.isDisposed()) drop(task);
                        return new Disposable() {
                            @Override
                            public void dispose() {
                                scheduled.dispose();
                                drop(task);
                            }

                            @Override
                            public boolean isDisposed() {
                                return scheduled.isDisposed();
                            }
                        };
                    }

                    /** A task that will not run now ends uncounted, unless it has started already. */
                    private void drop(Runnable task) {
                        if (waiting.remove(task)) backgroundWork.decrementAndGet();
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                        waiting.forEach(this::drop);
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    /** The errors that a callback of the app threw (a null, a wrong state) and RxJava could not hand on: on a phone, each crashes the app. */
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void catchCrashes() {
        crashes.clear();
        RxJavaPlugins.setErrorHandler(e -> {
            // RxJava wraps the other errors that reach no consumer (a failed save in the app's cache, say) as undeliverable
            if (!(e instanceof UndeliverableException)) crashes.add(e);
        });
    }

    /** Each test ends with the calls that it started finished and their answers handled, so none reaches the next test. */
    @After
    public void endTheApp() throws Exception {
        awaitAnswers();
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
        if (!crashes.isEmpty()) throw new AssertionError("the app crashed", crashes.get(0));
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

    /** Waits until the app's background work (its calls to the server) has ended and the main thread has handled its answers. */
    public static void awaitAnswers() {
        await("the app's calls to end", () -> backgroundWork.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Waits until this screen's progress dialog (its activity indicator) has closed: the app has taken in the answer that it waited for. */
    public static void awaitProgressClosed(Activity screen) {
        await("the progress dialog to close", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing() && on(d, screen)));
    }

    /** Whether the dialog was made for this screen (Home leaves its own open under the section that it opens). */
    private static boolean on(Dialog dialog, Activity screen) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && context != screen) context = ((ContextWrapper) context).getBaseContext();
        return context == screen;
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

    /** Turns the phone: Android saves the screen, destroys it (calls that it started still running) and makes it anew from what it saved. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T turn(T activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        Bundle state = new Bundle();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnSaveInstanceState(activity, state);
        instrumentation.callActivityOnDestroy(activity);
        return (T) Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(state).get();
    }

    /** Starts the app at its launcher and waits for the on-boarding screen. */
    public static SplashOnBoardingActivity onBoarding() {
        SplashOnBoardingActivity splash = Robolectric.buildActivity(SplashOnBoardingActivity.class).setup().get();
        await("the on-boarding screen", splash.findViewById(R.id.splashLoginScreenExistingUserButton)::isShown);
        return splash;
    }

    /** Starts the app at its launcher and logs in through the splash screen's form. */
    public static MainActivity logIn(String username, String password) {
        SplashOnBoardingActivity splash = onBoarding();
        splash.findViewById(R.id.splashLoginScreenExistingUserButton).performClick();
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

    /** Opens the player's profile from Home's "more" menu. */
    public static BaseActivity openProfile(MainActivity main) {
        main.findViewById(R.id.homeMoreMenu).performClick();
        tapMenuItem(R.id.homeMenuProfile);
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
        return screenText(activity.getWindow().getDecorView());
    }

    /** The texts that a user sees in this view (e.g. a dialog's), in order. */
    public static String screenText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    /** Taps the view that shows this text (or the row or button holding it). */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    public static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The app's newest alert (CustomAlertDialogFragment) on this screen, once it shows. */
    public static View appAlert(FragmentActivity activity) {
        await("an alert", () -> alertView(activity) != null);
        return alertView(activity);
    }

    private static View alertView(FragmentActivity activity) {
        DialogFragment alert = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ALERT");
        return alert == null || alert.getDialog() == null || !alert.getDialog().isShowing() ? null : alert.getDialog().getWindow().getDecorView();
    }

    /** The title of the app's newest alert on this screen, or null. */
    public static String alertTitle(FragmentActivity activity) {
        View alert = alertView(activity);
        return alert == null ? null : ((TextView) alert.findViewById(R.id.alertDialogHeaderHeadingText)).getText().toString();
    }

    /** The first view with this id that the user sees on the screen, or null. */
    public static View shownView(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownView(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    public static View shownView(Activity activity, int id) {
        return shownView(activity.getWindow().getDecorView(), id);
    }

    /** Sets the games of each set in a score form: team 1's and team 2's games, set after set. */
    public static void setScore(View form, int... games) {
        for (int set = 0; set < games.length / 2; set++) {
            View row = form.findViewById(1201 + set);
            ((NumberPicker) row.findViewById(R.id.matchEnterScoreSetTeam1)).setValue(games[2 * set]);
            ((NumberPicker) row.findViewById(R.id.matchEnterScoreSetTeam2)).setValue(games[2 * set + 1]);
        }
    }

    /** Types a card into the card widget's dialog on this screen and saves it; Stripe's stand-in answers. */
    public static void saveCard(FragmentActivity activity) {
        activity.findViewById(R.id.cardDisplayWidgetAddCardButton).performClick();
        await("the card dialog", () -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CreditCardInputDialog && f.getView() != null));
        View dialog = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CreditCardInputDialog).findFirst().get().getView();
        ViewGroup card = dialog.findViewById(R.id.cardInputMultilineWidget);
        String[] typed = {"4242 4242 4242 4242", "12/30", "123"};
        for (int i = 0; i < typed.length; i++) ((EditText) card.getChildAt(i)).setText(typed[i]);
        dialog.findViewById(R.id.cardInputSaveButton).performClick();
        stripeAnswers(activity);
    }

    /** Brings up the stand-in Stripe screen that this activity started for a result and hands its answer back. */
    public static void stripeAnswers(Activity caller) {
        ShadowActivity shadow = shadowOf(caller);
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        // the started-for-result list also holds the app's plain starts of its own screens (request code -1)
        await("Stripe's confirmation", () -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadow.getNextStartedActivityForResult()) != null)
                if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(StripeConfirmActivity.class.getName())) {
                    found[0] = next;
                    return true;
                }
            return false;
        });
        ShadowActivity.IntentForResult request = found[0];
        ShadowActivity stripe = shadowOf(Robolectric.buildActivity(StripeConfirmActivity.class, request.intent).create().get());
        // a fragment's request goes through the activity's result registry, an activity's straight back to it
        if (!((ComponentActivity) caller).getActivityResultRegistry().dispatchResult(request.requestCode, stripe.getResultCode(), stripe.getResultIntent()))
            shadow.receiveResult(request.intent, stripe.getResultCode(), stripe.getResultIntent());
        settle();
    }

    /**
     * Fails where a user could not read or tap what this screen shows: a text or a tappable view that has no size, sticks out
     * of the window's sides, lies over another one, or a tappable text with no label.
     */
    public static void assertReadable(View root) {
        List<View> views = new ArrayList<>();
        readable(root, views);
        StringBuilder faults = new StringBuilder();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            Rect place = place(view);
            if (place.isEmpty() || place.left < 0 || place.right > root.getWidth())
                faults.append(name(view)).append(" is not shown whole: ").append(place.toShortString()).append('\n');
            if (view instanceof TextView && ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() == null)
                faults.append(name(view)).append(" is tapped but has no label\n");
            for (View other : views.subList(i + 1, views.size()))
                if (!holds(view, other) && !holds(other, view) && Rect.intersects(place, place(other)))
                    faults.append(name(view)).append(' ').append(place.toShortString()).append(" lies over ").append(name(other)).append(' ')
                            .append(place(other).toShortString()).append('\n');
        }
        if (faults.length() > 0) fail("a user can't read or tap this screen (" + root.getWidth() + " wide):\n" + faults);
    }

    public static void assertReadable(Activity activity) {
        assertReadable(activity.getWindow().getDecorView());
    }

    private static void readable(View view, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView ? ((TextView) view).getText().length() > 0 || view.hasOnClickListeners() : view.hasOnClickListeners() && !emptied(view))
            views.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) readable(((ViewGroup) view).getChildAt(i), views);
    }

    /** A tapped container whose every child the code hid: it shows nothing to tap. */
    private static boolean emptied(View view) {
        if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) return false;
        return true;
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static boolean holds(View parent, View child) {
        for (View view = child; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null)
            if (view == parent) return true;
        return false;
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName()) + text;
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
    }
}
