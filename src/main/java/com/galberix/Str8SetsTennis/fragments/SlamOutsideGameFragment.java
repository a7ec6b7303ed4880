/*
 * Shows the upcoming Slam championship to a player outside a game and lets them register for, or
 * withdraw from, its next tournaments. Once the activity exists, setupForm reads the championship
 * and the player's tournament records from the app player. It then fills in the name, the
 * draw-to-end date range, the logo and a countdown to the draw publish date, and shows either the
 * remind or the withdraw button. Pressing either button sends one network request per tournament
 * through registerInterest. When every request has succeeded, the returned records replace the
 * stored list and setupForm runs again without reloading, so the buttons switch. The toolbar
 * overflow item opens a popup that leads to past winners or the rules.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.SlamPastWinnersActivity;
import com.galberix.Str8SetsTennis.activities.SlamRulesActivity;
import com.galberix.Str8SetsTennis.controls.SlamCountdownTimerController;
import com.galberix.Str8SetsTennis.databinding.SlamOutsideGameHomeLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.SlamRegistrationDoneDialogFragment;
import com.galberix.Str8SetsTennis.model.SlamChampionship;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.SlamApi;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.SlamUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment shown outside a Slam game: it displays the upcoming
 * championship and allows registration into the next Slam event
 */

public class SlamOutsideGameFragment extends Fragment {

    // the layout file for this fragment
    private SlamOutsideGameHomeLayoutBinding binding;
    /**
     * Root of the inflated binding; kept so showSlamRules and the error callback can reach a
     * Context through it.
     */
    private View mView;

    /**
     * Built afresh each time the form is set up with a championship; onDestroy cancels whichever
     * one is held last.
     */
    private SlamCountdownTimerController mSlamCountdownController;
    /**
     * Read from the app player only on the first setup; a null value selects the no-championship
     * layout.
     */
    private SlamChampionship mUpcomingChampionship;
    /**
     * The player's records for the championship's tournaments; an empty list means the player has
     * none yet, so registering posts new records instead of patching existing ones.
     */
    private List<SlamPlayerTournament> mSlamPlayerTournaments;

    // region FRAGMENT_LIFE_CYCLE

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        this.binding = SlamOutsideGameHomeLayoutBinding.inflate(inflater, container, false);
        this.mView = this.binding.getRoot();

        // set up the interactive objects on the screen
        this.binding.slamOutsideGameHowItWorksLink.setOnClickListener(view -> showSlamRules());
        // Remind registers (true) and withdraw unregisters (false), both through the same request
        // path.
        this.binding.slamOutsideGameRemindButton.setOnClickListener(view -> registerInterest(true));
        this.binding.slamOutsideGameWithdrawButton.setOnClickListener(view -> registerInterest(false));

        return this.mView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clearing the binding lets a late network callback see that the views are gone and skip
        // redrawing them.
        this.binding = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needed so onOptionsItemSelected receives taps on the toolbar items.
        setHasOptionsMenu(true);

        // Passing false makes setupForm load fresh data from the app player rather than reuse held
        // fields.
        setupForm( false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Still null when no championship was found, because only the championship branches build
        // a controller.
        if( this.mSlamCountdownController != null)
            this.mSlamCountdownController.cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // since only one button for Options
        if( item.getItemId() == R.id.menuSlamToolbarOverflow) {
            showPopupMenu();
        }

        // Every item is reported as handled, including ids other than the overflow button.
        return true;
    }

    // endregion

    // region POPULATE

    // show the Popup menu associated with the Slam Toolbar button, this is set by <menu layout="@menu/slam_toolbar_popup_menu"
    @SuppressLint("RestrictedApi")
    private void showPopupMenu() {
        // display the popup menu

        ActionMenuItemView view = requireActivity().findViewById(R.id.menuSlamToolbarOverflow);
        // The overflow view may be absent from the activity's current toolbar; then no popup
        // appears.
        if( view != null) {

            PopupMenu popup = new PopupMenu(getActivity(), view);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.slam_toolbar_popup_menu, popup.getMenu());

            // comments are not offered on this screen
            MenuItem menuItem = popup.getMenu().findItem(R.id.slamMenuComments);
            // The comments entry comes from the shared menu resource, so it is hidden here after
            // inflation.
            menuItem.setVisible(false);

            popup.setOnMenuItemClickListener(menuItem1 -> {
                int itemId = menuItem1.getItemId();
                if( itemId == R.id.slamMenuPastWinners){

                    openPastWinners();
                    return true;
                }
                if( itemId == R.id.slamMenuSlamFanRules){

                    showSlamRules();
                    return true;
                }

                // Unknown items are still reported as handled, so no other listener reacts to
                // them.
                return true;
            });

            popup.show();
        }
    }

    private void openPastWinners() {

        Intent pastWinnersIntent = new Intent(getContext(), SlamPastWinnersActivity.class);
        requireContext().startActivity(pastWinnersIntent);
    }

    private void setupForm( boolean formWasAlreadySetup) {

        // get the latest championship for upcoming championships
        if( formWasAlreadySetup == false) {
            // Only the first setup reads from the app player; the repeat setup after registration
            // keeps the championship already held.
            this.mUpcomingChampionship = User.getAppPlayer().getSlamUpcomingChampionship();
        }

        if( this.mUpcomingChampionship == null) {

            UserInterfaceUtils.showToast( requireActivity().getString(R.string.SlamNoUpcomingChampionship));
            setupFormNoChampionship();
        }
        else {
            if( formWasAlreadySetup == false) {
                // On a repeat setup this list already holds the records returned by the server, so
                // it is not reloaded.
                this.mSlamPlayerTournaments = User.getAppPlayer().getSlamPlayerTournamentsForChampionship(this.mUpcomingChampionship);
            }

            if( this.mSlamPlayerTournaments == null || this.mSlamPlayerTournaments.isEmpty()) {
                setupFormNoPlayer( this.mUpcomingChampionship);
            }
            else {
                // The first record alone decides which button shows; for example, with three
                // records where the first is registered, the withdraw button appears.
                setupFormHasPlayer(this.mSlamPlayerTournaments.get(0));
            }
        }
    }

    private void setupFormNoChampionship() {

        // INVISIBLE keeps the icon's space in the layout, while GONE removes both buttons, so no
        // registration can be started.
        this.binding.slamOutsideGameChampionshipIcon.setVisibility(View.INVISIBLE);
        this.binding.slamOutsideGameRemindButton.setVisibility(View.GONE);
        this.binding.slamOutsideGameWithdrawButton.setVisibility(View.GONE);
    }

    private void setupFormHasPlayer(SlamPlayerTournament slamPlayerTournament) {

        // set up display data
        this.binding.slamOutsideGameChampionshipName.setText(this.mUpcomingChampionship.getDescription());

        // Only the first of the next tournaments supplies the dates and the countdown; get(0)
        // needs that list to be non-empty.
        SlamTournament upcomingTournament = this.mUpcomingChampionship.getNextSlamTournaments().get(0);
        // The range runs from the draw publish date to the tournament end date.
        String drawDatesTextLBL = DateTimeUtils.getFormattedDateRangeWithYear( getContext(), upcomingTournament.getDrawPublishDate(), upcomingTournament.getEndDate());
        this.binding.slamOutsideGameChampionshipDates.setText(drawDatesTextLBL);

        // count down to the draw publish date
        Date futureDate = DateTimeUtils.getDateTimeLocalisedFromGMTStamp(upcomingTournament.getDrawPublishDate());
        // Each setup assigns a new controller to the field, replacing the reference to any earlier
        // one.
        this.mSlamCountdownController = new SlamCountdownTimerController( this.binding.slamCountdownTimerLayout, futureDate);

        int logoResourceID = SlamUtils.getLogoForChampionship(this.mUpcomingChampionship.getName(), false);
        this.binding.slamOutsideGameChampionshipIcon.setBackgroundResource(logoResourceID);

        // set up buttons
        if( !slamPlayerTournament.isRegistered()) {

            this.binding.slamOutsideGameWithdrawButton.setVisibility(View.GONE);
            this.binding.slamOutsideGameRemindButton.setVisibility(View.VISIBLE);
        }
        else {
            this.binding.slamOutsideGameWithdrawButton.setVisibility(View.VISIBLE);
            this.binding.slamOutsideGameRemindButton.setVisibility(View.GONE);
        }
    }

    /**
     * Same display as setupFormHasPlayer, but with no player record it always offers the remind
     * button.
     */
    private void setupFormNoPlayer(SlamChampionship slamChampionship) {

        // set up display data
        this.binding.slamOutsideGameChampionshipName.setText(slamChampionship.getDescription());

        SlamTournament upcomingTournament = slamChampionship.getNextSlamTournaments().get(0);
        String drawDatesTextLBL = DateTimeUtils.getFormattedDateRangeWithYear( getContext(), upcomingTournament.getDrawPublishDate(), upcomingTournament.getEndDate());
        this.binding.slamOutsideGameChampionshipDates.setText(drawDatesTextLBL);

        // count down to the draw publish date
        Date futureDate = DateTimeUtils.getDateTimeLocalisedFromGMTStamp(upcomingTournament.getDrawPublishDate());
        this.mSlamCountdownController = new SlamCountdownTimerController( this.binding.slamCountdownTimerLayout, futureDate);

        int logoResourceID = SlamUtils.getLogoForChampionship(slamChampionship.getName(), false);
        this.binding.slamOutsideGameChampionshipIcon.setBackgroundResource(logoResourceID);

        // set up buttons
        this.binding.slamOutsideGameWithdrawButton.setVisibility(View.GONE);
        this.binding.slamOutsideGameRemindButton.setVisibility(View.VISIBLE);
    }

    private void showSlamRules() {

        Intent rulesActivity = new Intent(this.mView.getContext(), SlamRulesActivity.class);
        this.mView.getContext().startActivity(rulesActivity);
    }

    // register or withdraw the player for the tournaments of the upcoming championship
    private void registerInterest(final boolean registered) {

        // The progress dialog is shown before any request and hidden on the final success or on an
        // error.
        final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(getContext());
        progressDialog.show();

        final SlamApi restClient = SlamApi.getAPI();
        final List<Single<SlamPlayerTournament>> addPlayerTournamentSingles = new ArrayList<>();

        // With no records, one new record per upcoming tournament is posted with the chosen state;
        // for example, two next tournaments give two POST requests.
        if( this.mSlamPlayerTournaments.isEmpty()) {

            for (SlamTournament slamTournament: this.mUpcomingChampionship.getNextSlamTournaments()) {

                // set up for update
                SlamPlayerTournament slamPlayerTournament = new SlamPlayerTournament();
                slamPlayerTournament.setRegistered(registered);
                slamPlayerTournament.setSlamTournament(slamTournament);
                slamPlayerTournament.setPlayer(User.getAppPlayer());

                addPlayerTournamentSingles.add( restClient.postSlamPlayerForTournament(slamPlayerTournament));
            }
        }
        else {
            // Each existing record gets a patch request carrying the chosen registration state.
            for (SlamPlayerTournament slamPlayerTournament : this.mSlamPlayerTournaments) {

                if (registered) {
                    addPlayerTournamentSingles.add(restClient.patchPlayerRegisterStatusForTournament(slamPlayerTournament, registered));
                } else {
                    addPlayerTournamentSingles.add(restClient.patchPlayerRegisterStatusForTournament(slamPlayerTournament, registered));
                }
            }
        }

        final int  countOfRequests = addPlayerTournamentSingles.size();
        // A one-element array lets the anonymous observer change the count, because captured
        // locals must be effectively final.
        final int[] countOfRequestsCompleted = {0};
        final List<SlamPlayerTournament> updatedPlayerTournaments = new ArrayList<>();

        for (Single<SlamPlayerTournament> addPlayer: addPlayerTournamentSingles) {
            // Subscription happens on RxJava's single-thread scheduler, and results are delivered
            // on the main thread, so the counter and the list are only changed there.
            addPlayer.subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<SlamPlayerTournament>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onSuccess(@NonNull SlamPlayerTournament slamPlayerTournament) {
                            updatedPlayerTournaments.add(slamPlayerTournament);
                            countOfRequestsCompleted[0]++;
                            // The form refreshes only when the last request succeeds; with three
                            // requests, the third success brings the count to 3, which equals 3.
                            // The list's order follows completion order.
                            if (countOfRequestsCompleted[0] == countOfRequests) {

                                // The returned records replace the list even if the view has
                                // already been destroyed.
                                mSlamPlayerTournaments = updatedPlayerTournaments;
                                progressDialog.hide();
                                // After onDestroyView the binding is null, so there are no views
                                // left to refresh.
                                if (binding == null) {
                                    return;
                                }
                                // Passing true keeps the championship and the new list instead of
                                // reloading them from the app player.
                                setupForm( true);

                                // Only a registration shows the confirmation dialog; a withdrawal
                                // just refreshes the buttons.
                                if( registered) {
                                    showDonePopup();
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A failed request hides the dialog and shows a toast; the stored list
                            // and the buttons keep their earlier state.
                            progressDialog.hide();
                            UserInterfaceUtils.showToast(mView.getContext().getString(R.string.SlamCannotRegisterError));
                        }
                    });
        }
    }

    private void showDonePopup() {

        // The confirmation dialog is committed through the parent fragment manager with an empty
        // tag.
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        SlamRegistrationDoneDialogFragment doneDialog = SlamRegistrationDoneDialogFragment.newInstance(this.mUpcomingChampionship);

        // show the dialog
        doneDialog.show(fragmentTransaction, "");
    }

    // endregion
}
