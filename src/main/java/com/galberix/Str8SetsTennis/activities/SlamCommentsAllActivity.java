/*
 * Shows a paged, searchable list of comments for one slam tournament, which another screen hands
 * over through a sticky EventBus event. onCreate takes and removes that event, closes the screen
 * if no tournament arrived, wires the search box, then calls setupAndDisplayComments to build the
 * list, adapter and endless-scroll listener and load the first page. displayComments fetches a
 * first page, optionally filtered, and replaces mComments and nextUrlComments. The scroll
 * listener's onLoadMore follows nextUrlComments and appends to mComments. Because slamApi and
 * nextUrlComments are only set by a first-page load, no load-more request can start before one
 * succeeds.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.SlamCommentsListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.controls.EndlessRecyclerOnScrollListener;
import com.galberix.Str8SetsTennis.databinding.SlamCommentsListLayoutBinding;
import com.galberix.Str8SetsTennis.events.PassSlamFanDataEvent;
import com.galberix.Str8SetsTennis.model.SlamComment;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.network.api.SlamApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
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

public class SlamCommentsAllActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every view on this screen is reached through it.
     */
    private SlamCommentsListLayoutBinding binding;

    /**
     * Tournament whose comments are listed; if the sticky event gives none, onCreate finishes
     * before any list setup runs.
     */
    private SlamTournament mSlamTournament;
    private BaseRecyclerViewController mBaseRecyclerView;
    private SwipeRefreshLayout mSwipeRefresh;
    /**
     * Comments currently shown, and the same list reference given to the adapter; each first-page
     * load replaces it and each load-more appends to it.
     */
    private List<SlamComment> mComments;

    // Slam Comments
    private SlamCommentsListAdapter mAdapterComments;
    private EndlessRecyclerOnScrollListener mRecyclerViewScrollListenerComments;
    /**
     * Next-page URL from the latest response; null before the first response or after the last
     * page, and onLoadMore then does nothing.
     */
    private String nextUrlComments;

    /**
     * Assigned in displayComments and reused by onLoadMore to fetch later pages.
     */
    private SlamApi slamApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SlamCommentsListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Config toolbar.
        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EmptyString));
        binding.mainToolbarInclude.mainToolbar.setLogo(R.drawable.ic_slam_logo_reversed_padded);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar,
                                            R.color.str8Green1000, R.color.textWhite, R.color.textWhite,
                                            getBaseContext(), this, false);

        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);

        // The title is hidden so that only the logo shows in the toolbar.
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
            // The event is removed once read, so reopening this screen without a new post finds no
            // tournament and finishes at once.
            EventBus.getDefault().removeStickyEvent(PassSlamFanDataEvent.class);
        }
        // Covers both a missing event and an event that carried no tournament.
        if (mSlamTournament == null) {
            finish();
            return;
        }

        binding.slamCommentsListLayoutSearchLayout.slamCommentsSearchLayoutSearchButton.setOnClickListener(v -> {
            searchForComments();
        });

        binding.slamCommentsListLayoutSearchLayout.slamCommentsSearchLayoutSearchInputText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchForComments();
            }
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs after the search.
            return false;
        });

        binding.slamCommentsListLayoutSearchLayout.slamCommentsSearchLayoutSearchInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String comment = charSequence.toString();

                // When the box becomes blank or whitespace-only, for example after deleting the
                // last character, the unfiltered first page is reloaded without pressing search.
                if (comment.trim().isEmpty()) {
                    displayComments("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        setupAndDisplayComments();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when onCreate finished early, because setupAndDisplayComments never ran; otherwise
        // the listener is reset with a start value of 0 each time the screen resumes.
        if (mRecyclerViewScrollListenerComments != null) {
            mRecyclerViewScrollListenerComments.reset(0, true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupAndDisplayComments() {
        mSwipeRefresh = binding.slamCommentsListLayoutCommentsList.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        // Swipe-to-refresh is disabled, so the isRefreshing checks in the load callbacks only
        // clear a spinner if one is showing.
        mSwipeRefresh.setEnabled(false);

        mBaseRecyclerView = new BaseRecyclerViewController(binding.slamCommentsListLayoutCommentsList, 0);

        RecyclerView recyclerViewComments = binding.slamCommentsListLayoutCommentsList.baseRecyclerViewLayout;
        LinearLayoutManager linearLayoutManagerComments = new LinearLayoutManager(this);
        recyclerViewComments.setLayoutManager(linearLayoutManagerComments);

        mAdapterComments = new SlamCommentsListAdapter(this);
        recyclerViewComments.setAdapter(mAdapterComments);

        // The listener is created once and then attached below, so paging state persists for the
        // life of the activity.
        if (mRecyclerViewScrollListenerComments == null) {
            mRecyclerViewScrollListenerComments = new EndlessRecyclerOnScrollListener(linearLayoutManagerComments) {
                @Override
                public void onLoadMore(int current_page) {
                    // Nothing more to fetch: either no first page has arrived yet or the last
                    // response had no next URL.
                    if (nextUrlComments == null) {
                        return;
                    }

                    mBaseRecyclerView.showActivityIndicatorBottom();

                    // This repeats the last request but with the next url
                    slamApi
                            .getCommentsNext(nextUrlComments)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<ApiGenericResponse<SlamComment>>() {

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                }

                                @Override
                                public void onSuccess(@NonNull ApiGenericResponse<SlamComment> response) {
                                    // The bottom indicator is hidden on both success and error, so
                                    // a failed page never leaves it spinning.
                                    mBaseRecyclerView.hideActivityIndicatorBottom();

                                    // Save the new next url
                                    nextUrlComments = response.getNext();

                                    // Retrieve the next page in the series of results.
                                    List<SlamComment> newComments = CoreUtils.castList(SlamComment.class, response.getResults());

                                    // Append the next page of results to existing results.
                                    int currentSize = mComments.size();
                                    // Appending needs the size before the insert. For example,
                                    // with 20 comments shown and 20 more received, currentSize is
                                    // 20 and the adapter is told about 20 new rows from position
                                    // 20.
                                    mComments.addAll(newComments);

                                    if (mAdapterComments != null) {
                                        // The list is handed to the adapter again before the range
                                        // is notified, so the adapter's item count matches the
                                        // inserted range.
                                        mAdapterComments.setSlamComments(mComments);
                                        mAdapterComments.notifyItemRangeInserted(currentSize, mComments.size() - currentSize);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    mBaseRecyclerView.hideActivityIndicatorBottom();
                                }
                            });
                }
            };
        }
        recyclerViewComments.addOnScrollListener(mRecyclerViewScrollListenerComments);

        // The first page is loaded with an empty search string, the same call the blank search box
        // uses.
        displayComments("");
    }

    private void displayComments(String search) {
        if (mSlamTournament == null) { return; }

        // The full-list indicator covers the list until showRecyclerView or showNoNetworkMessage
        // replaces it in the callbacks.
        mBaseRecyclerView.showActivityIndicator();

        // Kept so the anonymous observer can read the error string from this activity.
        Activity activity = this;

        slamApi = SlamApi.getAPI();
        // Always requests a first page for this tournament and search text; later pages come only
        // through onLoadMore.
        slamApi.getComments(mSlamTournament.getId(), search, 0L, 1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<SlamComment>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull ApiGenericResponse<SlamComment> response) {
                        // A new first page resets paging, so load-more continues from this result
                        // set, whether filtered or not.
                        nextUrlComments = response.getNext();

                        // The whole list is replaced rather than appended, so a search or a reset
                        // to the blank box drops any pages loaded before.
                        mComments = response.getResults();

                        mAdapterComments.setSlamComments(mComments);
                        mBaseRecyclerView.showRecyclerView();
                        // A full refresh is needed because the list was replaced, not extended.
                        mAdapterComments.notifyDataSetChanged();

                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }

                        UserInterfaceUtils.showToast(activity.getString(R.string.SlamLoadCommentsError));

                        // On failure the list is replaced by the no-network message, as well as
                        // the toast.
                        mBaseRecyclerView.showNoNetworkMessage();
                    }
                });
    }

    private void searchForComments() {
        String searchString = binding.slamCommentsListLayoutSearchLayout.slamCommentsSearchLayoutSearchInputText.getText().toString().trim();

        // Searches need at least 3 characters after trimming. For example, " ab " becomes "ab"
        // with length 2, so a toast is shown and no request is made.
        if (searchString.length() < 3) {
            UserInterfaceUtils.showToast(getResources().getString(R.string.SlamCommentSearchMoreCharactersRequired));
            return;
        }

        displayComments(searchString);

        // The keyboard is hidden only after a valid search has started; a rejected search leaves
        // it open for more typing.
        UserInterfaceUtils.hideKeyboard(this);
    }
}
