/*
 * Shows the app player's associated clubs in a swipe-refresh recycler list. A search bar swaps
 * that list for clubs matched by ClubManager, and an options menu item leads, through a
 * confirmation alert, to a club-add dialog. onActivityCreated does all setup: it registers for bus
 * events, builds the adapter over the player's club list and wires the search listener.
 * displayClubs is the one place that chooses between the list, a network message and several
 * information messages; typing, refresh and the three bus events all route through it. Hosts
 * configure the fragment through its setters, and the adapter type and click callback are read
 * when the adapter is built.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.ClubsListAdapter;
import com.galberix.Str8SetsTennis.callbacks.ClubClickedCallback;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.ClubsLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.ClubAddDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.ClubsLoadedFromServerEvent;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.events.UserHasBeenLoadedEvent;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClubsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener
{
    /**
     * The shared default bus; this fragment is registered in onActivityCreated and unregistered in
     * onDestroy, so the onEvent handlers below only fire in between.
     */
    private final EventBus eventBus = EventBus.getDefault();

    private ClubsLayoutBinding binding;
    private BaseRecyclerViewController mBaseRecyclerView;
    private ClubsListAdapter mAdapter;
    /**
     * Handed to the adapter when it is built; if it is set afterwards, setClubClickedCallback
     * forwards it to the existing adapter.
     */
    private ClubClickedCallback mClubClickedCallback;
    /**
     * Read only once, when the adapter is constructed in onActivityCreated, so setClubsAdapter has
     * to be called before that to have any effect.
     */
    private int mAdapterType = 1;
    /**
     * Taken from User.getAppPlayer() and replaced on UserHasBeenLoadedEvent; displayClubs puts
     * this list back into the adapter whenever the search string is null or empty.
     */
    private List<Club> mClubsAssociatedToPlayer;
    private SwipeRefreshLayout mSwipeRefresh;
    /**
     * The only state written to the saved-instance bundle, under the key "ClubSearchString";
     * onRefresh reuses it.
     */
    private String searchString;            // saved instance

    /**
     * Both flags default to false until the host sets them; this one gates the "no followed clubs"
     * message in displayClubs.
     */
    private boolean showNoClubsMessageScreen;
    /**
     * Read only in onCreateOptionsMenu to show or hide the add-club item.
     */
    private boolean showAddClub;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ClubsLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null; // important to avoid memory leaks
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // hook onto options
        setHasOptionsMenu(true);

        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated onActivityCreated from failing.
        if(!eventBus.isRegistered(this))
        {
            eventBus.register(this);
        }

        Context context = getContext();

        mClubsAssociatedToPlayer = User.getAppPlayer().getClubsAssociatedToPlayer();

        mSwipeRefresh = binding.clubsBaseRecyclerLayout.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        mSwipeRefresh.setOnRefreshListener(this);
        // The pull gesture is switched off here and nothing in this class switches it back on.
        mSwipeRefresh.setEnabled(false);

        mBaseRecyclerView = new BaseRecyclerViewController(binding.clubsBaseRecyclerLayout, 1);
        RecyclerView baseRecyclerView = binding.clubsBaseRecyclerLayout.baseRecyclerViewLayout;
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        baseRecyclerView.setItemAnimator(new DefaultItemAnimator());
        baseRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Built with whatever callback and adapter type have been set by now; the adapter starts
        // out showing the player's own clubs.
        mAdapter = new ClubsListAdapter(mClubsAssociatedToPlayer, mAdapterType, mClubClickedCallback, getActivity());
        baseRecyclerView.setAdapter(mAdapter);

        // blurr base
        if((getActivity() != null) && (getActivity().getWindow() != null))
        {
            Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();
            ViewGroup rootView = (ViewGroup) getActivity().findViewById(R.id.baseActivityMainView);

            if(rootView != null)
            {
                UserInterfaceUtils.setupBlurView(binding.clubsLayoutTopBlurView, rootView, windowBackground,
                        getResources().getColor(R.color.headerSectionClubsView), context);
            }
        }

        // Only the search string comes back from the bundle; the list itself is rebuilt from the
        // player by displayClubs(null) at the end of this method.
        if(savedInstanceState != null)
        {
            restoreFromSavedInstance(savedInstanceState);

            mAdapter.notifyDataSetChanged();
        }

        // set the focus so recycler doesn't scroll
        baseRecyclerView.requestFocus();

        // setup search bar
        String searchText = getString(R.string.SearchClub);
        UserInterfaceUtils.styleSearchBar(this.getContext(), binding.clubsLayoutSearch, searchText);

        // do the search
        binding.clubsLayoutSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String s)
            {
                // hide the keyboard
                InputMethodManager imm = (InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // requireNonNull throws if the system returns no input manager; returning false
                // leaves submit handling to the SearchView's default behaviour.
                Objects.requireNonNull(imm).hideSoftInputFromWindow(binding.clubsLayoutSearch.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // make sure the recycler view is displayed
                mBaseRecyclerView.showRecyclerView();

                // Empty text leaves this list empty. Example: deleting "ab" down to "" first sets
                // an empty list, then displayClubs("") takes its non-search branch and puts the
                // player's clubs back.
                List<Club> clubMatches = new ArrayList<>();

                if(!newText.isEmpty())
                {
                    clubMatches = ClubManager.getInstance().getClubsForSearchString(newText);
                }

                mAdapter.setClubs(clubMatches);
                mAdapter.notifyDataSetChanged();

                // set the search string
                searchString = newText;

                // look for clubs that match
                displayClubs(searchString);

                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });

        // display the clubs
        displayClubs(null);
    }

    @Override
    public void onDestroy ()
    {
        super.onDestroy();

        eventBus.unregister(this);

        // Hides any keyboard the search bar left open as the fragment goes away.
        UserInterfaceUtils.hideKeyboard(getActivity(), 200);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        //save states
        outState.putString("ClubSearchString", searchString);
    }

    /**
     * Yields null if the key is absent, and displayClubs treats null as "not searching".
     */
    private void restoreFromSavedInstance(Bundle savedInstanceState)
    {
        // retrieve states
        searchString = savedInstanceState.getString("ClubSearchString");
    }

    // handle the menu
    @Override
    public void onCreateOptionsMenu (Menu menu, MenuInflater inflater)
    {
        // clubs fragment menu
        inflater.inflate(R.menu.clubs_fragment_menu, menu);

        // add a club
        MenuItem addClubItem = menu.findItem(R.id.menuClubsAddClub);
        // Visibility is fixed when the menu is built, so calling setShowAddClub later does not
        // change a menu that already exists.
        addClubItem.setVisible(showAddClub);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Every other item falls through to the final return true, so all selections are reported
        // as consumed.
        if(id == R.id.menuClubsAddClub)
        {
            // if user isn't verified then they can't create the club
            if(User.isUserVerified())
            {
                // if a dialog is not active then display one
                if(!ClubAddDialog.clubAddDialogActive)
                {
                    // display the dialog
                    getActivity();
                    Context context = getContext();

                    if(context != null)
                    {
                        String dialogTitle = context.getResources().getString(R.string.AddClub);
                        String dialogMessage = getResources().getString(R.string.Alert_AddNewClubAreYouSure);
                        // Two-step flow: this alert asks for confirmation, and only its yes/ok
                        // callback opens the ClubAddDialog; a no does nothing.
                        CustomAlertDialogFragment dlg = CustomAlertDialogFragment.newInstance(dialogTitle, Html.fromHtml(dialogMessage), true, getActivity(), new DialogResultCallback()
                        {
                            @Override
                            public void clickedYesOrOk()
                            {
                                // show the club add dialog
                                FragmentManager fm = getParentFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();
                                ClubAddDialog dlg = ClubAddDialog.newInstance();
                                // Shown through the parent fragment manager with an empty tag, so
                                // it cannot be looked up by tag later.
                                dlg.show(ft, "");
                            }

                            @Override
                            public void clickedNo() {
                                // do nothing
                            }
                        });

                        dlg.show(getParentFragmentManager(), "ALERT");
                        // Forces the pending show transaction to run now, so the alert is attached
                        // before this method returns.
                        getParentFragmentManager().executePendingTransactions();
                    }
                }
            }
            else
            {

                // Unverified users get only an OK alert and never reach the add dialog.
                UserInterfaceUtils.displayAlertDialogOkayOnly(getString(R.string.VerificationRequired), getString(R.string.CannotAddClubWithoutCompleteProfile), requireActivity());
            }
        }

        return true;
    }

    /**
     * Picks what the list area shows. itemCount starts as the adapter count, which is the search
     * results already set by onQueryTextChange, and is replaced by the player's list size when not
     * searching. The verification check wins over any data; for verified users the branches are
     * tested in order, and the first match decides.
     */
    private void displayClubs(String searchString)
    {
        // show activity indicator
        mBaseRecyclerView.showActivityIndicator();

        int itemCount = mAdapter.getItemCount();
        boolean performingSearch = false;

        // look for clubs via search
        if((searchString != null) && !searchString.isEmpty())
        {
            performingSearch = true;
        }
        else
        {
            // Dereferences the player's list directly here, ahead of the null check further down.
            itemCount = mClubsAssociatedToPlayer.size();

            mAdapter.setClubs(mClubsAssociatedToPlayer);
            mAdapter.notifyDataSetChanged();
        }

        // if the user isn't verified then they can't add clubs so display a message to that effect
        if(!User.isUserVerified())
        {
            // they need to verify
            String verificationRequiredTitle = getResources().getString(R.string.VerificationRequired);
            String title = getResources().getString(R.string.FootFault);
            String country = User.getAppPlayer().getCountry();
            // The player's country is spliced between two string resources to form the body text.
            String message = getResources().getString(R.string.ClubVerificationRequired01) + country + getResources().getString(R.string.ClubVerificationRequired02);
            Drawable d = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clubs_line_green);

            mBaseRecyclerView.setInformationMessageColours(ContextCompat.getColor(requireContext(), R.color.str8Green));
            mBaseRecyclerView.showInformationMessage(title, verificationRequiredTitle, message, d);
        }
        else
        {
            // display the clubs
            if((mClubsAssociatedToPlayer != null) && mClubsAssociatedToPlayer.isEmpty() && !ClubManager.getInstance().doWeHaveClubsForCountry() && ClubManager.getInstance().finishedLoading)
            {
                String networkTextTitle = getResources().getString(R.string.NothingFound);
                String title = getResources().getString(R.string.FootFault);
                String country = User.getAppPlayer().getCountry();
                String messageNotVerified = getResources().getString(R.string.NoClubsFoundInCountryTextNotVerified);
                String message = User.isUserVerified() ? getResources().getString(R.string.NoClubsFoundInCountryText) : messageNotVerified;
                String messageWithTitle = getResources().getString(R.string.CountryCodeWithColon) + " " + country + "\n\n" + message;
                Drawable d = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clubs_line_green);

                mBaseRecyclerView.setInformationMessageColours(ContextCompat.getColor(requireContext(), R.color.str8Green));
                mBaseRecyclerView.showInformationMessage(title, networkTextTitle, messageWithTitle, d);
            }
            else if (itemCount > 0) {
                // we have data
                if(displayNetworkError(mClubsAssociatedToPlayer))
                {
                    mBaseRecyclerView.showNoNetworkMessage();
                }
                else
                {
                    mBaseRecyclerView.showRecyclerView();
                }
            }
            else if (itemCount == 0 && ClubManager.getInstance().finishedLoading && !performingSearch && showNoClubsMessageScreen)
            {
                // we are not performing a search
                String networkTextTitle = getResources().getString(R.string.SoLonely);
                String title = getResources().getString(R.string.WhyDontYouFollowAClub);
                String messageNotVerified = getResources().getString(R.string.NoClubsFollowedBodyTextNotVerified);
                String message = User.isUserVerified() ? getResources().getString(R.string.NoClubsFollowedBodyText) : messageNotVerified;
                Drawable d = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clubs_line_green);

                mBaseRecyclerView.setInformationMessageColours(ContextCompat.getColor(requireContext(), R.color.str8Green));
                mBaseRecyclerView.showInformationMessage(title, networkTextTitle, message, d);
            }
            else if (itemCount == 0 && ClubManager.getInstance().finishedLoading && performingSearch)
            {
                // we are performing a search
                String networkTextTitle = getResources().getString(R.string.NothingFound);
                String title = getResources().getString(R.string.FootFault);
                String country = User.getAppPlayer().getCountry();
                String messageNotVerified = getResources().getString(R.string.NoClubsFoundBySearchBodyTextNotVerified);
                String message = User.isUserVerified() ? getResources().getString(R.string.NoClubsFoundBySearchBodyText) : messageNotVerified;
                String messageWithTitle = getResources().getString(R.string.CountryCodeWithColon) + " " + country + "\n\n" + message;
                Drawable d = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clubs_line_green);

                mBaseRecyclerView.setInformationMessageColours(ContextCompat.getColor(requireContext(), R.color.str8Green));
                mBaseRecyclerView.showInformationMessage(title, networkTextTitle, messageWithTitle, d);
            }
            else
            {
                // Reached, for example, while ClubManager has not finished loading and nothing is
                // listed yet.
                mBaseRecyclerView.showRecyclerView();
            }
        }


        // setup refresh
        if(mSwipeRefresh.isRefreshing())
        {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh()
    {
        // Keeps the current search instead of resetting to the player's clubs.
        displayClubs(searchString);
    }

    /**
     * A list whose first club has no data is taken as a failed load; only that first element is
     * checked, and a null or empty list never counts as an error.
     */
    private boolean displayNetworkError(List<Club> m)
    {
        if((m != null) && !m.isEmpty() )
        {
            return !m.get(0).hasData();
        }

        return false;
    }

    /**
     * MAIN delivers on the UI thread so the views can be updated; losing the connection is
     * ignored, and reconnecting redisplays the player's clubs even if a search was active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusHasChangedEvent event)
    {
        // when the network state changes and the network state is connected, then redisplay the clubs
        if(event.isNetworkConnected())
        {
            displayClubs(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClubsLoadedFromServerEvent event)
    {
        // Guard so a null event causes no redisplay.
        if(event == null)
        {
            return;
        }

        // display the clubs
        displayClubs(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserHasBeenLoadedEvent event)
    {
        if(event == null)
        {
            return;
        }

        // The player's club list is fetched again and pushed into the adapter before redisplaying,
        // so the count and branches in displayClubs see the new list.
        mClubsAssociatedToPlayer = User.getAppPlayer().getClubsAssociatedToPlayer();

        mAdapter.setClubs(mClubsAssociatedToPlayer);
        mAdapter.notifyDataSetChanged();

        // display the clubs
        displayClubs(null);
    }

    /**
     * Can be called before or after the adapter exists: the stored value covers construction, and
     * the forward covers an adapter already built.
     */
    public void setClubClickedCallback(ClubClickedCallback callback)
    {
        mClubClickedCallback = callback;

        if(mAdapter != null)
        {
            mAdapter.setClubClickedCallback(callback);
        }
    }

    public void setShowNoClubsMessageScreen(boolean show)
    {
        showNoClubsMessageScreen = show;
    }

    public void setShowAddClub(boolean show)
    {
        showAddClub = show;
    }

    /**
     * Only stores the type; an adapter that already exists keeps the type it was built with.
     */
    public void setClubsAdapter(int adapterType)
    {
        mAdapterType = adapterType;
    }
}
