/*
 * Builds a Competition from a JSON object by reading each known key by hand and calling the
 * matching setter. The id and name keys are read without any check, while every other key is
 * applied only when it is present and not JSON null, so absent fields keep whatever the
 * Competition constructor set. The params object is kept as raw JSON text, and the member and team
 * arrays are handed to the shared Gson from ApplicationManager for element-wise conversion.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.TeamMember;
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

public class CompetitionDeserializer implements JsonDeserializer<Competition> {

    @Override
    public Competition deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Competition competition = new Competition();
        Gson gson = ApplicationManager.getGson();

        JsonObject jobject = json.getAsJsonObject();
        // id and name have no presence check: if either key is missing, get returns null and the
        // chained call throws, so callers must supply both.
        competition.setId(jobject.get("id").getAsLong());
        competition.setName(jobject.get("name").getAsString());
        JsonElement published = jobject.get("published");
        if (published != null && !published.isJsonNull())
            competition.setPublished(published.getAsBoolean());
        JsonElement sport = jobject.get("sport");
        if (sport != null && !sport.isJsonNull())
            competition.setSport(sport.getAsInt());
        JsonElement desc = jobject.get("desc");
        if (desc != null && !desc.isJsonNull())
            competition.setDescription(desc.getAsString());
        JsonElement start = jobject.get("start");
        if (start != null && !start.isJsonNull())
            competition.setStart(start.getAsString());
        JsonElement finish = jobject.get("finish");
        if (finish != null && !finish.isJsonNull())
            competition.setFinish(finish.getAsString());

        JsonElement rules = jobject.get("rules");
        if (rules != null && !rules.isJsonNull())
            competition.setRules(rules.getAsString());
        JsonElement clubsOther = jobject.get("clubs_other");
        if (clubsOther != null && !clubsOther.isJsonNull())
            competition.setClubsOther(clubsOther.getAsString());
        JsonElement drawComplete = jobject.get("draw_complete");
        if (drawComplete != null && !drawComplete.isJsonNull())
            competition.setDrawComplete(drawComplete.getAsBoolean());

        JsonElement params = jobject.get("params");
        if (params != null && !params.isJsonNull())
            competition.setTournamentParametersJson(params.toString());


        JsonElement members = jobject.get("member_set");
        if (members != null && !members.isJsonNull()) {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // otherwise drop, so Gson builds TeamMember objects instead of generic maps.
            Type listType = new TypeToken<List<TeamMember>>(){}.getType();
            competition.setMemberSet((List<TeamMember>) gson.fromJson(members, listType));
        }
        JsonElement teams = jobject.get("team_set");
        if (teams != null && !teams.isJsonNull()) {
            Type listType = new TypeToken<List<Team>>(){}.getType();
            competition.setTeamSet((List<Team>) gson.fromJson(teams, listType));
        }

        // Uses has() for the presence test instead of a null check, but applies the same
        // present-and-not-null rule as the fields above.
        if (jobject.has("draw_modified") && !jobject.get("draw_modified").isJsonNull() ) {
            String draw_modified = jobject.get("draw_modified").getAsString();
            if (draw_modified != null)
                competition.setDrawModified(draw_modified);
        }
        return competition;

    }

}
