/*
 * Declares Retrofit calls for players: reading profiles and records, updating player fields,
 * contacts, settings and skills, managing circle entries, searching by email, adding players in
 * bulk and searching connections with an optional club. Several PATCH methods share one player
 * path and differ only in body class, so what changes depends on what that class serializes. Each
 * call returns a Single emitting the parsed body once or an error.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.Contact;
import com.galberix.Str8SetsTennis.model.ContactSet;
import com.galberix.Str8SetsTennis.model.MatchToAddPlayer;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerCircleSrc;
import com.galberix.Str8SetsTennis.model.PlayerCircleToAdd;
import com.galberix.Str8SetsTennis.model.PlayerProfile;
import com.galberix.Str8SetsTennis.model.PlayerSettings;
import com.galberix.Str8SetsTennis.model.PlayerSkill;
import com.galberix.Str8SetsTennis.network.request.PlayerConnectionSearch;
import com.galberix.Str8SetsTennis.network.request.PlayerContactNew;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.PlayerConnectionsSearchResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlayerService {


    @GET("playerprofile/{ID}/")
    Single<PlayerProfile> getPlayerProfile(@Path("ID") long playerId);

    @GET("circle/")
    Single<ApiGenericResponse<PlayerCircleSrc>> getPlayerCircle();

    @POST("playerskill/")
    Single<PlayerSkill> addPlayerSkill(
            @Body PlayerSkill playerSkill
    );

    @PATCH("playerskill/{ID}/")
    Single<PlayerSkill> updatePlayerSkill(
            @Path("ID") long playerSkillId,
            @Body PlayerSkill playerSkill
    );

    @PATCH("player/{ID}/")
    Single<Player> updatePlayer(
            @Path("ID") long playerId,
            @Body Player player
    );

    /**
     * Same path as updatePlayer; the ContactSet body makes this patch carry contact data instead
     * of player fields.
     */
    @PATCH("player/{ID}/")
    Single<Player> updatePlayerContacts(
            @Path("ID") long playerId,
            @Body ContactSet contact
    );

    @PATCH("settings/{ID}/")
    Single<PlayerSettings> updatePlayerSettings(
            @Path("ID") long playerSettingsId,
            @Body PlayerSettings settings);

    @POST("contact/")
    Single<Contact> addNewPlayerContact(@Body PlayerContactNew playerContact);

    @GET("player/{ID}/")
    Single<Player> getPlayer(@Path("ID") long playerId);

    /**
     * Adding posts to addtocircle/ while later edits patch circle/{ID}/, with the same request
     * class for both.
     */
    @POST("addtocircle/")
    Single<PlayerCircleSrc> addPlayerToCircle(@Body PlayerCircleToAdd playerCircle);

    @PATCH("circle/{ID}/")
    Single<PlayerCircleSrc> updatePlayerInCircle(
            @Path("ID") long playerCircleId,
            @Body PlayerCircleToAdd playerCircle);

    @GET("player/")
    Single<ApiGenericResponse<Player>> searchForPlayerByEmail(@Query("email") String email);

    /**
     * The whole list is sent as one body, and the reply is parsed into an array.
     */
    @POST("player/bulk/")
    Single<MatchToAddPlayer[]> addPlayers(@Body List<MatchToAddPlayer> matchToAdds);

    /**
     * Two overloads hit the same endpoint: this one adds the club query and the other sends no
     * club filter. Since clubId is a primitive long, a zero id is still sent as club=0.
     */
    @POST("player/{ID}/search_connections/")
    Single<PlayerConnectionsSearchResponse> searchForPlayerConnections(@Path("ID") long playerId, @Query("club") long clubId, @Body PlayerConnectionSearch playerConnectionSearch);

    @POST("player/{ID}/search_connections/")
    Single<PlayerConnectionsSearchResponse> searchForPlayerConnections(@Path("ID") long playerId, @Body PlayerConnectionSearch playerConnectionSearch);
}
