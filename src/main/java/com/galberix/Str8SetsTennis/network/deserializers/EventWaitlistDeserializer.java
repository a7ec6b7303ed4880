/*
 * Builds an EventWaitlist from one JSON object. Each key is copied only when it is present and
 * non-null, so absent keys leave the model's defaults in place. The creator, participant player,
 * participant member and paying player are handed to the app-wide Gson from ApplicationManager, so
 * whatever adapters it holds for Player and ClubMember decide their shape. The session key accepts
 * either a bare id or a full object, and waitlist, player and member are kept as plain long ids.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.EventSession;
import com.galberix.Str8SetsTennis.model.EventWaitlist;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class EventWaitlistDeserializer implements JsonDeserializer<EventWaitlist> {

    /**
     * The input must be a JSON object, because getAsJsonObject throws otherwise. The context
     * argument is not used; nested values go through the shared Gson instead.
     */
    public EventWaitlist deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Gson gson = ApplicationManager.getGson();

        EventWaitlist eventWaitlist = new EventWaitlist();
        JsonElement je;

        JsonObject jobject = json.getAsJsonObject();

        je = jobject.get("id");
        if(je != null && !je.isJsonNull()) eventWaitlist.setId(je.getAsLong());

        // Gson returns null for a missing key, so the setter is skipped and the creator keeps its
        // default. The same pattern covers the three nested people below.
        Player creator = gson.fromJson(jobject.get("creator"), Player.class);
        if(creator != null) eventWaitlist.setCreator(creator);

        Player participant_player = gson.fromJson(jobject.get("participant_player"), Player.class);
        if(participant_player != null) eventWaitlist.setParticipantPlayer(participant_player);

        ClubMember participant_member = gson.fromJson(jobject.get("participant_member"), ClubMember.class);
        if(participant_member != null) eventWaitlist.setParticipantMember(participant_member);

        Player paying_player = gson.fromJson(jobject.get("paying_player"), Player.class);
        if(paying_player != null) eventWaitlist.setPayingPlayer(paying_player);

        je = jobject.get("participant_name");
        if(je != null && !je.isJsonNull())
            eventWaitlist.setParticipantName(je.getAsString());

        je = jobject.get("participant_email");
        if(je != null && !je.isJsonNull())
            eventWaitlist.setParticipantEmail(je.getAsString());

        je = jobject.get("participant_gender");
        if(je != null && !je.isJsonNull())
            eventWaitlist.setParticipantGender(je.getAsString());

        je = jobject.get("participant_dob");
        if(je != null && !je.isJsonNull())
            eventWaitlist.setParticipantDOB(je.getAsString());

        je = jobject.get("participant_number");
        if(je != null && !je.isJsonNull())
            eventWaitlist.setParticipantNumber(je.getAsString());

        // getAsInt throws on non-numeric text, so order, notice and club_customer must arrive as
        // numbers or numeric strings.
        je = jobject.get("order");
        if(je != null && !je.isJsonNull())
            eventWaitlist.setOrder(je.getAsInt());

        je = jobject.get("notice");
        if(je != null && !je.isJsonNull())
            eventWaitlist.setNotice(je.getAsInt());

        je = jobject.get("club_customer");
        if(je != null && !je.isJsonNull())
            eventWaitlist.setClubCustomer(je.getAsInt());

        je = jobject.get("session");
        // A primitive session, e.g. "session": 42, becomes a stub EventSession that holds only id
        // 42. Anything else, including an embedded object, goes to Gson.
        if (je != null && je.isJsonPrimitive()) {
            long session_id = je.getAsLong();
            EventSession session = new EventSession();
            session.setId(session_id);
            eventWaitlist.setSession(session);
        } else {
            // A missing or JSON null session gives null here, so the session stays unset.
            EventSession session = gson.fromJson(jobject.get("session"), EventSession.class);
            if (session != null) eventWaitlist.setSession(session);
        }

        // These three keys are numeric ids, not embedded objects, and are stored as longs.
        je = jobject.get("waitlist");
        if(je != null && !je.isJsonNull())
            eventWaitlist.setWaitlist(je.getAsLong());

        je = jobject.get("player");
        if(je != null && !je.isJsonNull())
            eventWaitlist.setPlayer(je.getAsLong());

        je = jobject.get("member");
        if(je != null && !je.isJsonNull())
            eventWaitlist.setMember(je.getAsLong());

        return eventWaitlist;
    }


}
