/*
 * Builds a CourtGroup from either a bare numeric id or a full JSON object. A primitive yields a
 * group with only its id set and returns at once; an object has each known key copied when present
 * and not JSON null, with the private has helper doing that test for the integer booking limits.
 * The nested club is reduced to its id, while opening_hours and court_set are kept as raw JSON
 * text.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtGroup;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CourtGroupDeserializer implements JsonDeserializer<CourtGroup> {

    @Override
    public CourtGroup deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        CourtGroup group = new CourtGroup();
        Gson gson = ApplicationManager.getGson();

        // Lets the same deserializer handle references where a group appears as just its id, so 7
        // becomes a CourtGroup with id 7 and no other fields set.
        if (json.isJsonPrimitive()) {
            // just an ID
            group.setId(json.getAsLong());
            return group;
        }

        JsonObject jobject = json.getAsJsonObject();
        JsonElement id = jobject.get("id");
        if (id != null && !id.isJsonNull())
            group.setId(id.getAsLong());
        JsonElement name = jobject.get("name");
        if (name != null && !name.isJsonNull())
            group.setName(name.getAsString());
        JsonElement club = jobject.get("club");
        if (club != null && !club.isJsonNull()) {
            // The club object is written back to a string and parsed with the shared Gson, but
            // only the resulting Club's id is stored on the group.
            Club c = gson.fromJson(club.toString(), Club.class);
            group.setClub(c.getId());
        }
        JsonElement def = jobject.get("default");
        if (def != null && !def.isJsonNull())
            group.setDefault(def.getAsBoolean());
        // Each limit below is read as an int only when has confirms the key exists with a non-null
        // value.
        if (has(jobject, "advance_days_booking"))
            group.setAdvanceBookingDaysLimit(jobject.get("advance_days_booking").getAsInt());
        if (has(jobject, "min_booking_duration_members"))
            group.setMinBookingDurationMembers(jobject.get("min_booking_duration_members").getAsInt());
        if (has(jobject, "max_booking_duration_members"))
            group.setMaxBookingDurationMembers(jobject.get("max_booking_duration_members").getAsInt());
        if (has(jobject, "max_booking_duration_nonmembers"))
            group.setMaxBookingDurationNonMembers(jobject.get("max_booking_duration_nonmembers").getAsInt());
        if (has(jobject, "matcha_booking_cancel_advance"))
            group.setMatchaBookingCancelAdvanceDays(jobject.get("matcha_booking_cancel_advance").getAsInt());
        if (has(jobject, "refund_cancelled_by"))
            group.setRefundCancelledByDays(jobject.get("refund_cancelled_by").getAsInt());
        JsonElement refund = jobject.get("refund_cancelled");
        if (refund != null && !refund.isJsonNull())
            group.setRefundCancelled(refund.getAsBoolean());
        JsonElement paymentOnApp = jobject.get("payment_on_app");
        if (paymentOnApp != null && !paymentOnApp.isJsonNull())
            group.setPaymentOnApp(paymentOnApp.getAsBoolean());
        JsonElement inherit = jobject.get("inherit_club_hours");
        if (inherit != null && !inherit.isJsonNull())
            group.setInheritClubHours(inherit.getAsBoolean());
        JsonElement ready = jobject.get("ready");
        if (ready != null && !ready.isJsonNull())
            group.setReady(ready.getAsBoolean());

        JsonElement oh = jobject.get("opening_hours");
        if (oh != null && !oh.isJsonNull())
            group.setOpeningHours(jobject.get("opening_hours").toString());

        JsonElement courts = jobject.get("court_set");
        if (courts != null && !courts.isJsonNull())
            group.setCourtSetJson(jobject.get("court_set").toString());


        return group;

    }

    /**
     * Returns true only for a key that exists and is not JSON null, so a missing key and an
     * explicit null are treated alike.
     */
    private static boolean has(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull();
    }

}
