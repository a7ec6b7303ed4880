/*
 * A dialog over a blurred background that lets the user rate a player's skills, either their own
 * or another player's, in a vertical list backed by PlayerRateSkillsListAdapter. newInstance
 * stores the player id and profile and raises the static playerRateOwnDialogActive flag.
 * onCreateView inflates the binding, restores the id and profile after recreation and wires the
 * buttons. onActivityCreated then builds the list and chooses the headings. Submitting hands the
 * saving to the adapter and shows a toast with the outcome, while cancel, the icon and onDismiss
 * clear the static flag.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.PlayerRateSkillsListAdapter;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.PlayerRateSkillsDialogLayoutBinding;
import com.galberix.Str8SetsTennis.model.PlayerProfile;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.google.gson.Gson;

public class PlayerRateSkillDialog extends BlurDialogFragment
{
    private BaseRecyclerViewController mBaseRecyclerView;
    private RecyclerView mRecyclerView;
    private long mPlayerId;
    private PlayerProfile mPlayerProfile;
    private boolean mIsOwnProfile;
    private PlayerRateSkillsListAdapter mAdapter;
    private PlayerRateSkillsDialogLayoutBinding binding;
    /**
     * Static, so it is shared by every instance. newInstance sets it and closeViewTap and
     * onDismiss clear it, so it tracks the most recent dialog rather than a particular one.
     */
    public static boolean playerRateOwnDialogActive;

    /**
     * The id and profile are put straight into fields rather than into fragment arguments. After
     * recreation they come back only through onSaveInstanceState and restoreFromSavedInstance.
     */
    public static PlayerRateSkillDialog newInstance(long playerId, PlayerProfile player)
    {
        PlayerRateSkillDialog playerRateSkillDialog = new PlayerRateSkillDialog();
        playerRateOwnDialogActive = true;
        playerRateSkillDialog.mPlayerId = playerId;
        playerRateSkillDialog.mPlayerProfile = player;
        playerRateSkillDialog.mIsOwnProfile = (playerId == User.getAppPlayer().getId());
        playerRateSkillDialog.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);
        return playerRateSkillDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = PlayerRateSkillsDialogLayoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // When the fragment is recreated, the fields set by newInstance are gone. They are read
        // back here, before onActivityCreated builds the adapter from them.
        if (savedInstanceState != null)
        {
            restoreFromSavedInstance(savedInstanceState);
        }

        disableOnTouchDismiss();

        // A failed save leaves the dialog open. Only the cancel button, the icon or a successful
        // save call dismiss from here.
        binding.playerRateSkillSubmitButton.setOnClickListener(view1 -> saveRatings());
        binding.playerRateSkillCancel.setOnClickListener(view12 -> closeViewTap());
        binding.playerRateSkillIcon.setOnClickListener(view13 -> closeViewTap());

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Both the controller and the RecyclerView come from the included list layout. They must
        // be assigned before setupForm, which uses them.
        mBaseRecyclerView = new BaseRecyclerViewController(binding.playersRateSkillBaseRecyclerViewLayout, 0);
        mRecyclerView = binding.playersRateSkillBaseRecyclerViewLayout.baseRecyclerViewLayout;
        setupForm();

        // The own-versus-other choice compares against the app player's id. For example, with
        // mPlayerId 42 and the app player's id 42, the own-skills headings are shown.
        if (mPlayerId == User.getAppPlayer().getId())
        {
            setupFormAsOwnSkills();
        }
        else
        {
            setupFormAsOtherSkills();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        Gson gson = ApplicationManager.getGsonForLocalStorage();
        outState.putLong("Id", mPlayerId);
        // The profile is stored as JSON using the same local-storage Gson that
        // restoreFromSavedInstance uses to parse it.
        outState.putString("PlayerProfile", gson.toJson(mPlayerProfile));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog)
    {
        playerRateOwnDialogActive = false;
        super.onDismiss(dialog);
    }

    @Override
    protected BlurConfig blurConfig()
    {
        return new BlurConfig.Builder()
                .radius(15)
                .overlayColor(BlurDialogConfigConstants.overlayColor)
                .downScaleFactor(4)
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .allowFallback(true)
                .debug(false)
                .build();
    }

    private void restoreFromSavedInstance(@NonNull Bundle savedInstanceState)
    {
        Gson gson = ApplicationManager.getGsonForLocalStorage();
        mPlayerId = savedInstanceState.getLong("Id");
        String playerProfileString = savedInstanceState.getString("PlayerProfile");
        // With a missing or empty string, mPlayerProfile keeps its current value, which after
        // recreation is null.
        if (playerProfileString != null && !playerProfileString.isEmpty())
        {
            mPlayerProfile = gson.fromJson(playerProfileString, PlayerProfile.class);
        }
    }

    private void setupForm()
    {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        SwipeRefreshLayout mSwipeRefresh = binding.playersRateSkillBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
        // Pull-to-refresh is turned off because the list is a fixed rating form, not reloadable
        // data.
        mSwipeRefresh.setEnabled(false);
        mSwipeRefresh.setRefreshing(false);

        // The adapter gets the same id and profile and does the actual saving when SaveRatings is
        // called.
        mAdapter = new PlayerRateSkillsListAdapter(mPlayerId, mPlayerProfile, getContext());

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mBaseRecyclerView.showRecyclerView();
    }

    private void setupFormAsOtherSkills()
    {
        // Needs mPlayerProfile to be non-null. The player's name follows the Rate string,
        // separated by a space.
        String heading = getString(R.string.Rate) + " " + mPlayerProfile.getName();
        String subHeading = getString(R.string.PleaseRateSkill);
        binding.playerRateSkillHeading.setText(heading);
        binding.playerRateSkillSubHeading.setText(subHeading);
    }

    private void setupFormAsOwnSkills()
    {
        String heading = getString(R.string.Rate) + " " + getString(R.string.LC_yourself);
        String subHeading = getString(R.string.PleaseRateYourSkill);
        binding.playerRateSkillHeading.setText(heading);
        binding.playerRateSkillSubHeading.setText(subHeading);
    }

    public void closeViewTap()
    {
        // The flag is cleared here and again in onDismiss, which dismiss also triggers.
        playerRateOwnDialogActive = false;
        dismiss();
    }

    public void saveRatings()
    {
        // If the adapter reports failure, an error toast is shown and the method returns early, so
        // the dialog stays open and the user can try again.
        if (!mAdapter.SaveRatings())
        {
            UserInterfaceUtils.showToast(getString(R.string.ThereWasAnErrorSavingYourRatings));
            return;
        }
        // The success message uses the same id comparison as onActivityCreated to tell a
        // self-rating from rating another player.
        if (mPlayerId == User.getAppPlayer().getId())
        {
            UserInterfaceUtils.showToast(getString(R.string.YouHaveSuccessfullyRatedYourself));
        }
        else
        {
            UserInterfaceUtils.showToast(getString(R.string.YouHaveSuccessfullyRatedThisPlayer));
        }
        dismiss();
    }
}
