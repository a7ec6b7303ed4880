/*
 * A dialog over a blurred background that looks up players by name or email address, or coaches by
 * email only, and lists the matches. newInstance sets the coach flag and hint and raises the
 * static active flag. onCreateView inflates the binding and restores saved state, and
 * onActivityCreated wires the swipe refresh, builds the list in setupForm and registers on the
 * event bus. The search button, the keyboard's search action and pull-to-refresh all lead to
 * searchForPlayer, which validates the text and starts an email or name request on the io
 * scheduler, with results delivered on the main thread into mAdapterResults. When an email search
 * finds nobody, the list switches to the circle adapter, and a later SendInviteEvent sends an
 * invite to the typed address.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.PlayerCircleListAdapter;
import com.galberix.Str8SetsTennis.adapters.PlayerIdentitiesListAdapter;
import com.galberix.Str8SetsTennis.callbacks.PlayerIdentityCallback;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.PlayerSearchDialogLayoutBinding;
import com.galberix.Str8SetsTennis.events.SendInviteEvent;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerIdentity;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.network.api.UserApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.PlayerConnectionsSearchResponse;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Implements OnRefreshListener so that pulling the list down runs the current search again through
 * onRefresh.
 */
public class PlayerSearchDialog extends BlurDialogFragment implements SwipeRefreshLayout.OnRefreshListener{

    // region Private Variables
    private BaseRecyclerViewController mBaseRecyclerView;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    /**
     * Shown in place of the results when an email search returns no player; the block callback in
     * setupForm also adds players to it.
     */
    private PlayerCircleListAdapter mAdapterCirclePlayerList;
    /**
     * Results adapter, installed in setupForm and installed again before every edit of the search
     * field.
     */
    private PlayerIdentitiesListAdapter mAdapterResults;
    /**
     * Latest results; success paths replace the list, while email onError clears the existing one
     * in place.
     */
    private List<PlayerIdentity> mSearchResultsPlayerIdentities;
    private String mHintText;
    /**
     * When true, only email searches are accepted and results are checked for coach status.
     */
    private boolean mIsCoachSearch;
    /**
     * The default bus, taken at construction; registered in onActivityCreated and unregistered in
     * onDismiss.
     */
    private final EventBus eventBus;
    /**
     * Collects the subscriptions of both search requests so onDestroyView can dispose them; clear
     * leaves the container usable for later searches.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private PlayerSearchDialogLayoutBinding binding;

    /**
     * Static, so it is shared by every instance: newInstance sets it and any instance's onDismiss
     * resets it.
     */
    public static boolean playerSearchDialogActive = false;
    //endregion

    // region eventBus
    public PlayerSearchDialog() {
        super();
        this.eventBus = EventBus.getDefault();
    }

    @NonNull
    public static PlayerSearchDialog newInstance(boolean isCoachSearch, @NonNull String hintText) {
        playerSearchDialogActive = true;
        final PlayerSearchDialog playerSearchDialog = new PlayerSearchDialog();
        // The flag and hint are assigned to fields directly rather than through arguments, so
        // after recreation they come back only from the keys written in onSaveInstanceState.
        playerSearchDialog.mIsCoachSearch = isCoachSearch;
        playerSearchDialog.mHintText = hintText;
        playerSearchDialog.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);
        return playerSearchDialog;
    }
    //endregion


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // region Override for BlurDialog
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates with the fragment's own inflater; the supplied inflater and container are not
        // used.
        binding = PlayerSearchDialogLayoutBinding.inflate(getLayoutInflater());

        View view = binding.getRoot();

        // Restores the hint and coach flag before onActivityCreated runs setupForm, which reads
        // the hint.
        if (savedInstanceState != null) {
            this.restoreFromSavedInstance(savedInstanceState);
        }

        // Closing is then left to playerSearchTapDismiss, whose click calls closeViewTap.
        disableOnTouchDismiss();

        binding.playerSearchTapDismiss.setOnClickListener(view1 -> closeViewTap());
        binding.playerSearchButton.setOnClickListener(view1 -> searchButtonClick());

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // List and form setup happen only when a dialog is attached; event bus registration below
        // happens either way.
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                // ADJUST_PAN shifts the window so the focused search field stays visible above the
                // keyboard instead of resizing the layout.
                getDialog().getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }

            // Setup Swipe Refresh
            mSwipeRefresh = binding.playerSearchBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
            UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
            mSwipeRefresh.setOnRefreshListener(this);
            mBaseRecyclerView = new BaseRecyclerViewController(binding.playerSearchBaseRecyclerViewLayout, 1);

            // Setup RecyclerView
            mRecyclerView = binding.playerSearchBaseRecyclerViewLayout.baseRecyclerViewLayout;

            // Runs after mRecyclerView and mBaseRecyclerView are assigned, because setupForm uses
            // both.
            setupForm();
        }

        // region EventBus
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // endregion
    }

    @Override
    public void onRefresh() {
        this.searchForPlayer();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the search text whenever the dialog starts. Because setupForm has already added
        // the text watcher, this also triggers the results reset in beforeTextChanged.
        this.binding.playerSearchTextEdit.setText("");

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        playerSearchDialogActive = false;

        // After super.onDismiss, the dialog is unregistered so no further SendInviteEvent reaches
        // it.
        super.onDismiss(dialog);

        // region EventBus
        eventBus.unregister(this);
        // endregion
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match those read in restoreFromSavedInstance.
        outState.putString("PlayerSearchHintText", mHintText);
        outState.putBoolean("PlayerSearchIsCoachSearch", mIsCoachSearch);
    }

    @Override
    public void onDestroyView() {
        // Disposing in-flight searches stops their callbacks from touching the binding after the
        // view is gone. The invite request is not in this container; its callbacks check isAdded
        // instead.
        mDisposables.clear();
        super.onDestroyView();
    }

    @NonNull
    @Override
    protected BlurConfig blurConfig() {
        // Blur settings for the backdrop that BlurDialogFragment draws behind the dialog.
        return new BlurConfig.Builder()
                .radius(15)
                .overlayColor(BlurDialogConfigConstants.overlayColor)
                .downScaleFactor(4)
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .allowFallback(true)
                .debug(false)
                .build();
    }
    // endregion

    private void restoreFromSavedInstance(@NonNull Bundle savedInstanceState) {
        // Bundle.getString returns null when the key is absent.
        this.mHintText = savedInstanceState.getString("PlayerSearchHintText");
        this.mIsCoachSearch = savedInstanceState.getBoolean("PlayerSearchIsCoachSearch");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendInviteEvent event) {
        if (event == null) {
            return;
        }

        // The event carries nothing used here; the address comes from the search field.
        this.sendInviteToEmailAddress();
    }

    /**
     * Setup UI and view.
     */
    private void setupForm() {
        // Starts each form setup with a fresh, empty results list.
        this.mSearchResultsPlayerIdentities = new ArrayList<>();
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // setup Circle List adapter
        this.mAdapterCirclePlayerList = new PlayerCircleListAdapter(2, getActivity(), getActivity());

        // Setup search results adapter
        final PlayerIdentityCallback playerIdentityCallback = new PlayerIdentityCallback() {

            @Override
            public void onIdentityBlock(Activity activity, PlayerIdentity playerIdentity) {
                // The results adapter's block action is reused to add a player to the circle list;
                // identities without a player are ignored.
                if (playerIdentity.getPlayer() != null) {
                    mAdapterCirclePlayerList.addPlayerToCircle(playerIdentity.getPlayer());
                }
            }

            @Override
            public void onIdentityUnBlock(Activity activity, PlayerIdentity playerIdentity) {
            }
        };

        // Setup List adapter
        this.mAdapterResults = new PlayerIdentitiesListAdapter(new PlayerConnectionsSearchResponse().getResults(), playerIdentityCallback, 3, getActivity());
        // The results adapter starts from the results of a newly constructed
        // PlayerConnectionsSearchResponse.
        mRecyclerView.setAdapter(this.mAdapterResults);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBaseRecyclerView.showRecyclerView();

        // The layout's default hint is replaced only when the supplied hint is not blank.
        if (!this.mHintText.trim().isEmpty()) {
            binding.playerSearchTextEdit.setHint(this.mHintText);
        }

        // search field click listener
        binding.playerSearchTextEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Labels the keyboard's action key with the Search string.
        binding.playerSearchTextEdit.setImeActionLabel(getString(R.string.Search), EditorInfo.IME_ACTION_SEARCH);
        // Single-line mode makes the enter key raise the IME action instead of inserting a
        // newline.
        binding.playerSearchTextEdit.setSingleLine(true);
        binding.playerSearchTextEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false leaves other actions to default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchForPlayer();
                return true;
            }
            return false;
        });

        // search field changed listener
        binding.playerSearchTextEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Before every edit, the results adapter is installed again and given a new empty
                // list. This undoes any switch to the circle adapter after an empty email search
                // and clears stale results as soon as typing starts.
                mRecyclerView.setAdapter(mAdapterResults);
                mSearchResultsPlayerIdentities = new ArrayList<>();
                mAdapterResults.AddIdentities(mSearchResultsPlayerIdentities);
                mAdapterResults.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    // region Button Clicks
    public void closeViewTap() {
        // Dismissing reaches onDismiss, which resets the active flag and unregisters from the bus.
        dismiss();
    }

    public void searchButtonClick() {
        this.searchForPlayer();
    }
    // endregion

    // region Main Search function
    private void searchForPlayer() {
        // Reads the field at call time, so button, keyboard action and refresh all search the
        // current text.
        Editable editable = binding.playerSearchTextEdit.getText();
        String searchTerm = editable.toString();

        if (this.mIsCoachSearch) {
            // Coach searches accept only email-shaped text; a name such as "Ann Smith" gets the
            // valid-email toast. The spinner is stopped because a pull-to-refresh may have started
            // it.
            if (searchTerm.trim().isEmpty() || !CoreUtils.isValidFormatEmail(searchTerm)) {
                mSwipeRefresh.setRefreshing(false);
                UserInterfaceUtils.showToast(requireActivity().getString(R.string.PleaseEnterAValidEmailAddress));
                return;
            } else {
                searchForPlayerByEmail(searchTerm);
                return;
            }
        }

        // For player searches, text of only spaces trims to empty and is rejected.
        if (searchTerm.trim().isEmpty()) {
            mSwipeRefresh.setRefreshing(false);
            UserInterfaceUtils.showToast(requireActivity().getString(R.string.PleaseEnterValidSearchTerm));
            return;
        }

        // Email-shaped text goes to the email lookup even in player mode; anything else is
        // searched as a name.
        if (CoreUtils.isValidFormatEmail(searchTerm)) {
            searchForPlayerByEmail(searchTerm);
        } else {
            searchForPlayerByName(searchTerm);
        }
    }
    // endregion

    // region Search by Email Call
    private void searchForPlayerByEmail(String inputEmail) {
        // The spinner is turned on here because the button and keyboard paths do not start it.
        mSwipeRefresh.setRefreshing(true);
        // The activity is captured when the request starts, and the callbacks use this reference.
        final Activity activity = getActivity();

        // Perform the search
        PlayerApi.getAPI().searchForPlayerByEmail(inputEmail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<ApiGenericResponse<Player>>() {

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                mDisposables.add(disposable);
            }

            @Override
            public void onSuccess(@NonNull ApiGenericResponse<Player> response) {
                // The email endpoint returns players, which are converted to identities for the
                // results adapter.
                mSearchResultsPlayerIdentities = PlayerIdentity.convertPlayersToPlayerIdentities(response.getResults());
                mAdapterResults.AddIdentities(mSearchResultsPlayerIdentities);
                mAdapterResults.notifyDataSetChanged();
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }

                mBaseRecyclerView.showRecyclerView();
                // requireNonNull throws if the fragment had no activity when the search started.
                UserInterfaceUtils.hideKeyboard(Objects.requireNonNull(activity), binding.playerSearchTextEdit, 0);

                if (mSearchResultsPlayerIdentities != null && !mSearchResultsPlayerIdentities.isEmpty()) {
                    // Counts as finding themselves only when exactly one result is returned and it
                    // is the app player. Two results with the user first give false, so the flow
                    // falls through to the coach check.
                    boolean foundThemselves = (mSearchResultsPlayerIdentities.get(0).getPlayerId().longValue() == User.getAppPlayer().getId()) && mSearchResultsPlayerIdentities.size() == 1;
                    // Player searches and coach searches show different messages when users find
                    // themselves.
                    if (foundThemselves && !mIsCoachSearch) {
                        UserInterfaceUtils.showToast(activity.getString(R.string.YouCannotAddYourselfToYourCircle));
                    } else if (foundThemselves) {
                        UserInterfaceUtils.showToast(activity.getString(R.string.YouFoundYourselfSearchDifferent));
                    } else if (mIsCoachSearch) {
                        // The toast is shown once, at the first non-coach result; break prevents
                        // repeats, and the results stay listed.
                        for (PlayerIdentity identity : mSearchResultsPlayerIdentities) {
                            if (!identity.getPlayer().isPlayerACoach()) {
                                UserInterfaceUtils.showToast(activity.getString(R.string.NoCoachWasFoundInSearch));
                                break;
                            }
                        }
                    }
                } else {
                    // No player has this email: show the invite card
                    mAdapterCirclePlayerList.AddPlayers(null);
                    // Switches the list to the circle adapter; the next text change installs the
                    // results adapter again.
                    mRecyclerView.setAdapter(mAdapterCirclePlayerList);
                }
            }

            @Override
            public void onError(@NonNull Throwable error) {
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }

                // Clears the current list in place and hands it back to the adapter.
                mSearchResultsPlayerIdentities.clear();
                mAdapterResults.AddIdentities(mSearchResultsPlayerIdentities);
                mBaseRecyclerView.showRecyclerView();

                // Unlike the success path, this one checks for a null activity before showing the
                // toast.
                if (activity != null) {
                    UserInterfaceUtils.showToast(activity.getString(R.string.ErrorCompletingAction));
                    UserInterfaceUtils.hideKeyboard(activity, binding.playerSearchTextEdit, 0);
                }
            }
        });
    }
    // endregion

    // region Search by Player Name Call
    private void searchForPlayerByName(String inputPlayerName) {
        mSwipeRefresh.setRefreshing(true);
        final Activity activity = getActivity();
        // The name search sends the app player along with the typed text.
        final Single<PlayerConnectionsSearchResponse> playerSearchResultsCall = PlayerApi.getAPI().searchForPlayerConnections(User.getAppPlayer(), inputPlayerName);

        // If the API gives no call, nothing is subscribed and the method simply returns.
        if (playerSearchResultsCall == null) {
            return;
        }

        // Perform the search
        playerSearchResultsCall.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PlayerConnectionsSearchResponse>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        mDisposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull PlayerConnectionsSearchResponse response) {
                        // The name endpoint already returns identities, so they are used directly.
                        mSearchResultsPlayerIdentities = response.getResults();
                        mAdapterResults.AddIdentities(mSearchResultsPlayerIdentities);
                        mAdapterResults.notifyDataSetChanged();
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                        mBaseRecyclerView.showRecyclerView();
                        UserInterfaceUtils.hideKeyboard(Objects.requireNonNull(activity), binding.playerSearchTextEdit, 0);
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                        mSearchResultsPlayerIdentities = new ArrayList<>();
                        // Errors that are not HTTP errors, such as network failures, map to 0 and
                        // get the generic error toast; a 404 reports that no players were found.
                        int httpErrorCode = error instanceof HttpException ? ((HttpException) error).code() : 0;
                        mAdapterResults.AddIdentities(mSearchResultsPlayerIdentities);

                        if (httpErrorCode == 404) {
                            UserInterfaceUtils.showToast(requireActivity().getString(R.string.NoPlayersFoundByName));
                        } else {
                            UserInterfaceUtils.showToast(requireActivity().getString(R.string.ErrorCompletingAction));
                        }

                        UserInterfaceUtils.hideKeyboard(Objects.requireNonNull(activity), binding.playerSearchTextEdit, 0);
                        mBaseRecyclerView.showRecyclerView();
                    }
                });
    }
    // endregion

    // region Send Invite
    private void sendInviteToEmailAddress() {
        // The invite reads the search field again and validates it the same way as a coach search.
        Editable editable = binding.playerSearchTextEdit.getText();
        String input = editable.toString();

        if (input.trim().isEmpty() || !CoreUtils.isValidFormatEmail(input)) {
            UserInterfaceUtils.showToast(requireActivity().getString(R.string.PleaseEnterAValidEmailAddress));
            return;
        }

        final Activity activity = getActivity();

        // progress run
        final ProgressDialog indicator = CustomActivityIndicatorDialog.getCustomActivityIndicator(activity);
        indicator.show();

        // send the Invite
        UserApi.getAPI().inviteUserByEmail(input)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<Void>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }
                    @Override
                    public void onSuccess(@NonNull Response<Void> response) {
                        // If the fragment is no longer added when the reply arrives, the callback
                        // returns early.
                        if (!isAdded()) return;
                        indicator.dismiss();

                        // With a Response<Void> result, non-2xx replies arrive in onSuccess, so
                        // the status must be checked here.
                        if (!response.isSuccessful()) {
                            if (activity != null) {
                                UserInterfaceUtils.showToast(activity.getString(R.string.ErrorCompletingAction));
                            }
                            return;
                        }

                        if (activity != null) {
                            UserInterfaceUtils.showToast(activity.getString(R.string.AnInviteHasBeenSentToEmail));
                            UserInterfaceUtils.hideKeyboard(activity, binding.playerSearchTextEdit, 0);
                        }
                        // The dialog closes only after a successful invite; on failure it stays
                        // open so the user can try again.
                        dismiss();
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        // Same early return as onSuccess when the fragment is no longer added.
                        if (!isAdded()) return;
                        indicator.dismiss();
                        if (activity != null) {
                            UserInterfaceUtils.showToast(activity.getString(R.string.ErrorCompletingAction));
                        }
                    }
                });
    }
    //endregion
}
