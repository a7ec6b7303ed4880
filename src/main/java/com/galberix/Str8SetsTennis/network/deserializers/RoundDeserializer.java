/*
 * Builds a Round from one JSON object. Scalar fields are copied directly and the nested tournament
 * is reduced to its id. An optional match group array is parsed with the application's shared
 * Gson, and each group then gets its raw match and team arrays.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Round;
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

public class RoundDeserializer implements JsonDeserializer<Round> {


    /**
     * Every scalar key and the tournament id are read unconditionally, so an absent key makes get
     * return null and the next getAs call throws.
     */
    public Round deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Round round = new Round();
        JsonObject jobject;

        Gson gson = ApplicationManager.getGson();

        jobject = json.getAsJsonObject();
        round.setId(jobject.get("id").getAsLong());
        round.setNumber(jobject.get("number").getAsLong());
        round.setStartDate(jobject.get("start_date").getAsString());
        round.setEndDate(jobject.get("end_date").getAsString());
        round.setKind(jobject.get("kind").getAsString());
        round.setOpen(jobject.get("is_open").getAsBoolean());

        long tournament_id = jobject.getAsJsonObject("tournament").get("id").getAsLong();
        round.setTournamentId(tournament_id);

        // A missing key, a JSON null or any non-array value leaves the round's match group list
        // unset.
        JsonArray matchgroup_round_arr = jobject.get("matchgroup_round_set") instanceof JsonArray
                ? jobject.getAsJsonArray("matchgroup_round_set") : null;
        if(matchgroup_round_arr != null && !matchgroup_round_arr.isJsonNull()) {
            List<MatchGroup> matchGroupRoundSet = gson.fromJson(matchgroup_round_arr, new TypeToken<List<MatchGroup>>() {
            }.getType());
            // The parsed list and the source array share indices, so array element i supplies the
            // strings for group i.
            for (int i = 0; i < matchGroupRoundSet.size(); i++) {
                JsonElement mgroup = matchgroup_round_arr.get(i);
                // Both arrays are stored as serialized JSON text; if either is absent, toString
                // throws.
                matchGroupRoundSet.get(i).setMatchSetString(
                        mgroup.getAsJsonObject().getAsJsonArray("match_set").toString());
                matchGroupRoundSet.get(i).setTeamSetString(
                        mgroup.getAsJsonObject().getAsJsonArray("team_set").toString());
            }
            round.setMatchgroupRoundSet(matchGroupRoundSet);
        }

        return round;

    }


}
