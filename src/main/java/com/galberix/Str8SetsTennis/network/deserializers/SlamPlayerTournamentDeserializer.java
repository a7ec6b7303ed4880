/*
 * Builds a SlamPlayerTournament from a JSON object for Gson. The id is required, the player and
 * tournament go to the shared Gson from ApplicationManager, and the registration flag, points and
 * rank are copied only when present and non-null. Missing optional keys leave the corresponding
 * fields at their defaults.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public  class SlamPlayerTournamentDeserializer implements
			JsonDeserializer<SlamPlayerTournament> {

	public SlamPlayerTournament deserialize (
		JsonElement jsonElem, Type type, JsonDeserializationContext context
	) throws JsonParseException {
		SlamPlayerTournament target = new SlamPlayerTournament();
		Gson gson = ApplicationManager.getGson();

		JsonObject jsonObj = jsonElem.getAsJsonObject();

		// No null guard on id: an object without it, or with a JSON null id, makes the parse
		// throw.
		target.setId(jsonObj.get("id").getAsLong());

		JsonElement playerElem = jsonObj.get("player");
		if (playerElem != null && !playerElem.isJsonNull()) {
			// The player has no bare-id branch, so whatever element is present is passed whole to
			// Gson as a Player.
			Player player = gson.fromJson(playerElem, Player.class);
			target.setPlayer(player);
		}

		// The tournament comes either as a bare id or as a full object
		JsonElement slamTourneyElem = jsonObj.get("slam_tournament");
		// A JSON null is not a primitive, so it skips this branch and is also excluded by the
		// else-if, leaving the tournament unset. A value such as 3 gives a stub with only id 3.
		if (slamTourneyElem != null && slamTourneyElem.isJsonPrimitive()) {
			long tourneyId = slamTourneyElem.getAsLong();
			SlamTournament tournament = new SlamTournament();
			tournament.setId(tourneyId);
			target.setSlamTournament(tournament);
		} else if (slamTourneyElem != null &&
				!slamTourneyElem.isJsonNull()) {
			SlamTournament tournament = gson.fromJson(
				jsonObj.get("slam_tournament"), SlamTournament.class
			);

			if (tournament != null) {
				target.setSlamTournament(tournament);
			}
		}

		JsonElement registeredElem = jsonObj.get("registered");
		if (registeredElem != null && !registeredElem.isJsonNull()) {
			target.setRegistered(registeredElem.getAsBoolean());
		}

		JsonElement pickPointsElem = jsonObj.get("pick_points");
		if (pickPointsElem != null && !pickPointsElem.isJsonNull()) {
			target.setPickPoints(pickPointsElem.getAsFloat());
		}

		JsonElement sweet16PointsElem = jsonObj.get("sweet_16_points");
		if (sweet16PointsElem != null && !sweet16PointsElem.isJsonNull()) {
			// The key sweet_16_points feeds the elite16 points field.
			target.setElite16Points(sweet16PointsElem.getAsFloat());
		}

		JsonElement totalPointsElem = jsonObj.get("total_points");
		if (totalPointsElem != null && !totalPointsElem.isJsonNull()) {
			target.setTotalPoints(totalPointsElem.getAsFloat());
		}

		JsonElement rankElem = jsonObj.get("rank");
		if (rankElem != null && !rankElem.isJsonNull()) {
			target.setRank(rankElem.getAsInt());
		}

		return target;
	}

}
