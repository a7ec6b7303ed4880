/*
 * Static helpers for Android screens: styled toasts and one de-duplicated alert dialog, background
 * and toolbar styling with optional status-bar padding and blur, delayed soft-keyboard hiding,
 * seek bars with repeatable plus and minus buttons, search bar restyling, a profile speed-dial
 * menu that posts navigation events, and filter spinners. Every method is static and works only on
 * the views and contexts passed in, apart from the private mDelay field, which all hideKeyboard
 * overloads share. A delay set by one overload stays in force for later calls without a delay. The
 * spinner helpers return code arrays that run parallel to the displayed entries, so callers map a
 * selected position to a code by index.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.controls.FABSpeedDialController;
import com.galberix.Str8SetsTennis.controls.RepeatListener;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.OpenFragmentSetNavigationEvent;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eightbitlab.com.blurview.BlurView;

import net.simonvt.numberpicker.NumberPicker;

import org.greenrobot.eventbus.EventBus;

public class UserInterfaceUtils {

    /**
     * Sets up the picker for one set score with a range of 0 to 30, starting at 0. Wrapping is
     * off, so scrolling past 30 stops there instead of jumping back to 0. A null picker is
     * ignored.
     */
    static void setupSetScoreScrollWheel(NumberPicker scrollWheel) {

        if(scrollWheel != null) {
            scrollWheel.setWrapSelectorWheel(false);
            scrollWheel.setMinValue(0);
            scrollWheel.setMaxValue(30);
            scrollWheel.setValue(0);
        }
    }

    /**
     * Null or empty messages are skipped. Any exception while inflating or showing is swallowed,
     * so a failure shows nothing and the caller is not told.
     */
    public static void showToast(String toastMessage) {

        if(toastMessage != null && !toastMessage.isEmpty()) {

            try {

                final LayoutInflater inflater = LayoutInflater.from(ApplicationManager.getContext());

                // The layout is inflated with no parent, and only the inner toastLayout view is
                // handed to the toast as its custom view.
                View toastContainer = inflater.inflate(R.layout.toast_layout, null);
                View toastView = toastContainer.findViewById(R.id.toastLayout);

                TextView toastMessageTv = (TextView) toastView.findViewById(R.id.toastBody);
                String message = toastMessage;
                toastMessageTv.setText(message);

                Toast toast = new Toast(ApplicationManager.getContext());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(toastView);
                toast.show();

            } catch (Exception ignored) { }
        }
    }

    /**
     * The dialog is shown only when no fragment tagged "ALERT" exists and the dialog class's
     * static active flag is false, so repeated calls while an alert is up do not stack dialogs.
     * Any exception, for example from a null activity, is swallowed.
     */
    public static void displayAlertDialogOkayOnly(String title, String message, FragmentActivity activity) {

        try {

            FragmentManager fm = activity.getSupportFragmentManager();
            Fragment fragment = fm.findFragmentByTag("ALERT");

            if(fragment == null && !CustomAlertDialogFragment.customAlertDialogActive) {

                CustomAlertDialogFragment customAlertDialogFragment = CustomAlertDialogFragment.newInstance(title, message, false, activity, null);
                customAlertDialogFragment.show(activity.getSupportFragmentManager(), "ALERT");
            }

        } catch (Exception ignored) { }
    }

    /**
     * The refresh spinner cycles through the three colour resources. There is no null check, so
     * the layout must be non-null.
     */
    public static void setSwipeRefreshLayoutColours(SwipeRefreshLayout swipeRefreshLayout) {

        swipeRefreshLayout.setColorSchemeResources(R.color.themeGreenPrimary, R.color.themeGreenAccent, R.color.themeGreenPrimaryLight);
    }

    /**
     * Maps a navigation section string to a background resource id. Unlisted sections fall to the
     * default, which is a colour resource rather than a drawable; for example "SETTINGS" gets
     * appMainBackgroundColour. A null section throws NullPointerException, because the switch is
     * on a String.
     */
    public static int getBackgroundResourceIdForNavigationSection(String navigationSection) {

        switch (navigationSection) {

            case "SLAM_FAN": {

                return R.drawable.shape_slam_background_main;
            }

            // courts - hardcourt
            case "FILLINS":
            case "MATCHES":
            case "COMPETITIONS":
            case "MATCHA":
            case "CIRCLE": {

                return R.drawable.background_green_hardcourt;
            }

            // courts - from top
            case "PAYMENTS":
            case "NEWS": {

                return R.drawable.background_court_from_top_shadow;
            }

            // courts - grass
            case "MESSAGES":
            case "HOME":
            case "CLUBS":
            case "CLINICS":
            case "COURT_BOOKINGS":
            case "STATUS":
            case "PROFILE": {

                return R.drawable.background_grass_close;
            }

            // default
            default: {

                return R.color.appMainBackgroundColour;
            }
        }
    }

    /**
     * CENTER_CROP scales the image to fill the whole view and crops whatever overflows. A null
     * view is ignored.
     */
    public static void setBackgroundResourceForLayout(ImageView imageView, int resourceId) {

        if(imageView == null) {

            return;
        }

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(resourceId);
    }

    /**
     * colour, colourText and colourSubText are resource ids, resolved through
     * ContextCompat.getColor, not ARGB values. The status-bar padding step runs first. Its
     * failures are only logged, so the colours are still applied.
     */
    public static void setToolbarColour(Toolbar toolbar, int colour, int colourText, int colourSubText, Context context, Activity activity, boolean paddingTop) {

        if(toolbar == null) {

            return;
        }

        // The padding is applied from a global layout listener, so it shows up on the next layout
        // pass, not immediately.
        if(paddingTop) {

            try {

                addPaddingForTopStatusBar(context, activity);

            } catch (Exception ex) {

                Log.e("Str8_Toolbar", "Failed to adjust for height of status bar toolbar: " + ex.getMessage());
            }
        }

        toolbar.setBackgroundColor(ContextCompat.getColor(context, colour));
        toolbar.setTitleTextColor(ContextCompat.getColor(context, colourText));
        toolbar.setSubtitleTextColor(ContextCompat.getColor(context, colourSubText));
    }

    /**
     * Colours the toolbar the same way as setToolbarColour, then sets up blur on the view with id
     * main_toolbar_include. resourceId must be the id of the ViewGroup whose content is blurred
     * behind the toolbar. The activity is dereferenced in the blur step even when paddingTop is
     * false, so it must be non-null.
     */
    public static void setToolbarColourAndBlur(Toolbar toolbar, int colour, int colourText, int colourSubText, boolean blurEnabled, int resourceId, Activity activity, Context context, boolean paddingTop) {

        if(toolbar == null) {

            return;
        }

        if(paddingTop) {

            try {

                addPaddingForTopStatusBar(context, activity);

            } catch (Exception ex) {

                Log.e("Str8_Toolbar", "Failed to adjust for height of status bar toolbar: " + ex.getMessage());
            }
        }

        toolbar.setBackgroundColor(ContextCompat.getColor(context, colour));
        toolbar.setTitleTextColor(ContextCompat.getColor(context, colourText));
        toolbar.setSubtitleTextColor(ContextCompat.getColor(context, colourSubText));

        // blur the toolbar
        final BlurView blurViewToolbar = activity.findViewById(R.id.main_toolbar_include);

        if(blurViewToolbar != null) {

            // The enabled flag is applied on every call, even when the setup below is skipped.
            blurViewToolbar.setBlurEnabled(blurEnabled);

            try {

                // Setup runs only while the tag is null or the empty literal. Any other tag skips
                // setupWith, leaving only the enabled flag changed.
                if(blurViewToolbar.getTag() == null || blurViewToolbar.getTag() == "") {

                    // The radius dimen must be stored as a float value, because getFloat reads the
                    // raw float from the resolved TypedValue.
                    final TypedValue val = new TypedValue();
                    context.getResources().getValue(R.dimen.const_blurViewRadiusToolbar, val, true);
                    float blurRadius = val.getFloat();

                    ViewGroup viewRoot = activity.findViewById(resourceId);

                    if(viewRoot != null) {

                        // The window's decor background is passed to BlurView as the frame clear
                        // drawable.
                        final Drawable windowBackground = activity.getWindow().getDecorView().getBackground();

                        //noinspection ConstantConditions
                        blurViewToolbar.setupWith(viewRoot)
                                .setFrameClearDrawable(windowBackground)
                                .setBlurRadius(blurRadius)
                                .setBlurAutoUpdate(true);

                        // clip to the background outline
                        blurViewToolbar.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                        // Clipping to the background outline makes the blurred content follow the
                        // shape of the view's background, such as rounded corners.
                        blurViewToolbar.setClipToOutline(true);
                    }
                }

            } catch (Exception e) {

                Log.e("Str8_BlurView", "Failed to setup toolbar and blur view: " + e.getMessage());
            }
        }
    }

    /**
     * Same setup as the toolbar blur, but it reads the general const_blurViewRadius dimen and
     * applies overlayColour unchanged through setOverlayColor. A null blurView, or one whose tag
     * is non-empty, is left untouched. Exceptions are logged.
     */
    public static void setupBlurView(BlurView blurView, ViewGroup viewRoot, Drawable windowBackground, int overlayColour, Context context) {

        try {

            if (blurView != null && (blurView.getTag() == null || blurView.getTag() == "")) {

                final TypedValue val = new TypedValue();
                context.getResources().getValue(R.dimen.const_blurViewRadius, val, true);
                float blurRadius = val.getFloat();

                blurView.setupWith(viewRoot)
                        .setFrameClearDrawable(windowBackground)
                        .setBlurRadius(blurRadius)
                        .setBlurAutoUpdate(true)
                        .setOverlayColor(overlayColour);

                // clip to the background outline
                blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                blurView.setClipToOutline(true);
            }

        } catch (Exception e) {

            Log.e("Str8_BlurView", "Failed to setup blur view: " + e.getMessage());
        }
    }

    /**
     * Treats the soft keyboard as shown when the root view extends more than 128dp below the
     * bottom of the visible window frame. For example, at density 2.75 the threshold is 352 px.
     * With a root bottom of 2200 and a visible bottom of 1400, the difference is 800, so it
     * returns true.
     */
    private static boolean isKeyboardShown(View rootView) {

        /* 128dp = 32dp * 4, minimum button height 32dp and generic 4 rows soft keyboard */
        final int SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 128;

        final Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();

        /* heightDiff = rootView height - status bar height (r.top) - visible frame height (r.bottom - r.top) */
        int heightDiff = rootView.getBottom() - r.bottom;

        /* Threshold size: dp to pixels, multiply with display density */
        return heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density;
    }

    /**
     * Delay in milliseconds for every hideKeyboard post. It starts at 0 and is overwritten only by
     * the overloads that take a delay, never reset. After hideKeyboard(view, 300), a plain
     * hideKeyboard(view) also waits 300 ms.
     */
    private static int mDelay = 0;

    /**
     * Posts a check that runs after mDelay. The keyboard is hidden only if it is still visible
     * when the runnable runs, and focus is cleared first. The try covers only creating the Handler
     * and posting; the runnable itself runs later, outside it.
     */
    public static void hideKeyboard(Activity activity) {

        if(activity != null) {

            try {

                // A Handler built without arguments binds to the calling thread's Looper, so this
                // must be called from a Looper thread such as the main thread. If there is no
                // Looper, the constructor throws and the exception is logged.
                Handler hideKeyboardDelayHandler = new Handler();

                hideKeyboardDelayHandler.postDelayed(() -> {

                    // The decor's root view supplies the window token that hideSoftInputFromWindow
                    // needs.
                    final View v = activity.getWindow().getDecorView().getRootView();

                    if(v != null && isKeyboardShown(v)) {

                        v.clearFocus();

                        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);

                        if(imm != null) {

                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }

                }, mDelay);

            } catch (Exception ex) {

                Log.e("Str8_UserInterfaceUtils", "Exception hiding keyboard: " + ex.getMessage());
            }
        }
    }

    /**
     * Works like the activity overload, but checks and uses the given view and takes the
     * InputMethodManager from the application context. A null view makes the posted runnable do
     * nothing.
     */
    public static void hideKeyboard(View view) {

        try {

            Handler hideKeyboardDelayHandler = new Handler();

            hideKeyboardDelayHandler.postDelayed(() -> {

                if(view != null && isKeyboardShown(view)) {

                    view.clearFocus();

                    InputMethodManager imm = (InputMethodManager)ApplicationManager.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    if(imm != null) {

                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }, mDelay);

        } catch (Exception ex) {

            Log.e("Str8_UserInterfaceUtils", "Exception hiding keyboard: " + ex.getMessage());
        }
    }

    /**
     * Stores the delay in the shared field before delegating; it stays in effect for later calls.
     */
    public static void hideKeyboard(Activity activity, int delayMilliseconds) {

        mDelay = delayMilliseconds;
        hideKeyboard(activity);
    }

    public static void hideKeyboard(View view, int delayMilliseconds) {

        mDelay = delayMilliseconds;
        hideKeyboard(view);
    }

    /**
     * Focus leaves the EditText immediately, before the delay starts. A null EditText throws
     * before hideKeyboard is called, but mDelay has already been updated.
     */
    public static void hideKeyboard(Activity activity, EditText editText, int delayMilliseconds) {

        try {

            mDelay = delayMilliseconds;
            editText.clearFocus();
            hideKeyboard(activity);

        } catch (Exception ex) {

            Log.e("Str8_UserInterfaceUtils", "Exception hiding keyboard: " + ex.getMessage());
        }
    }

    /**
     * Pixels are dp times densityDpi divided by 160. For example, 16dp at 480 dpi gives 16 × 3 =
     * 48 px.
     */
    public static float convertDpToPixel(float dp, Context context){

        final float densityBase = 160.0F;
        final Resources resources = context.getResources();
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        final float pixels = dp * ((float)displayMetrics.densityDpi / densityBase);

        return pixels;
    }

    /**
     * The bar's progress runs from 0 to highValue minus lowValue, and initialValue is an offset
     * from lowValue. decimalPlaces acts as a divisor, with 0 treated as 1. For example, low 5,
     * high 50, initial 10 and divisor 10 give a max of 45 and initial text 10/10 + 5 = "6.0".
     */
    public static void setupSeekBars(SeekBar seekBar, TextView progressTextView, ImageView btnPlus, ImageView btnMinus, int highValue, int lowValue, int initialValue, boolean isTime, SeekBar seekBar2, boolean isSeekBar2IsHigher, int decimalPlaces) {

        seekBar.setMax(highValue - lowValue);
        // The progress is set before the listener is attached, so the initial text is computed
        // here rather than in onProgressChanged.
        seekBar.setProgress(initialValue);

        if(decimalPlaces == 0) {

            decimalPlaces = 1;
        }

        final String progressText;

        if(isTime) {

            progressText = DateTimeUtils.getFormattedTime(initialValue + lowValue, true);

        } else if(decimalPlaces == 1) {

            progressText = String.valueOf(initialValue + lowValue);

        } else {

            final float displayValueFloat = (initialValue * 1f / (decimalPlaces * 1f)) + lowValue;
            progressText = String.valueOf(displayValueFloat);
        }

        progressTextView.setText(progressText);

        final int finalHighValue = highValue;
        final int finalLowValue = lowValue;
        final int finalDecimalPlaces = decimalPlaces;

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress below highValue is shifted by lowValue; anything else shows highValue.
                // With low 5 and high 50, the max of 45 keeps progress below 50, so progress 20
                // shows 25. With low -10 and high 10, progress 15 shows 10.
                final int displayValue = progress < finalHighValue ? progress + finalLowValue : finalHighValue;
                final String progressText;

                if(isTime) {

                    progressText = DateTimeUtils.getFormattedTime(displayValue, true);

                } else if(finalDecimalPlaces == 1) {

                    progressText = String.valueOf(displayValue);

                } else {

                    // Here the divisor applies to the already shifted value. For example, progress
                    // 10, low 5 and divisor 10 give 15 / 10 = "1.5".
                    final float displayValueFloat = displayValue * 1f / (finalDecimalPlaces * 1f);
                    progressText = String.valueOf(displayValueFloat);
                }

                progressTextView.setText(progressText);

                // Keeps this bar ordered against seekBar2 using raw progress values, not display
                // values. When isSeekBar2IsHigher is true, this bar cannot drop below seekBar2;
                // otherwise it cannot rise above it. The corrective setProgress fires this
                // listener again with the clamped value, which refreshes the text and then passes
                // the check.
                if(seekBar2 != null) {

                    final int seekBar2Progress = seekBar2.getProgress();

                    if(isSeekBar2IsHigher) {

                        // ... - low
                        if(progress < seekBar2Progress) {

                            seekBar.setProgress(seekBar2Progress);
                        }

                    } else {

                        // low - ...
                        if(progress > seekBar2Progress) {

                            seekBar.setProgress(seekBar2Progress);
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        if(btnPlus != null) {

            // Each repeat step raises the progress by one through fineTuneSeekBar, which clamps it
            // to the bar's range.
            btnPlus.setOnTouchListener(new RepeatListener(400, 100, view -> { // repeat listener - repeat seek bar progress

                // plus = 1
                fineTuneSeekBar(seekBar, 1);
            }));
        }

        if(btnMinus != null) {

            btnMinus.setOnTouchListener(new RepeatListener(400, 100, view -> {

                // min = -1
                fineTuneSeekBar(seekBar, -1);
            }));
        }
    }

    /**
     * Adds value to the progress and clamps the result to the range 0 to max. For example, max 45,
     * progress 45 and +1 give 46, which is clamped to 45. setProgress triggers the bar's change
     * listener, so the text and the pairing rule update as well.
     */
    public static void fineTuneSeekBar(SeekBar seekBar, int value) {

        int progress = seekBar.getProgress();
        progress = Math.max(0, progress + (value));
        progress = Math.min(progress, seekBar.getMax());
        seekBar.setProgress(progress);
    }

    /**
     * The query settings are applied first. The inner views are then looked up by their appcompat
     * ids, and if any lookup or call throws, the rest of the styling is skipped silently.
     */
    public static void styleSearchBar(Context context, SearchView searchView, String hintText) {

        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setQueryHint(hintText);
        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        searchView.setIconified(true);

        try {

            EditText searchPlate = searchView.findViewById(R.id.search_src_text);
            searchPlate.setTextColor(ContextCompat.getColor(context, R.color.headerLightFont));
            searchPlate.setHintTextColor(ContextCompat.getColor(context, R.color.headerLightFont));

            ImageView icon = searchView.findViewById(R.id.search_button);
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pic_search_32x32));

            // The hint starts with three spaces. The span from 1 to 2 replaces the middle space
            // with the search icon, leaving one space on each side of it.
            final SpannableStringBuilder hintSpannable = new SpannableStringBuilder("   ");

            if(hintText != null) {

                hintSpannable.append(hintText);

            } else {

                hintSpannable.append("");
            }

            final Drawable drawableSpannable = ContextCompat.getDrawable(context, R.drawable.pic_search_32x32);

            // The icon is sized at 1.25 times the text size; for example, a 40 px text size gives
            // 50 × 50 bounds.
            final int sizeSpannable = (int) (searchPlate.getTextSize() * 1.25);
            //noinspection ConstantConditions
            drawableSpannable.setBounds(0, 0, sizeSpannable, sizeSpannable);
            hintSpannable.setSpan(new ImageSpan(drawableSpannable), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            searchPlate.setHint(hintSpannable);

            ImageView closeBtn = searchView.findViewById(R.id.search_close_btn);
            closeBtn.setImageResource(R.drawable.pic_searchcross_32x32);

            ImageView searchImage = searchView.findViewById(R.id.search_mag_icon);
            // Resource 0 clears the magnifier icon, because the icon is already drawn inside the
            // hint.
            searchImage.setImageResource(0);
            
        } catch (Exception ignored) { }
    }

    /**
     * Looks up the platform dimen "status_bar_height" by name and returns its pixel size, or 0
     * when the lookup finds nothing. If an exception occurs, it falls back to the app's
     * main_toolbar_top_padding, truncated to int.
     */
    private static int getStatusBarHeight(Context context) {

        try {

            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

            if(resourceId > 0) {

                return context.getResources().getDimensionPixelSize(resourceId);

            } else {

                return 0;
            }

        } catch (Exception ex) {

            return (int)context.getResources().getDimension(R.dimen.main_toolbar_top_padding);
        }
    }

    private static void addPaddingForTopStatusBar(Context context, Activity activity) {

        if(activity != null) {

            View toolbarView = activity.findViewById(R.id.main_toolbar);

            if(toolbarView != null) {

                final int toolbarHeight = getStatusBarHeight(context);
                Log.i("Str8_Toolbar", "Toolbar height: " + toolbarHeight);

                // The listener is never removed, so it reapplies the top padding on every global
                // layout. Each call to this method registers one more listener.
                toolbarView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

                    toolbarView.setPadding(toolbarView.getPaddingLeft(), toolbarHeight, toolbarView.getPaddingRight(), toolbarView.getPaddingBottom());
                });
            }
        }
    }

    /**
     * The first child of the content view gets its top padding reset to 0 on every global layout,
     * but only when it fits system windows. Left, right and bottom padding are kept. The listener
     * stays registered.
     */
    public static void removePaddingForFitsSystemWindows(Activity activity) {

        if (activity != null) {

            final View v = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

            if (v != null && v.getFitsSystemWindows()) {

                v.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

                    if (v.getPaddingTop() > 0) {

                        v.setPadding(v.getPaddingLeft(), 0, v.getPaddingRight(), v.getPaddingBottom());
                    }
                });
            }
        }
    }

    /**
     * A null context only hides the speed dial. Otherwise it shows the dial and adds four items
     * with ids 1 to 4. The old click listeners are removed before the new one is added, so
     * repeated calls do not run several handlers per click.
     */
    public static void setupFloatingActionButtonProfileView(Context context, FABSpeedDialController mFabSpeedDialController, String currentSection) {

        if(context == null) {

            mFabSpeedDialController.Visibility(false);
            return;
        }

        mFabSpeedDialController.Visibility(true);
        mFabSpeedDialController.AddItemToMenu(context.getString(R.string.MyProfile), ContextCompat.getDrawable(context, R.drawable.ic_profile), 1);
        mFabSpeedDialController.AddItemToMenu(context.getString(R.string.MyPayments), ContextCompat.getDrawable(context, R.drawable.ic_payments), 2);
        mFabSpeedDialController.AddItemToMenu(context.getString(R.string.MyAccount), ContextCompat.getDrawable(context, R.drawable.ic_status), 3);
        mFabSpeedDialController.AddItemToMenu(context.getString(R.string.Settings), ContextCompat.getDrawable(context, R.drawable.ic_settings), 4);

        mFabSpeedDialController.mFabSpeedDial.removeAllOnMenuItemClickListeners();
        mFabSpeedDialController.mFabSpeedDial.addOnMenuItemClickListener((FloatingActionButton fab, View label, Integer itemId) -> {

            // Each id posts a navigation event for its section, unless that section is already
            // current. currentSection must be non-null, because equals is called on it when an
            // item is clicked.
            switch (itemId) {

                case 1: {

                    if(!currentSection.equals("PROFILE")) {

                        OpenFragmentSetNavigationEvent openFragmentSetNavigationEvent = new OpenFragmentSetNavigationEvent("PROFILE");
                        EventBus.getDefault().post(openFragmentSetNavigationEvent);
                    }

                    break;
                }

                case 2: {

                    if(!currentSection.equals("PAYMENTS")) {

                        OpenFragmentSetNavigationEvent openFragmentSetNavigationEvent = new OpenFragmentSetNavigationEvent("PAYMENTS");
                        EventBus.getDefault().post(openFragmentSetNavigationEvent);
                    }

                    break;
                }

                case 3: {

                    if(!currentSection.equals("STATUS")) {

                        OpenFragmentSetNavigationEvent openFragmentSetNavigationEvent = new OpenFragmentSetNavigationEvent("STATUS");
                        EventBus.getDefault().post(openFragmentSetNavigationEvent);
                    }

                    break;
                }

                case 4: {

                    if(!currentSection.equals("SETTINGS")) {

                        OpenFragmentSetNavigationEvent openFragmentSetNavigationEvent = new OpenFragmentSetNavigationEvent("SETTINGS");
                        EventBus.getDefault().post(openFragmentSetNavigationEvent);
                    }

                    break;
                }
            }

            return null;
        });
    }

    /**
     * The returned codes line up with the spinner entries, so position i selects genderFilters[i].
     * For example, position 2, the "all" entry, maps to "U".
     */
    public static String[] populateGenderFilterSpinner(Context context, Spinner spinnerGenderFilter) {

        final String[] genderFilters = new String[3];
        final String[] genderFiltersDisplayText = new String[3];

        // load gender filters
        genderFilters[0] = "F";
        genderFilters[1] = "M";
        genderFilters[2] = "U";

        genderFiltersDisplayText[0] = context.getString(R.string.GenderFilterDisplayTextFemale);
        genderFiltersDisplayText[1] = context.getString(R.string.GenderFilterDisplayTextMale);
        genderFiltersDisplayText[2] = context.getString(R.string.GenderFilterDisplayTextAll);

        final ArrayAdapter<String> genderFilterDisplayAdapter = new ArrayAdapter<>(context, R.layout.spinner_white_circular_item_layout, genderFiltersDisplayText);
        spinnerGenderFilter.setAdapter(genderFilterDisplayAdapter);

        return genderFilters;
    }

    /**
     * Builds 101 entries. Position 0 is the "any age" entry, with an empty code. Position i codes
     * the number i for 1 to 100; for example, position 25 returns "25" and displays the age label
     * followed by " 25".
     */
    public static String[] populateAgeFilterSpinner(Context context, Spinner spinnerAgeFilter) {

        final String[] ageFilters = new String[101];
        final String[] ageFiltersDisplayText = new String[101];

        // load age filters
        ageFilters[0] = "";
        ageFiltersDisplayText[0] = context.getString(R.string.AgeFilterDisplayTextAnyAge);

        for(int i = 1; i < 101; i++) {

            ageFilters[i] = "" + i;
            ageFiltersDisplayText[i] = context.getString(R.string.AgeFilterDisplayText) + " " + i;
        }

        final ArrayAdapter<String> ageFilterDisplayAdapter = new ArrayAdapter<>(context, R.layout.spinner_white_circular_item_layout, ageFiltersDisplayText);
        spinnerAgeFilter.setAdapter(ageFilterDisplayAdapter);

        return ageFilters;
    }

    /**
     * Position 0, the "none" entry, maps to an empty code, and positions 1 to 3 map to D, W and M.
     * The closed spinner uses the platform simple_spinner_item, while the dropdown rows use
     * spinner_item_layout.
     */
    public static String[] populateCourtBookingFilterSpinner(Context context, Spinner spinnerRecurrenceFilter) {

        final String[] recurrenceFilters = new String[4];
        final String[] recurrenceFiltersDisplayText = new String[4];

        // load recurrence filters
        recurrenceFilters[0] = "";
        recurrenceFilters[1] = "D";
        recurrenceFilters[2] = "W";
        recurrenceFilters[3] = "M";

        recurrenceFiltersDisplayText[0] = context.getString(R.string.RecurrenceFilterDisplayTextNone);
        recurrenceFiltersDisplayText[1] = context.getString(R.string.RecurrenceFilterDisplayTextDaily);
        recurrenceFiltersDisplayText[2] = context.getString(R.string.RecurrenceFilterDisplayTextWeekly);
        recurrenceFiltersDisplayText[3] = context.getString(R.string.RecurrenceFilterDisplayTextMonthly);

        final ArrayAdapter<String> recurrenceFilterDisplayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, recurrenceFiltersDisplayText);
        recurrenceFilterDisplayAdapter.setDropDownViewResource(R.layout.spinner_item_layout);
        spinnerRecurrenceFilter.setAdapter(recurrenceFilterDisplayAdapter);

        return recurrenceFilters;
    }
}
