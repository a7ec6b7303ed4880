/*
 * Shows a list of tennis clubs as cards in a RecyclerView, in one of seven screen modes fixed at
 * construction, and lets the player follow, unfollow, remove, open or book a court at a club from
 * those cards. The club list is sorted by name, getItemViewType splits rows into followed and
 * not-followed cards on the clubs screen, onCreateViewHolder inflates the layout for the mode, and
 * onBindViewHolder fills it from the cached club held by ClubManager when one exists. Taps on a
 * card go either to an injected ClubClickedCallback or, when none is set, to ClubDetailActivity
 * through a sticky EventBus event. Following and unfollowing change a shared association list at
 * once, send the whole set to the server, then take the server's player as the new app player and
 * its club list as the displayed list, or undo the change on error. State is shared with the
 * global User app player, the ClubManager cache and the default EventBus.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.ClubDetailActivity;
import com.galberix.Str8SetsTennis.activities.CourtBookingAddActivity;
import com.galberix.Str8SetsTennis.callbacks.ClubClickedCallback;
import com.galberix.Str8SetsTennis.callbacks.NotifyPingCallback;
import com.galberix.Str8SetsTennis.constants.ClubAssociationConstants;
import com.galberix.Str8SetsTennis.databinding.ClubRowCardFollowingBinding;
import com.galberix.Str8SetsTennis.databinding.ClubRowCardInformationBinding;
import com.galberix.Str8SetsTennis.databinding.ClubRowCardInformationWithDisclosureBinding;
import com.galberix.Str8SetsTennis.databinding.ClubRowCardToFollowBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.ClubCardHasBeenRemovedEvent;
import com.galberix.Str8SetsTennis.events.PassClubToClubDetailsEvent;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.ClubApi;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClubsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values for the adapterType constructor argument; each picks which card layout and holder the
     * adapter creates and binds, and only CLUBS_SCREEN_ADAPTER also splits rows by view type.
     */
    public final static int CLUBS_SCREEN_ADAPTER = 1;
    public final static int MATCHA_PREFERENCES_LOCATION_CLUB_ADAPTER = 2;
    public final static int MATCHA_ADD_HIT_CLUB_TO_BE_SELECTED_ADAPTER = 3;
    public final static int MATCHA_ADD_HIT_ONE_CLUB_SELECTED_ADAPTER = 4;
    public final static int MATCHA_CLUB_SEARCH_ADAPTER = 5;
    public final static int ADD_COURT_BOOKING_CLUB_TO_BE_SELECTED_ADAPTER = 6;
    public final static int ADD_COURT_BOOKING_ONE_CLUB_SELECTED_ADAPTER = 7;

    /**
     * View types returned by getItemViewType; onCreateViewHolder reads them only in
     * CLUBS_SCREEN_ADAPTER mode, where 0 yields the following card and 1 the to-follow card.
     */
    private final static int constViewClubsWithAssociation = 0;
    private final static int constViewClubsNoAssociation = 1;

    /**
     * Every switch in holder creation and binding branches on this, so a holder built in one mode
     * is always bound in the same mode and the casts in onBindViewHolder hold.
     */
    private final int mAdapterType;
    /**
     * When null, taps on clubs-screen cards open ClubDetailActivity directly; when set, taps hand
     * the club to this callback instead, and the plain information card ignores taps without it.
     */
    private ClubClickedCallback mClubClickedCallback;
    /**
     * Backing list for every position the adapter uses: item count, view type, binding and all
     * click handlers index into it.
     */
    private List<Club> mClubsAll;
    /**
     * Clubs the player is associated with; it is passed to isAssociatedToClub to pick the card
     * type and is the set sent to the server when following or unfollowing.
     */
    private List<Club> mClubsWithAssociation;
    private final Context mContext;
    /**
     * Optional listener, pinged only after a row is removed through the remove menu item.
     */
    private NotifyPingCallback mNotifyPingCallback;

    /**
     * The context must be an Activity for the click paths that cast it, and is also used for
     * strings, colours, popup menus and the progress dialog.
     */
    public ClubsListAdapter(List<Club> clubs, int adapterType, ClubClickedCallback clubClickedCallback, Context context) {

        mContext = context;
        mClubsAll = clubs;
        // A null list is replaced by an empty one so getItemCount, binding and followClub always
        // have a list to work on.
        if (mClubsAll == null) {
            mClubsAll = new ArrayList<>();
            Collections.sort(mClubsAll, Club.ComparatorClubName);
        }
        // Both fields now refer to the same list object, so until a server reply replaces them, an
        // add or remove through one field is also seen through the other.
        mClubsWithAssociation = mClubsAll;
        // Sorts the caller's list in place, so the caller's own list is reordered by club name
        // too.
        Collections.sort(mClubsAll, Club.ComparatorClubName);
        mClubClickedCallback = clubClickedCallback;
        mAdapterType = adapterType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // The layout is chosen by adapter mode first; the viewType argument only matters for the
        // clubs screen.
        switch (mAdapterType) {

            // Associated clubs get the swipeable following card with booking and more buttons;
            // others get the card with a follow button.
            case CLUBS_SCREEN_ADAPTER:
                if (viewType == constViewClubsWithAssociation) {
                    ClubRowCardFollowingBinding binding = ClubRowCardFollowingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new ViewHolderClubFollowing(binding);
                } else {
                    ClubRowCardToFollowBinding binding = ClubRowCardToFollowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new ViewHolderClubNotFollowed(binding);
                }

            // Modes where a club has already been chosen use the card with a disclosure menu
            // offering removal.
            case MATCHA_PREFERENCES_LOCATION_CLUB_ADAPTER:
            case MATCHA_ADD_HIT_ONE_CLUB_SELECTED_ADAPTER:
            case ADD_COURT_BOOKING_ONE_CLUB_SELECTED_ADAPTER: {
                ClubRowCardInformationWithDisclosureBinding binding = ClubRowCardInformationWithDisclosureBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ViewHolderClubInformationWithMenu(binding);
            }

            // Modes where a club is still being picked use the plain information card, whose tap
            // reports the club to the callback.
            case MATCHA_ADD_HIT_CLUB_TO_BE_SELECTED_ADAPTER:
            case MATCHA_CLUB_SEARCH_ADAPTER:
            case ADD_COURT_BOOKING_CLUB_TO_BE_SELECTED_ADAPTER: {
                ClubRowCardInformationBinding binding = ClubRowCardInformationBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ViewHolderClubInformation(binding);
            }

            // An unknown adapter type falls back to the to-follow card; onBindViewHolder has no
            // matching branch for it, so such a row is inflated but not filled.
            default:
                ClubRowCardToFollowBinding binding = ClubRowCardToFollowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ViewHolderClubNotFollowed(binding);
        }
    }

    /**
     * Swaps the tap target after construction; holders read the field at tap time, so the new
     * callback applies to existing rows at once.
     */
    public void setClubClickedCallback(ClubClickedCallback clubClickedCallback ) {
        mClubClickedCallback = clubClickedCallback;
    }

    /**
     * Set by screens that need to react when a card is removed from the list.
     */
    public void setNotifyPingCallback( NotifyPingCallback notifyPingCallback ) {
        mNotifyPingCallback = notifyPingCallback;
    }

    /**
     * Decides between the two clubs-screen card types by asking the app player whether the club at
     * this position is in the association list; other modes ignore the result.
     */
    @Override

    public int getItemViewType(int position) {

        // Kept for a null list, which the constructor never leaves but setClubs can set.
        if (mClubsAll == null) {
            return constViewClubsNoAssociation;
        }

        Club oClubAtPosition = mClubsAll.get(position);

        if (User.getAppPlayer().isAssociatedToClub(mClubsWithAssociation, oClubAtPosition)) {
            return constViewClubsWithAssociation;
        }

        return constViewClubsNoAssociation;
    }

    /**
     * Counts the backing list, or 0 when setClubs has set it to null.
     */
    @Override
    public int getItemCount() {

        if (mClubsAll == null) {
            return 0;
        }
        return mClubsAll.size();
    }

    /**
     * Fills one card: it checks association against the list entry, then switches to the cached
     * copy of the club if ClubManager has it, and writes name, address, badge and package into the
     * holder for the mode.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        Club oClub =  mClubsAll.get(position);
        // Computed from the list entry before any swap, using the same check as getItemViewType,
        // so the cast below matches the holder that was created for this row.
        boolean isPlayerAssociatedToClub = User.getAppPlayer().isAssociatedToClub(mClubsWithAssociation, oClub);
        // The cached club carries the fields shown on the card; when the cache has no entry with
        // this id, the list entry is shown as it is.
        Club oClubManaged = ClubManager.getInstance().getClubById(oClub.getId(), false);

        if (oClubManaged != null) {
            // The list entry's association is copied onto the cached club so the badge reflects
            // the association the list holds, not whatever the cache last stored.
            oClubManaged.setAssociationToPlayer(oClub.getAssociationToPlayer());
            oClub = oClubManaged;
        }

        String addressLine1 = oClub.getStreetAddressLine1();
        String addressLine2 = oClub.getStreetAddressLine2();
        String addressLine3 = oClub.getStreetAddressLine3();
        Boolean isAddressLine2Null = addressLine2.trim().isEmpty() ? true : false;
        Boolean isAddressLine3Null = addressLine3.trim().isEmpty() ? true : false;

        switch (mAdapterType) {

            case CLUBS_SCREEN_ADAPTER:

                // Following cards show the association badge and may show court booking;
                // not-followed cards show neither.
                if (isPlayerAssociatedToClub) {
                    ViewHolderClubFollowing holderClubFollowing = (ViewHolderClubFollowing) viewHolder;
                    holderClubFollowing.binding.clubCardFollowingClubName.setText(oClub.getName());
                    holderClubFollowing.binding.clubCardFollowingAddressLine1.setText(Html.fromHtml(addressLine1));
                    holderClubFollowing.binding.clubCardFollowingAddressLine2.setText(addressLine2);
                    holderClubFollowing.binding.clubCardFollowingAddressLine3.setText(addressLine3);
                    addStatusToClubCard(oClub, holderClubFollowing.binding.clubCardFollowingBadge.getRoot(), holderClubFollowing.binding.clubCardFollowingBadgeLayout);
                    if (isAddressLine2Null) {
                        holderClubFollowing.binding.clubCardFollowingAddressLine2.setVisibility(View.GONE);
                    } else {
                        holderClubFollowing.binding.clubCardFollowingAddressLine2.setVisibility(View.VISIBLE);
                    }
                    if(isAddressLine3Null) {
                       holderClubFollowing.binding.clubCardFollowingAddressLine3.setVisibility(View.GONE);
                    } else {
                       holderClubFollowing.binding.clubCardFollowingAddressLine3.setVisibility(View.VISIBLE);
                    }
                    // Hidden before the feature check because holders are recycled; without this
                    // reset a row could keep the booking area from the club it showed before.
                    holderClubFollowing.binding.clubCardFollowingFunctionsLayout.setVisibility(View.GONE);
                    assignClubPackageToCard(oClub.getClubPackage(), holderClubFollowing.binding.clubCardFollowingPackageLayout);

                    boolean isCourtBookingFeatureEnabled = oClub.isCourtBookingFeatureEnabled();
                    boolean isCourtBookingFeatureAvailable = oClub.isCourtBookingFeatureAvailableForPlayer(User.getAppPlayer().getPlayerAssociationToClub(oClub));

                    // The booking area appears only when the club has the feature on and it is
                    // available to the player's own association with this club.
                    if (isCourtBookingFeatureEnabled && isCourtBookingFeatureAvailable) {
                        holderClubFollowing.binding.clubCardFollowingFunctionsLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    ViewHolderClubNotFollowed holderClubNotFollowed = (ViewHolderClubNotFollowed) viewHolder;
                    holderClubNotFollowed.binding.clubCardNotFollowingClubName.setText(oClub.getName());
                    holderClubNotFollowed.binding.clubCardNotFollowingAddressLine1.setText(Html.fromHtml(addressLine1));
                    holderClubNotFollowed.binding.clubCardNotFollowingAddressLine2.setText(addressLine2);
                    holderClubNotFollowed.binding.clubCardNotFollowingAddressLine3.setText(addressLine3);
                    if (isAddressLine2Null) {
                        holderClubNotFollowed.binding.clubCardNotFollowingAddressLine2.setVisibility(View.GONE);
                    } else {
                        holderClubNotFollowed.binding.clubCardNotFollowingAddressLine2.setVisibility(View.VISIBLE);
                    }
                    if(isAddressLine3Null) {
                        holderClubNotFollowed.binding.clubCardNotFollowingAddressLine3.setVisibility(View.GONE);
                    } else {
                        holderClubNotFollowed.binding.clubCardNotFollowingAddressLine3.setVisibility(View.VISIBLE);
                    }
                    assignClubPackageToCard(oClub.getClubPackage(), holderClubNotFollowed.binding.clubCardNotFollowingPackageLayout);
                }
                break;

            // These modes show the badge too, even though the holder's constructor hid it, because
            // addStatusToClubCard sets the visibility again on each bind.
            case MATCHA_PREFERENCES_LOCATION_CLUB_ADAPTER:
            case MATCHA_ADD_HIT_ONE_CLUB_SELECTED_ADAPTER:
            case ADD_COURT_BOOKING_ONE_CLUB_SELECTED_ADAPTER: {
                ViewHolderClubInformationWithMenu holder = (ViewHolderClubInformationWithMenu) viewHolder;
                holder.binding.clubCardInformationWithMenuClubName.setText(oClub.getName());
                holder.binding.clubCardInformationWithMenuAddressLine1.setText(Html.fromHtml(addressLine1));
                holder.binding.clubCardInformationWithMenuAddressLine2.setText(addressLine2);
                holder.binding.clubCardInformationWithMenuAddressLine3.setText(addressLine3);
                addStatusToClubCard(oClub, holder.binding.clubCardInformationWithMenuBadge.getRoot(), holder.binding.clubCardInformationWithMenuBadgeLayout);
                if (isAddressLine2Null) {
                    holder.binding.clubCardInformationWithMenuAddressLine2.setVisibility(View.GONE);
                } else {
                    holder.binding.clubCardInformationWithMenuAddressLine2.setVisibility(View.VISIBLE);
                }
                if(isAddressLine3Null) {
                   holder.binding.clubCardInformationWithMenuAddressLine3.setVisibility(View.GONE);
                } else {
                   holder.binding.clubCardInformationWithMenuAddressLine3.setVisibility(View.VISIBLE);
                }
                break;
            }

            case MATCHA_ADD_HIT_CLUB_TO_BE_SELECTED_ADAPTER:
            case MATCHA_CLUB_SEARCH_ADAPTER:
            case ADD_COURT_BOOKING_CLUB_TO_BE_SELECTED_ADAPTER: {
                ViewHolderClubInformation holder = (ViewHolderClubInformation) viewHolder;
                holder.binding.clubCardInformationClubName.setText(oClub.getName());
                holder.binding.clubCardInformationAddressLine1.setText(Html.fromHtml(addressLine1));
                holder.binding.clubCardInformationAddressLine2.setText(addressLine2);
                holder.binding.clubCardInformationAddressLine3.setText(addressLine3);
                addStatusToClubCard(oClub, holder.binding.clubCardInformationBadge.getRoot(), holder.binding.clubCardInformationBadgeLayout);
                if (isAddressLine2Null) {
                    holder.binding.clubCardInformationAddressLine2.setVisibility(View.GONE);
                } else {
                    holder.binding.clubCardInformationAddressLine2.setVisibility(View.VISIBLE);
                }
                if(isAddressLine3Null) {
                   holder.binding.clubCardInformationAddressLine3.setVisibility(View.GONE);
                } else {
                   holder.binding.clubCardInformationAddressLine3.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Shows a coloured label for the player's association to the club, or hides the badge row when
     * the club carries no association.
     */
    private void addStatusToClubCard(Club club, TextView tvStatus, LinearLayout statusLayout) {

        if (club.getAssociationToPlayer() == null)  {
            statusLayout.setVisibility(View.GONE);
            return;
        } else {
            statusLayout.setVisibility(View.VISIBLE);
        }

        // Each known association gets its own text and fill colour; FOLLOWING and CLUB_COACH share
        // clubOrange, and both pending admin states share clubAdminPending. The cast needs the
        // label's background to be a GradientDrawable, as set in the badge layout.
        switch (club.getAssociationToPlayer()) {
            case ClubAssociationConstants.FOLLOWING:
                tvStatus.setText(mContext.getString(R.string.Following));
                ((GradientDrawable) tvStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.clubOrange));
                break;
            case ClubAssociationConstants.MEMBER:
                tvStatus.setText(mContext.getString(R.string.Member));
                ((GradientDrawable) tvStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));
                break;
            case ClubAssociationConstants.MEMBER_EXPIRED:
                tvStatus.setText(mContext.getString(R.string.MembershipExpired));
                ((GradientDrawable) tvStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.clubMemberExpired));
                break;
            case ClubAssociationConstants.ADMIN:
                tvStatus.setText(mContext.getString(R.string.ClubAdmin));
                ((GradientDrawable) tvStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.clubAdmin));
                break;
            case ClubAssociationConstants.CLUB_COACH:
                tvStatus.setText(mContext.getString(R.string.ClubCoach));
                ((GradientDrawable) tvStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.clubOrange));
                break;
            case ClubAssociationConstants.ADMIN_PENDING_PAYMENT:
                tvStatus.setText(mContext.getString(R.string.ClubAdminPendingPayment));
                ((GradientDrawable) tvStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.clubAdminPending));
                break;
            case ClubAssociationConstants.ADMIN_PENDING_APPROVAL:
                tvStatus.setText(mContext.getString(R.string.ClubAdminPendingApproval));
                ((GradientDrawable) tvStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.clubAdminPending));
                break;
        }
    }

    /**
     * Replaces the displayed list and sorts it in place by name; it does not notify the
     * RecyclerView or touch the association list, so the caller must refresh the view afterwards.
     */
    public void setClubs(List<Club> clubs) {

        mClubsAll= clubs;
        Collections.sort(clubs, Club.ComparatorClubName);
    }

    /**
     * Returns the live backing list rather than a copy, so changes made through it show up in the
     * adapter after the next notify.
     */
    public List<Club> getClubs() {

        return mClubsAll;
    }

    /**
     * Holder for a clubs-screen card the player is not associated with: the follow button starts a
     * follow request, and every other part of the card opens the club.
     */
    class ViewHolderClubNotFollowed extends RecyclerView.ViewHolder {

        private final ClubRowCardToFollowBinding binding;

        ViewHolderClubNotFollowed(ClubRowCardToFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // getAdapterPosition is read at tap time rather than when the holder is created,
            // because a recycled holder shows a different position later.
            binding.clubCardNotFollowingFollowButton.setOnClickListener(view -> {
                followClubButtonClick();
            });

            // The layout, name, icon and all three address lines share one handler so a tap
            // anywhere on the card acts the same way.
            binding.clubCardNotFollowingLayout.setOnClickListener(view -> {
                cardClick();
            });

            binding.clubCardNotFollowingClubName.setOnClickListener(view -> {
                cardClick();
            });

            binding.clubCardNotFollowingClubIcon.setOnClickListener(view -> {
                cardClick();
            });

            binding.clubCardNotFollowingAddressLine1.setOnClickListener(view -> {
                cardClick();
            });

            binding.clubCardNotFollowingAddressLine2.setOnClickListener(view -> {
                cardClick();
            });

            binding.clubCardNotFollowingAddressLine3.setOnClickListener(view -> {
                cardClick();
            });
        }

        void followClubButtonClick() {

            followClub(getAdapterPosition());
        }

        /**
         * Without a callback this opens ClubDetailActivity; with one, the club at the holder's
         * current position is handed over, and the context must be an Activity for the cast.
         */
        void cardClick() {

            if (mClubClickedCallback == null) {
                displayClubDetails(binding.clubCardNotFollowingClubIcon,
                        binding.clubCardNotFollowingClubName,
                        binding.clubCardNotFollowingAddressLine1,
                        binding.clubCardNotFollowingAddressLine2,
                        binding.clubCardNotFollowingAddressLine3,
                        getAdapterPosition());
            } else {
                mClubClickedCallback.onClubClicked((Activity) mContext, mClubsAll.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Holder for a club the player is associated with: the card swipes to reveal a rear panel, and
     * has detail, court booking and more-menu buttons.
     */
    class ViewHolderClubFollowing extends RecyclerView.ViewHolder {

        private final ClubRowCardFollowingBinding binding;

        ViewHolderClubFollowing(ClubRowCardFollowingBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

            // LayDown keeps the rear panel in place while the front card slides, and dragging from
            // the right edge reveals clubCardFollowingBottomWrapper.
            binding.clubCardFollowingSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            binding.clubCardFollowingSwipeLayout.addDrag(SwipeLayout.DragEdge.Right,  binding.clubCardFollowingBottomWrapper);
            // Taps on the swipe layout itself go through SwipeLayout's item-click listener and
            // follow the same rule as viewClubDetailsButtonClick.
            binding.clubCardFollowingSwipeLayout.setOnClickItemListener(view -> {
                if (mClubClickedCallback == null) {
                    displayClubDetails(binding.clubCardFollowingClubIcon,
                            binding.clubCardFollowingClubName,
                            binding.clubCardFollowingAddressLine1,
                            binding.clubCardFollowingAddressLine2,
                            binding.clubCardFollowingAddressLine3,
                            getAdapterPosition());
                } else {
                    mClubClickedCallback.onClubClicked((Activity) mContext, mClubsAll.get(getAdapterPosition()));
                }
            });

            binding.clubCardFollowingViewDetailsButton.setOnClickListener(view -> {
                viewClubDetailsButtonClick();
            });

            binding.clubCardFollowingClubName.setOnClickListener(view -> {
                viewClubDetailsButtonClick();
            });

            binding.clubCardFollowingClubIcon.setOnClickListener(view -> {
                viewClubDetailsButtonClick();
            });

            binding.clubCardFollowingAddressLine1.setOnClickListener(view -> {
                viewClubDetailsButtonClick();
            });

            binding.clubCardFollowingAddressLine2.setOnClickListener(view -> {
                viewClubDetailsButtonClick();
            });

            binding.clubCardFollowingAddressLine3.setOnClickListener(view -> {
                viewClubDetailsButtonClick();
            });

            binding.clubCardFollowingCourtBookingIcon.setOnClickListener(view -> {
                makeCourtBooking();
            });

            binding.clubCardFollowingMoreButton.setOnClickListener(view -> {
                clubsMoreButtonClick();
            });
        }

        /**
         * Opens the club through the callback if one is set, otherwise through ClubDetailActivity,
         * for the club at the holder's current position.
         */
        void viewClubDetailsButtonClick() {

            if (mClubClickedCallback == null) {
                displayClubDetails(binding.clubCardFollowingClubIcon,
                        binding.clubCardFollowingClubName,
                        binding.clubCardFollowingAddressLine1,
                        binding.clubCardFollowingAddressLine2,
                        binding.clubCardFollowingAddressLine3,
                        getAdapterPosition());
            } else {
                mClubClickedCallback.onClubClicked((Activity) mContext, mClubsAll.get(getAdapterPosition()));
            }
        }

        /**
         * Opens the court booking screen for this card's club, passing the club through a sticky
         * EventBus event rather than the intent.
         */
        void makeCourtBooking() {

            if (mContext == null)
                return;

            Intent intent = new Intent(mContext, CourtBookingAddActivity.class);
            // NEW_TASK lets startActivity work even if mContext is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            int position = getAdapterPosition();
            // A holder detached from the adapter reports NO_POSITION; in that case nothing is
            // posted or started.
            if (position != RecyclerView.NO_POSITION) {
                Club oClub = mClubsAll.get(position);
                // Posted sticky so the booking screen still receives the club when it registers
                // after this call returns.
                EventBus.getDefault().postSticky(new PassClubToClubDetailsEvent(oClub));
                mContext.startActivity(intent);
            }
        }

        /**
         * Shows the followed-club menu anchored to the more button; a chosen item goes to
         * processClubsFollowedMoreMenuItem.
         */
        void clubsMoreButtonClick() {

            PopupMenu popupMenu = new PopupMenu(mContext, binding.clubCardFollowingMoreButton);
            popupMenu.getMenuInflater().inflate(R.menu.club_followed_more_menu, popupMenu.getMenu());
            // The position is captured when the menu opens, so the item acts on the row that was
            // tapped even if the holder is rebound before the choice.
            int position = getAdapterPosition();
            popupMenu.setOnMenuItemClickListener(item -> processClubsFollowedMoreMenuItem(item, position));
            popupMenu.show();
        }
    }

    /**
     * Holder for picking a club: a tap on the card reports the club to the callback and does
     * nothing when none is set.
     */
    class ViewHolderClubInformation extends RecyclerView.ViewHolder {

        private final ClubRowCardInformationBinding binding;

        ViewHolderClubInformation(ClubRowCardInformationBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            // This hidden state lasts only until binding, where addStatusToClubCard shows the
            // badge whenever the club has an association.
            binding.clubCardInformationBadgeLayout.setVisibility(View.GONE);

            binding.clubCardInformationLayout.setOnClickListener(view -> {
                cardClick();
            });
        }

        void cardClick() {

            if (mClubClickedCallback != null) {
                mClubClickedCallback.onClubClicked((Activity) mContext, mClubsAll.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Holder for an already chosen club, whose disclosure icon or area opens a menu to remove it
     * from the list.
     */
    class ViewHolderClubInformationWithMenu extends RecyclerView.ViewHolder {

        private final ClubRowCardInformationWithDisclosureBinding binding;

        ViewHolderClubInformationWithMenu(ClubRowCardInformationWithDisclosureBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            binding.clubCardInformationWithMenuBadgeLayout.setVisibility(View.GONE);

            binding.clubCardInformationWithMenuDisclosureIcon.setOnClickListener(view -> {
               showMenu();
            });

            binding.clubCardInformationWithMenuDisclosureLayout.setOnClickListener(view -> {
                showMenu();
            });

            binding.clubCardInformationWithMenuLayout.setOnClickListener(view -> {
                cardClick();
            });
        }

        /**
         * Taps on the card body are wired here but have no effect; only the disclosure menu acts.
         */
        void cardClick() {

        }

        /**
         * Anchors the remove menu to the disclosure icon and captures the row position at the
         * moment the menu opens.
         */
        void showMenu() {

            PopupMenu popupMenu = new PopupMenu(mContext, binding.clubCardInformationWithMenuDisclosureIcon);
            popupMenu.getMenuInflater().inflate(R.menu.club_remove_menu, popupMenu.getMenu());
            int position = getAdapterPosition();

            // After handling the item, a ClubCardHasBeenRemovedEvent with a null club is posted
            // for any chosen item, and the click is always reported as handled.
            popupMenu.setOnMenuItemClickListener(item -> {
                processClubsFollowedMoreMenuItem(item, position);
                ClubCardHasBeenRemovedEvent clubRemoved = new ClubCardHasBeenRemovedEvent(null);
                EventBus.getDefault().post(clubRemoved);
                return true;
            });

            popupMenu.show();
        }
    }

    /**
     * Adds the club at this position to the association set, saves the set through the API and, on
     * success, shows only the clubs the server returns for the player.
     */
    private void followClub(int position) {
        Club oClub = mClubsAll.get(position);
        if (oClub == null) {
            return;
        }

        // The dialog blocks the screen until the request ends; every exit below dismisses it.
        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(mContext);
        progressDialog.show();

        boolean alreadyFollowed = false;
        // contains relies on Club.equals; if the club is already there, the row is just rebound
        // and no request is sent.
        if (mClubsWithAssociation.contains(oClub)) {
            alreadyFollowed = true;
        }
        if (alreadyFollowed) {
            progressDialog.dismiss();
            notifyItemChanged(position);
            return;
        }

        // Added before the request so the set sent to the server already includes the club; when
        // this list is also the displayed list, the row order changes at once.
        mClubsWithAssociation.add(oClub);
        Collections.sort(mClubsWithAssociation, Club.ComparatorClubName);

        // The call runs on the IO scheduler and its result is delivered on the main thread, where
        // the adapter and dialog may be touched.
        ClubApi.getAPI().updateClubSetForPlayer(User.getAppPlayer(), mClubsWithAssociation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Player>() {
                    // The Disposable is not stored, so this observer only acts when the request
                    // succeeds or fails.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull Player player) {
                        // The returned player becomes the app player, and its association list
                        // becomes both the association set and the displayed list.
                        User.setAppPlayer(player);
                        mClubsWithAssociation = User.getAppPlayer().getClubsAssociatedToPlayer();
                        Collections.sort(mClubsWithAssociation, Club.ComparatorClubName);
                        // From here on both fields refer to the player's list, so the adapter
                        // lists associated clubs only, e.g. a 20-club list with 3 followed becomes
                        // 4 cards after a follow.
                        mClubsAll = mClubsWithAssociation;

                        notifyDataSetChanged();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Undoes the early add so the local set matches the server again, then
                        // reports the network error.
                        mClubsWithAssociation.remove(oClub);
                        notifyDataSetChanged();
                        progressDialog.dismiss();
                        UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.NetworkErrorCompletingAction));
                    }
                });
    }

    /**
     * Removes the club at this position from the association set, saves the set and, on success,
     * shows the server's list; on error it puts the club back.
     */
    private void stopFollowingClub(int position) {
        Club oClub = mClubsAll.get(position);
        if (oClub == null) {
            return;
        }

        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(mContext);
        progressDialog.show();

        boolean alreadyFollowed = false;
        Club oClubAlreadyFollowing = oClub;
        // The match is by id because the entry in the association list can be a different Club
        // object from the one in the displayed list.
        for (Club oClubFollowing : mClubsWithAssociation) {
            if (oClubFollowing.getId() == oClub.getId()) {
                alreadyFollowed = true;
                oClubAlreadyFollowing = oClubFollowing;
                break;
            }
        }
        // If no entry matches, nothing is sent; the row is rebound so the card reflects the
        // current state.
        if (!alreadyFollowed) {
            notifyItemChanged(position);
            progressDialog.dismiss();
            return;
        }


        // The matched entry is kept so the error path can re-add the same object it removed.
        final Club oClubRemoved = oClubAlreadyFollowing;
        mClubsWithAssociation.remove(oClubAlreadyFollowing);

        ClubApi.getAPI().updateClubSetForPlayer(User.getAppPlayer(), mClubsWithAssociation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Player>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull Player player) {
                        User.setAppPlayer(player);

                        // As in followClub, the server's list replaces both fields, so the
                        // unfollowed club drops out of the displayed list.
                        mClubsWithAssociation = User.getAppPlayer().getClubsAssociatedToPlayer();
                        Collections.sort(mClubsWithAssociation, Club.ComparatorClubName);
                        mClubsAll = mClubsWithAssociation;
                        notifyDataSetChanged();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Re-adds the removed entry and sorts again, putting it back where it was
                        // by name.
                        mClubsWithAssociation.add(oClubRemoved);
                        Collections.sort(mClubsWithAssociation, Club.ComparatorClubName);
                        notifyDataSetChanged();
                        progressDialog.dismiss();
                        UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.NetworkErrorCompletingAction));
                    }
                });
    }

    /**
     * Handles items from both popup menus; the return value tells PopupMenu whether the item was
     * consumed.
     */
    private boolean processClubsFollowedMoreMenuItem(MenuItem item, int position) {

        if (item == null) {
            return false;
        }

        int menuItemId = item.getItemId();

        // Unfollow goes through the server and updates the list when the reply arrives.
        if (menuItemId == R.id.clubFollowedMenuMoreUnFollowClub) {
            stopFollowingClub(position);
            return true;
        }

        // Remove only changes the local displayed list: the row is taken out and animated away,
        // then the ping listener is told.
        if (menuItemId == R.id.clubMenuMoreRemove) {
            mClubsAll.remove(position);
            notifyItemRemoved(position);

            if (mNotifyPingCallback != null) {
                mNotifyPingCallback.onNotify();
            }
            return true;
        }

        return false;
    }

    /**
     * Shows the club's package strip in a colour for silver, gold or platinum, and hides it when
     * the club has no package.
     */
    private void assignClubPackageToCard(String clubPackage, RelativeLayout clubPackegeLayout) {

        if (clubPackage == null) {
            clubPackegeLayout.setVisibility(View.GONE);
            return;
        }

        clubPackegeLayout.setVisibility(View.VISIBLE);
        // Any other non-null value leaves the strip visible with whatever background it already
        // had.
        switch (clubPackage) {
            case "silver":
                clubPackegeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.clubPackageSilver));
                break;
            case "gold":
                clubPackegeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.clubPackageGold));
                break;
            case "platinum":
                clubPackegeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.clubPackagePlatinum));
                break;
        }
    }

    /**
     * Opens ClubDetailActivity for the club at this position, passing the cached copy of the club
     * through a sticky event; mContext must be an Activity.
     */
    private void displayClubDetails(ImageView clubIcon, TextView clubName, TextView clubAddressLine1, TextView clubAddressLine2, TextView clubAddressLine3, int position) {

        Club oClub = mClubsAll.get(position);
        if (oClub == null) {
            return;
        }

        Club oClubManaged = ClubManager.getInstance().getClubById(oClub.getId(), false);

        // Without a cached entry for this id the tap does nothing, so details only open for clubs
        // that ClubManager holds.
        if (oClubManaged == null) {
            return;
        }
        // Carries the list entry's association onto the cached club so the detail screen sees the
        // same association as the card.
        oClubManaged.setAssociationToPlayer(oClub.getAssociationToPlayer());

        Activity oActivity = (Activity) mContext;

        Intent intent = new Intent(oActivity, ClubDetailActivity.class);
        // Posted sticky before the activity starts so ClubDetailActivity finds the club as soon as
        // it registers.
        EventBus.getDefault().postSticky(new PassClubToClubDetailsEvent(oClubManaged));

        ActivityCompat.startActivity(oActivity, intent, null);
    }
}
