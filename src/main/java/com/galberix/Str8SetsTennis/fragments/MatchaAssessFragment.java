/*
 * Shows a welcome screen before the Matcha assessment that collects date of birth and gender only
 * when the app player lacks them, then starts the initial classification activity. onCreateView
 * inflates the binding, runs setupWelcomeScreen to decide which inputs appear, and wires clicks to
 * the gender buttons, date picker and setup button. setupButtonClick checks verification and
 * connectivity, then either sends the new data through PlayerApi.updatePlayer and launches on
 * success, or launches at once. The picked date lives in mCalendar and in mYear, mMonth and mDay,
 * which the picker listener, displayDate and the save step share.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MatchaAssessInitialClassificationActivity;
import com.galberix.Str8SetsTennis.databinding.MatchaAssessWelcomeLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.dialogs.HelpDialog;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApiNetworkMonitor;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

public class MatchaAssessFragment extends Fragment {

    /**
     * Created only in the else branch of setupWelcomeScreen, so it stays null when both date of
     * birth and gender are already known.
     */
    private ImageButton[] genderButtons;
    /**
     * Starts at 1 January 2000; the picker listener overwrites it, and savePlayerAdditionalData
     * converts it for the server.
     */
    private Calendar mCalendar;

    /**
     * These mirror mCalendar's fields, with the month zero-based as in Calendar (January is 0);
     * they seed the picker and feed displayDate.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Snapshot of the player's state taken once during setup.
     */
    private boolean hasDOB;
    private boolean hasGender;
    /**
     * Set only by the picker listener, and tells the save step to replace the stored date of
     * birth.
     */
    private boolean dateHasBeenSelected;
    /**
     * True when either value is missing, which makes the setup button save first and launch only
     * after the server accepts the update.
     */
    private boolean additionalDataNeeded = false;

    /**
     * Shown for the length of the update call and dismissed in both its success and error
     * callbacks.
     */
    private ProgressDialog progressDialog;

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private MatchaAssessWelcomeLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = MatchaAssessWelcomeLayoutBinding.inflate(inflater,container,false);

        View view = binding.getRoot();
        // Needed for onCreateOptionsMenu to add the help item.
        setHasOptionsMenu(true);
        // Must run after inflation, because it reads and hides views through the binding.
        setupWelcomeScreen();

        binding.matchaWelcomeScreenSetupButton.setOnClickListener((View oView) -> { setupButtonClick(); });
        binding.matchaWelcomeScreenGenderMaleButton.setOnClickListener((View oView) -> { genderButtonClicked(binding.matchaWelcomeScreenGenderMaleButton); });
        binding.matchaWelcomeScreenGenderFemaleButton.setOnClickListener((View oView) -> { genderButtonClicked(binding.matchaWelcomeScreenGenderFemaleButton); });
        // The button, the text and the label all open the same picker.
        binding.matchaWelcomeScreenDOBButton.setOnClickListener((View oView) -> { showDatePickerDialog(); });
        binding.matchaWelcomeScreenDOBText.setOnClickListener((View oView) -> { showDatePickerDialog(); });
        binding.matchaWelcomeScreenDOBLabel.setOnClickListener((View oView) -> { showDatePickerDialog(); });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void setupWelcomeScreen() {
        mCalendar = Calendar.getInstance();
        // Setting year, month and day keeps the current time of day, so this yields mYear 2000,
        // mMonth 0 and mDay 1.
        mCalendar.set(2000,Calendar.JANUARY,1);
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        hasDOB = User.getAppPlayer().hasDOB();
        hasGender = User.getAppPlayer().hasGender();

        // The layout must give both headings a GradientDrawable background, or this cast throws
        // ClassCastException.
        GradientDrawable drawable = (GradientDrawable) binding.matchaWelcomeScreenDOBHeading.getBackground();
        drawable.setColor(ContextCompat.getColor(requireContext(),R.color.str8Green));
        drawable = (GradientDrawable) binding.matchaWelcomeScreenGenderHeading.getBackground();
        drawable.setColor(ContextCompat.getColor(requireContext(),R.color.str8Green));

        // With both values known, the whole section is hidden and additionalDataNeeded stays
        // false.
        if (hasDOB && hasGender) {
            binding.matchaWelcomeSetupAdditionalInfoLayout.setVisibility(View.GONE);
        } else {
            if (!hasDOB) {
                additionalDataNeeded = true;
            }
            if (!hasGender) {
                additionalDataNeeded = true;
            }
            // Each input shows only for its missing value; a known date with no gender shows just
            // the gender buttons.
            binding.matchaWelcomeScreenDOBLayout.setVisibility((!hasDOB) ? View.VISIBLE : View.GONE);
            binding.matchaWelcomeScreenGenderLayout.setVisibility((!hasGender) ? View.VISIBLE : View.GONE);

            genderButtons = new ImageButton[]{
                    binding.matchaWelcomeScreenGenderMaleButton,
                    binding.matchaWelcomeScreenGenderFemaleButton
            };
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_basic_help, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menuHelp) {
            // The static flag keeps a second help dialog from stacking on one already open.
            if (!HelpDialog.helpDialogActive) {
                FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                HelpDialog.newInstance("MatchaSetup").show(fragmentTransaction,"Help");
            }
        }
        return true;
    }

    /**
     * Checks run in order (verification, then network, then the data path), and each failed check
     * shows a message and returns.
     */
    public void setupButtonClick(){
        if (!User.isUserVerified()) {
            UserInterfaceUtils.displayAlertDialogOkayOnly(getString(R.string.VerificationRequired),
                                                          getString(R.string.PleaseVerifyBeforeUsingMatcha),
                                                          requireActivity());
            return;
        }
        if (!ApiNetworkMonitor.isNetworkConnected(ApplicationManager.getContext())) {
            if (!CustomAlertDialogFragment.customAlertDialogActive) {
                Context context = ApplicationManager.getContext();
                CustomAlertDialogFragment finalDialog = CustomAlertDialogFragment.newInstance(context.getResources().getString(R.string.NoNetwork), context.getResources().getString(R.string.Alert_NoNetworkConnectivityCannotProceed), false, getActivity(), null);
                finalDialog.show(requireActivity().getSupportFragmentManager(), "ALERT");
                // Runs the show transaction now instead of on a later main-loop pass.
                requireActivity().getSupportFragmentManager().executePendingTransactions();
            }
            return;
        }
        if (additionalDataNeeded){
            savePlayerAdditionalData();
        } else {
            launchMatchaInitialClassification();
        }
    }

    public void genderButtonClicked(ImageButton selectedButton){
        setGenderButton(selectedButton);
    }

    /**
     * Acts like a radio group: every button is cleared before the chosen one is selected, and the
     * text then follows whichever is selected.
     */
    private void setGenderButton(ImageButton b){
        for (ImageButton button : genderButtons) {
            button.setSelected(false);
        }
        b.setSelected(true);
        if (binding.matchaWelcomeScreenGenderMaleButton.isSelected()) {
            binding.matchaWelcomeScreenGenderText.setText(getString(R.string.Male));
        } else if (binding.matchaWelcomeScreenGenderFemaleButton.isSelected()) {
            binding.matchaWelcomeScreenGenderText.setText(getString(R.string.Female));
        } else {
            binding.matchaWelcomeScreenGenderText.setText(getString(R.string.EmptyString));
        }

    }

    public void showDatePickerDialog(){
        Date existingDate = DateTimeUtils.getDateFromDateStamp(User.getAppPlayer().getDateOfBirth(), DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(existingDate);
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // The picker's month is zero-based like Calendar's, so it is stored unchanged before the
        // label is redrawn.
        DatePickerDialog.OnDateSetListener dateSetListener = (DatePickerDialog view, int year, int month, int day) -> {
            mCalendar.set(Calendar.DAY_OF_MONTH, day);
            mCalendar.set(Calendar.MONTH, month);
            mCalendar.set(Calendar.YEAR, year);
            mYear = year;
            mMonth = month;
            mDay = day;
            dateHasBeenSelected = true;
            displayDate();
        };
        // Opens at 1 January 2000 until a date is picked, and afterwards at the last pick.
        DatePickerDialog datePickerDialog =
                DatePickerDialog.newInstance(dateSetListener,mYear,mMonth,mDay);
        // Today is the latest choosable date, so no future birth date can be set.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(fm, "fragment_date_picker_name");
    }

    private void displayDate(){
        // The label has two lines: the weekday, then the month name, the day, a comma and the
        // year.
        String month = DateTimeUtils.getMonth(mMonth);
        String dow = DateTimeUtils.getDayOfWeek(mDay, mMonth, mYear);
        String dobString = dow + "\n" + month +" "+ mDay+", "+ mYear;
        binding.matchaWelcomeScreenDOBLabel.setText(dobString);
    }

    private void savePlayerAdditionalData(){
        // A date of birth must exist already or have been picked in the dialog.
        if (!dateHasBeenSelected && !hasDOB) {
            UserInterfaceUtils.showToast(requireActivity().getResources().getString(R.string.PleaseSelectDOB));
            return;
        }
        // Keep an existing date of birth unless the user picked a new one
        if (dateHasBeenSelected) {
            String serverDate = DateTimeUtils.getDateForServer(mCalendar);
            User.getAppPlayer().setDateOfBirth(serverDate);
        }

        // A selected button overrides any stored gender; with none selected, a stored gender is
        // kept, but if none is stored the method stops here after the date of birth has already
        // been set on the player.
        if (binding.matchaWelcomeScreenGenderMaleButton.isSelected()) {
            User.getAppPlayer().setGender("M");
        } else if (binding.matchaWelcomeScreenGenderFemaleButton.isSelected()) {
            User.getAppPlayer().setGender("F");
        } else if (!hasGender) {
            UserInterfaceUtils.showToast(requireActivity().getResources().getString(R.string.PleaseSelectGender));
            return;
        }
        // Shown before the asynchronous call so the user cannot act while the update is in flight.
        progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(getActivity());
        progressDialog.show();
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can touch the dialog and start activities.
        PlayerApi.getAPI()
                .updatePlayer(User.getAppPlayer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Player>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Player oPlayer) {
                        progressDialog.dismiss();
                        // isAdded guards against starting an activity from a fragment that
                        // detached while the request was running.
                        if (isAdded()) launchMatchaInitialClassification();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        progressDialog.dismiss();
                        // Uses the application context, so the message still resolves if the
                        // fragment has detached.
                        UserInterfaceUtils.showToast(ApplicationManager.getContext().getResources().getString(R.string.ErrorCompletingAction));
                    }
                });
    }

    private void launchMatchaInitialClassification(){
        // Starts the classification screen on top without finishing the current activity.
        Intent assessIntent = new Intent(getActivity(), MatchaAssessInitialClassificationActivity.class);
        startActivity(assessIntent);
    }
}
