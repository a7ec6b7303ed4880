/*
 * Shows the user's competitions as a sorted, pull-to-refresh list with sticky section headers, and
 * offers links to an add-competition prompt, help and the fill-in messages page. onCreateView
 * inflates the binding; onActivityCreated then configures the toolbar, swipe control, quick-return
 * header and list, loads competitions from the CompetitionManager singleton and registers on the
 * default EventBus. After that, RefreshCompetitionsDisplayEvent deliveries, swipe refreshes and a
 * sticky RefreshCompetitionEvent checked in onResume all end by replacing mCompetitions and
 * calling displayTournaments. Event registration is paired with unregistration in onDestroyView,
 * where the binding is also released.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.adapters.CompetitionHeaderAdapter;
import com.galberix.Str8SetsTennis.adapters.CompetitionListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.CompetitionsLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.dialogs.HelpDialog;
import com.galberix.Str8SetsTennis.events.OpenFragmentInBaseActivityEvent;
import com.galberix.Str8SetsTennis.events.RefreshCompetitionEvent;
import com.galberix.Str8SetsTennis.events.RefreshCompetitionsDisplayEvent;
import com.galberix.Str8SetsTennis.local.manage.CompetitionManager;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener so that the swipe container can call onRefresh on this fragment
 * directly.
 */
public class CompetitionsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    // Tag for the help dialog
    public static final String TAG = "Help";

    // Private UI references
    private  CompetitionsLayoutBinding binding;

    // Private data
    private List<Competition> mCompetitions;

    // Private UI references
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    /**
     * Switches the shared recycler layout between its activity indicator, information message and
     * list, and drives the quick-return header.
     */
    private BaseRecyclerViewController mBaseRecyclerView;
    private CompetitionListAdapter mAdapter;
    /**
     * Kept so that the previous header decoration can be removed before a new one is added.
     */
    private StickyHeadersItemDecoration mHeaderItemDecoration;
    /**
     * This is the same default bus used through EventBus.getDefault() elsewhere in this class, so
     * sticky events and registration all go through one instance.
     */
    private final EventBus eventBus = EventBus.getDefault();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout file for this fragment and initialise the UI
        super.onCreateView(inflater, container, savedInstanceState);
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding = CompetitionsLayoutBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Setup
        binding.competitionsFillinsCardLayout.setOnClickListener((v) -> displayFillins());

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // Set up the swipe listener and local data
        super.onActivityCreated(savedInstanceState);
        // Without this call the framework would not invoke onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);

        // Set the toolbar colour
        @SuppressWarnings("deprecation")
        android.app.ActionBar actionBar = requireActivity().getActionBar();
        if (actionBar != null) {
            //noinspection deprecation
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.toolbarCompetitions)));
        }

        // Setup the swipe to refresh control
        mSwipeRefresh = binding.competitionsBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        mSwipeRefresh.setOnRefreshListener(this);
        // The swipe control starts disabled and not spinning; onRefresh runs only after the
        // control has been enabled.
        mSwipeRefresh.setEnabled(false);
        mSwipeRefresh.setRefreshing(false);
        mBaseRecyclerView = new BaseRecyclerViewController(binding.competitionsBaseRecyclerViewLayout, 0);

        // Setup the list
        mRecyclerView = binding.competitionsBaseRecyclerViewLayout.baseRecyclerViewLayout;
        // Overscroll glow is turned off for the list.
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The QuickReturn header is dependant on blur when available
        if ((getActivity() == null) || (getActivity().getWindow() == null))
        {
            // Handle situations where there is no real window, for some reason
            mBaseRecyclerView.setReturningViewTop(binding.competitionsTopQuickReturnLayout, (int) UserInterfaceUtils.convertDpToPixel(5f, requireActivity()), null);
        }
        else
        {
            // A real window is available so decide if a blur can be done
            Context context = getContext();
            if (context == null) {
                // Returning here skips both setupAndDisplayCompetitions and event registration.
                // The list then has no adapter, and display events are not received for this view.
                return;
            }
            // The window background is passed to the blur setup together with the activity's main
            // view, which acts as the blur source.
            Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();
            ViewGroup baseActivityMainView = getActivity().findViewById(R.id.baseActivityMainView);
            if (baseActivityMainView != null)
            {
                // There is a blur and background so configure the header
                UserInterfaceUtils.setupBlurView(binding.competitionsTopQuickReturnBlurView, baseActivityMainView, windowBackground, getResources().getColor(R.color.headerSectionMatches), context);
                // The same 5dp offset is used as in the no-window branch, but here the blur view
                // is supplied as well.
                mBaseRecyclerView.setReturningViewTop(binding.competitionsTopQuickReturnLayout, (int)UserInterfaceUtils.convertDpToPixel(5f, requireActivity()), binding.competitionsTopQuickReturnBlurView);
            }
        }
        setupAndDisplayCompetitions();
        
        // The guard matters because EventBus throws if a subscriber that is already registered
        // registers again.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Check for a sticky event telling that a tournament has been added
        RefreshCompetitionEvent tournamentEvent = EventBus.getDefault().getStickyEvent(RefreshCompetitionEvent.class);
        // A sticky event stays on the bus until it is removed. Removing it after handling means
        // the tournament is added only once, even if the fragment resumes many times.
        if (tournamentEvent != null)
        {
            // Add any new tournament and refresh the display
            if (tournamentEvent.getTournament() != null)
                CompetitionManager.getInstance().addCompetitionToCompetitionsAndSignal(tournamentEvent.getTournament());

            // Remove the event
            EventBus.getDefault().removeStickyEvent(RefreshCompetitionEvent.class);
        }
    }

    @Override
    public void onDestroyView() {
        // The view and its binding are gone after this point, so no events should reach
        // displayTournaments. Clearing the binding lets the old view hierarchy be released.
        super.onDestroyView();

        // Prevent this event from being listened for in the background
        eventBus.unregister(this);

        // Clean up any references
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshCompetitionsDisplayEvent event) {
        // Get the tournaments and refresh the display
        if (event == null)
            return;

        // The event's list replaces the current one outright; displayTournaments then sorts this
        // list in place.
        mCompetitions = event.getTournaments();
        displayTournaments();
    }

    /**
     * Runs once per view creation. It builds the layout manager and adapter first, then fetches
     * the competitions and hands them to the adapter through displayTournaments.
     */
    private void setupAndDisplayCompetitions()
    {
        // Setup the list
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Create an adapter for the list
        mAdapter = new CompetitionListAdapter(mCompetitions, getContext(), getActivity());
        mRecyclerView.setAdapter(mAdapter);

        // Display any tournaments that are available
        mCompetitions = CompetitionManager.getInstance().getAllCompetitionsAndSync();
        displayTournaments();
    }

    /**
     * The activity indicator is always shown first, and one of three outcomes follows. If loading
     * has finished and the list is empty, an information message replaces the indicator. A
     * non-empty list is sorted, bound and shown. If loading is still in progress with an empty
     * list, for example finishedLoading false with zero items, neither branch runs and the
     * indicator stays visible.
     */
    @SuppressLint("DefaultLocale")
    private void displayTournaments()
    {
        // Display the tournaments, if any were initialised
        mBaseRecyclerView.showActivityIndicator();

        // Display a message if loading has finished and there are no competitions
        if ((CompetitionManager.getInstance().finishedLoading) && (mCompetitions.isEmpty())) {
            // The three strings and the icon fill the heading, subheading, description and image
            // of the empty-state message.
            String mainText = getResources().getString(R.string.DevastatingNews);
            String subHeadingText = getResources().getString(R.string.NoCompetitions);
            String description = getResources().getString(R.string.NoCompetitionsInMyTour);
            Drawable resource = ContextCompat.getDrawable(requireContext(), R.drawable.ic_competition_line_green);
            mBaseRecyclerView.showInformationMessage(mainText, subHeadingText, description, resource);
        }
        // Is the list populated?
        else if ((mCompetitions != null) && !(mCompetitions.isEmpty() && !CompetitionManager.getInstance().finishedLoading))
        {
            // Sort the competitions and display them
            Collections.sort(mCompetitions, Competition.ComparatorCompetition);

            // Refresh the adapter
            mAdapter.setTournaments(mCompetitions);

            // Headers
            if (mHeaderItemDecoration != null)
                mRecyclerView.removeItemDecoration(mHeaderItemDecoration);

            // The header adapter is built from the freshly sorted list. The decoration is
            // therefore rebuilt on every display, and the old one is removed just before so
            // headers are not drawn twice.
            CompetitionHeaderAdapter mHeaderAdapter = new CompetitionHeaderAdapter(mCompetitions, getActivity());
            mHeaderItemDecoration = new StickyHeadersBuilder()
                    .setAdapter(mAdapter)
                    .setRecyclerView(mRecyclerView)
                    .setStickyHeadersAdapter(mHeaderAdapter)
                    .build();
            mRecyclerView.addItemDecoration(mHeaderItemDecoration);

            // Show the results
            mBaseRecyclerView.showRecyclerView();
            // A full data-set notification follows setTournaments, so every row and header is
            // rebound against the new list.
            mAdapter.notifyDataSetChanged();
            // This stops the spinner started by a pull-to-refresh once the list is shown.
            if (mSwipeRefresh.isRefreshing())
                mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Inflate the menu options
        inflater.inflate(R.menu.competition_add_menu, menu);
        // The first item of the inflated competition menu is marked as checked.
        menu.getItem(0).setChecked(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId())
        {
            case R.id.menuAddCompetition:
                // The static flag on the dialog class prevents a second alert from stacking over
                // one that is already open.
                if (!CustomAlertDialogFragment.customAlertDialogActive) {
                    // The message resource is parsed as HTML, so markup in the string is rendered
                    // in the dialog.
                    CustomAlertDialogFragment.newInstance(getResources().getString(R.string.VisitWebsite), Html.fromHtml(getResources().getString(R.string.Alert_CompetitionAddButtonMessage)), false, getActivity(), null).show(getChildFragmentManager(), "ALERT");
                }
                return true;

            case R.id.menuHelp:

                // Show the help dialog but only if not already visible
                if (!HelpDialog.helpDialogActive)
                {
                    // The help dialog is shown through the activity's fragment manager rather than
                    // the child manager used for the alert above.
                    FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                    HelpDialog helpDialog = HelpDialog.newInstance("CompetitionList");
                    helpDialog.show(ft, TAG);
                }
                break;
        }
        return true;
    }

    /**
     * Unlike setupAndDisplayCompetitions, this reads the list with getAllCompetitions, not
     * getAllCompetitionsAndSync.
     */
    @Override
    public void onRefresh() {

        // Refresh the tournament display
        mCompetitions = CompetitionManager.getInstance().getAllCompetitions();
        displayTournaments();
    }

    @SuppressLint("ResourceType")
    void displayFillins()
    {
        // Launch the fillin messages page
        FragmentActivity activity = getActivity();
        Context context = getContext();
        // The method needs both the context, for the title string, and the activity, to launch the
        // new screen; if either is missing it does nothing.
        if (context == null) { return; }
        if (activity == null) { return; }

        // App bar title for the activity
        String mainTitle = context.getString(R.string.mainHeadingFillins);
        String subTitle = "";

        // Prepare the fragment and event data
        Fragment fillinMessages = new FillInMessagesFragment();
        // The event carries the new fragment, its titles, the fill-ins toolbar colours and the
        // background resource for the FILLINS navigation section, for use by the activity that
        // opens it.
        OpenFragmentInBaseActivityEvent childEvent = new OpenFragmentInBaseActivityEvent(fillinMessages, mainTitle, subTitle, R.color.toolbarFillins, R.color.toolbarFillinsText, R.color.toolbarFillinsText, 0, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("FILLINS"), 0, true);
        // The event is posted as sticky before the activity starts. A subscriber that registers
        // later, such as the new BaseActivity, can still receive it.
        EventBus.getDefault().postSticky(childEvent);

        // Open the activity
        Intent intent = new Intent(activity, BaseActivity.class);
        ActivityCompat.startActivity(activity, intent, null );
    }
}
