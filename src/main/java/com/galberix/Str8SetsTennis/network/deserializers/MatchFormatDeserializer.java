/*
 * Turns a match-format reference into a MatchFormat. It accepts either a bare numeric id or an
 * object with id, sport and name.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MatchFormatDeserializer implements JsonDeserializer<MatchFormat> {

    public MatchFormat deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        MatchFormat matchFormat = new MatchFormat();

        // A primitive such as 3 yields a MatchFormat whose only set field is id 3, so callers may
        // receive a partly filled reference.
        if(json.isJsonPrimitive()) {

            long id = json.getAsLong();
            matchFormat.setId(id);
            return matchFormat;

        }

        JsonObject jobject = json.getAsJsonObject();
        // In object form the id key is required, because it is read without a presence check.
        matchFormat.setId(jobject.get("id").getAsLong());

        JsonElement je = jobject.get("sport");
        if(je != null && !je.isJsonNull())
            matchFormat.setSport(je.getAsInt());

        je = jobject.get("name");
        if(je != null && !je.isJsonNull())
            matchFormat.setName(je.getAsString());

        return matchFormat;
    }


}
