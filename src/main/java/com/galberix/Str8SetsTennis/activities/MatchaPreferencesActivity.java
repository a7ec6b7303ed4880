/*
 * Lets the player edit their match-finding preferences and sends them to the server. These cover
 * where to play (saved GPS points, postcodes and clubs), opponent gender, singles or doubles,
 * start-hour and age ranges, search distance and blocked players. onCreate loads the stored
 * preferences and the three location lists into fields, then showPreferencesView builds the
 * screen, fills the controls from those values and wires every button. Edits change the fields and
 * the selected state of the buttons. savePreferences reads the controls back into mPreferences,
 * posts or patches it through MatchaApi, hands the result to the app player and closes the screen.
 * The default EventBus delivers card-removal events that resync the lists here, and it carries the
 * club search into BaseActivity.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.ClubsListAdapter;
import com.galberix.Str8SetsTennis.adapters.LongLatLocationsListAdapter;
import com.galberix.Str8SetsTennis.adapters.PlayerIdentitiesListAdapter;
import com.galberix.Str8SetsTennis.adapters.PostcodesListAdapter;
import com.galberix.Str8SetsTennis.callbacks.ClubClickedCallback;
import com.galberix.Str8SetsTennis.callbacks.PlayerIdentityCallback;
import com.galberix.Str8SetsTennis.databinding.MatchaPreferencesLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.HelpDialog;
import com.galberix.Str8SetsTennis.dialogs.PlayerConnectionsSearchDialog;
import com.galberix.Str8SetsTennis.events.ClubCardHasBeenRemovedEvent;
import com.galberix.Str8SetsTennis.events.LongLatLocationCardRemovedEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentInBaseActivityEvent;
import com.galberix.Str8SetsTennis.events.PostcodeCardHasBeenRemovedEvent;
import com.galberix.Str8SetsTennis.events.RefreshMatchaHitEvent;
import com.galberix.Str8SetsTennis.fragments.ClubsFragment;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.MatchaPrefLongLat;
import com.galberix.Str8SetsTennis.model.MatchaPreferences;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerIdentity;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.model.reference.PostCode;
import com.galberix.Str8SetsTennis.network.api.MatchaApi;
import com.galberix.Str8SetsTennis.network.api.PostCodeApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.thirdparty.controls.wrapLinearLayoutManager.LinearLayoutManager;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.LocationUtils;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * Implements ClubClickedCallback so the club search fragment opened in BaseActivity can hand the
 * chosen club back through onClubClicked.
 */
public class MatchaPreferencesActivity extends AppCompatActivity implements ClubClickedCallback {
    private MatchaPreferencesLayoutBinding binding;
    private PlayerIdentitiesListAdapter mIdentitiesAdapter;
    private LongLatLocationsListAdapter mLongLatLocationsListAdapter;
    /**
     * Saved GPS points shown as cards. It is reloaded from the adapter after each add or removal
     * so it matches what the adapter shows.
     */
    private List<MatchaPrefLongLat> mLongLatSelectedList;
    /**
     * Points whose cards were removed during this visit. It only grows, and after a successful
     * save it is passed with the selected list to saveMatchaLongLatPreferences.
     */
    private List<MatchaPrefLongLat> mLongLatDeletedList;
    private ClubsListAdapter mClubsAdapter;
    /**
     * Clubs to save. onClubClicked appends here, and a club removal event reloads it from
     * mClubsAdapter.
     */
    private List<Club> mClubsSelectedList;
    private PostcodesListAdapter mPostcodesAdapter;
    /**
     * Postcodes to save. It is refreshed from mPostcodesAdapter after each add or removal.
     */
    private List<PostCode> mPostcodesSelectedList;
    /**
     * Created once in setupBlockedPlayers and shared by the blocked-players adapter and the search
     * dialog, so both apply block and unblock to the same mPreferences.
     */
    private PlayerIdentityCallback mBlockedPlayerCallback;
    /**
     * The three location-type buttons. setLocationButtonSelected clears them all before selecting
     * one.
     */
    private ImageButton[] locationTypeButtons;
    /**
     * Working preferences edited on this screen. savePreferences fills the remaining fields from
     * the controls just before sending.
     */
    private MatchaPreferences mPreferences;
    /**
     * Kept after first creation so addBlockedPlayerButton reuses the same dialog and the block
     * callback can dismiss it.
     */
    private PlayerConnectionsSearchDialog mPlayerConnectionSearchDialog;
    /**
     * True while the club search is open in BaseActivity. While it is true, onCreateOptionsMenu
     * leaves the save and help menu uninflated and blanks the title. It is reset in onResume,
     * onBackPressed and onClubClicked.
     */
    private boolean hideDiskIconInToolbar;
    private final EventBus eventBus = EventBus.getDefault();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mClubsSelectedList = new ArrayList<>();
        mLongLatSelectedList = new ArrayList<>();
        mPostcodesSelectedList = new ArrayList<>();
        // The screen edits the value returned by getCloneOfPreferences. The result of a save
        // reaches the app player through addMatchaPreferenceToPlayer only after the server call
        // succeeds.
        mPreferences = User.getAppPlayer().getMatchaPreferences().getCloneOfPreferences();
        // With default preferences the club list starts from the player's own clubs. Otherwise it
        // starts from the clubs in the preferences, when those are present.
        if (User.getAppPlayer().getMatchaPreferences().isDefaultPreferences()) {
            mClubsSelectedList = User.getAppPlayer().getClubsAssociatedToPlayer();
        } else {
            if (mPreferences.getClubs() != null) {
                mClubsSelectedList = mPreferences.getClubsWithAssociation();
            }
        }
        // A null list keeps the empty ArrayList made above, so the adapters created later never
        // receive null.
        if (mPreferences.getPostCodes() != null) {
            mPostcodesSelectedList = mPreferences.getPostCodes();
        }
        if (mPreferences.getMatchaPrefLongLatSet() != null) {
            mLongLatSelectedList = mPreferences.getMatchaPrefLongLatSet();
        }
        // Starts empty on each creation; removed points collect here until a save.
        mLongLatDeletedList = new ArrayList<>();
        // Must run after the lists are set, because setupRecyclerViews hands these lists to the
        // adapters.
        showPreferencesView();
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard and rebuilds the options menu in case it was hidden for the club
        // search.
        super.onBackPressed();
        UserInterfaceUtils.hideKeyboard(MatchaPreferencesActivity.this);
        if (hideDiskIconInToolbar) {
            hideDiskIconInToolbar = false;
            invalidateOptionsMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from BaseActivity after the club search brings back the save and help menu by
        // invalidating the options menu.
        if (hideDiskIconInToolbar) {
            hideDiskIconInToolbar = false;
            invalidateOptionsMenu();
        }
        // The keyboard is hidden after a delay argument so it also closes once the resumed screen
        // has settled.
        UserInterfaceUtils.hideKeyboard(MatchaPreferencesActivity.this,200);
    }

    private void showPreferencesView() {
        // The view binding is created here rather than in onCreate. Every later method reads views
        // through this field, so none of them may run before showPreferencesView.
        binding = MatchaPreferencesLayoutBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        UserInterfaceUtils.setBackgroundResourceForLayout(binding.matchaPreferencesBackgroundImage,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHA"));
        // The title is set on the toolbar before it becomes the support action bar.
        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.MatchaPreferences));
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.transparent,
                android.R.color.white, android.R.color.white, getBaseContext(), this, false);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // The order in this array is not used for lookup; setLocationButtonSelected loops over all
        // three.
        locationTypeButtons = new ImageButton[]{
                binding.matchaPreferencesLocationButton,
                binding.matchaPreferencesPostcodeButton,
                binding.matchaPreferencesClubButton
        };
        // The return value is discarded here. useThisLocationButton calls getLocation again and
        // reads the returned pair.
        LocationUtils.getLocation(null);
        // The postcode button is hidden asynchronously when the server reports no postcodes for
        // the device country. The club button is hidden at once when no clubs are stored locally.
        showHideLocationButtonsForAvailability();
        // All location panels start hidden until one of the three location buttons is pressed.
        hideLocationLayouts();
        // Each section heading follows the same pattern: its background is cast to
        // GradientDrawable and recoloured green. A heading with another drawable type would throw
        // ClassCastException here.
        GradientDrawable gradientDrawable = (GradientDrawable) (binding.matchaPreferencesWhereHeading.getBackground());
        gradientDrawable.setColor(ContextCompat.getColor(MatchaPreferencesActivity.this, R.color.str8Green));
        gradientDrawable = (GradientDrawable) (binding.matchaPreferencesGenderHeading.getBackground());
        gradientDrawable.setColor(ContextCompat.getColor(MatchaPreferencesActivity.this, R.color.str8Green));
        gradientDrawable = (GradientDrawable) (binding.matchaPreferencesWhenHeading.getBackground());
        gradientDrawable.setColor(ContextCompat.getColor(MatchaPreferencesActivity.this, R.color.str8Green));
        gradientDrawable = (GradientDrawable) (binding.matchaPreferencesMatchTypeHeadingLayout.getBackground());
        gradientDrawable.setColor(ContextCompat.getColor(MatchaPreferencesActivity.this, R.color.str8Green));
        gradientDrawable = (GradientDrawable) (binding.matchaPreferencesAgeHeading.getBackground());
        gradientDrawable.setColor(ContextCompat.getColor(MatchaPreferencesActivity.this, R.color.str8Green));
        gradientDrawable = (GradientDrawable) (binding.matchaPreferencesBlockedPlayersHeading.getBackground());
        gradientDrawable.setColor(ContextCompat.getColor(MatchaPreferencesActivity.this, R.color.str8Green));
        // The adapters must exist before any removal event or location panel reads them.
        // setupForPreferences runs before setupListeners, so setting the stored distance, unit and
        // switch values does not fire the listeners attached later.
        setupRecyclerViews();
        setupForPreferences();
        setupBlockedPlayers();
        setupListeners();
        UserInterfaceUtils.removePaddingForFitsSystemWindows(MatchaPreferencesActivity.this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!eventBus.isRegistered(MatchaPreferencesActivity.this)) {
            eventBus.register(MatchaPreferencesActivity.this);
        }
        // Each button forwards to a public handler method, and those handlers hold the logic.
        binding.matchaPreferencesUseThisLocationButton.setOnClickListener(l -> {
            useThisLocationButton();
        });
        binding.matchaPreferencesEnterPostcodeButton.setOnClickListener(l -> {
            enterPostcodeClicked();
        });
        binding.matchaPreferencesUseThisPostcodeButton.setOnClickListener(l -> {
            useThisPostcodeButtonClick();
        });
        binding.matchaPreferencesSearchForClubButton.setOnClickListener(l -> {
            searchForClubClicked();
        });
        binding.matchaPreferencesBlockedPlayerAddButton.setOnClickListener(l -> {
            addBlockedPlayerButton();
        });
        binding.matchaPreferencesAnyAgeTextButton.setOnClickListener(l -> {
            anyAgeButtonsController();
        });
        binding.matchaPreferencesAnyTimeTextButton.setOnClickListener(l -> {
            anyTimeButtonsController();
        });
        binding.matchaPreferencesSinglesButton.setOnClickListener(l -> {
            matchFormatControllerSingles();
        });
        binding.matchaPreferencesDoublesButton.setOnClickListener(l -> {
            matchFormatControllerDoubles();
        });
        binding.matchaPreferencesSinglesOrDoublesButton.setOnClickListener(l -> {
            matchFormatControllerSinglesOrDoubles();
        });
        binding.matchaPreferencesGenderMaleButton.setOnClickListener(l -> {
            opponentGenderControllerMale();
        });
        binding.matchaPreferencesGenderFemaleButton.setOnClickListener(l -> {
            opponentGenderControllerFemale();
        });
        binding.matchaPreferencesGenderUnspecifiedButton.setOnClickListener(l -> {
            opponentGenderControllerUnspecified();
        });
        binding.matchaPreferencesClubButton.setOnClickListener(l -> {
            locationButtonClickedClub();
        });
        binding.matchaPreferencesPostcodeButton.setOnClickListener(l -> {
            locationButtonClickedPostcode();
        });
        binding.matchaPreferencesLocationButton.setOnClickListener(l -> {
            locationButtonClickedLocation();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in showPreferencesView so the bus keeps no reference to a
        // destroyed activity.
        eventBus.unregister(MatchaPreferencesActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(ClubCardHasBeenRemovedEvent event) {
        // After a card removal the adapter's list is authoritative. The field is reloaded from it,
        // and the list is hidden when the last club goes.
        if (event == null) {
            return;
        }
        mClubsSelectedList = mClubsAdapter.getClubs();
        showHideClubsRecycler();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(PostcodeCardHasBeenRemovedEvent event) {
        // Same resync for postcodes: the field follows the adapter and an empty list is hidden.
        if (event == null) {
            return;
        }
        mPostcodesSelectedList = mPostcodesAdapter.getPostcodes();
        showHidePostcodesRecycler();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(LongLatLocationCardRemovedEvent event) {
        if (event == null) {
            return;
        }
        // The removed point is remembered so saveMatchaLongLatPreferences receives it along with
        // the remaining points after a save.
        mLongLatDeletedList.add(event.getRemovedLongLatLocation());
        mLongLatSelectedList = mLongLatLocationsListAdapter.getLongLatLocations();
        showHideLocationsRecycler();
    }

    private void showHideLocationButtonsForAvailability() {
        // The device country code decides whether the postcode search is offered.
        String defaultCountryCode = LocationUtils.getCountryCode();
        PostCodeApi.getAPI()
                .havePostcodesForCountry(defaultCountryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(Response response) {
                        // Only HTTP 200 keeps the postcode button visible. Any other code, such as
                        // 404, hides it, and so does a network failure in onError.
                        final int responseCode = response.code();
                        switch (responseCode) {
                            case 200:
                                //Postcodes found for the country.
                                break;
                            default:
                                //No postcodes, do NOT display the Postcode icon for searching
                                binding.matchaPreferencesPostcodeButton.setVisibility(View.GONE);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        //No postcodes, do NOT display the Postcode icon for searching
                        binding.matchaPreferencesPostcodeButton.setVisibility(View.GONE);
                    }
                });
        // Checked synchronously against the locally stored clubs, independent of the network call
        // above.
        if (ClubManager.getInstance().getCountOfClubs() <= 0) {
            //No clubs, do NOT display the Clubs icon for searching
            binding.matchaPreferencesClubButton.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerViews() {
        // Each list gets its own vertical layout manager, because a RecyclerView layout manager
        // cannot be attached to two views.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.matchaPreferencesLocationsRecyclerView.setLayoutManager(layoutManager);
        binding.matchaPreferencesLocationsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapters are built from the selected lists prepared in onCreate.
        mLongLatLocationsListAdapter = new LongLatLocationsListAdapter(mLongLatSelectedList, this);
        binding.matchaPreferencesLocationsRecyclerView.setAdapter(mLongLatLocationsListAdapter);
        LinearLayoutManager postcodesLayoutManager = new LinearLayoutManager(this);
        postcodesLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.matchaPreferencesPostcodesRecyclerView.setLayoutManager(postcodesLayoutManager);
        binding.matchaPreferencesPostcodesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mPostcodesAdapter = new PostcodesListAdapter(mPostcodesSelectedList, this);
        binding.matchaPreferencesPostcodesRecyclerView.setAdapter(mPostcodesAdapter);
        LinearLayoutManager clubsLayoutManager = new LinearLayoutManager(this);
        clubsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.matchaPreferencesClubsRecyclerView.setLayoutManager(clubsLayoutManager);
        binding.matchaPreferencesClubsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mClubsAdapter = new ClubsListAdapter(mClubsSelectedList, 2, null, this);
        binding.matchaPreferencesClubsRecyclerView.setAdapter(mClubsAdapter);
    }

    private void setupForPreferences() {
        // Stored ages are clamped into the configured range. For example, with a configured range
        // of 20 to 80, a stored minimum of 16 becomes 20 and a stored maximum of 99 becomes 80.
        int configMinAge = getResources().getInteger(R.integer.const_matchaPreferenceMinAge);
        int configMaxAge = getResources().getInteger(R.integer.const_matchaPreferenceMaxAge);
        int minAge = Math.max(configMinAge, mPreferences.getMinAge());
        int maxAge = Math.min(configMaxAge, mPreferences.getMaxAge());
        List<MatchFormat> matchFormats = mPreferences.getMatchFormats();
        // Two or more formats select the combined button, and one format selects singles or
        // doubles by case-insensitive name. An empty list, or a name matching neither, leaves no
        // format button selected, and getSelectedMatchFormats then returns an empty list.
        if (matchFormats.size() > 1) {
            matchFormatControllerSinglesOrDoubles();
        } else {
            if (!matchFormats.isEmpty()) {
                if (matchFormats.get(0).getName().equalsIgnoreCase("singles")) {
                    matchFormatControllerSingles();
                }
                if (matchFormats.get(0).getName().equalsIgnoreCase("doubles")) {
                    matchFormatControllerDoubles();
                }
            }
        }
        // The gender codes are "F", "M" and "U". Any other value leaves no gender button selected,
        // which getSelectedGender reads back as "U".
        if (mPreferences.getGender().equalsIgnoreCase("F")) {
            opponentGenderControllerFemale();
        } else if (mPreferences.getGender().equalsIgnoreCase("M")) {
            opponentGenderControllerMale();
        } else if (mPreferences.getGender().equalsIgnoreCase("U")) {
            opponentGenderControllerUnspecified();
        }
        // Set before setupListeners attaches the switch listener, so this initial value does not
        // trigger it.
        setDistanceUnitSwitch(mPreferences.isDistanceUnitMiles());
        // The maximum is set before the progress, so a stored distance is not clamped to the seek
        // bar's default maximum first.
        binding.matchaPreferencesDistanceSeek.setMax(getResources().getInteger(R.integer.const_matchaPreferenceMaxDistance));
        binding.matchaPreferencesDistanceSeek.setProgress(mPreferences.getDistanceAround());
        displayForDistance(mPreferences.getDistanceAround());
        // These are the hours as stored. The latest bar below holds the latest hour minus one.
        int minTime = mPreferences.getEarliestStartTime();
        int maxTime = mPreferences.getLatestStartTime();
        // The earliest bar takes the stored hour directly as its progress. The latest bar is set
        // up with 24 and 1 and progress maxTime - 1, and savePreferences adds the 1 back. For
        // example, a stored latest hour of 22 shows as progress 21 and saves as 22. Each bar is
        // passed the other one as a partner.
        UserInterfaceUtils.setupSeekBars(binding.matchaPreferencesTimeEarliestSeek,
                binding.matchaPreferencesTimeEarliestLabel,
                binding.matchaPreferencesTimeEarliestIncrement,
                binding.matchaPreferencesTimeEarliestDecrement,
                23, 0, minTime, true,
                binding.matchaPreferencesTimeLatestSeek, false, 1);
        //Slightly different parameters below, offset added to max
        UserInterfaceUtils.setupSeekBars(binding.matchaPreferencesTimeLatestSeek,
                binding.matchaPreferencesTimeLatestLabel,
                binding.matchaPreferencesTimeLatestIncrement,
                binding.matchaPreferencesTimeLatestDecrement,
                24, 1, maxTime - 1, true,
                binding.matchaPreferencesTimeEarliestSeek, true, 1);
        // Age progress is an offset from the configured minimum. For example, a configured minimum
        // of 20 and a stored age of 35 give progress 15. Each age bar is passed the other one as a
        // partner.
        UserInterfaceUtils.setupSeekBars(binding.matchaPreferencesAgeMinimumSeek,
                binding.matchaPreferencesAgeMinimumLabel,
                binding.matchaPreferencesAgeMinimumIncrement,
                binding.matchaPreferencesAgeMinimumDecrement,
                configMaxAge, configMinAge, minAge - configMinAge, false,
                binding.matchaPreferencesAgeMaximumSeek, false, 1);
        UserInterfaceUtils.setupSeekBars(binding.matchaPreferencesAgeMaximumSeek,
                binding.matchaPreferencesAgeMaximumLabel,
                binding.matchaPreferencesAgeMaximumIncrement,
                binding.matchaPreferencesAgeMaximumDecrement,
                configMaxAge, configMinAge, maxAge - configMinAge, false,
                binding.matchaPreferencesAgeMinimumSeek, true, 1);
    }

    private void setupListeners() {
        // Checked means miles ("M") and unchecked means kilometres ("K"). The label is redrawn at
        // once in the new unit, but the distance number itself is not converted.
        binding.matchaPreferencesDistanceUnitSwitch.setOnCheckedChangeListener((b, v) -> {
            if (v) {
                mPreferences.setDistanceUnit("M");
            } else {
                mPreferences.setDistanceUnit("K");
            }
            displayForDistance(mPreferences.getDistanceAround());
        });
        // The switch only reveals the name-entry panel. The location itself is read when the
        // use-this-location button is pressed.
        binding.matchaPreferencesCurrentLocationSwitch.setOnCheckedChangeListener((b, v) -> {
            showHideAddLocationLayout(v);
        });
        // Tapping the label toggles the switch, which in turn runs the switch listener above.
        binding.matchaPreferencesUseCurrentLocationLabel.setOnClickListener(l -> {
            binding.matchaPreferencesCurrentLocationSwitch.setChecked(!binding.matchaPreferencesCurrentLocationSwitch.isChecked());
        });
        binding.matchaPreferencesDistanceSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Every progress change, whether from touch or from setProgress, updates both the
            // label and mPreferences, so savePreferences needs no separate read of the distance.
            public void onProgressChanged(SeekBar seekBar, int i, boolean value) {
                displayForDistance(i);
                mPreferences.setDistanceAround(i);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Latest progress 23 becomes hour 24 after savePreferences adds one, and earliest progress 0
     * stays hour 0.
     */
    public void anyTimeButtonsController() {
        binding.matchaPreferencesTimeEarliestSeek.setProgress(0);
        binding.matchaPreferencesTimeLatestSeek.setProgress(23);
    }

    /**
     * A minimum progress of 0 maps back to the configured minimum age when savePreferences adds
     * the offset.
     */
    public void anyAgeButtonsController() {
        binding.matchaPreferencesAgeMinimumSeek.setProgress(0);
        binding.matchaPreferencesAgeMaximumSeek.setProgress(90);
    }

    private void setDistanceUnitSwitch(Boolean switchValue) {
        binding.matchaPreferencesDistanceUnitSwitch.setChecked(switchValue);
    }

    /**
     * The unit comes from mPreferences, not from the switch, so the switch listener sets the unit
     * before calling this. For example, 1 in "M" shows the Mile string, 5 in "M" shows Miles, and
     * any value in "K" uses the Km string with no singular form.
     */
    private void displayForDistance(int distance) {
        String distanceString = Integer.toString(distance);
        String kilometersString = getResources().getString(R.string.Km);
        String distanceUnit = mPreferences.getDistanceUnit().equals("M") ? (distance == 1 ? getResources().getString(R.string.Mile) :
                getResources().getString(R.string.Miles)) : kilometersString;
        distanceString = distanceString + " " + distanceUnit;
        binding.matchaPreferencesDistanceLabel.setText(distanceString);
    }

    /**
     * Clears all three buttons so each format controller leaves exactly one selected.
     * getSelectedMatchFormats relies on that selected state.
     */
    public void matchFormatControllerReset() {
        binding.matchaPreferencesSinglesButton.setSelected(false);
        binding.matchaPreferencesDoublesButton.setSelected(false);
        binding.matchaPreferencesSinglesOrDoublesButton.setSelected(false);
    }

    /**
     * The selected state of the button is the only record of the chosen format until a save.
     */
    public void matchFormatControllerSingles() {
        matchFormatControllerReset();
        binding.matchaPreferencesSinglesButton.setSelected(true);
        binding.matchaPreferencesMatchTypeHeadingText.setText(getString(R.string.Singles));
    }

    public void matchFormatControllerDoubles() {
        matchFormatControllerReset();
        binding.matchaPreferencesDoublesButton.setSelected(true);
        binding.matchaPreferencesMatchTypeHeadingText.setText(getString(R.string.Doubles));
    }

    public void matchFormatControllerSinglesOrDoubles() {
        matchFormatControllerReset();
        binding.matchaPreferencesSinglesOrDoublesButton.setSelected(true);
        binding.matchaPreferencesMatchTypeHeadingText.setText(getString(R.string.SinglesOrDoubles));
    }

    /**
     * Same clear-then-select pattern as the format controllers, used for the gender buttons.
     */
    public void opponentGenderControllerReset() {
        binding.matchaPreferencesGenderMaleButton.setSelected(false);
        binding.matchaPreferencesGenderFemaleButton.setSelected(false);
        binding.matchaPreferencesGenderUnspecifiedButton.setSelected(false);
    }

    public void opponentGenderControllerMale() {
        opponentGenderControllerReset();
        binding.matchaPreferencesGenderMaleButton.setSelected(true);
        binding.matchaPreferencesGenderText.setText(getString(R.string.Male));
    }

    public void opponentGenderControllerFemale() {
        opponentGenderControllerReset();
        binding.matchaPreferencesGenderFemaleButton.setSelected(true);
        binding.matchaPreferencesGenderText.setText(getString(R.string.Female));
    }

    public void opponentGenderControllerUnspecified() {
        opponentGenderControllerReset();
        binding.matchaPreferencesGenderUnspecifiedButton.setSelected(true);
        binding.matchaPreferencesGenderText.setText(getString(R.string.MaleOrFemale));
    }

    /**
     * Male wins over female. With neither selected the result is "U", which includes the case
     * where Unspecified is selected.
     */
    private String getSelectedGender() {
        if (binding.matchaPreferencesGenderMaleButton.isSelected()) {
            return "M";
        } else {
            if (binding.matchaPreferencesGenderFemaleButton.isSelected()) {
                return "F";
            }
        }
        return "U";
    }

    /**
     * Fresh MatchFormat objects with fixed ids are built on each call. The combined button yields
     * both singles and doubles, in that order. Because each controller resets the others first,
     * the list holds zero, one or two entries.
     */
    private List<MatchFormat> getSelectedMatchFormats() {
        List<MatchFormat> matchFormats = new ArrayList<>();
        MatchFormat singles = new MatchFormat();
        singles.setId(1);
        singles.setSport(1);
        singles.setName("singles");
        MatchFormat doubles = new MatchFormat();
        doubles.setId(2);
        doubles.setSport(1);
        doubles.setName("doubles");
        if (binding.matchaPreferencesSinglesButton.isSelected()) {
            matchFormats.add(singles);
        }
        if (binding.matchaPreferencesDoublesButton.isSelected()) {
            matchFormats.add(doubles);
        }
        if (binding.matchaPreferencesSinglesOrDoublesButton.isSelected()) {
            matchFormats.add(singles);
            matchFormats.add(doubles);
        }
        return matchFormats;
    }

    /**
     * Each location type hides the keyboard, marks its own button and swaps to its own panel.
     */
    public void locationButtonClickedClub() {
        UserInterfaceUtils.hideKeyboard(MatchaPreferencesActivity.this);
        setLocationButtonSelected(binding.matchaPreferencesClubButton);
        displayForClubs();
    }

    public void locationButtonClickedPostcode() {
        UserInterfaceUtils.hideKeyboard(MatchaPreferencesActivity.this);
        setLocationButtonSelected(binding.matchaPreferencesPostcodeButton);
        displayForPostcodes();
    }

    public void locationButtonClickedLocation() {
        UserInterfaceUtils.hideKeyboard(MatchaPreferencesActivity.this);
        setLocationButtonSelected(binding.matchaPreferencesLocationButton);
        displayForLocations();
    }

    /**
     * Clearing every button before setting one keeps a single location-type button selected.
     */
    private void setLocationButtonSelected(final ImageButton selectedButton) {
        for (final ImageButton imageButton : locationTypeButtons) {
            imageButton.setSelected(false);
        }
        selectedButton.setSelected(true);
    }

    /**
     * Hides every panel and list of all three location types. Each displayFor method calls this
     * first so only one type is visible.
     */
    private void hideLocationLayouts() {
        binding.matchaPreferencesLocationRevealedLayout.setVisibility(View.GONE);
        binding.matchaPreferencesEnterLocationLayout.setVisibility(View.GONE);
        binding.matchaPreferencesLocationsRecyclerView.setVisibility(View.GONE);
        binding.matchaPreferencesPostcodeRevealedLayout.setVisibility(View.GONE);
        binding.matchaPreferencesEnterPostcodeLayout.setVisibility(View.GONE);
        binding.matchaPreferencesPostcodesRecyclerView.setVisibility(View.GONE);
        binding.matchaPreferencesClubsRevealedLayout.setVisibility(View.GONE);
        binding.matchaPreferencesClubsRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Opening the locations panel resets the current-location switch and the name field. If the
     * switch was on, the switch listener also hides the name-entry panel.
     */
    private void displayForLocations() {
        hideLocationLayouts();
        binding.matchaPreferencesLocationRevealedLayout.setVisibility(View.VISIBLE);
        binding.matchaPreferencesCurrentLocationSwitch.setChecked(false);
        binding.matchaPreferencesEnterLocationTextField.setText("");
        showHideLocationsRecycler();
    }

    private void displayForClubs() {
        hideLocationLayouts();
        binding.matchaPreferencesClubsRevealedLayout.setVisibility(View.VISIBLE);
        showHideClubsRecycler();
    }

    private void displayForPostcodes() {
        hideLocationLayouts();
        binding.matchaPreferencesPostcodeRevealedLayout.setVisibility(View.VISIBLE);
        showHidePostcodesRecycler();
    }

    /**
     * Used by the current-location switch listener; only the name-entry panel is affected.
     */
    private void showHideAddLocationLayout(Boolean on) {
        if (on) {
            binding.matchaPreferencesEnterLocationLayout.setVisibility(View.VISIBLE);
        } else {
            binding.matchaPreferencesEnterLocationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A list is shown only when its adapter has items, so an empty list takes no space.
     */
    private void showHideLocationsRecycler() {
        if (mLongLatLocationsListAdapter.getItemCount() > 0) {
            binding.matchaPreferencesLocationsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.matchaPreferencesLocationsRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * A blank or whitespace-only name stops here, before the progress dialog is shown.
     */
    public void useThisLocationButton() {
        String locationName = binding.matchaPreferencesEnterLocationTextField.getText().toString();
        if (locationName.trim().isEmpty()) {
            UserInterfaceUtils.showToast(getString(R.string.PleaseEnterANameForLocation));
            return;
        }
        MatchaPrefLongLat newLongLat = new MatchaPrefLongLat();
        newLongLat.setName(locationName);
        // From here every exit dismisses the dialog: the location error, the duplicate case, the
        // invalid case and the add path.
        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        progressDialog.show();
        // getLocation returns a pair. Its first element is the current Location or null, and when
        // it is null, second holds the reason that is appended to the alert text.
        @SuppressWarnings("unchecked") Pair<Location, String> locationPair = (Pair<Location, String>) LocationUtils.getLocation(null);
        if (locationPair.first == null) {
            progressDialog.dismiss();
            UserInterfaceUtils.displayAlertDialogOkayOnly(getString(R.string.LocationIssue), getString(R.string.Alert_LocationIssueDetected) + (locationPair.second), this);
            return;
        }
        Location location = locationPair.first;
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();
        // The coordinates are stored after CoreUtils.round with 5, and these rounded values feed
        // both isValidLocation and the duplicate check.
        newLongLat.setPreferredLong(CoreUtils.round(longitude, 5));
        newLongLat.setPreferredLat(CoreUtils.round(latitude, 5));
        if (newLongLat.isValidLocation()) {
            // A point whose compare id matches an existing one is refused with a toast. The early
            // return then leaves the typed name and the switch as they were.
            for (MatchaPrefLongLat matchaPrefLongLat : mLongLatSelectedList) {
                if (matchaPrefLongLat.getLongLatCompareId().equals(newLongLat.getLongLatCompareId())) {
                    UserInterfaceUtils.showToast(getString(R.string.ThatExactLocationExists));
                    progressDialog.dismiss();
                    return;
                }
            }
            mLongLatLocationsListAdapter.addLongLatLocation(newLongLat);
            mLongLatLocationsListAdapter.notifyDataSetChanged();
            // The field is reloaded from the adapter after adding.
            mLongLatSelectedList = mLongLatLocationsListAdapter.getLongLatLocations();
            progressDialog.dismiss();
        } else {
            UserInterfaceUtils.showToast(getString(R.string.ErrorOccurredDetectingCurrentLocation));
            progressDialog.dismiss();
        }
        // Reached after a successful add or an invalid location. It clears the entry field and
        // switches off current location.
        binding.matchaPreferencesEnterLocationTextField.setText("");
        binding.matchaPreferencesCurrentLocationSwitch.setChecked(false);
        showHideLocationsRecycler();
    }

    public void enterPostcodeClicked() {
        // Only reveals the postcode entry panel; hideLocationLayouts hides it again.
        if (binding.matchaPreferencesEnterPostcodeLayout.getVisibility() != View.VISIBLE) {
            binding.matchaPreferencesEnterPostcodeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showHidePostcodesRecycler() {
        if (mPostcodesAdapter.getItemCount() > 0) {
            binding.matchaPreferencesPostcodesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.matchaPreferencesPostcodesRecyclerView.setVisibility(View.GONE);
        }
    }

    public void useThisPostcodeButtonClick() {
        String postcode = binding.matchaPreferencesEnterPostcodeTextField.getText().toString();
        // A blank postcode stops here, before any dialog or network call.
        if (postcode.trim().isEmpty()) {
            UserInterfaceUtils.showToast(getString(R.string.PleaseTypePostcode));
            return;
        }
        // The dialog is dismissed first in both onSuccess and onError, so every outcome closes it.
        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        progressDialog.show();
        String defaultCountryCode = LocationUtils.getCountryCode();
        PostCodeApi.getAPI()
                .getPostcode(postcode, defaultCountryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ApiGenericResponse<PostCode>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(Response<ApiGenericResponse<PostCode>> response) {
                        progressDialog.dismiss();
                        ApiGenericResponse<PostCode> postCodeResponse = response.body();
                        PostCode postCode = null;
                        // A non-200 code or a zero count shows the not-found toast. A 200 with a
                        // null body or null results ends silently with no postcode. Otherwise the
                        // first result is taken: a query matching three postcodes adds only the
                        // first one.
                        final int responseCode = response.code();
                        switch (responseCode) {
                            case 200:    //Success
                                if (response.body() != null) {
                                    if (!(postCodeResponse != null && postCodeResponse.getCount() == 0)) {
                                        if (postCodeResponse != null && postCodeResponse.getResults() != null) {
                                            List<PostCode> postCodes = postCodeResponse.getResults();
                                            if (postCodes != null) {
                                                postCode = postCodes.get(0);
                                            }
                                        }
                                    } else {
                                        UserInterfaceUtils.showToast(getString(R.string.PostcodeCouldNotBeFound));
                                        return;
                                    }
                                }
                                break;
                            default:
                                UserInterfaceUtils.showToast(getString(R.string.PostcodeCouldNotBeFound));
                                return;
                        }
                        if (postCode == null) {
                            return;
                        }
                        // A postcode already in the list, matched by id, is refused with a toast
                        // and the typed text stays.
                        for (PostCode existingPostCode : mPostcodesSelectedList) {
                            if (existingPostCode.getId() == postCode.getId()) {
                                UserInterfaceUtils.showToast(getString(R.string.ChooseAnotherPostcode));
                                return;
                            }
                        }
                        // The list, the text box and the list visibility change only after a new
                        // postcode is added.
                        mPostcodesAdapter.addPostcode(postCode);
                        mPostcodesAdapter.notifyDataSetChanged();
                        mPostcodesSelectedList = mPostcodesAdapter.getPostcodes();
                        binding.matchaPreferencesEnterPostcodeTextField.setText("");
                        showHidePostcodesRecycler();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        progressDialog.dismiss();
                        UserInterfaceUtils.showToast(getString(R.string.PostcodeCouldNotBeFound));
                    }
                });
    }

    public void searchForClubClicked() {
        // Opens a ClubsFragment inside BaseActivity, with this activity as its callback so a
        // chosen club arrives in onClubClicked.
        ClubsFragment clubsFragment = new ClubsFragment();
        clubsFragment.setShowAddClub(false);
        clubsFragment.setShowNoClubsMessageScreen(false);
        clubsFragment.setClubClickedCallback(this);
        clubsFragment.setClubsAdapter(5);
        OpenFragmentInBaseActivityEvent openFragmentMessage = new OpenFragmentInBaseActivityEvent(clubsFragment,
                getString(R.string.EmptyString), getString(R.string.EmptyString), R.color.transparent,
                android.R.color.white, android.R.color.white,
                0, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHA"), 0, false);
        // The event is posted sticky, so BaseActivity can still receive the fragment even though
        // it subscribes after this post.
        EventBus.getDefault().postSticky(openFragmentMessage);
        // Removes the save and help menu here before leaving. onResume or onClubClicked restores
        // it.
        hideDiskIconInToolbar = true;
        invalidateOptionsMenu();
        Intent intent = new Intent(this, BaseActivity.class);
        ActivityCompat.startActivity(this, intent, null);
    }

    @Override
    public void onClubClicked(Activity activity, Club club) {
        // The club may be null, in which case nothing is added but the search screen is still
        // closed.
        if (club != null) {
            boolean alreadySelected = false;
            // A club already in the list, matched by id, shows a toast and leaves the list
            // unchanged.
            for (Club existingClub : mClubsSelectedList) {
                if (existingClub.getId() == club.getId()) {
                    UserInterfaceUtils.showToast(getString(R.string.ChooseAnotherClub));
                    alreadySelected = true;
                    break;
                }
            }
            if (!alreadySelected) {
                mClubsSelectedList.add(club);
                showHideClubsRecycler();
                mClubsAdapter.notifyDataSetChanged();
            }
        }
        if (activity != null) {
            // The activity passed in is the one hosting the search, and finishing it returns the
            // user to this screen.
            activity.finish();
        }
        hideDiskIconInToolbar = false;
        invalidateOptionsMenu();
    }

    private void showHideClubsRecycler() {
        if (mClubsAdapter.getItemCount() > 0) {
            binding.matchaPreferencesClubsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.matchaPreferencesClubsRecyclerView.setVisibility(View.GONE);
        }
    }

    private void setupBlockedPlayers() {
        // Blocked players and blocked club members are merged into one identity list so a single
        // adapter shows both.
        List<PlayerIdentity> identities = PlayerIdentity.joinPlayersAndClubMembers(mPreferences.getBlockedPlayers(), mPreferences.getBlockedMembers());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.matchaPreferencesBlockedPlayersRecyclerView.setLayoutManager(layoutManager);
        binding.matchaPreferencesBlockedPlayersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Created only once so the dialog made in addBlockedPlayerButton and the adapter made
        // below share the same callback.
        if (mBlockedPlayerCallback == null) {
            mBlockedPlayerCallback = new PlayerIdentityCallback() {
                @Override
                public void onIdentityBlock(Activity activity, PlayerIdentity identity) {
                    // Block path: it closes the search dialog and adds either the player or the
                    // club member, with player id taking precedence. An identity with neither id
                    // changes nothing. It then rebuilds the merged list and refreshes the count
                    // text.
                    if (mPlayerConnectionSearchDialog != null) {
                        mPlayerConnectionSearchDialog.dismiss();
                    }
                    if (identity.getPlayerId() != null) {
                        mPreferences.getBlockedPlayers().add(identity.getPlayer());
                    } else {
                        if (identity.getClubMemberId() != null) {
                            mPreferences.getBlockedMembers().add(identity.getClubMember());
                        }
                    }
                    List<PlayerIdentity> identities = PlayerIdentity.
                            joinPlayersAndClubMembers(mPreferences.getBlockedPlayers(),
                                    mPreferences.getBlockedMembers());
                    mIdentitiesAdapter.AddIdentities(identities);
                    mIdentitiesAdapter.notifyDataSetChanged();
                    refreshBlockedPlayers(identities);
                }

                @Override
                public void onIdentityUnBlock(Activity activity, PlayerIdentity identity) {
                    // Unblock path: it rebuilds the blocked list without any entry whose id
                    // matches, so every copy of that id is removed.
                    if (identity.getPlayerId() != null) {
                        List<Player> players = new ArrayList<>();
                        for (Player blockedPlayer : mPreferences.getBlockedPlayers()) {
                            if (identity.getPlayerId() != blockedPlayer.getId()) {
                                players.add(blockedPlayer);
                            }
                        }
                        mPreferences.setBlockedPlayers(players);
                    } else {
                        if (identity.getClubMemberId() != null) {
                            List<ClubMember> clubMembers = new ArrayList<>();
                            for (ClubMember blockedMember : mPreferences.getBlockedMembers()) {
                                if (!identity.getClubMemberId().equals(blockedMember.getId())) {
                                    clubMembers.add(blockedMember);
                                }
                            }
                            mPreferences.setBlockedMembers(clubMembers);
                        }
                    }
                    List<PlayerIdentity> identities = PlayerIdentity.
                            joinPlayersAndClubMembers(mPreferences.getBlockedPlayers(),
                                    mPreferences.getBlockedMembers());
                    mIdentitiesAdapter.AddIdentities(identities);
                    mIdentitiesAdapter.notifyDataSetChanged();
                    refreshBlockedPlayers(identities);
                }
            };
        }
        // The adapter is recreated on each call with the initial identities. Later changes go
        // through AddIdentities with the full rebuilt list.
        mIdentitiesAdapter = new PlayerIdentitiesListAdapter(identities, mBlockedPlayerCallback,
                1, this);
        binding.matchaPreferencesBlockedPlayersRecyclerView.setAdapter(mIdentitiesAdapter);
        refreshBlockedPlayers(identities);
    }

    private void refreshBlockedPlayers(List<PlayerIdentity> identities) {
        // Starts in the "none" state, so an empty list or a null mPreferences leaves it showing.
        binding.matchaPreferencesBlockedPlayerNoneText.setVisibility(View.VISIBLE);
        binding.matchaPreferencesBlockedPlayersListLayout.setVisibility(View.GONE);
        if (mPreferences == null || identities.isEmpty()) {
            return;
        }
        binding.matchaPreferencesBlockedPlayerNoneText.setVisibility(View.GONE);
        binding.matchaPreferencesBlockedPlayersListLayout.setVisibility(View.VISIBLE);
        // The text is the info prefix, the count and a singular or plural suffix. For example, one
        // blocked identity gives the prefix, " 1 " and the singular text, while three use the
        // plural text.
        String outputText = getString(R.string.MatchaBlockedPlayersInfo01) + " " + identities.size();
        if (identities.size() == 1) {
            outputText = outputText + " " + getString(R.string.MatchaBlockedPlayersInfo02Singular);
        } else {
            outputText = outputText + " " + getString(R.string.MatchaBlockedPlayersInfo02Plural);
        }
        binding.matchaPreferencesBlockedPlayerText.setText(outputText);
    }

    public void addBlockedPlayerButton() {
        // A static flag on the dialog class stops a second search dialog from opening while one is
        // showing.
        boolean playerConnectionsSearchDialogActive = PlayerConnectionsSearchDialog.playerConnectionsSearchDialogActive;
        if (!playerConnectionsSearchDialogActive) {
            FragmentTransaction transaction = Objects.requireNonNull(getSupportFragmentManager().beginTransaction());
            // The dialog is created once with an empty string and the shared block callback, then
            // reused.
            if (mPlayerConnectionSearchDialog == null) {
                mPlayerConnectionSearchDialog = PlayerConnectionsSearchDialog.newInstanceMatchaBlockedPlayer("", mBlockedPlayerCallback);
            }
            mPlayerConnectionSearchDialog.show(transaction, "KEY_PLAYER_CONNECTION_SEARCH");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // While the club search is open, only the title is blanked and no menu items are inflated.
        // Returning true still shows the now empty menu.
        if (!hideDiskIconInToolbar) {
            binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.MatchaPreferences));
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.matcha_preferences_menu, menu);
        } else {
            binding.mainToolbarInclude.mainToolbar.setTitle("");
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow behaves the same as the back button.
        if (id == android.R.id.home) {
            UserInterfaceUtils.hideKeyboard(MatchaPreferencesActivity.this);
            onBackPressed();
        } else { //otherwise a menu option was selected
            if (id == R.id.menuSavePrefs) {
                savePreferences();
            } else {
                if (id == R.id.menuHelp) {
                    // Help opens only when no help dialog is already active, going by that class's
                    // static flag.
                    if (!HelpDialog.helpDialogActive) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        DialogFragment helpDialog = HelpDialog.newInstance("MatchaPreferences");
                        helpDialog.show(transaction, "Help");
                    }
                } else {
                    // Unknown items go to the superclass; the handled ones return true below.
                    return super.onOptionsItemSelected(item);
                }
            }
        }
        return true;
    }


    private void savePreferences() {
        // The remaining controls are read back into mPreferences here. The distance and unit were
        // already written by their listeners.
        mPreferences.setGender(getSelectedGender());
        mPreferences.setPlayer(User.getAppPlayer());
        mPreferences.setClubs(mClubsSelectedList);
        mPreferences.setPostCodes(mPostcodesSelectedList);
        mPreferences.setMatchFormats(getSelectedMatchFormats());
        // The latest hour is stored as seek progress plus one, undoing the minus one used when the
        // bar was set up.
        final int startTimeMin = binding.matchaPreferencesTimeEarliestSeek.getProgress();
        final int startTimeMax = binding.matchaPreferencesTimeLatestSeek.getProgress() + 1;
        mPreferences.setEarliestStartTime(startTimeMin);
        mPreferences.setLatestStartTime(startTimeMax);
        final int originalMinAge = getResources().getInteger(R.integer.const_matchaPreferenceMinAge);
        final int originalMaxAge = getResources().getInteger(R.integer.const_matchaPreferenceMinAge);
        // The minimum age is the configured minimum plus the seek offset. For example, a
        // configured minimum of 20 and progress 15 save 35.
        int ageMin = binding.matchaPreferencesAgeMinimumSeek.getProgress() + originalMinAge;
        int ageMax = binding.matchaPreferencesAgeMaximumSeek.getProgress() + originalMaxAge;
        mPreferences.setMinAge(ageMin);
        mPreferences.setMaxAge(ageMax);
        final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(MatchaPreferencesActivity.this);
        progressDialog.show();
        MatchaApi matchaApi = MatchaApi.getAPI();
        // An id of 0 is posted as new preferences, and any other id patches the existing record.
        if (mPreferences.getId() != 0L) {
            matchaApi.patchMatchaPreferences(mPreferences)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<MatchaPreferences>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onSuccess(MatchaPreferences preferences) {
                            // On success it shows a toast, stores the start and end times through
                            // MatchaUtils and sends the point additions and removals with the
                            // returned preferences. It then attaches the points, hands the
                            // preferences to the app player, posts RefreshMatchaHitEvent and
                            // closes the screen.
                            UserInterfaceUtils.showToast(getString(R.string.YourPreferencesWereSaved));
                            MatchaUtils.savePreferencesStartEndTime(mPreferences);
                            matchaApi.saveMatchaLongLatPreferences(preferences, mLongLatSelectedList, mLongLatDeletedList);
                            preferences.setMatchaPrefLongLatSet(mLongLatSelectedList);
                            User.getAppPlayer().addMatchaPreferenceToPlayer(preferences);
                            progressDialog.dismiss();
                            EventBus.getDefault().post(new RefreshMatchaHitEvent(null));
                            finish();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On failure the dialog closes but the screen stays open with all
                            // edits intact, so the user can try again.
                            UserInterfaceUtils.showToast(getString(R.string.ThereWasAnErrorSavingYourPreferences));
                            progressDialog.dismiss();
                        }
                    });
        } else {
            matchaApi.postMatchaPreferences(mPreferences)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<MatchaPreferences>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onSuccess(MatchaPreferences preferences) {
                            // Same success steps as the patch path, applied to the newly posted
                            // preferences.
                            UserInterfaceUtils.showToast(getString(R.string.YourPreferencesWereSaved));
                            MatchaUtils.savePreferencesStartEndTime(mPreferences);
                            matchaApi.saveMatchaLongLatPreferences(preferences, mLongLatSelectedList, mLongLatDeletedList);
                            preferences.setMatchaPrefLongLatSet(mLongLatSelectedList);
                            User.getAppPlayer().addMatchaPreferenceToPlayer(preferences);
                            progressDialog.dismiss();
                            EventBus.getDefault().post(new RefreshMatchaHitEvent(null));
                            finish();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Same failure handling as the patch path.
                            UserInterfaceUtils.showToast(getString(R.string.ThereWasAnErrorSavingYourPreferences));
                            progressDialog.dismiss();
                        }
                    });
        }
    }
}
