/*
 * Serializes a Match with its timing and status flags, its number of sets, optional format and
 * surface ids, its match group and three nested collections.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.Match;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MatchSerializer implements JsonSerializer<Match> {

  public MatchSerializer() {
  }

  @Override public JsonElement serialize(Match src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    jsonData.addProperty("id", src.getId());
    jsonData.addProperty("finish", src.getFinish());
    jsonData.addProperty("start", src.getStart());
    jsonData.addProperty("commenced", src.isCommenced());
    jsonData.addProperty("cancelled", src.isCancelled());
    jsonData.addProperty("number_of_sets", src.getNumberOfSets());
    // Format and surface are omitted when null; otherwise each is sent as an id only.
    if (src.getFormat() != null)
      jsonData.addProperty("format", src.getFormat().getId());
    if (src.getSurface() != null)
      jsonData.addProperty("surface", src.getSurface().getId());
    jsonData.addProperty("matchgroup", src.getMatchgroup());
    // Sets, match sides and player matches are passed whole to the Gson context, so their JSON
    // comes from whatever adapters are registered for their types.
    jsonData.add("sets", context.serialize(src.getSets()));
    jsonData.add("matchside_set", context.serialize(src.getMatchSideSet()));
    jsonData.add("playermatch_set", context.serialize(src.getPlayerMatchSet()));
    return jsonData;
  }
}
