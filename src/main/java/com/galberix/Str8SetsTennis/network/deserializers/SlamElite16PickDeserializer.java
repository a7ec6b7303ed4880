/*
 * Turns a JSON object into a SlamElite16Pick for Gson. Scalar fields are read directly, and the
 * linked match and winner become either id-only stubs or full objects. Full objects go to the
 * shared Gson from ApplicationManager, so how they are read depends on that instance's registered
 * adapters.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.SlamCompetitorTournament;
import com.galberix.Str8SetsTennis.model.SlamElite16Pick;
import com.galberix.Str8SetsTennis.model.SlamMatch;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public  class SlamElite16PickDeserializer implements
			JsonDeserializer<SlamElite16Pick> {

	public SlamElite16Pick deserialize (
		JsonElement jsonElem, Type type, JsonDeserializationContext context
	) throws JsonParseException {
		SlamElite16Pick target = new SlamElite16Pick();
		Gson gson = ApplicationManager.getGson();

		JsonObject jsonObj = jsonElem.getAsJsonObject();

		// id, num_sets, points_won, pick_status and option_status have no null guard. A missing
		// key makes get return null and the call throws, and a JSON null makes the getAs call
		// throw.
		target.setId(jsonObj.get("id").getAsLong());

		JsonElement sweet16Play = jsonObj.get("sweet_16_play");
		if (sweet16Play != null && !sweet16Play.isJsonNull()) {
			target.setSlamElite16PlayId(sweet16Play.getAsLong());
		}

		target.setSets(jsonObj.get("num_sets").getAsInt());

		target.setPointsWon(jsonObj.get("points_won").getAsFloat());

		target.setPickStatus(jsonObj.get("pick_status").getAsString());

		target.setOptionStatus(jsonObj.get("option_status").getAsString());

		// The match comes either as a bare id or as a full object
		JsonElement slamMatchElem = jsonObj.get("slam_match");
		// A primitive such as 57 becomes a SlamMatch holding only id 57. An object or array falls
		// through to the full parse below, and an absent or null key leaves the match unset.
		if (slamMatchElem != null && !slamMatchElem.isJsonNull() &&
				slamMatchElem.isJsonPrimitive()) {
			long slamMatchId = slamMatchElem.getAsLong();
			SlamMatch slamMatch = new SlamMatch();
			slamMatch.setId(slamMatchId);
			target.setSlamMatch(slamMatch);
		} else if (slamMatchElem != null &&
				!slamMatchElem.isJsonNull()) {
			SlamMatch slamMatch = gson.fromJson(
				jsonObj.get("slam_match"), SlamMatch.class
			);

			if (slamMatch != null) {
				target.setSlamMatch(slamMatch);
			}
		}

		JsonElement winnerElem = jsonObj.get("winner");
		// Same rule as the match: a bare id such as 8 yields a competitor stub whose only set
		// field is id 8.
		if (winnerElem != null && !winnerElem.isJsonNull() && winnerElem
				.isJsonPrimitive()) {
			long winnerId = winnerElem.getAsLong();
			SlamCompetitorTournament winner = new SlamCompetitorTournament();
			winner.setId(winnerId);
			target.setWinner(winner);
		} else if (winnerElem != null &&
				!winnerElem.isJsonNull()) {
			SlamCompetitorTournament winner = gson.fromJson(
				jsonObj.get("winner"), SlamCompetitorTournament.class
			);

			if (winner != null) {
				target.setWinner(winner);
			}
		}

		return target;
	}

}
