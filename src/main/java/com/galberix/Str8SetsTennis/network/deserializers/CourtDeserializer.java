/*
 * Builds a Court from JSON that is either a bare court ID or a full object. For an ID such as 7,
 * it returns a Court with only id 7 set. For an object, it reads each known key and skips any that
 * are missing or JSON null. The nested sport and surface values are parsed with the shared Gson
 * from ApplicationManager.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.Court;
import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.galberix.Str8SetsTennis.model.reference.Sport;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CourtDeserializer implements JsonDeserializer<Court> {

    /**
     * typeOfT and context are not used. A JSON array reaches getAsJsonObject and throws
     * IllegalStateException.
     */
    @Override
    public Court deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Court court = new Court();
        Gson gson = ApplicationManager.getGson();

        // The early return is required: a primitive has no keys, and getAsJsonObject below would
        // throw on it.
        if (json.isJsonPrimitive()) {
            // just an ID
            court.setId(json.getAsLong());
            return court;
        }

        JsonObject jobject = json.getAsJsonObject();

        JsonElement id = jobject.get("id");
        if (id != null && !id.isJsonNull())
            court.setId(id.getAsLong());
        JsonElement club = jobject.get("club");
        if (club != null && !club.isJsonNull())
            court.setClub(club.getAsLong());
        JsonElement name = jobject.get("name");
        if (name != null && !name.isJsonNull())
            court.setName(name.getAsString());
        JsonElement access_notes = jobject.get("access_notes");
        if (access_notes != null && !access_notes.isJsonNull())
            court.setAccessNotes(access_notes.getAsString());
        JsonElement notes = jobject.get("notes");
        if (notes != null && !notes.isJsonNull())
            court.setNotes(notes.getAsString());
        JsonElement number = jobject.get("number");
        // getAsInt accepts a number, or a numeric string such as "3". A non-numeric string throws
        // NumberFormatException and stops the parse.
        if (number != null && !number.isJsonNull())
            court.setNumber(number.getAsInt());
        JsonElement hasLights = jobject.get("has_lights");
        // For a JSON string, getAsBoolean is true only when the text equals "true" in any letter
        // case. So "yes" or "1" reads as false rather than failing.
        if (hasLights != null && !hasLights.isJsonNull())
            court.setHasLights(hasLights.getAsBoolean());

        JsonElement bookable = jobject.get("bookable");
        if (bookable != null && !bookable.isJsonNull())
            court.setBookable(bookable.getAsBoolean());
        JsonElement indoor = jobject.get("indoor");
        if (indoor != null && !indoor.isJsonNull())
            court.setIndoor(indoor.getAsBoolean());

        Sport sport = gson.fromJson(jobject.get("sport"), Sport.class);
        if (sport != null)
            court.setSport(sport);
        MatchSurface surface = gson.fromJson(jobject.get("surface"), MatchSurface.class);
        // Surface is assigned even when fromJson returns null for a missing or null key, which
        // clears it. Sport, above, is set only when present.
        court.setSurface(surface);

        return court;

    }

}
