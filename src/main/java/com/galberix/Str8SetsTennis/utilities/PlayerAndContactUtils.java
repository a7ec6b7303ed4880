/*
 * Backs one player-entry section of a form: it binds the section's views, fills a name
 * autocomplete with known players merged by player id, and records the choice as player, an
 * existing contact picked from the list, or matchToAddPlayer, the entry to add. Edits to name or
 * email clear both, and showHideEmailFields then shows either an existing-player heading or the
 * email and gender inputs. prepareMatchPlayerToAdd validates the section and leaves its result in
 * matchToAddPlayer. Call setTournament before setupPropertiesPlayers, because setup reads the
 * competition's gender setting. Static helpers patch the app player's country and find the app
 * player's side in a news item.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.thirdparty.controls.oVContacts.OVContactsActivity;
import com.galberix.Str8SetsTennis.interfaces.IPlayerContact;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.MatchToAddPlayer;
import com.galberix.Str8SetsTennis.model.News;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlayerAndContactUtils {
    private final Activity mActivity;

    public int id;
    public AutoCompleteTextView nameAutoComplete;
    /**
     * Holds "M" or "F" from the last gender button tapped and stays null until one is tapped;
     * prepareMatchPlayerToAdd reads the buttons' selected states instead of this field.
     */
    public String gender = null;

    /**
     * The text listeners reset both player and matchToAddPlayer to null whenever the name or email
     * text is about to change.
     */
    public IPlayerContact player;
    public MatchToAddPlayer matchToAddPlayer;

    public Competition mCompetition;

    /**
     * Set by showHideEmailFields, when a competition is present, to the competition's team member
     * for the chosen player, or to null when that player is not a member.
     */
    public TeamMember playerFromTournament;

    private TextView existingHeading;
    private ImageView searchButton;
    private TextView email;
    private ImageButton genderMaleBtn;
    private ImageButton genderFemaleBtn;

    private RelativeLayout emailLayout;
    private LinearLayout genderLayout;

    public LinearLayout existingLayout;

    /**
     * Views are bound later by setupPropertiesPlayers; the activity supplies strings, the adapter
     * context and the contacts launch.
     */
    public PlayerAndContactUtils(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * A null competition is ignored, so an earlier one is kept.
     */
    public void setTournament(Competition competition) {
        if (competition == null) {
            return;
        }

        mCompetition = competition;
    }

    public void setupPropertiesPlayers(ViewGroup v,
                                       int id,
                                       String heading,
                                       List<List<IPlayerContact>> playerSetArrayList) {
        // The autocomplete offers the contacts from all given lists, with duplicates by player id
        // removed when there is more than one list.
        List<IPlayerContact> combinedLists = combineMultipleListsWithNoDuplicates(playerSetArrayList);

        // Setup the auto-complete control
        ArrayAdapter<IPlayerContact> adapter = new ArrayAdapter<>(mActivity,
                android.R.layout.simple_dropdown_item_1line, combinedLists);

        nameAutoComplete = v.findViewById(R.id.addPlayerAndContactName);
        nameAutoComplete.setAdapter(adapter);

        existingHeading = v.findViewById(R.id.addPlayerAndContactExistingPlayerHeading);

        // Set up other properties
        setupProperties(v, id, heading);
    }

    private void setupProperties(ViewGroup v, int id, String heading) {
        this.id = id;

        ((TextView) v.findViewById(R.id.addPlayerAndContactHeading)).setText(heading);
        searchButton = v.findViewById(R.id.addPlayerAndContactFindPlayerButton);
        email = v.findViewById(R.id.addPlayerAndContactEmail);
        genderMaleBtn = v.findViewById(R.id.addPlayerAddGenderMaleButton);
        genderFemaleBtn = v.findViewById(R.id.addPlayerAddGenderFemaleButton);
        LinearLayout emailExistingLayout = v.findViewById(R.id.addPlayerAndContactExistingPlayerEmailLayout);
        existingLayout = v.findViewById(R.id.addPlayerAndContactExistingPlayerLayout);
        emailLayout = v.findViewById(R.id.addPlayerAndContactEmailLayout);
        genderLayout = v.findViewById(R.id.addPlayerAddGenderIconsLayout);

        // The existing-player email row is always hidden in this section.
        emailExistingLayout.setVisibility(View.GONE);

        // In a competition whose player gender is "mixed" in any case the gender buttons are
        // shown, and any other setting hides them; without a competition or gender setting the
        // layout is left as it is.
        if (mCompetition != null) {
            if ((mCompetition.getTournamentParameters() != null) && (mCompetition.getTournamentParameters().getPlayerGender() != null)) {
                showHideGenderSelection(
                    mCompetition.getTournamentParameters().getPlayerGender().equalsIgnoreCase("mixed")
                );
            }
        }

        // Register listeners
        registerListeners();
    }

    private void registerListeners() {
        if (nameAutoComplete != null) {
            // Picking a suggestion selects that existing player and drops any contact-derived
            // entry, then shows the existing-player view.
            nameAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
                player = (IPlayerContact) parent.getAdapter().getItem(position);
                matchToAddPlayer = null;
                showHideEmailFields();
                // Close the soft keyboard as we have selected a player
                UserInterfaceUtils.hideKeyboard(mActivity);
            });

            // beforeTextChanged clears the selection before each edit and afterTextChanged
            // refreshes the views, so typing after picking a player falls back to the new-player
            // inputs.
            nameAutoComplete.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    textChanged();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    showHideEmailFields();
                }
            });
        }

        if (email != null) {
            // Editing the email also clears both selections.
            email.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    textChanged();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        if (searchButton != null) {
            searchButton.setOnClickListener(v -> {

                player = null;
                // The section's id is the request code, so the activity result can be matched to
                // the section that opened the contacts screen.
                Intent contactsIntent = new Intent(mActivity.getBaseContext(), OVContactsActivity.class);
                mActivity.startActivityForResult(contactsIntent, id);
            });
        }

        // Each gender button selects itself and deselects the other, swapping both icons and
        // storing the code in gender.
        genderMaleBtn.setOnClickListener(view -> {
            genderMaleBtn.setImageResource(R.drawable.ic_btn_male_selected);
            genderFemaleBtn.setImageResource(R.drawable.ic_btn_female_nonselect);
            genderMaleBtn.setSelected(true);
            genderFemaleBtn.setSelected(false);
            gender = "M";
        });

        genderFemaleBtn.setOnClickListener(view -> {
            genderFemaleBtn.setImageResource(R.drawable.ic_btn_female_selected);
            genderMaleBtn.setImageResource(R.drawable.ic_btn_male_nonselect);
            genderFemaleBtn.setSelected(true);
            genderMaleBtn.setSelected(false);
            gender = "F";
        });
    }

    private void textChanged() {
        player = null;
        matchToAddPlayer = null;
    }

    private void showHideGenderSelection(boolean show) {
        if (show) {
            genderLayout.setVisibility(View.VISIBLE);
        } else {
            genderLayout.setVisibility(View.GONE);
        }
    }

    public void hideAdditionalContactViews() {
        emailLayout.setVisibility(View.GONE);
        existingLayout.setVisibility(View.GONE);
    }

    /**
     * Both optional layouts are hidden first, then one of three states is shown. An existing
     * player shows the heading, worded as a competition member when the competition contains the
     * player id and as player circle otherwise, and hides gender. A contact-derived entry shows
     * its email. With neither, the email field is shown and gender follows the competition's mixed
     * setting.
     */
    public void showHideEmailFields() {
        emailLayout.setVisibility(View.GONE);
        existingLayout.setVisibility(View.GONE);
        if (player != null) {
            String replaceText = mActivity.getResources().getString(R.string.PlayerBelongsToPlayerCircle);
            if (mCompetition != null) {
                if (mCompetition.isPlayerIdMemberOfCompetition(player.getPlayerId())) {
                    playerFromTournament = mCompetition.getTeamMemberForPlayerId(player.getPlayerId());
                    replaceText = mActivity.getResources().getString(R.string.PlayerBelongsToCompetition);
                } else {
                    playerFromTournament = null;
                }
            }

            existingHeading.setText(replaceText);

            existingLayout.setVisibility(View.VISIBLE);
            genderLayout.setVisibility(View.GONE);
            return;
        } else if (matchToAddPlayer != null) {
            emailLayout.setVisibility(View.VISIBLE);
            MatchToAddPlayer selectedMatch = matchToAddPlayer;
            email.setText(selectedMatch.getEmail());
            matchToAddPlayer = selectedMatch;
            return;
        } else {
            emailLayout.setVisibility(View.VISIBLE);
            if (mCompetition != null) {
                if ((mCompetition.getTournamentParameters() != null) && (mCompetition.getTournamentParameters().getPlayerGender() != null)) {
                    showHideGenderSelection(
                        mCompetition.getTournamentParameters().getPlayerGender().equalsIgnoreCase("mixed")
                    );
                }
            }
        }
    }

    /**
     * Only a visible email field can count as valid; with it hidden this is false whatever its
     * text.
     */
    private boolean checkHasValidEmail() {
        if (emailLayout.getVisibility() == View.VISIBLE) {
            return (CoreUtils.isValidFormatEmail(email.getText().toString()));
        }

        return false;
    }

    /**
     * Requires non-blank text that also passes the email format check.
     */
    private boolean checkWeHaveAnEmailContact() {
        String textFromEditText = email.getText().toString();

        return !textFromEditText.trim().isEmpty() && (CoreUtils.isValidFormatEmail(textFromEditText));
    }

    /**
     * Runs only when an app player exists and its country is null or empty. The detected country
     * code is set on the local player before the update is sent, so it stays set even if the
     * request fails; on success the returned player replaces the app player.
     */
    public static void patchPlayerCountryIfRequired() {
        if (User.getAppPlayer() == null) {
            return;
        }

        if ((User.getAppPlayer().getCountry() != null) && !User.getAppPlayer().getCountry().isEmpty()) {
            return;
        }

        final String playerCountry = LocationUtils.getCountryCode();

        User.getAppPlayer().setCountry(playerCountry);

        PlayerApi.getAPI()
            .updatePlayer(User.getAppPlayer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Player>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Player player) {
                    Log.v("Str8", "Successfully patched country for app player (" + playerCountry +")");
                    User.setAppPlayer(player);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("Str8", "Exception patching country for app player (" + playerCountry +")");
                }
            });
    }

    /**
     * Returns true when the section holds a valid player, left in matchToAddPlayer. A selected
     * existing player whose name still equals the typed text ignoring case becomes an id-only
     * entry; with no entry, a brand-new player needs a visible, well-formed email; an entry from
     * contacts must still match the typed full name and have an email. Each failure shows a toast
     * and returns false.
     */
    public boolean prepareMatchPlayerToAdd(boolean allowAddYourself) {
        if (nameAutoComplete.getText().length() == 0) {
            UserInterfaceUtils.showToast(mActivity.getString(R.string.PleaseProvidePlayerName));
            return false;
        }

        if (isNameMatchingPlayerInList(player, nameAutoComplete)) {
            matchToAddPlayer = getMatchPlayerToAdd(player);
        } else {
            if (matchToAddPlayer == null) {
                // Add a brand new player
                if (nameAutoComplete.getText().length() == 0) {
                    // If no name, then invalid
                    UserInterfaceUtils.showToast(mActivity.getString(R.string.PleaseProvidePlayerName));
                    return false;
                } else if (!checkHasValidEmail()) {
                    // If no valid/no contact info then invalid
                    UserInterfaceUtils.showToast(mActivity.getString(R.string.MobileAndEmailNotFormattedCorrectly));
                    return false;
                } else if (!checkWeHaveAnEmailContact()) {
                    // If no valid/no contact info then invalid
                    UserInterfaceUtils.showToast(mActivity.getString(R.string.PleaseEnterAValidEmailAddressCompulsory));
                    return false;
                } else {
                    String fullPlayerName = nameAutoComplete.getText().toString();
                    Pair<String, String> firstAndLastName = CoreUtils.getFirstAndLastNameFromString(fullPlayerName);
                    if (firstAndLastName != null) {
                        // Gender is "U" unless the male button is visible; then a selected female
                        // button wins over a selected male one, e.g. male selected and female not
                        // gives "M", both selected gives "F".
                        String gender = "U";
                        if (genderMaleBtn.getVisibility() == View.VISIBLE) {
                            gender = genderMaleBtn.isSelected() ? "M" : "U";
                            gender = genderFemaleBtn.isSelected() ? "F" : gender;
                        }
                        matchToAddPlayer = new MatchToAddPlayer(fullPlayerName, firstAndLastName.first, firstAndLastName.second, email.getText().toString());
                        matchToAddPlayer.setGender(gender);
                    }
                }
            } else {
                if (!isNameMatchingContactsPlayer(matchToAddPlayer, nameAutoComplete)) {
                    UserInterfaceUtils.showToast(mActivity.getString(R.string.CannotFindPlayer) + " " + nameAutoComplete.getText());
                    return false;
                }
                // Have a match player already selected from contacts
                else if (!checkWeHaveAnEmailContact()) {
                    // If no valid/no contact info then invalid
                    UserInterfaceUtils.showToast(mActivity.getString(R.string.PleaseEnterAValidEmailAddressCompulsory));
                    return false;
                } else {

                    String gender = "U";
                    if (genderMaleBtn.getVisibility() == View.VISIBLE) {
                        gender = genderMaleBtn.isSelected() ? "M" : "U";
                        gender = genderFemaleBtn.isSelected() ? "F" : gender;
                    }
                    matchToAddPlayer.setGender(gender);
                }
            }
        }

        // Unless adding oneself is allowed, an entry whose id equals the app player's id, or whose
        // email equals the app user's email ignoring case, is rejected.
        if (!allowAddYourself) {
            // Check we are not trying to add ourselves.
            if ((User.getAppPlayer().getId() == matchToAddPlayer.getId()) ||
                (User.getAppUser().getEmail().equalsIgnoreCase(matchToAddPlayer.getEmail()))) {
                UserInterfaceUtils.showToast(mActivity.getString(R.string.YouTryingToAddSelfToMatch));
                return false;
            }
        }

        return true;
    }

    /**
     * Null or empty input gives a new empty list, and a single list is returned as the same
     * instance without removing duplicates. With several lists, contacts are keyed by player id
     * and the first seen wins: lists [A(5), B(7)] and [C(7), D(9)] keep A, B and D.
     */
    private List<IPlayerContact> combineMultipleListsWithNoDuplicates(List<List<IPlayerContact>> lists) {
        if (lists == null) {
            return new ArrayList<>();
        } else if (lists.isEmpty()) {
            return new ArrayList<>();
        } else if (lists.size() == 1) {
            return lists.get(0);
        }

        LongSparseArray<IPlayerContact> combinedList = new LongSparseArray<>();

        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).size(); j++) {
                IPlayerContact contact = lists.get(i).get(j);
                if (combinedList.get(contact.getPlayerId()) == null) {
                    combinedList.put(contact.getPlayerId(), contact);
                }
            }
        }


        return CoreUtils.asList(combinedList);
    }

    /**
     * A null player never matches; otherwise the player's name must equal the whole typed text
     * ignoring case, so "ann lee" matches "Ann Lee" but "Ann" does not.
     */
    private boolean isNameMatchingPlayerInList(IPlayerContact player, AutoCompleteTextView contactName) {
        // Check that player exists and its name matches the entered name
        if (player == null) {
            return false;
        }

        String inputString = contactName.getText().toString();
        return player.getName().equalsIgnoreCase(inputString);
    }

    private boolean isNameMatchingContactsPlayer(MatchToAddPlayer player, AutoCompleteTextView contactName) {
        // Check that player exists and its name matches the entered name
        if (player == null) {
            return false;
        }

        String inputString = contactName.getText().toString();
        return player.getFullNameFromField().equalsIgnoreCase(inputString);
    }

    /**
     * An existing player is passed on by its player id alone.
     */
    private MatchToAddPlayer getMatchPlayerToAdd(IPlayerContact playerContact) {
        return new MatchToAddPlayer(playerContact.getPlayerId());
    }

    /**
     * Null or empty input counts as independent. Every ordered pair of distinct positions is
     * compared by the identity of their email views, and the first pair holding the same view
     * gives false.
     */
    public static boolean checkHasIndependentPlayers(List<PlayerAndContactUtils> players) {
        if (players == null) {
            return true;
        }

        if (players.isEmpty()) {
            return true;
        }

        for (int i = 0; i < players.size(); i++) {
            PlayerAndContactUtils playerI = players.get(i);
            for (int j = 0; j < players.size(); j++) {
                if (i != j) {
                    PlayerAndContactUtils playerJ = players.get(j);
                    if (playerI.email == playerJ.email) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns 1 if the app player's id is in the first side's list, 2 if only in the second, and 0
     * when there is no app player, either list is null or empty, or the id is in neither; the Long
     * elements unbox for the comparison. E.g. sides [4, 9] and [12, 15] with player id 12 give 2.
     */
    public static int getCurrentPlayerTeamNoInNews(News news) {
        Player player = User.getAppPlayer();
        if (player == null) {
            return 0;
        }

        long currentPlayerId = 0;
        try {
            // A failure reading the id is treated as not found.
            currentPlayerId = player.getId();
        } catch (Exception e) {
            return 0;
        }

        List<Long> playersSet1 = news.getMatchPlayer1_set();
        List<Long> playersSet2 = news.getMatchPlayer2_set();

        if (playersSet1 == null || playersSet1.isEmpty()) {
            return 0;
        }

        if (playersSet2 == null || playersSet2.isEmpty()) {
            return 0;
        }

        for (int i = 0; i < playersSet1.size(); i++) {
            if (playersSet1.get(i) == currentPlayerId) {
                return 1;
            }
        }


        for (int i = 0; i < playersSet2.size(); i++) {
            if (playersSet2.get(i) == currentPlayerId) {
                return 2;
            }
        }

        return 0;
    }
}
