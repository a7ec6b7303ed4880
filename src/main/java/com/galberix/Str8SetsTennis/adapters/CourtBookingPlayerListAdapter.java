/*
 * A RecyclerView adapter that draws one player card layout in one of two modes, fixed when it is
 * built: a search mode that lists PlayerIdentity results or a single guest-entry form, and a
 * booked-persons mode that lists CourtBookingBookedPerson rows with a colored role chip. The host
 * passes data in through setIdentities and setBookedPersons, which neither copy the list nor
 * notify RecyclerView, so the host must call the notify methods itself. ViewHolder sends button
 * and popup-menu clicks to the callback's add and remove methods. It passes mContext cast to
 * Activity, so the adapter must be built with an Activity context.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.CourtBookingBookedPersonCallback;
import com.galberix.Str8SetsTennis.databinding.CourtBookingPlayerCardBinding;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtBookingBookedPerson;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.galberix.Str8SetsTennis.model.PlayerIdentity;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.List;
import java.util.Objects;

public class CourtBookingPlayerListAdapter extends RecyclerView.Adapter<CourtBookingPlayerListAdapter.ViewHolder> {

    /**
     * These are mode values for mViewType, not RecyclerView view types; onCreateViewHolder ignores
     * its viewType argument, and getItemCount returns 0 for any other value.
     */
    public static final int PLAYER_IDENTITY_SEARCH_DIALOG = 0;
    public static final int BOOKED_PERSONS_LIST_ADD_BOOKING = 1;
    public static final int BOOKED_PERSONS_LIST_BOOKING_DETAIL = 2;

    private final CourtBookingBookedPersonCallback mCourtBookingBookedPersonCallback;
    private final Club mClub;
    private final Context mContext;
    /**
     * Set only in the constructor; it decides which of the two lists getItemCount and
     * onBindViewHolder read.
     */
    private final int mViewType;

    /**
     * Read only in search mode and null until setIdentities is called. showGuestCard and
     * AddIdentities call clear on it, so it must be set and mutable before either runs.
     */
    private List<PlayerIdentity> mPlayerIdentities;
    private List<CourtBookingBookedPerson> mBookedPersons;

    /**
     * Constructor
     */
    public CourtBookingPlayerListAdapter(CourtBookingBookedPersonCallback courtBookingBookedPersonCallback, int viewType, Club club, Context context) {
        // The context is later cast to Activity for hideKeyboard and for both callback calls, so
        // passing a non-Activity context fails at click time.
        mClub = club;
        mContext = context;
        mViewType = viewType;
        mCourtBookingBookedPersonCallback = courtBookingBookedPersonCallback;
    }

    /**
     * Identities
     */
    public void setIdentities(List<PlayerIdentity> playerIdentities) {
        // Keeps the caller's list by reference, so a later clear in showGuestCard or AddIdentities
        // also empties the caller's list.
        mPlayerIdentities = playerIdentities;
    }

    public void AddIdentities(List<PlayerIdentity> playerIdentities) {
        // Empties the list passed in earlier, then swaps in the new reference; the new items
        // replace the old ones rather than being added to them. It throws a NullPointerException
        // if no list was set before.
        mPlayerIdentities.clear();
        mPlayerIdentities = playerIdentities;
    }

    /**
     * Booked persons
     */
    public void setBookedPersons(List<CourtBookingBookedPerson> bookedPersons){mBookedPersons = bookedPersons;}
    public void setCourtBookingSeries(CourtBookingSeries courtBookingSeries) {

    }

    public void showGuestCard() {
        // Replaces the search results with one placeholder whose guest flag is set;
        // onBindViewHolder turns that into the name and email form. The host still has to notify
        // the adapter so the change is drawn.
        mPlayerIdentities.clear();
        PlayerIdentity playerIdentity = new PlayerIdentity();
        playerIdentity.setGuest(true);
        mPlayerIdentities.add(playerIdentity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each holder gets its own binding, and onBindViewHolder edits only views reached through
        // that binding.
        CourtBookingPlayerCardBinding binding = CourtBookingPlayerCardBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before the host supplies data.
        if ((mViewType == PLAYER_IDENTITY_SEARCH_DIALOG)){
            if (mPlayerIdentities == null) {
                return 0;
            } else {
                return mPlayerIdentities.size();
            }
        }else if((mViewType == BOOKED_PERSONS_LIST_ADD_BOOKING) || (mViewType == BOOKED_PERSONS_LIST_BOOKING_DETAIL)){
            if (mBookedPersons == null) {
                return 0;
            } else {
                return mBookedPersons.size();
            }
        } else {
            return 0;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // Holders are recycled, so every bind first hides the optional parts and then shows only
        // what this row needs. The add-player button is not reset here: only booked-persons mode
        // hides it, and an adapter never changes mode.
        viewHolder.binding.courtBookingPlayerFoundLayout.setVisibility(View.GONE);
        viewHolder.binding.courtBookingPlayerNotFoundLayout.setVisibility(View.GONE);
        viewHolder.binding.courtBookingPlayerDisclosureIcon.setVisibility(View.GONE);

        // Clears the guest form so text typed on a recycled card does not show up on another row.
        viewHolder.binding.courtBookingPlayerNotFoundName.setText("");
        viewHolder.binding.courtBookingPlayerNotFoundEmail.setText("");

        // The chip background is cast to GradientDrawable, so the chip layout must use a shape
        // background. It is set to green first as the default, and each branch below may change
        // it.
        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().getBackground();
        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.str8Green));

        if(mViewType == PLAYER_IDENTITY_SEARCH_DIALOG){

            if (mPlayerIdentities != null){
                PlayerIdentity playerIdentity;
                playerIdentity = mPlayerIdentities.get(position);

                // The placeholder made by showGuestCard shows the input form in place of a found
                // player's name and chip.
                if(playerIdentity.isGuest()){
                    viewHolder.binding.courtBookingPlayerNotFoundLayout.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.binding.courtBookingPlayerFoundLayout.setVisibility(View.VISIBLE);

                    viewHolder.binding.courtBookingPlayerFoundName.setText(playerIdentity.getName());

                    // Either a club member object or a club member id is enough for the Member
                    // label; the Member and Guest branches both use the same green.
                    if((playerIdentity.getClubMember() != null) || (playerIdentity.getClubMemberId() != null)){
                        viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().setText(mContext.getString(R.string.Member));
                        gradientDrawable = (GradientDrawable) viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().getBackground();
                        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.str8Green));
                    }else{
                        viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().setText(mContext.getString(R.string.Guest));
                        gradientDrawable = (GradientDrawable) viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().getBackground();
                        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.str8Green));
                    }

                    // This check runs after the member or guest choice and overrides it. For
                    // example, a club member who is also an admin of mClub shows ClubAdmin in the
                    // clubAdmin color.
                    if(mClub != null) {
                        if (mClub.getClubAdminForPlayer(playerIdentity.getPlayerId()) != null) {
                            viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().setText(mContext.getString(R.string.ClubAdmin));
                            gradientDrawable = (GradientDrawable) viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().getBackground();
                            gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.clubAdmin));
                        }
                    }
                }
            }
        }else if((mViewType == BOOKED_PERSONS_LIST_ADD_BOOKING) || (mViewType == BOOKED_PERSONS_LIST_BOOKING_DETAIL)){
            if (mBookedPersons != null){
                CourtBookingBookedPerson bookedPerson;
                bookedPerson = mBookedPersons.get(position);
                viewHolder.binding.courtBookingPlayerFoundLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.courtBookingPlayerDisclosureIcon.setVisibility(View.VISIBLE);
                // Booked rows have no add button; the disclosure icon opens the remove menu
                // instead.
                viewHolder.binding.courtBookingPlayerFoundAddPlayer.setVisibility(View.GONE);


                // Association codes: 7 club admin, 4 club coach, 3 club member
                if(bookedPerson.getAssociationToPlayer() != null){
                    // The boxed code is unboxed only after the null check above. Checks run in
                    // order 7, 4, then 3 or a club member, else Guest. For example, code 5 with a
                    // club member shows Member; code 5 without one shows Guest in the
                    // courtBookingGustChip color.
                    if(bookedPerson.getAssociationToPlayer() == 7){
                        viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().setText(mContext.getString(R.string.ClubAdmin));
                        gradientDrawable = (GradientDrawable) viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().getBackground();
                        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.clubAdmin));
                    }else if(bookedPerson.getAssociationToPlayer() == 4){
                        viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().setText(mContext.getString(R.string.ClubCoach));
                        gradientDrawable = (GradientDrawable) viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().getBackground();
                        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.clubOrange));
                    }else if((bookedPerson.getAssociationToPlayer() == 3) || (bookedPerson.getClubMember() != null)){
                        viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().setText(mContext.getString(R.string.Member));
                        gradientDrawable = (GradientDrawable) viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().getBackground();
                        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.str8Green));
                    }else{
                        viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().setText(mContext.getString(R.string.Guest));
                        gradientDrawable = (GradientDrawable) viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().getBackground();
                        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.courtBookingGustChip));
                    }
                }else {
                    // Without a code, the label comes from club membership and then from lookups
                    // against mClub. A Guest here stays green, unlike Guest in the coded branch.
                    if (bookedPerson.getClubMember() != null) {
                        viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().setText(mContext.getString(R.string.Member));
                        gradientDrawable = (GradientDrawable) viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().getBackground();
                        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.str8Green));
                    } else {
                        viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().setText(mContext.getString(R.string.Guest));
                        gradientDrawable = (GradientDrawable) viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().getBackground();
                        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.str8Green));
                    }

                    if (mClub != null) {
                        if (bookedPerson.getPlayer() != null) {
                            if (mClub.getClubAdminForPlayer(bookedPerson.getPlayer().getId()) != null) {
                                viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().setText(mContext.getString(R.string.ClubAdmin));
                                gradientDrawable = (GradientDrawable) viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().getBackground();
                                gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.clubAdmin));
                            }
                            // The coach check runs after the admin check, so a player who is both
                            // ends up as ClubCoach. This is the opposite of the coded branch,
                            // where 7 wins over 4.
                            if(bookedPerson.getPlayer().isPlayerClubCoach(mClub)){
                                viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().setText(mContext.getString(R.string.ClubCoach));
                                gradientDrawable = (GradientDrawable) viewHolder.binding.courtBookingPlayerFoundStatusChip.getRoot().getBackground();
                                gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.clubOrange));
                            }
                        }
                    }
                }

                if((bookedPerson.getPlayer() != null)){
                    viewHolder.binding.courtBookingPlayerFoundName.setText(bookedPerson.getPlayer().getName());
                    // Hides the disclosure icon on the row of the app's own player.
                    // User.getAppPlayer() must return a non-null player here.
                    if (bookedPerson.getPlayer().getId() == User.getAppPlayer().getId()){
                        viewHolder.binding.courtBookingPlayerDisclosureIcon.setVisibility(View.GONE);
                    }
                }else{
                    // Guests with no linked player show the full name typed into the guest form.
                    viewHolder.binding.courtBookingPlayerFoundName.setText(bookedPerson.getFullName());
                }

                // Detail mode is read-only for the icon: it is hidden on every row, overriding the
                // earlier setVisibility(View.VISIBLE).
                if (mViewType == BOOKED_PERSONS_LIST_BOOKING_DETAIL){
                    viewHolder.binding.courtBookingPlayerDisclosureIcon.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * An inner class, so it can read the adapter's lists, context and callback. Listeners are
     * attached once when the holder is made. Each handler looks up the row position when it runs,
     * so it follows whatever item the holder is bound to at that time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final CourtBookingPlayerCardBinding binding;

        ViewHolder(CourtBookingPlayerCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.courtBookingPlayerFoundLayout.setVisibility(View.GONE);
            binding.courtBookingPlayerNotFoundLayout.setVisibility(View.GONE);

            binding.courtBookingPlayerDisclosureIcon.setOnClickListener(v -> showMenu());
            binding.courtBookingPlayerDisclosureLayout.setOnClickListener(v -> showMenu());

            binding.courtBookingPlayerFoundAddPlayer.setOnClickListener(v -> addPlayerButton());
            binding.courtBookingPlayerNotFoundAddPlayer.setOnClickListener(v -> addGuestButton());
        }

        void showMenu(){
            // The popup is anchored to the icon even when the click came from the surrounding
            // disclosure layout.
            PopupMenu popupMenu = new PopupMenu(mContext, binding.courtBookingPlayerDisclosureIcon);
            popupMenu.getMenuInflater().inflate(R.menu.court_booking_player_more_menu, popupMenu.getMenu());

            // The position is taken when the menu opens, not when an item is chosen. If
            // mBookedPersons changes while the menu is open, the stored index is used as it is.
            int position = getAdapterPosition();
            popupMenu.setOnMenuItemClickListener(item -> {
                processRemoveMoreMenuItem(item, position);
                return true;
            });
            popupMenu.show();
        }

        /**
         * Only the remove item does anything; any other menu id is ignored. It reads
         * mBookedPersons, so it applies only in booked-persons mode.
         */
        private void processRemoveMoreMenuItem(MenuItem menuItem, int position){
            if (menuItem != null){
                int id = menuItem.getItemId();
                if(id == R.id.courtBookingPlayerMoreMenuRemove){
                    CourtBookingBookedPerson bookedPerson = mBookedPersons.get(position);
                    removePlayer(bookedPerson);
                }
            }
        }

        /**
         * Works on the search-mode list: it picks the tapped identity and converts it to a booked
         * person. It hides the keyboard and then hands the person to the callback.
         */
        void addPlayerButton(){
            int position = getAdapterPosition();
            Long playerId;
            PlayerIdentity playerIdentity;
            CourtBookingBookedPerson bookedPerson;

            playerIdentity = mPlayerIdentities.get(position);

            playerId = playerIdentity.getPlayerId();
            // An identity without a player id skips the self check; one whose id matches the app
            // player is refused with a toast and never reaches the callback.
            if(playerId != null){
                if (playerId == User.getAppPlayer().getId()){
                    UserInterfaceUtils.showToast(mContext.getString(R.string.YouCannotSelectYourself));
                    return;
                }
            }

            bookedPerson = playerIdentity.convertToBookedPerson();

            UserInterfaceUtils.hideKeyboard(Objects.requireNonNull((Activity) mContext));
            addPlayer(bookedPerson);
        }

        /**
         * Checks the form in a fixed order: the name must be non-empty, then the email must be
         * non-empty, then the email must pass CoreUtils.isValidFormatEmail. The first failure
         * shows its toast and stops. For example, name "Sam" with an empty email shows
         * PlayersEmailRequired and adds no one.
         */
        void addGuestButton(){
            CourtBookingBookedPerson bookedPerson;
            bookedPerson = new CourtBookingBookedPerson();
            if ((binding.courtBookingPlayerNotFoundName.getText() != null) && (binding.courtBookingPlayerNotFoundName.getText().length() != 0)){
                bookedPerson.setFullName(binding.courtBookingPlayerNotFoundName.getText().toString());

                if ((binding.courtBookingPlayerNotFoundEmail.getText() != null) && (binding.courtBookingPlayerNotFoundEmail.getText().length() != 0)){
                    String email = binding.courtBookingPlayerNotFoundEmail.getText().toString();
                    if(CoreUtils.isValidFormatEmail(email)){
                        bookedPerson.setEmail(email);
                        // Clears the player and club member links so the new entry is a plain
                        // guest, known only by name and email.
                        bookedPerson.setPlayer(null);
                        bookedPerson.setClubMember(null);

                        UserInterfaceUtils.hideKeyboard(Objects.requireNonNull((Activity) mContext));
                        addPlayer(bookedPerson);

                    }else{
                        UserInterfaceUtils.showToast(mContext.getString(R.string.PleaseEnterAValidEmailAddress));
                    }
                }else{
                    UserInterfaceUtils.showToast(mContext.getString(R.string.PlayersEmailRequired));
                }
            }else{
                UserInterfaceUtils.showToast(mContext.getString(R.string.PlayersNameRequired));
            }

        }

        /**
         * A null person or a null callback shows a generic error toast instead of throwing;
         * removePlayer below follows the same rule.
         */
        private void addPlayer(CourtBookingBookedPerson bookedPerson){
            if ((bookedPerson != null) && (mCourtBookingBookedPersonCallback != null)){
                mCourtBookingBookedPersonCallback.onAddBookedPerson((Activity) mContext, bookedPerson);
            }else{
                UserInterfaceUtils.showToast(mContext.getString(R.string.ErrorCompletingAction));
            }
        }

        private void removePlayer(CourtBookingBookedPerson bookedPerson){
            if ((bookedPerson != null) && (mCourtBookingBookedPersonCallback != null)){
                mCourtBookingBookedPersonCallback.onRemoveBookedPerson((Activity) mContext, bookedPerson);
            }else{
                UserInterfaceUtils.showToast(mContext.getString(R.string.ErrorCompletingAction));
            }
        }
    }
}
