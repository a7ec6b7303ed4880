package com.galberix.Str8SetsTennis.adapters;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MatchaAddHitActivity;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.databinding.PlayerRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.PlayerSearchInviteRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.PlayerSearchRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.dialogs.StartNewMessageThreadDialog;
import com.galberix.Str8SetsTennis.events.OpenAddMatchaHitConfigurationEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentInBaseActivityEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentMatchesConfigurationEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentPlayerProfileEvent;
import com.galberix.Str8SetsTennis.events.PassViewDisplayPropertiesEvent;
import com.galberix.Str8SetsTennis.events.RefreshPlayerCircleEvent;
import com.galberix.Str8SetsTennis.events.SendInviteEvent;
import com.galberix.Str8SetsTennis.fragments.MatchesFragment;
import com.galberix.Str8SetsTennis.fragments.PlayerProfileFragment;
import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerCircleSrc;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.network.api.CoachApi;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("UnusedReturnValue")
public class PlayerCircleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private boolean showInviteCard;
    private final int mAdapterType;
    public static final int PLAYER_CIRCLE_PLAYERS = 1;
    public static final int PLAYER_SEARCH = 2;

    private final Context mContext;
    private final FragmentActivity mActivity;
    private List<PlayerFromCircle> mPlayerCircle = new ArrayList<>();
    private List<PlayerFromCircle> mPlayerCircleMaster = new ArrayList<>();
    private List<Player> mPlayers = new ArrayList<>();

    /**
     * A constructor for the player card list.
     *
     * @param adapterType The type of adapter, which is either a player circle
     *                    adapter or a player search adapter.
     * @param context The context.
     * @param activity The activity that initiates the adapter.
     */

    public PlayerCircleListAdapter(int adapterType, Context context, FragmentActivity activity) {
        mContext = context;
        mActivity = activity;
        showInviteCard = false;
        mAdapterType = adapterType;
    }

    /**
     * Add a list of players to the player search list.
     *
     * @param players A list of players that were found through the search.
     */

    public void AddPlayers(List<Player> players) {
        if (players == null) {
            showInviteCard = true;
            mPlayers = new ArrayList<>();
            mPlayers.add(new Player());
            notifyDataSetChanged();
            return;
        }

        mPlayers = players;
        Collections.sort(players, Player.ComparatorPlayer);
        showInviteCard = false;
        notifyDataSetChanged();
    }

    /**
     * Add a list of players to the player circle list.
     *
     * @param circle A list of players that are in the player circle.
     */

    public void AddPlayerCircle(List<PlayerFromCircle> circle) {
        if (circle == null) {
            return;
        }

        mPlayerCircle = circle;
        mPlayerCircleMaster = circle;
        notifyDataSetChanged();
    }

    /**
     * A view holder class for the player list.  This class holds the widgets in the player row
     * cards.
     */

    class ViewHolderPlayerCircle extends RecyclerView.ViewHolder {
        private final PlayerRowCardBinding binding;

        ViewHolderPlayerCircle(PlayerRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.playerCardDisclosureIcon.setOnClickListener (
                view -> showMenu()
            );

            binding.playerCardDisclosureLayout.setOnClickListener (
                view -> showMenu()
            );

            binding.playerCardPlayerName.setOnClickListener (
                view -> playerSearchCardPlayerNameClick()
            );

            binding.playerCardPlayerIcon.setOnClickListener (
                view -> playerSearchCardPlayerNameClick()
            );

            binding.playerCardMessageButton.setOnClickListener (
                view -> messageButtonClick()
            );

            binding.playerCardMatchesButton.setOnClickListener (
                view -> matchesButtonClick()
            );

            binding.playerCardMatchaHitButton.setOnClickListener (
                view -> matchaTargetedHitButtonClick()
            );
        }

        /**
         * Show a pop-up menu for menu selections.
         */

        void showMenu() {
            PopupMenu menu = new PopupMenu(mContext, this.binding.playerCardDisclosureIcon);
            menu.getMenuInflater().inflate(R.menu.player_circle_more_menu, menu.getMenu());
            int adapterPosition = getAdapterPosition();
            menu.setOnMenuItemClickListener(item -> {
                if (item == null) {
                    return false;
                }

                int id = item.getItemId();
                if (id == R.id.playerCircleViewPlayerProfile) {
                    viewPlayerProfile(adapterPosition);
                    return true;
                } else
                    if (id == R.id.playerCircleMenuMoreRemovePlayer) {
                    removePlayerFromCirclePreCheck(adapterPosition);
                    return true;
                }

                return false;
            });

            menu.show();
        }

        /**
         * Event handler for when the player name is clicked.
         */

        void playerSearchCardPlayerNameClick() {
            viewPlayerProfile(getAdapterPosition());
        }

        /**
         * Event handler for the message button.
         */

        void messageButtonClick() {
            sendMessageToPlayer(getAdapterPosition());
        }

        /**
         * Event handler for the matches button.
         */

        void matchesButtonClick() {
            viewMatchesForPlayer(getAdapterPosition());
        }

        /**
         * Event handler for the Matcha hit targeted button.
         */

        void matchaTargetedHitButtonClick() {
            addTargetedMatchaHit(getAdapterPosition());
        }

        final CompoundButton.OnCheckedChangeListener myCoachCheckChangeListener = (buttonView, isChecked) ->
        {
            if (isChecked) {
                addCoachToPlayer(getAdapterPosition());
            } else {
                removeCoachFromPlayer(getAdapterPosition());
            }
        };
    }

    class ViewHolderPlayerSearch extends RecyclerView.ViewHolder {
        private final PlayerSearchRowCardBinding binding;

        ViewHolderPlayerSearch(PlayerSearchRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.playerSearchCardAddToCircleButton.setOnClickListener (
                view -> addPlayerButton()
            );
        }

        /**
         * Event handler for the add player button being clicked.
         */

        void addPlayerButton() {
            addPlayerToCircle(getAdapterPosition());
        }

        final CompoundButton.OnCheckedChangeListener myCoachCheckChangeListener = (buttonView, isChecked) ->
        {
            if (isChecked) {
                addCoachToPlayer(getAdapterPosition());
            } else {
                removeCoachFromPlayer(getAdapterPosition());
            }
        };
    }

    class ViewHolderSendInvite extends RecyclerView.ViewHolder {
        ViewHolderSendInvite(PlayerSearchInviteRowCardBinding binding) {
            super(binding.getRoot());

            binding.playerSearchInviteSendButton.setOnClickListener (
                view -> sendInviteButton()
            );
        }

        /**
         * Event handler for the send invite button being clicked.
         */

        void sendInviteButton() {
            sendInvite();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mAdapterType) {
            case PLAYER_CIRCLE_PLAYERS -> {
                PlayerRowCardBinding binding = PlayerRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ViewHolderPlayerCircle(binding);
            }
            case PLAYER_SEARCH -> {
                if (this.showInviteCard) {
                    PlayerSearchInviteRowCardBinding binding = PlayerSearchInviteRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new ViewHolderSendInvite(binding);
                } else {
                    PlayerSearchRowCardBinding binding = PlayerSearchRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new ViewHolderPlayerSearch(binding);
                }
            }
            default -> {
                PlayerRowCardBinding binding = PlayerRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ViewHolderPlayerCircle(binding);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (this.mPlayers == null) {
            return 0;
        }

        if (this.mPlayers.isEmpty()) {
            return 0;
        }

        Player player = this.mPlayers.get(0);
        if (player == null) {
            return 0;
        }

        try {
            long id = player.getId();
            if (id > 0) {
                return 0;
            }
        } catch (Exception ignored) {
        }

        return 1;
    }

    @Override
    public long getItemId(int position) {
        PlayerFromCircle player = mPlayerCircle.get(position);
        return player.getId();
    }

    @Override
    public int getItemCount() {
        switch (this.mAdapterType) {
            case PLAYER_CIRCLE_PLAYERS -> {
                if (mPlayerCircle == null) {
                    return 0;
                }
                return this.mPlayerCircle.size();
            }
            case PLAYER_SEARCH -> {
                if (mPlayers == null) {
                    return 0;
                }
                return this.mPlayers.size();
            }
            default -> {
                if (mPlayerCircle == null) {
                    return 0;
                }
                return this.mPlayerCircle.size();
            }
        }
    }

    /**
     * Bind the view holders to the data for the player list.
     *
     * @param holder The view holder to be bound.
     * @param position The position in the list.
     */

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.mAdapterType == PlayerCircleListAdapter.PLAYER_SEARCH) {
            if (getItemViewType(position) == 1) {
                return;
            }

            Player player = this.mPlayers.get(position);

            ViewHolderPlayerSearch viewHolderPlayerSearch = (ViewHolderPlayerSearch) holder;
            viewHolderPlayerSearch.binding.playerSearchCardMyCoachCheckbox.setOnCheckedChangeListener(null);

            // Set the player name.

            viewHolderPlayerSearch.binding.playerSearchCardPlayerName.setText(player.getName());

            viewHolderPlayerSearch.binding.playerSearchCardAddToCircleButton.setVisibility(View.VISIBLE);

            // Set the matcha header.

            MatchaLevel singlesLevel = player.getMatchaLevel();
            MatchaLevel doublesLevel = player.getMatchaDoublesLevel();

            MatchaUtils.setupMatchaRankingHeader(mContext,
                    null,
                    viewHolderPlayerSearch.binding.playerSearchCardSinglesRankingChip.getRoot(),
                    null,
                    singlesLevel,
                    viewHolderPlayerSearch.binding.playerSearchCardSinglesImage,
                    0,
                    null,
                    viewHolderPlayerSearch.binding.playerSearchCardDoublesRankingChip.getRoot(),
                    null,
                    doublesLevel,
                    viewHolderPlayerSearch.binding.playerSearchCardDoublesImage,
                    0,
                    false);

            // Set up the student status.

            viewHolderPlayerSearch.binding.playerSearchCardIsStudent.setVisibility(View.GONE);
            boolean isMyStudent = false;
            if (User.getAppPlayer().isPlayerACoach()) {
                isMyStudent = User.getAppPlayer().isPlayerMyStudent(player.getId());
                if (isMyStudent) {
                    viewHolderPlayerSearch.binding.playerSearchCardIsStudent.setVisibility(View.VISIBLE);
                }
            }

            // Check if the player is a coach.

            if (player.isPlayerACoach() && !isMyStudent) {
                String myCoachMessage = mContext.getString(R.string.ThisIsMyCoach);
                String coachFirstName = player.getFirstName();
                if (!coachFirstName.trim().isEmpty()) {
                    myCoachMessage = coachFirstName + " " + mContext.getString(R.string.LC_isMyCoach);
                }

                // Check if this coach is associated with the player.

                viewHolderPlayerSearch.binding.playerSearchCardMyCoachCheckbox.setChecked(false);
                if (User.getAppPlayer().isCoachMyCoach(player.getCoach())) {
                    viewHolderPlayerSearch.binding.playerSearchCardMyCoachCheckbox.setChecked(true);
                }

                viewHolderPlayerSearch.binding.playerSearchCardMyCoachCheckbox.setText(myCoachMessage);
                viewHolderPlayerSearch.binding.playerSearchCardMyCoachCheckbox.setVisibility(View.VISIBLE);

                Drawable drawableCoach = ContextCompat.getDrawable(mContext,
                        R.drawable.ic_coach);
                viewHolderPlayerSearch.binding.playerSearchCardPlayerIcon.setImageDrawable(drawableCoach);
            } else {
                viewHolderPlayerSearch.binding.playerSearchCardMyCoachCheckbox.setVisibility(View.GONE);

                if (player.isPlayerACoach()) {
                    Drawable drawableCoach = ContextCompat.getDrawable(mContext,
                            R.drawable.ic_coach);
                    viewHolderPlayerSearch.binding.playerSearchCardPlayerIcon.setImageDrawable(drawableCoach);
                } else {
                    Drawable drawableCoach = ContextCompat.getDrawable(mContext,
                            R.drawable.ic_player);
                    viewHolderPlayerSearch.binding.playerSearchCardPlayerIcon.setImageDrawable(drawableCoach);
                }
            }

            // Check if this is the player itself - if so, hide the student label, add button and checkbox.

            if (player.getId() == User.getAppPlayer().getId()) {
                viewHolderPlayerSearch.binding.playerSearchCardIsStudent.setVisibility(View.GONE);
                viewHolderPlayerSearch.binding.playerSearchCardAddToCircleButton.setVisibility(View.GONE);
                viewHolderPlayerSearch.binding.playerSearchCardMyCoachCheckbox.setVisibility(View.GONE);
            }

            viewHolderPlayerSearch.binding.playerSearchCardMyCoachCheckbox.setOnCheckedChangeListener(viewHolderPlayerSearch.myCoachCheckChangeListener);
            return;
        }

        PlayerFromCircle playerFromCircle = mPlayerCircle.get(position);

        ViewHolderPlayerCircle viewHolderPlayerCircle = (ViewHolderPlayerCircle) holder;
        viewHolderPlayerCircle.binding.playerCardMyCoachCheckbox.setOnCheckedChangeListener(null);

        // Set the player first and last names.

        SpannableString underlinedName = FormattingUtils.getUnderlinedString(playerFromCircle.getName());
        viewHolderPlayerCircle.binding.playerCardPlayerName.setText(underlinedName);
        viewHolderPlayerCircle.binding.playerCardPlayerName.setTextColor(ContextCompat.getColor(mContext, R.color.textLinkBlue));

        // Set the matcha header.

        MatchaLevel singlesLevel = playerFromCircle.getMatchaLevel();
        MatchaLevel doublesLevel = playerFromCircle.getMatchaDoublesLevel();

        MatchaUtils.setupMatchaRankingHeader(mContext,
                null,
                viewHolderPlayerCircle.binding.playerCardSinglesRankingChip.getRoot(),
                null,
                singlesLevel,
                viewHolderPlayerCircle.binding.playerCardSinglesImage,
                0,
                null,
                viewHolderPlayerCircle.binding.playerCardDoublesRankingChip.getRoot(),
                null,
                doublesLevel,
                viewHolderPlayerCircle.binding.playerCardDoublesImage,
                0,
                false);

        // Set up the student status.

        viewHolderPlayerCircle.binding.playerCardIsStudent.setVisibility(View.GONE);
        boolean isMyStudent = false;
        if (User.getAppPlayer().isPlayerACoach()) {
            isMyStudent = User.getAppPlayer().isPlayerMyStudent(playerFromCircle.getId());
            if (isMyStudent) {
                viewHolderPlayerCircle.binding.playerCardIsStudent.setVisibility(View.VISIBLE);
            }
        }

        // Check if the player is a coach.

        if (playerFromCircle.isCoach() && !isMyStudent) {
            String myCoachMessage = mContext.getString(R.string.ThisIsMyCoach);
            String coachFirstName = playerFromCircle.getFirstName();
            if (!coachFirstName.trim().isEmpty()) {
                myCoachMessage = coachFirstName + " " + mContext.getString(R.string.LC_isMyCoach);
            }

            // Check if this coach is associated with the player.

            viewHolderPlayerCircle.binding.playerCardMyCoachCheckbox.setChecked(false);
            if (User.getAppPlayer().isCoachMyCoach(playerFromCircle.getCoach())) {
                viewHolderPlayerCircle.binding.playerCardMyCoachCheckbox.setChecked(true);
            }

            viewHolderPlayerCircle.binding.playerCardMyCoachCheckbox.setText(myCoachMessage);
            viewHolderPlayerCircle.binding.playerCardMyCoachCheckbox.setVisibility(View.VISIBLE);

            Drawable drawableCoach = ContextCompat.getDrawable(mContext,
                    R.drawable.ic_coach);
            viewHolderPlayerCircle.binding.playerCardPlayerIcon.setImageDrawable(drawableCoach);
        } else {
            viewHolderPlayerCircle.binding.playerCardMyCoachCheckbox.setVisibility(View.GONE);

            if (playerFromCircle.isCoach()) {
                Drawable drawableCoach = ContextCompat.getDrawable(mContext,
                        R.drawable.ic_coach);
                viewHolderPlayerCircle.binding.playerCardPlayerIcon.setImageDrawable(drawableCoach);
            } else {
                Drawable drawableCoach = ContextCompat.getDrawable(mContext,
                        R.drawable.ic_player);
                viewHolderPlayerCircle.binding.playerCardPlayerIcon.setImageDrawable(drawableCoach);
            }
        }

        viewHolderPlayerCircle.binding.playerCardMyCoachCheckbox.setOnCheckedChangeListener(viewHolderPlayerCircle.myCoachCheckChangeListener);
    }

    /**
     * Get a filter used to filter players in the player circle list.
     *
     * @return The filter for the player list.
     */

    @Override
    public Filter getFilter() {
            return myFilter;
        }

    /**
     * A filter class for filtering players in the player circle list.
     */

    private final Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<PlayerFromCircle> filteredList = new ArrayList<>();

            if ((constraint == null) || (mPlayerCircleMaster == null) || (constraint.length() <= 0)) {
                filterResults.values = mPlayerCircleMaster;
                filterResults.count = getItemCount();
                return filterResults;
            }

            int count = mPlayerCircleMaster.size();
            String filterPattern = constraint.toString().toLowerCase();

            for (int i = 0;i < count;i++) {
                PlayerFromCircle player = mPlayerCircleMaster.get(i);

                // Check if the player's name matches the current search string.

                boolean match = false;
                if (player.getName().toLowerCase().contains(filterPattern)) {
                    match = true;
                }

                // Check the player's singles matcha level.

                boolean singlesMatch = false;
                MatchaLevel singlesLevel = player.getMatchaLevel();
                if (singlesLevel != null) {
                    if (player.getMatchaLevel().getName().toLowerCase().contains(filterPattern)) {
                        singlesMatch = true;
                    }
                }

                // Check the player's doubles matcha level.

                boolean doublesMatch = false;
                MatchaLevel doublesLevel = player.getMatchaDoublesLevel();
                if (doublesLevel != null) {
                    if (player.getMatchaDoublesLevel().getName().toLowerCase().contains(filterPattern)) {
                        doublesMatch = true;
                    }
                }

                // Check that the value matches the current search string.

                if (match || singlesMatch || doublesMatch) {
                    filteredList.add(player);
                }
            }

            filterResults.values = filteredList;
            filterResults.count = filteredList.size();
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            mPlayerCircle = (List<PlayerFromCircle>) filterResults.values;

            if (mPlayerCircle == null) {
                return;
            }

            if ((constraint == null) || (constraint.length() == 0)) {
                mPlayerCircle = mPlayerCircleMaster;
            }

            notifyDataSetChanged();
        }
    };

    /**
     * Click handler for a player card.  This code adds the selected player to the player's circle.
     *
     * @param position The player card's position.
     */

    private void addPlayerToCircle(int position)
    {
        Player player = this.mPlayers.get(position);
        addPlayerToCircle(player);
    }
    public void addPlayerToCircle(Player player)
    {

        // Check that the player isn't the app player.

        if (player.getId() == User.getAppPlayer().getId()) {
            UserInterfaceUtils.showToast(mContext.getString(R.string.YouCannotAddYourselfToYourCircle));
            return;
        }

        // Check if the player is in the coach's student list.  If so,
        // tell the user and stop.

        if (User.getAppPlayer().isPlayerACoach()) {
            if (User.getAppPlayer().getCoach().isPlayerMyStudent(player.getId())) {
                UserInterfaceUtils.showToast(mContext.getString(R.string.ThisPlayerAlreadyExistsInYourCircleAStudent));
                return;
            }
        }

        // Check if the player is already in the app player's list
        // of players in their circle.

        PlayerCircleSrc existingSrc = User.getAppPlayer().hasPlayerEverBeenInCircle(player.getId());

        if (existingSrc != null) {
            if (!existingSrc.isDeleted()) {
                UserInterfaceUtils.showToast(mContext.getString(R.string.ThisPlayerAlreadyExistsInYourCircle));
                return;
            }
        }

        // Let the user know that the request is being processed.

        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(mActivity);
        progressDialog.show();

        // Add the player to the app player's circle.

        PlayerApi.getAPI().addPlayerToCircle(User.getAppPlayer().getId(), player.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<PlayerCircleSrc>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(PlayerCircleSrc src) {
                progressDialog.dismiss();
                User.getAppPlayer().addOrReplacePlayerToCircle(src);

                // Notify the main application that the player circle needs to be reloaded.

                EventBus.getDefault().post(new RefreshPlayerCircleEvent(true, true, true));
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                UserInterfaceUtils.showToast(mContext.getString(R.string.ErrorAddingPlayerToCircle));
            }
        });
    }

    /**
     * This method is a check for if a player is removed from the application player's circle.  If
     * the player is a student, the user is warned that the player will also be removed from the
     * student list.  The user can cancel the action or confirm.
     *
     * @param position The position of the player in the player cards list.
     */

    private void removePlayerFromCirclePreCheck(int position) {

        PlayerFromCircle player = this.mPlayerCircle.get(position);

        // Check if the player is also the coach's student.

        if (User.getAppPlayer().isPlayerACoach()) {
            if (User.getAppPlayer().getCoach().isPlayerMyStudent(player.getId())) {
                if (!CustomAlertDialogFragment.customAlertDialogActive) {
                    CustomAlertDialogFragment customAlertDialogFragment = CustomAlertDialogFragment.newInstance(mContext.getString(R.string.RemoveStudent),
                            Html.fromHtml(mContext.getString(R.string.Alert_RemoveStudentFromCircle)), true, mActivity,
                            new DialogResultCallback() {
                                @Override
                                public void clickedYesOrOk() {
                                    removePlayerFromCircle(player, position);
                                }

                                @Override
                                public void clickedNo() {

                                }
                            });

                    customAlertDialogFragment.show(mActivity.getSupportFragmentManager(), "ALERT");
                    mActivity.getSupportFragmentManager().executePendingTransactions();
                }

                return;
            }
            removePlayerFromCircle(player, position);
        } else {
            removePlayerFromCircle(player, position);
        }
    }

    /**
     * This method removes a player from the application player's circle
     *
     * @param player The player.
     * @param position The position of the player in the player cards list.
     */

    private void removePlayerFromCircle(PlayerFromCircle player, int position) {

        // Check if the player was ever part of this player's circle.

        PlayerCircleSrc existingSrc = User.getAppPlayer().hasPlayerEverBeenInCircle(player.getId());

        // Remove the player from the app player's circle.

        this.mPlayerCircle.remove(position);
        notifyItemRemoved(position);

        // Mark the circle entry as deleted on the server.

        if (existingSrc != null) {
            PlayerApi.getAPI().updatePlayerInCircle(User.getAppPlayer().getId(), true, existingSrc)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<PlayerCircleSrc>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(PlayerCircleSrc src) {
                            User.getAppPlayer().addOrReplacePlayerToCircle(src);

                            // Notify the main application that the player circle needs to be reloaded.

                            EventBus.getDefault().post(new RefreshPlayerCircleEvent(true, false, false));
                        }

                        @Override
                        public void onError(Throwable e) {
                            UserInterfaceUtils.showToast(mContext.getString(R.string.ErrorRemovingPlayerFromCircle));
                        }
                    });
        }

        // Remove the player from the app player's coach's student list.

        if (User.getAppPlayer().isPlayerACoach()) {
            if (User.getAppPlayer().getCoach().isPlayerMyStudent(player.getId())) {
                Single<Coach> editedCoachSingle =
                        CoachApi.getAPI().removePlayerFromStudents(player.getId(),
                                User.getAppPlayer().getCoach());

                if (editedCoachSingle != null) {
                    editedCoachSingle.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Coach>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(Coach editedCoach) {
                                    User.getAppPlayer().setCoach(editedCoach);

                                    // Notify the main application that the player circle needs to be reloaded.

                                    EventBus.getDefault().post(new RefreshPlayerCircleEvent(true, false, false));
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                }
            }
        }

        // Remove the coach from the app player's list of coaches, if this player is one of them,
        // and save the updated coach set.

        if (player.isCoach()) {
            if (User.getAppPlayer().isCoachMyCoach(player.getCoach())) {
                if (User.getAppPlayer().removeCoach(player.getCoach())) {

                    // Save the player.

                    Single<ApiGenericResponse<Coach>> coachCreateUpdate =
                            CoachApi.getAPI().updateCoachSetForPlayer(User.getAppPlayer(), User.getAppPlayer().getCoachSet());

                    if (coachCreateUpdate != null) {
                        coachCreateUpdate.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<ApiGenericResponse<Coach>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(ApiGenericResponse<Coach> coachApiGenericResponse) {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        UserInterfaceUtils.showToast(mContext.getString(R.string.ErrorRemovingCoachToPlayer));
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * This method opens the app's message interface for creating a message for the player
     * whose message button was selected.
     *
     * @param position The position of the player in the player cards list.
     */

    private void sendMessageToPlayer(int position) {
        PlayerFromCircle player = this.mPlayerCircle.get(position);

        // Check if the app player is premium, or the other player is the app player's student.

        if (!User.getAppPlayer().isValidPremiumUser() && !User.getAppPlayer().isPlayerMyStudent(player.getId())) {
            Spanned alertMessage = Html.fromHtml(this.mContext.getResources().getString(R.string.Alert_PleasePurchaseStr8SetsPremiumToUse));
            Str8SetsUtils.displayRequiresPremiumAlert(this.mContext, this.mActivity, alertMessage);
            return;
        }

        if (player != null) {
            List<PlayerFromCircle> playerList = new ArrayList<>();
            playerList.add(player);

            // Display the dialog for starting a new message thread.

            if (!StartNewMessageThreadDialog.startNewMessageDialogActive) {
                FragmentTransaction ft = this.mActivity.getSupportFragmentManager().beginTransaction();
                StartNewMessageThreadDialog startNewMessageThreadDialog = StartNewMessageThreadDialog.newInstance(this.mActivity, playerList, "");
                startNewMessageThreadDialog.show(ft, "KEY_SEND_MESSAGE");
            }
        }
    }

    /**
     * This method opens the app's matches interface for viewing matches that the application
     * player has had with the player whose view matches button was selected.
     *
     * @param position The position of the player in the player cards list.
     */

    private void viewMatchesForPlayer(int position) {
        PlayerFromCircle player = this.mPlayerCircle.get(position);

        // Check if the app player is premium, or the other player is the app player's student.

        if (!User.getAppPlayer().isValidPremiumUser() && !User.getAppPlayer().isPlayerMyStudent(player.getId())) {
            Spanned alertMessage = Html.fromHtml(this.mContext.getResources().getString(R.string.Alert_PleasePurchaseStr8SetsPremiumToUse));
            Str8SetsUtils.displayRequiresPremiumAlert(this.mContext, this.mActivity, alertMessage);

            return;
        }

        // Open the matches fragment.

        OpenFragmentInBaseActivityEvent openFragmentInBaseActivityEvent =
                new OpenFragmentInBaseActivityEvent(
                        new MatchesFragment(),
                this.mContext.getString(R.string.Matches),
                player.getName(),
                R.color.toolbarMatches,
                R.color.toolbarMatchesText,
                R.color.toolbarMatchesText,
                0,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CIRCLE"),
                0,
                true);

        EventBus.getDefault().postSticky(openFragmentInBaseActivityEvent);

        // Send data to configure the matches fragment.

        OpenFragmentMatchesConfigurationEvent openFragmentMatchesConfigurationEvent =
                new OpenFragmentMatchesConfigurationEvent(true, player.getId(), false);
        EventBus.getDefault().postSticky(openFragmentMatchesConfigurationEvent);

        // Open the base activity fragment container.

        Intent intent = new Intent(this.mActivity, com.galberix.Str8SetsTennis.activities.BaseActivity.class);
        ActivityCompat.startActivity(this.mActivity, intent, null);
    }

    /**
     * This method opens the app's player profile interface to display the other player's profile
     * information.
     *
     * @param position The position of the player in the player cards list.
     */

    private void viewPlayerProfile(int position) {
        PlayerFromCircle player = this.mPlayerCircle.get(position);

        OpenFragmentInBaseActivityEvent openFragmentInBaseActivityEvent =
                new OpenFragmentInBaseActivityEvent(
                        new PlayerProfileFragment(),
                this.mContext.getString(R.string.PlayerProfile),
                player.getName(),
                R.color.toolbarPlayerProfile,
                R.color.toolbarPlayerProfileText,
                R.color.toolbarPlayerProfileSubText,
                0,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CIRCLE"),
                0,
                true);

        EventBus.getDefault().postSticky(openFragmentInBaseActivityEvent);

        OpenFragmentPlayerProfileEvent openFragmentPlayerProfileEvent =
                new OpenFragmentPlayerProfileEvent(player.getId(),
                        player.getName(),
                        player.getFirstName(),
                        player.getLastName());

        EventBus.getDefault().postSticky(openFragmentPlayerProfileEvent);

        // Open the base activity fragment container.

        Intent intent = new Intent(this.mActivity, com.galberix.Str8SetsTennis.activities.BaseActivity.class);
        ActivityCompat.startActivity(this.mActivity, intent, null);
    }

    /**
     * Event handler to add a targeted Matcha hit to the player selected.
     *
     * @param position The position of the player in the player cards list.
     */

    private void addTargetedMatchaHit(int position) {
        PlayerFromCircle player = this.mPlayerCircle.get(position);
        final Player appPlayer = User.getAppPlayer();

        // Check if the selected player has a Matcha ranking.  If not, display an alert that
        // Matcha hits require both players to have set their Matcha profiles up.

        boolean hasOppoMatchaRanking = player.hasMatchaRanking();
        boolean isValidPremiumUser = User.getAppPlayer().isValidPremiumUser() && User.getAppPlayer().hasMatchaRanking();
        boolean hasMatchaFreeHitsAvailable = appPlayer.hasMatchaFreeHitsAvailable();
        boolean isPlayerInBlockList = appPlayer.getMatchaPreferences().isPlayerInBlockedList(player.getPlayerId());

        if (!isValidPremiumUser && !hasMatchaFreeHitsAvailable) {
            Spanned alertMessage = Html.fromHtml(this.mContext.getResources().getString(R.string.Alert_PleasePurchaseStr8SetsPremiumToUse));
            Str8SetsUtils.displayRequiresPremiumAlert(this.mContext, this.mActivity, alertMessage);
            return;
        }

        if (!hasOppoMatchaRanking) {
            if (!CustomAlertDialogFragment.customAlertDialogActive) {
                CustomAlertDialogFragment customAlertDialogFragment = CustomAlertDialogFragment.newInstance(
                        mContext.getString(R.string.NotAuthorised),
                        Html.fromHtml(player.getFirstName() + " " + mContext.getString(R.string.HasNotSetupMatchaCannotRequestHit)),
                        false,
                        mActivity,
                        null);

                customAlertDialogFragment.show(mActivity.getSupportFragmentManager(), "ALERT");
                mActivity.getSupportFragmentManager().executePendingTransactions();
            }
        } else if (!isPlayerInBlockList) {
            List<PlayerFromCircle> playerList = new ArrayList<>();
            playerList.add(player);

            OpenAddMatchaHitConfigurationEvent openAddHitConfigurationEvent =
                    new OpenAddMatchaHitConfigurationEvent(playerList);

            EventBus.getDefault().postSticky(openAddHitConfigurationEvent);

            PassViewDisplayPropertiesEvent passViewDisplayPropertiesEvent =
                    new PassViewDisplayPropertiesEvent(
                            UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CIRCLE"),
                            R.color.transparent,
                            R.color.toolbarPlayerCircleText,
                            R.color.toolbarPlayerCircleSubText);

            EventBus.getDefault().postSticky(passViewDisplayPropertiesEvent);

            Intent intent = new Intent(this.mContext, MatchaAddHitActivity.class);
            ActivityCompat.startActivity(this.mContext, intent, null);
        } else {
            if (!CustomAlertDialogFragment.customAlertDialogActive) {
                CustomAlertDialogFragment customAlertDialogFragment = CustomAlertDialogFragment.newInstance(
                        mContext.getString(R.string.PlayerBlocked),
                        Html.fromHtml(player.getFirstName() + " " + mContext.getString(R.string.IsABlockedPlayerInMatcha)),
                        false,
                        mActivity,
                        null);

                customAlertDialogFragment.show(mActivity.getSupportFragmentManager(), "ALERT");
                mActivity.getSupportFragmentManager().executePendingTransactions();
            }
        }
    }

    private void sendInvite() {
        SendInviteEvent sendInviteEvent = new SendInviteEvent();
        EventBus.getDefault().post(sendInviteEvent);
    }

    /**
     * This method adds the coach associated with the player to the player's list of coaches
     * (my coaches in the meta data).
     *
     * @param position The position of the selected player in the player cards list.
     */

    private void addCoachToPlayer(int position) {
        boolean addCoachSuccess = false;
        Coach coach;
        long playerId = 0;

        if (this.mAdapterType == PLAYER_SEARCH) {
            Player player = this.mPlayers.get(position);
            if (player == null) {
                return;
            }
            playerId = player.getId();

            // If the coach is in the player's list of coaches, return.

            if (User.getAppPlayer().isCoachMyCoach(player.getCoach())) {
                return;
            }

            // Retrieve the coach for the player and add the coach to the player's coach list.

            coach = player.getCoach();
            if (coach == null) {
                return;
            }

            addCoachSuccess = User.getAppPlayer().addCoach(coach);
        } else

        if (this.mAdapterType == PLAYER_CIRCLE_PLAYERS) {
            PlayerFromCircle player = this.mPlayerCircle.get(position);
            if (player == null) {
                return;
            }
            playerId = player.getId();

            // If the coach is in the player's list of coaches, return.

            if (User.getAppPlayer().isCoachMyCoach(player.getCoach())) {
                return;
            }

            // Retrieve the coach for the player and add the coach to the player's coach list.

            coach = player.getCoach();
            if (coach == null) {
                return;
            }

            addCoachSuccess = User.getAppPlayer().addCoach(coach);
        }

        if (User.getAppPlayer().isPlayerACoach()) {
            if (User.getAppPlayer().getCoach().isPlayerMyStudent(playerId)) {
                UserInterfaceUtils.showToast(mContext.getString(R.string.ErrorAddingCoachToPlayer));
                return;
            }
        }

        // Only save the coach if added successfully.

        if (addCoachSuccess) {
            Single<ApiGenericResponse<Coach>> coachCreateUpdate =
                    CoachApi.getAPI().updateCoachSetForPlayer(User.getAppPlayer(), User.getAppPlayer().getCoachSet());

            if (coachCreateUpdate != null) {
                final long saveId = playerId;
                coachCreateUpdate.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<ApiGenericResponse<Coach>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(ApiGenericResponse<Coach> coachApiGenericResponse) {
                                PlayerApi.getAPI().addPlayerToCircle(User.getAppPlayer().getId(), saveId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<PlayerCircleSrc>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(PlayerCircleSrc src) {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                UserInterfaceUtils.showToast(mContext.getString(R.string.ErrorAddingCoachToPlayer));
                            }
                        });
            }
        }
    }

    /**
     * This method removes the coach associated with the player from the player's list of coaches
     * (my coaches in the meta data).
     *
     * @param position The position of the selected player in the player cards list.
     */

    private void removeCoachFromPlayer(int position) {
        boolean removeCoachSuccess = false;
        Coach coach;

        if (this.mAdapterType == PLAYER_SEARCH) {
            Player player = this.mPlayers.get(position);
            if (player == null) {
                return;
            }

            // If the coach isn't in the player's list of coaches, return.

            if (!User.getAppPlayer().isCoachMyCoach(player.getCoach())) {
                return;
            }

            // Retrieve the coach for the player and remove the coach from the player's coach list.

            coach = player.getCoach();
            if (coach == null) {
                return;
            }

            removeCoachSuccess = User.getAppPlayer().removeCoach(coach);
        } else

        if (this.mAdapterType == PLAYER_CIRCLE_PLAYERS) {
            PlayerFromCircle player = this.mPlayerCircle.get(position);
            if (player == null) {
                return;
            }

            // If the coach isn't in the player's list of coaches, return.

            if (!User.getAppPlayer().isCoachMyCoach(player.getCoach())) {
                return;
            }

            // Retrieve the coach for the player and remove the coach from the player's coach list.

            coach = player.getCoach();
            if (coach == null) {
                return;
            }

            removeCoachSuccess = User.getAppPlayer().removeCoach(coach);
        }

        // Only save the coach set if the coach was removed successfully.

        if (removeCoachSuccess) {
            Single<ApiGenericResponse<Coach>> coachCreateUpdate =
                    CoachApi.getAPI().updateCoachSetForPlayer(User.getAppPlayer(), User.getAppPlayer().getCoachSet());

            if (coachCreateUpdate != null) {
                coachCreateUpdate.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<ApiGenericResponse<Coach>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(ApiGenericResponse<Coach> coachApiGenericResponse) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                UserInterfaceUtils.showToast(mContext.getString(R.string.ErrorAddingCoachToPlayer));
                            }
                        });
            }
        }
    }
}
