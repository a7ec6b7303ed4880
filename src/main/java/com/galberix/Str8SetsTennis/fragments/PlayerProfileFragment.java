/*
 * Shows one tennis player's profile: a header with status and ranking chips, recent singles and
 * doubles results, skill ratings, preferred formats and surfaces, win/loss totals per surface, and
 * a head-to-head record against the app's own player. onCreateView first finds out which player to
 * show, from a sticky OpenFragmentPlayerProfileEvent or else from saved state. It then builds one
 * controller per display block over the view binding and starts a PlayerApi request on an IO
 * thread. The result comes back on the main thread, is stored in mPlayerProfile, and is fanned out
 * to the setupWithData methods. Two EventBus subscriptions count refresh signals and fetch the
 * profile again once a preset number has arrived. When the player is the app's own player, the
 * head-to-head block is hidden and the skills block is rearranged.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.controls.HeadToHeadStatisticController;
import com.galberix.Str8SetsTennis.controls.LastXMatchesController;
import com.galberix.Str8SetsTennis.controls.SkillRatingController;
import com.galberix.Str8SetsTennis.controls.StatisticsPercentageController;
import com.galberix.Str8SetsTennis.databinding.PlayerProfileLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.HelpDialog;
import com.galberix.Str8SetsTennis.dialogs.PlayerRateSkillDialog;
import com.galberix.Str8SetsTennis.events.OpenFragmentPlayerProfileEvent;
import com.galberix.Str8SetsTennis.events.RefreshAfterCountdownEvent;
import com.galberix.Str8SetsTennis.events.RefreshAfterCountdownSignalEvent;
import com.galberix.Str8SetsTennis.local.manage.MatchaLevelManager;
import com.galberix.Str8SetsTennis.model.NameAndId;
import com.galberix.Str8SetsTennis.model.PlayerProfile;
import com.galberix.Str8SetsTennis.model.StatisticByFormatByName;
import com.galberix.Str8SetsTennis.model.StatisticHeadToHead;
import com.galberix.Str8SetsTennis.model.StatisticPlayerSkill;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.PlayerCircleAndProfileUtils;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its lifetime spans two registrations: the EventBus subscription runs from onActivityCreated to
 * onDestroy, while the binding and pending network work live only from onCreateView to
 * onDestroyView.
 */
public class PlayerProfileFragment extends Fragment {

    /**
     * Taken from getContext in onCreateView and used for string lookups and for building every
     * controller, so it must be set before any setupView method runs.
     */
    private Context mContext;
    /**
     * Non-null only between onCreateView and onDestroyView; every method that touches views
     * assumes it is set.
     */
    private PlayerProfileLayoutBinding binding;

    /**
     * Set to true in onCreateView when the shown player's id matches the app player's id, or
     * restored from saved state; nothing in this class sets it back to false.
     */
    private boolean mIsOwnProfile;
    /**
     * Zero means no player is known, and getProfileDataAndDisplay then shows an error toast
     * instead of making a request.
     */
    private long mPlayerId;
    private String mPlayerName;
    private String mPlayerFirstName;
    /**
     * Holds the most recent profile from the API, or the one rebuilt from saved state. The click
     * handlers and setupAsOwnProfile read it directly and expect a profile to have been loaded.
     */
    private PlayerProfile mPlayerProfile;
    /**
     * The process-wide default bus; the same instance is used both to register and to unregister
     * this fragment.
     */
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Collects each request's Disposable so that onDestroyView can cancel any request still in
     * flight.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Number of RefreshAfterCountdownSignalEvents received since the last
     * RefreshAfterCountdownEvent reset it.
     */
    private int mRatingRefreshSignalCount;
    /**
     * Target set by RefreshAfterCountdownEvent. For example, with a total of 3 the profile is
     * fetched again on the third signal.
     */
    private int mRatingRefreshSignalCountTotal;

    /**
     * The frame animation behind the loading indicator, obtained in setupActivityIndicator;
     * showActivityIndicator and hideActivityIndicator need it to be non-null.
     */
    private AnimationDrawable animation;

    /**
     * One controller per skill. setupWithDataSkillRatings picks a controller by the lower-cased
     * skill name from the API, such as "forehand".
     */
    SkillRatingController skillRatingForehand;
    SkillRatingController skillRatingBackhand;
    SkillRatingController skillRatingServe;
    SkillRatingController skillRatingVolley;
    SkillRatingController skillRatingMovement;
    SkillRatingController skillRatingConsistency;

    /**
     * Fills the per-surface and overall head-to-head rows; it is reset and refilled every time the
     * singles/doubles format changes.
     */
    HeadToHeadStatisticController headToHead;

    /**
     * The format controllers show totals summed over all surfaces. The surface controllers map
     * clay to Red, hard to Blue, grass to Green and carpet to Grey.
     */
    StatisticsPercentageController winLossByFormatSingles;
    StatisticsPercentageController winLossByFormatDoubles;
    StatisticsPercentageController winLossBySurfaceSinglesRed;
    StatisticsPercentageController winLossBySurfaceSinglesBlue;
    StatisticsPercentageController winLossBySurfaceSinglesGreen;
    StatisticsPercentageController winLossBySurfaceSinglesGrey;
    StatisticsPercentageController winLossBySurfaceDoublesRed;
    StatisticsPercentageController winLossBySurfaceDoublesBlue;
    StatisticsPercentageController winLossBySurfaceDoublesGreen;
    StatisticsPercentageController winLossBySurfaceDoublesGrey;

    /**
     * One results strip for singles and one for doubles, each filled from the matching form block
     * of the profile.
     */
    LastXMatchesController lastXSingles;
    LastXMatchesController lastXDoubles;

    /**
     * The singles and doubles toggles, used as a group so that exactly one of them appears
     * selected.
     */
    private ImageButton[] headToHeadFormatButtons;


    // ============================================================
    public PlayerProfileFragment() {

    }

    // ============================================================
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Registration happens here and unregistration happens in onDestroy, so events are still
        // received while the view is torn down and rebuilt.
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // onActivityCreated calls harmless.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters. The indicator animation must be fetched before it is started, and the
        // player id and first name must be known before setupViewHeadToHead builds its heading.
        super.onCreateView(inflater, container, savedInstanceState);

        mContext = getContext();
        binding = PlayerProfileLayoutBinding.inflate(inflater, container, false);
        FrameLayout frameLayout = binding.getRoot();

        setHasOptionsMenu(true);

        setupActivityIndicator();
        showActivityIndicator();

        // Get the player details from the sticky event posted when this fragment was opened
        OpenFragmentPlayerProfileEvent event = EventBus.getDefault().getStickyEvent(OpenFragmentPlayerProfileEvent.class);

        // A fresh sticky event takes priority over saved state. Removing it right after reading
        // stops it from being handed to a later instance of this fragment.
        if (event != null) {
            mPlayerId = event.getPlayerId();
            mPlayerName = event.getPlayerName();
            mPlayerFirstName = event.getPlayerFirstName();

            EventBus.getDefault().removeStickyEvent(OpenFragmentPlayerProfileEvent.class);
        }
        else if (savedInstanceState != null) {
            // On recreation without an event, the id, names, own-profile flag and any earlier
            // profile come back from the bundle. A fresh request is still made further down.
            restoreFromSavedInstance(savedInstanceState);
        }

        // Compares the shown id with the app player's id; a match switches on the own-profile
        // layout once data arrives.
        if (mPlayerId == User.getAppPlayer().getId()) {
            mIsOwnProfile = true;
        }

        setupView();
        setupViewLastXMatches();
        setupViewSkillRatings();
        setupViewHeadToHead();
        setupViewWinLoss();

        // Passing null shows "not specified" for both preferences until the request fills them in.
        setupWithDataPreferredFormat(null);
        setupWithDataPreferredSurface(null);

        // Starts the request; the main view stays hidden behind the indicator until the request
        // succeeds.
        getProfileDataAndDisplay();

        // The listeners are attached after the controllers and button array exist, because the
        // format handler reads headToHeadFormatButtons and mPlayerProfile.
        binding.playerProfileSkillsRatePlayerText.setOnClickListener(v -> rateThisPlayerClick());
        binding.playerProfileHeadToHeadFormatDoubles.setOnClickListener(v -> headToHeadFormatButtonClicked(binding.playerProfileHeadToHeadFormatDoubles));
        binding.playerProfileHeadToHeadFormatSingles.setOnClickListener(v -> headToHeadFormatButtonClicked(binding.playerProfileHeadToHeadFormatSingles));

        return frameLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling pending requests before dropping the binding stops onSuccess from writing to
        // views that no longer exist. clear() rather than dispose() keeps the container usable if
        // the view is created again.
        mDisposables.clear();
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Adds the shared help menu; only its help item gets special handling in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.menu_basic_help, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The static flag on HelpDialog stops a second help dialog from opening over one already
        // showing.
        if (item.getItemId() == R.id.menuHelp) {
            if (!HelpDialog.helpDialogActive) {
                FragmentActivity activity = requireActivity();
                FragmentTransaction fMan = activity.getSupportFragmentManager().beginTransaction();
                HelpDialog dialog = HelpDialog.newInstance("PlayerProfile");
                dialog.show(fMan, "Help");
            }
        }

        // Returns true for every item, so no item selection goes on to other handlers after this
        // fragment.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the registration in onActivityCreated; after this no countdown event reaches the
        // fragment.
        eventBus.unregister(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read in restoreFromSavedInstance.
        outState.putLong("Id", mPlayerId);
        outState.putString("PlayerName",mPlayerName);
        outState.putString("PlayerFirstName", mPlayerFirstName);
        outState.putBoolean("PlayerIsOwnProfile", mIsOwnProfile);

        // Use Gson to serialise the player profile
        Gson gson = ApplicationManager.getGsonForLocalStorage();

        // If no profile has loaded yet, Gson writes the JSON literal null, and
        // restoreFromSavedInstance turns that back into a null profile.
        String json = gson.toJson(mPlayerProfile);
        outState.putString("PlayerProfile", json);
    }

    private void restoreFromSavedInstance(@NonNull Bundle savedInstanceState) {
        // Missing keys give the Bundle defaults: 0 for the id, null for the names and false for
        // the own-profile flag. An id of 0 leads to the error toast.
        mPlayerId = savedInstanceState.getLong("Id");
        mPlayerName = savedInstanceState.getString("PlayerName");
        mPlayerFirstName = savedInstanceState.getString("PlayerFirstName");
        mIsOwnProfile = savedInstanceState.getBoolean("PlayerIsOwnProfile");

        Gson gson = ApplicationManager.getGsonForLocalStorage();
        String playerProfileJson = savedInstanceState.getString("PlayerProfile");

        // A missing or empty string leaves mPlayerProfile unchanged instead of handing bad input
        // to Gson.
        if (playerProfileJson != null && !playerProfileJson.isEmpty()) {
            mPlayerProfile = gson.fromJson(playerProfileJson, PlayerProfile.class);
        }
    }

    // ============================================================
    @SuppressWarnings({"Unused"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshAfterCountdownEvent event){
        // Starts a new countdown: it stores how many signals to wait for and resets the count, so
        // signals from an earlier countdown do not count.
        if (event == null) {
            return;
        }

        mRatingRefreshSignalCountTotal = event.getCountOfSignalsBeforeRefresh();
        mRatingRefreshSignalCount = 0;
    }

    @SuppressWarnings({"Unused"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshAfterCountdownSignalEvent event){
        if (event == null) {
            return;
        }

        // Each signal adds one, and the profile is fetched again once the count reaches the total.
        // With no countdown started the total is 0, so the first signal already refetches. Because
        // the count is not reset here, every later signal also refetches until a new countdown
        // starts.
        mRatingRefreshSignalCount++;

        if (mRatingRefreshSignalCount < mRatingRefreshSignalCountTotal) { return; }

        getProfileDataAndDisplay();
    }

    // ============================================================
    private void getProfileDataAndDisplay() {

        // Without a player id there is no profile to load
        if (mPlayerId == 0) {
            displayErrorNoData();
            return;
        }

        PlayerApi api = PlayerApi.getAPI();
        // Logs the id at verbose level so requests can be matched to profiles while debugging.
        Log.v( "Str8_Player", "Player ID (for Profile): " + mPlayerId);

        Single<PlayerProfile> retrievePlayer = api.getPlayerProfile(mPlayerId);

        // The request runs on an IO thread and its result is delivered on the main thread, which
        // the view updates in the observer require.
        retrievePlayer.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<PlayerProfile>() {
                // Registering the subscription lets onDestroyView cancel it.
                @Override public void onSubscribe(@NonNull Disposable d) { mDisposables.add(d); }

                @Override
                public void onSuccess(@NonNull PlayerProfile player) {

                    // The fresh profile replaces any restored one before the setup methods below
                    // read it.
                    mPlayerProfile = player;

                    setupWithDataHeader();
                    setupWithDataLastXMatches();
                    setupWithDataSkillRatings(mPlayerProfile.getPlayerSkills());
                    setupWithDataPreferredFormat(mPlayerProfile.getFormatSet());
                    setupWithDataPreferredSurface(mPlayerProfile.getSurfaceSet());
                    setupWithDataWinLossBySurface(mPlayerProfile.getPerSurfaceForm());
                    // The head-to-head block always starts on singles here, matching the singles
                    // button selected in setupViewHeadToHead.
                    setupWithDataHeadToHead("singles", mPlayerProfile.getPerSurfaceForm());

                    // Runs after the general setup so that its visibility changes override what
                    // the setup methods left.
                    if (mIsOwnProfile) {
                        setupAsOwnProfile();
                    }

                    hideActivityIndicator();
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // On failure only a toast is shown; the main view stays hidden because
                    // hideActivityIndicator is not called on this path.
                    displayErrorNoData();
                }
            });
    }

    private void displayErrorNoData() {
        // getString needs the fragment to be attached to a context.
        UserInterfaceUtils.showToast(getString(R.string.ThereWasAnErrorObtainingThePlayerProfile));
    }

    // ============================================================
    private void setupActivityIndicator() {
        // The background is set from a drawable resource and then cast to AnimationDrawable, so
        // that resource must be an animation list or the cast throws.
        ImageView activityImage = binding.playerProfileActivityIndicator.activityIndicatorImageView;
        activityImage.setBackgroundResource(R.drawable.activity_indicator_animation);

        Drawable background = activityImage.getBackground();
        animation =  (AnimationDrawable) background;
    }

    private void showActivityIndicator(){
        // INVISIBLE keeps the main view's layout space while the indicator covers it.
        animation.start();

        binding.playerProfileMainView.setVisibility(View.INVISIBLE);
        binding.playerProfileActivityIndicator.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideActivityIndicator(){
        // The indicator is set to GONE so it takes no space once the content is showing.
        animation.stop();

        binding.playerProfileActivityIndicator.getRoot().setVisibility(View.GONE);
        binding.playerProfileMainView.setVisibility(View.VISIBLE);
    }

    // ============================================================
    private void setupView() {
        // Each section header's background is cast to GradientDrawable and recoloured, so these
        // headers must use shape drawables as their backgrounds.
        GradientDrawable backgroundHeader = (GradientDrawable) binding.playerProfileFormHeaderLayout.getBackground();
        backgroundHeader.setColor(ContextCompat.getColor(requireContext(), R.color.str8Green));

        backgroundHeader = (GradientDrawable) binding.playerProfileSkillsHeaderLayout.getBackground();
        backgroundHeader.setColor(ContextCompat.getColor(requireContext(), R.color.str8Green));

        backgroundHeader = (GradientDrawable) binding.playerProfileHeadToHeadHeaderLayout.getBackground();
        backgroundHeader.setColor(ContextCompat.getColor(requireContext(), R.color.str8Green));

        backgroundHeader = (GradientDrawable) binding.playerProfilePreferencesHeaderLayout.getBackground();
        backgroundHeader.setColor(ContextCompat.getColor(requireContext(), R.color.str8Green));

        // The no-ranking skills header starts hidden; only setupAsOwnProfile, in its no-ranking
        // branch, makes it visible.
        binding.playerProfileSkillsNoMatchaHeader.setVisibility(View.GONE);
    }

    private void setupAsOwnProfile() {

        // Hide the head-to-head section entirely in this case
        binding.playerProfileHeadToHeadLayout.setVisibility(View.GONE);
        binding.playerProfileHeadToHeadHeaderLayout.setVisibility(View.GONE);

        // All three skills views start hidden, and exactly one of the two branches below decides
        // what to show.
        binding.playerProfileSkillsHeader.setVisibility(View.GONE);
        binding.playerProfileSkillsRatePlayerText.setVisibility(View.GONE);
        binding.playerProfileSkillsLayoutControls.setVisibility(View.GONE);

        // Reads the ranking flag from the app player; on the own profile this is the same person
        // as the shown profile.
        boolean playerHasMatcha = User.getAppPlayer().hasMatchaRanking();

        if (playerHasMatcha) {
            binding.playerProfileSkillsHeader.setVisibility(View.VISIBLE);
            binding.playerProfileSkillsRatePlayerText.setVisibility(View.VISIBLE);
            binding.playerProfileSkillsLayoutControls.setVisibility(View.VISIBLE);

            // Own profile with a ranking: the rate link is relabelled, underlined, as an
            // invitation to rate one's own skills.
            SpannableString text = FormattingUtils.getUnderlinedString(mContext.getString(R.string.RateYourSkills));
            binding.playerProfileSkillsRatePlayerText.setText(text);
        }
        else {
            binding.playerProfileSkillsNoMatchaHeader.setVisibility(View.VISIBLE);
            binding.playerProfileSkillsHeader.setVisibility(View.GONE);

            // Find the highest crowd rating count over all skills, if more than zero, change the header

            long ratingCount = 0;

            if (mPlayerProfile.getPlayerSkills() != null) {
                for (int i = 0; i < mPlayerProfile.getPlayerSkills().size(); i++) {
                    StatisticPlayerSkill skillStatistics = mPlayerProfile.getPlayerSkills().get(i);

                    if (skillStatistics.getCrowdCount() > ratingCount) {
                        ratingCount = skillStatistics.getCrowdCount();
                    }
                }
            }

            // Any crowd rating at all uses two lines; with none, one line is enough and the
            // sub-header is hidden.
            if (ratingCount > 0) {
                binding.playerProfileSkillsNoMatchaHeaderText.setText(mContext.getString(R.string.OtherPlayerHaveAlreadyRatedYourSkills));
                binding.playerProfileSkillsNoMatchaSubHeaderText.setText(mContext.getString(R.string.SetupMatchaToViewYourSkillRatings));
            }
            else {
                binding.playerProfileSkillsNoMatchaHeaderText.setText(mContext.getString(R.string.SetupMatchaToViewYourSkillRatings));
                binding.playerProfileSkillsNoMatchaSubHeaderText.setVisibility(View.GONE);
            }
        }
    }

    private void setupViewSkillRatings() {

        // Colours the legend chips so they match the crowd and self colours used by the rating
        // controllers.
        GradientDrawable drawable = (GradientDrawable) binding.playerProfileSkillCrowdChip.getBackground();
        drawable.setColor(ContextCompat.getColor(requireContext(), R.color.skillRatingCrowdColour));

        drawable = (GradientDrawable) binding.playerProfileSkillSelfChip.getBackground();
        drawable.setColor(ContextCompat.getColor(requireContext(), R.color.skillRatingSelfColour));

        // Each controller wraps one included rating layout; it stays empty until
        // setupWithDataSkillRatings feeds it data.
        skillRatingForehand = new SkillRatingController(binding.playerProfileSkillRatingForehand, mContext);
        skillRatingBackhand = new SkillRatingController(binding.playerProfileSkillRatingBackhand, mContext);
        skillRatingServe = new SkillRatingController(binding.playerProfileSkillRatingServe, mContext);
        skillRatingVolley = new SkillRatingController(binding.playerProfileSkillRatingVolley, mContext);
        skillRatingMovement = new SkillRatingController(binding.playerProfileSkillRatingMovement, mContext);
        skillRatingConsistency = new SkillRatingController(binding.playerProfileSkillRatingConsistency, mContext);
    }

    private void setupViewHeadToHead() {

        String firstName = mPlayerFirstName;

        // The heading joins the localised prefix with the player's first name as read from the
        // sticky event or saved state.
        String heading = mContext.getString(R.string.YourRecordVersus) + " " + firstName;

        headToHead = new HeadToHeadStatisticController(mContext, binding.playerProfileHeadToHeadStatisticsLayout);
        headToHead.setHeader(firstName);

        binding.playerProfileHeadToHeadHeading.setText(heading);
        // The sub-heading is blank until setupWithDataHeadToHead fills it with the overall match
        // count.
        binding.playerProfileHeadToHeadSubHeading.setText("");

        // The array must exist before setHeadToHeadFormatButtonSelected runs, because that method
        // loops over it.
        headToHeadFormatButtons = new ImageButton[]{binding.playerProfileHeadToHeadFormatSingles, binding.playerProfileHeadToHeadFormatDoubles };

        setHeadToHeadFormatButtonSelected(binding.playerProfileHeadToHeadFormatSingles);
    }

    private void setupViewLastXMatches() {
        lastXSingles = new LastXMatchesController(mContext, binding.playerProfileLastXMatchesSinglesLayout);
        lastXDoubles = new LastXMatchesController(mContext, binding.playerProfileLastXMatchesDoublesLayout);

        // Each strip is told its format once here; setupWithDataLastXMatches only supplies the
        // results.
        lastXSingles.setAsSingles();
        lastXDoubles.setAsDoubles();
    }

    private void setupViewWinLoss() {
        winLossByFormatSingles = new StatisticsPercentageController(binding.playerProfileWinLossByFormatStatisticsSingles, mContext);
        winLossByFormatDoubles = new StatisticsPercentageController(binding.playerProfileWinLossByFormatStatisticsDoubles, mContext);

        // The two format totals use the larger layout; the eight surface controllers keep the
        // default one.
        winLossByFormatSingles.setupAsLargeView();
        winLossByFormatDoubles.setupAsLargeView();

        winLossBySurfaceSinglesRed = new StatisticsPercentageController(binding.playerProfileWinLossBySurfaceStatisticsSinglesRed, mContext);
        winLossBySurfaceSinglesBlue = new StatisticsPercentageController(binding.playerProfileWinLossBySurfaceStatisticsSinglesBlue, mContext);
        winLossBySurfaceSinglesGreen = new StatisticsPercentageController(binding.playerProfileWinLossBySurfaceStatisticsSinglesGreen, mContext);
        winLossBySurfaceSinglesGrey = new StatisticsPercentageController(binding.playerProfileWinLossBySurfaceStatisticsSinglesGrey, mContext);
        winLossBySurfaceDoublesRed = new StatisticsPercentageController(binding.playerProfileWinLossBySurfaceStatisticsDoublesRed, mContext);
        winLossBySurfaceDoublesBlue = new StatisticsPercentageController(binding.playerProfileWinLossBySurfaceStatisticsDoublesBlue, mContext);
        winLossBySurfaceDoublesGreen = new StatisticsPercentageController(binding.playerProfileWinLossBySurfaceStatisticsDoublesGreen, mContext);
        winLossBySurfaceDoublesGrey = new StatisticsPercentageController(binding.playerProfileWinLossBySurfaceStatisticsDoublesGrey, mContext);
    }

    private void setupWithDataHeader() {

        // A null name leaves whatever text the layout already shows.
        if (mPlayerName != null) {
            binding.playerProfilePlayerName.setText(mPlayerName);
        }

        String userStatus = mContext.getString(R.string.Player);

        if (mPlayerProfile.isCoach()) {
            binding.playerProfilePlayerIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_coach_line_green));
            // Coaches get the coach icon and a combined status text; everyone else is shown as a
            // plain player.
            userStatus = mContext.getString(R.string.Coach) + ", " + mContext.getString(R.string.Player);
        }
        else {
            binding.playerProfilePlayerIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_player_line_green));
        }

        String userPremium = mContext.getString(R.string.StandardUser);

        if (mPlayerProfile.isPremium()) {
            userPremium = mContext.getString(R.string.PremiumUser);
        }

        binding.playerProfileStatusTextLine2.setText(userPremium);
        binding.playerProfileStatusText.setText(userStatus);

        // With a ranking, each of the singles and doubles levels is first passed through
        // MatchaLevelManager.assignMatchaLevelNumber and then shown in its chip.
        if (mPlayerProfile.hasMatchaRanking()) {

            MatchaLevel matchaLevel = mPlayerProfile.getMatchaSinglesLevel();
            MatchaLevel matchaLevelChipSingles = MatchaLevelManager.getInstance().assignMatchaLevelNumber(matchaLevel);

            MatchaLevel matchaLevelDoubles = mPlayerProfile.getMatchaDoublesLevel();
            MatchaLevel matchaLevelChipDoubles = MatchaLevelManager.getInstance().assignMatchaLevelNumber(matchaLevelDoubles);

            MatchaUtils.setupMatchaRankingHeader(mContext,
                    null,
                    binding.playerProfileSinglesRankingChip.getRoot(),
                    null,
                    matchaLevelChipSingles,
                    binding.playerProfileSinglesImage,
                    0,
                    null,
                    binding.playerProfileDoublesRankingChip.getRoot(),
                    null,
                    matchaLevelChipDoubles,
                    binding.playerProfileDoublesImage,
                    0,
                    false);
        }
        else {
            // Without a ranking, the same call is made with null levels for both chips.
            MatchaUtils.setupMatchaRankingHeader(mContext,
                    null,
                    binding.playerProfileSinglesRankingChip.getRoot(),
                    null,
                    null,
                    binding.playerProfileSinglesImage,
                    0,
                    null,
                    binding.playerProfileDoublesRankingChip.getRoot(),
                    null,
                    null,
                    binding.playerProfileDoublesImage,
                    0,
                    false);
        }
    }

    /**
     * Resets to "not specified" first so that each call starts from a known state. A non-empty
     * list then hides that label and shows one icon per name matched case-insensitively:
     * ["Singles"] shows only the singles icon. Null entries and unknown names are skipped, so a
     * list holding only such entries shows nothing at all.
     */
    private void setupWithDataPreferredFormat(List<NameAndId> format) {

        // Default to not specified
        binding.playerProfilePreferencesFormatDoubles.setVisibility(View.GONE);
        binding.playerProfilePreferencesFormatSingles.setVisibility(View.GONE);
        binding.playerProfilePreferencesFormatNotSpecified.setVisibility(View.VISIBLE);

        if (format == null || format.isEmpty()) {
            return;
        }

        binding.playerProfilePreferencesFormatNotSpecified.setVisibility(View.GONE);

        for (int i = 0; i < format.size(); i++) {
            NameAndId item = format.get(i);

            if (item != null) {
                switch (item.getName().toLowerCase()) {
                    case "singles": binding.playerProfilePreferencesFormatSingles.setVisibility(View.VISIBLE);

                        break;
                    case "doubles": binding.playerProfilePreferencesFormatDoubles.setVisibility(View.VISIBLE);

                        break;
                }
            }
        }
    }

    /**
     * Works like the format preference: "clay" shows the red court, "hard" the blue, "grass" the
     * green and "carpet" the grey. Names are matched case-insensitively, and a non-empty list of
     * only unknown names leaves the section blank.
     */
    private void setupWithDataPreferredSurface(List<NameAndId> surface) {

        // Default to not specified
        binding.playerProfilePreferencesSurfacesCourtRed.setVisibility(View.GONE);
        binding.playerProfilePreferencesSurfacesCourtBlue.setVisibility(View.GONE);
        binding.playerProfilePreferencesSurfacesCourtGreen.setVisibility(View.GONE);
        binding.playerProfilePreferencesSurfacesCourtGrey.setVisibility(View.GONE);
        binding.playerProfilePreferencesSurfaceNotSpecified.setVisibility(View.VISIBLE);

        if (surface == null || surface.isEmpty()) {
            return;
        }

        binding.playerProfilePreferencesSurfaceNotSpecified.setVisibility(View.GONE);

        for (int i = 0; i < surface.size(); i++) {
            NameAndId item = surface.get(i);

            if (item != null) {
                switch (item.getName().toLowerCase()) {
                    case "clay": binding.playerProfilePreferencesSurfacesCourtRed.setVisibility(View.VISIBLE);

                        break;
                    case "hard": binding.playerProfilePreferencesSurfacesCourtBlue.setVisibility(View.VISIBLE);

                        break;
                    case "grass": binding.playerProfilePreferencesSurfacesCourtGreen.setVisibility(View.VISIBLE);

                        break;
                    case "carpet": binding.playerProfilePreferencesSurfacesCourtGrey.setVisibility(View.VISIBLE);

                        break;
                }
            }
        }
    }

    /**
     * A null or empty list returns before any controller is touched, so earlier values stay on
     * screen. Otherwise each named surface both updates its own controllers and adds to a running
     * total for the format controllers.
     */
    private void setupWithDataWinLossBySurface(List<StatisticByFormatByName> statistics) {

        if (statistics == null || statistics.isEmpty()) {
            return;
        }

        // Work out an aggregate over all surfaces as well as the individual surfaces

        StatisticByFormatByName aggregate = new StatisticByFormatByName();

        for (int i = 0; i < statistics.size(); i++) {
            StatisticByFormatByName item = statistics.get(i);

            // Entries with no name are skipped completely and count toward neither a surface nor
            // the total.
            if (item.getName() == null || item.getName().equalsIgnoreCase("")) {
                continue;
            }

            // Named surfaces other than the four known ones still add to the totals, even though
            // no surface controller shows them.
            if (item.getSingles() != null) {
                aggregate.addToSingles(item.getSingles().getWin(), item.getSingles().getLoss());
            }
            if (item.getDoubles() != null) {
                aggregate.addToDoubles(item.getDoubles().getWin(), item.getDoubles().getLoss());
            }

            switch (item.getName().toLowerCase()) {
                case "clay":
                    if (item.getSingles() != null) {
                        winLossBySurfaceSinglesRed.setValues(item.getSingles().getWin(), item.getSingles().getLoss());
                    }

                    if (item.getDoubles() != null) {
                        winLossBySurfaceDoublesRed.setValues(item.getDoubles().getWin(), item.getDoubles().getLoss());
                    }

                    break;
                case "hard":
                    if (item.getSingles() != null) {
                        winLossBySurfaceSinglesBlue.setValues(item.getSingles().getWin(), item.getSingles().getLoss());
                    }

                    if (item.getDoubles() != null) {
                        winLossBySurfaceDoublesBlue.setValues(item.getDoubles().getWin(), item.getDoubles().getLoss());
                    }

                    break;
                case "grass":
                    if (item.getSingles() != null) {
                        winLossBySurfaceSinglesGreen.setValues(item.getSingles().getWin(), item.getSingles().getLoss());
                    }

                    if (item.getDoubles() != null) {
                        winLossBySurfaceDoublesGreen.setValues(item.getDoubles().getWin(), item.getDoubles().getLoss());
                    }

                    break;
                case "carpet":
                    if (item.getSingles() != null) {
                        winLossBySurfaceSinglesGrey.setValues(item.getSingles().getWin(), item.getSingles().getLoss());
                    }

                    if (item.getDoubles() != null) {
                        winLossBySurfaceDoublesGrey.setValues(item.getDoubles().getWin(), item.getDoubles().getLoss());
                    }

                    break;
            }
        }

        // The format rows show the summed totals. For example, clay singles 3-1 plus hard singles
        // 2-2 gives singles 5-3.
        winLossByFormatSingles.setValues(aggregate.getSingles().getWin(), aggregate.getSingles().getLoss());
        winLossByFormatDoubles.setValues(aggregate.getDoubles().getWin(), aggregate.getDoubles().getLoss());
    }

    /**
     * Runs for the initial load and on every format switch. resetStatistics comes before the empty
     * check, so switching to a format with no data still clears the rows left by the previous one.
     */
    private void setupWithDataHeadToHead(String format, List<StatisticByFormatByName> statisticsPerSurface) {

        headToHead.resetStatistics();

        if (statisticsPerSurface == null || statisticsPerSurface.isEmpty()) {
            return;
        }

        long myPlayerId = User.getAppPlayer().getId();
        // The other side of the record is the shown player, whose id came from the sticky event or
        // saved state.
        long otherPlayerId = mPlayerId;


        StatisticHeadToHead statisticMyPlayer = new StatisticHeadToHead();
        StatisticHeadToHead statisticOtherPlayer = new StatisticHeadToHead();

        // Work out an aggregate over all surfaces as well as the individual surfaces
        for (int i = 0; i < statisticsPerSurface.size(); i++) {
            StatisticByFormatByName item = statisticsPerSurface.get(i);

            if (item.getName() == null || item.getName().equalsIgnoreCase("")) {
                continue;
            }

            // Each surface gives two win counts for the chosen format, one for the app player and
            // one for the shown player.
            long myPlayerWin = item.getHead2HeadWinByPlayerId(format, myPlayerId);
            long otherPlayerWin = item.getHead2HeadWinByPlayerId(format, otherPlayerId);

            statisticMyPlayer.addToWin(myPlayerWin);
            statisticOtherPlayer.addToWin(otherPlayerWin);

            // Surface rows are keyed by the lower-cased surface name, while the empty key used
            // below stands for the overall row.
            headToHead.setStatistics(item.getName().toLowerCase(), myPlayerWin, otherPlayerWin);
        }

        headToHead.setStatistics("", statisticMyPlayer.getWin(), statisticOtherPlayer.getWin());

        // Show what matches are being viewed below the head to head

        long totalHeadToHeadMatches = statisticMyPlayer.getWin() + statisticOtherPlayer.getWin();

        String formatText = Str8SetsUtils.getShowingMatchesByFormatText(mContext, format, totalHeadToHeadMatches);
        binding.playerProfileHeadToHeadFormatText.setText(formatText);

        // Display the count of head to head matches between us

        long overallMatchCount = mPlayerProfile.getTotalHeadToHeadMatches();

        String headerSubText = PlayerCircleAndProfileUtils.getHeadToHeadSubHeading(mContext, overallMatchCount, mPlayerFirstName);
        binding.playerProfileHeadToHeadSubHeading.setText(headerSubText);
    }

    private void setupWithDataSkillRatings(List<StatisticPlayerSkill> skillRatings) {

        // An empty or missing list leaves the skill controllers exactly as they were.
        if (skillRatings == null || skillRatings.isEmpty()) {
            return;
        }

        for (int i = 0; i < skillRatings.size(); i++) {

            StatisticPlayerSkill item = skillRatings.get(i);

            if (item == null || item.getName() == null || item.getName().equalsIgnoreCase("")) {
                continue;
            }

            // Names are lower-cased with the device locale and then matched to the six known
            // skills; any other name is ignored.
            switch (item.getName().toLowerCase(Locale.getDefault())) {
                case "forehand":
                    // The heading gets the crowd count, and the bar gets both the crowd average
                    // and the player's self rating.
                    skillRatingForehand.setHeading(item, item.getCrowdCount());
                    skillRatingForehand.setValue(item.getCrowdAverage(), item.getSelfRating());

                    break;
                case "backhand":
                    skillRatingBackhand.setHeading(item, item.getCrowdCount());
                    skillRatingBackhand.setValue(item.getCrowdAverage(), item.getSelfRating());

                    break;
                case "serve":
                    skillRatingServe.setHeading(item, item.getCrowdCount());
                    skillRatingServe.setValue(item.getCrowdAverage(), item.getSelfRating());

                    break;
                case "volley":
                    skillRatingVolley.setHeading(item, item.getCrowdCount());
                    skillRatingVolley.setValue(item.getCrowdAverage(), item.getSelfRating());

                    break;
                case "movement":
                    skillRatingMovement.setHeading(item, item.getCrowdCount());
                    skillRatingMovement.setValue(item.getCrowdAverage(), item.getSelfRating());

                    break;
                case "consistency":
                    skillRatingConsistency.setHeading(item, item.getCrowdCount());
                    skillRatingConsistency.setValue(item.getCrowdAverage(), item.getSelfRating());

                    break;
            }
        }
    }

    /**
     * Both form blocks are read without null checks, so this expects the API to send singles and
     * doubles form in every profile.
     */
    private void setupWithDataLastXMatches() {

        lastXSingles.setupResults(mPlayerProfile.getSinglesForm().getForm(),
                mPlayerProfile.getSinglesForm().getStart(),
                mPlayerProfile.getSinglesForm().getEnd());

        lastXDoubles.setupResults(mPlayerProfile.getDoublesForm().getForm(),
                mPlayerProfile.getDoublesForm().getStart(),
                mPlayerProfile.getDoublesForm().getEnd());
    }

    // ============================================================
    public void rateThisPlayerClick() {
        // Public because it is the target of the rate link's click listener set in onCreateView.
        openRateThisPlayerDialog();
    }

    private void openRateThisPlayerDialog() {

        // Rating another player needs at least one head-to-head match between the two; rating
        // oneself is always allowed.
        if (mPlayerProfile.getTotalHeadToHeadMatches() <= 0 && ! mIsOwnProfile) {
            UserInterfaceUtils.showToast(mContext.getString(R.string.NoMatchesHeadToHeadCannotRate));
            return;
        }

        // A static flag on the dialog stops two rating dialogs from opening at once. This dialog
        // is shown through the parent fragment manager, while the help dialog uses the activity's.
        if (!PlayerRateSkillDialog.playerRateOwnDialogActive) {
            FragmentManager fragmentManager = getParentFragmentManager();

            FragmentTransaction fMan = fragmentManager.beginTransaction();
            PlayerRateSkillDialog dialog = PlayerRateSkillDialog.newInstance(mPlayerId, mPlayerProfile);
            dialog.show(fMan, "");
        }
    }

    /**
     * The clicked button is highlighted first and then the head-to-head block is rebuilt. Any
     * button other than singles is treated as doubles.
     */
    public void headToHeadFormatButtonClicked(ImageButton button) {
        setHeadToHeadFormatButtonSelected(button);

        if (button == binding.playerProfileHeadToHeadFormatSingles) {
            setupWithDataHeadToHead("singles", mPlayerProfile.getPerSurfaceForm());
        }
        else {
            setupWithDataHeadToHead("doubles", mPlayerProfile.getPerSurfaceForm());
        }
    }

    /**
     * Clears every toggle and then selects the given one, so the two buttons behave like a single
     * choice.
     */
    private void setHeadToHeadFormatButtonSelected(ImageButton button) {
        for (ImageButton b : headToHeadFormatButtons) {
            b.setSelected(false);
        }

        button.setSelected(true);
    }
}
