package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SlamConnectionWithScoreRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.dialogs.StartNewMessageThreadDialog;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;

import java.util.ArrayList;
import java.util.List;

public class SlamConnectionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final boolean mAddMargin;
    private final boolean mHideMessagingIcon;
    private List<SlamPlayerTournament> mSlamPlayerTournaments;

    /**
     * constructor
     *
     * @param context           context
     * @param hideMessagingIcon boolean
     * @param addMargin         boolean
     */
    public SlamConnectionsListAdapter(Context context, boolean hideMessagingIcon, boolean addMargin) {
        this.mContext = context;
        this.mAddMargin = addMargin;
        this.mHideMessagingIcon = hideMessagingIcon;
    }

    /**
     * Creates viewholder
     *
     * @param parent   ViewGroup
     * @param viewType int
     * @return ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SlamConnectionWithScoreRowCardBinding itemBinding = SlamConnectionWithScoreRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(itemBinding);
    }

    /**
     * Binds appopriate data to viewholder
     *
     * @param holder   an instance of ViewHolder
     * @param position int
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (mSlamPlayerTournaments == null) {
            return;
        }

        // get the current player tournament
        SlamPlayerTournament slamPlayerTournament = mSlamPlayerTournaments.get(position);

        // get the view holder for the row
        ViewHolder castHolder = (ViewHolder) holder;

        // create spannablestring for styling name
        SpannableString name = new SpannableString(slamPlayerTournament.getPlayer().getNameAbbv());

        // set custom styled name
        if (slamPlayerTournament.getPlayer().getId() == User.getAppPlayer().getId()) {
            name.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), 0);
            castHolder.binding.slamConnectionWithScoreRowCardMessageIcon.setVisibility(View.GONE);
        } else {
            name.setSpan(new UnderlineSpan(), 0, name.length(), 0);
            castHolder.binding.slamConnectionWithScoreRowCardMessageIcon.setVisibility(mHideMessagingIcon ? View.GONE : View.VISIBLE);
        }
        castHolder.binding.slamConnectionWithScoreRowCardName.setText(name);

        // set the rank
        castHolder.binding.slamConnectionWithScoreRowCardNumber.setText(String.valueOf(slamPlayerTournament.getRank()));

        // set the slamPlayerTournament's points
        castHolder.binding.slamConnectionWithScoreRowCardPoints.setText(FormattingUtils.roundFloat(slamPlayerTournament.getTotalPoints()));

        // set the click listener to display the dialog
        castHolder.binding.slamConnectionWithScoreRowCardName.setOnClickListener(view -> showRelationship(slamPlayerTournament));

        // set the click listener to view messages
        castHolder.binding.slamConnectionWithScoreRowCardMessageIcon.setOnClickListener(view -> messagePlayer(slamPlayerTournament));

        // if margin true then apply it
        if (mAddMargin) {
            // get padding from resources
            int spaceInPixels = (int) mContext.getResources().getDimension(R.dimen.const_slamSpaceTwoUnit);

            // add margin
            castHolder.binding.slamConnectionWithScoreRowCardLayout.setPadding(spaceInPixels, 0, spaceInPixels, 0);
        }
    }

    /**
     * get count of items in the list
     *
     * @return the number of items in the list of slams rankings
     */
    @Override
    public int getItemCount() {
        if (mSlamPlayerTournaments == null) {
            return 0;
        }
        return mSlamPlayerTournaments.size();
    }

    /**
     * stores a list of SlamPlayerTournaments
     *
     * @param slamPlayerTournaments List<SlamPlayerTournament>
     */
    public void setSlamPlayerTournaments(List<SlamPlayerTournament> slamPlayerTournaments) {
        this.mSlamPlayerTournaments = slamPlayerTournaments;
        notifyDataSetChanged();
    }

    private void showRelationship(SlamPlayerTournament slamPlayerTournament) {

        // get the name from the player
        String playerName = slamPlayerTournament.getPlayer().getName();

        // format the relationship message
        String formattedMessage = String.format(mContext.getString(R.string.IsInYourStr8SetsCircle), playerName);

        // get player from circle
        PlayerFromCircle playerFromCircle = User.getAppPlayer().getPlayerFromCircle(slamPlayerTournament.getPlayer().getId());

        // if the player is not in the circle, assign the message from string resource
        if (playerFromCircle == null) {
            formattedMessage = mContext.getString(R.string.YouAreMembersOfTheSameClub);
        }

        // if there is no active alert dialog then display it
        if (!CustomAlertDialogFragment.customAlertDialogActive) {

            FragmentActivity fragmentActivity = (FragmentActivity) mContext;

            // display the relationship to the player
            CustomAlertDialogFragment customAlertDialogFragment = CustomAlertDialogFragment.newInstance(playerName, formattedMessage, false, fragmentActivity, null);
            customAlertDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "ALERT");
        }
    }

    private void messagePlayer(SlamPlayerTournament slamPlayerTournament) {

        // get player and circle friend from circle
        PlayerFromCircle playerFromCircle = User.getAppPlayer().getPlayerFromCircle(slamPlayerTournament.getPlayer().getId());

        // cast to activity
        FragmentActivity fragmentActivity = (FragmentActivity) mContext;

        // if the player is a premium user...
        if (User.getAppPlayer().isValidPremiumUser()) {

            // if the player is not null
            if (playerFromCircle != null) {

                // add the circle friend to a temporary list
                List<PlayerFromCircle> playersFromCircle = new ArrayList<>();
                playersFromCircle.add(playerFromCircle);

                // if there is no message dialog active - then display it
                if (!StartNewMessageThreadDialog.startNewMessageDialogActive) {
                    // display dialog to send a message to player
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    // display the alert
                    DialogFragment startNewMessageDialogFragment = StartNewMessageThreadDialog.newInstance(fragmentActivity, playersFromCircle, "");
                    startNewMessageDialogFragment.show(fragmentTransaction, "KEY_SEND_MESSAGE");
                }

            } else {

                // cannot message the player, inform them to add player to their circle to message
                Spanned message = Html.fromHtml(mContext.getResources().getString(R.string.Alert_SlamMessagePlayerNotInCircle));

                // display message
                Str8SetsUtils.displayRequiresPremiumAlert(mContext, fragmentActivity, message);
            }
        } else {
            // player has not started premium membership - display alert message
            Spanned message = Html.fromHtml(mContext.getResources().getString(R.string.Alert_SlamMessagePlayerNotInCircleNotPremium));

            Str8SetsUtils.displayRequiresPremiumAlert(mContext, fragmentActivity, message);
        }
    }

    /**
     * ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final SlamConnectionWithScoreRowCardBinding binding;

        ViewHolder(SlamConnectionWithScoreRowCardBinding mBinding) {
            super(mBinding.getRoot());

            this.binding = mBinding;
        }
    }
}
