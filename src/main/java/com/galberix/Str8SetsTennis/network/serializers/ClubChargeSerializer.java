/*
 * Builds the JSON body for a club charge request from a ClubCharge, always writing club, purpose
 * and amount, and writing recurring only when it holds text.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.network.request.ClubCharge;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ClubChargeSerializer implements JsonSerializer<ClubCharge> {

  public ClubChargeSerializer() {
  }

  @Override public JsonElement serialize(ClubCharge src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    jsonData.addProperty("club", src.getClub());
    jsonData.addProperty("purpose", src.getPurpose());
    jsonData.addProperty("amount", src.getAmount());
    // A null or empty recurring value leaves the key out entirely rather than sending an empty
    // string, so the object then has just three keys.
    if (src.getRecurring() != null && !src.getRecurring().isEmpty())
      jsonData.addProperty("recurring", src.getRecurring());
    return jsonData;
  }
}
