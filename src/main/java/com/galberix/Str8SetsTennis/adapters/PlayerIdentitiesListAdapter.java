package com.galberix.Str8SetsTennis.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.PlayerIdentityCallback;
import com.galberix.Str8SetsTennis.databinding.PlayerIdentityRowCardBinding;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.PlayerIdentity;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.List;

/**
 * The PlayerIdentitiesListAdapter is the adapter bridge between the recycler view and code that initializes the
 * recycler view with the identity cards. The list of identities is provided through the constructor and can be
 * replaced with the AddIdentities method.
 *
 * The context is used to construct various things in the identity cards.
 */

public class PlayerIdentitiesListAdapter extends RecyclerView.Adapter<PlayerIdentitiesListAdapter.ViewHolder> {

    public static final int PLAYER_IDENTITY_MATCHA_PREFERENCES = 1;
    public static final int PLAYER_IDENTITY_SEARCH_DIALOG      = 2;
    public static final int PLAYER_CIRCLE_SEARCH_BY_NAME       = 3;

    private List<PlayerIdentity>           mPlayerIdentities;
    private final Context mContext;
    private final PlayerIdentityCallback   mPlayerIdentitySelectedCallback;

    private final int mViewType;

    /**
     * Initializes the PlayerIdentitiesListAdapter. This
     * sets the context and identities needed by the PlayerIdentitiesListAdapter so that the
     * recycler view and displayed identity cards can be constructed.
     *
     * @param identities This is a list of PlayerIdentity objects that are
     *                      displayed as identity cards to the user in a RecyclerView.
     * @param identityCallback This will be called when the user selects an Identity which
     *                      is presented within an Identity Card displayed within a RecyclerView.
     * @param viewType This will determine how the list will be displayed.
     * @param context The context, expected to be an activity.
     */
    public PlayerIdentitiesListAdapter( List<PlayerIdentity>  identities,
                                        PlayerIdentityCallback  identityCallback,
                                        int viewType,
                                        Context context ) {
        mContext                     = context;
        mViewType                    = viewType;
        mPlayerIdentities            = identities;
        mPlayerIdentitySelectedCallback = identityCallback;
    }

    /**
     * Replaces any previous identities (cleared by this call) with a new set of Identities.
     *
     * @param identityList This is a list of Identities that are provided to the
     * PlayerIdentitiesListAdapter so that the identity cards bound to a particular RecyclerView
     * can be constructed.
     */
    public void AddIdentities ( List<PlayerIdentity> identityList ) {

        mPlayerIdentities.clear();
        if( identityList != null ) {

            // Set the list provided - it may be empty.
            mPlayerIdentities = identityList;
        }
    }
    /***************************************************************************************************

    START - ViewRecycler Adapter Overrides

    ***************************************************************************************************/

    /** This method creates a new ViewHolder object for each item in the RecyclerView.
     * This ViewHolder object represents each item in a custom layout
     */
    @Override
    @NonNull
    public PlayerIdentitiesListAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        return new PlayerIdentitiesListAdapter.ViewHolder(
                PlayerIdentityRowCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }


    /**
     * This method returns the number of items to display. It uses the
     * list size of the data source.
     */
    @Override
    public int getItemCount() {

        return mPlayerIdentities == null ? 0 : mPlayerIdentities.size();
    }

    /**
     * This method binds data to the ViewHolder for each
     * item in the RecyclerView.
     *
     * It actually binds PlayerIdentity data
     * from a specific list to an immutable visual view element in the
     * row.
     */
    @Override
    public void onBindViewHolder ( @NonNull ViewHolder holder, int position ) {

        if( mPlayerIdentities != null ) {

            PlayerIdentity playerIdentity = mPlayerIdentities.get(position);

            holder.binding.playerIdentityCardDisclosureLayout.setVisibility(View.GONE);
            holder.binding.playerIdentityCardClubMemberLayout.setVisibility(View.GONE);
            holder.binding.playerIdentityCardMatchaLayout.setVisibility(View.GONE);
            holder.binding.playerIdentityCardStatus.setVisibility(View.GONE);
            holder.binding.playerIdentityCardButton.setVisibility(View.GONE);
            holder.binding.playerIdentityCardAddToCircleButton.setVisibility(View.GONE);

            PlayerFromCircle playerFromCircle = null;
            if (playerIdentity.getPlayerId() != null) {
                holder.binding.playerIdentityCardStatus.setVisibility(View.VISIBLE);
                playerFromCircle = User.getAppPlayer().getPlayerFromCircle(playerIdentity.getPlayerId());
                if (playerFromCircle != null) {
                    holder.binding.playerIdentityCardStatus.setText(mContext.getString(R.string.PlayerIsInYourCircle));
                } else {
                    holder.binding.playerIdentityCardStatus.setText(mContext.getString(R.string.PlayerIsMemberOfAClubAndRegistered));
                }

                holder.binding.playerIdentityCardMatchaLayout.setVisibility(View.GONE);

                MatchaLevel singlesMatchaLevel = playerIdentity.getMatchaSinglesLevel();
                MatchaLevel doublesMatchaLevel = playerIdentity.getMatchaDoublesLevel();

                MatchaUtils.setupMatchaRankingHeader(mContext,
                                                     null,
                                                     holder.binding.playerIdentityCardSinglesRankingChip.getRoot(), null, singlesMatchaLevel, holder.binding.playerIdentityCardSinglesImage, 0,
                                                     null,
                                                     holder.binding.playerIdentityCardDoublesRankingChip.getRoot(), null, doublesMatchaLevel, holder.binding.playerIdentityCardDoublesImage, 0, false);
            } else {
                if (playerIdentity.getClubId() != null) {
                    holder.binding.playerIdentityCardClubMemberLayout.setVisibility(View.VISIBLE);
                    holder.binding.playerIdentityCardStatus.setVisibility(View.VISIBLE);
                    holder.binding.playerIdentityCardClubName.setText(playerIdentity.getClubName());
                    holder.binding.playerIdentityCardStatus.setText(mContext.getString(R.string.PlayerMemberOfClubAndNotRegistered));
                }
            }

            holder.binding.playerIdentityCardPlayerName.setText(playerIdentity.getName());

            if (mViewType == PLAYER_IDENTITY_MATCHA_PREFERENCES) {
                holder.binding.playerIdentityCardDisclosureLayout.setVisibility(View.VISIBLE);
            } else if (mViewType == PLAYER_IDENTITY_SEARCH_DIALOG) {
                holder.binding.playerIdentityCardButton.setVisibility(View.VISIBLE);
            } else if (mViewType == PLAYER_CIRCLE_SEARCH_BY_NAME) {
                if (playerFromCircle == null && playerIdentity.getPlayer() != null) {
                    holder.binding.playerIdentityCardAddToCircleButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
    ***************************************************************************************************

    START - ViewHolder

    This ViewHolder class holds the views of every
    item of the RecyclerView to display it on the screen.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final PlayerIdentityRowCardBinding binding;

        /**
         * Initializes a new Identity ViewHolder. This holder object represents each item
         * in a row of a RecyclerView that contains a visual representation of a
         * player identity.
         *
         * @param  binding  the binding class representing the design
         *                 and display of an identity in a RecyclerView.
         */
        ViewHolder ( PlayerIdentityRowCardBinding binding ) {

            // Initialize the view holder with the root view.
            super( binding.getRoot());

            // Initialize the binding.
            this.binding = binding;

            // Setup listeners needed to process events for UI convenience.
            binding.playerIdentityCardDisclosureLayout.setOnClickListener(view -> showMenu());
            binding.playerIdentityCardDisclosureIcon.setOnClickListener(view -> showMenu());

            // Setup the onClick to pass the selected identity back to the calling activity.
            binding.playerIdentityCardButton.setOnClickListener(view -> passIdentityBack());

            // Setup to pass the selected player back so it can be added to the player's circle.
            binding.playerIdentityCardAddToCircleButton.setOnClickListener(view -> passIdentityBack());
        }


        /****************************
         BEGIN - Private Instance Methods
         ******************************/

        /**
         * This method is called when the disclosure layout or icon is tapped and is responsible
         * for showing the option menu items, using the disclosure icon
         * as the anchor.
         */
        void showMenu() {

            PopupMenu popup = new PopupMenu( mContext, binding.playerIdentityCardDisclosureIcon );
            popup.getMenuInflater().inflate(R.menu.player_identity_more_menu, popup.getMenu());

            // Get the index of the row item, this gives us additional context.
            final int itemIndex = getAdapterPosition();
            popup.setOnMenuItemClickListener(item -> {
                processIdentityMoreMenuItem( item, itemIndex );
                return true;
            });

            popup.show();
        }

        /**
         * This method is called when one of the menu items is chosen (option selected).
         * Its job is to figure out which menu option has been chosen and perform the function
         * specific to that selection.
         *
         * @param selectedItem The menu item (view) clicked by the user.
         * @param itemIndex The row item index, this identifies the PlayerIdentity object in the display
         *                   containing the row view that contains the popup menu being shown.
         */
        private void processIdentityMoreMenuItem ( MenuItem selectedItem, int itemIndex ) {

            if( selectedItem != null ) {

                if( selectedItem.getItemId() == R.id.playerIdentityMoreMenuUnblockPlayer ) {

                    // Pass the selected identity to the callback so it can be unblocked.
                    if (mPlayerIdentitySelectedCallback != null) {

                        PlayerIdentity selectedIdentity = mPlayerIdentities.get(itemIndex);
                        mPlayerIdentitySelectedCallback.onIdentityUnBlock((Activity) mContext, selectedIdentity);
                    }
                }
            }
        }

        /**
         * This method is called when the user chooses an identity (card).
         * The selected identity is passed back through the callback, unless it is the user's own identity.
         */
        void passIdentityBack( ) {

            if(mPlayerIdentitySelectedCallback != null ) {

                // Get the selected identity and pass it back to the caller.
                PlayerIdentity identity = mPlayerIdentities.get(getAdapterPosition());

                if ((identity.getPlayerId() != null) && (identity.getPlayerId() == User.getAppPlayer().getId())) {
                    UserInterfaceUtils.showToast(mContext.getString(R.string.YouCannotSelectYourself));
                    return;
                }

                mPlayerIdentitySelectedCallback.onIdentityBlock((Activity) mContext, identity);
            }
        }

        /**************************
        END - Private Instance Methods
         **************************/
    }
}
