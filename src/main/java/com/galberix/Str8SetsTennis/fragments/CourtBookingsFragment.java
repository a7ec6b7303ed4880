/*
 * Shows a paged list of court bookings, optionally limited to one club and to the app player's own
 * bookings. onActivityCreated reads a one-time sticky configuration event and any saved state,
 * builds the quick-return header and recycler view, then calls setupForm, which starts the first
 * load. Each load fetches page one on an IO thread and handles it on the main thread, replacing
 * the list and remembering nextUrl. A single scroll listener then appends later pages from
 * nextUrl. The admin filter, swipe refresh, network-restored events and RefreshCourtBookingsEvent
 * all rerun the same load.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.CourtBookingAddActivity;
import com.galberix.Str8SetsTennis.adapters.CourtBookingsListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.controls.EndlessRecyclerOnScrollListener;
import com.galberix.Str8SetsTennis.controls.QuickReturnRecyclerView;
import com.galberix.Str8SetsTennis.databinding.CourtBookingsLayoutBinding;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentCourtBookingsConfigurationEvent;
import com.galberix.Str8SetsTennis.events.PassClubToClubDetailsEvent;
import com.galberix.Str8SetsTennis.events.RefreshCourtBookingsEvent;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.CourtBookingApi;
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

/**
 * This is the court booking list fragment.
 */
public class CourtBookingsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Created in onCreateView and set to null in onDestroyView, so it only holds views between
	 * those two calls.
	 */
	private CourtBookingsLayoutBinding binding;

	// Swipe refresh layout.
	private SwipeRefreshLayout mSwipeRefresh;
	// Controls the activity indicators, the no network message and the quick return bar.
	private BaseRecyclerViewController mBaseRecyclerView;
	// This is the recycler view main form element carrying the court bookings.
	private QuickReturnRecyclerView mRecyclerView;
	// This is the paging scroll listener (monitor when to load next page).
	private EndlessRecyclerOnScrollListener mRecyclerViewScrollListener;
	// This is the main adapter displaying the court bookings.
	private CourtBookingsListAdapter mAdapter;

	// This is the layout manager to reliably get current viewing position.
	private LinearLayoutManager mLayoutManager;

	// The court booking list - retrieved by API and passed to the recycler view adapter.
	private List<CourtBookingInstance> mCourtBookingInstances;

	private final EventBus eventBus = EventBus.getDefault();

	private Context mContext;
	/**
	 * Cached from the app player in onActivityCreated. It decides both whether the filter radio
	 * group is visible and whether setupForm attaches a listener to it.
	 */
	private boolean isAdminOfAnyClub;

	/**
	 * When non-null, a club scope was supplied, either by the sticky event or by restoring a
	 * non-zero club id. displayCourtBookings then passes mClub to the API instead of null.
	 */
	private OpenFragmentCourtBookingsConfigurationEvent mConfigEvent;
	/**
	 * In the shown code this is only saved, restored and put into a rebuilt configuration event.
	 * Queries use the app player's id instead.
	 */
	private long mPlayerId;
	private String mClubName;
	private long mClubId;
	private Club mClub;
	/**
	 * URL of the next page from the last successful response. When it is null, onLoadMore does
	 * nothing.
	 */
	private String nextUrl;
	/**
	 * True sends the app player's id to the API and false sends null. It starts true, may come
	 * back from saved state, and is changed by the admin filter.
	 */
	private boolean showForPlayerOnly = true;

	public CourtBookingsFragment() {
		super();
	}

	/**
	 * Only inflates the layout and captures the context. Setup that needs the activity's window
	 * waits for onActivityCreated.
	 */
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {

		super.onCreateView( inflater, container, savedInstanceState );
		binding = CourtBookingsLayoutBinding.inflate( inflater, container, false );

		View view = binding.getRoot();
		// Kept for the error toast and the showing-text lookup, both of which run later from async
		// callbacks.
		mContext = getContext();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void onActivityCreated( final Bundle savedInstanceState ) {
		super.onActivityCreated( savedInstanceState );

		setHasOptionsMenu( true );

		// The sticky event is removed after reading, so a later fragment calling getStickyEvent
		// does not pick up the same configuration again.
		OpenFragmentCourtBookingsConfigurationEvent event = EventBus.getDefault().getStickyEvent( OpenFragmentCourtBookingsConfigurationEvent.class );
		if(event != null) {
			mConfigEvent = event;

			mClub = event.getClub();
			mPlayerId = event.getPlayerId();

			// A null club leaves mClubId and mClubName unchanged (0 and null on a fresh fragment),
			// so nothing club-specific gets saved.
			if(mClub != null) {
				mClubId = mClub.getId();
				mClubName = mClub.getName();
			}

			EventBus.getDefault().removeStickyEvent( OpenFragmentCourtBookingsConfigurationEvent.class );
		}

		// Restore the saved filter and club settings.
		if(savedInstanceState != null) {
			// This runs after the sticky event is read, so saved values overwrite it. A saved club
			// id of 0 keeps whatever mConfigEvent was already set.
			restoreFromSavedInstance( savedInstanceState );
		}

		isAdminOfAnyClub = User.getAppPlayer().isAdminOfAnyClub();
		// For non-admins the filter is hidden and never wired up, so showForPlayerOnly keeps its
		// default or restored value.
		binding.courtBookingsAdminFilter.setVisibility(isAdminOfAnyClub ? View.VISIBLE : View.GONE);

		mSwipeRefresh = binding.courtBookingsBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
		UserInterfaceUtils.setSwipeRefreshLayoutColours( mSwipeRefresh );
		mSwipeRefresh.setOnRefreshListener( this );
		// The refresh listener is attached, but the pull gesture starts disabled.
		mSwipeRefresh.setEnabled( false );

		mBaseRecyclerView = new BaseRecyclerViewController( binding.courtBookingsBaseRecyclerViewLayout, 0 );
		mRecyclerView = binding.courtBookingsBaseRecyclerViewLayout.baseRecyclerViewLayout;

		// The blur view needs the activity's decor background and the root view. Without a window,
		// the quick-return bar is set up with no blur view.
		if(( getActivity() != null ) && ( getActivity().getWindow() != null )) {
			Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();

			final ViewGroup rootView = getActivity().findViewById( R.id.baseActivityMainView );
			if(rootView != null) {
				UserInterfaceUtils.setupBlurView( binding.courtBookingsTopQuickReturnBlurView, rootView, windowBackground, this.getResources().getColor( R.color.headerSectionCourtBookings ), mContext );
			}

			// The 5 dp offset is converted to pixels for the current display before it is handed
			// to the controller.
			mBaseRecyclerView.setReturningViewTop( binding.courtBookingsTopQuickReturnLayout,
					(int) UserInterfaceUtils.convertDpToPixel( 5f, requireActivity() ),
					binding.courtBookingsTopQuickReturnBlurView

			);

		} else {
			mBaseRecyclerView.setReturningViewTop( binding.courtBookingsTopQuickReturnLayout,
					(int) UserInterfaceUtils.convertDpToPixel( 5f, requireActivity() ),
					null
			);
		}

		// Must run after mRecyclerView and mBaseRecyclerView are assigned, because setupForm uses
		// both and starts the first load.
		setupForm();

		// Subscribe to event bus messages. If already registered will raise an exception.
		if(!eventBus.isRegistered( this )) {
			eventBus.register( this );
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Always unregister from event bus.
		eventBus.unregister( this );
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reset on scroll listener so that paging starts again from the first page.
		if(mRecyclerViewScrollListener != null) {
			mRecyclerViewScrollListener.reset( 0, true );
		}
	}

	@Override
	public void onSaveInstanceState( Bundle outState ) {
		super.onSaveInstanceState( outState );
		// These keys must match the ones read in restoreFromSavedInstance. The club name is saved
		// alongside the id, but only the id is used to look up the club again.
		outState.putBoolean( "CourtBookingsFilter", showForPlayerOnly );
		outState.putLong( "CourtBookingsClubId", mClubId );
		outState.putLong( "CourtBookingsPlayerId", mPlayerId );
		outState.putString( "CourtBookingsClubName", mClubName );
	}

	/**
	 * The club is looked up locally by id. If that lookup returns null, the rebuilt event carries
	 * a null club and queries run unscoped, exactly as if no configuration had been given.
	 */
	private void restoreFromSavedInstance( Bundle savedInstanceState ) {
		showForPlayerOnly = savedInstanceState.getBoolean( "CourtBookingsFilter" );
		mClubName = savedInstanceState.getString( "CourtBookingsClubName" );
		mPlayerId = savedInstanceState.getLong( "CourtBookingsPlayerId" );
		mClubId = savedInstanceState.getLong( "CourtBookingsClubId" );
		if(mClubId != 0) {
			mClub = ClubManager.getInstance().getClubById( mClubId, false );
			mConfigEvent = new OpenFragmentCourtBookingsConfigurationEvent( mClub, mPlayerId );
		}
	}

	// Setup the form.
	private void setupForm() {

		// The button is checked before the listener is attached, so this default selection does
		// not trigger an extra load.
		if(isAdminOfAnyClub) {
			binding.courtBookingsAdminFilterMyBookings.setChecked( true );
			//noinspection Convert2Lambda
			binding.courtBookingsAdminFilter.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId ) {
					final RadioButton radioButton = binding.courtBookingsAdminFilter
							.findViewById( binding.courtBookingsAdminFilter.getCheckedRadioButtonId() );
					// When the group has no checked button (for example, after it is cleared), the
					// change is ignored.
					if (radioButton == null) {
						return;
					}
					// Any checked id other than the all-bookings button counts as player-only.
					showForPlayerOnly = (checkedId != R.id.courtBookingsAdminFilterAllBookings);
					displayCourtBookings();
				}
			} );
		}

		// Use a linear layout manager.
		mLayoutManager = new LinearLayoutManager(getActivity());
		mLayoutManager.setOrientation( LinearLayoutManager.VERTICAL );
		mRecyclerView.setLayoutManager( mLayoutManager );

		mRecyclerView.setItemAnimator( new DefaultItemAnimator() );

		// Remove previous scroll listener (if any).
		mRecyclerView.removeOnScrollListener( mRecyclerViewScrollListener );

		// Create adapter with the current court booking list.
		mAdapter = new CourtBookingsListAdapter( getActivity(), mCourtBookingInstances, true, false );

		// Set the adapter.
		mRecyclerView.setAdapter( mAdapter );

		displayCourtBookings();
	}

	// Update court booking list based on current filter mode.
	private void displayCourtBookings() {
		// With no configuration, the query is not limited to a club.
		if (mConfigEvent == null) {
			displayCourtBookings(null, showForPlayerOnly);
		} else {
			displayCourtBookings(mClub, showForPlayerOnly);
		}
	}

	/**
	 * A null club means bookings are not limited to a club. forPlayerOnly chooses between the app
	 * player's id and null.
	 */
	private void displayCourtBookings( final Club club, final boolean forPlayerOnly ) {

		// Show progress bar.
		mBaseRecyclerView.showActivityIndicator();

		final long playerId = User.getAppPlayer().getId();

		// Prepare API call (need to store reference for paging).
		final CourtBookingApi courtBookingApi = CourtBookingApi.getAPI();
		// Only built here. The request is sent when subscribe is called further down, after the
		// scroll listener is in place.
		final Single<ApiGenericResponse<CourtBookingInstance>> apiCall = forPlayerOnly ?
						courtBookingApi.getCourtBookingInstances(club, playerId, 0L, 1L) : courtBookingApi.getCourtBookingInstances(club, null, 0L, 1L);

		// Built once and reused. Its onLoadMore reads the nextUrl field, so paging always
		// continues whichever query last succeeded.
		if (mRecyclerViewScrollListener == null) {
			mRecyclerViewScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {

						@Override
						public void onLoadMore( int currentPage ) {

							if(nextUrl == null) return;

							// Show progress bar (bottom).
							mBaseRecyclerView.showActivityIndicatorBottom();

							// Fetch the next page and append it to the list.
							courtBookingApi.getCourtBookingInstancesNext(nextUrl)
									.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<ApiGenericResponse<CourtBookingInstance>>() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(@NonNull ApiGenericResponse<CourtBookingInstance> response) {
                                            mBaseRecyclerView.hideActivityIndicatorBottom();
                                            nextUrl = response.getNext();
                                            List<CourtBookingInstance> items = CoreUtils.castList(CourtBookingInstance.class, response.getResults());
                                            // The old size is taken before appending so the
                                            // inserted range is exact. For example, 20 existing
                                            // items plus 10 new ones gives an insert at position
                                            // 20 with a count of 10.
                                            int oldSize = mCourtBookingInstances.size();
                                            mCourtBookingInstances.addAll(items);
                                            if(mAdapter != null) {
                                                mAdapter.setCourtBookings(mCourtBookingInstances);
                                                mAdapter.notifyItemRangeInserted(oldSize, items.size());
                                            }
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            mBaseRecyclerView.hideActivityIndicatorBottom();
                                            try {
                                                // Errors that are not HTTP errors fail this cast and
                                                // are only logged. A 404 is silent; any other status
                                                // shows the no-more-bookings toast.
                                                final HttpException httpException = (HttpException)e;
                                                final int statusCode = httpException.code();
                                                if (statusCode != 404) {
                                                    String castError = requireActivity().getString(R.string.NoMoreCourtBookingsToFetch);
                                                    UserInterfaceUtils.showToast(castError);
                                                }
                                            }	catch(Exception ex) {
                                                Log.e("Str8_CourtBookings", "An error occurred fetching court bookings (paged)");
                                            }
                                        }
                                    });
						}
					};
		}

		// Attached again on every load.
		mRecyclerView.addOnScrollListener( mRecyclerViewScrollListener );

		// Work runs on the IO scheduler, and callbacks run on the main thread, so they can touch
		// views directly.
		apiCall.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe( new SingleObserver<ApiGenericResponse<CourtBookingInstance>>() {
					@Override
					public void onSubscribe( @NonNull Disposable d ) {

					}

					@Override
					public void onSuccess( @NonNull ApiGenericResponse<CourtBookingInstance> response ) {
						nextUrl = response.getNext();
						// The list reference is replaced with the response's list, so later page
						// appends go into this new list.
						mCourtBookingInstances = response.getResults();
						mAdapter.setCourtBookings(mCourtBookingInstances);
						mAdapter.notifyDataSetChanged();

						// Hide activity indicator and swipe refresh indicator.
						if (mSwipeRefresh.isRefreshing()) {
							mSwipeRefresh.setRefreshing(false);
						}
						mBaseRecyclerView.showRecyclerView();

						// Uses the total count reported by the response, not the size of this
						// page.
						updateShowingText(response.getCount());
					}

					@Override
					public void onError( @NonNull Throwable e ) {
						// On failure, the indicator is swapped back to whatever list was already
						// showing, and the error is reported by toast.
						mBaseRecyclerView.showRecyclerView();
						String error = mContext.getResources().getString( R.string.ErrorGettingCourtBookings );
						UserInterfaceUtils.showToast( error );
					}
				} );
	}

	@Override
	public void onRefresh() {
		// The swipe indicator is cleared straight away. The reload then shows the controller's own
		// activity indicator instead.
		if(mSwipeRefresh.isRefreshing()) {
			mSwipeRefresh.setRefreshing( false );
		}
		displayCourtBookings();
	}

	/**
	 * Called when the network connectivity changes.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent( NetworkStatusHasChangedEvent event ) {

		// Reconnecting reloads from page one. Disconnecting only shows the message and keeps the
		// current list.
		if(event.isNetworkConnected()) {
			displayCourtBookings();
		} else {
			mBaseRecyclerView.showNoNetworkMessage();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent( RefreshCourtBookingsEvent event ) {
		if(event == null) {
			return;
		}

		displayCourtBookings();
	}

	/**
	 * Failures here are only logged at verbose level, and the text keeps its previous value.
	 */
	private void updateShowingText( int courtBookingsFound ) {


		try {
			final String itemInformationText = Str8SetsUtils.getShowingCourtBookingsByFilterText(mContext, courtBookingsFound);
			binding.courtBookingsFilterShowingText.setText(itemInformationText);
		} catch(Exception ex) {
			Log.v("Str8_CourtBookingsFrag", "updateShowingText() exception: " + ex.getMessage());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Only the add-booking item opens anything, but the method returns true for every item.
		if (item.getItemId() == R.id.menuCourtBookingsAddNewBooking) {
			Intent intent = new Intent(getActivity(), CourtBookingAddActivity.class);
			intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);

			if (mClub != null) {
				// Posted as a sticky event before starting the activity, so the new activity can
				// read the club after it starts.
				EventBus.getDefault().postSticky(new PassClubToClubDetailsEvent(mClub));
			}

			startActivity(intent);
		}

		return true;
	}
}
