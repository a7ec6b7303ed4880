/*
 * Serializes a court booking request: sport id, time span, booking type, optional series id,
 * recurrence fields, court ids, and optional booked people, coach ids and equipment. Recurrence
 * and recurrence end are always present, as an empty string when unset, while the optional
 * collections are left out when null.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.CourtBookingAllowed;
import com.galberix.Str8SetsTennis.model.CourtBookingEquipment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourtBookingAllowedSerializer implements JsonSerializer<CourtBookingAllowed> {

  public CourtBookingAllowedSerializer() {
  }

  @Override public JsonElement serialize(CourtBookingAllowed src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    // The sport must be non-null, or getId throws NullPointerException.
    jsonData.addProperty("sport", src.getSport().getId());
    jsonData.addProperty("start", src.getStart());
    jsonData.addProperty("end", src.getEnd());
    jsonData.addProperty("ttype", src.getBookingType());
    if (src.getSeriesId() != null)
      jsonData.addProperty("series_id", src.getSeriesId());

    // Unlike series_id, the recurrence keys are never left out; a null value is written as "".
    if (src.getRecurrence() != null)
      jsonData.addProperty("recurrence", src.getRecurrence());
    else
      jsonData.addProperty("recurrence", "");

    if (src.getRecurrenceEnd() != null)
      jsonData.addProperty("recurrence_end", src.getRecurrenceEnd());
    else
      jsonData.addProperty("recurrence_end", "");
    jsonData.add("court_set", context.serialize(src.getCourtIds()));
    // Booked people are handed to the context as whole objects, so their shape comes from whatever
    // Gson does for their type; courts and coaches, by contrast, go out as ids only.
    if (src.getBookedPersonSet() != null)
      jsonData.add("booked_person_set", context.serialize(src.getBookedPersonSet()));
    if (src.getCoachSet() != null)
      jsonData.add("coach_set", context.serialize(src.getCoachIds()));
    // Each equipment entry is cut down to id and quantity, so an item with id 3 and quantity 2
    // becomes an object holding just those two keys.
    if (src.getEquipmentSet() != null) {
      List<CourtBookingEquipment> equipmentList = src.getEquipmentSet();
      List<JsonObject> equipmentDetails = new ArrayList<>();
      for (CourtBookingEquipment equipment: equipmentList) {
        JsonObject equipmentData = new JsonObject();
        equipmentData.addProperty("id", equipment.getId());
        equipmentData.addProperty("quantity", equipment.getQuantity());
        equipmentDetails.add(equipmentData);
      }
      jsonData.add("equipment_set", context.serialize(equipmentDetails));
    }
    return jsonData;
  }
}
