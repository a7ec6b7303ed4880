/*
 * Serializes a response to a hit request as its id, comments, start time, the request value and
 * the responder's id.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.MatchaHitResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MatchaHitResponseSerializer implements JsonSerializer<MatchaHitResponse> {

  public MatchaHitResponseSerializer() {
  }

  @Override public JsonElement serialize(MatchaHitResponse src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    jsonData.addProperty("id", src.getId());
    jsonData.addProperty("comments", src.getComments());
    jsonData.addProperty("start_time", src.getStartTime());
    // The request is written as the getter's value directly, not read through a getId call.
    jsonData.addProperty("matcha_hit_request", src.getMatchaHitRequest());
    // The responder must be non-null, or getId throws NullPointerException; only its id is sent.
    jsonData.addProperty("responder", src.getResponder().getId());
    return jsonData;
  }
}
