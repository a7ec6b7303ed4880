/*
 * Serializes a Customer into just two keys, "payment_method_id" and "card_type", taken straight
 * from its getters; no other field of the customer is written to the JSON.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.Customer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CustomerSerializer implements JsonSerializer<Customer> {

  public CustomerSerializer() {
  }

  @Override public JsonElement serialize(Customer src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    jsonData.addProperty("payment_method_id", src.getPaymentMethodId());
    jsonData.addProperty("card_type", src.getCardType());
    return jsonData;
  }
}
