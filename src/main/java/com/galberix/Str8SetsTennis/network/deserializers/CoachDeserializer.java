/*
 * Builds a Coach from JSON. A bare number gives the id alone; an object gives the id plus the
 * optional player, ttype, student_set and coach_clubs keys. Optional keys are skipped when missing
 * or JSON null. Nested values go to the shared Gson from ApplicationManager, so each coach club
 * entry is decoded by whatever adapter that Gson has for CoachClub.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.model.CoachClub;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CoachDeserializer implements JsonDeserializer<Coach> {

    @Override
    public Coach deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Coach coach = new Coach();

        if (json.isJsonPrimitive()) {
            // just an ID
            coach.setId(json.getAsLong());
            return coach;
        }

        Gson gson = ApplicationManager.getGson();
        JsonElement je;

        JsonObject jobject = json.getAsJsonObject();
        // id is read unguarded, so an object without it throws.
        coach.setId(jobject.get("id").getAsLong());

        je = jobject.get("player");
        if (je != null && !je.isJsonNull())
            coach.setPlayer(gson.fromJson(je, Player.class));
        // ttype fills the coach type as a plain string, with no check against known values.
        je = jobject.get("ttype");
        if (je != null && !je.isJsonNull())
            coach.setCoachType(je.getAsString());
        je = jobject.get("student_set");
        if (je != null && !je.isJsonNull()) {
            // The TypeToken keeps the element type, so students come back as PlayerFromCircle
            // objects, not maps.
            Type listType = new TypeToken<List<PlayerFromCircle>>(){}.getType();
            coach.setStudentSet(gson.fromJson(je, listType));
        }
        je = jobject.get("coach_clubs");
        if (je != null && !je.isJsonNull()) {
            Type listType = new TypeToken<List<CoachClub>>(){}.getType();
            coach.setCoachClubs(gson.fromJson(je, listType));
        }

        return coach;
    }

}
