/*
 * Turns a club member JSON value into a ClubMember, taking a bare number as the id alone and
 * otherwise reading a full object. In object form id is required and every other key is copied
 * only when present and not JSON null. Personal and membership scalars are read as strings,
 * booleans and numbers. The club, player, group, membership detail and email list go to the shared
 * Gson from ApplicationManager and are decoded by its own adapters.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.ClubMemberEmail;
import com.galberix.Str8SetsTennis.model.ClubMemberGroup;
import com.galberix.Str8SetsTennis.model.ClubMemberPlayer;
import com.galberix.Str8SetsTennis.model.ClubMembershipType;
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

public class ClubMemberDeserializer implements JsonDeserializer<ClubMember> {

    @Override
    public ClubMember deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        ClubMember member = new ClubMember();

        if (json.isJsonPrimitive()) {
            // just an ID
            member.setId(json.getAsLong());
            return member;
        }

        Gson gson = ApplicationManager.getGson();
        JsonElement je;

        JsonObject jobject = json.getAsJsonObject();
        // Read without a guard, so an object missing id throws rather than giving a partial
        // member.
        member.setId(jobject.get("id").getAsLong());

        je = jobject.get("first_name");
        if (je != null && !je.isJsonNull())
            member.setFirstName(je.getAsString());
        je = jobject.get("last_name");
        if (je != null && !je.isJsonNull())
            member.setLastName(je.getAsString());
        je = jobject.get("gender");
        if (je != null && !je.isJsonNull())
            member.setGender(je.getAsString());
        je = jobject.get("dob");
        // dob and expires stay as strings; nothing here parses them, so their format is whatever
        // the server sends.
        if (je != null && !je.isJsonNull())
            member.setDateOfBirth(je.getAsString());
        je = jobject.get("has_club_matcha");
        if (je != null && !je.isJsonNull())
            member.setHasClubMatcha(je.getAsBoolean());
        je = jobject.get("ntrp_level");
        // getAsDouble accepts a number or a numeric string, e.g. 3.5 or "3.5"; any other text
        // throws NumberFormatException.
        if (je != null && !je.isJsonNull())
            member.setNtrpLevel(je.getAsDouble());
        je = jobject.get("expires");
        if (je != null && !je.isJsonNull())
            member.setExpires(je.getAsString());
        je = jobject.get("feature_enabled");
        if (je != null && !je.isJsonNull())
            member.setMembershipFeatureEnabled(je.getAsBoolean());
        je = jobject.get("billing_cycle");
        if (je != null && !je.isJsonNull())
            member.setBillingCycle(je.getAsString());
        je = jobject.get("membership_type");
        // membership_type holds only the type id as a long, while membership_detail below carries
        // the full ClubMembershipType object.
        if (je != null && !je.isJsonNull())
            member.setMembershipType(je.getAsLong());

        je = jobject.get("club");
        if (je != null && !je.isJsonNull())
            member.setClub(gson.fromJson(je, Club.class));
        je = jobject.get("player");
        if (je != null && !je.isJsonNull())
            member.setPlayer(gson.fromJson(je, ClubMemberPlayer.class));
        je = jobject.get("group");
        if (je != null && !je.isJsonNull())
            member.setGroup(gson.fromJson(je, ClubMemberGroup.class));
        je = jobject.get("membership_detail");
        if (je != null && !je.isJsonNull())
            member.setMembershipDetail(gson.fromJson(je, ClubMembershipType.class));
        je = jobject.get("email_set");
        if (je != null && !je.isJsonNull()) {
            // The TypeToken keeps the ClubMemberEmail element type, so list entries are not left
            // as generic maps.
            Type listType = new TypeToken<List<ClubMemberEmail>>(){}.getType();
            member.setEmailSet(gson.fromJson(je, listType));
        }

        return member;
    }

}
