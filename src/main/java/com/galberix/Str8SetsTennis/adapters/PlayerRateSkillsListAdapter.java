/*
 * Shows one row per skill of a player's profile, each with a seek bar of 0 to 20 progress units
 * that stands for a rating of 0.0 to 10.0 in half-point steps. Each bar starts at the current
 * user's earlier rating for that skill, or at the crowd average when the user has no earlier
 * ratings. Moving a bar, by dragging or with the repeat buttons, records the new level in a
 * pending list of PlayerSkill entries. SaveRatings sends each pending entry through PlayerApi and
 * reports progress on the default EventBus as a countdown.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.controls.RepeatListener;
import com.galberix.Str8SetsTennis.databinding.SkillRatingAdjustRowLayoutBinding;
import com.galberix.Str8SetsTennis.events.RefreshAfterCountdownEvent;
import com.galberix.Str8SetsTennis.events.RefreshAfterCountdownSignalEvent;
import com.galberix.Str8SetsTennis.model.PlayerProfile;
import com.galberix.Str8SetsTennis.model.PlayerSkill;
import com.galberix.Str8SetsTennis.model.StatisticMySkillRatingForPlayer;
import com.galberix.Str8SetsTennis.model.StatisticPlayerSkill;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.Skill;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayerRateSkillsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Ratings changed in this session, one entry per skill id. It starts empty, is filled only by
     * the seek bar listener and is read by SaveRatings.
     */
    private final List<PlayerSkill> mMySkillRatings;
    /**
     * The user's earlier ratings as loaded with the profile, possibly null. They seed the bars and
     * supply ids so that edits update existing ratings.
     */
    private final List<StatisticMySkillRatingForPlayer> mMySkillsRatingsOriginal;
    /**
     * Defines the rows. When null, getItemCount reports no rows.
     */
    private final List<StatisticPlayerSkill> mSkillRatings;
    private final Context mContext;
    private final EventBus eventBus;
    private final long mPlayerId;

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final SkillRatingAdjustRowLayoutBinding binding;
        ViewHolder(SkillRatingAdjustRowLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PlayerRateSkillsListAdapter(long playerToRateId, PlayerProfile playerToRate, Context context) {
        mContext = context;
        mPlayerId = playerToRateId;
        mSkillRatings = playerToRate.getPlayerSkills();
        mMySkillsRatingsOriginal = playerToRate.getMySkillRatings();
        mMySkillRatings = new ArrayList<>();
        eventBus = EventBus.getDefault();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SkillRatingAdjustRowLayoutBinding binding = SkillRatingAdjustRowLayoutBinding.inflate(inflater, parent, false);
        return new PlayerRateSkillsListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int seekBarIndex) {
        final StatisticPlayerSkill skill = mSkillRatings.get(seekBarIndex);
        ViewHolder viewHolder = (ViewHolder) holder;
        String skillTitle;
        //noinspection ConstantConditions
        if (mPlayerId == User.getAppPlayer().getId()) {
            skillTitle = mContext.getString(R.string.Your) + " " + skill.getName().toUpperCase() + ":";
            ((GradientDrawable)viewHolder.binding.skillRatingAdjustValue.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.skillRatingSelfColour));
        } else {
            skillTitle = skill.getDescription().toUpperCase() + ":";
            ((GradientDrawable)viewHolder.binding.skillRatingAdjustValue.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.skillRatingCrowdColour));
        }
        viewHolder.binding.skillRatingAdjustHeading.setText(skillTitle);
        StatisticMySkillRatingForPlayer mySkillRatingForThisSkill = getMyRatingForSkill(skill);
        int progressLevel = 0;
        if (mySkillRatingForThisSkill != null) {
            // Levels are stored on a 0 to 10 scale and the bar uses half-point units. For example,
            // a level of 7.3 doubles to 14.6, rounds to 15, and is then shown as 7.5.
            progressLevel = Math.round(mySkillRatingForThisSkill.getLevel() * 2);
        }
        // The old listener is detached before the bar is seeded. Otherwise a recycled row's
        // previous listener would fire on setProgress and record the seeded value as a change for
        // the row it was last bound to.
        viewHolder.binding.skillRatingAdjustValueSeek.setOnSeekBarChangeListener(null);
        viewHolder.binding.skillRatingAdjustValueSeek.setMax(20);
        viewHolder.binding.skillRatingAdjustValueSeek.setProgress(progressLevel);
        String textValue = String.valueOf(progressLevel * 1f / 2f);
        viewHolder.binding.skillRatingAdjustValue.setText(textValue);
        String skillSuffix = mContext.getString(R.string.LC_out_of) + " 10";
        viewHolder.binding.skillRatingAdjustValueSuffix.setText(skillSuffix);
        final SeekBar skillRatingAdjustValueSeek = viewHolder.binding.skillRatingAdjustValueSeek;
        final TextView skillValueView = viewHolder.binding.skillRatingAdjustValue;
        // The listener is attached only after seeding, so only later moves are recorded. It does
        // not check changedByUser, so moves from the increment and decrement buttons are recorded
        // too.
        viewHolder.binding.skillRatingAdjustValueSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int skillValue, boolean changedByUser) {
                // The skill is looked up again by the position captured at bind time, so a move
                // always writes to that row's skill.
                StatisticPlayerSkill skill = mSkillRatings.get(seekBarIndex);
                float ratingValue = skillValue * 1f / 2;
                String textValue = String.valueOf(ratingValue);
                skillValueView.setText(textValue);
                boolean skillWasFound = false;
                // Repeated moves of one bar update its single pending entry rather than adding
                // duplicates.
                for (int i = 0; i < mMySkillRatings.size(); i++) {
                    if (mMySkillRatings.get(i).getSkillId() == skill.getId()) {
                        mMySkillRatings.get(i).setLevel(ratingValue);
                        skillWasFound = true;
                        break;
                    }
                }
                if (!skillWasFound) {
                    // A new entry rates the player being viewed, with the app player as its
                    // source.
                    PlayerSkill playerSkill = new PlayerSkill();
                    playerSkill.setPlayer(mPlayerId);
                    //noinspection ConstantConditions
                    playerSkill.setSource(User.getAppPlayer().getId());
                    playerSkill.setLevel(ratingValue);
                    Skill reffedSkill = new Skill();
                    reffedSkill.setId(skill.getId());
                    playerSkill.setSkill(reffedSkill);
                    // Reuse the id of an existing rating so it is updated rather than created
                    for (int i = 0; mMySkillsRatingsOriginal != null && i < mMySkillsRatingsOriginal.size(); i++) {
                        if (mMySkillsRatingsOriginal.get(i).getSkillId() == skill.getId()) {
                            playerSkill.setId(mMySkillsRatingsOriginal.get(i).getId());
                            break;
                        }
                    }
                    mMySkillRatings.add(playerSkill);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Each button press moves the bar by one unit, which is half a rating point. The resulting
        // setProgress call fires the listener above, which records the change.
        viewHolder.binding.skillRatingAdjustValueIncrement.setOnTouchListener(new RepeatListener(400, 100, view -> fineTuneSeekBar(skillRatingAdjustValueSeek, 1)));
        viewHolder.binding.skillRatingAdjustValueDecrement.setOnTouchListener(new RepeatListener(400, 100, view -> fineTuneSeekBar(skillRatingAdjustValueSeek, -1)));
    }

    /**
     * Keeps the new progress within 0 to max. For example, progress 20 plus 1 gives 21, which is
     * clamped back to 20, and 0 minus 1 stays 0.
     */
    private static void fineTuneSeekBar(SeekBar seekBar, int delta) {
        int newValue = seekBar.getProgress() + delta;
        if (newValue < 0) {
            newValue = 0;
        } else if (newValue > seekBar.getMax()) {
            newValue = seekBar.getMax();
        }
        seekBar.setProgress(newValue);
    }

    @Override
    public int getItemCount() {
        if (mSkillRatings == null) {
            return 0;
        }
        else {
            return mSkillRatings.size();
        }
    }

    /**
     * Returns a fresh object holding the crowd average when the user has no earlier ratings at
     * all, or the user's own level when one matches this skill's id. It returns null when the user
     * has rated other skills but not this one, and the caller then shows 0.
     */
    private StatisticMySkillRatingForPlayer getMyRatingForSkill(StatisticPlayerSkill skillToCheck) {
        StatisticMySkillRatingForPlayer mySkillRatingForSkill = new StatisticMySkillRatingForPlayer();
        if ((mMySkillsRatingsOriginal == null) || (mMySkillsRatingsOriginal.isEmpty())) {
            mySkillRatingForSkill.setLevel(skillToCheck.getCrowdAverage());
        } else {
            for (int index = 0; index < mMySkillsRatingsOriginal.size(); index++) {
                if (skillToCheck.getId() == mMySkillsRatingsOriginal.get(index).getSkillId()) {
                    mySkillRatingForSkill.setLevel(mMySkillsRatingsOriginal.get(index).getLevel());
                    return mySkillRatingForSkill;
                }
            }
            return null;    // Skill not found
        }
        return mySkillRatingForSkill;
    }

    /**
     * Posts the number of pending ratings before any request starts, so a listener knows how many
     * signals to expect. Each request posts exactly one signal, on success or on error, so the
     * countdown can finish even when saves fail. The pending list is not cleared, and the method
     * always returns true.
     */
    public boolean SaveRatings() {
        // With nothing pending, no countdown is posted and the loop below sends nothing.
        if (!mMySkillRatings.isEmpty()) {
            eventBus.post(new RefreshAfterCountdownEvent(mMySkillRatings.size()));
        }
        PlayerApi playerApi = PlayerApi.getAPI();
        for (int index = 0; index < mMySkillRatings.size(); index++) {
            PlayerSkill playerSkill = mMySkillRatings.get(index);
            SingleObserver<PlayerSkill> observer = new SingleObserver<PlayerSkill>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(PlayerSkill returnedSkill) {
                    eventBus.post(new RefreshAfterCountdownSignalEvent());
                }

                @Override
                public void onError(Throwable t) {
                    eventBus.post(new RefreshAfterCountdownSignalEvent());
                }
            };
            // An id of 0 means no earlier rating with this skill id was found when the entry was
            // created, so the rating is created. Otherwise the existing rating is updated.
            if (playerSkill.getId() == 0) {     // New POST
                // The request runs on the io scheduler and the observer runs on the Android main
                // thread, so the signal events are posted from the main thread.
                playerApi.addPlayerSkill(playerSkill).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                Log.v("Str8_", "Saving Skills (POST) ID: " + playerSkill.getSkillId() + " Level: " + playerSkill.getLevel());
            } else {
                playerApi.updatePlayerSkill(playerSkill).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                Log.v("Str8_", "Saving Skills (PATCH) ID: " + playerSkill.getSkillId() + " Level: " + playerSkill.getLevel());
            }
        }
        Log.v("Str8_", "Saving Skills: " + mMySkillRatings.size());
        return true;
    }
}
