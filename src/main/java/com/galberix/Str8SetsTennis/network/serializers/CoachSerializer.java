/*
 * Serializes a Coach as the player's id, the coach club ids and, when a student set exists, the
 * student ids.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.Coach;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CoachSerializer implements JsonSerializer<Coach> {

  public CoachSerializer() {
  }

  @Override public JsonElement serialize(Coach src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    // The player must be set before serializing; a null player throws NullPointerException here.
    jsonData.addProperty("player", src.getPlayer().getId());
    jsonData.add("coach_clubs", context.serialize(src.getCoachClubIds()));
    // The null check is on the student set while the value sent comes from getStudentIds, so a
    // null set leaves "student_set" out altogether.
    if (src.getStudentSet() != null)
      jsonData.add("student_set", context.serialize(src.getStudentIds()));
    return jsonData;
  }
}
