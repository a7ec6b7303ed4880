/*
 * Builds a TeamMember from a JSON object for Gson, treating every key as optional: each field is
 * set only when its key is present and non-null. Team and tournament stay as raw ids, and ladder
 * data is parsed by the shared Gson from ApplicationManager. The player is stored as either an
 * id-only stub or a fully parsed object.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.LadderData;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public  class TeamMemberDesrializer implements
			JsonDeserializer<TeamMember> {

	public TeamMember deserialize (
		JsonElement jsonElem, Type type, JsonDeserializationContext context
	) throws JsonParseException {

		JsonObject jsonObj = jsonElem.getAsJsonObject();

		Gson gson = ApplicationManager.getGson();

		TeamMember personTournament = new TeamMember();

		// Even id is guarded here, so an empty object {} yields a TeamMember with every field at
		// its default.
		JsonElement idElem = jsonObj.get("id");
		if (idElem != null && !idElem.isJsonNull()) {
			personTournament.setId(idElem.getAsLong());
		}

		JsonElement rankElem = jsonObj.get("rank");
		if (rankElem != null && !rankElem.isJsonNull()) {
			personTournament.setRank(rankElem.getAsInt());
		}

		JsonElement teamElem = jsonObj.get("team");
		if (teamElem != null && !teamElem.isJsonNull()) {
			personTournament.setTeam(teamElem.getAsLong());
		}

		JsonElement tournamentElem = jsonObj.get("tournament");
		if (tournamentElem != null && !tournamentElem.isJsonNull()) {
			personTournament.setTournament(tournamentElem
				.getAsLong());
		}

		JsonElement isOrganiserElem = jsonObj.get("is_organiser");
		if (isOrganiserElem != null && !isOrganiserElem.isJsonNull()) {
			personTournament.setOrganiser(isOrganiserElem
				.getAsBoolean());
		}

		JsonElement ladderOderElem = jsonObj.get("ladder_order");
		if (ladderOderElem != null && !ladderOderElem.isJsonNull()) {
			personTournament.setLadderOrder(ladderOderElem
				.getAsInt());
		}

		JsonElement ladderDataElem = jsonObj.get("ladder");
		if (ladderDataElem != null && !ladderDataElem.isJsonNull()) {
			// The nested ladder object is parsed whole by the shared Gson, while ladder_order
			// above is a plain int on the member itself.
			LadderData data = gson
				.fromJson(ladderDataElem, LadderData.class);
			personTournament.setLadder(data);
		}

		JsonElement genderElem = jsonObj.get("gender");
		if (genderElem != null && !genderElem.isJsonNull()) {
			personTournament.setGender(genderElem.getAsString());
		}

		// The player comes either as a bare id or as a full object
		Player player = new Player();
		JsonElement personElem = jsonObj.get("player");

		// The Player created above is only kept in the bare-id case; in the object case it is
		// replaced by the Gson result. When the key is absent or null, no player is set at all.
		if (personElem != null && !personElem.isJsonNull()) {

			if (personElem.isJsonPrimitive()) {
				// For "player": 42, the member gets a Player whose only set field is id 42.
				player.setId(personElem.getAsLong());
			} else {
				player = gson.fromJson(personElem, Player.class);
			}

			personTournament.setPlayer(player);
		}
		return personTournament;
	}

}
