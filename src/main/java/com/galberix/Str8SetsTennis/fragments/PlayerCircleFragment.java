package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.PlayerCircleListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.controls.QuickReturnRecyclerView;
import com.galberix.Str8SetsTennis.databinding.PlayerCircleLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.PlayerSearchDialog;
import com.galberix.Str8SetsTennis.dialogs.StartNewMessageThreadDialog;
import com.galberix.Str8SetsTennis.events.PlayerCoachHasBeenRefreshedEvent;
import com.galberix.Str8SetsTennis.events.RefreshPlayerCircleEvent;
import com.galberix.Str8SetsTennis.events.UserHasBeenLoadedEvent;
import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.model.PlayerCircleSrc;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.CoachApi;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.CommunityUtils;
import com.galberix.Str8SetsTennis.utilities.PlayerCircleAndProfileUtils;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerCircleFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private final EventBus eventBus = EventBus.getDefault();
    private Context mContext;
    private PlayerCircleLayoutBinding binding;
    private BaseRecyclerViewController mBaseRecyclerView;
    private SwipeRefreshLayout mSwipeRefresh;
    private QuickReturnRecyclerView mRecyclerView;
    private PlayerCircleListAdapter mAdapter;
    private List<PlayerFromCircle> mPlayerCircle = new ArrayList<>();
    private PlayerSearchDialog mSearchDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Add options menu
        setHasOptionsMenu(true);

        // Register for messages
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        binding = PlayerCircleLayoutBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        mContext = getContext();

        // Setup the swipe refresh view
        mSwipeRefresh = binding.playerCircleBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setEnabled(false);

        mBaseRecyclerView = new BaseRecyclerViewController(binding.playerCircleBaseRecyclerViewLayout, 1);

        // Get the recycler view
        mRecyclerView = binding.playerCircleBaseRecyclerViewLayout.baseRecyclerViewLayout;
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Setup the standard quick return view
        if (getActivity() != null && getActivity().getWindow() != null) {

            // Get the background for the blur view
            Drawable mActivityBackground = getActivity().getWindow().getDecorView().getBackground();
            ViewGroup mainViewForBlur = getActivity().findViewById(R.id.baseActivityMainView);

            if (mainViewForBlur != null) {
                UserInterfaceUtils.setupBlurView(binding.playerCircleTopQuickReturnBlurView,
                        mainViewForBlur, mActivityBackground,
                        getResources().getColor(R.color.headerSectionPlayerCircle), mContext);
            }

            mBaseRecyclerView.setReturningViewTop(binding.playerCircleTopQuickReturnLayout,
                    (int) UserInterfaceUtils.convertDpToPixel(5, requireActivity()),
                    binding.playerCircleTopQuickReturnBlurView);

        } else {

            mBaseRecyclerView.setReturningViewTop(binding.playerCircleTopQuickReturnLayout,
                    (int) UserInterfaceUtils.convertDpToPixel(5, requireActivity()),
                    null);
        }

        // Setup form
        setupForm();

        // Get players
        getPlayers();

        // Display player circle
        displayCircle();

        // Setup header
        setupHeader();

        // Setup player search
        setupPlayerSearch();

        // Set the focus to the recycler view
        mRecyclerView.requestFocus();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * Uses the static method in the utility class to get the community of players.
     */
    private void getPlayers(){
        mPlayerCircle = CommunityUtils.getListOfPlayersInCommunity();
    }

    /**
     * Setup the form view.
     */
    private void setupForm(){

        // Layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter
        mAdapter = new PlayerCircleListAdapter(1,getActivity(),getActivity());
        mAdapter.AddPlayerCircle(mPlayerCircle);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Displays the player circle
     */
    private void displayCircle(){

        // Display the activity indicator
        mBaseRecyclerView.showActivityIndicator();

        // If there are players then display the circle
        if (!mPlayerCircle.isEmpty()) {

            mAdapter.AddPlayerCircle(mPlayerCircle);
            mAdapter.notifyDataSetChanged();

            // Show the recycler view
            mBaseRecyclerView.showRecyclerView();

            // Stop the refreshing
            if (mSwipeRefresh.isRefreshing()) {
                mSwipeRefresh.setRefreshing(false);
            }

        } else { // Show the empty player

            String nointroSubHeading = getResources().getString(R.string.NoCircleSubHeading);
            String noIntroHeading = getResources().getString(R.string.NoCircleHeading);
            String noIntroBody = getResources().getString(R.string.NoCircleBody);
            Drawable mAppIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_player_line_green);

            // Show the information view
            mBaseRecyclerView.showInformationMessage(noIntroHeading, nointroSubHeading, noIntroBody, mAppIcon);
        }
    }

    /**
     * Setup the header
     */
    private void setupHeader(){

        String mHeading = PlayerCircleAndProfileUtils.getPlayerCircleHeading(mContext,mPlayerCircle.size());
        binding.playerCircleHeadingText.setText(mHeading);

        // Main image
        String mPlayerRole = mContext.getString(R.string.Player);
        if (User.getAppPlayer().isPlayerACoach()) {
            binding.playerCircleMainImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_coach_line_white));

            // Player status
            mPlayerRole = mContext.getString(R.string.Coach) + ", " + mContext.getString(R.string.Player);
        } else {
            binding.playerCircleMainImage.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_player_line_white));
        }

        // Player account type
        String mAccountType = getResources().getString(R.string.StandardUser);

        // Player status
        if (getContext() != null) {

            // Setup the status
            binding.playerCircleYourStatusTextLine2.setTextColor(ContextCompat.getColor(getContext(), R.color.textLightGrey));

            // If premium set green
            if (User.getAppPlayer().isValidPremiumUser()) {
                mAccountType = getResources().getString(R.string.PremiumUser);
                binding.playerCircleYourStatusTextLine2.setTextColor(ContextCompat.getColor(getContext(), R.color.textLightGreen));
            }
        }

        // Set the text on the screen
        binding.playerCircleYourStatusText.setText(mPlayerRole);
        binding.playerCircleYourStatusTextLine2.setText(mAccountType);
    }

    /**
     * Setup the player search
     */
    private void setupPlayerSearch(){

        // Style the search bar
        UserInterfaceUtils.styleSearchBar(getContext(), binding.playerCircleSearch, getString(R.string.SearchCircle));

        // Once the search is submit close the keyboard
        binding.playerCircleSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.playerCircleSearch.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                if (mPlayerCircle!=null) {
                    if (mAdapter != null) {
                        mAdapter.getFilter().filter(newText);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Gets the circle from the server.
     */
    private void refreshCircleFromServer(){

        // Display the activity indicator
        mBaseRecyclerView.showActivityIndicator();

        PlayerApi.getAPI()
                .getPlayerCircle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<PlayerCircleSrc>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull ApiGenericResponse<PlayerCircleSrc> playerObject) {

                        User.getAppPlayer().setCircleSrcSet(playerObject.getResults());

                        // If the user is a coach then get the coach object
                        if (User.getAppPlayer().isPlayerACoach()) {

                            // Get the coach for the user and add the players to the circle
                            CoachApi.getAPI()
                                    .getCoachForPlayer(User.getAppPlayer())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<Coach>() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(@NonNull Coach coach) {
                                            User.getAppPlayer().setCoach(coach);
                                            mPlayerCircle = CommunityUtils.getListOfPlayersInCommunity();

                                            mAdapter.AddPlayerCircle(mPlayerCircle);
                                            setupHeader();

                                            // Show the recycler view
                                            mBaseRecyclerView.showRecyclerView();

                                            // Stop the refreshing
                                            if (mSwipeRefresh.isRefreshing()) {
                                                mSwipeRefresh.setRefreshing(false);
                                            }
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            // Show the recycler view
                                            mBaseRecyclerView.showRecyclerView();

                                            // Stop the refreshing
                                            if (mSwipeRefresh.isRefreshing()) {
                                                mSwipeRefresh.setRefreshing(false);
                                            }
                                        }
                                    });

                        } else { // Just the player no need to get the coach

                            mPlayerCircle = CommunityUtils.getListOfPlayersInCommunity();

                            mAdapter.AddPlayerCircle(mPlayerCircle);
                            setupHeader();

                            // Show the recycler view
                            mBaseRecyclerView.showRecyclerView();

                            // Stop the refreshing
                            if (mSwipeRefresh.isRefreshing()) {
                                mSwipeRefresh.setRefreshing(false);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // Show the recycler view
                        mBaseRecyclerView.showRecyclerView();

                        // Stop the refreshing
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }
                });
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        // Inflate the menu
        inflater.inflate(R.menu.player_circle_add_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.menuAddPlayerToCircle) {

            // Show the search dialog fragment
            openAddPlayerSearchView();

            return true;

        } else if (id == R.id.menuMessageAllPlayerCircle) {

            // Either send the message to the player circle OR show a popup menu to provide the option
            // to send it to all players or just the students
            messageAllPlayerCircleOrShowPopup();

            return true;

        }
        return true;
    }

    /**
     * Opens a player search view
     */
    private void openAddPlayerSearchView(){

        // Show a player search dialog if one isn't already open
        if (!PlayerSearchDialog.playerSearchDialogActive) {

            FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();

            // Instantiate dialog
            if (mSearchDialog == null) {
                mSearchDialog = PlayerSearchDialog.newInstance(false, "");
            }

            mSearchDialog.show(fragmentTransaction, "KEY_PLAYER_SEARCH");
        }
    }

    /**
     * Messages all player circle or shows a popup menu to message just players or student on the
     * player/coach circle
     */
    private void messageAllPlayerCircleOrShowPopup(){

        // If the user is a coach then get the view overlay to anchor to a popup view
        if (User.getAppPlayer().isPlayerACoach()){

            ActionMenuItemView menuItemView = requireActivity().findViewById(R.id.menuAddPlayerToCircle);

            if (menuItemView != null) {

                // Create the popup menu
                PopupMenu popup = new PopupMenu(getActivity(), menuItemView);

                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.player_circle_send_message_popup_menu, popup.getMenu());

                // Set the on click listener for controlling the menu item clicks
                popup.setOnMenuItemClickListener(menuItem -> {

                    // Send the message to the player circle or the student set
                    int id = menuItem.getItemId();
                    if (id == R.id.menuSendMessageToAllPlayers) {
                        sendMessageToPlayerCircle();

                    } else if (id == R.id.menuSendMessageToStudents) {
                        sendMessageToStudents();
                    }

                    return true;
                });

                // Show the popup menu
                popup.show();
            }

        } else {

            // Send message to the player circle
            sendMessageToPlayerCircle();
        }
    }

    /**
     * Sends a message to the whole player circle. It will allow then to start a group
     * message thread
     */
    private void sendMessageToPlayerCircle(){

        // The list of players from the player circle
        List<PlayerFromCircle> mPlayersList;
        String mGroupName;

        if (User.getAppPlayer().isValidPremiumUser()) {

            // A message can only be sent to either the player circle of the student set
            if (mPlayerCircle != null) {

                mPlayersList = new ArrayList<>(mPlayerCircle);

                // If the player circle does not have any users then alert the user
                if (mPlayersList.isEmpty()) {

                    UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.ThereAreNoPlayersInYourCircle));

                } else {

                    // Group name
                    mGroupName = getString(R.string.YourPlayerCircle);

                    // Show the start new message dialog
                    if (!StartNewMessageThreadDialog.startNewMessageDialogActive) {

                        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();

                        // Show the start new message dialog
                        StartNewMessageThreadDialog mStartNewMessageDialogFragment =
                                StartNewMessageThreadDialog.newInstance(getActivity(), mPlayersList, mGroupName);

                        mStartNewMessageDialogFragment.show(fragmentTransaction, "KEY_SEND_MESSAGE");
                    }
                }
            }

        } else {

            // Show an alert saying the user needs premium access
            Spanned mMessage = Html.fromHtml(mContext.getResources().getString(R.string.Alert_PleasePurchaseStr8SetsPremiumToUse));
            Str8SetsUtils.displayRequiresPremiumAlert(mContext,getActivity(),mMessage);
        }
    }

    /**
     * Sends a message to a student set for the coach. It will allow then to start a group
     * message thread
     */
    private void sendMessageToStudents(){

        // The list of players from the student set
        List<PlayerFromCircle> mPlayersList;
        String mGroupName;

        // A message can only be sent to either the player circle of the student set
        if (mPlayerCircle != null) {

            if (User.getAppPlayer().isPlayerACoach()) {

                mPlayersList = User.getAppPlayer().getCoach().getStudentSet();

                // If the student set does not have any users then alert the user
                if ((mPlayersList == null) || mPlayersList.isEmpty()) {

                    UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.ThereAreNoStudentsInYourCircle));

                } else {

                    // Group name
                    mGroupName = getString(R.string.AllYourStudents);

                    // Show the start new message dialog
                    if (!StartNewMessageThreadDialog.startNewMessageDialogActive) {

                        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();

                        // Show the start new message dialog
                        StartNewMessageThreadDialog mStartNewMessageDialogFragment =
                                StartNewMessageThreadDialog.newInstance(getActivity(), mPlayersList, mGroupName);

                        mStartNewMessageDialogFragment.show(fragmentTransaction, "KEY_SEND_MESSAGE");
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh player circle
        refreshCircleFromServer();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerCoachHasBeenRefreshedEvent theEvent){

        // If the event is null the return
        if (theEvent == null){
            return;
        }

        getPlayers();
        displayCircle();
        setupHeader();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserHasBeenLoadedEvent theEvent){

        // If the event is null the return
        if (theEvent == null){
            return;
        }

        getPlayers();
        displayCircle();
        setupHeader();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshPlayerCircleEvent refreshPlayerCircleEvent){

        // If the event is null then return
        if (refreshPlayerCircleEvent == null){
            return;
        }

        // Dismiss the dialog after the event comes back
        if (refreshPlayerCircleEvent.dismissTheDialog() && mSearchDialog!=null){

            mSearchDialog.dismiss();
        }

        if (refreshPlayerCircleEvent.refreshTheHeader()){

            if (!refreshPlayerCircleEvent.refreshTheList()) {

                getPlayers();
                setupHeader();

            } else {

                getPlayers();
                displayCircle();
                setupHeader();
            }

        } else {

            getPlayers();
            displayCircle();
            setupHeader();
        }
    }
}
