/*
 * Builds a Club from server JSON, where a club arrives either as a bare numeric id or as a full
 * object. Object form requires id; every other key is optional and copied only when present and
 * non-null, so partial payloads leave unset fields at the model's defaults. Scalars are read
 * directly, rule and hours blocks are kept as JSON text, and nested objects and lists are handed
 * to the app-wide Gson from ApplicationManager, which decodes them with whatever adapters it has
 * registered.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubAccount;
import com.galberix.Str8SetsTennis.model.ClubAdmin;
import com.galberix.Str8SetsTennis.model.ClubMembershipType;
import com.galberix.Str8SetsTennis.model.ClubPackage;
import com.galberix.Str8SetsTennis.model.CourtGroup;
import com.galberix.Str8SetsTennis.model.reference.Currency;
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

public class ClubDeserializer implements JsonDeserializer<Club> {

    @Override
    public Club deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Club club = new Club();

        // A number alone fills only the id, e.g. 12 yields a Club with id 12 and every other field
        // unset.
        if (json.isJsonPrimitive()) {
            // just an ID
            club.setId(json.getAsLong());
            return club;
        }

        Gson gson = ApplicationManager.getGson();
        JsonElement je;

        JsonObject jobject = json.getAsJsonObject();
        // Unlike the optional keys below, id is read without a guard, so an object lacking it
        // throws.
        club.setId(jobject.get("id").getAsLong());

        je = jobject.get("name");
        // Every optional key uses the same guard: get gives Java null for a missing key and a
        // JsonNull for an explicit null, and both are skipped.
        if (je != null && !je.isJsonNull())
            club.setName(je.getAsString());
        je = jobject.get("city");
        if (je != null && !je.isJsonNull())
            club.setCity(je.getAsString());
        je = jobject.get("url");
        if (je != null && !je.isJsonNull())
            club.setUrl(je.getAsString());
        je = jobject.get("country");
        if (je != null && !je.isJsonNull())
            club.setCountry(je.getAsString());
        je = jobject.get("email");
        if (je != null && !je.isJsonNull())
            club.setEmail(je.getAsString());
        je = jobject.get("phone");
        if (je != null && !je.isJsonNull())
            club.setPhone(je.getAsString());
        je = jobject.get("postcode");
        if (je != null && !je.isJsonNull())
            club.setPostcode(je.getAsString());
        je = jobject.get("state");
        if (je != null && !je.isJsonNull())
            club.setState(je.getAsString());
        je = jobject.get("validated");
        // The JSON key validated sets the verified flag; for a string value getAsBoolean treats
        // anything other than "true" as false.
        if (je != null && !je.isJsonNull())
            club.setVerified(je.getAsBoolean());
        je = jobject.get("desc");
        if (je != null && !je.isJsonNull())
            club.setDescription(je.getAsString());
        je = jobject.get("street_address");
        if (je != null && !je.isJsonNull())
            club.setStreetAddress(je.getAsString());
        je = jobject.get("connect_available");
        if (je != null && !je.isJsonNull())
            club.setConnectAvailable(je.getAsBoolean());

        // Parameters and opening hours are kept as JSON text
        je = jobject.get("court_rules");
        if (je != null && !je.isJsonNull())
            club.setCourtBookingParametersJson(je.toString());
        je = jobject.get("matcha_rules");
        if (je != null && !je.isJsonNull())
            club.setMatchaParametersJson(je.toString());
        je = jobject.get("opening_hours");
        if (je != null && !je.isJsonNull())
            club.setOpeningHours(je.toString());

        // These go through the shared Gson, not the context passed in, so they are decoded by
        // whatever that instance has registered for ClubAccount and Currency.
        je = jobject.get("stripe_account");
        if (je != null && !je.isJsonNull())
            club.setStripeAccount(gson.fromJson(je, ClubAccount.class));
        je = jobject.get("currency");
        if (je != null && !je.isJsonNull())
            club.setCurrency(gson.fromJson(je, Currency.class));

        je = jobject.get("membership_type_set");
        if (je != null && !je.isJsonNull()) {
            // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
            // ClubMembershipType elements rather than generic maps.
            Type listType = new TypeToken<List<ClubMembershipType>>(){}.getType();
            club.setMembershipTypeSet(gson.fromJson(je, listType));
        }
        je = jobject.get("admin_set");
        if (je != null && !je.isJsonNull()) {
            Type listType = new TypeToken<List<ClubAdmin>>(){}.getType();
            club.setAdminSet(gson.fromJson(je, listType));
        }
        je = jobject.get("package_set");
        if (je != null && !je.isJsonNull()) {
            Type listType = new TypeToken<List<ClubPackage>>(){}.getType();
            club.setPackageSet(gson.fromJson(je, listType));
        }
        je = jobject.get("court_group_set");
        if (je != null && !je.isJsonNull()) {
            Type listType = new TypeToken<List<CourtGroup>>(){}.getType();
            club.setCourtGroupSet(gson.fromJson(je, listType));
        }

        // Returns the club even when only id was present; callers cannot tell an absent key from a
        // default value.
        return club;
    }

}
