package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.events.PlayerCoachHasBeenRefreshedEvent;
import com.galberix.Str8SetsTennis.events.RefreshUserDisplayEvent;
import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.CoachApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Methods to support the coach update to the server, with checking.
 */
public class CoachUtils {

    /**
     * A player of the app may have their coach status updated.
     *
     * @param thePlayer The player, may be null (then nothing happens)
     */
    public static void updatePlayerCoachStatus(Player thePlayer) {
        if ( thePlayer == null ) {
            return;
        }

        CoachApi coachApi = CoachApi.getAPI();
        if ( thePlayer.isPlayerIsCoach() ) {
            coachApi.addPlayerIsCoach(User.getAppPlayer().getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Coach>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Coach coach) {
                            User.getAppPlayer().setCoach(coach);
                            EventBus.getDefault().post(new RefreshUserDisplayEvent());
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } else {
            Coach coach = User.getAppPlayer().getCoach();
            if ( coach != null ) {
                coachApi.removePlayerIsCoach(coach.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Response<Void>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Response voidResponse) {
                                User.getAppPlayer().setCoach(null);
                                // Update the profile view to reflect the coach status.
                                EventBus.getDefault().post(new RefreshUserDisplayEvent());
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
            }
        }
    }

    /**
     * When a Player is in another Activity / Fragment, we may update features from that UI that
     * changes the CoachId of a player / Coach, etc and so we refresh locally, by making a call
     * to the server to get the information.
     */
    public static void refreshThisPlayerCoachInformation() {
        if ( ! User.getAppPlayer().isPlayerACoach() ) {
            return;
        }

        CoachApi coachApi = CoachApi.getAPI();
        coachApi.getCoachForPlayer(User.getAppPlayer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Coach>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Coach coach) {
                        User.getAppPlayer().setCoach(coach);
                        EventBus.getDefault().post(new PlayerCoachHasBeenRefreshedEvent());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Basic mapping of coach role to a friendly description, defaulted to coach -- covers null incase not existing just yet.
     *
     * @param coachRole The role of the coach, matching the API.
     * @param context   A view context
     * @return The role of the coach, more close
     */
    public static String getCoachTypeDescription(String coachRole, Context context) {
        if ( coachRole == null ) {
            return context.getString(R.string.Coach);
        }
        switch (coachRole) {
            case "P":
                return context.getString(R.string.ClubPro);
            case "C":
                return context.getString(R.string.Coach);
            default:
                return context.getString(R.string.Coach);
        }
    }
}
