/*
 * Serializes a hit request: time window, agreed start, player counts, comments, cost, age limits
 * and gender, plus ids for the creator, the format, an optional court booking series, clubs,
 * target players and postcodes. Club name and address fall back to empty strings, while clubs,
 * target players and postcodes are added only when non-empty.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.MatchaHit;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MatchaHitSerializer implements JsonSerializer<MatchaHit> {

  public MatchaHitSerializer() {
  }

  @Override public JsonElement serialize(MatchaHit src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    // An id of zero or less is left out, so the key appears only for positive ids.
    if (src.getId() > 0)
      jsonData.addProperty("id", src.getId());
    jsonData.addProperty("start_time_window", src.getStartTime());
    jsonData.addProperty("end_time_window", src.getEndTime());
    jsonData.addProperty("agreed_start", src.getAgreedStartTime());
    jsonData.addProperty("players_needed", src.getPlayersNeeded());
    jsonData.addProperty("num_players_requested", src.getPlayersRequested());
    jsonData.addProperty("comments", src.getComments());
    jsonData.addProperty("cost", src.getCosts());
    jsonData.addProperty("min_age", src.getMinAge());
    jsonData.addProperty("max_age", src.getMaxAge());
    jsonData.addProperty("gender", src.getGender());
    if (src.getCourtBookingSeries() != null)
      jsonData.addProperty("court_booking", src.getCourtBookingSeries().getId());
    if (src.getClubName() != null)
      jsonData.addProperty("club_name", src.getClubName());
    else
      jsonData.addProperty("club_name", "");
    if (src.getClubAddress() != null)
      jsonData.addProperty("club_address", src.getClubAddress());
    else
      jsonData.addProperty("club_address", "");
    // Hit creator and match format must both be set; either one being null throws
    // NullPointerException.
    jsonData.add("hit_creator", context.serialize(src.getHitCreator().getId()));
    jsonData.add("play_format", context.serialize(src.getMatchFormat().getId()));
    // Clubs and postcodes are arrays checked by length, so a null array throws instead of being
    // skipped; target players are a collection checked for both null and empty.
    if (src.getClubsIds().length > 0)
      jsonData.add("club", context.serialize(src.getClubsIds()));
    // target players
    if (src.getTargetPlayerIds() != null && !src.getTargetPlayerIds().isEmpty())
      jsonData.add("target_players", context.serialize(src.getTargetPlayerIds()));
    // postcodes
    if (src.getPostcodesIds().length > 0) {
      // If serializing the postcode ids throws IndexOutOfBoundsException, "postcode" is set from
      // serializing null instead.
      try {
        jsonData.add("postcode", context.serialize(src.getPostcodesIds()));
      } catch (IndexOutOfBoundsException ignored) {
        jsonData.add("postcode", context.serialize(null));
      }
    }
    return jsonData;
  }
}
