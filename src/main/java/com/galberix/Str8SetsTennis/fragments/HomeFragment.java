/*
 * Builds the home screen: a header with the player's name plus either one warning chip or their
 * status and ranking rows, and a grid of section tiles whose badges come from MainActivity's
 * notification map. A tap, an OpenFragmentSetNavigationEvent or a section key left in shared
 * preferences all end in openView, which dispatches to one open method. Most open methods build
 * the target fragment, post a sticky OpenFragmentInBaseActivityEvent describing it and its
 * toolbar, start BaseActivity, and record the section in MainActivity.openNavigationSection.
 * mFragmentOpen remembers the last fragment handed off so it can be backed out of first.
 * passItemsToHome must be called for badges and section tracking to work, and binding is only
 * usable between onCreateView and onDestroyView.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.AppSettingsActivity;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.controls.HomeMenuButtonController;
import com.galberix.Str8SetsTennis.databinding.ActivityIndicatorLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.HomeLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.OpenFragmentCourtBookingsConfigurationEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentInBaseActivityEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentSetNavigationEvent;
import com.galberix.Str8SetsTennis.events.RefreshNotificationDisplay;
import com.galberix.Str8SetsTennis.events.RefreshUserDisplayEvent;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.model.DisplayNotification;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.utilities.BillingUtils.BillingClientLifecycle;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the home tiles and routes every navigation request to a screen shown in BaseActivity, to
 * AppSettingsActivity, or back to a fresh MainActivity task.
 */
public class HomeFragment extends Fragment {

    // Main items
    private Context mContext;
    /**
     * Set only through passItemsToHome. While it is null, badges are not filled in, and most open
     * methods skip recording the open section.
     */
    private MainActivity mMainActivity;
    /**
     * The fragment most recently placed into an OpenFragmentInBaseActivityEvent. openViewPre and
     * the navigation event handler back out of its activity before opening another section.
     * onResume clears it once mMainActivity is set.
     */
    private Fragment mFragmentOpen;
    /**
     * Created in onActivityCreated only when mContext is non-null, so it may stay null. The open
     * methods show it, and it is dismissed on resume, on destroy and at the start of openView.
     */
    private ProgressDialog progressDialog;

    // Binding
    private HomeLayoutBinding binding;

    // EventBus
    private final EventBus eventBus = EventBus.getDefault();

    // View controllers
    private HomeMenuButtonController mMatchaController;
    /**
     * These four controllers are kept as fields because updateNotificationForItem and setupHeader
     * reach them after setupForm has run. The other six tiles only need local controllers.
     */
    private HomeMenuButtonController mCompetitionsController;
    private HomeMenuButtonController mMessagesController;
    private HomeMenuButtonController mMatchesController;

    /**
     * Inflates the layout through view binding and gives each tile a section key. Every key must
     * match a case label in openView; otherwise the tap only runs openView's reset steps and opens
     * nothing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        binding = HomeLayoutBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Held for the fragment's later work: building strings, colours, the popup menu and the
        // progress dialog.
        mContext = getContext();

        // Set the click events
        binding.homeMoreMenu.setOnClickListener(v -> homeMenuClick());
        // A tile tap goes through openViewPre, not straight to openView, so a previously opened
        // screen is backed out of and the section's permission check runs first.
        binding.homeButtonClubs.getRoot().setOnClickListener(v -> openViewPre("CLUBS"));
        binding.homeButtonMatcha.getRoot().setOnClickListener(v -> openViewPre("MATCHA"));
        binding.homeButtonCompetitions.getRoot().setOnClickListener(v -> openViewPre("COMPETITIONS"));
        binding.homeButtonNews.getRoot().setOnClickListener(v -> openViewPre("NEWS"));
        binding.homeButtonClinics.getRoot().setOnClickListener(v -> openViewPre("CLINICS"));
        binding.homeButtonMatches.getRoot().setOnClickListener(v -> openViewPre("MATCHES"));
        binding.homeButtonCircle.getRoot().setOnClickListener(v -> openViewPre("CIRCLE"));
        binding.homeButtonMessages.getRoot().setOnClickListener(v -> openViewPre("MESSAGES"));
        binding.homeButtonCourtBookings.getRoot().setOnClickListener(v -> openViewPre("COURT_BOOKINGS"));
        binding.homeButtonSlamFan.getRoot().setOnClickListener(v -> openViewPre("SLAM_FAN"));

        return root;
    }

    /**
     * Dropping the binding lets the destroyed view hierarchy be collected. A later onCreateView
     * inflates a fresh one.
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();
        binding= null;
    }

    /**
     * Runs after onCreateView, so binding is already set when setupForm uses it. The order
     * matters: form setup, then the progress dialog, then EventBus registration.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Declares that this fragment contributes to the host's options menu.
        setHasOptionsMenu(true);

        // When state was saved, setupForm is also reached through restoreFromSavedInstance before
        // the unconditional call below.
        if (savedInstanceState != null) {
            this.restoreFromSavedInstance(savedInstanceState);
        }

        this.setupForm();

        // Create a progress dialog with an activity indicator and no image
        if (mContext != null) {
            // Inflated with attachToRoot false: the home root only supplies layout parameters, and
            // the indicator view goes into the dialog instead.
            ActivityIndicatorLayoutBinding progressBinding =
                    ActivityIndicatorLayoutBinding.inflate(LayoutInflater.from(mContext),
                            this.binding.getRoot(), false);
            this.progressDialog = CustomActivityIndicatorDialog
                    .getCustomActivityIndicatorNoImage(this.mContext, progressBinding);
        }

        // Register the eventbus if it isn't already
        if (!eventBus.isRegistered(this)) {
            // The isRegistered guard matters because EventBus throws if the same subscriber
            // registers twice. That can happen when onActivityCreated runs again for the same
            // instance.
            eventBus.register(this);
        }
    }

    /**
     * Called by the hosting MainActivity to give this fragment access to its notification map,
     * billing helper and openNavigationSection field.
     */
    public void passItemsToHome(MainActivity mainActivity) {
        mMainActivity = mainActivity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so no further refresh or navigation
        // events reach this instance.
        eventBus.unregister(this);

        // Dismissing a dialog whose window is already gone can throw, so the failure is only
        // logged and does not break teardown.
        try {

            // Remove the dialog if it is present
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        }
        catch (Exception e) {
            Log.v("Str8_HomeFragment", "Progress dialog exception: " + e.getMessage());
        }
    }

    /**
     * Runs on each return to the home screen, for example after backing out of BaseActivity. It
     * clears the open-view marker, marks HOME as the open section and closes any progress dialog
     * left from launching a screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Reset the shared preferences to clear any views stored as being "open"
        this.resetSharedPreferences();

        // mFragmentOpen is only forgotten when mMainActivity is known. Otherwise the old reference
        // survives until the next openViewPre.
        if (mMainActivity != null) {
            mMainActivity.openNavigationSection = "HOME";
            mFragmentOpen = null;
        }

        try {

            // Remove the dialog if it is present
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        }
        catch (Exception e) {
            Log.v("Str8_HomeFragment", "Progress dialog exception: " + e.getMessage());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void restoreFromSavedInstance(Bundle savedInstanceState){

        this.setupForm();
    }

    /**
     * Needs an attached fragment because requireContext throws otherwise. It builds the ten tile
     * controllers, each sharing the home binding, the window background and the containerBase
     * layout. Then it fills the header, applies the current badges and opens any pending section.
     * The controllers must exist first, because setupHeader recolours the Matcha tile and
     * updateNotifications writes to four of them.
     */
    private void setupForm() {


        // Get the background drawable
        Drawable backgroundDrawable = null;
        ViewGroup topLayout = null;
        // With no activity or window, both values stay null and each controller is built with
        // nulls for them.
        if (getActivity() != null && getActivity().getWindow() != null) {
            backgroundDrawable = getActivity().getWindow().getDecorView().getBackground();
            topLayout = getActivity().findViewById(R.id.containerBase);
        }

        // Setup controllers for buttons
        mMatchaController = new HomeMenuButtonController(binding.homeButtonMatcha,
                mContext, binding, backgroundDrawable, topLayout);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_matcha);
        mMatchaController.setup(mContext.getString(R.string.homeButtonHeadingMatcha),
                drawable);

        mCompetitionsController = new HomeMenuButtonController(binding.homeButtonCompetitions,
                mContext, binding, backgroundDrawable, topLayout);
        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_competition);
        mCompetitionsController.setup(mContext.getString(R.string.homeButtonHeadingCompetitions),
                drawable);

        HomeMenuButtonController clinicsController = new HomeMenuButtonController(binding.homeButtonClinics,
                mContext, binding, backgroundDrawable, topLayout);
        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clinics);
        clinicsController.setup(mContext.getString(R.string.homeButtonHeadingClinics),
                drawable);

        HomeMenuButtonController clubsController = new HomeMenuButtonController(binding.homeButtonClubs,
                mContext, binding, backgroundDrawable, topLayout);
        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clubs);
        clubsController.setup(mContext.getString(R.string.homeButtonHeadingClubs),
                drawable);

        HomeMenuButtonController courtBookingsController = new HomeMenuButtonController(binding.homeButtonCourtBookings,
                mContext, binding, backgroundDrawable, topLayout);
        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_courtbooking);
        courtBookingsController.setup(mContext.getString(R.string.homeButtonHeadingCourtBookings),
                drawable);

        mMatchesController = new HomeMenuButtonController(binding.homeButtonMatches,
                mContext, binding, backgroundDrawable, topLayout);
        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_matches);
        mMatchesController.setup(mContext.getString(R.string.homeButtonHeadingMatches),
                drawable);

        HomeMenuButtonController circleController = new HomeMenuButtonController(binding.homeButtonCircle,
                mContext, binding, backgroundDrawable, topLayout);
        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle);
        circleController.setup(mContext.getString(R.string.homeButtonHeadingCircle),
                drawable);


        mMessagesController = new HomeMenuButtonController(binding.homeButtonMessages,
                mContext, binding, backgroundDrawable, topLayout);
        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_messages);
        mMessagesController.setup(mContext.getString(R.string.homeButtonHeadingMessages),
                drawable);

        HomeMenuButtonController newsController = new HomeMenuButtonController(binding.homeButtonNews,
                mContext, binding, backgroundDrawable, topLayout);
        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_news);
        newsController.setup(mContext.getString(R.string.homeButtonHeadingNews),
                drawable);

        HomeMenuButtonController slamFanController = new HomeMenuButtonController(binding.homeButtonSlamFan,
                mContext, binding, backgroundDrawable, topLayout);
        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_slam_logo_icon);
        slamFanController.setup(mContext.getString(R.string.homeButtonHeadingSlamFan),
                drawable);

        // Change the background color if a slam is running
        if (User.getAppPlayer().currentSlamIsInProgress()) {
            // The same currentSlamIsInProgress check drives openSlamFan's choice between the
            // in-game and outside-game fragments, so a green tile means the in-game screen will
            // open.
            slamFanController.changeBackgroundColor(R.color.slamGreenFluro);
        }

        // Setup the header
        setupHeader();

        // Update the notifications on this view
        updateNotifications();

        // Check for a navigation section stored to open
        this.openViewFromSharedPreferences();
    }

    /**
     * Also runs on every RefreshUserDisplayEvent, so it first hides all optional rows and resets
     * the chip to the default text and colour. That keeps leftovers from an earlier call from
     * showing. The checks run in priority order, and only the first failing one shows its red
     * chip. A player with a password but an unverified email sees EmailVerificationRequired, and
     * the status and ranking rows stay hidden. Only a player who passes all three checks gets the
     * status and ranking rows.
     */
    private void setupHeader() {

        binding.homePlayerMatchaLayout.setVisibility(View.GONE);
        binding.homePlayerStatusLayout.setVisibility(View.GONE);

        binding.homeSingleMessageLayout.setVisibility(View.GONE);

        // Set defaults
        binding.homeSingleMessageChip.getRoot().setText(mContext.getString(R.string.Str8SetsTennis));
        // The cast requires the chip's background to be a GradientDrawable. setColor then
        // recolours that drawable in place, which is why each warning branch only calls setColor
        // again.
        GradientDrawable background = (GradientDrawable) binding.homeSingleMessageChip.getRoot().getBackground();
        background.setColor(ContextCompat.getColor(mContext, R.color.str8Green));

        // Check to see if the user has a password set
        boolean hasPassword = User.doesUserHavePassword();
        boolean verifiedPlayer = User.isUserVerified();

        if (!hasPassword) {
            binding.homeSingleMessageLayout.setVisibility(View.VISIBLE);
            background.setColor(ContextCompat.getColor(mContext, R.color.warningTextRed));
            binding.homeSingleMessageChip.getRoot().setText(mContext.getString(R.string.PasswordMissingGoToProfile));
        }
        else if (!verifiedPlayer) {
            binding.homeSingleMessageLayout.setVisibility(View.VISIBLE);
            background.setColor(ContextCompat.getColor(mContext, R.color.warningTextRed));
            binding.homeSingleMessageChip.getRoot().setText(mContext.getString(R.string.EmailVerificationRequired));
        }
        else if (!User.getAppPlayer().hasMatchaRanking()) {
            binding.homeSingleMessageLayout.setVisibility(View.VISIBLE);
            background.setColor(ContextCompat.getColor(mContext, R.color.warningTextRed));
            binding.homeSingleMessageChip.getRoot().setText(mContext.getString(R.string.GetARanking));
            // Besides the chip, the Matcha tile's header turns red, pointing the player to where a
            // ranking is earned.
            mMatchaController.changeHeaderColour(ContextCompat.getColor(mContext, R.color.warningTextRed));
        }
        else {

            binding.homePlayerStatusLayout.setVisibility(View.VISIBLE);
            binding.homePlayerMatchaLayout.setVisibility(View.VISIBLE);

            // Setup the matcha ranking area
            this.setupMatchaRankingInformation();

                binding.homePlayerStatusLayout.setVisibility(View.VISIBLE);

                // Places the status line directly below the player's name inside the
                // RelativeLayout header.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.homePlayerStatusLayout.getLayoutParams();
                params.addRule(RelativeLayout.BELOW, R.id.homePlayerName);

                // Display the status line
                String playerStatus = mContext.getString(R.string.Player) + " | ";
                if (User.getAppPlayer().isPlayerACoach()) {
                    playerStatus = mContext.getString(R.string.Coach) + " | ";
                }

                String status = getResources().getString(R.string.StandardUser);
                if (getContext() != null && User.getAppPlayer().isValidPremiumUser()) {
                    status = getResources().getString(R.string.PremiumUser);
                }
                playerStatus = playerStatus + status;

                binding.homePlayerYourStatusTextLine.setText(playerStatus);
        }

        // Set the name field
        if (User.getAppPlayer() != null) {
            binding.homePlayerName.setText(User.getAppPlayer().getName());
        }
    }

    /**
     * Handles a one-shot request to open a section. The key is overwritten with an empty string
     * before opening, so the next setupForm will not reopen it. An empty or missing value means
     * nothing is pending. The stored value goes straight to openView and skips canShowView;
     * openCompetitions therefore runs that check itself.
     */
    private void openViewFromSharedPreferences() {

        // Check to see if a navigation section is stored to be opened
        String viewToOpen = SharedPreferencesManager.getString("str8sets_cache_user",
                "OpenAppToNavSection");

        if (viewToOpen != null && !viewToOpen.isEmpty()) {

            // Remove it from preferences
            SharedPreferencesManager.saveString("str8sets_cache_user",
                    "OpenAppToNavSection", "");

            // Open
            this.openView(viewToOpen);
        }
    }

    /**
     * Only four sections carry badges. A section with no entry in the map, or a null map, leaves
     * that tile's badge as it was.
     */
    private void updateNotifications() {

        if (mMainActivity != null && mMainActivity.displayNotifications != null) {

            DisplayNotification notification;

            // Messages
            notification = mMainActivity.displayNotifications.get("MESSAGES");
            if (notification != null) {
                this.updateNotificationForItem("MESSAGES", notification);
            }

            // Matches
            notification = mMainActivity.displayNotifications.get("MATCHES");
            if (notification != null) {
                this.updateNotificationForItem("MATCHES", notification);
            }

            // Matcha
            notification = mMainActivity.displayNotifications.get("MATCHA");
            if (notification != null) {
                this.updateNotificationForItem("MATCHA", notification);
            }

            // Competitions
            notification = mMainActivity.displayNotifications.get("COMPETITIONS");
            if (notification != null) {
                this.updateNotificationForItem("COMPETITIONS", notification);
            }
        }
    }

    /**
     * Shared by the initial badge pass and RefreshNotificationDisplay events. A null section
     * returns early, and any key other than the four badge sections is ignored by the switch.
     */
    private void updateNotificationForItem(String navigationSection, DisplayNotification displayNotification) {

        if (navigationSection == null) {
            return;
        }

        switch (navigationSection) {
            case "MESSAGES":
                mMessagesController.updateNotification(displayNotification.getNotificationCount(),
                        displayNotification.getNotificationDisplayString());
                break;
            case "MATCHES":
                mMatchesController.updateNotification(displayNotification.getNotificationCount(),
                        displayNotification.getNotificationDisplayString());
                break;
            case "MATCHA":
                mMatchaController.updateNotification(displayNotification.getNotificationCount(),
                        displayNotification.getNotificationDisplayString());
                break;
            case "COMPETITIONS":
                mCompetitionsController.updateNotification(displayNotification.getNotificationCount(),
                        displayNotification.getNotificationDisplayString());
                break;
        }
    }

    /**
     * Fills the singles and doubles ranking chips and images from the player's two MatchaLevel
     * values through MatchaUtils. The nulls and zeros fill that helper's remaining parameters.
     */
    private void setupMatchaRankingInformation() {

        MatchaLevel currentSinglesMatchaLevel = User.getAppPlayer().getMatchaLevel();
        MatchaLevel currentDoublesMatchaLevel = User.getAppPlayer().getMatchaDoublesLevel();
        MatchaUtils.setupMatchaRankingHeader(mContext, null,
                binding.homeMatchaSinglesRankingChip.getRoot(), null,
                currentSinglesMatchaLevel,
                binding.homeMatchaSinglesImage, 0, null,
                binding.homeMatchaDoublesRankingChip.getRoot(), null,
                currentDoublesMatchaLevel, binding.homeMatchaDoublesImage,
                0, true);
    }

    /**
     * With CLEAR_TOP, an existing BaseActivity in the back stack is brought forward and everything
     * above it removed, instead of a second copy being stacked. A launch failure is only logged.
     */
    private void loadBaseActivityOverMain() {
        try {
            Intent baseActivIntent = new Intent(getActivity(), BaseActivity.class);

            // Clear any activities above an existing instance instead of stacking a new one
            baseActivIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Started after the caller has posted its sticky event. Because the event is sticky,
            // it is still delivered to a subscriber that registers after this point.
            ActivityCompat.startActivity(requireActivity(), baseActivIntent, null);
        }
        catch (Exception e) {
            Log.e("Str8_LoadBaseActivity", "Failed to open an activity: " + e.getMessage());
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK finishes every activity in the current task and starts MainActivity
     * as the new root. openView uses this for the HOME key.
     */
    private void resetStackBackToMain() {
        try {
            Intent restoreStack = new Intent(getActivity(), MainActivity.class);

            // Start main in a fresh task, clearing the existing one
            restoreStack.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ActivityCompat.startActivity(requireActivity(), restoreStack, null);
        }
        catch (Exception e) {
            Log.e("Str8_ResetStackToMain", "Failed to restore the view stack: " + e.getMessage());
        }
    }

    /**
     * Writes an empty string, the cleared state, under UserIsOnThisView in the same preference
     * file that holds the pending-section key.
     */
    private void resetSharedPreferences() {

        SharedPreferencesManager.saveString("str8sets_cache_user", "UserIsOnThisView", "");
    }

    /**
     * The null check covers the case where no context existed when onActivityCreated ran. Show
     * failures are only logged.
     */
    private void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
        catch (Exception e) {
            Log.v("Str8_HomeFragment", "Progress dialog exception: " + e.getMessage());
        }
    }

    /**
     * Anchored to the more button. Profile and Settings are opened directly, without openViewPre,
     * so mFragmentOpen is not backed out and canShowView is not consulted. Every item click,
     * recognised or not, is reported as handled.
     */
    void homeMenuClick() {

        PopupMenu anchorMenu = new PopupMenu(mContext, binding.homeMoreMenu);
        anchorMenu.getMenuInflater().inflate(R.menu.home_more_menu, anchorMenu.getMenu());

        anchorMenu.setOnMenuItemClickListener(item ->
        {
            int itemId = item.getItemId();

            if (itemId == R.id.homeMenuProfile) {
                this.openProfile();
                return true;
            }

            if (itemId == R.id.homeMenuSettings) {
                this.openSettings();
            }

            return true;
        });

        anchorMenu.show();
    }

    /**
     * Shows the pattern most open methods follow: show progress, create the fragment, post the
     * sticky event with title, colours and background, start BaseActivity, then record the
     * section. The flags set through setShowAddClub and setShowNoClubsMessageScreen are applied
     * before the fragment goes into the event.
     */
    void openClubs() {

        // Show the progress indicator
        this.showProgress();

        mFragmentOpen = new ClubsFragment();
        ((ClubsFragment) mFragmentOpen).setShowAddClub(true);
        ((ClubsFragment) mFragmentOpen).setShowNoClubsMessageScreen(true);

        OpenFragmentInBaseActivityEvent event =
                new OpenFragmentInBaseActivityEvent(
                        mFragmentOpen,
                        getString(R.string.mainHeadingClubs),
                        "",
                        R.color.toolbarClubs,
                        R.color.toolbarClubsText,
                        R.color.toolbarClubsText,
                        0,
                        UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CLUBS"),
                        0,
                        false);

        EventBus.getDefault().postSticky(event);

        //Open the fragment
        this.loadBaseActivityOverMain();

        if (mMainActivity != null) {
            mMainActivity.openNavigationSection = "CLUBS";
        }
    }

    /**
     * Picks the screen from the ranking state. A player without a Matcha ranking gets
     * MatchaAssessFragment with green and white toolbar colours. A ranked player gets
     * MatchaHomeFragment with the Matcha toolbar colours and the final flag set to true.
     */
    void openMatcha() {

        // Show the progress indicator
        this.showProgress();

        // If the user hasn't assessed yet, we can only show the assess screen
        if (!User.getAppPlayer().hasMatchaRanking()) {
            mFragmentOpen = new MatchaAssessFragment();

            OpenFragmentInBaseActivityEvent event =
                    new OpenFragmentInBaseActivityEvent(
                            mFragmentOpen,
                            getString(R.string.mainHeadingMatcha),
                            "",
                            R.color.str8Green,
                            android.R.color.white,
                            android.R.color.white,
                            0,
                            UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHA"),
                            0,
                            false);

            EventBus.getDefault().postSticky(event);
        }
        else {
            mFragmentOpen = new MatchaHomeFragment();

            OpenFragmentInBaseActivityEvent event =
                    new OpenFragmentInBaseActivityEvent(
                            mFragmentOpen,
                            getString(R.string.mainHeadingMatcha),
                            "",
                            R.color.toolbarMatcha,
                            R.color.toolbarMatchaText,
                            R.color.toolbarMatchaText,
                            0,
                            UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHA"),
                            0,
                            true);


            EventBus.getDefault().postSticky(event);
        }

        //Open the fragment
        this.loadBaseActivityOverMain();

        if (mMainActivity != null) {
            mMainActivity.openNavigationSection = "MATCHA";
        }
    }

    /**
     * Repeats the permission check because openView can be reached without canShowView, from the
     * stored section in shared preferences. When the check fails, an alert is shown and nothing
     * else happens, not even the progress dialog.
     */
    void openCompetitions() {

        // Can we show it?
        if (!canShowView("COMPETITIONS")) {
            return;
        }

        // Show the progress indicator
        this.showProgress();

        mFragmentOpen = new CompetitionsFragment();

        OpenFragmentInBaseActivityEvent event =
                new OpenFragmentInBaseActivityEvent(
                        mFragmentOpen,
                        getString(R.string.mainHeadingCompetitions),
                        "",
                        R.color.toolbarCompetitions,
                        R.color.toolbarCompetitionsText,
                        R.color.toolbarCompetitionsText,
                        0,
                        UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("COMPETITIONS"),
                        0,
                        true);

        EventBus.getDefault().postSticky(event);

        //Open the fragment
        this.loadBaseActivityOverMain();

        if (mMainActivity != null) {
            mMainActivity.openNavigationSection = "COMPETITIONS";
        }
    }

    /**
     * Follows the same event-then-launch pattern as openClubs, with the News toolbar colours, its
     * background and the final flag set to false.
     */
    void openNews() {

        // Show the progress indicator
        this.showProgress();

        mFragmentOpen = new NewsFragment();

        OpenFragmentInBaseActivityEvent event =
                new OpenFragmentInBaseActivityEvent(
                        mFragmentOpen,
                        getString(R.string.mainHeadingNews),
                        "",
                        R.color.toolbarNews,
                        R.color.toolbarNewsText,
                        R.color.toolbarNewsText,
                        0,
                        UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("NEWS"),
                        0,
                        false);

        EventBus.getDefault().postSticky(event);

        //Open the fragment
        this.loadBaseActivityOverMain();

        if (mMainActivity != null) {
            mMainActivity.openNavigationSection = "NEWS";
        }
    }

    /**
     * Same pattern as openNews, but with the Clinics colours and the final flag set to true.
     */
    void openClinics() {

        // Show the progress indicator
        this.showProgress();

        mFragmentOpen = new ClinicsFragment ();

        OpenFragmentInBaseActivityEvent event =
                new OpenFragmentInBaseActivityEvent(
                        mFragmentOpen,
                        getString(R.string.mainHeadingClinics),
                        "",
                        R.color.toolbarClinics,
                        R.color.toolbarClinicsText,
                        R.color.toolbarClinicsText,
                        0,
                        UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CLINICS"),
                        0,
                        true);

        EventBus.getDefault().postSticky(event);

        //Open the fragment
        this.loadBaseActivityOverMain();

        if (mMainActivity != null) {
            mMainActivity.openNavigationSection = "CLINICS";
        }
    }

    /**
     * Same pattern, with the Matches colours and background.
     */
    void openMatches() {

        // Show the progress indicator
        this.showProgress();

        mFragmentOpen = new MatchesFragment();

        OpenFragmentInBaseActivityEvent event =
                new OpenFragmentInBaseActivityEvent(
                        mFragmentOpen,
                        getString(R.string.mainHeadingMatches),
                        "",
                        R.color.toolbarMatches,
                        R.color.toolbarMatchesText,
                        R.color.toolbarMatchesText,
                        0,
                        UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHES"),
                        0,
                        true);

        EventBus.getDefault().postSticky(event);

        //Open the fragment
        this.loadBaseActivityOverMain();

        if (mMainActivity != null) {
            mMainActivity.openNavigationSection = "MATCHES";
        }
    }

    /**
     * Same pattern for the player circle screen. Its section key is CIRCLE.
     */
    void openCircle() {

        // Show the progress indicator
        this.showProgress();

        mFragmentOpen = new PlayerCircleFragment();

        OpenFragmentInBaseActivityEvent event =
                new OpenFragmentInBaseActivityEvent(
                        mFragmentOpen,
                        getString(R.string.mainHeadingCircle),
                        "",
                        R.color.toolbarPlayerCircle,
                        R.color.toolbarPlayerCircleText,
                        R.color.toolbarPlayerCircleText,
                        0,
                        UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CIRCLE"),
                        0,
                        true);

        EventBus.getDefault().postSticky(event);

        //Open the fragment
        this.loadBaseActivityOverMain();

        if (mMainActivity != null) {
            mMainActivity.openNavigationSection = "CIRCLE";
        }
    }

    /**
     * Same pattern for messages. The badge for this section comes from updateNotificationForItem,
     * not from here.
     */
    void openMessages() {

        // Show the progress indicator
        this.showProgress();

        mFragmentOpen = new MessagesFragment();

        OpenFragmentInBaseActivityEvent event =
                new OpenFragmentInBaseActivityEvent(
                        mFragmentOpen,
                        getString(R.string.mainHeadingMessages),
                        "",
                        R.color.toolbarMessages,
                        R.color.toolbarMessagesText,
                        R.color.toolbarMessagesText,
                        0,
                        UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MESSAGES"),
                        0,
                        true);

        EventBus.getDefault().postSticky(event);

        //Open the fragment
        this.loadBaseActivityOverMain();

        if (mMainActivity != null) {
            mMainActivity.openNavigationSection = "MESSAGES";
        }
    }

    /**
     * No home tile uses the FILLINS key. This screen is reached only through openView, from a
     * navigation event or the stored preference.
     */
    void openFillins() {

        // Show the progress indicator
        this.showProgress();

        mFragmentOpen = new FillInMessagesFragment();

        OpenFragmentInBaseActivityEvent event =
                new OpenFragmentInBaseActivityEvent(
                        mFragmentOpen,
                        getString(R.string.mainHeadingFillins),
                        "",
                        R.color.toolbarFillins,
                        R.color.toolbarFillinsText,
                        R.color.toolbarFillinsText,
                        0,
                        UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("FILLINS"),
                        0,
                        true);

        EventBus.getDefault().postSticky(event);

        //Open the fragment
        this.loadBaseActivityOverMain();

        if (mMainActivity != null) {
            mMainActivity.openNavigationSection = "FILLINS";
        }
    }

    /**
     * Posts two sticky events before launching. The first describes the screen and includes the
     * court_bookings_fragment_menu toolbar menu. The second carries null and the current player's
     * id for the court bookings configuration.
     */
    void openCourtBookings() {

        // Show the progress indicator
        this.showProgress();

        mFragmentOpen = new CourtBookingsFragment();

        OpenFragmentInBaseActivityEvent event =
                new OpenFragmentInBaseActivityEvent(
                        mFragmentOpen,
                        getString(R.string.mainHeadingCourtBookings),
                        "",
                        R.color.toolbarCourtBookings,
                        R.color.toolbarCourtBookingsText,
                        R.color.toolbarCourtBookingsText,
                        0,
                        UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("COURT_BOOKINGS"),
                        R.menu.court_bookings_fragment_menu,
                        true);

        EventBus.getDefault().postSticky(event);

        // Configure the fragment
        OpenFragmentCourtBookingsConfigurationEvent courtsFragEvent =
                new OpenFragmentCourtBookingsConfigurationEvent(null,
                        User.getAppPlayer().getId());

        EventBus.getDefault().postSticky(courtsFragEvent);

        //Open the fragment
        this.loadBaseActivityOverMain();

        // Unlike most open methods, this one and the later ones use a brace-less guard; only the
        // assignment is conditional.
        if (mMainActivity != null)
            mMainActivity.openNavigationSection = "COURT_BOOKINGS";
    }

    /**
     * The in-progress check runs before the progress dialog is shown. Both branches use an empty
     * title, the slam toolbar menu and the same colours. Only the in-game screen gets the reversed
     * slam logo drawable, and each branch uses a different fragment.
     */
    void openSlamFan() {

        // Is a slam currently in progress?
        boolean userAssignedToSlam = User.getAppPlayer().currentSlamIsInProgress();

        // Show the progress indicator
        this.showProgress();

        if (userAssignedToSlam) {
            mFragmentOpen = new SlamInGameFragment();

            OpenFragmentInBaseActivityEvent event =
                    new OpenFragmentInBaseActivityEvent(
                            mFragmentOpen,
                            "",
                            "",
                            R.color.str8Green1000,
                            R.color.textWhite,
                            R.color.textWhite,
                            R.drawable.ic_slam_logo_reversed,
                            UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("SLAM_FAN"),
                            R.menu.slam_toolbar_menu,
                            false);

            EventBus.getDefault().postSticky(event);
        }
        else {
            mFragmentOpen = new SlamOutsideGameFragment();

            OpenFragmentInBaseActivityEvent event =
                    new OpenFragmentInBaseActivityEvent(
                            mFragmentOpen,
                            "",
                            "",
                            R.color.str8Green1000,
                            R.color.textWhite,
                            R.color.textWhite,
                            0,
                            UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("SLAM_FAN"),
                            R.menu.slam_toolbar_menu,
                            false);

            EventBus.getDefault().postSticky(event);
        }

        //Open the fragment
        this.loadBaseActivityOverMain();

        if (mMainActivity != null) {
            mMainActivity.openNavigationSection = "SLAM_FAN";
        }
    }

    /**
     * Reached from the popup menu or the PROFILE key. It uses an empty title with the white
     * profile icon in place of text.
     */
    void openProfile() {

        // Show the progress indicator
        this.showProgress();

        mFragmentOpen = new ProfileFragment();

        OpenFragmentInBaseActivityEvent event =
                new OpenFragmentInBaseActivityEvent(
                        mFragmentOpen,
                        "",
                        "",
                        R.color.toolbarProfile,
                        R.color.toolbarProfileText,
                        R.color.toolbarProfileText,
                        R.drawable.ic_profile_line_white,
                        UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("PROFILE"),
                        0,
                        false);

        EventBus.getDefault().postSticky(event);

        //Open the fragment
        this.loadBaseActivityOverMain();

        if (mMainActivity != null)
            mMainActivity.openNavigationSection = "PROFILE";
    }

    /**
     * The billing helper is created once as a BillingClientLifecycle instance, kept on
     * MainActivity, and added as an observer of this fragment's lifecycle so it follows the
     * fragment's lifecycle events. querySkuDetails is called on every opening before
     * StatusFragment's event is posted.
     */
    private void openStatus() {

        // Show the progress indicator
        this.showProgress();

        // The billing helper
        if (mMainActivity.str8SetsBillingHelper == null) {
            mMainActivity.str8SetsBillingHelper =
                    BillingClientLifecycle.getInstance(ApplicationManager.getInstance());
            this.getLifecycle().addObserver(mMainActivity.str8SetsBillingHelper);
        }

        mMainActivity.str8SetsBillingHelper.querySkuDetails();

        mFragmentOpen = new StatusFragment();

        OpenFragmentInBaseActivityEvent event =
                new OpenFragmentInBaseActivityEvent(
                        mFragmentOpen,
                        getString(R.string.mainHeadingStatus),
                        "",
                        R.color.toolbarStatus,
                        R.color.toolbarStatusText,
                        R.color.toolbarStatusText,
                        0,
                        UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("STATUS"),
                        0,
                        false);

        EventBus.getDefault().postSticky(event);

        //Open the fragment
        this.loadBaseActivityOverMain();
        mMainActivity.openNavigationSection = "STATUS";
    }

    /**
     * Bypasses BaseActivity: AppSettingsActivity is started directly from the host context, no
     * event is posted and mFragmentOpen is left unchanged.
     */
    private void openSettings() {

        // Show the progress indicator
        this.showProgress();

        // The fragment's context is its host activity here, so the cast lets startActivity run
        // from that activity.
        Activity activity = (Activity) mContext;
        activity.startActivity(new Intent(activity, AppSettingsActivity.class));

        if (mMainActivity != null)
            mMainActivity.openNavigationSection = "SETTINGS";
    }

    /**
     * Same event-then-launch pattern, using the transactions toolbar colours for the payments
     * screen.
     */
    private void openPayments() {

        // Show the progress indicator
        this.showProgress();

        mFragmentOpen = new PaymentsFragment();

        OpenFragmentInBaseActivityEvent event =
                new OpenFragmentInBaseActivityEvent(
                        mFragmentOpen,
                        getString(R.string.mainHeadingPayments),
                        "",
                        R.color.toolbarTransactions,
                        R.color.toolbarTransactionsText,
                        R.color.toolbarTransactionsText,
                        0,
                        UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("PAYMENTS"),
                        0,
                        true);
        EventBus.getDefault().postSticky(event);

        //Open the fragment
        this.loadBaseActivityOverMain();

        if (mMainActivity != null)
            mMainActivity.openNavigationSection = "PAYMENTS";
    }

    /**
     * Delivered on the main thread because it updates tile views. It passes the event's section
     * and notification to the same per-tile update used at setup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshNotificationDisplay refreshFragment) {

        if (refreshFragment == null) {
            return;
        }

        this.updateNotificationForItem(refreshFragment.getNavigationSection(),
                refreshFragment.getDisplayNotification());
    }

    /**
     * Rebuilds only the header, for example after the player's verification, ranking or premium
     * state changes. The tiles and badges are untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUserDisplayEvent refreshUserDisplayEvent) {

        if (refreshUserDisplayEvent == null) {
            return;
        }

        this.setupHeader();
    }

    /**
     * Lets other screens request a section. The keyboard is hidden first, and that failure is only
     * logged. Then any fragment opened earlier is backed out of, and the section is opened only if
     * canShowView allows it. A null event just hides the keyboard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenFragmentSetNavigationEvent openFragmentEvent){

        // Dismiss the keyboard if necessary
        try {
            UserInterfaceUtils.hideKeyboard(mMainActivity);
        }
        catch (Exception ex) {
            Log.v("Str8_HomeFragment", "Exception dismissing keyboard on OpenFragment event");
        }

        //If a fragment is already open then dismiss it before opening a new fragment
        if (openFragmentEvent != null) {
            if (mFragmentOpen != null) {
                if (mFragmentOpen.getActivity() != null) {
                    // Triggers the back action on the activity that holds the previous fragment,
                    // closing it before the new request launches. If that fragment was never
                    // attached, the reference is simply dropped.
                    mFragmentOpen.requireActivity().onBackPressed();
                }
                mFragmentOpen = null;
            }

            // Make sure if the user has permission to view the section being opened
            if (canShowView(openFragmentEvent.getNavigationSection())) {
                openView(openFragmentEvent.getNavigationSection());
            }
        }
    }

    /**
     * The tile entry point. It mirrors the event handler's dismiss-then-check sequence, minus the
     * keyboard step.
     */
    private void openViewPre(String navigationSection) {

        // Dismiss the opened fragment if necessary
        if (mFragmentOpen != null) {
            if (mFragmentOpen.getActivity() != null) {
                mFragmentOpen.requireActivity().onBackPressed();
            }
            mFragmentOpen = null;
        }

        // Make sure if the user has permission to view the section
        if (canShowView(navigationSection)) {
            openView(navigationSection);
        }
    }

    /**
     * First clears the open-view marker, sets the open section back to HOME and dismisses any
     * leftover dialog, then dispatches on the key. For STATUS, the dialog is closed here and shown
     * again by openStatus, which ends by recording STATUS. An unmatched key stops after the reset
     * steps.
     */
    private void openView(String navigationSection) {

        Log.v("Str8_HomeFragment", "openView: " + navigationSection);

        // Reset the shared preferences
        this.resetSharedPreferences();

        // Reset the main activity's open navigation section
        if (mMainActivity != null) {
            mMainActivity.openNavigationSection = "HOME";
        }

        // Reset
        try {

            // Remove the dialog if it is present
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        }
        catch (Exception e) {
            Log.v("Str8_HomeFragment", "Progress dialog exception: " + e.getMessage());
        }

        // Switch to navigate
        switch (navigationSection) {

            // Message tab
            case "MESSAGES":
                this.openMessages();
                break;

            // Matches
            case "MATCHES":
                this.openMatches();
                break;

            // Fill-Ins
            case "FILLINS":
                this.openFillins();
                break;

            // Courts
            case "COURT_BOOKINGS":
                this.openCourtBookings();
                break;

            // Clubs
            case "CLUBS":
                this.openClubs();
                break;

            // Competitions
            case "COMPETITIONS":
                this.openCompetitions();
                break;

            // Matcha
            case "MATCHA":
                this.openMatcha();
                break;

            // News
            case "NEWS":
                this.openNews();
                break;

            // Clinics
            case "CLINICS":
                this.openClinics();
                break;

            // Player Circle
            case "CIRCLE":
                this.openCircle();
                break;

            // Status
            case "STATUS":
                this.openStatus();
                break;

            // Player's profile
            case "PROFILE":
                this.openProfile();
                break;

            // Payments
            case "PAYMENTS":
                this.openPayments();
                break;

            // Settings
            case "SETTINGS":
                this.openSettings();
                break;

            // Home
            case "HOME":
                this.resetStackBackToMain();
                break;

            // Slam
            case "SLAM_FAN":
                this.openSlamFan();
                break;
        }
    }

    /*
    Based on the view being open, determines if we can display it based on the user's current
    status
     */
    private boolean canShowView(String viewToOpen) {

        // Only COMPETITIONS can be refused, and only for an unverified user, who sees an alert and
        // gets false. SLAM_FAN for an unverified user shows a toast but still returns true. Every
        // other key passes unchecked.
        if (viewToOpen.equals("COMPETITIONS")) {

            if (!User.isUserVerified()) {
                UserInterfaceUtils.displayAlertDialogOkayOnly(getString(R.string.VerificationRequired),
                        getString(R.string.CantDetermineCompetitionsWithoutVerifiedProfile), mMainActivity);
                return false;
            }
        }
        else if (viewToOpen.equals("SLAM_FAN")) {

            if (!User.isUserVerified()) {
                // A reminder only: the slam section still opens for unverified users.
                UserInterfaceUtils.showToast(getString(R.string.SlamFanPleaseVerifyEmail));
            }
        }

        return true;
    }
}
