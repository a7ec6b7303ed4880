/*
 * Shows the app player's payment transactions as a paged list under a quick-return header. Once
 * the activity exists, the header blur, floating button and swipe container are wired up, then
 * setupForm builds the layout manager and adapter and calls displayTransactions.
 * displayTransactions loads page one and replaces the shared list, while an endless-scroll
 * listener, created once, follows nextUrl to append later pages. A network-status event or a
 * refresh reloads page one; events are received only between onResume and onPause, and pending
 * requests are disposed in onDestroyView.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.TransactionsListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.controls.EndlessRecyclerOnScrollListener;
import com.galberix.Str8SetsTennis.controls.FABSpeedDialController;
import com.galberix.Str8SetsTennis.controls.QuickReturnRecyclerView;
import com.galberix.Str8SetsTennis.databinding.PaymentsLayoutBinding;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.model.Transaction;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.ChargeApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class PaymentsFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Captured in onCreateView; the adapter, toasts and the showing-text helper read it later.
     */
    private Context mContext;

    private BaseRecyclerViewController mBaseRecyclerView;
    private SwipeRefreshLayout mSwipeRefresh;
    private PaymentsLayoutBinding binding;
    private QuickReturnRecyclerView mRecyclerView;
    private TransactionsListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Null until page one arrives, so the adapter is first built with null; page one replaces the
     * list and later pages are appended to it in place.
     */
    private List<Transaction> mTransactions;
    private EndlessRecyclerOnScrollListener mRecyclerViewScrollListener;
    /**
     * Next-page link from the latest response; page one resets it, each appended page advances it,
     * and null stops further loading.
     */
    private String nextUrl;
    /**
     * Each request adds its disposable in onSubscribe, so one clear in onDestroyView cancels all
     * pending callbacks.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = PaymentsLayoutBinding.inflate(inflater, container, false);
        View viewRoot = binding.getRoot();
        mContext = getContext();
        return viewRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes pending requests before the binding is dropped, so no callback runs after the
        // view is gone.
        mDisposables.clear();
        this.binding = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        mSwipeRefresh = binding.paymentsBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        mSwipeRefresh.setOnRefreshListener(this);
        // The pull gesture stays off even though onRefresh is registered as the listener.
        mSwipeRefresh.setEnabled(false);

        mBaseRecyclerView = new BaseRecyclerViewController(binding.paymentsBaseRecyclerViewLayout, 0);
        mRecyclerView = binding.paymentsBaseRecyclerViewLayout.baseRecyclerViewLayout;

        // The blur needs the window's decor background and the activity's main view; without a
        // window the header is set up with no blur view.
        if (getActivity() != null && getActivity().getWindow() != null) {
            Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();
            ViewGroup windowContentLayout = getActivity().findViewById(R.id.baseActivityMainView);
            if (windowContentLayout != null) {
                UserInterfaceUtils.setupBlurView(
                        binding.paymentsTopQuickReturnBlurView,
                        windowContentLayout,
                        windowBackground,
                        this.getResources().getColor(R.color.headerSectionTransactions),
                        mContext);
            }

            // The 5 dp offset is converted to pixels for the current screen density.
            mBaseRecyclerView.setReturningViewTop(
                    binding.paymentsTopQuickReturnLayout,
                    (int) UserInterfaceUtils.convertDpToPixel(5, requireActivity()),
                    binding.paymentsTopQuickReturnBlurView);
        }
        else {
            mBaseRecyclerView.setReturningViewTop(
                    binding.paymentsTopQuickReturnLayout,
                    (int) UserInterfaceUtils.convertDpToPixel(5, requireActivity()),
                    null);
         }

        FABSpeedDialController floatingButtonController = new FABSpeedDialController(getContext(), binding.paymentsFAB);
        UserInterfaceUtils.setupFloatingActionButtonProfileView(getContext(), floatingButtonController, "PAYMENTS");

        setupForm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so network events reach this fragment only while
        // it is resumed.
        EventBus.getDefault().register(this);
        // The listener exists once displayTransactions has run; each resume resets its paging
        // state.
        if(mRecyclerViewScrollListener != null) {
            mRecyclerViewScrollListener.reset(0, true);
        }
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void setupForm() {
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The listener is still null on first setup; displayTransactions adds it afterwards.
        mRecyclerView.removeOnScrollListener(mRecyclerViewScrollListener);
        mAdapter = new TransactionsListAdapter(mContext, mTransactions);
        mRecyclerView.setAdapter(mAdapter);

        displayTransactions();
    }

    private void displayTransactions() {
        // Shown until page one succeeds or fails; both callbacks switch back to the list.
        mBaseRecyclerView.showActivityIndicator();
        ChargeApi chargeApi = ChargeApi.getAPI();

        // Built once and kept across reloads, so it keeps the chargeApi from the first call.
        if (mRecyclerViewScrollListener == null) {
            mRecyclerViewScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    // A null link means the last page has been reached, so scrolling further
                    // fetches nothing.
                    if (PaymentsFragment.this.nextUrl == null) return;

                    PaymentsFragment.this.mBaseRecyclerView.showActivityIndicatorBottom();

                    chargeApi.getAllTransactionsNext(PaymentsFragment.this.nextUrl)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<ApiGenericResponse<Transaction>>() {
                                @Override
                                public void onSubscribe(Disposable disposable) { mDisposables.add(disposable); }

                                @Override
                                public void onSuccess(ApiGenericResponse<Transaction> apiGenericResponse) {
                                    PaymentsFragment.this.mBaseRecyclerView.hideActivityIndicatorBottom();
                                    PaymentsFragment.this.nextUrl = apiGenericResponse.getNext();
                                    // An empty page still updates nextUrl above but changes
                                    // nothing in the list.
                                    if (!apiGenericResponse.getResults().isEmpty()) {
                                        // Example: with 20 items held and a page of 10 returned,
                                        // rows 20 to 29 are announced as inserted, so only the new
                                        // rows animate.
                                        int traceTransactionCountBeforeAppend = PaymentsFragment.this.mTransactions.size();
                                        PaymentsFragment.this.mTransactions.addAll(apiGenericResponse.getResults());

                                        if (PaymentsFragment.this.mAdapter != null) {
                                            PaymentsFragment.this.mAdapter.setTransactions(PaymentsFragment.this.mTransactions);
                                            PaymentsFragment.this.mAdapter.notifyItemRangeInserted(traceTransactionCountBeforeAppend, apiGenericResponse.getResults().size());
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    PaymentsFragment.this.mBaseRecyclerView.hideActivityIndicatorBottom();
                                    // Non-404 HTTP errors show the no-more-payments toast; a 404
                                    // or any non-HTTP failure only hides the bottom indicator.
                                    if (e instanceof HttpException && ((HttpException) e).code() != 404) {
                                        UserInterfaceUtils.showToast(requireActivity().getString(R.string.NoMorePaymentsToFetch));
                                    }
                                }
                            });
                }
            };
        }
        mRecyclerView.addOnScrollListener(mRecyclerViewScrollListener);

        // Always requests page one for the current app player, so every reload starts from the
        // top.
        chargeApi.getAllTransactions(User.getAppPlayer().getId(), (long) 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<Transaction>>() {
                    @Override
                    public void onSubscribe(Disposable d) { mDisposables.add(d); }

                    @Override
                    public void onSuccess(ApiGenericResponse<Transaction> apiGenericResponse) {
                        PaymentsFragment.this.nextUrl = apiGenericResponse.getNext();
                        // Replaces the list object instead of appending, so a reload drops pages
                        // loaded by scrolling.
                        PaymentsFragment.this.mTransactions = apiGenericResponse.getResults();
                        PaymentsFragment.this.mAdapter.setTransactions(PaymentsFragment.this.mTransactions);
                        PaymentsFragment.this.mAdapter.notifyDataSetChanged();

                        // Stops the refresh spinner if a swipe refresh triggered this load.
                        if (PaymentsFragment.this.mSwipeRefresh.isRefreshing()) {
                            PaymentsFragment.this.mSwipeRefresh.setRefreshing(false);
                        }

                        PaymentsFragment.this.mBaseRecyclerView.showRecyclerView();

                        // The count shown is the size of page one only; appended pages do not
                        // update it.
                        PaymentsFragment.this.updateShowingText(PaymentsFragment.this.mTransactions.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list view is shown even on failure, keeping whatever rows it held
                        // before.
                        PaymentsFragment.this.mBaseRecyclerView.showRecyclerView();
                        UserInterfaceUtils.showToast(PaymentsFragment.this.mContext.getResources().getString(R.string.ErrorGettingPayments));
                    }
                });
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared at once; the load itself shows the main activity indicator
        // instead.
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        displayTransactions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusHasChangedEvent event) {
        // Reconnecting reloads page one; losing the network shows the no-network message and keeps
        // the data.
        if (event.isNetworkConnected()) {
            displayTransactions();
        }
        else {
            mBaseRecyclerView.showNoNetworkMessage();
        }
    }

    /**
     * The label text comes from the count alone, for example a count of 20 after page one of 20
     * transactions.
     */
    private void updateShowingText(int totalItems) {
        String showingText = Str8SetsUtils.getShowingTransactionsByFilterText(mContext, totalItems);
        binding.paymentsFilterShowingText.setText(showingText);
    }
}
