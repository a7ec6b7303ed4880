/*
 * Serializes a player's skill rating as the player id, the skill id and the level.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.MatchaPlayerSkill;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MatchaPlayerSkillSerializer implements JsonSerializer<MatchaPlayerSkill> {

  public MatchaPlayerSkillSerializer() {
  }

  @Override public JsonElement serialize(MatchaPlayerSkill src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    // Player and skill must both be set; only their ids are read, so a null in either throws
    // NullPointerException.
    jsonData.addProperty("player", src.getPlayer().getId());
    jsonData.addProperty("skill", src.getSkill().getId());
    jsonData.addProperty("level", src.getLevel());
    return jsonData;
  }
}
