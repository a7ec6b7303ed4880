/*
 * Builds a CourtBookingSeries from a server JSON object by reading each known key and calling the
 * matching setter. Every key is optional: when a key is missing or JSON null, its setter is not
 * called, and the series keeps the value it had after construction. Scalar values are read
 * straight from the JsonElement. Nested objects and arrays go through the shared Gson from
 * ApplicationManager, so how players, courts and instances are built depends on how that Gson is
 * set up. The player key may hold either a bare ID or a full object.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.model.Court;
import com.galberix.Str8SetsTennis.model.CourtBookingBookedPerson;
import com.galberix.Str8SetsTennis.model.CourtBookingEquipment;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.galberix.Str8SetsTennis.model.DaysOfWeek;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.reference.Currency;
import com.galberix.Str8SetsTennis.model.reference.Sport;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CourtBookingSeriesDeserializer implements JsonDeserializer<CourtBookingSeries> {

    /**
     * Gson calls this with the element for a CourtBookingSeries. typeOfT and context are not used,
     * and nested values go through the application Gson rather than through the context. The input
     * must be a JSON object, because getAsJsonObject throws IllegalStateException for anything
     * else.
     */
    @Override
    public CourtBookingSeries deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        CourtBookingSeries series = new CourtBookingSeries();
        // Fetched once and reused for every nested value below.
        Gson gson = ApplicationManager.getGson();

        JsonObject jobject = json.getAsJsonObject();
        JsonElement id = jobject.get("id");
        // Each scalar follows the same pattern: a missing key and JSON null both skip the setter.
        // A present value of the wrong kind, such as a non-numeric string read with getAsLong,
        // throws and stops the whole parse.
        if (id != null && !id.isJsonNull())
            series.setId(id.getAsLong());
        JsonElement author = jobject.get("author");
        if (author != null && !author.isJsonNull())
            series.setAuthor(author.getAsLong());
        JsonElement e = jobject.get("player");
        if (e != null && !e.isJsonNull()) {
            // A bare number such as 42 is taken as the player's ID and gives a Player with only id
            // 42 set. Any other shape is parsed as a full Player.
            if (e.isJsonPrimitive()) {
                // ID only
                Player player = new Player();
                player.setId(e.getAsLong());
                series.setPlayer(player);
            } else {
                // full object
                Player player = gson.fromJson(jobject.get("player"), Player.class);
                // fromJson can return null, and in that case the series' player stays unset.
                if (player != null)
                    series.setPlayer(player);
            }
        }
        JsonElement club = jobject.get("club");
        if (club != null && !club.isJsonNull())
            series.setClub(club.getAsLong());
        JsonElement name = jobject.get("name");
        if (name != null && !name.isJsonNull())
            series.setName(name.getAsString());
        JsonElement playerName = jobject.get("player_name");
        if (playerName != null && !playerName.isJsonNull())
            series.setPlayerName(playerName.getAsString());
        JsonElement playerEmail = jobject.get("player_email");
        if (playerEmail != null && !playerEmail.isJsonNull())
            series.setPlayerEmail(playerEmail.getAsString());
        JsonElement contactNumber = jobject.get("contact_number");
        if (contactNumber != null && !contactNumber.isJsonNull())
            series.setContactNumber(contactNumber.getAsString());
        JsonElement price = jobject.get("price");
        // Money fields use getAsBigDecimal, so an amount such as 12.50 keeps its exact digits
        // instead of passing through a double.
        if (price != null && !price.isJsonNull())
            series.setPrice(price.getAsBigDecimal());
        // The JSON key is ttype, not booking_type.
        JsonElement bookingType = jobject.get("ttype");
        if (bookingType != null && !bookingType.isJsonNull())
            series.setBookingType(bookingType.getAsString());
        JsonElement startDate = jobject.get("start_date");
        // Dates and times are stored as raw strings. Nothing here parses them or checks their
        // format.
        if (startDate != null && !startDate.isJsonNull())
            series.setStartDate(startDate.getAsString());
        JsonElement endDate = jobject.get("end_date");
        if (endDate != null && !endDate.isJsonNull())
            series.setEndDate(endDate.getAsString());
        JsonElement recurrence = jobject.get("recurrence");
        if (recurrence != null && !recurrence.isJsonNull())
            series.setRecurrence(recurrence.getAsString());
        JsonElement recurrenceEnd = jobject.get("recurrence_end");
        if (recurrenceEnd != null && !recurrenceEnd.isJsonNull())
            series.setRecurrenceEnd(recurrenceEnd.getAsString());
        JsonElement created = jobject.get("created");
        if (created != null && !created.isJsonNull())
            series.setCreated(created.getAsString());
        JsonElement notes = jobject.get("notes");
        if (notes != null && !notes.isJsonNull())
            series.setNotes(notes.getAsString());
        JsonElement equipmentCost = jobject.get("equipment_cost");
        if (equipmentCost != null && !equipmentCost.isJsonNull())
            series.setEquipmentCost(equipmentCost.getAsBigDecimal());


        JsonElement costDifference = jobject.get("cost_difference");
        if (costDifference != null && !costDifference.isJsonNull())
            series.setCostDifference(costDifference.getAsBigDecimal());
        JsonElement cost = jobject.get("cost");
        if (cost != null && !cost.isJsonNull())
            series.setCost(cost.getAsBigDecimal());
        JsonElement totalPaid = jobject.get("total_paid");
        if (totalPaid != null && !totalPaid.isJsonNull())
            series.setTotalPaid(totalPaid.getAsBigDecimal());

        // These three objects have no explicit null check because Gson's fromJson returns null for
        // a missing key or JSON null. The if then leaves the existing value in place. The key
        // days_of_week feeds the recurrence-days setter.
        DaysOfWeek dow = gson.fromJson(jobject.get("days_of_week"), DaysOfWeek.class);
        if (dow != null)
            series.setRecurrenceDaysOfWeek(dow);
        Currency currency = gson.fromJson(jobject.get("currency"), Currency.class);
        if (currency != null)
            series.setCurrency(currency);
        Sport sport = gson.fromJson(jobject.get("sport"), Sport.class);
        if (sport != null)
            series.setSport(sport);

        JsonElement courts = jobject.get("court_set");
        // A value that is present but is not an array, such as a single object, is ignored rather
        // than wrapped into a one-item list.
        if (courts != null && !courts.isJsonNull() && courts.isJsonArray()) {
            JsonArray ca = (JsonArray)courts;
            if (!ca.isJsonNull()) {
                // The anonymous TypeToken subclass captures the generic type List<Court>, so Gson
                // knows which element class to build. A plain List.class would lose the element
                // type.
                Type listType = new TypeToken<List<Court>>() {
                }.getType();
                // An empty JSON array gives an empty list rather than leaving the field unset.
                series.setCourtSet((List<Court>) gson.fromJson(ca, listType));
            }
        }
        JsonElement instances = jobject.get("booking_instance_set");
        if (instances != null && !instances.isJsonNull() && instances.isJsonArray()) {
            JsonArray ba = (JsonArray)instances;
            if (!ba.isJsonNull()) {
                Type listType = new TypeToken<List<CourtBookingInstance>>() {
                }.getType();
                // Same array handling as court_set, with CourtBookingInstance elements.
                series.setBookingInstanceSet((List<CourtBookingInstance>) gson.fromJson(ba, listType));
            }
        }
        JsonElement people = jobject.get("booked_person_set");
        if (people != null && !people.isJsonNull() && people.isJsonArray()) {
            JsonArray ba = (JsonArray)people;
            if (!ba.isJsonNull()) {
                Type listType = new TypeToken<List<CourtBookingBookedPerson>>() {
                }.getType();
                // Same array handling, with CourtBookingBookedPerson elements.
                series.setBookedPersonSet((List<CourtBookingBookedPerson>) gson.fromJson(ba, listType));
            }
        }
        JsonElement coaches = jobject.get("coach_set");
        if (coaches != null && !coaches.isJsonNull() && coaches.isJsonArray()) {
            JsonArray ca = (JsonArray)coaches;
            if (!ca.isJsonNull()) {
                Type listType = new TypeToken<List<Coach>>() {
                }.getType();
                // Same array handling, with Coach elements.
                series.setCoachSet((List<Coach>) gson.fromJson(ca, listType));
            }
        }
        // requested_equipment and equipment_set share the element type CourtBookingEquipment but
        // fill two separate fields. Swapping the keys would silently mix the two lists.
        JsonElement reqEquipment = jobject.get("requested_equipment");
        if (reqEquipment != null && !reqEquipment.isJsonNull() && reqEquipment.isJsonArray()) {
            JsonArray re = (JsonArray)reqEquipment;
            if (!re.isJsonNull()) {
                Type listType = new TypeToken<List<CourtBookingEquipment>>() {
                }.getType();
                series.setRequestedEquipment((List<CourtBookingEquipment>) gson.fromJson(re, listType));
            }
        }
        JsonElement resEquipment = jobject.get("equipment_set");
        if (resEquipment != null && !resEquipment.isJsonNull() && resEquipment.isJsonArray()) {
            JsonArray re = (JsonArray)resEquipment;
            if (!re.isJsonNull()) {
                Type listType = new TypeToken<List<CourtBookingEquipment>>() {
                }.getType();
                series.setEquipmentSet((List<CourtBookingEquipment>) gson.fromJson(re, listType));
            }
        }

        // Never null: an empty JSON object gives a series with only default values.
        return series;

    }

}
