/*
 * Shows a paged list of clinics that switches between the app player's own clinics and all clinics
 * narrowed by gender and age filters. onActivityCreated restores the saved "my clinics" flag,
 * builds the recycler controller and calls setupForm, which sets the radio buttons, layout
 * manager, adapter and filter spinners and then calls displayClinics. displayClinics requests the
 * first page through EventApi on an IO thread, handles the result on the main thread, replaces
 * mClinics and nextUrl, and attaches a scroll listener that fetches further pages from nextUrl and
 * appends them. Radio changes, spinner selections and EventBus events for network status and
 * refresh requests call displayClinics again.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.ClinicsListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.controls.EndlessRecyclerOnScrollListener;
import com.galberix.Str8SetsTennis.controls.QuickReturnRecyclerView;
import com.galberix.Str8SetsTennis.databinding.ClinicsLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.HelpDialog;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.events.RefreshClinicEvent;
import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.EventApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class ClinicsFragment extends Fragment {

    /**
     * Valid from onCreateView until onDestroyView sets it to null; displayClinics returns early
     * while it is null.
     */
    private ClinicsLayoutBinding binding;

    private Context mContext;

    final private EventBus eventBus = EventBus.getDefault();

    private BaseRecyclerViewController mBaseRecyclerView;
    private SwipeRefreshLayout mSwipeRefresh;
    private EndlessRecyclerOnScrollListener mRecyclerViewScrollListener;
    private QuickReturnRecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private ClinicsListAdapter mAdapter;

    /**
     * Null until the first page arrives, then replaced by each first-page result and grown by each
     * later page; the next-page handler appends to it.
     */
    private List<Event> mClinics;
    /**
     * Link to the next page from the latest response; null stops onLoadMore from fetching.
     */
    private String nextUrl;

    /**
     * Filled by the populate helpers and indexed by spinner position to turn a selection into the
     * value sent to the API.
     */
    private String[] mGenderFilterValues;
    private String[] mAgeFilterValues;

    /**
     * True when only the player's clinics are shown; saved and restored under the "ClinicsFilter"
     * key.
     */
    private boolean showForPlayerOnly = false;

    /**
     * Toggled by both filter buttons and forced back to false when the radio selection changes.
     */
    private boolean showingFilters = false;

    /**
     * These starting values are sent with the all-clinics request until a spinner selection
     * replaces them.
     */
    private String mSelectedAgeFilter = "";
    private String mSelectedGenderFilter = "U";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment returns the root view and the container adds
        // it.
        binding = ClinicsLayoutBinding.inflate(inflater, container, false);

        mContext = getContext();

        //So we can set up the click handler used for filters
        binding.clinicsFilterButton.setOnClickListener(v -> showFilterButtonClick());
        // Both buttons share one toggle, so either one shows or hides the filter panel.
        binding.clinicsShowFiltersButton.setOnClickListener(v -> showFilterButtonClick());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references once the view is gone; later callbacks check binding before
        // touching views.
        binding = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needed so onCreateOptionsMenu is called and the help item appears.
        setHasOptionsMenu(true);

        // Restoring before setupForm lets the radio buttons and the first fetch use the saved
        // flag.
        if (savedInstanceState != null) {
            restoreFromSavedInstance(savedInstanceState);
        }

        mSwipeRefresh = binding.clinicsBaseRecyclerviewLayout.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        // Pull-to-refresh is off; the isRefreshing check in displayClinics only stops a spinner if
        // one is running.
        mSwipeRefresh.setEnabled(false);

        //Set up the BaseRecyclerViewController
        mBaseRecyclerView = new BaseRecyclerViewController(binding.clinicsBaseRecyclerviewLayout, 0);
        mRecyclerView = binding.clinicsBaseRecyclerviewLayout.baseRecyclerViewLayout;

        //Start with the filter layout hidden
        binding.clinicsFilterLayout.setVisibility(View.GONE);

        setupHeadingView();

        // Must run after mRecyclerView is assigned, since it sets that view's layout manager and
        // adapter.
        setupForm();

        //subscribe to the events
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /*
     * Sets up a blurry heading view
     */
    private void setupHeadingView() {
        // Both the activity and its window are checked so a detached fragment skips the blur
        // setup.
        if ((getActivity() != null) && (getActivity().getWindow() != null)) {
            Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();

            //Find the root container for the activity, sort of a hack, but instead of refactoring all of this
            //FIXME: - this is a fix for now, would be nice to use some other means of locating the root
            ViewGroup mainView = getActivity().findViewById(R.id.baseActivityMainView);

            if (mainView != null) {
                // The blur is set up only when the root view is found; otherwise the heading is
                // left as is.
                UserInterfaceUtils.setupBlurView(binding.clinicsTopQuickReturnBlurView, mainView, windowBackground, getResources().getColor(R.color.headerSectionClinics), mContext);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        //reset the endless scroll state
        if (mRecyclerViewScrollListener != null) {
            mRecyclerViewScrollListener.reset(0, true);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // This key must match the one read in restoreFromSavedInstance.
        outState.putBoolean("ClinicsFilter", showForPlayerOnly);
    }

    /*
     * Restore fragment data from saved instance bundle
     */
    private void restoreFromSavedInstance(Bundle savedInstanceState) {
        // getBoolean returns false when the key is missing, so the default is all clinics.
        showForPlayerOnly = savedInstanceState.getBoolean("ClinicsFilter");
    }


    /*
     * Menu methods
     */

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_basic_help, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menuHelp) {
            // The static flag keeps a second help dialog from opening while one is showing.
            if (!HelpDialog.helpDialogActive) {

                //Show a help dialog for this screen
                FragmentTransaction mFragTrans = requireActivity().getSupportFragmentManager().beginTransaction();
                HelpDialog mHelpDialog = HelpDialog.newInstance("Clinics");

                mHelpDialog.show(mFragTrans, "Help");
            }
        }

        // Returns true for every item, so the event counts as handled even for items other than
        // help.
        return true;
    }


    private void setupForm() {
        //Check the radio button matching the current filter
        binding.clinicsFilterMyClinics.setChecked(showForPlayerOnly);
        // Exactly one of the two radio buttons is checked, the opposite of the other.
        binding.clinicsFilterAllClinics.setChecked(!showForPlayerOnly);

        setSwitchClickable(true);

        // Attached after setChecked so setting the starting state does not fire the listener and
        // start a fetch.
        setupCheckChangeListener();

        //Set up the layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.removeOnScrollListener(mRecyclerViewScrollListener);

        // mClinics may still be null here; onSuccess later hands the adapter the real list.
        mAdapter = new ClinicsListAdapter(getActivity(), mClinics);
        mRecyclerView.setAdapter(mAdapter);

        // Runs before displayClinics so the first request uses the spinner values.
        setupFilters();


        //Display the clinics based on the current filter
        displayClinics(showForPlayerOnly);
    }


    private void setupCheckChangeListener() {
        binding.clinicsFilter.setOnCheckedChangeListener((radioGroup, id) -> {
            // No button is checked when the group is cleared, and then nothing is reloaded.
            RadioButton radioButton = binding.clinicsFilter.findViewById(binding.clinicsFilter.getCheckedRadioButtonId());

            if (radioButton == null) {
                return;
            }

            // Any checked id other than the all-clinics button counts as player-only.
            showForPlayerOnly = (id != R.id.clinicsFilterAllClinics);
            showingFilters = false;

            // The filter panel is collapsed and its button text reset on every mode switch.
            binding.clinicsFilterLayout.setVisibility(View.GONE);
            setupFilterLayout();

            //Display
            displayClinics(showForPlayerOnly);
        });
    }


    //When fetching clinics, set the buttons on the button bar clickable or not
    private void setSwitchClickable(boolean clickable) {
        // Exceptions are ignored, so a failure leaves the buttons' clickable state unchanged.
        try {
            binding.clinicsFilterMyClinics.setClickable(clickable);
            binding.clinicsFilterAllClinics.setClickable(clickable);
        } catch (Exception e) {
        }
    }


    private void setupFilters() {
        //Add the gender filter values
        Spinner mGenderFilterSpinner = binding.clinicsFilterGender.spinnerWhiteCircular;
        mGenderFilterValues = UserInterfaceUtils.populateGenderFilterSpinner(mContext, mGenderFilterSpinner);

        //Default to unknown(any) gender
        mGenderFilterSpinner.setSelection(2, false);
        mGenderFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes mGenderFilterValues, so the array must match the spinner
                // entries one to one.
                mSelectedGenderFilter = mGenderFilterValues[position];

                //Display clinics with new filter values
                displayClinics(showForPlayerOnly);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mSelectedGenderFilter = mGenderFilterValues[2];

                //Display clinics with default filter values
                displayClinics(showForPlayerOnly);
            }
        });

        //Now do the same for Age filter
        Spinner mAgeFilterSpinner = binding.clinicsFilterAge.spinnerWhiteCircular;
        mAgeFilterValues = UserInterfaceUtils.populateAgeFilterSpinner(mContext, mAgeFilterSpinner);

        //Default to first item - i.e. "All - no age limit"
        mAgeFilterSpinner.setSelection(0, false);
        mAgeFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes mAgeFilterValues the same way as the gender spinner.
                mSelectedAgeFilter = mAgeFilterValues[position];

                //Display clinics with new filter values
                displayClinics(showForPlayerOnly);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mSelectedAgeFilter = mAgeFilterValues[0];

                //Display clinics with default filter values
                displayClinics(showForPlayerOnly);
            }
        });
    }



    private void displayClinics(boolean showForPlayerOnly) {
        // Stops network events or refresh events that arrive after onDestroyView from touching
        // views.
        if (binding == null) return;
        mBaseRecyclerView.showActivityIndicator();
        // The mode buttons stay disabled while a request is in flight; every success and error
        // callback enables them again.
        setSwitchClickable(false);

        // Filters apply only to the all-clinics request, so their button is hidden in player-only
        // mode.
        binding.clinicsFilterButton.setVisibility(showForPlayerOnly ? View.GONE : View.VISIBLE);

        final Player player = User.getAppPlayer();
        long playerId = player.getId();

        EventApi eventApi = EventApi.getAPI();

        final Single<ApiGenericResponse<Event>> clinicsRequest;

        if (showForPlayerOnly) {
            //Only the clinics of this player
            clinicsRequest = eventApi.getPlayerClinics(playerId, 0L, 1L);

        } else {
            //All clinics, filtered by gender and age
            clinicsRequest = eventApi.getAllClinicsForPlayer(mSelectedGenderFilter, mSelectedAgeFilter, 0L, 1L);
        }

        //Create the paging scroll listener if there isn't one yet
        if (mRecyclerViewScrollListener == null) {
            // Created only once; onLoadMore reads the nextUrl field when it runs, so it follows
            // whichever list was fetched last.
            mRecyclerViewScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // A null link means the last response had no further page.
                    if (nextUrl == null) {
                        return;
                    }

                    //Get the next page
                    mBaseRecyclerView.showActivityIndicatorBottom();

                    eventApi.getClinicsNext(nextUrl)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<ApiGenericResponse<Event>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                }

                                @Override
                                public void onSuccess(@NonNull ApiGenericResponse<Event> clinicsResponse) {

                                    mBaseRecyclerView.hideActivityIndicatorBottom();

                                    // Stored before appending so the following scroll uses the new
                                    // link.
                                    nextUrl = clinicsResponse.getNext();

                                    List<Event> newClinicsList = CoreUtils.castList(Event.class, clinicsResponse.getResults());
                                    // Size is taken before addAll to give the insert start; with
                                    // 20 shown and 10 new, notifyItemRangeInserted(20, 10) is
                                    // called.
                                    int currentSize = mClinics.size();

                                    mClinics.addAll(newClinicsList);

                                    //Update the list and show the data changed
                                    if (mAdapter != null) {
                                        mAdapter.setClinics(mClinics);
                                        mAdapter.notifyItemRangeInserted(currentSize, newClinicsList.size());
                                    }
                                    setSwitchClickable(true);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                    mBaseRecyclerView.hideActivityIndicatorBottom();
                                    setSwitchClickable(true);
                                    // Errors that are not HTTP errors give code 0, so they show
                                    // the toast; an HTTP 404 ends paging with no message.
                                    int responseCode = e instanceof HttpException ? ((HttpException) e).code() : 0;

                                    if (responseCode != 404) {
                                        // getActivity is null once the fragment is detached, and
                                        // then no toast is shown.
                                        if (getActivity() != null) {
                                            UserInterfaceUtils.showToast(getActivity().getString(R.string.NoMoreClinicsToFetch));
                                        }
                                    }
                                }
                            });
                }
            };
        }

        //Attach the paging scroll listener
        mRecyclerView.addOnScrollListener(mRecyclerViewScrollListener);

        //Fetch the first page of clinics to show in the list
        clinicsRequest
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<Event>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull ApiGenericResponse<Event> clinicsResponse) {
                        nextUrl = clinicsResponse.getNext();
                        // The first page replaces the list instead of appending, so a full
                        // notifyDataSetChanged is used.
                        mClinics = clinicsResponse.getResults();

                        mAdapter.setClinics(mClinics);
                        mAdapter.notifyDataSetChanged();

                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }

                        mBaseRecyclerView.showRecyclerView();
                        // The count from the response is passed on for the summary text.
                        updateShowingText(clinicsResponse.getCount());
                        setSwitchClickable(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setSwitchClickable(true);
                        // The recycler view is shown even on failure so the loading indicator does
                        // not stay up.
                        mBaseRecyclerView.showRecyclerView();
                        UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.ErrorGettingClinics));
                    }
                });
    }


    /*
     * Catch the network status has changed event
     * If coming back online, reload the clinics
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusHasChangedEvent networkStatusHasChangedEvent) {
        // Reconnecting reloads the current mode; losing the connection shows the offline message
        // instead.
        if (networkStatusHasChangedEvent.isNetworkConnected()) {
            //refresh the clinics
            displayClinics(showForPlayerOnly);
        } else {
            //show offline message
            mBaseRecyclerView.showNoNetworkMessage();
        }
    }

    //Reload the clinics when a full refresh is requested
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshClinicEvent refreshClinicEvent) {
        // Only events asking for a full fetch reload the list; null and other events are ignored.
        if ((refreshClinicEvent != null) && refreshClinicEvent.getFetchAll()) {
            displayClinics(showForPlayerOnly);
        }
    }


    //
    //Handle the Clinic Filter button click
    //
    void showFilterButtonClick() {
        showingFilters = !showingFilters;
        setupFilterLayout();
    }


    void setupFilterLayout() {
        //Set the text on the filter button appropriately
        binding.clinicsShowFiltersButton.setText(!showingFilters ? mContext.getString(R.string.ShowFiltersUnderlined)
                : mContext.getString(R.string.HideFiltersUnderlined));

        binding.clinicsFilterLayout.setVisibility(!showingFilters ? View.GONE : View.VISIBLE);
    }

    private void updateShowingText(int clinicCount) {
        // Any exception, such as one from a missing binding, is logged at verbose level and the
        // text is left unchanged.
        try {
            String showingClinicsText = Str8SetsUtils.getShowingClinicsByFilterText(mContext, clinicCount);
            binding.clinicsShowingText.setText(showingClinicsText);
        } catch (Exception e) {
            Log.v("Str8_ClinicsFragment", "updateShowingText() exception: " + e.getMessage());
        }
    }
}
