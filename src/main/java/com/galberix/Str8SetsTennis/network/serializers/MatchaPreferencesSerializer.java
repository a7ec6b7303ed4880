/*
 * Serializes a player's match preferences: id, gender, search distance and unit, age range and
 * player id, then five id collections for postcodes, clubs, formats, blocked members and blocked
 * players.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.MatchaPreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MatchaPreferencesSerializer implements JsonSerializer<MatchaPreferences> {

  public MatchaPreferencesSerializer() {
  }

  @Override public JsonElement serialize(MatchaPreferences src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    jsonData.addProperty("id", src.getId());
    jsonData.addProperty("gender", src.getGender());
    jsonData.addProperty("distance_around", src.getDistanceAround());
    jsonData.addProperty("distance_unit", src.getDistanceUnit());
    jsonData.addProperty("min_age", src.getMinAge());
    jsonData.addProperty("max_age", src.getMaxAge());
    // The player must be non-null; only its id is sent.
    jsonData.addProperty("player", src.getPlayer().getId());

    // All five collections are written unconditionally, so a null one is handed to the context as
    // is; note that the key here is "clubs", where MatchaHitSerializer uses "club".
    jsonData.add("postcode", context.serialize(src.getPostcodesIds()));
    jsonData.add("clubs", context.serialize(src.getClubsIds()));
    jsonData.add("format", context.serialize(src.getMatchFormatsIds()));
    jsonData.add("blocked_members", context.serialize(src.getBlockedMemberIds()));
    jsonData.add("blocked_players", context.serialize(src.getBlockedPlayerIds()));
    return jsonData;
  }
}
