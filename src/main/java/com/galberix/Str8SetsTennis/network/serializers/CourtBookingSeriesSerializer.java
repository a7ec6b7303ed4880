/*
 * Serializes a court booking series into a request body. Most scalar fields are written
 * unconditionally; id and paying are added only when non-null, player falls back to JSON null, and
 * the court, coach, booked person and equipment collections are each left out when null. Courts
 * and coaches go out as id lists, booked people as whole objects through the Gson context, and
 * requested equipment as id and quantity pairs.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.CourtBookingEquipment;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourtBookingSeriesSerializer implements JsonSerializer<CourtBookingSeries> {

  public CourtBookingSeriesSerializer() {
  }

  @Override public JsonElement serialize(CourtBookingSeries src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    // A null id omits the key, so a series without an id is sent with no "id" field at all.
    if (src.getId() != null)
      jsonData.addProperty("id", src.getId());
    jsonData.addProperty("name", src.getName());
    jsonData.addProperty("author", src.getAuthor());
    if (src.getPlayer() != null)
      jsonData.addProperty("player", src.getPlayer().getId());
    else
      jsonData.add("player", JsonNull.INSTANCE);
    jsonData.addProperty("player_email", src.getPlayerEmail());
    jsonData.addProperty("player_name", src.getPlayerName());
    jsonData.addProperty("contact_number", src.getContactNumber());
    jsonData.addProperty("price", src.getPrice());
    jsonData.addProperty("ttype", src.getBookingType());
    jsonData.addProperty("start_date", src.getStartDate());
    jsonData.addProperty("end_date", src.getEndDate());
    jsonData.addProperty("recurrence", src.getRecurrence());
    jsonData.addProperty("recurrence_end", src.getRecurrenceEnd());
    jsonData.addProperty("club", src.getClub());
    jsonData.addProperty("notes", src.getNotes());
    // The sport must be set; a null sport throws NullPointerException here.
    jsonData.addProperty("sport", src.getSport().getId());
    jsonData.addProperty("cost", src.getCost());
    jsonData.addProperty("payment_difference_handling", src.getPaymentDifferenceHandling());
    if (src.getPaying() != null)
      jsonData.addProperty("paying", src.getPaying());
    // These checks test the set getters, while the values actually sent come from getCourtIds and
    // getCoachIds.
    if (src.getCourtSet() != null)
      jsonData.add("court_set", context.serialize(src.getCourtIds()));
    if (src.getCoachSet() != null)
      jsonData.add("coach_set", context.serialize(src.getCoachIds()));
    if (src.getBookedPersonSet() != null)
      jsonData.add("booked_person_set", context.serialize(src.getBookedPersonSet()));
    // Each requested item is reduced to its id and quantity, the same shape
    // CourtBookingAllowedSerializer sends under "equipment_set", but keyed here as
    // "requested_equipment".
    if (src.getRequestedEquipment() != null) {
      List<CourtBookingEquipment> equipmentList = src.getRequestedEquipment();
      List<JsonObject> equipmentDetails = new ArrayList<>();
      for (CourtBookingEquipment equipment: equipmentList) {
        JsonObject equipmentData = new JsonObject();
        equipmentData.addProperty("id", equipment.getId());
        equipmentData.addProperty("quantity", equipment.getQuantity());
        equipmentDetails.add(equipmentData);
      }
      jsonData.add("requested_equipment", context.serialize(equipmentDetails));
    }
    return jsonData;
  }
}
