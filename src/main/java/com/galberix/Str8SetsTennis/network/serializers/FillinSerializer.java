/*
 * Serializes a fill-in as the player's id, the match group value and a text field, under the keys
 * "player", "matchgroup" and "text".
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.Fillin;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class FillinSerializer implements JsonSerializer<Fillin> {

  public FillinSerializer() {
  }

  @Override public JsonElement serialize(Fillin src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    // A null player throws NullPointerException here, so the player must be set before
    // serializing.
    jsonData.addProperty("player", src.getPlayer().getId());
    jsonData.addProperty("matchgroup", src.getMatchGroup());
    jsonData.addProperty("text", src.getText());
    return jsonData;
  }
}
