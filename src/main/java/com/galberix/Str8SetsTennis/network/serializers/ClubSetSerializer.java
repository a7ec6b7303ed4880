/*
 * Turns a ClubSet into an object with a single "club_set" key whose value is the id collection
 * from getClubIdsIds, serialized through the Gson context so its JSON shape follows that
 * collection's own type.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.ClubSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ClubSetSerializer implements JsonSerializer<ClubSet> {

  public ClubSetSerializer() {
  }

  @Override public JsonElement serialize(ClubSet src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    jsonData.add("club_set", context.serialize(src.getClubIdsIds()));
    return jsonData;
  }
}
