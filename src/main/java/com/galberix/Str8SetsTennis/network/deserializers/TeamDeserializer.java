/*
 * Converts Team JSON, given either as a bare id or as a full object, into a Team for Gson. For
 * objects, each optional field is set only when present and not JSON null, so absent fields keep
 * Team's defaults. Nested ladder data and members go to the shared Gson from ApplicationManager.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.LadderData;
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

public  class TeamDeserializer implements
			JsonDeserializer<Team> {

	public Team deserialize (
		JsonElement jsonElem, Type type, JsonDeserializationContext context
	) throws JsonParseException {
		Team target = new Team();

		// A bare primitive is only the team id
		if (jsonElem.isJsonPrimitive()) {
			target.setId(jsonElem.getAsLong());
		} else {

			Gson gson = ApplicationManager.getGson();

			// An array or JSON null here throws IllegalStateException.
			JsonObject jsonObj = jsonElem.getAsJsonObject();

			// The id is required: a missing key makes get return null and this line throw
			// NullPointerException.
			target.setId(jsonObj.get("id").getAsLong());

			JsonElement nameElem = jsonObj.get("name");
			if (nameElem != null && !nameElem.isJsonNull()) {
				target.setName(nameElem.getAsString());
			}

			JsonElement tournamentElem = jsonObj.get("tournament");
			if (tournamentElem != null && !tournamentElem.isJsonNull()) {
				target.setTournament(tournamentElem.getAsLong());
			}

			JsonElement ladderOrderElem = jsonObj.get("ladder_order");

			if (ladderOrderElem != null && !ladderOrderElem.isJsonNull()) {
				target.setLadderOrder(ladderOrderElem.getAsInt());
			}

			JsonElement ladderDataElem = jsonObj.get("ladder");

			if (ladderDataElem != null && !ladderDataElem.isJsonNull()) {
				target.setLadder(gson.fromJson(
					ladderDataElem, LadderData.class
				));
			}

			JsonElement memberSetArray = jsonObj
				.get("member_set");

			if (memberSetArray != null && !memberSetArray
					.isJsonNull()) {
				// An anonymous TypeToken subclass keeps the TeamMember element type, which erasure
				// drops from a plain class literal.
				Type listType = new TypeToken<List<TeamMember>>() {

				}.getType();

				target.setMemberSet(gson.fromJson(
					memberSetArray, listType
				));
			}

		}

		return target;
	}

}
