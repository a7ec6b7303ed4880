/*
 * Turns a match-surface reference into a MatchSurface. It takes either a bare id or an object
 * carrying id, sport and name, and reads nothing else.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MatchSurfaceDeserializer implements JsonDeserializer<MatchSurface> {

    public MatchSurface deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        MatchSurface matchSurface = new MatchSurface();

        // For a primitive like 5, only id 5 is set and the method returns at once, leaving sport
        // and name at their defaults.
        if(json.isJsonPrimitive()) {

            long id = json.getAsLong();
            matchSurface.setId(id);
            return matchSurface;

        }

        JsonObject jobject = json.getAsJsonObject();
        // id is mandatory in object form, while sport and name are copied only when present and
        // non-null.
        matchSurface.setId(jobject.get("id").getAsLong());

        JsonElement je = jobject.get("sport");
        if(je != null && !je.isJsonNull())
            matchSurface.setSport(je.getAsInt());

        je = jobject.get("name");
        if(je != null && !je.isJsonNull())
            matchSurface.setName(je.getAsString());

        return matchSurface;
    }


}
