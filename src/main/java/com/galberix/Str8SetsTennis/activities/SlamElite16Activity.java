/*
 * Shows the app player's Elite 16 entry for a tournament across its rounds. onCreate reads the
 * tournament, its rounds and the selected round number from a sticky PassSlamFanDataEvent, then
 * looks up the player's existing Elite 16 play for that tournament. If one exists the list is
 * built at once; otherwise a play is created on the server and the list is built only after that
 * succeeds. Pull-to-refresh posts RefreshSlamRoundsEvent, and updated rounds arrive through
 * RefreshSlamRoundsDistributeEvent, which hands them to the adapter. The activity is registered on
 * the default EventBus in onCreate and unregistered in onDestroy.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.SlamElite16LayoutListAdapter;
import com.galberix.Str8SetsTennis.databinding.SlamElite16LayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.PassSlamFanDataEvent;
import com.galberix.Str8SetsTennis.events.RefreshSlamRoundsDistributeEvent;
import com.galberix.Str8SetsTennis.events.RefreshSlamRoundsEvent;
import com.galberix.Str8SetsTennis.model.SlamElite16Play;
import com.galberix.Str8SetsTennis.model.SlamRound;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.SlamApi;
import com.galberix.Str8SetsTennis.network.request.SlamElite16PlayRequest;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlamElite16Activity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private SlamElite16LayoutBinding binding;

    private SlamTournament mSlamTournament;
    private List<SlamRound> mSlamRounds;
    /**
     * Round number taken from the sticky event and passed unchanged to the adapter.
     */
    private int mSelectedRound;

    /**
     * Either found on the player or returned by the create request; setupLayout runs only after it
     * has been set.
     */
    private SlamElite16Play mElite16Play;

    private final EventBus eventBus = EventBus.getDefault();

    private SwipeRefreshLayout mSwipeRefresh;
    private SlamElite16LayoutListAdapter mAdapterElite16Layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SlamElite16LayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Config toolbar.
        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EmptyString));
        binding.mainToolbarInclude.mainToolbar.setLogo(R.drawable.ic_slam_logo_reversed_padded);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar,
                                            R.color.str8Green1000, R.color.textWhite, R.color.textWhite,
                                            getBaseContext(), this, false);

        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Read Sticky Event PassSlamFanDataEvent
        PassSlamFanDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(PassSlamFanDataEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // So if there is one retrieve its value and use it.
            mSlamTournament = stickyEvent.getSlamTournament();
            mSlamRounds = stickyEvent.getSlamRounds();
            mSelectedRound = stickyEvent.getRoundNumber();
            EventBus.getDefault().removeStickyEvent(PassSlamFanDataEvent.class);
        }

        mElite16Play = User.getAppPlayer().getElite16PlayForTournament(mSlamTournament);

        // When the player has no play yet, building the list waits until the server returns the
        // new play.
        if (mElite16Play == null) {
            // Register this player for Elite 16.
            createElite16PlayForPlayer();
        }
        else {
            setupLayout();
        }

        // The check prevents registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Send a message to the controller to refresh itself.
        EventBus.getDefault().post(new RefreshSlamRoundsEvent());

        // The refresh spinner stops as soon as the request event is posted, without waiting for
        // the rounds to come back.
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the list only after mElite16Play is known, and wires pull-to-refresh here so
     * onRefresh cannot fire before mSwipeRefresh is set.
     */
    private void setupLayout() {
        RecyclerView recycler = binding.slamElite16Recycler;

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setItemAnimator(new DefaultItemAnimator());
        mAdapterElite16Layout = new SlamElite16LayoutListAdapter(this, recycler, this, mSlamTournament, mSlamRounds, mElite16Play, mSelectedRound);
        recycler.setAdapter(mAdapterElite16Layout);

        mSwipeRefresh = binding.slamElite16RecyclerSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        mSwipeRefresh.setOnRefreshListener(this);
    }

    private void createElite16PlayForPlayer() {
        ProgressDialog activityIndicator = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        activityIndicator.show();

        SlamElite16PlayRequest request = new SlamElite16PlayRequest();
        request.setPlayer(User.getAppPlayer().getId());
        request.setSlamTournament(mSlamTournament.getId());

        Activity activity = this;
        SlamApi.getAPI()
               .postSlamElite16Play(request)
               .subscribeOn(Schedulers.single())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new SingleObserver<SlamElite16Play>() {

                   @Override
                   public void onSubscribe(@NonNull Disposable d) {
                   }

                   @Override
                   public void onSuccess(@NonNull SlamElite16Play play) {
                       mElite16Play = play;

                       // Adds the new play to the app player's play set, alongside the play used
                       // by this screen.
                       User.getAppPlayer().getSlamElite16PlaySet().add(mElite16Play);

                       setupLayout();

                       // The progress dialog is hidden and dismissed on both the success and error
                       // paths.
                       activityIndicator.hide();
                       activityIndicator.dismiss();
                   }

                   @Override
                   public void onError(@NonNull Throwable e) {
                       activityIndicator.hide();
                       activityIndicator.dismiss();

                       // On failure no layout is built, so the adapter and swipe container stay
                       // unset and the error is shown through displayHttpException.
                       CoreUtils.displayHttpException(e, activity.getString(R.string.SlamElite16RegisterFailErrorCodeAndReason), null, null);
                   }
               });
    }

    //region EVENTBUS METHODS
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshSlamRoundsDistributeEvent event) {
        if (event == null) { return; }

        // Relies on setupLayout having already created the adapter, which happens only once an
        // Elite 16 play exists.
        mAdapterElite16Layout.setSlamRounds(event.getRounds());
    }
    //endregion
}
