/*
 * Lets a user read the comments posted on one match and add a new one, with a paged comment list
 * and a 200-character limit on input. onCreate takes the match and round from a sticky event-bus
 * event and closes the screen if no match arrived. It then builds the character-count watcher, the
 * list, the guideline dialog and the first comment request, in that order. The first page sets
 * nextUrlComments, which the endless scroll listener follows to append later pages to the shared
 * mComments list the adapter shows. A posted comment goes to the top of that same list, and the
 * updated comment count is posted over the event bus.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.SlamCommentsListAdapter;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.controls.EndlessRecyclerOnScrollListener;
import com.galberix.Str8SetsTennis.databinding.SlamCommentsAddToMatchLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.PassSlamFanDataEvent;
import com.galberix.Str8SetsTennis.events.RefreshSlamMatchCommentCountEvent;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.model.SlamComment;
import com.galberix.Str8SetsTennis.model.SlamMatch;
import com.galberix.Str8SetsTennis.model.SlamRound;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.SlamApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * SlamCommentAddForMatchActivity allows a SlamFan to add a comment to a specific SlamMatch
 * and shows the comments already posted on that match.
 *
 */
public class SlamCommentAddForMatchActivity extends AppCompatActivity {

    /**
     * Match whose comments are listed and to which new comments are attached; if it is null after
     * reading the sticky event, the screen finishes before any setup runs.
     */
    private SlamMatch mSlamMatch;
    /**
     * Round from the same event, used only to build the header title text.
     */
    private SlamRound mSlamRound;
    /**
     * Total comment count, taken from the first page's response and incremented locally for each
     * successful post before being broadcast.
     */
    private long mCommentCount;
    private SlamCommentsAddToMatchLayoutBinding binding;
    private RecyclerView mRecyclerView;

    private SwipeRefreshLayout mSwipeRefresh;
    private SlamApi slamApi;
    /**
     * Backing list shared with the adapter: set from the first page, appended to by later pages
     * and prepended to by new posts; null until the first page succeeds.
     */
    private List<SlamComment> mComments;
    private SlamCommentsListAdapter mAdapterComments;

    private TextWatcher mTextWatcher;
    /**
     * Single limit used both by the live remaining-characters label and by the length check in
     * addComment.
     */
    private final int mMaxCharacters = 200;

    /**
     * Link to the next page of comments; null means there is nothing more to load, or the first
     * page has not arrived yet.
     */
    private String nextUrlComments;
    private BaseRecyclerViewController mBaseRecyclerView;
    private EndlessRecyclerOnScrollListener mRecyclerViewScrollListenerComments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SlamCommentsAddToMatchLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EmptyString));
        binding.mainToolbarInclude.mainToolbar.setLogo(R.drawable.ic_slam_logo_reversed_padded);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.str8Green1000,
                R.color.textWhite, R.color.textWhite, getBaseContext(), this, false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);

        //show up button for back functionality
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The match data is passed in as a sticky event and removed once read, so a later launch
        // cannot pick up this match by mistake.
        PassSlamFanDataEvent event = EventBus.getDefault().getStickyEvent(PassSlamFanDataEvent.class);
        if (event != null) {
            mSlamRound = event.getSlamRound();
            mSlamMatch = event.getSlamMatch();
            EventBus.getDefault().removeStickyEvent(PassSlamFanDataEvent.class);
        }
        // Everything below dereferences mSlamMatch, so a missing match has to end the activity
        // here and return.
        if (mSlamMatch == null) {
            finish();
            return;
        }

        binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddCommentButton.setOnClickListener(v -> addComment());
        binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddCommentGuidelinesLink.setOnClickListener(v -> {
            showCommentGuidelines(true);
        });

        // The watcher must be built before setupAndDisplayCommentsForMatch registers it on the
        // input field.
        setTextWatcherForInput();
        setupAndDisplayCommentsForMatch();
    }

    @Override
    protected void onResume() {
        // The scroll listener exists by now whenever onCreate completed normally; the null check
        // covers the path where onCreate finished early.
        super.onResume();

        // Reset the endless scroll state.
        if (mRecyclerViewScrollListenerComments != null)
            mRecyclerViewScrollListenerComments.reset(0, true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the watcher that rewrites the remaining-characters label on every edit; it is only
     * attached to the input later, in setupAndDisplayCommentsForMatch.
     */
    private void setTextWatcherForInput() {
        final AppCompatActivity activity = this;

        mTextWatcher = new TextWatcher() {
            /**
             * This method is called to notify you that, within s, the count characters
             * beginning at start have just replaced old text that had length before. It is an
             * error to attempt to make changes to s from this callback.
             *
             * @param s      The full input field
             * @param start  The starting position of the changed text within the input field
             * @param before The length of the previous text that was there
             * @param count  The length of the new text that replaced the old
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddLayoutCommentCharactersRemain.setTextColor(activity.getResources().getColor(R.color.slamGreenLinkColour));

                // Format 'count of characters remaining'.
                int charsRemain = mMaxCharacters - s.length();
                String remainingText = activity.getString(R.string.LC_CharactersRemaining);
                // charsRemain equal to 1 takes the singular label; because 1 is caught first, the
                // next branch only matches negative values. For example, 205 characters gives -5,
                // which is shown as an over-limit message with 5.
                if (charsRemain == 1)
                    remainingText = charsRemain + " " + activity.getString(R.string.LC_CharacterRemaining);
                else if (charsRemain <= 1 && charsRemain != 0)
                    remainingText = String.format(activity.getString(R.string.SlamCommentTextLimitExceeded), (charsRemain * -1));
                else
                    remainingText = charsRemain + " " + remainingText;

                // Green while at or under the limit, red once over. The count uses the untrimmed
                // length, while addComment checks the trimmed text.
                binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddLayoutCommentCharactersRemain.setTextColor(charsRemain >= 0 ? activity.getResources().getColor(R.color.slamGreenLinkColour) : activity.getResources().getColor(R.color.warningTextRed));
                binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddLayoutCommentCharactersRemain.setText(remainingText);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Fills the header, wires the watcher and list, and then calls showCommentGuidelines and
     * displayComments. displayComments assigns slamApi, which both the scroll listener and
     * addComment use later.
     */
    private void setupAndDisplayCommentsForMatch() {
        // Add text and style to Header area
        String matchCommentTitle = mSlamMatch.getMatchCommentTitle(this, mSlamRound);
        binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddLayoutMatchText.setText(matchCommentTitle);

        String remainingText = mMaxCharacters + " " + getString(R.string.LC_CharactersRemaining);
        binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddLayoutCommentCharactersRemain.setText(remainingText);

        binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddLayoutCommentTextInput.addTextChangedListener(mTextWatcher);

        // Add empty Comment list area and populate it (if comments exist)
        mSwipeRefresh = binding.slamCommentsAddToMatchCommentsList.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        // Pull-to-refresh is switched off, so the list only grows through the endless scroll
        // listener and new posts.
        mSwipeRefresh.setEnabled(false);

        mBaseRecyclerView = new BaseRecyclerViewController(binding.slamCommentsAddToMatchCommentsList, 0);
        mRecyclerView = binding.slamCommentsAddToMatchCommentsList.baseRecyclerViewLayout;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapterComments = new SlamCommentsListAdapter(this);
        mRecyclerView.setAdapter(mAdapterComments);

        // Used when more comment to load via async
        if (mRecyclerViewScrollListenerComments == null) {
            mRecyclerViewScrollListenerComments =
                new EndlessRecyclerOnScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(int page) {
                    // A null link either means the last page was reached or that the first page
                    // hasn't loaded. Returning early also ensures mComments, which is set together
                    // with the first link, exists before anything is appended.
                    if (nextUrlComments == null)
                        return;

                    mBaseRecyclerView.showActivityIndicatorBottom();
                    AppCompatActivity activity = SlamCommentAddForMatchActivity.this;
                    slamApi.getCommentsNext(nextUrlComments)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<ApiGenericResponse<SlamComment>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(ApiGenericResponse<SlamComment> commentResponse) {
                                // If we ever use a swipe refresh on this screen, we should really
                                // reset everything first, but assume we never do.
                                mBaseRecyclerView.hideActivityIndicatorBottom();
                                // The link is replaced with the response's own next link, so a
                                // null here stops any further paging.
                                nextUrlComments = commentResponse.getNext();

                                List<SlamComment> castedComments = CoreUtils.castList(SlamComment.class, commentResponse.getResults());

                                // The insert position is the old size. For example, with 10
                                // comments and 10 new ones, the adapter is told about items 10 to
                                // 19.
                                int insertPos = mComments.size();
                                mComments.addAll(castedComments);

                                // Loaded pages are appended to the existing list rather than
                                // replacing it, so comments already added locally at the top stay
                                // in place.
                                if (mAdapterComments != null) {
                                    // Update the data within the adapter and notify for UI.
                                    mAdapterComments.setSlamComments(mComments);
                                    mAdapterComments.notifyItemRangeInserted(insertPos, castedComments.size());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                UserInterfaceUtils.showToast(activity.getString(R.string.SlamLoadCommentsError));
                                mBaseRecyclerView.hideActivityIndicatorBottom();
                            }
                        });
                }};
        }

        mRecyclerView.addOnScrollListener(mRecyclerViewScrollListenerComments);
        showCommentGuidelines(false);
        displayComments();
    }

    /**
     * Reads how many times the guidelines were acknowledged. The automatic call from setup shows
     * them while that count is below 2, and the guidelines link forces them at any time.
     */
    private void showCommentGuidelines(boolean forceDialog) {
        // Show the guidelines until they have been acknowledged twice, or whenever forced.
        int countViewed = SharedPreferencesManager.getInt("str8sets_cache_user",
                "SlamFanCommentGuidelineViewCount");
        // The callback increments the value read when the dialog opened, not a value re-read at
        // click time.
        final int count = countViewed;
        if ((countViewed < 2) || forceDialog) {
            // Show the Slam Comment Guidelines dialog only if no other Dialog is active.
            String dialogHeader = getString(R.string.Alert_SlamCommentGuidelineHeader);
            Spanned dialogMsgSpan = Html.fromHtml(getResources().getString(R.string.Alert_SlamCommentGuidelineText));

            // The dialog is skipped completely, without changing the count, when another custom
            // alert is already showing.
            if (!CustomAlertDialogFragment.customAlertDialogActive) {
                CustomAlertDialogFragment slamCommentGuidelineWarningDlg = CustomAlertDialogFragment.newInstance(dialogHeader, dialogMsgSpan, false, this, new DialogResultCallback() {
                    @Override
                    public void clickedYesOrOk() {
                        // Only acknowledgements of the automatic showing are counted, so opening
                        // the guidelines from the link never uses up the two automatic showings.
                        if (!forceDialog)
                            SharedPreferencesManager.saveInt("str8sets_cache_user",
                                    "SlamFanCommentGuidelineViewCount", count + 1);
                    }

                    @Override
                    public void clickedNo() {
                    }
                });

                slamCommentGuidelineWarningDlg.show(getSupportFragmentManager(), "ALERT");
                // Runs the pending show transaction at once instead of leaving it queued.
                getSupportFragmentManager().executePendingTransactions();
            }
        }
    }

    /**
     * Loads the first page of comments for the match. It also obtains the API instance that later
     * paging and posting depend on, which is why it must run before any of those.
     */
    private void displayComments() {
        // Show activity layer until we fill the list.
        mBaseRecyclerView.showActivityIndicator();

        // setup and create the call
        slamApi = SlamApi.getAPI();
        AppCompatActivity activity = this;
        slamApi.getCommentsForMatch(mSlamMatch.getId(), 0L, 1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<SlamComment>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull ApiGenericResponse<SlamComment> commentResponse) {
                        // Setting the next link here is what lets the scroll listener start
                        // paging.
                        nextUrlComments = commentResponse.getNext();
                        // The first page replaces the list outright and is handed to the adapter,
                        // so later appends and inserts act on this same list object.
                        mComments = commentResponse.getResults();
                        mAdapterComments.setSlamComments(mComments);
                        mBaseRecyclerView.showRecyclerView();
                        // The server total is kept so that local posts can add to it before it is
                        // broadcast.
                        mCommentCount = commentResponse.getCount();
                        mAdapterComments.notifyDataSetChanged();

                        // Stop when we finish refreshing.
                        if (mSwipeRefresh.isRefreshing())
                            mSwipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Stop when we finish refreshing on error.
                        if (mSwipeRefresh.isRefreshing())
                            mSwipeRefresh.setRefreshing(false);

                        UserInterfaceUtils.showToast(activity.getString(R.string.SlamLoadCommentsError));
                        // On failure mComments stays null, so paging never starts and addComment
                        // creates the list on its first success.
                        mBaseRecyclerView.showNoNetworkMessage();
                    }
                });
    }

    /**
     * Validates the trimmed text, posts it, and on success puts the returned comment at the top of
     * the list and broadcasts the new count. The button is turned back on at each early return and
     * in both callbacks.
     */
    private void addComment() {
        // Turn off button to prevent double entry.
        binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddCommentButton.setEnabled(false);

        // Get the inputted text via trimmed
        String inputVal = binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddLayoutCommentTextInput.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected here without calling the server.
        if (inputVal.isEmpty()) {
            UserInterfaceUtils.showToast(this.getString(R.string.PleaseEnterAComment));
            binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddCommentButton.setEnabled(true);
            return;
        }
        // Checked after trimming, so 203 characters with 5 trailing spaces trims to 198 and
        // passes, even though the live label showed the limit exceeded.
        if (inputVal.length() > mMaxCharacters) {
            UserInterfaceUtils.showToast(this.getString(R.string.SlamCommentTextLimitExceededError));
            binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddCommentButton.setEnabled(true);
            return;
        }

        // Create the comment to post.
        SlamComment slamComment = new SlamComment();
        slamComment.setSlamMatch(mSlamMatch);
        slamComment.setPlayer(User.getAppPlayer());
        slamComment.setText(inputVal);

        final Activity activity = this;
        // Only the result delivery is moved to the main thread here. The callbacks below touch
        // views, which requires that.
        slamApi.postSlamComment(slamComment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SlamComment>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull SlamComment newlyAddedComment) {
                        // Add to list at top.
                        if (mComments == null) {
                            mComments = new ArrayList<>();
                            mAdapterComments.setSlamComments(mComments);
                            mBaseRecyclerView.showRecyclerView();
                        }
                        // Inserting at index 0 and notifying only that position keeps existing
                        // rows and paging positions intact.
                        mComments.add(0, newlyAddedComment);
                        mAdapterComments.notifyItemInserted(0);

                        // Reset our interface EditText and hide keyboard.
                        binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddLayoutCommentTextInput.setText("");
                        UserInterfaceUtils.hideKeyboard(activity);

                        // Force a scroll to top to ensure this item is visible.
                        mRecyclerView.scrollToPosition(0);

                        // Update comment count and notify listeners.
                        mCommentCount++;
                        // Broadcast only after the local count has been incremented, so listeners
                        // get the count that includes this post.
                        broadcastCommentCount();

                        // Re-enable the button after posting.
                        binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddCommentButton.setEnabled(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Report exception but don't close the activity.
                        CoreUtils.displayHttpException(e, activity.getString(R.string.SlamCommentErrorPostingCodeAndReason), activity.getString(R.string.SlamCommentErrorPostingCode), null);
                        // Re-enable the button after posting.
                        binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddCommentButton.setEnabled(true);
                    }
                });
    }

    /**
     * Posts a normal (non-sticky) event carrying the match and its current count, so only
     * subscribers registered at that moment receive it.
     */
    private void broadcastCommentCount() {
        // Let other screens know the match comment count changed.
        EventBus.getDefault().post(new RefreshSlamMatchCommentCountEvent(mSlamMatch, mCommentCount));
    }
}
