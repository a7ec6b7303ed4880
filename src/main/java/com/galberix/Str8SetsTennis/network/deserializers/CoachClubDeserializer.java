/*
 * Reduces a coach club JSON value to a CoachClub holding only an id, whatever else an object form
 * carries.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.CoachClub;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CoachClubDeserializer implements JsonDeserializer<CoachClub> {

    @Override
    public CoachClub deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        CoachClub coachClub = new CoachClub();

        // A coach club is either the club ID or the club itself
        if (json.isJsonPrimitive())
            coachClub.setId(json.getAsLong());
        else
            coachClub.setId(json.getAsJsonObject().get("id").getAsLong());

        // Neither branch checks for id, so an object lacking it, or a JSON null value, makes the
        // read throw.
        return coachClub;
    }

}
