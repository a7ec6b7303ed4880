/*
 * Shows and edits the app user's own player profile: names, a password placeholder, gender, date
 * of birth, preferred surfaces and formats, coach flags, Matcha rankings, contact verification
 * icons, a card section and active recurring payments. onCreateView inflates the binding and wires
 * listeners, and setupForm fills the form from the User statics, either at once if the user is
 * already loaded or later when UserHasBeenLoadedEvent arrives over the EventBus. Form state lives
 * in the buttons' selected flags, the coach checkboxes and mCalendar with mYear/mMonth/mDay, which
 * setNewUserData reads back when Save is tapped. Saving may send a password update, then always
 * sends the player update, and after that a login with the new password that waits on the cached
 * password update.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MatchaLevelsInformationActivity;
import com.galberix.Str8SetsTennis.activities.PhoneEmailEditActivity;
import com.galberix.Str8SetsTennis.adapters.RecurringPaymentsListAdapter;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.controls.CreditCardController;
import com.galberix.Str8SetsTennis.controls.FABSpeedDialController;
import com.galberix.Str8SetsTennis.databinding.ProfileLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.dialogs.PlayerSearchDialog;
import com.galberix.Str8SetsTennis.events.OpenFragmentInBaseActivityEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentPlayerProfileEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentSetNavigationEvent;
import com.galberix.Str8SetsTennis.events.RefreshPlayerCircleEvent;
import com.galberix.Str8SetsTennis.events.RefreshProfileContactsEvent;
import com.galberix.Str8SetsTennis.events.RefreshUserDisplayEvent;
import com.galberix.Str8SetsTennis.events.UserHasBeenLoadedEvent;
import com.galberix.Str8SetsTennis.local.manage.MatchFormatManager;
import com.galberix.Str8SetsTennis.local.manage.MatchSurfaceManager;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.network.ApiNetworkMonitor;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.LoginApi;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.network.api.UserApi;
import com.galberix.Str8SetsTennis.network.request.LoginUser;
import com.galberix.Str8SetsTennis.network.response.LoginResponse;
import com.galberix.Str8SetsTennis.thirdparty.controls.wrapLinearLayoutManager.LinearLayoutManager;
import com.galberix.Str8SetsTennis.utilities.CoachUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.LocationUtils;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * Acts as its own click listener only for the mobile and email rows, dispatched by view id in
 * onClick; every other control gets a lambda in onCreateView.
 */
public class ProfileFragment extends Fragment implements View.OnClickListener {
    /**
     * Date of birth being edited. It is null until fillInPlayerData or showDatePickerDialog
     * creates it, and setNewUserData sends a null birth date while it stays null.
     */
    private Calendar mCalendar;
    /**
     * Built in onCreateView from the binding's FAB and configured for the profile section in
     * setupForm.
     */
    private FABSpeedDialController mFABController;
    /**
     * Coach search dialog, created on first need in onCheckedIHaveCoach and then reused; a
     * RefreshPlayerCircleEvent that asks for it dismisses it.
     */
    private PlayerSearchDialog mSearchDialog;

    /**
     * Reference formats taken from MatchFormatManager, replaced by the saved-state copy when the
     * fragment is recreated and written back out in onSaveInstanceState. setNewUserData reads the
     * manager directly, not this field.
     */
    private List<MatchFormat> mFormats;
    /**
     * Reference surfaces, handled the same way as mFormats: manager list first, saved-state copy
     * on recreation, saved again on onSaveInstanceState.
     */
    private List<MatchSurface> mSurfaces;
    /**
     * False while setupForm is filling the form, so the setChecked calls in fillInPlayerData do
     * not make the coach checkbox handlers open dialogs; set true once filling ends.
     */
    private boolean dataLoadedOntoView;

    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Year, zero-based month as in Calendar.MONTH, and day of the birth date; displayDate formats
     * them and the date picker opens on them.
     */
    private int mYear, mMonth, mDay;
    /**
     * Placeholder shown in the password field. On Save, a field that is empty or still equal to
     * this text means the password is left unchanged.
     */
    private final String myProfilePasswordTextFieldConstant = "[[*Pas WORd*] ]";
    /**
     * View binding; it exists from onCreateView until onDestroyView sets it to null.
     */
    private ProfileLayoutBinding binding;
    /**
     * Password update request, set only when Save finds a new password. Because it is built with
     * cache(), the later login flatMaps onto it and waits for the same result instead of sending
     * the update a second time.
     */
    private Single<User> mPasswordUpdate;

    //TODO J - Should turn this into a custom material control?
    private ImageButton[] genderButtons;

    /**
     * Turns on the options menu so the Save item appears, and joins the event bus once; EventBus
     * throws if the same subscriber registers twice, hence the isRegistered check.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Inflates the binding, builds the FAB controller, loads the reference lists, tints the five
     * section headings green (each heading background must be a GradientDrawable for the casts to
     * work), restores saved lists, fills the form if the user is loaded and wires every listener.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = ProfileLayoutBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // The controller wraps the FAB; setupForm configures it for the "PROFILE" section later.
        mFABController = new FABSpeedDialController(getContext(), binding.myProfileFAB);

        mFormats = MatchFormatManager.getInstance().getMatchFormats();
        mSurfaces = MatchSurfaceManager.getInstance().getMatchSurfaces();
        // setGenderButton(ImageButton) walks this array to clear both buttons before selecting
        // one, which keeps the gender choice exclusive.
        genderButtons = new ImageButton[] {
                binding.myProfileGenderMaleButton,
                binding.myProfileGenderFemaleButton
        };

        ((GradientDrawable)binding.myProfileDOBHeading.getBackground()).setColor(
                ContextCompat.getColor(Objects.requireNonNull(requireContext()), R.color.str8Green));
        ((GradientDrawable)binding.myProfileGenderHeading.getBackground()).setColor(
                ContextCompat.getColor(requireContext(), R.color.str8Green));
        ((GradientDrawable)binding.myProfileFormatHeading.getBackground()).setColor(
                ContextCompat.getColor(requireContext(), R.color.str8Green));
        ((GradientDrawable)binding.myProfileSurfaceHeading.getBackground()).setColor(
                ContextCompat.getColor(requireContext(), R.color.str8Green));
        ((GradientDrawable)binding.myProfileMyCreditCardHeading.getBackground()).setColor(
                ContextCompat.getColor(requireContext(), R.color.str8Green));

        // Saved JSON lists, when present and non-empty, replace the manager lists loaded just
        // above.
        if (savedInstanceState != null) {
            restoreFromSavedInstance(savedInstanceState);
        }

        // When no app user is loaded yet the form stays empty; the UserHasBeenLoadedEvent handler
        // calls setupForm once the user arrives.
        if (User.getAppUser() != null) {
            setupForm();
        }

        // Each surface button toggles its own selected flag, and the summary text is rebuilt from
        // all four flags.
        binding.myProfileSurfaceClayButton.setOnClickListener(v -> matchSurfaceButtonController(binding.myProfileSurfaceClayButton));
        binding.myProfileSurfaceCarpetButton.setOnClickListener(v -> matchSurfaceButtonController(binding.myProfileSurfaceCarpetButton));
        binding.myProfileSurfaceGrassButton.setOnClickListener(v -> matchSurfaceButtonController(binding.myProfileSurfaceGrassButton));
        binding.myProfileSurfaceHardcourtButton.setOnClickListener(v -> matchSurfaceButtonController(binding.myProfileSurfaceHardcourtButton));

        // Format buttons toggle the same way; their summary has no prompt when nothing is
        // selected.
        binding.myProfileFormatDoublesButton.setOnClickListener(v -> matchFormatButtonController(binding.myProfileFormatDoublesButton));
        binding.myProfileFormatSinglesButton.setOnClickListener(v -> matchFormatButtonController(binding.myProfileFormatSinglesButton));

        // Both the button and the date label open the same picker.
        binding.myProfileDOBButton.setOnClickListener(v -> showDatePickerDialog());
        binding.myProfileDOBLabel.setOnClickListener(v -> showDatePickerDialog());

        //Matcha
        binding.myProfileMatchaCalculateRankingButton.setOnClickListener(v -> {
            openMatchaRanking();
        });

        // The chips and headings all route to rankingChipClicked, which chooses singles or doubles
        // from the clicked view's id, so the root view ids must match the ids tested there.
        binding.myProfileMatchaSinglesRankingChip.getRoot().setOnClickListener(v -> {
            rankingChipClicked(binding.myProfileMatchaSinglesRankingChip.getRoot());
        });
        binding.myProfileMatchaDoublesRankingChip.getRoot().setOnClickListener(v -> {
            rankingChipClicked(binding.myProfileMatchaDoublesRankingChip.getRoot());
        });
        binding.myProfileMatchaSinglesRankingHeading.setOnClickListener(v -> {
            rankingChipClicked(binding.myProfileMatchaSinglesRankingHeading);
        });
        binding.myProfileMatchaDoublesRankingHeading.setOnClickListener(v -> {
            rankingChipClicked(binding.myProfileMatchaDoublesRankingHeading);
        });

        //Gender
        binding.myProfileGenderMaleButton.setOnClickListener(v -> {
            genderButtonClicked(binding.myProfileGenderMaleButton);
        });
        binding.myProfileGenderFemaleButton.setOnClickListener(v -> {
            genderButtonClicked(binding.myProfileGenderFemaleButton);
        });

        binding.myProfileViewPublicProfileButton.setOnClickListener(v -> viewPublicProfileClick());

        // These listeners also fire on programmatic setChecked calls, so both handlers return
        // early while dataLoadedOntoView is false.
        binding.myProfileImCoachCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedIamCoach(isChecked));
        binding.myProfileIHaveACoachCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedIHaveCoach(isChecked));

        return view;
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not held; the next onCreateView
     * inflates a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated.
        eventBus.unregister(this);
    }

    /**
     * Stores both reference lists as JSON, using the local-storage Gson, under "MatchSurfaces" and
     * "MatchFormats"; a null list is skipped, so its key is absent and restoreFromSavedInstance
     * keeps the manager list.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        Gson gson = ApplicationManager.getGsonForLocalStorage();

        if (mSurfaces != null) {
            outState.putString("MatchSurfaces", gson.toJson(mSurfaces));
        }

        if (mFormats != null) {
            outState.putString("MatchFormats", gson.toJson(mFormats));
        }
    }

    /**
     * The TypeToken keeps the generic element type, so Gson builds a List of MatchFormat or
     * MatchSurface objects rather than a list of plain maps.
     */
    private void restoreFromSavedInstance(Bundle savedInstanceState) {
        Gson gson = ApplicationManager.getGsonForLocalStorage();

        Type mFormatsType = new TypeToken<List<MatchFormat>>() {}.getType();
        String formatString = savedInstanceState.getString("MatchFormats");

        // A missing or empty string leaves the list loaded from the manager in onCreateView.
        if ((formatString != null) && (!formatString.isEmpty())) {
            mFormats = gson.fromJson(savedInstanceState.getString("MatchFormats"), mFormatsType);
        }

        Type matchSurfaceType = new TypeToken<List<MatchSurface>>() {}.getType();
        String surfaceString = savedInstanceState.getString("MatchSurfaces");

        if ((surfaceString != null) && (!surfaceString.isEmpty())) {
            mSurfaces = gson.fromJson(savedInstanceState.getString("MatchSurfaces"), matchSurfaceType);
        }
    }

    /**
     * Fills the form from the app user; it runs from onCreateView when the user is already loaded
     * and again on every UserHasBeenLoadedEvent.
     */
    private void setupForm() {
        // Blocks the coach checkbox handlers while fillInPlayerData calls setChecked below.
        dataLoadedOntoView = false;

        UserInterfaceUtils.setupFloatingActionButtonProfileView(getContext(), mFABController, "PROFILE");

        fillInPlayerData();

        // Buttons are selected before the texts are built; setMatchFormatButtons does not set its
        // text, and setMatchSurfaceButtons sets it only for a non-empty list, so the two text
        // calls below are what show the prompt or empty text for a player with no preferences.
        setMatchFormatButtons();
        setMatchSurfaceButtons();

        // Contact rows open PhoneEmailEditActivity through onClick.
        setupMailPhoneOnClickListeners();
        setMatchSurfaceText();
        setMatchFormatText();
        // The two icons show whether the user's emails and mobiles are missing, all verified or
        // not.
        populateContactEmail();
        populateContactMobile();

        //Setup out of app purchases
        setupOutOfAppPurchases();

        // Setup Subscriptions
        setupSubscriptionsActive();

        //Listen for keyboard closing on scrolling
        final Activity activity = getActivity();
        // Another scroll listener is added on each setupForm call; each one hides the keyboard
        // when the profile scrolls.
        binding.myProfileScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> UserInterfaceUtils.hideKeyboard(activity));
        // From here on, checkbox changes count as user actions and may open dialogs.
        dataLoadedOntoView = true;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        // The save menu's first item is marked checked; onOptionsItemSelected handles it by its
        // id.
        inflater.inflate(R.menu.myprofile_save_menu, menu);

        MenuItem item = menu.getItem(0);
        item.setChecked(true);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Copies the app player's fields into the views; it reads User.getAppPlayer() directly, so it
     * is only called once a user is loaded.
     */
    private void fillInPlayerData() {
        //PlayerName
        binding.myProfileFirstNameTextField.setText(User.getAppPlayer().getFirstName());
        binding.myProfileLastNameTextField.setText(User.getAppPlayer().getLastName());

        //Login Details
        binding.myProfilePasswordTextField.setText(myProfilePasswordTextFieldConstant);

        //Gender
        if((User.getAppPlayer().getGender() != null) && (!User.getAppPlayer().getGender().isEmpty())) {
            // Only "M" or "F" select a button; other values leave both unselected.
            setGenderButton(User.getAppPlayer().getGender());
        }

        //DOB
        if((User.getAppPlayer().getDateOfBirth() != null) && (!User.getAppPlayer().getDateOfBirth().isEmpty())) {
            // The server date is parsed with the pattern "yyyy-MM-dd". For "1990-07-15" the fields
            // become mYear 1990, mMonth 6 (Calendar months start at zero) and mDay 15.
            Date dateFromServer = DateTimeUtils.getDateFromDateStamp(User.getAppPlayer().getDateOfBirth(), DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd"));

            mCalendar = Calendar.getInstance();
            mCalendar.setTime(dateFromServer);
            mYear = mCalendar.get(Calendar.YEAR);
            mMonth = mCalendar.get(Calendar.MONTH);
            mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

            displayDate();
            // A set date uses the primary text colour; the unset prompt below uses the link
            // colour.
            binding.myProfileDOBLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimary));
        } else {
            // With no birth date the calendar holds today, so the picker opens on today;
            // setNewUserData treats a date equal to today as unset and sends null.
            mCalendar = Calendar.getInstance();
            mYear = mCalendar.get(Calendar.YEAR);
            mMonth = mCalendar.get(Calendar.MONTH);
            mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

            // Underlined prompt telling the user to tap to choose a date.
            SpannableString underlinedMessage = FormattingUtils.getUnderlinedString(getString(R.string.TapToSelectDate));
            binding.myProfileDOBLabel.setText(underlinedMessage);
            binding.myProfileDOBLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.textLinkBlue));
        }

        //Coach
        binding.myProfileImCoachCheck.setChecked(User.getAppPlayer().isPlayerACoach());
        boolean playerHasAnyCoach = (User.getAppPlayer().isPlayerHasCoach() || User.getAppPlayer().doesPlayerHaveCoach());
        binding.myProfileIHaveACoachCheck.setChecked(playerHasAnyCoach);

        //Matcha
        if(User.getAppPlayer().hasMatchaRanking()) {
            //The ranking layout
            binding.myProfileMatchaRankingLayout.setVisibility(View.VISIBLE);
            // A ranked player sees the ranking block and not the calculate button; an unranked one
            // sees the reverse.
            binding.myProfileMatchaCalculateRankingButton.setVisibility(View.GONE);

            // Singles uses the current points and level, doubles the separate doubles points and
            // level.
            int sPoints = User.getAppPlayer().getMatchaCurrentPoints();
            MatchaLevel sLevel = User.getAppPlayer().getMatchaLevel();

            int dPoints = User.getAppPlayer().getMatchaDoublesPoints();
            MatchaLevel dLevel = User.getAppPlayer().getMatchaDoublesLevel();

            //This sets up both singles and doubles together
            MatchaUtils.setupMatchaRankingHeader(getContext(), binding.myProfileMatchaSinglesRankingHeading,
                    binding.myProfileMatchaSinglesRankingChip.getRoot(), null,
                    sLevel, binding.myProfileMatchaSinglesImage, sPoints,
                    binding.myProfileMatchaDoublesRankingHeading,
                    binding.myProfileMatchaDoublesRankingChip.getRoot(), null,
                    dLevel, binding.myProfileMatchaDoublesImage, dPoints,
                    true);

            // An empty string from the helper means there is no next-level goal to show, and the
            // goal line is hidden.
            String stpString = MatchaUtils.getMatchaPointsToNextLevelText(getContext(),
                    sLevel, sPoints);

            if(stpString.isEmpty()) {
                binding.myProfileMatchaRankingSinglesGoalText.setVisibility(View.GONE);
            } else {
                binding.myProfileMatchaRankingSinglesGoalText.setText(stpString);
            }

            // Same rule for the doubles goal line.
            String dtpString = MatchaUtils.getMatchaPointsToNextLevelText(getContext(),
                    dLevel, dPoints);

            if(dtpString.isEmpty()) {
                binding.myProfileMatchaRankingDoublesGoalText.setVisibility(View.GONE);
            } else {
                binding.myProfileMatchaRankingDoublesGoalText.setText(dtpString);
            }
        } else {
            // No ranking: hide the ranking block and offer the calculate button.
            binding.myProfileMatchaRankingLayout.setVisibility(View.GONE);
            binding.myProfileMatchaCalculateRankingButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks one of three email icons: a red plus when the user has no email, a tick when all are
     * verified, and an exclamation otherwise. It returns without changes when the fragment has no
     * context, for example once detached.
     */
    private void populateContactEmail() {
        boolean primaryIsVerified = User.isUserEmailAllVerified();
        int numberOfEmails = User.getUserEmailCount();
        Context context = getContext();

        if(context == null) {
            return;
        } else if(numberOfEmails == 0) {
            binding.myProfileEmailVerifiedImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.pic_plus_redcircle_20x20));
            return;
        }

        if(primaryIsVerified) {
            //We have verified email addresses
            //TODO J colour
            binding.myProfileEmailVerifiedImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.pic_tick_20x20));
        } else {
            //Not all addresses verified or one needs editing/verifying
            binding.myProfileEmailVerifiedImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.pic_exclamation_20x20));
        }
    }

    /**
     * Same three-state icon as populateContactEmail, driven by the mobile count and the
     * all-verified flag for mobiles.
     */
    private void populateContactMobile() {
        boolean primaryIsVerified = User.isUserMobileAllVerified();
        int numberOfMobiles = User.getUserMobileCount();
        Context context = getContext();

        if(context == null) {
            return;
        } else if(numberOfMobiles == 0) {
            binding.myProfilePhoneVerifiedImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.pic_plus_redcircle_20x20));
            return;
        }

        if(primaryIsVerified) {
            //We have verified mobile numbers
            //TODO J colour
            binding.myProfilePhoneVerifiedImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.pic_tick_20x20));
        } else {
            //Not all numbers verified or one needs editing/verifying
            binding.myProfilePhoneVerifiedImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.pic_exclamation_20x20));
        }
    }

    //Match Surface
    public void matchSurfaceButtonController(ImageButton button) {
        // Toggles this surface and rebuilds the summary from all four buttons.
        button.setSelected(!button.isSelected());
        setMatchSurfaceText();
    }

    /**
     * Builds the surface summary in a fixed order, Clay, Hardcourt, Grass, Carpet, whatever the
     * click order: with Grass and Clay selected it reads "Clay, Grass" in the localized strings;
     * with none selected it shows the select-surfaces prompt.
     */
    private void setMatchSurfaceText() {
        binding.myProfileMatchSurfaceText.setText("");
        List<String> selected = new ArrayList<>();

        if(binding.myProfileSurfaceClayButton.isSelected()) {
            selected.add(getString(R.string.Clay));
        }

        if(binding.myProfileSurfaceHardcourtButton.isSelected()) {
            selected.add(getString(R.string.Hardcourt));
        }

        if(binding.myProfileSurfaceGrassButton.isSelected()) {
            selected.add(getString(R.string.Grass));
        }

        if(binding.myProfileSurfaceCarpetButton.isSelected()) {
            selected.add(getString(R.string.Carpet));
        }

        // Joining an empty list gives an empty string, which the check below replaces with the
        // prompt.
        String stringSelection = TextUtils.join(", ", selected.toArray());

        if(selected.isEmpty()) {
            stringSelection = getString(R.string.PleaseSelectSurfacesBelow);
        }

        binding.myProfileMatchSurfaceText.setText(stringSelection);
    }

    /**
     * Selects buttons for the player's saved surfaces by case-insensitive name: "clay", "hard",
     * "carpet" and "grass". Unknown names and null names are skipped, and buttons are only ever
     * set, never cleared.
     */
    private void setMatchSurfaceButtons() {
        List<MatchSurface> surfacesToSelect = User.getAppPlayer().getPreferredSurfaceSet();

        if ( (surfacesToSelect == null) || (surfacesToSelect.isEmpty()) ) {
            return;
        }

        for (MatchSurface surface: surfacesToSelect) {
            if (surface.getName() == null) {
                continue;
            }

            if (surface.getName().equalsIgnoreCase("clay")) {
                binding.myProfileSurfaceClayButton.setSelected(true);
            }
            if (surface.getName().equalsIgnoreCase("hard")) {
                binding.myProfileSurfaceHardcourtButton.setSelected(true);
            }
            if (surface.getName().equalsIgnoreCase("carpet")) {
                binding.myProfileSurfaceCarpetButton.setSelected(true);
            }
            if (surface.getName().equalsIgnoreCase("grass")) {
                binding.myProfileSurfaceGrassButton.setSelected(true);
            }
        }



        // Reached only for a non-empty list; setupForm rebuilds the text again either way.
        setMatchSurfaceText();
    }

    //Match Format
    public void matchFormatButtonController(ImageButton button) {
        // Toggles this format and rebuilds the format summary.
        button.setSelected(!button.isSelected());
        setMatchFormatText();
    }

    /**
     * Format summary in the order Singles, Doubles, for example "Singles, Doubles" with both
     * selected; unlike surfaces, nothing selected leaves the text empty.
     */
    private void setMatchFormatText() {
        binding.myProfileFormatText.setText("");
        List<String> selected = new ArrayList<>();

        if(binding.myProfileFormatSinglesButton.isSelected()) {
            selected.add(getString(R.string.Singles));
        }

        if(binding.myProfileFormatDoublesButton.isSelected()) {
            selected.add(getString(R.string.Doubles));
        }

        String stringSelection = TextUtils.join(", ", selected.toArray());
        binding.myProfileFormatText.setText(stringSelection);
    }

    /**
     * Selects the format buttons whose saved names match "singles" or "doubles" ignoring case;
     * null names are skipped, and buttons are only set, never cleared.
     */
    private void setMatchFormatButtons() {
        List<MatchFormat> formatsToSelect = User.getAppPlayer().getPreferredFormatSet();

        if ( (formatsToSelect == null) || (formatsToSelect.isEmpty()) ) {
            return;
        }

        for(MatchFormat format: formatsToSelect) {
            if(format.getName() == null) {
                continue;
            }

            if(format.getName().equalsIgnoreCase("singles")) {
                binding.myProfileFormatSinglesButton.setSelected(true);
            }

            if(format.getName().equalsIgnoreCase("doubles")) {
                binding.myProfileFormatDoublesButton.setSelected(true);
            }
        }
    }

    private void setupMailPhoneOnClickListeners() {
        // Both rows share this fragment's onClick, which tells them apart by view id.
        binding.myProfileMobileLayout.setOnClickListener(this);
        binding.myProfileEmailLayout.setOnClickListener(this);
    }

    /**
     * Save: checks the network and the name fields, shows a progress dialog, optionally sends a
     * password update, then sends the player update; the login and UI refresh follow in the
     * callbacks. Other items go to super.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menuSaveMyProfile) {
            //Check Network Connection is up to update
            if (!ApiNetworkMonitor.isNetworkConnected(requireActivity())) {
                // Offline: a toast and no request; false leaves the item unconsumed.
                UserInterfaceUtils.showToast(getResources().getString(R.string.ProfileNotUpdatedNetworkConnection));
                return false;
            }

            // Missing names show their own toast inside the check.
            if(!areMandatoryFieldsFilledIn()) {
                return false;
            }

            // The dialog stays up until the no-contact return below or one of the callbacks
            // dismisses it.
            ProgressDialog pg = CustomActivityIndicatorDialog.getCustomActivityIndicator(getActivity());
            pg.show();
            // Its screen: if that is destroyed before the answers, the dialog's window is gone with it
            Activity activity = requireActivity();

            //Password
            UserApi userApi = UserApi.getAPI();
            // Compared with the placeholder below to tell a new password from an untouched field.
            String userPass = binding.myProfilePasswordTextField.getText().toString();

            if(!userPass.isEmpty()) {
                // Only a non-empty value that differs from the placeholder counts as a new
                // password.
                if(!userPass.equals(myProfilePasswordTextFieldConstant)) {
                    // Update user
                    User oldUser = User.getAppUser();
                    // The password is set on the shared app user object itself, not on a copy made
                    // here.
                    oldUser.setPassword(userPass);

                    // Kept, so that the login with the new password waits for its update
                    mPasswordUpdate = userApi.updateUser(oldUser)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .cache();
                    // Subscribing sends the update now; the empty observer ignores the outcome
                    // because the login chain later reads the cached success or error from
                    // mPasswordUpdate.
                    mPasswordUpdate.subscribe(new SingleObserver <User>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) { }

                                @Override
                                public void onSuccess(@NonNull User user) { }

                                @Override
                                public void onError(@NonNull Throwable e) { }
                            });
                }
            }

            //Player
            User newUser = setNewUserData();

            // A player with no contacts is not saved; a password update, if any, has already been
            // sent by this point.
            if((newUser.getPlayer().getContactSet() == null) || (newUser.getPlayer().getContactSet().isEmpty())) {
                pg.dismiss();
                UserInterfaceUtils.showToast(getResources().getString(R.string.ProfileNoContact));
                return false;
            }

            //Set the country if not already set
            if( (newUser.getPlayer().getCountry() == null) || (newUser.getPlayer().getCountry().isEmpty()) ) {
                // A missing country is filled from LocationUtils before sending.
                newUser.getPlayer().setCountry(LocationUtils.getCountryCode());
            }

            //Player is coach has changed
            boolean playerIsCoachChanged = newUser.getPlayer().isPlayerIsCoach() != User.getAppPlayer().isPlayerACoach();

            PlayerApi playerApi = PlayerApi.getAPI();
            // The request runs on an io thread and its callbacks run on the main thread.
            playerApi.updatePlayer(newUser.getPlayer())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver <Player>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) { }

                        @Override
                        public void onSuccess(@NonNull final Player player) {
                            // The server's returned player replaces the app player, so later reads
                            // see the saved values.
                            User.setAppPlayer(player);

                            //Refresh token
                            //If Password
                            if( (!userPass.isEmpty()) && (!userPass.equals(myProfilePasswordTextFieldConstant)) ) {
                                // Logs in again with the new password and the username to get a
                                // fresh token.
                                LoginUser loginRequest = new LoginUser();
                                loginRequest.setPassword(userPass);
                                loginRequest.setUsername(User.getAppUser().getUsername());

                                LoginApi loginApi = LoginApi.getAPI();
                                // flatMap waits for the cached password update; if that update
                                // failed, the error skips the login and reaches onError below.
                                mPasswordUpdate.flatMap(updatedUser -> loginApi.loginUser(loginRequest))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SingleObserver <Response <LoginResponse>>() {
                                            @Override
                                            public void onSubscribe(@NonNull Disposable d) { }

                                            @Override
                                            public void onSuccess(@NonNull Response <LoginResponse> loginResponse ) {
                                                // A changed coach flag goes through CoachUtils;
                                                // otherwise a display refresh event is posted.
                                                if(playerIsCoachChanged) {
                                                    CoachUtils.updatePlayerCoachStatus(User.getAppPlayer());
                                                }
                                                else {
                                                    EventBus.getDefault().post(new RefreshUserDisplayEvent());
                                                }

                                                // The progress dialog belongs to the screen's
                                                // window, so it is dismissed only while that screen
                                                // still exists.
                                                if(!activity.isDestroyed()) {
                                                    pg.dismiss();
                                                }
                                                // The message comes from ApplicationManager's
                                                // context rather than the fragment's resources.
                                                UserInterfaceUtils.showToast(ApplicationManager.getContext().getString(R.string.ProfileUpdatedWithPassword));
                                            }

                                            @Override
                                            public void onError(@NonNull Throwable e) {
                                                // The player is saved, but the password update (or the login with it) failed
                                                if(playerIsCoachChanged) {
                                                    CoachUtils.updatePlayerCoachStatus(User.getAppPlayer());
                                                }
                                                else {
                                                    EventBus.getDefault().post(new RefreshUserDisplayEvent());
                                                }

                                                if(!activity.isDestroyed()) {
                                                    pg.dismiss();
                                                }
                                                // The profile is saved even here, so the message
                                                // says the password was not confirmed instead of
                                                // reporting a failure.
                                                UserInterfaceUtils.showToast(ApplicationManager.getContext().getString(R.string.ProfileUpdatedPasswordNotConfirmed));
                                            }
                                        });
                            } else {
                                // No new password: the same coach or display refresh happens
                                // without a login.
                                if(playerIsCoachChanged) {
                                    CoachUtils.updatePlayerCoachStatus(User.getAppPlayer());
                                }
                                else {
                                    EventBus.getDefault().post(new RefreshUserDisplayEvent());
                                }

                                if(!activity.isDestroyed()) {
                                    pg.dismiss();
                                }
                                // Fragment.getResources throws IllegalStateException when the
                                // fragment is no longer attached; the catch only drops the toast.
                                try {
                                    UserInterfaceUtils.showToast(getResources().getString(R.string.ProfileUpdated));
                                } catch (IllegalStateException e) {
                                    /* The fragment may no longer be attached */
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Player update failed: the dialog is dismissed and a failure toast
                            // shown; nothing is refreshed.
                            if(!activity.isDestroyed()) {
                                pg.dismiss();
                            }
                            UserInterfaceUtils.showToast(ApplicationManager.getContext().getString(R.string.ProfileUpdateFailed));
                        }
                    });
            // The item is consumed as soon as the requests start; their results arrive later.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only checks that first and last names are not empty; a name made only of spaces passes. The
     * first missing name produces a toast and false.
     */
    private boolean areMandatoryFieldsFilledIn() {
        String firstName = binding.myProfileFirstNameTextField.getText().toString();
        String lastName = binding.myProfileLastNameTextField.getText().toString();

        if(firstName.isEmpty()) {
            UserInterfaceUtils.showToast(requireActivity().getResources().getString(R.string.PleaseFillInFirstName));
            return false;
        }

        if(lastName.isEmpty()) {
            UserInterfaceUtils.showToast(requireActivity().getResources().getString(R.string.PleaseFillInLastName));
            return false;
        }

        return true;
    }

    /**
     * Writes the form into the app player object in place and returns the app user holding it;
     * surfaces and formats are mapped to the manager's reference objects by name.
     */
    private User setNewUserData() {
        User user = User.getAppUser();
        Player tempPlayer = User.getAppPlayer();

        tempPlayer.setFirstName(binding.myProfileFirstNameTextField.getText().toString());
        tempPlayer.setLastName(binding.myProfileLastNameTextField.getText().toString());

        String tempDOBDate = "";

        if(mCalendar != null) {
            // The chosen birth date is formatted the same way as today's date below, so the two
            // strings can be compared.
            tempDOBDate = DateTimeUtils.getDateForServer(mCalendar);

            //If still default then nulled
            Calendar currentCalendar = Calendar.getInstance();
            String currentDateForServer = DateTimeUtils.getDateForServer(currentCalendar);

            // A date equal to today's is taken as never picked and sent as null, so today itself
            // cannot be saved as a birth date.
            if(tempDOBDate.equalsIgnoreCase(currentDateForServer)) {
                tempPlayer.setDateOfBirth(null);
            } else {
                tempPlayer.setDateOfBirth(tempDOBDate);
            }
        } else {
            tempPlayer.setDateOfBirth(null);
        }

        // With neither button selected the player's previous gender is kept rather than cleared.
        if ((binding.myProfileGenderMaleButton.isSelected()) || (binding.myProfileGenderFemaleButton.isSelected())) {
            // setGenderButton keeps at most one button selected, so this yields "M" or "F".
            String tempGender = binding.myProfileGenderMaleButton.isSelected() ? "M" : "F";
            tempPlayer.setGender(tempGender);
        }

        tempPlayer.setPlayerIsCoach(binding.myProfileImCoachCheck.isChecked());
        tempPlayer.setPlayerHasCoach(binding.myProfileIHaveACoachCheck.isChecked());

        if(!tempPlayer.isPlayerHasCoach()) {
            tempPlayer.setCoachSet(new ArrayList<>());
        }

        tempPlayer.setCoachSet(User.getAppPlayer().getCoachSet());

        // Lowercase server names for the selected surfaces, in the order clay, grass, carpet,
        // hard.
        List<String> selected = new ArrayList<>();

        if (binding.myProfileSurfaceClayButton.isSelected())
            selected.add("clay");
        if (binding.myProfileSurfaceGrassButton.isSelected())
            selected.add("grass");
        if (binding.myProfileSurfaceCarpetButton.isSelected())
            selected.add("carpet");
        if (binding.myProfileSurfaceHardcourtButton.isSelected())
            selected.add("hard");

        List<MatchSurface> serverSurfaces = MatchSurfaceManager.getInstance().getMatchSurfaces();
        List<MatchSurface> chosenSurfaces = new ArrayList<>();

        // Each selected name takes the first manager surface whose name matches ignoring case; a
        // name with no match is dropped. With clay and hard selected and both in the manager list,
        // two surfaces are sent.
        for(int i = 0; i < selected.size(); i++) {
            for(int x = 0; x < serverSurfaces.size(); x++) {
                if(selected.get(i).equalsIgnoreCase(serverSurfaces.get(x).getName())) {
                    chosenSurfaces.add(serverSurfaces.get(x));
                    break;
                }
            }
        }

        tempPlayer.setPreferredSurfaceSet(chosenSurfaces);

        // Formats are collected in the order doubles then singles and matched against the manager
        // list the same way.
        List<String> selectedFormats = new ArrayList<>();

        if(binding.myProfileFormatDoublesButton.isSelected())
            selectedFormats.add("doubles");
        if(binding.myProfileFormatSinglesButton.isSelected())
            selectedFormats.add("singles");

        List<MatchFormat> serverFormats = MatchFormatManager.getInstance().getMatchFormats();
        List<MatchFormat> chosenFormats = new ArrayList<>();

        // The break keeps only the first matching format for each selected name.
        for (int A = 0; A < selectedFormats.size(); A++) {
            for (int B = 0; B < serverFormats.size(); B++) {
                if (selectedFormats.get(A).equalsIgnoreCase(serverFormats.get(B).getName())) {
                    chosenFormats.add(serverFormats.get(B));
                    break;
                }
            }
        }

        tempPlayer.setPreferredFormatSet(chosenFormats);

        // The skill set is replaced with an empty list on every save.
        tempPlayer.setPlayerSkillSet(new ArrayList<>());
        user.setPlayer(tempPlayer);

        return user;
    }

    //DOB
    public void showDatePickerDialog()
    {
        // Creates the calendar when fillInPlayerData has not set it yet.
        if(mCalendar == null){
            mCalendar = Calendar.getInstance();
        }

        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // The picker opens on mYear, mMonth, mDay; its callback writes the pick to both mCalendar
        // and those fields, with a zero-based month, and redraws the label.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    mCalendar.set(Calendar.MONTH, monthOfYear);
                    mCalendar.set(Calendar.YEAR, year);

                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    displayDate();
                },
                mYear,
                mMonth,
                mDay);

        Calendar now = Calendar.getInstance();
        // Capping the picker at today rules out future birth dates.
        datePickerDialog.setMaxDate(now);
        datePickerDialog.show(fragmentManager, "fragment_date_picker_name");
    }

    /**
     * Builds a two-line label: the weekday from DateTimeUtils, a line break, then the month name,
     * day and year as "Month d, yyyy".
     */
    private void displayDate()
    {
        String monthOfYear = DateTimeUtils.getMonth(mMonth);
        String dateLabel = DateTimeUtils.getDayOfWeek(mDay, mMonth, mYear) + "\n" + monthOfYear + " " + mDay + ", " + mYear;

        binding.myProfileDOBLabel.setText(dateLabel);
    }

    @Override
    public void onClick(View v) {
        // Both rows start PhoneEmailEditActivity; the "contact_type" extra is "M" for mobiles and
        // "E" for emails.
        if (v.getId() == R.id.myProfileMobileLayout) {
            Intent editMobileIntent = new Intent(getActivity(), PhoneEmailEditActivity.class);
            editMobileIntent.putExtra("contact_type", "M");
            requireActivity().startActivity(editMobileIntent);
        }
        else if (v.getId() == R.id.myProfileEmailLayout) {
            Intent editEmailIntent = new Intent(getActivity(), PhoneEmailEditActivity.class);
            editEmailIntent.putExtra("contact_type", "E");
            requireActivity().startActivity(editEmailIntent);
        }
    }

    /**
     * Posts a navigation event naming the "MATCHA" section instead of opening a screen from here.
     */
    public void openMatchaRanking() {
        EventBus.getDefault().post(new OpenFragmentSetNavigationEvent("MATCHA"));
    }

    /**
     * The "MatchaLevelType" extra is "singles" or "doubles" according to the clicked view's id;
     * any other id starts the activity without it.
     */
    public void rankingChipClicked(View view) {
         Intent intent = new Intent(getActivity(), MatchaLevelsInformationActivity.class);
         int id = view.getId();

         if(id == R.id.myProfileMatchaSinglesRankingChip ||
                 id == R.id.myProfileMatchaSinglesRankingHeading) {
             intent.putExtra("MatchaLevelType", "singles");
         } else if(id == R.id.myProfileMatchaDoublesRankingChip ||
                 id == R.id.myProfileMatchaDoublesRankingHeading) {
             intent.putExtra("MatchaLevelType", "doubles");
         }

         startActivity(intent);
    }

    /**
     * Refreshes only the icon for each contact type the event names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshProfileContactsEvent event) {
        if(event.isRefreshEmailContacts()) {
            populateContactEmail();
        }

        if(event.isRefreshMobileContacts()) {
            populateContactMobile();
        }
    }

    /**
     * A newly loaded user refills the whole form through setupForm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UserHasBeenLoadedEvent event) {
        if (event == null) {
            return;
        }

        setupForm();
    }

    /**
     * Closes the coach search dialog only when the event asks for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RefreshPlayerCircleEvent event) {
        if ( (event == null) || (!event.dismissTheDialog()) ) {
            return;
        }

        if (mSearchDialog != null) {
            mSearchDialog.dismiss();
        }
    }

    public void genderButtonClicked(ImageButton button) {
        setGenderButton(button);
    }

    /**
     * Makes the gender choice exclusive: every button is cleared, the given one selected, and the
     * label set from whichever button is now selected.
     */
    private void setGenderButton(ImageButton button) {
        //Reset all
        for(ImageButton g: genderButtons) { g.setSelected(false); }

        //Set selected just clicked
        button.setSelected(true);

        if ( binding.myProfileGenderMaleButton.isSelected() ) {
            binding.myProfileGenderText.setText(getString(R.string.Male));
        } else if (binding.myProfileGenderFemaleButton.isSelected() ) {
            binding.myProfileGenderText.setText(getString(R.string.Female));
        } else {
            binding.myProfileGenderText.setText(getString(R.string.EmptyString));
        }
    }

    /**
     * Matches "M" or "F" ignoring case; any other value leaves the buttons as they are.
     */
    private void setGenderButton(String gender) {
        if(!gender.isEmpty()) {
            if(gender.equalsIgnoreCase("M")) {
                setGenderButton(binding.myProfileGenderMaleButton);
            } else if (gender.equalsIgnoreCase("F")) {
                setGenderButton(binding.myProfileGenderFemaleButton);
            }
        }
    }

    public void onCheckedIamCoach(boolean isChecked) {
        if(!dataLoadedOntoView) {
            return;
        }

        if(!isChecked) {
            // TODO - Determine if Coach status can be removed.
            if(( User.getAppPlayer().getCoach() == null ) || (CustomAlertDialogFragment.customAlertDialogActive)) {
                return;
            }

            DialogResultCallback callback = new DialogResultCallback() {
                @Override
                public void clickedYesOrOk() {
                    //Do nothing
                }

                @Override
                public void clickedNo() {
                    binding.myProfileImCoachCheck.setChecked(true);
                }

            };

            CustomAlertDialogFragment
                    .newInstance(getString(R.string.CoachingStatusRemoved), Html.fromHtml(getResources().getString(R.string.Alert_CoachingStatusRemoved)), true, getActivity(), callback)
                    .show(getParentFragmentManager(), "ALERT");
            // Runs the pending fragment transaction now, so the alert is added at once rather than
            // on a later frame.
            getParentFragmentManager().executePendingTransactions();
            return;
        }
    }

    /**
     * Ticking with neither coach flag set opens the coach search dialog, unless one is already
     * open. Unticking while either flag is set asks for confirmation, and "No" re-ticks the box;
     * that re-entry has a coach, so the search branch is skipped, and isChecked is true, so no
     * second alert opens.
     */
    public void onCheckedIHaveCoach(boolean isChecked) {
        if (!dataLoadedOntoView) {
            return;
        }

        if (isChecked) {
            if (!User.getAppPlayer().isPlayerHasCoach() && !User.getAppPlayer().doesPlayerHaveCoach()) {
                if (PlayerSearchDialog.playerSearchDialogActive) {
                    return;
                }

                // DialogFragment.show with a transaction commits that transaction itself.
                FragmentTransaction ft1 = requireFragmentManager().beginTransaction();
                // The same dialog instance is reused on later opens.
                if (mSearchDialog == null) {
                    mSearchDialog = PlayerSearchDialog.newInstance(true, getString(R.string.CoachesEmailAddress));
                }

                mSearchDialog.show(ft1, "KEY_PLAYER_SEARCH");
                return;
            }
        }

        // Only reached when ticking for a player who already has a coach, or when unticking.
        if ((User.getAppPlayer().isPlayerHasCoach()) || (User.getAppPlayer().doesPlayerHaveCoach())) {
            if ((!isChecked) && (!CustomAlertDialogFragment.customAlertDialogActive)) {
                DialogResultCallback callback = new DialogResultCallback() {
                    @Override
                    public void clickedNo() {
                        binding.myProfileIHaveACoachCheck.setChecked(true);
                    }

                    @Override
                    public void clickedYesOrOk() {
                        //Do nothing
                    }
                };

                CustomAlertDialogFragment
                        .newInstance(getString(R.string.HaveACoachRemoved), Html.fromHtml(getResources().getString(R.string.Alert_HaveCoachStatusRemoved)), true, getActivity(), callback)
                        .show(getParentFragmentManager(), "ALERT");
                // Adds the alert immediately, as in onCheckedIamCoach.
                getParentFragmentManager().executePendingTransactions();
            }
        }
    }

    public void viewPublicProfileClick() {
        //TODO J Do I send this many events?
        // Sticky event telling BaseActivity which fragment to open
        OpenFragmentInBaseActivityEvent ofiba = new OpenFragmentInBaseActivityEvent(new PlayerProfileFragment(), getString(R.string.PlayerProfile), User.getAppPlayer().getName(),
                R.color.toolbarPlayerProfile, R.color.toolbarPlayerProfileText, R.color.toolbarPlayerProfileSubText,
                0, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CIRCLE"), 0, true);
        // Sticky, so BaseActivity can read it after it starts and registers, even though it is
        // posted before startActivity.
        EventBus.getDefault().postSticky(ofiba);

        // Sticky event carrying the player details for the fragment
        OpenFragmentPlayerProfileEvent event = new OpenFragmentPlayerProfileEvent(User.getAppPlayer().getId(), User.getAppPlayer().getName(), User.getAppPlayer().getFirstName(), User.getAppPlayer().getLastName());
        // Also sticky; carries the player's id and names for the opened profile fragment.
        EventBus.getDefault().postSticky(event);

        Intent myProfileIntent = new Intent(getActivity(), BaseActivity.class);

        // Started only after both sticky events are posted, so they are waiting when the new
        // activity subscribes.
        ActivityCompat.startActivity(requireActivity(), myProfileIntent, null);
    }

    private void setupOutOfAppPurchases() {
        // The controller is not stored; it builds the card section into the given layout.
        new CreditCardController(binding.myProfileMyCreditCardLayout, getContext(), this, true);
    }

    /**
     * Sets the recurring-payments text and list. No subscriptions hides the list and shows the
     * none text; one shows the single text; three, for example, shows the first text, " 3 " and
     * the second text.
     */
    private void setupSubscriptionsActive() {
        List subscriptionList = User.getAppPlayer().getSubscriptionsActive();

        if ((subscriptionList == null) || (subscriptionList.isEmpty())) {
            binding.myProfileRecurringPaymentsText.setText(getString(R.string.RecurringPaymentsTextNone));
            binding.myProfileRecurringPaymentsRecycler.setVisibility(View.GONE);
            return;
        }

        String subscriptionString = getString(R.string.RecurringPaymentsTextOne);

        if(subscriptionList.size() > 1) {
            subscriptionString = getString(R.string.RecurringPaymentsText01)
                    + " " + subscriptionList.size() + " " + getString(R.string.RecurringPaymentsText02);
        }

        binding.myProfileRecurringPaymentsText.setText(subscriptionString);

        binding.myProfileRecurringPaymentsRecycler.setVisibility(View.VISIBLE);
        // A vertical list inside the scrolling profile.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.myProfileRecurringPaymentsRecycler.setLayoutManager(linearLayoutManager);
        binding.myProfileRecurringPaymentsRecycler.setItemAnimator(new DefaultItemAnimator());

        // The adapter gets the player's list of active subscriptions.
        RecurringPaymentsListAdapter adapter = new RecurringPaymentsListAdapter(getContext(), getActivity(), subscriptionList);
        binding.myProfileRecurringPaymentsRecycler.setAdapter(adapter);
    }
}
