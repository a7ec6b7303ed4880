/*
 * Builds a CourtBookingInstance from a JSON object, copying each scalar key only when it is
 * present and not JSON null. The booking_series value may arrive either as a bare numeric id or as
 * a full object, and both forms end up as a CourtBookingSeries on the instance. The court and
 * coach arrays are converted through the shared Gson from ApplicationManager, using TypeTokens
 * that keep their element types.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.model.Court;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CourtBookingInstanceDeserializer implements JsonDeserializer<CourtBookingInstance> {

    @Override
    public CourtBookingInstance deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        CourtBookingInstance instance = new CourtBookingInstance();
        Gson gson = ApplicationManager.getGson();

        JsonObject jobject = json.getAsJsonObject();
        // Unlike in the competition payload, the id here is optional, so a payload without one
        // yields an instance whose id setter is never called.
        JsonElement id = jobject.get("id");
        if (id != null && !id.isJsonNull())
            instance.setId(id.getAsLong());
        JsonElement start = jobject.get("start");
        if (start != null && !start.isJsonNull())
            instance.setStart(start.getAsString());
        JsonElement end = jobject.get("end");
        if (end != null && !end.isJsonNull())
            instance.setEnd(end.getAsString());
        JsonElement cancelNotice = jobject.get("cancel_notice");
        if (cancelNotice != null && !cancelNotice.isJsonNull())
            instance.setCancelNotice(cancelNotice.getAsInt());

        JsonElement e = jobject.get("booking_series");
        if (e != null && !e.isJsonNull()) {
            // A primitive such as 42 becomes a CourtBookingSeries stub whose only set field is id
            // 42; any other shape is parsed as a full object.
            if (e.isJsonPrimitive()) {
                // ID only
                CourtBookingSeries series = new CourtBookingSeries();
                series.setId(e.getAsLong());
                instance.setBookingSeries(series);
            } else {
                // full object
                CourtBookingSeries series = gson.fromJson(jobject.get("booking_series"),
                        CourtBookingSeries.class);
                // If fromJson returns null, setBookingSeries is not called and the instance keeps
                // its existing booking series.
                if (series != null)
                    instance.setBookingSeries(series);
            }
        }

        JsonElement courts = jobject.get("court_set");
        if (courts != null && !courts.isJsonNull()) {
            Type listType = new TypeToken<List<Court>>(){}.getType();
            instance.setCourtSet((List<Court>) gson.fromJson(courts, listType));
        }

        JsonElement coaches = jobject.get("coach_set");
        // Coaches follow the same rule as courts: a missing or null coach_set means setCoachSet is
        // never called.
        if (coaches != null && !coaches.isJsonNull()) {
            Type listType = new TypeToken<List<Coach>>(){}.getType();
            instance.setCoachSet((List<Coach>) gson.fromJson(coaches, listType));
        }

        return instance;

    }

}
