/*
 * Shows a blurred search dialog where the user types at least three characters to look up player
 * connections. It works in one of two modes, fixed by the factory that built it: picking a player
 * to block, or adding a player to a court booking at a given club. The factory stores the hint,
 * mode and callback on the instance; onActivityCreated finds the list views and calls setupForm,
 * which attaches the adapter for the mode and the text listeners. The button, the keyboard search
 * key and a pull to refresh all run searchForPlayerConnections, which calls PlayerApi off the main
 * thread and puts the response, or an empty list, into the mode's adapter. Only the hint text
 * survives recreation, so a recreated instance closes itself.
 */
package com.galberix.Str8SetsTennis.dialogs;

import static android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.CourtBookingPlayerListAdapter;
import com.galberix.Str8SetsTennis.adapters.PlayerIdentitiesListAdapter;
import com.galberix.Str8SetsTennis.callbacks.CourtBookingBookedPersonCallback;
import com.galberix.Str8SetsTennis.callbacks.PlayerIdentityCallback;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.PlayerConnectionsSearchDialogLayoutBinding;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.network.response.PlayerConnectionsSearchResponse;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import retrofit2.HttpException;

/**
 * Dialog fragment that is also the pull-to-refresh listener of its own list, so a pull repeats the
 * current search.
 */
public class PlayerConnectionsSearchDialog extends BlurDialogFragment implements SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Mode of the dialog. It stays 0 unless a factory sets it, and setupForm treats 0 as an
     * instance with no mode, club or callback and dismisses it.
     */
    private int mDialogType = 0;
    private String mHintText;
    private BaseRecyclerViewController mBaseRecyclerView;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    //callbacks
    private PlayerIdentityCallback mCallbackMatchaPreferences;
    private CourtBookingBookedPersonCallback mCallbackCourtBookingAddPlayer;
    //results
    private PlayerConnectionsSearchResponse mSearchResults;
    /**
     * Only the adapter for the current mode is created; the other stays null, and every switch on
     * mDialogType uses the matching one.
     */
    private PlayerIdentitiesListAdapter mAdapterMatchaPreferences;
    private CourtBookingPlayerListAdapter mAdapterCourtBookingAddPlayer;
    private Club mClub;

    /**
     * View binding set in onCreateView; the listeners and the search reach the views through it.
     */
    private PlayerConnectionsSearchDialogLayoutBinding binding;

    /**
     * Handle of the latest search subscription. It is replaced in onSubscribe and disposed in
     * onDestroyView, so a reply that arrives after the view is gone is not delivered.
     */
    private Disposable mSearchDisposable;

    /**
     * Static flag shared by every instance: each factory sets it to true when it builds a dialog
     * and onDismiss sets it back to false.
     */
    public static boolean playerConnectionsSearchDialogActive;

    /**
     * Values for mDialogType; neither uses 0, which means no mode was set.
     */
    private interface mDialogTypeConstants
    {
        int MATCHA_PREFERENCES_BLOCKED_PLAYER = 1;
        int COURT_BOOKING_ADD_PLAYER = 2;
    }

    //Matcha Preferences factory
    public static PlayerConnectionsSearchDialog newInstanceMatchaBlockedPlayer(String hintText,
                                                                               PlayerIdentityCallback callback)
    {
        // Set at construction rather than when the dialog is shown, so the flag is already true
        // when the factory returns.
        playerConnectionsSearchDialogActive = true;
        PlayerConnectionsSearchDialog playerConnectionsSearchDialog = new PlayerConnectionsSearchDialog();
        playerConnectionsSearchDialog.mHintText = hintText;
        playerConnectionsSearchDialog.mCallbackMatchaPreferences = callback;
        playerConnectionsSearchDialog.mDialogType = mDialogTypeConstants.MATCHA_PREFERENCES_BLOCKED_PLAYER;
        playerConnectionsSearchDialog.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);
        return playerConnectionsSearchDialog;
    }

    //Court Booking factory
    public static PlayerConnectionsSearchDialog newInstanceCourtBookingAddPlayer(String hintText,
                                                                                 Club club,
                                                                                 CourtBookingBookedPersonCallback callback)
    {
        playerConnectionsSearchDialogActive = true;
        PlayerConnectionsSearchDialog playerConnectionsSearchDialog = new PlayerConnectionsSearchDialog();
        // The club is used only in this mode: its id goes into the search request and the object
        // goes to the adapter.
        playerConnectionsSearchDialog.mClub = club;
        playerConnectionsSearchDialog.mHintText = hintText;
        playerConnectionsSearchDialog.mCallbackCourtBookingAddPlayer = callback;
        playerConnectionsSearchDialog.mDialogType = mDialogTypeConstants.COURT_BOOKING_ADD_PLAYER;
        playerConnectionsSearchDialog.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);
        return playerConnectionsSearchDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = PlayerConnectionsSearchDialogLayoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // Only the hint is read back. The mode, club and callbacks are not in the bundle, so a
        // restored instance keeps mDialogType at 0.
        if (savedInstanceState != null)
        {
            restoreFromSavedInstance(savedInstanceState);
        }

        disableOnTouchDismiss();

        binding.playerConnectionsSearchTapDismiss.setOnClickListener(view1 -> closeViewTap());

        binding.playerConnectionsSearchButton.setOnClickListener(view12 -> searchButtonClick());

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Adjust-pan keeps the window size and shifts the content so the focused search field
        // stays visible when the keyboard opens.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null)
        {
            Objects.requireNonNull(getDialog().getWindow()).setSoftInputMode(SOFT_INPUT_ADJUST_PAN);
        }
        mSwipeRefresh = binding.playerConnectionsBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);

        mSwipeRefresh.setOnRefreshListener(this);

        // Created before setupForm, which calls showRecyclerView on it.
        mBaseRecyclerView = new BaseRecyclerViewController(binding.playerConnectionsBaseRecyclerViewLayout, 1);
        mRecyclerView = binding.playerConnectionsBaseRecyclerViewLayout.baseRecyclerViewLayout;

        // Must run after the fields above are set, since setupForm uses mRecyclerView and
        // mBaseRecyclerView.
        setupForm();
    }

    @Override
    public void onRefresh()
    {
        // A pull on the list repeats the search with whatever text is in the field; if that text
        // fails validation, the search turns the spinner back off.
        searchForPlayerConnections();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Clears the field each time the dialog starts. The TextWatcher from setupForm is already
        // attached by then, so this passes through beforeTextChanged and empties the list. When
        // setupForm dismissed a modeless instance, no watcher was added and the adapters are never
        // touched.
        binding.playerConnectionsSearchTextEdit.setText("");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog)
    {
        // Clears the static flag before the base class handles the dismissal.
        playerConnectionsSearchDialogActive = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView()
    {
        // Disposing stops delivery of a pending search result, whose callbacks would otherwise use
        // the adapters and views after the view is destroyed.
        if (mSearchDisposable != null)
        {
            mSearchDisposable.dispose();
            mSearchDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The key matches the one restoreFromSavedInstance reads; the hint is the only value
        // saved.
        outState.putString("PlayerSearchHintText", mHintText);
    }

    @Override
    protected BlurConfig blurConfig()
    {
        // Builds the blur settings the base fragment asks for. The values go to the builder as
        // given, with fallback allowed and debug output off.
        return new BlurConfig.Builder()
                .radius(15)
                .overlayColor(BlurDialogConfigConstants.overlayColor)
                .downScaleFactor(4)
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .allowFallback(true)
                .debug(false)
                .build();
    }

    private void restoreFromSavedInstance(@NonNull Bundle savedInstanceState)
    {
        mHintText = savedInstanceState.getString("PlayerSearchHintText");
    }

    private void setupForm()
    {
        // Recreated by the system without its type, club and callbacks: close
        if (mDialogType == 0)
        {
            dismiss();
            return;
        }
        // Starts with an empty response, so each adapter is built on an empty list before any
        // search.
        mSearchResults = new PlayerConnectionsSearchResponse();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        switch (mDialogType)
        {
            case mDialogTypeConstants.MATCHA_PREFERENCES_BLOCKED_PLAYER:
                mAdapterMatchaPreferences = new PlayerIdentitiesListAdapter(mSearchResults.getResults(),
                        mCallbackMatchaPreferences, 2, getActivity());
                mRecyclerView.setAdapter(mAdapterMatchaPreferences);

                binding.playerConnectionsSearchInfoText.setText(getString(R.string.SearchPlayersAndMembers));
                break;
            case mDialogTypeConstants.COURT_BOOKING_ADD_PLAYER:
                mAdapterCourtBookingAddPlayer = new CourtBookingPlayerListAdapter(mCallbackCourtBookingAddPlayer,
                        0, mClub, getActivity());

                // This adapter gets its list through setIdentities after construction, while the
                // blocked-player adapter gets it in its constructor.
                mAdapterCourtBookingAddPlayer.setIdentities(mSearchResults.getResults());
                mRecyclerView.setAdapter(mAdapterCourtBookingAddPlayer);

                binding.playerConnectionsSearchInfoText.setText(getString(R.string.SearchPlayersAndMembersCourtBooking));
                break;
        }

        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mBaseRecyclerView.showRecyclerView();

        // A blank hint such as "  " leaves the layout's own hint in place; only non-blank text
        // replaces it.
        if (!mHintText.trim().isEmpty())
        {
            binding.playerConnectionsSearchTextEdit.setHint(mHintText);
        }

        // Together with single-line mode, this makes the keyboard show a Search key, which the
        // listener below handles.
        binding.playerConnectionsSearchTextEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.playerConnectionsSearchTextEdit.setImeActionLabel(getString(R.string.Search), EditorInfo.IME_ACTION_SEARCH);
        binding.playerConnectionsSearchTextEdit.setSingleLine(true);

        binding.playerConnectionsSearchTextEdit.setOnEditorActionListener((v, actionId, event) ->
        {
            // Returning true consumes the search action; any other action returns false and gets
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                searchForPlayerConnections();
                return true;
            }
            return false;
        });

        binding.playerConnectionsSearchTextEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                // Every edit, including the clear in onStart, swaps in an empty response and hands
                // its list to the adapter, so results for an earlier term are not shown beside new
                // text.
                mSearchResults = new PlayerConnectionsSearchResponse();
                switch (mDialogType)
                {
                    case mDialogTypeConstants.MATCHA_PREFERENCES_BLOCKED_PLAYER:
                        mAdapterMatchaPreferences.AddIdentities(mSearchResults.getResults());
                        mAdapterMatchaPreferences.notifyDataSetChanged();
                        break;
                    case mDialogTypeConstants.COURT_BOOKING_ADD_PLAYER:
                        mAdapterCourtBookingAddPlayer.AddIdentities(mSearchResults.getResults());
                        mAdapterCourtBookingAddPlayer.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                //not interested
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                //not interested
            }
        });
    }

    public void closeViewTap()
    {
        dismiss();
    }

    public void searchButtonClick()
    {
        searchForPlayerConnections();
    }

    private void searchForPlayerConnections()
    {
        // Validation runs on the raw text. Blank text is refused first, then anything under three
        // characters counting spaces. So "ab" is refused, while " ab" (length 3) passes and is
        // sent as typed.
        String searchTerm = binding.playerConnectionsSearchTextEdit.getText().toString();

        if (searchTerm.trim().isEmpty())
        {
            // Each early exit turns the spinner off, since a pull to refresh may already have
            // turned it on.
            mSwipeRefresh.setRefreshing(false);
            UserInterfaceUtils.showToast(requireActivity().getString(R.string.PleaseEnterValidSearchTerm));
            return;
        }

        if (searchTerm.length() < 3)
        {
            mSwipeRefresh.setRefreshing(false);
            UserInterfaceUtils.showToast(requireActivity().getString(R.string.PleaseEnterMoreThanCharacters));
            return;
        }

        mSwipeRefresh.setRefreshing(true);

        // The view is captured now so the callbacks below hide the keyboard on this same view when
        // they run later.
        final View view = getView();
        UserInterfaceUtils.hideKeyboard(view);

        PlayerApi playerApi = PlayerApi.getAPI();

        // Stays null only if mDialogType matches neither mode, in which case nothing is sent.
        Single<PlayerConnectionsSearchResponse> searchResponseSingle = null;
        switch (mDialogType)
        {
            case mDialogTypeConstants.MATCHA_PREFERENCES_BLOCKED_PLAYER:
                searchResponseSingle = playerApi.searchForPlayerConnections(User.getAppPlayer(), searchTerm);
                break;
            case mDialogTypeConstants.COURT_BOOKING_ADD_PLAYER:
                // In court booking mode the club id is part of the request. Without a club, the
                // search stops with an error toast and the API is not called.
                if (mClub == null)
                {
                    mSwipeRefresh.setRefreshing(false);
                    UserInterfaceUtils.showToast(requireActivity().getString(R.string.NetworkErrorCompletingAction));
                    return;
                }
                searchResponseSingle = playerApi.searchForPlayerConnections(User.getAppPlayer(), mClub.getId(), searchTerm);
                break;
        }

        if (searchResponseSingle == null)
        {
            return;
        }

        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // the adapters and the spinner are updated.
        searchResponseSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PlayerConnectionsSearchResponse>()
                {
                   @Override
                   public void onSubscribe(@NonNull Disposable d)
                   {
                       // Disposing the previous subscription means only the newest search can
                       // deliver. A slower earlier reply is dropped rather than overwriting newer
                       // results.
                       if (mSearchDisposable != null)
                       {
                           mSearchDisposable.dispose();
                       }
                       mSearchDisposable = d;
                   }

                   @Override
                   public void onSuccess(@NonNull PlayerConnectionsSearchResponse searchResponse)
                   {
                       // The response replaces mSearchResults, its results list goes to the
                       // adapter of the current mode, and the list is redrawn.
                       mSearchResults = searchResponse;
                       switch (mDialogType)
                       {
                           case mDialogTypeConstants.MATCHA_PREFERENCES_BLOCKED_PLAYER:
                               mAdapterMatchaPreferences.AddIdentities(mSearchResults.getResults());
                               mAdapterMatchaPreferences.notifyDataSetChanged();
                               break;
                           case mDialogTypeConstants.COURT_BOOKING_ADD_PLAYER:
                               mAdapterCourtBookingAddPlayer.AddIdentities(mSearchResults.getResults());
                               mAdapterCourtBookingAddPlayer.notifyDataSetChanged();
                               break;
                       }
                       if (mSwipeRefresh.isRefreshing())
                       {
                           mSwipeRefresh.setRefreshing(false);
                       }
                       mBaseRecyclerView.showRecyclerView();
                       UserInterfaceUtils.hideKeyboard(view);
                   }

                   @Override
                   public void onError(@NonNull Throwable e)
                   {
                       if (mSwipeRefresh.isRefreshing())
                       {
                           mSwipeRefresh.setRefreshing(false);
                       }
                       mSearchResults = new PlayerConnectionsSearchResponse();
                       // Failures that are not HTTP errors, such as a lost connection, map to -1,
                       // so only an HTTP 404 counts as no match.
                       int exceptionCode = e instanceof HttpException ? ((HttpException) e).code() : -1;
                       switch (mDialogType)
                       {
                           case mDialogTypeConstants.MATCHA_PREFERENCES_BLOCKED_PLAYER:
                               mAdapterMatchaPreferences.AddIdentities(mSearchResults.getResults());
                               // In blocked-player mode a 404 shows the no-players toast; any
                               // other failure shows the generic error.
                               if (exceptionCode == 404)
                               {
                                   UserInterfaceUtils.showToast(requireActivity().getString(R.string.NoPlayersFound));
                               }
                               else
                               {
                                   UserInterfaceUtils.showToast(requireActivity().getString(R.string.ErrorCompletingAction));
                               }
                               UserInterfaceUtils.hideKeyboard(view);
                               break;
                           case mDialogTypeConstants.COURT_BOOKING_ADD_PLAYER:
                               mAdapterCourtBookingAddPlayer.AddIdentities(mSearchResults.getResults());
                               // In court booking mode a 404 makes the adapter show its guest card
                               // instead of a toast; other failures show the generic error.
                               if (exceptionCode == 404)
                               {
                                   mAdapterCourtBookingAddPlayer.showGuestCard();
                               }
                               else
                               {
                                   UserInterfaceUtils.showToast(requireActivity().getString(R.string.ErrorCompletingAction));
                               }
                               UserInterfaceUtils.hideKeyboard(view);
                               break;
                       }
                       // The list area is shown again after a failure too, so the emptied list or
                       // the guest card is visible.
                       mBaseRecyclerView.showRecyclerView();
                   }
               });
    }
}
