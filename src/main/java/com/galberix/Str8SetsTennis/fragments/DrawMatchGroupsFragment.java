package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.adapters.DrawMatchGroupListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.BaseRecyclerviewLayoutBinding;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Round;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.gson.GsonManager;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * This is a content fragment for the draws screen showing the match details for
 * a known round.
 */
public class DrawMatchGroupsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private BaseRecyclerviewLayoutBinding binding;

    // Swipe refresh layout.
    private SwipeRefreshLayout mSwipeRefresh;

    // The match groups object.
    private List<MatchGroup> mMatchGroups;

    // The round to show the match groups for.
    private Round mMatchRound;

    // The tournament competition for the match groups.
    private Competition mCompetition;

    private Context mContext;

    // The unique identifier for the tournament which the match groups are in.
    private long mTournamentId;

    public DrawMatchGroupsFragment() {
        super();
    }

    /**
     * Creates an instance of the fragment.
     *
     * @param matchGroups  The list of match groups to display.
     * @param matchRound   The round to which the match groups belong.
     * @param tournament   The tournament the match groups are in.
     * @param context      The context used by the fragment.
     */
    public static DrawMatchGroupsFragment newInstance(List<MatchGroup> matchGroups, Round matchRound, Competition tournament, Context context) {
        DrawMatchGroupsFragment f = new DrawMatchGroupsFragment();
        f.mContext = context;
        f.mMatchRound = matchRound;
        f.mCompetition = tournament;
        f.mTournamentId = tournament.getId();
        f.mMatchGroups = matchGroups;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {

        super.onCreateView( inflater, container, savedInstanceState );
        binding = BaseRecyclerviewLayoutBinding.inflate( inflater, container, false );
        View view = binding.getRoot();

        return view;
    }

    @Override
    public void onRefresh() {
        if(mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing( false );
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onActivityCreated( final Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );

        // Instantiate swipe refresh.
        mSwipeRefresh = binding.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours( mSwipeRefresh );
        mSwipeRefresh.setOnRefreshListener( this );
        mSwipeRefresh.setEnabled( false );

        BaseRecyclerViewController mBaseRecyclerView = new BaseRecyclerViewController( binding, 0 );

        // Instantiate recycler view.
        RecyclerView mRecyclerView = binding.baseRecyclerViewLayout;
        mRecyclerView.setItemAnimator( new DefaultItemAnimator() );
        mRecyclerView.setOverScrollMode( View.OVER_SCROLL_NEVER );
        mRecyclerView.setLayoutManager( new LinearLayoutManager( mContext ) );

        // Restore member values in the event this has been serialised (e.g. low memory).
        if(savedInstanceState != null) {
            restoreFromSavedInstance( savedInstanceState );
        }

        // Create adapter with the current match groups.
        DrawMatchGroupListAdapter mAdapter = new DrawMatchGroupListAdapter( mMatchGroups, mCompetition, mMatchRound, mContext );

        // Attach the adapter and hide the activity indicator.
        mRecyclerView.setAdapter( mAdapter );
        mBaseRecyclerView.showRecyclerView();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );

        outState.putLong( "TournamentId", mTournamentId );
        Gson gson = ApplicationManager.getGsonForLocalStorage();
        outState.putString( "MatchRound", gson.toJson( mMatchRound ) );
        outState.putString( "Competition", gson.toJson( mCompetition ) );
        if(mMatchGroups != null) {
            outState.putString( "MatchGroups", gson.toJson(mMatchGroups));
        }

    }

    /**
     * Restore the member values from the saved instance state.
     * Everything else will happen via onActivityCreated().
     *
     * @param savedInstanceState Saved instance state to restore the member values from.
     */
    private void restoreFromSavedInstance( Bundle savedInstanceState ) {
        Gson gson = GsonManager.getGsonBuilderForLocalStorage();
        mTournamentId = savedInstanceState.getLong( "TournamentId" );

        mContext = getContext();

        // Retrieve the serialised competition object (may be empty if not used).
        String tournamentJSON = savedInstanceState.getString( "Competition" );
        if(( tournamentJSON != null ) && !tournamentJSON.isEmpty()) {
            mCompetition = gson.fromJson( tournamentJSON, Competition.class );
        }

        // Retrieve the serialised round object.
        String roundJSON = savedInstanceState.getString( "MatchRound" );
        if(( roundJSON != null ) && !roundJSON.isEmpty()) {
            mMatchRound = gson.fromJson( roundJSON, Round.class );
        }

        // Retrieve the serialised match group list (may be empty if not used).
        Type listRoundType = new TypeToken<List<MatchGroup>>() {}.getType();
        String draws = savedInstanceState.getString( "MatchGroups" );
        if(( draws != null ) && !draws.isEmpty()) {
            mMatchGroups = gson.fromJson( draws, listRoundType );
        }
    }
}
