/*
 * Serializes a player to be added to a match in one of two shapes: a positive id is sent as a bare
 * JSON number, and anything else produces a player object with names, gender and an optional
 * email.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.MatchToAddPlayer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MatchToAddPlayerSerializer implements JsonSerializer<MatchToAddPlayer> {

  @Override public JsonElement serialize(MatchToAddPlayer src, Type typeOfSrc, JsonSerializationContext context) {
    // For example, id 17 serializes as the plain number 17, while id 0 falls through to build an
    // object.
    if (src.getId() > 0) {
      return new JsonPrimitive(src.getId());
    } else {
      JsonObject jsonData = new JsonObject();
      String email = src.getEmail();
      // A null or empty email leaves the key out of the object.
      if (email != null && !email.isEmpty()) {
        jsonData.addProperty("email", src.getEmail());
      }
      jsonData.addProperty("first_name", src.getFirstName());
      jsonData.addProperty("last_name", src.getLastName());
      jsonData.addProperty("gender", src.getGender());
      return jsonData;
    }
  }
}
