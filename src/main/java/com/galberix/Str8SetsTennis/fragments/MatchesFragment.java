/*
 * Shows a filterable list of tennis matches: the app user's own, read from MatchManager's cache,
 * or another player's, fetched from MatchApi when an OpenFragmentMatchesConfigurationEvent asks
 * for it. onCreateView inflates the layout and wires the filter buttons. onActivityCreated
 * restores saved filters, takes the sticky configuration event, sets up swipe-to-refresh and the
 * quick-return header, then calls setupForm, which loads matches through displayMatches. Every
 * load path ends in filterAndDisplayMatches, which filters mMatches by the selected format and
 * surface ids on a background thread and hands the result to the adapter. EventBus events for
 * network changes, cache updates and added matches re-run that path while the fragment is
 * registered.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MatchAddActivity;
import com.galberix.Str8SetsTennis.adapters.MatchesListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.controls.QuickReturnRecyclerView;
import com.galberix.Str8SetsTennis.databinding.MatchesLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.HelpDialog;
import com.galberix.Str8SetsTennis.events.MatchesCacheHasBeenUpdatedEvent;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentMatchesConfigurationEvent;
import com.galberix.Str8SetsTennis.events.RefreshMatchesEvent;
import com.galberix.Str8SetsTennis.local.manage.MatchFormatManager;
import com.galberix.Str8SetsTennis.local.manage.MatchManager;
import com.galberix.Str8SetsTennis.local.manage.MatchSurfaceManager;
import com.galberix.Str8SetsTennis.model.Match;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.MatchApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener so the swipe container can call onRefresh directly. The fragment
 * stays registered on the EventBus from onActivityCreated until onDestroy.
 */
public class MatchesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Taken in onCreateView and used for strings, colours, drawables and toasts, including inside
     * the API error callback.
     */
    private Context mContext;
    /**
     * Holds only the filtered subset of mMatches, which filterAndDisplayMatches replaces through
     * setMatches.
     */
    private MatchesListAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefresh;
    private QuickReturnRecyclerView mRecyclerView;
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Unfiltered matches for the player being shown. It is null until something loads, then
     * replaced by the cache, the API results, or a copy with an added match.
     */
    private List<Match> mMatches;
    /**
     * Set in displayMatches and compared with the app player's id to decide between reloading
     * MatchManager's cache and calling the API for this player.
     */
    private long mPlayerId;

    /**
     * Null means the user's own list. Non-null when opened through a sticky configuration event or
     * rebuilt from saved state.
     */
    private OpenFragmentMatchesConfigurationEvent mConfigEvent;
    private BaseRecyclerViewController mBaseRecyclerView;
    private long filterSelectionMatchType = 0; // Match format id, 0 = All
    /**
     * Surface id to keep. As with the format filter, 0 means every surface.
     */
    private long filterSelectionMatchSurface = 0;
    /**
     * Holds "singles", "doubles" or empty for both. setupForm picks the selected type button from
     * it, and the subtitle text is built from it.
     */
    private String filterMatchTypeConstant = "";
    /**
     * Both button arrays are filled in setupForm. The select helpers clear every button in a group
     * before selecting one, so each group behaves like a radio group.
     */
    private ImageButton[] matchTypeButtons;
    private ImageButton[] courtSurfaceButtons;

    /**
     * Valid only between onCreateView and onDestroyView; every method that touches views relies on
     * that window.
     */
    private MatchesLayoutBinding binding;

    // Requests for another player's matches still running, cancelled with the view
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = MatchesLayoutBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        mContext = getContext();

        // The label, the text and their surrounding layout all toggle the same court surface
        // panel.
        binding.matchesCourtSelectionLabel.setOnClickListener(v -> courtFilterClicked());
        binding.matchesCourtSelectionText.setOnClickListener(v -> courtFilterClicked());
        binding.matchesCourtSelectionLayout.setOnClickListener(v -> courtFilterClicked());

        // Each surface button passes itself, so the handler can map its view id to a surface id.
        binding.matchesCourtFilterAllButton.setOnClickListener(v -> courtSurfaceFilterButtonClicked(binding.matchesCourtFilterAllButton));
        binding.matchesCourtFilterCarpetButton.setOnClickListener(v -> courtSurfaceFilterButtonClicked(binding.matchesCourtFilterCarpetButton));
        binding.matchesCourtFilterClayButton.setOnClickListener(v -> courtSurfaceFilterButtonClicked(binding.matchesCourtFilterClayButton));
        binding.matchesCourtFilterGrassButton.setOnClickListener(v -> courtSurfaceFilterButtonClicked(binding.matchesCourtFilterGrassButton));
        binding.matchesCourtFilterHardcourtButton.setOnClickListener(v -> courtSurfaceFilterButtonClicked(binding.matchesCourtFilterHardcourtButton));


        // The three type buttons share one handler, which maps the pressed button's id to a format
        // id.
        binding.matchesFilterSinglesButton.setOnClickListener(v -> matchTypeButtonClicked(binding.matchesFilterSinglesButton));
        binding.matchesFilterDoublesButton.setOnClickListener(v -> matchTypeButtonClicked(binding.matchesFilterDoublesButton));
        binding.matchesFilterSinglesAndDoublesButton.setOnClickListener(v -> matchTypeButtonClicked(binding.matchesFilterSinglesAndDoublesButton));

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Disposing pending player requests before the binding is dropped keeps their callbacks
        // from reaching views that no longer exist.
        mDisposables.clear();
        binding = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Options menu. Need to call setHasOptionsMenu(true); here to setup method onCreateOptionsMenu()...
        setHasOptionsMenu(true);

        // Restoring runs before the sticky event is read, so a new sticky event still replaces an
        // mConfigEvent rebuilt from the bundle.
        if (savedInstanceState != null)
        {
            // Restore selected filters.
            restoreFromSavedInstance(savedInstanceState);
        }

        // Get the bus event used to configure how this Fragment is set up.
        OpenFragmentMatchesConfigurationEvent event = EventBus.getDefault().getStickyEvent(OpenFragmentMatchesConfigurationEvent.class);
        if (event != null)
        {
            mConfigEvent = event;
            // Removing the sticky event stops it from configuring later instances. After a
            // recreation, restoreFromSavedInstance rebuilds the configuration from the bundle
            // instead.
            EventBus.getDefault().removeStickyEvent(OpenFragmentMatchesConfigurationEvent.class);
        }

        // Swipe-to-refresh.
        mSwipeRefresh = binding.matchesBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        mSwipeRefresh.setOnRefreshListener(this);
        // Unverified users get no pull-to-refresh. The listener stays attached, but a disabled
        // container does not fire it.
        if (!User.isUserVerified())
        {
            mSwipeRefresh.setEnabled(false);
        }

        // Wraps the shared recycler layout. The code below switches it between activity indicator,
        // list, information message and no-network states.
        mBaseRecyclerView = new BaseRecyclerViewController(binding.matchesBaseRecyclerViewLayout, 0);
        mRecyclerView = binding.matchesBaseRecyclerViewLayout.baseRecyclerViewLayout;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the start of a user drag closes the open surface panel; programmatic
                // scrolls and settling do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                {
                    // Hide the Court Surface filter.
                    if (binding.matchesCourtFilterLayout.getVisibility() == View.VISIBLE)
                    {
                        binding.matchesCourtFilterLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        if (mConfigEvent != null)
        {
            // Another player's list cannot be pulled to refresh, so the over-scroll effect is
            // turned off as well.
            if (mConfigEvent.isForOtherPlayer())
            {
                mSwipeRefresh.setEnabled(false);
                mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
        }

        // The blur needs the host window's decor background and the activity's root view. Without
        // a window, the header still hides on scroll but without a blur view.
        if (getActivity() != null && getActivity().getWindow() != null)
        {
            // Setup the Blurred View for the top bar...
            Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();
            ViewGroup rootView = getActivity().findViewById(R.id.baseActivityMainView);

            if (rootView != null)
            {
                // Blurs what lies behind the header using the window background, tinted with the
                // matches header colour.
                UserInterfaceUtils.setupBlurView(binding.matchesTopQuickReturnBlurView,
                        rootView,
                        windowBackground,
                        getResources().getColor(R.color.headerSectionMatches),
                        mContext);
            }

            // Then send the view to move off the screen on scroll...
            mBaseRecyclerView.setReturningViewTop(binding.matchesTopQuickReturnLayout,
                    (int) UserInterfaceUtils.convertDpToPixel(5.0F, requireActivity()), binding.matchesTopQuickReturnBlurView);
        }
        else
        {
            // Send the results view to move off the screen on scroll...
            mBaseRecyclerView.setReturningViewTop(binding.matchesTopQuickReturnLayout,
                    (int) UserInterfaceUtils.convertDpToPixel(5.0F, requireActivity()), null);
        }

        // Must come after the swipe container and recycler controller are set up, because
        // setupForm and displayMatches use both.
        setupForm();

        // A surface of 0 is All, which setupForm already selected, so only a restored non-All
        // surface is reapplied. It uses the button id saved in onSaveInstanceState and triggers a
        // second filter pass.
        if (savedInstanceState != null && filterSelectionMatchSurface != 0)
        {
            // Show the restored Court Surface filter (setupForm selects All).
            courtSurfaceFilterButtonClicked(binding.getRoot().findViewById(savedInstanceState.getInt("MatchesFilterCourtSurfaceButton")));
        }

        // Registration lasts until onDestroy, which can outlive this view. The check avoids
        // registering twice when the view is created again for the same instance.
        if (!eventBus.isRegistered(this))
        {
            eventBus.register(this);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle icicle)
    {
        super.onSaveInstanceState(icicle);
        // The filter values are read back by restoreFromSavedInstance. The selected surface button
        // id is read directly in onActivityCreated.
        icicle.putLong("MatchesFilterCourtSurface", filterSelectionMatchSurface);
        icicle.putLong("MatchesFilterType", filterSelectionMatchType);
        icicle.putString("MatchesFilterTypeConstant", filterMatchTypeConstant);
        // The surface buttons are kept mutually exclusive, so at most one id is written here.
        for (ImageButton button : courtSurfaceButtons)
        {
            if (button.isSelected())
            {
                icicle.putInt("MatchesFilterCourtSurfaceButton", button.getId());
            }
        }
        icicle.putLong("MatchesPlayerId", mPlayerId);
        // The flags are saved only when a configuration exists. On restore, their absence leaves
        // mConfigEvent null, which means the user's own list.
        if (mConfigEvent != null)
        {
            icicle.putBoolean("MatchesForOtherPlayer", mConfigEvent.isForOtherPlayer());
            icicle.putBoolean("MatchesShowOptionsMenu", mConfigEvent.isShowOptionsMenu());
        }
    }

    /**
     * Keys missing from the bundle read as 0 or empty, which are the All filters and an unset
     * player id.
     */
    private void restoreFromSavedInstance(Bundle bundle)
    {
        filterSelectionMatchSurface = bundle.getLong("MatchesFilterCourtSurface");
        filterSelectionMatchType = bundle.getLong("MatchesFilterType");
        filterMatchTypeConstant = bundle.getString("MatchesFilterTypeConstant", "");
        mPlayerId = bundle.getLong("MatchesPlayerId");
        // Rebuilt with the saved player id, so displayMatches fetches that same player again after
        // a recreation.
        if (bundle.containsKey("MatchesForOtherPlayer"))
        {
            // Its sticky event was removed when the screen first opened.
            mConfigEvent = new OpenFragmentMatchesConfigurationEvent(bundle.getBoolean("MatchesForOtherPlayer"), mPlayerId, bundle.getBoolean("MatchesShowOptionsMenu"));
        }
    }

    /**
     * Builds the button groups, shows the selected filters, attaches a vertical list with an
     * adapter, then starts loading. The filter fields themselves are not reset here, so restored
     * values still apply to the first load.
     */
    private void setupForm()
    {
        matchTypeButtons = new ImageButton[] { binding.matchesFilterSinglesButton, binding.matchesFilterDoublesButton, binding.matchesFilterSinglesAndDoublesButton };
        courtSurfaceButtons = new ImageButton[] {  binding.matchesCourtFilterAllButton, binding.matchesCourtFilterClayButton, binding.matchesCourtFilterGrassButton, binding.matchesCourtFilterCarpetButton, binding.matchesCourtFilterHardcourtButton };
        // Maps the saved constant to its button: "singles" or "doubles", otherwise the combined
        // button. Only the selection is set; filterSelectionMatchType already holds the matching
        // id.
        setMatchTypeButtonSelected(filterMatchTypeConstant.equals("singles") ? binding.matchesFilterSinglesButton
                : filterMatchTypeConstant.equals("doubles") ? binding.matchesFilterDoublesButton : binding.matchesFilterSinglesAndDoublesButton);
        // The surface row always starts visually at All. onActivityCreated reselects a restored
        // surface afterwards.
        setCourtSurfaceButtonSelected(binding.matchesCourtFilterAllButton);

        // Hide the Court Surface Filter.
        binding.matchesCourtFilterLayout.setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Created before any data is loaded. Its list is later replaced by setMatches in
        // filterAndDisplayMatches.
        mAdapter = new MatchesListAdapter(mMatches, getActivity(), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        // Show the list.
        displayMatches();
    }

    /**
     * Chooses the data source. Without a configuration it uses the app user's cached matches and
     * filters them synchronously from here. With a configuration it requests the configured
     * player's matches from the API. Both branches set mPlayerId, which the refresh and event
     * handlers later compare with the app player's id.
     */
    private void displayMatches()
    {
        if (mConfigEvent == null)
        {
            // Get the Matches for the user.
            mPlayerId = User.getAppPlayer().getId();
            mBaseRecyclerView.showActivityIndicator();
            // Reads whatever MatchManager holds right now, which may be null or empty;
            // filterAndDisplayMatches handles both.
            mMatches = MatchManager.getInstance().getMatches();
            filterAndDisplayMatches(filterSelectionMatchType, filterSelectionMatchSurface);
        }
        else
        {
            // Get the Matches for a different Player, i.e. when NOT the current user's own Profile screen.
            mPlayerId = mConfigEvent.getForOtherPlayerId();
            displayMatchesForId(mPlayerId);
        }
    }

    /**
     * Fetches the player's matches on an IO thread and handles the result on the main thread.
     * Filter selections are read when the response arrives, so changes made while the request ran
     * are applied.
     */
    private void displayMatchesForId(long playerId)
    {
        mBaseRecyclerView.showActivityIndicator();

        // Not the user's own profile... Get the Matches for the selected Player...
        MatchApi.getAPI().getMatches(playerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<Match>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        // Tracking the subscription lets onDestroyView cancel it, so a late
                        // response does not touch a destroyed view.
                        mDisposables.add(d);
                    }

                    // Replaces mMatches with the full result and filters it with the current
                    // selections.
                    @Override
                    public void onSuccess(ApiGenericResponse<Match> response)
                    {
                        // The matches from the API.
                        mMatches = response.getResults();

                        // Filter into RecyclerView adapter.
                        filterAndDisplayMatches(filterSelectionMatchType, filterSelectionMatchSurface);
                    }

                    // Shows the list as it stands, either previous content or empty, instead of
                    // leaving the activity indicator in place, then reports the failure.
                    @Override
                    public void onError(Throwable throwable)
                    {
                        // Display the list.
                        mBaseRecyclerView.showRecyclerView();

                        // Show a toast message.
                        UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.ErrorGettingMatchesForPlayer));
                    }
                });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater)
    {
        // A configuration with isShowOptionsMenu false suppresses the menu. With no configuration,
        // the menu is always shown.
        if (mConfigEvent != null)
        {
            if (!mConfigEvent.isShowOptionsMenu())
            {
                // Don't show the Options menu...
                return;
            }
        }

        inflater.inflate(R.menu.match_add_menu, menu);
        // Marks the first inflated item as checked.
        menu.getItem(0).setChecked(true);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        int id = item.getItemId();
        // Adding a match needs two checks, in this order: a verified user, then a Matcha ranking
        // on the app player. Each failure explains itself in an OK-only dialog.
        if (id == R.id.menuAddMatch)
        {
            // If user is not yet verified, explain to them that verification is needed...
            if (!User.isUserVerified())
            {
                UserInterfaceUtils.displayAlertDialogOkayOnly(getString(R.string.VerificationRequired),
                        getString(R.string.CannotAddMatchesWithoutCompleteProfile),
                        requireActivity());
            }
            else
            {
                if (User.getAppPlayer().hasMatchaRanking())
                {
                    Intent intentToLaunch = new Intent(getActivity(), MatchAddActivity.class);
                    intentToLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentToLaunch);
                }
                else
                {
                    // The User needs to setup their Matcha ranking first...
                    UserInterfaceUtils.displayAlertDialogOkayOnly(getString(R.string.NoRanking),
                            getString(R.string.PleaseSetupMatcha), requireActivity());
                }
            }
        }
        else if (id == R.id.menuHelp)
        {
            // HelpDialog's static flag stops a second help dialog from being shown over one
            // already open.
            if (!HelpDialog.helpDialogActive)
            {
                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                HelpDialog dialogFragment = HelpDialog.newInstance("MatchesList");
                dialogFragment.show(ft, "Help");
            }
        }

        // Returns true for every item, so no item falls through to the activity.
        return true;
    }

    @Override
    public void onRefresh()
    {
        // For the user's own list, the cache reload is only requested here and the spinner is
        // stopped at once. The list itself changes when a MatchesCacheHasBeenUpdatedEvent arrives.
        // For another player, the API call runs and filterAndDisplayMatches stops the spinner on
        // success.
        if ((User.getAppPlayer().getId() == mPlayerId))
        {
            // Get the Matches from the API...
            MatchManager.getInstance().getAndCacheMatches(true);

            // Hide the refresh icon, if still showing...
            if (mSwipeRefresh.isRefreshing())
            {
                mSwipeRefresh.setRefreshing(false);
            }
        }
        else
        {
            // Get the Matches for the associated Player...
            displayMatchesForId(mPlayerId);
        }
    }

    public void courtFilterClicked()
    {
        showOrHideCourtSurfaceSelection();
    }

    /**
     * Updates the selection first, then recomputes the format filter and re-filters.
     */
    public void matchTypeButtonClicked(ImageButton button)
    {
        setMatchTypeButtonSelected(button);
        displayForMatchType(button);
    }

    /**
     * Clears every type button, then selects the given one, so exactly one stays selected.
     */
    private void setMatchTypeButtonSelected(ImageButton button)
    {
        for (ImageButton btn : matchTypeButtons)
        {
            btn.setSelected(false);
        }

        button.setSelected(true);
    }

    /**
     * Maps the button to a format id, looked up by name in MatchFormatManager, or 0 for both
     * formats. The constant set alongside it drives the subtitle and the restored selection. An
     * unrecognised id leaves the previous filter in place but still re-filters.
     */
    private void displayForMatchType(ImageButton button)
    {
        int id = button.getId();
        if (id == R.id.matchesFilterSinglesAndDoublesButton)
        {
            filterSelectionMatchType = 0;
            filterMatchTypeConstant = "";
        }
        else if (id== R.id.matchesFilterDoublesButton)
        {
            filterSelectionMatchType = MatchFormatManager.getInstance().getMatchFormatId("doubles");
            filterMatchTypeConstant = "doubles";
        }
        else if (id == R.id.matchesFilterSinglesButton)
        {
            filterSelectionMatchType = MatchFormatManager.getInstance().getMatchFormatId("singles");
            filterMatchTypeConstant = "singles";
        }

        // Display the filtered results.
        filterAndDisplayMatches(filterSelectionMatchType, filterSelectionMatchSurface);
    }

    /**
     * Updates the selection first, then recomputes the surface filter and re-filters.
     * onActivityCreated also calls this to reapply a restored surface.
     */
    public void courtSurfaceFilterButtonClicked(ImageButton button)
    {
        setCourtSurfaceButtonSelected(button);
        displayForCourtSurface(button);
    }

    /**
     * Sets the summary text and colour, and the surface id looked up by name in
     * MatchSurfaceManager, keeping the format filter. For example, with Doubles selected and Clay
     * pressed, only matches with both the doubles format id and the clay surface id remain. An
     * unrecognised id keeps the previous surface.
     */
    private void displayForCourtSurface(ImageButton button)
    {
        int id = button.getId();
        if (id == R.id.matchesCourtFilterAllButton)
        {
            // Set the selected Surface text.
            binding.matchesCourtSelectionText.setText(getString(R.string.All));
            binding.matchesCourtSelectionText.setTextColor(ContextCompat.getColor(mContext, R.color.courtSurfaceAllLight));
            filterSelectionMatchSurface = 0;
        }
        else if (id == R.id.matchesCourtFilterClayButton)
        {
            // Set the selected Surface text.
            binding.matchesCourtSelectionText.setText(getString(R.string.Clay));
            binding.matchesCourtSelectionText.setTextColor(ContextCompat.getColor(mContext, R.color.courtSurfaceClayLight));
            filterSelectionMatchSurface = MatchSurfaceManager.getInstance().getMatchSurfaceId("clay");
        }
        else if (id == R.id.matchesCourtFilterHardcourtButton)
        {
            // Set the selected Surface text.
            binding.matchesCourtSelectionText.setText(getString(R.string.Hardcourt));
            binding.matchesCourtSelectionText.setTextColor(ContextCompat.getColor(mContext, R.color.courtSurfaceHardcourtLight));
            filterSelectionMatchSurface = MatchSurfaceManager.getInstance().getMatchSurfaceId("hard");
        }
        else if (id == R.id.matchesCourtFilterGrassButton)
        {
            // Set the selected Surface text.
            binding.matchesCourtSelectionText.setText(getString(R.string.Grass));
            binding.matchesCourtSelectionText.setTextColor(ContextCompat.getColor(mContext, R.color.courtSurfaceGrassLight));
            filterSelectionMatchSurface = MatchSurfaceManager.getInstance().getMatchSurfaceId("grass");
        }
        else if (id == R.id.matchesCourtFilterCarpetButton)
        {
            // Set the selected Surface text.
            binding.matchesCourtSelectionText.setText(getString(R.string.Carpet));
            binding.matchesCourtSelectionText.setTextColor(ContextCompat.getColor(mContext, R.color.courtSurfaceCarpetLight));
            filterSelectionMatchSurface = MatchSurfaceManager.getInstance().getMatchSurfaceId("carpet");
        }

        // Display the filtered results.
        filterAndDisplayMatches(filterSelectionMatchType, filterSelectionMatchSurface);
    }

    /**
     * Clears every surface button, then selects the given one. onSaveInstanceState relies on
     * exactly one being selected.
     */
    private void setCourtSurfaceButtonSelected(ImageButton button)
    {
        for (ImageButton btn : courtSurfaceButtons)
        {
            btn.setSelected(false);
        }

        button.setSelected(true);
    }

    /**
     * Toggles the panel. Any state other than GONE, including INVISIBLE, becomes GONE.
     */
    private void showOrHideCourtSurfaceSelection()
    {
        // Toggle the Court Surface filter.
        int visibility = binding.matchesCourtFilterLayout.getVisibility();
        binding.matchesCourtFilterLayout.setVisibility((visibility == View.GONE) ? View.VISIBLE : View.GONE );
    }


    // EventBus disconnect/connect events...
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusHasChangedEvent event)
    {
        // Got a new network connection status...
        if (event.isNetworkConnected())
        {
            // Refresh the list...
            if ((User.getAppPlayer().getId() == mPlayerId))
            {
                // Reconnecting reloads the list for whichever player is shown. Own list: the
                // indicator is shown first, because the reload below may complete later through an
                // event.
                mBaseRecyclerView.showActivityIndicator();

                // Check if the network call has already been made for this session...
                if ((mMatches == null) && (mConfigEvent == null))
                {
                    // mMatches null with no configuration means nothing has loaded yet, so the
                    // cache is requested and its result is handled by the cache-updated event.
                    // Otherwise the list is redisplayed from its current source.
                    MatchManager.getInstance().getAndCacheMatches(false);
                }
                else
                {
                    // For the own list this rereads MatchManager's cache. With a configuration
                    // present, it calls the API again.
                    displayMatches();
                }
            }
            else
            {
                // Get the Matches for the associated Player...
                displayMatchesForId(mPlayerId);
            }
        }
        else
        {
            // No connectivity if there is no live network connection.
            mBaseRecyclerView.showNoNetworkMessage();
        }
    }

    /**
     * mMatches is replaced even when another player is shown. In that case the API is queried
     * again, and its result overwrites mMatches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MatchesCacheHasBeenUpdatedEvent event)
    {
        // EventBus does not post null events, so this only guards direct calls.
        if (event == null)
        {
            return;
        }

        // Hide the refresh icon, if still showing...
        if (mSwipeRefresh.isRefreshing())
        {
            mSwipeRefresh.setRefreshing(false);
        }

        mMatches = event.getMatches();

        // The user's own list of matches, so filter them into the list...
        if ((User.getAppPlayer().getId() == mPlayerId))
        {
            filterAndDisplayMatches(filterSelectionMatchType, filterSelectionMatchSurface);
        }
        else
        {
            // Not the user's own list of matches, so need to make a direct call to the API.
            displayMatchesForId(mPlayerId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMatchesEvent event)
    {
        // Ignores events that carry no match.
        if (event ==  null || event.getMatch() == null)
        {
            return;
        }

        // Add Match, notify, and refresh the list (the adapter holds only the filtered matches)...
        mAdapter.addMatch(event.getMatch());
        // The match appears in the adapter at once. The filter pass below then replaces the
        // adapter's list. For example, with Singles selected, a newly added doubles match shows
        // briefly and then drops out.
        mAdapter.notifyDataSetChanged();
        // Builds a new list rather than adding to the one from the cache or the API response, then
        // appends the match so later filter passes keep it.
        mMatches = (mMatches == null) ? new ArrayList<>() : new ArrayList<>(mMatches);
        mMatches.add(event.getMatch());
        filterAndDisplayMatches(filterSelectionMatchType, filterSelectionMatchSurface);
    }

    /**
     * The count comes from the adapter, so it reflects the filtered list, not mMatches.
     */
    private void updateShowingText()
    {
        // Show the correct Matches subtitle text...
        int count = getAdapterCount(mAdapter);
        String filterText = Str8SetsUtils.getShowingMatchesByFormatText(mContext, filterMatchTypeConstant, count);
        binding.matchesFilterShowingText.setText(filterText);
    }

    /**
     * Returns -1 when no adapter exists, which keeps that case apart from an empty list (0).
     */
    private int getAdapterCount(MatchesListAdapter adapter)
    {
        if (adapter == null)
        {
            return -1;
        }
        else
        {
            return adapter.getItemCount();
        }
    }

    /**
     * Applies the format and surface filters, where 0 means any, to mMatches and shows the result.
     * An empty list takes a synchronous shortcut; anything else is filtered in an AsyncTask whose
     * onPostExecute updates the adapter, list state, spinner and subtitle on the main thread.
     */
    private void filterAndDisplayMatches(long matchFormatId, final long matchSurfaceId)
    {
        if (mMatches == null)
        {
            // Turns a null list into an empty one, so the emptiness check and the background loop
            // can use it.
            mMatches = new ArrayList<>();
        }

        mBaseRecyclerView.showActivityIndicator();

        // Check if there are no Matches for the user, and skip the AsyncTask.
        if (MatchManager.getInstance().finishedLoading && mMatches.isEmpty())
        {
            // Another player with no matches gets an empty list and a subtitle. The app user
            // instead gets the "no matches" information panel below.
            if (mPlayerId != User.getAppPlayer().getId())
            {
                // Not the current user, so maybe they have no matches logged.
                mBaseRecyclerView.showRecyclerView();

                // Hide the refresh icon, if still showing...
                if (mSwipeRefresh.isRefreshing())
                {
                    mSwipeRefresh.setRefreshing(false);
                }

                // Show the empty matches text.
                updateShowingText();

                // And don't do anything more after this.
                return;
            }

            final String noMatchesHeading = getResources().getString(R.string.NoMatchesHeading);
            final String noMatchesBody = getResources().getString(R.string.NoMatchesBody);
            final String noMatchesSubHeading = getResources().getString(R.string.NoMatchesSubHeading);
            final Drawable icon = ContextCompat.getDrawable(mContext, R.drawable.ic_matches_line_green);

            // Hide the refresh icon, if still showing...
            if (mSwipeRefresh.isRefreshing())
            {
                mSwipeRefresh.setRefreshing(false);
            }

            mBaseRecyclerView.showInformationMessage(noMatchesHeading, noMatchesSubHeading, noMatchesBody, icon);

            // Set the subtitle text...
            updateShowingText();

            return;
        }

        // The task reads the mMatches field when doInBackground runs, not when the call was made.
        // Each task fills its own filteredMatches list, so overlapping filter passes do not share
        // results.
        new AsyncTask<Void, Void, Void>()
        {
            final List<Match> filteredMatches = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids)
            {
                // Both 0 copies everything. With format set to the singles id and surface 0, every
                // singles match on any surface is kept. With format 0 and surface set to the clay
                // id, clay matches of both formats are kept.
                if (matchFormatId == 0 && matchSurfaceId == 0)
                {
                    // If the Match Format and the Match Surface filters are 'All', just show ALL Matches...
                    filteredMatches.addAll(mMatches);
                }
                else
                {
                    // Return only the filter-selected Matches...
                    for (Match match : mMatches)
                    {
                        // A positive format id must match exactly before the surface is checked. A
                        // match passes only when each positive id matches.
                        if (matchFormatId > 0 && match.getMatchFormatId() != matchFormatId)
                        {
                            continue;
                        }
                        else
                        {
                            if (matchSurfaceId > 0 && match.getMatchSurfaceId() != matchSurfaceId)
                            {
                                continue;
                            }
                        }

                        filteredMatches.add(match);
                    }
                }

                return null;
            }

            // Runs on the main thread after filtering and replaces the adapter's list with the
            // filtered result.
            protected void onPostExecute(Void result)
            {
                // Set the Adapter array list to the filtered matches list.
                mAdapter.setMatches(filteredMatches);

                // Notify the Adapter of the change.
                mAdapter.notifyDataSetChanged();

                // Display the list.
                mBaseRecyclerView.showRecyclerView();

                // Hide the refresh icon, if still showing...
                if (mSwipeRefresh.isRefreshing())
                {
                    mSwipeRefresh.setRefreshing(false);
                }

                // Show the Showing X Matches text.
                if (getActivity() != null)
                {
                    // Guarded by getActivity because updateShowingText uses the binding and
                    // context, which the fragment may no longer have once the task finishes.
                    updateShowingText();
                }
            }
        }.execute();
    }
}
