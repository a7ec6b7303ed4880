package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.Player;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class PlayerSerializer implements JsonSerializer<Player> {

    @Override
    public JsonElement serialize(Player src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        // Add the single value fields
        jsonObject.addProperty("id", src.getId());
        jsonObject.addProperty("country", src.getCountry());
        jsonObject.addProperty("first_name", src.getFirstName());
        jsonObject.addProperty("last_name", src.getLastName());
        jsonObject.addProperty("set_by_owner", src.isSetByOwner());
        jsonObject.addProperty("player_has_coach", src.isPlayerHasCoach());
        jsonObject.addProperty("player_is_coach", src.isPlayerIsCoach());
        jsonObject.addProperty("date_of_birth", src.getDateOfBirth());
        jsonObject.addProperty("gender", src.getGender());

        // JSONArray CONTACT SETS
        jsonObject.add("contact_set", context.serialize(src.getContactSet()));

        // JSONArray SPORT SET
        // An array of the ids of the player's sports
        jsonObject.add("sport_set", context.serialize(src.getSportSetIds()));

        // JSONArray PREFERRED SURFACE SET
        // An array of ids for the player's preferred_surface_set.
        jsonObject.add("preferred_surface_set", context.serialize(src.getPreferredSurfaceSetIds()));

        // JSONArray PREFERRED FORMAT SET
        // An array of ids for the player's preferred_format_set.
        jsonObject.add("preferred_format_set", context.serialize(src.getPreferredFormatSetIds()));

        // JSONArray CLUB SET
        // An array of ids for the player's club_set.
        jsonObject.add("club_set", context.serialize(src.getClubSetIds()));

        // JSONArray COACH SET
        // An array of ids for the player's coach_set.
        jsonObject.add("coach_set", context.serialize(src.getCoachSetIds()));

        return jsonObject;
    }
}
