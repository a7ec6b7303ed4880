/*
 * Serializes an event waitlist entry. Id and order are added only when non-null, creator and
 * session are always sent as ids, and the participant and paying-player fields become explicit
 * JSON nulls when unset, so those keys are always present. Related objects (creator, participant
 * player and member, paying player, session) are reduced to their ids.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.EventWaitlist;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class EventWaitlistSerializer implements JsonSerializer<EventWaitlist> {

  public EventWaitlistSerializer() {
  }

  @Override public JsonElement serialize(EventWaitlist src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    if (src.getId() != null)
      jsonData.addProperty("id", src.getId());
    // The creator must be non-null or this throws NullPointerException; the session at the end has
    // the same requirement.
    jsonData.addProperty("creator", src.getCreator().getId());
    if (src.getParticipantPlayer() != null)
      jsonData.addProperty("participant_player", src.getParticipantPlayer().getId());
    else
      jsonData.add("participant_player", JsonNull.INSTANCE);
    // Participant player and participant member are checked separately, so both, one or neither of
    // them may carry an id.
    if (src.getParticipantMember() != null)
      jsonData.addProperty("participant_member", src.getParticipantMember().getId());
    else
      jsonData.add("participant_member", JsonNull.INSTANCE);
    if (src.getPayingPlayer() != null)
      jsonData.addProperty("paying_player", src.getPayingPlayer().getId());
    else
      jsonData.add("paying_player", JsonNull.INSTANCE);
    if (src.getParticipantName() != null)
      jsonData.addProperty("participant_name", src.getParticipantName());
    else
      jsonData.add("participant_name", JsonNull.INSTANCE);
    if (src.getParticipantEmail() != null)
      jsonData.addProperty("participant_email", src.getParticipantEmail());
    else
      jsonData.add("participant_email", JsonNull.INSTANCE);
    if (src.getParticipantGender() != null)
      jsonData.addProperty("participant_gender", src.getParticipantGender());
    else
      jsonData.add("participant_gender", JsonNull.INSTANCE);
    if (src.getParticipantDOB() != null)
      jsonData.addProperty("participant_dob", src.getParticipantDOB());
    else
      jsonData.add("participant_dob", JsonNull.INSTANCE);
    if (src.getParticipantNumber() != null)
      jsonData.addProperty("participant_number", src.getParticipantNumber());
    else
      jsonData.add("participant_number", JsonNull.INSTANCE);
    // Besides id, order is the only field that can be missing from the object entirely rather than
    // written as null.
    if (src.getOrder() != null)
      jsonData.addProperty("order", src.getOrder());
    jsonData.addProperty("notice", src.getNotice());
    jsonData.addProperty("club_customer", src.getClubCustomer());
    jsonData.addProperty("session", src.getSession().getId());
    return jsonData;
  }
}
