/*
 * Builds a PlayerFromCircle from either a bare numeric id or a full JSON object. The object form
 * requires id and copies country, names and two boolean flags when present. It then passes the two
 * level entries and the coach entry to the app-wide Gson from ApplicationManager, so those nested
 * shapes follow whatever adapters that Gson holds for MatchaLevel and Coach.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PlayerFromCircleDeserializer implements JsonDeserializer<PlayerFromCircle> {

    public PlayerFromCircle deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        PlayerFromCircle playerFromCircle = new PlayerFromCircle();

        // A primitive such as 12 gives a player whose only set field is id 12. Callers therefore
        // receive a stub and must not assume that names, levels or coach are filled.
        if(json.isJsonPrimitive()) {

            long player_id = json.getAsLong();
            playerFromCircle.setId(player_id);
            return playerFromCircle;

        }

        // Gson is fetched only on the object path, where the nested values need it.
        Gson gson = ApplicationManager.getGson();
        JsonElement je;

        JsonObject jobject = json.getAsJsonObject();
        // id is read without a presence check, so the object form must carry a numeric id.
        playerFromCircle.setId(jobject.get("id").getAsLong());


        je = jobject.get("country");
        if(je != null && !je.isJsonNull())
            playerFromCircle.setCountry(je.getAsString());

        je = jobject.get("first_name");
        if(je != null && !je.isJsonNull())
            playerFromCircle.setFirstName(je.getAsString());

        je = jobject.get("last_name");
        if(je != null && !je.isJsonNull())
            playerFromCircle.setLastName(je.getAsString());

        je = jobject.get("set_by_owner");
        if(je != null && !je.isJsonNull())
            playerFromCircle.setSetByOwner(je.getAsBoolean());

        je = jobject.get("is_user");
        if(je != null && !je.isJsonNull())
            playerFromCircle.setUser(je.getAsBoolean());


        // Singles and doubles levels share the MatchaLevel type but are decoded independently, so
        // one can be set while the other stays unset.
        JsonElement je2 = jobject.get("matcha_level");
        if(je2 != null && !je2.isJsonNull()) {

            MatchaLevel matchaLevel = gson.fromJson(je2, MatchaLevel.class);
            playerFromCircle.setMatchaLevel(matchaLevel);

        }


        JsonElement je3 = jobject.get("matcha_doubles_level");
        if(je3 != null && !je3.isJsonNull()) {

            MatchaLevel matchaDoublesLevel = gson.fromJson(je3, MatchaLevel.class);
            playerFromCircle.setMatchaDoublesLevel(matchaDoublesLevel);

        }

        JsonElement je4 = jobject.get("coach");
        if(je4 != null && !je4.isJsonNull()) {

            Coach coach = gson.fromJson(je4, Coach.class);
            playerFromCircle.setCoach(coach);

        }

        return playerFromCircle;
    }


}
