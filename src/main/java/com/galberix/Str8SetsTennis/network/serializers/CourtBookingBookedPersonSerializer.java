/*
 * Serializes one person on a court booking: id, full name, notes, the paying and primary flags,
 * and email, player and club member with explicit fallbacks. Email falls back to an empty string
 * while player and club member fall back to JSON null, so the object always carries all eight
 * keys.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.CourtBookingBookedPerson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CourtBookingBookedPersonSerializer implements JsonSerializer<CourtBookingBookedPerson> {

  public CourtBookingBookedPersonSerializer() {
  }

  @Override public JsonElement serialize(CourtBookingBookedPerson src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    jsonData.addProperty("id", src.getId());
    jsonData.addProperty("full_name", src.getFullName());
    jsonData.addProperty("notes", src.getNotes());
    jsonData.addProperty("paying", src.getPaying());
    jsonData.addProperty("primary", src.getPrimary());
    if (src.getEmail() != null)
      jsonData.addProperty("email", src.getEmail());
    else
      jsonData.addProperty("email", "");
    // Only the player's id is written, never the player object itself.
    if (src.getPlayer() != null)
      jsonData.addProperty("player", src.getPlayer().getId());
    else
      jsonData.add("player", JsonNull.INSTANCE);
    // club_member is written as the getter's own value, unlike player, which is reduced to an id.
    if (src.getClubMember() != null)
      jsonData.addProperty("club_member", src.getClubMember());
    else
      jsonData.add("club_member", JsonNull.INSTANCE);
    return jsonData;
  }
}
