/*
 * Shows a list of past slam tournaments for one tournament type, fetched from the web API.
 * onCreate builds the toolbar, a recycler view with its adapter and a tournament-type spinner,
 * then requests the default type "M". Each spinner selection stores the chosen type code and calls
 * displayPastTournaments again. That method shows a loading indicator, fetches on an IO thread and
 * hands the results to the adapter on the main thread. The response callbacks rely on mAdapter,
 * mBaseRecyclerView and mContext, which onCreate assigns before the first request is made.
 */
package com.galberix.Str8SetsTennis.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.SlamPastWinnersTournamentsListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.SlamPastWinnersListLayoutBinding;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.network.api.SlamApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.SlamUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
    The PastWinnersActivity activity displays a complete list of past tournaments of the slam, per tournament type.
    The list is displayed in its own layout as a recyclerview.
 */
public class SlamPastWinnersActivity extends AppCompatActivity {
    /**
     * Switches the shared recycler layout between its loading indicator and the list; each request
     * shows the indicator and each callback shows the list again.
     */
    private BaseRecyclerViewController mBaseRecyclerView;
    private SlamPastWinnersListLayoutBinding binding;
    /**
     * Replaced with the results of each successful request; a failed request leaves the previous
     * value in place.
     */
    private List<SlamTournament> mSlamTournaments;
    private SlamPastWinnersTournamentsListAdapter mAdapter;
    private Context mContext;
    /**
     * Type codes that SlamUtils.populateTournamentTypes returns, read by spinner position, so
     * their order must match the spinner entries.
     */
    private String[] mTournamentTypesValues;

    /**
     * Used for the first request in onCreate, before the user has chosen anything from the
     * spinner.
     */
    private String mSelectedTournamentType = "M";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SlamPastWinnersListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title is blanked and then hidden below so that only the logo appears in the toolbar.
        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EmptyString));
        binding.mainToolbarInclude.mainToolbar.setLogo(R.drawable.ic_slam_logo_reversed_padded);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar,
                R.color.str8Green1000,
                R.color.textWhite,
                R.color.textWhite,
                this,
                this,
                false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is expected to be
        // present here.
        Objects.requireNonNull(getSupportActionBar())
                .setDisplayShowTitleEnabled(false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Must be assigned before setupTournamentTypeSelector runs, since that method uses it for
        // the spinner background and entries, and the API callbacks read resources through it.
        mContext = this;

        mBaseRecyclerView = new BaseRecyclerViewController(binding.slamPastWinnersListLayoutRecycler, 0);
        SwipeRefreshLayout baseRecyclerViewSwipeContainer =
                binding.slamPastWinnersListLayoutRecycler.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(baseRecyclerViewSwipeContainer);
        // Pull-to-refresh is turned off, so a new load only happens when the spinner selection
        // changes.
        baseRecyclerViewSwipeContainer.setEnabled(false);

        RecyclerView recyclerView = binding.slamPastWinnersListLayoutRecycler.baseRecyclerViewLayout;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new SlamPastWinnersTournamentsListAdapter(this);
        recyclerView.setAdapter(mAdapter);

        // The spinner and its listener are set up before the first load, so later selections reuse
        // the same adapter and controller.
        setupTournamentTypeSelector();
        displayPastTournaments(mSelectedTournamentType);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow acts as a back press and also hides any open soft keyboard.
        if (id == android.R.id.home) {
            super.onBackPressed();
            UserInterfaceUtils.hideKeyboard(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**********************************************************************************************
     * This method calls the web api to retrieve the past tournaments for the slam.
     **********************************************************************************************/
    private void displayPastTournaments(String tournamentType) {
        // The indicator stays visible until onSuccess or onError calls showRecyclerView.
        mBaseRecyclerView.showActivityIndicator();

        // The network call runs on an IO thread, and the callbacks are delivered on the main
        // thread so they can update the views.
        SlamApi
                .getAPI()
                .getPastTournaments(tournamentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<SlamTournament>>() {
                    public void onSubscribe(Disposable disposable) { }

                    @Override
                    public void onSuccess(ApiGenericResponse<SlamTournament> tournamentsResponse) {
                        // The whole list is replaced rather than merged, so results from an
                        // earlier tournament type do not remain.
                        mSlamTournaments = tournamentsResponse.getResults();

                        mAdapter.setSlamTournaments(mSlamTournaments);
                        // A full refresh is used because every item may have changed when the list
                        // is swapped.
                        mAdapter.notifyDataSetChanged();

                        mBaseRecyclerView.showRecyclerView();

                        // An empty result still shows the empty list, and a toast tells the user
                        // that no past tournaments were found.
                        if (mSlamTournaments.isEmpty()) {
                            String errorMessage = mContext.getResources().getString(R.string.ErrorGettingPastSlamTournamentsNone);
                            UserInterfaceUtils.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The list is restored even on failure, so the loading indicator does not
                        // remain on screen.
                        mBaseRecyclerView.showRecyclerView();

                        String errorMessage = mContext.getResources().getString(R.string.ErrorGettingPastSlamTournaments);
                        UserInterfaceUtils.showToast(errorMessage);

                        // The adapter is given an empty list, while mSlamTournaments still holds
                        // the last successful result.
                        mAdapter.setSlamTournaments(new ArrayList<>());
                    }
                });
    }

    /**********************************************************************************************
     * This method populates the tournament types dropdown selector.
     **********************************************************************************************/
    private void setupTournamentTypeSelector() {
        Spinner tournamentTypesSpinner = binding.slamPastWinnersListLayoutMainTournamentSpinner.spinnerWhiteCircular;
        binding.slamPastWinnersListLayoutMainTournamentSpinner.spinnerWhiteCircularLayout.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.shape_spinner_green_circular));
        // The returned array lines up with the spinner entries, so a spinner position can be used
        // directly as an index into it.
        mTournamentTypesValues = SlamUtils.populateTournamentTypes(mContext, tournamentTypesSpinner, 0);
        // The spinner starts at the first entry without animating, before the listener is
        // attached.
        tournamentTypesSpinner.setSelection(0,false);
        tournamentTypesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the values array; for example, choosing entry 2 sends
                // mTournamentTypesValues[2] to the API.
                mSelectedTournamentType = mTournamentTypesValues[position];
                displayPastTournaments(mSelectedTournamentType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection, the code falls back to the first type code and reloads the
                // list for it.
                mSelectedTournamentType = mTournamentTypesValues[0];
                displayPastTournaments(mSelectedTournamentType);
            }
        });
    }
}
