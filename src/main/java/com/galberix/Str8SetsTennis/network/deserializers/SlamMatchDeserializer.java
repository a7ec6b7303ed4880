/*
 * Maps a JSON match object onto a SlamMatch for Gson, copying each optional scalar only when its
 * key is present and non-null, so absent values keep the SlamMatch defaults. The game arrays, the
 * format and the competitor lists are parsed by the shared Gson from ApplicationManager using
 * reflected types. The linked pick is stored as an id-only stub or a full object, the same shape
 * SlamElite16PickDeserializer uses for its match field.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.SlamCompetitorTournament;
import com.galberix.Str8SetsTennis.model.SlamElite16Pick;
import com.galberix.Str8SetsTennis.model.SlamMatch;
import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public  class SlamMatchDeserializer implements JsonDeserializer<SlamMatch> {

	@Override
	public SlamMatch deserialize (
		JsonElement jsonElem, Type type, JsonDeserializationContext context
	) throws JsonParseException {
		SlamMatch target = new SlamMatch();
		Gson gson = ApplicationManager.getGson();

		// The anonymous TypeToken subclasses keep the full type at runtime, including the
		// SlamCompetitorTournament element type of the list, which a plain class literal would
		// erase.
		Type intArrayType = new TypeToken<int[]>(){}.getType();

		Type competitorType = new TypeToken<ArrayList<SlamCompetitorTournament>>(){}.getType();

		JsonObject jsonObj = jsonElem.getAsJsonObject();

		// id is required: it has no null guard, so a missing or JSON-null id makes the parse
		// throw.
		target.setId(jsonObj.get("id").getAsLong());

		JsonElement startElem = jsonObj.get("start");
		if (startElem != null && !startElem.isJsonNull()) {
			target.setStart(startElem.getAsString());
		}

		JsonElement endElem = jsonObj.get("end");
		if (endElem != null && !endElem.isJsonNull()) {
			target.setEnd(endElem.getAsString());
		}

		JsonElement statusElem = jsonObj.get("status");
		if (statusElem != null && !statusElem.isJsonNull()) {
			target.setStatus(statusElem.getAsString());
		}

		JsonElement forfeitElem = jsonObj.get("forfeit");
		if (forfeitElem != null && !forfeitElem.isJsonNull()) {
			target.setForfeit(forfeitElem.getAsString());
		}

		JsonElement numberElem = jsonObj.get("number");
		if (numberElem != null && !numberElem.isJsonNull()) {
			target.setNumber(numberElem.getAsInt());
		}

		JsonElement winnerElem = jsonObj.get("winner");
		if (winnerElem != null && !winnerElem.isJsonNull()) {
			// winner is kept as a raw id here, while the pick below can become a full object.
			target.setWinner(winnerElem.getAsLong());
		}

		JsonElement numCommentsElem = jsonObj.get("num_comments");
		if (numCommentsElem != null && !numCommentsElem.isJsonNull()) {
			target.setNumberOfComments(numCommentsElem.getAsLong());
		}

		JsonElement homeSetsElem = jsonObj.get("home_side_sets");
		if (homeSetsElem != null && !homeSetsElem.isJsonNull()) {
			target.setHomeSideSets(homeSetsElem.getAsInt());
		}

		JsonElement awaySetsElem = jsonObj.get("away_side_sets");
		if (awaySetsElem != null && !awaySetsElem.isJsonNull()) {
			target.setAwaySideSets(awaySetsElem.getAsInt());
		}

		JsonElement homeSideGames = jsonObj.get("home_side_games");
		if (homeSideGames != null && !homeSideGames.isJsonNull()) {
			// Gson maps a JSON array such as [6, 4, 7] to int[]{6, 4, 7}, one entry per set.
			target.setHomeSideGames((int[]) gson
				.fromJson(homeSideGames, intArrayType));
		}

		JsonElement awaySideGames = jsonObj.get("away_side_games");
		if (awaySideGames != null && !awaySideGames.isJsonNull()) {
			target.setAwaySideGames((int[]) gson
				.fromJson(awaySideGames, intArrayType));
		}

		// The format is read from the key "fformat", spelled as shown; a key named "format" would
		// be ignored.
		JsonElement formatElem = jsonObj.get("fformat");
		if (formatElem != null && !formatElem.isJsonNull()) {
			target.setFormat(gson.fromJson(formatElem, MatchFormat.class));
		}

		// The pick comes either as a bare id or as a full object
		JsonElement sweet16PickElem = jsonObj.get("sweet16_pick");
		// A primitive such as 9 yields a pick holding only id 9. An object is parsed in full, and
		// a null or absent key leaves the pick unset.
		if (sweet16PickElem != null && !sweet16PickElem.isJsonNull()
		&& sweet16PickElem.isJsonPrimitive()) {
			long sweet16Id = sweet16PickElem.getAsLong();
			SlamElite16Pick pick = new SlamElite16Pick();
			pick.setId(sweet16Id);
			target.setElite16Pick(pick);
		} else if (sweet16PickElem != null
				&& !sweet16PickElem.isJsonNull()) {
			SlamElite16Pick sweet16Pick = gson.fromJson(jsonObj.get("sweet16_pick"),
					SlamElite16Pick.class);

			if (sweet16Pick != null) {
				target.setElite16Pick(sweet16Pick);
			}

		}

		JsonElement homeCompetitorSet = jsonObj.get("home_competitor_set");
		if (homeCompetitorSet != null && !homeCompetitorSet.isJsonNull()) {
			// Each list entry is parsed as a SlamCompetitorTournament by the shared Gson. An empty
			// array gives an empty list rather than leaving the field unset.
			target.setHomeCompetitorSet((List<SlamCompetitorTournament>) gson
				.fromJson(homeCompetitorSet, competitorType));
		}

		JsonElement awayCompetitorSet = jsonObj.get("away_competitor_set");
		if (awayCompetitorSet != null && !awayCompetitorSet.isJsonNull()) {
			target.setAwayCompetitorSet((List<SlamCompetitorTournament>) gson
				.fromJson(awayCompetitorSet, competitorType));
		}

		return target;
	}

}
