/*
 * Wraps the Retrofit-generated PlayerService so screens can fetch and change players, their
 * contacts, circle links, skills and settings as RxJava Singles. Most methods copy a few fields
 * from model objects into small request objects, usually reducing nested models to their ids, then
 * hand them to the service. They return Singles and leave threading and subscription to the
 * caller. Two methods subscribe themselves, running on the io scheduler and delivering results on
 * the Android main thread: refreshPlayer stores the fetched player app-wide, and the
 * three-argument updatePlayerSettings can report its outcome with a toast. One lazily created
 * instance is shared through getAPI.
 */
package com.galberix.Str8SetsTennis.network.api;

import android.app.Activity;
import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.model.Contact;
import com.galberix.Str8SetsTennis.model.ContactSet;
import com.galberix.Str8SetsTennis.model.MatchToAddPlayer;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerCircleSrc;
import com.galberix.Str8SetsTennis.model.PlayerCircleToAdd;
import com.galberix.Str8SetsTennis.model.PlayerProfile;
import com.galberix.Str8SetsTennis.model.PlayerSettings;
import com.galberix.Str8SetsTennis.model.PlayerSkill;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.request.PlayerConnectionSearch;
import com.galberix.Str8SetsTennis.network.request.PlayerContactNew;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.PlayerConnectionsSearchResponse;
import com.galberix.Str8SetsTennis.network.services.PlayerService;
import com.galberix.Str8SetsTennis.notifications.firebase.MyFirebaseMessagingService;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlayerApi extends ApiBase {
    /**
     * Proxy built once per instance from the application's shared REST adapter; every network call
     * in this class goes through it.
     */
    private final PlayerService service;
    /**
     * Filled lazily by getAPI and reused afterwards.
     */
    private static PlayerApi instance;


    /**
     * Creates an instance on first call and checks it against the API registered under PLAYER_API
     * before storing it. A failed check throws before the assignment, so instance stays null and
     * the next call tries again.
     */
    public static PlayerApi getAPI() {

        if(PlayerApi.instance == null) {
            PlayerApi newInstance = new PlayerApi();
            // fails fast if the registered API is missing or of another type
            ApplicationManager.getInstance().getApiOfType(ApiTypes.PLAYER_API).getClass().cast(newInstance);
            PlayerApi.instance = newInstance;
        }
        return PlayerApi.instance;
    }

    /**
     * Public, so objects made directly build their own service proxy instead of using the one
     * behind getAPI.
     */
    public PlayerApi() {
        this.service = ApplicationManager.getRestAdapter().create(PlayerService.class);
    }

    /**
     * Nothing is requested until the caller subscribes to the returned Single.
     */
    public Single<Player> getPlayer(long playerId) {
        return this.service.getPlayer(playerId);
    }

    /**
     * Fire-and-forget fetch. On success the result replaces the app-wide player through
     * User.setAppPlayer. On error the stored player is left as it was and no error reaches the
     * caller.
     */
    public void refreshPlayer(long playerId) {
        service.getPlayer(playerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Player>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Player player) {
                        // set the player
                        User.setAppPlayer(player);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * The player's id selects the record, and the whole player object is sent as the body.
     */
    public Single<Player> updatePlayer(Player player) {
        return service.updatePlayer(player.getId(), player);
    }

    /**
     * Wraps the list in a ContactSet so the service receives one body for all contacts, addressed
     * by the player's id.
     */
    public Single<Player> updatePlayerContacts(Player player, List<Contact> contacts) {

        ContactSet cset = new ContactSet();
        cset.setContactSet(contacts);
        return service.updatePlayerContacts(player.getId(), cset);
    }

    /**
     * Only the player id, contact type and contact value are copied into the request; other fields
     * of the passed Contact are not sent.
     */
    public Single<Contact> addNewPlayerContact(Player player, Contact contact) {
        PlayerContactNew playerContactNew = new PlayerContactNew();

        playerContactNew.setPlayer(player.getId());
        playerContactNew.setType(contact.getType());
        playerContactNew.setValue(contact.getValue());

        return service.addNewPlayerContact(playerContactNew);
    }

    public Single<ApiGenericResponse<Player>> searchForPlayerByEmail(String emailAddress) {
        return this.service.searchForPlayerByEmail(emailAddress);
    }

    /**
     * Only the match string goes into the search body; the player id is passed to the service
     * separately.
     */
    public Single<PlayerConnectionsSearchResponse> searchForPlayerConnections(Player player,  String matchString) {

        PlayerConnectionSearch pcs = new PlayerConnectionSearch();
        pcs.setName(matchString);

        return this.service.searchForPlayerConnections(player.getId(), pcs);
    }

    /**
     * Same as the two-argument search, but it also passes excludeTeamId to the service's overload.
     */
    public Single<PlayerConnectionsSearchResponse> searchForPlayerConnections(Player player, long excludeTeamId, String matchString) {

        PlayerConnectionSearch pcs = new PlayerConnectionSearch();
        pcs.setName(matchString);

        return this.service.searchForPlayerConnections(player.getId(), excludeTeamId, pcs);
    }

    /**
     * The single player is wrapped in a one-element list because the service takes a list; the
     * result comes back as an array.
     */
    public Single<MatchToAddPlayer[]> addPlayer(MatchToAddPlayer player) {

        List<MatchToAddPlayer> playerList = new ArrayList<>();
        playerList.add(player);
        this.service.addPlayers(playerList);

        return this.service.addPlayers(playerList);
    }

    /**
     * New circle links are always sent with deleted set to false. player_src and player_dst are
     * player ids.
     */
    public Single<PlayerCircleSrc> addPlayerToCircle(long player_src, long player_dst) {

        PlayerCircleToAdd playerCircleToAdd = new PlayerCircleToAdd();

        playerCircleToAdd.setDeleted(false);
        playerCircleToAdd.setPlayer_src(player_src);
        playerCircleToAdd.setPlayer_dst(player_dst);

        return this.service.addPlayerToCircle(playerCircleToAdd);
    }

    /**
     * The request is addressed by the existing circle entry's id, and the destination player id is
     * read from dstPlayerCircle. The same request shape covers both keeping and removing a link,
     * depending on isDeleted.
     */
    public Single<PlayerCircleSrc> updatePlayerInCircle(long src_player, boolean isDeleted, PlayerCircleSrc dstPlayerCircle) {
        final PlayerCircleToAdd playerCircleToAdd = new PlayerCircleToAdd();

        playerCircleToAdd.setDeleted(isDeleted);
        playerCircleToAdd.setPlayer_src(src_player);
        playerCircleToAdd.setPlayer_dst(dstPlayerCircle.getThePlayerId());

        return this.service.updatePlayerInCircle(dstPlayerCircle.getId(), playerCircleToAdd);
    }

    public Single<ApiGenericResponse<PlayerCircleSrc>> getPlayerCircle(){
        return this.service.getPlayerCircle();
    }

    public Single<PlayerProfile> getPlayerProfile(long playerId) {
        return service.getPlayerProfile(playerId);
    }

    public Single<PlayerSkill> addPlayerSkill(PlayerSkill playerSkill) {
        return service.addPlayerSkill(playerSkill);
    }

    public Single<PlayerSkill> updatePlayerSkill(PlayerSkill playerSkill) {
        return service.updatePlayerSkill(playerSkill.getId(), playerSkill);
    }

    public Single<PlayerSettings> updatePlayerSettings(PlayerSettings playerSettings) {
        return service.updatePlayerSettings(playerSettings.getId(), playerSettings);
    }

    /**
     * Copies the device's notification channel states into three push flags of settings and
     * reports whether any of them differed. A null settings returns false without reading
     * anything. Example: if the "fillin" channel is off while isFillinPush() is true, FILLIN_PUSH
     * is set to false and the method returns true. Only the local object changes; nothing is sent
     * to the server here.
     */
    public boolean updateNotificationSettingsFromSystem(PlayerSettings settings) {

        if(settings == null) return false;

        boolean retval = false;
        final boolean fillInEnabled = MyFirebaseMessagingService.isNotificationChannelEnabled(ApplicationManager.getContext(), "fillin");
        final boolean chatEnabled = MyFirebaseMessagingService.isNotificationChannelEnabled(ApplicationManager.getContext(), "message");
        final boolean matchaEnabled = MyFirebaseMessagingService.isNotificationChannelEnabled(ApplicationManager.getContext(), "matcha");
        // Any single mismatch sets retval to true, and nothing sets it back to false.
        if(fillInEnabled != settings.isFillinPush()) retval = true;
        if(chatEnabled != settings.isMessagePush()) retval = true;
        if(matchaEnabled != settings.isMatchaPush()) retval = true;

        // The system values are written every time, even when none of them differed.
        settings.updateSetting("FILLIN_PUSH", fillInEnabled);
        settings.updateSetting("MESSAGE_PUSH", chatEnabled);
        settings.updateSetting("MATCHA_PUSH", matchaEnabled);

        return retval;
    }


    /**
     * Sends the settings on the io scheduler and handles the result on the main thread. With
     * showToast set, success and failure each show their own localized message; otherwise the
     * outcome is silent. A null argument returns before any request is made.
     */
    public void updatePlayerSettings(PlayerSettings playerSettings, Activity currentActivity, boolean showToast) {

        if(playerSettings == null) return;

        // Taken from ApplicationManager before the call so that the callbacks can resolve string
        // resources.
        final Context context = ApplicationManager.getContext();
        // The request goes through the shared instance from getAPI, not through this object's own
        // service field.
        getAPI().updatePlayerSettings(playerSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PlayerSettings>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PlayerSettings apiGenericResponse) {
                        if (showToast)
                            UserInterfaceUtils.showToast(context.getResources().getString(R.string.PlayerSettingsUpdatedSuccess));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (showToast)
                            UserInterfaceUtils.showToast(context.getResources().getString(R.string.PlayerSettingsUpdatedFailure));
                    }
                });
    }
}
