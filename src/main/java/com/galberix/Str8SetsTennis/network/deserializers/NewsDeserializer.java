/*
 * Builds a News item from a JSON object. It copies the required id and reaction counts, optional
 * text fields and flags, and a localised stamp. For match-related news it also copies the match
 * id, the date, two player id lists and the winner. The id lists are decoded through the app-wide
 * Gson with List<Long> type tokens. Some keys are required and read without checks, while the
 * others are copied only when present and non-null.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.News;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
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

public class NewsDeserializer implements JsonDeserializer<News> {

    public News deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject nobject = json.getAsJsonObject();
        Gson gson = ApplicationManager.getGson();

        News news = new News();

        // id and the four reaction counts must all be present as numbers, since they are read
        // without checks.
        news.setId(nobject.get("id").getAsLong());
        news.setWowCount(nobject.get("wow_count").getAsLong());
        news.setHahaCount(nobject.get("haha_count").getAsLong());
        news.setSadCount(nobject.get("sad_count").getAsLong());
        news.setLoveCount(nobject.get("love_count").getAsLong());

        JsonElement je = nobject.get("my_reaction");
        if(je != null && !je.isJsonNull())
            news.setMyReaction(je.getAsString());

        je = nobject.get("my_reaction_id");
        if(je != null && !je.isJsonNull())
            news.setMyReactionId(je.getAsLong());

        je = nobject.get("text");
        if(je != null && !je.isJsonNull())
            news.setText(je.getAsString());

        je = nobject.get("public");
        if(je != null && !je.isJsonNull())
            news.setPublic(je.getAsBoolean());

        je = nobject.get("headline");
        if(je != null && !je.isJsonNull())
            news.setHeadline(je.getAsString());

        je = nobject.get("firstline");
        if(je != null && !je.isJsonNull())
            news.setFirstline(je.getAsString());

        // stamp is required. An empty value is stored as "", and any other value is converted from
        // GMT to a localised stamp.
        String time = nobject.get("stamp").getAsString();
        if(time != null && !time.isEmpty()) {
            news.setStamp(DateTimeUtils.getDateTimeStampLocalisedFromGMTStamp(time));
        } else {
            news.setStamp("");
        }


        //tagged players
        JsonArray player_arr = nobject.getAsJsonArray("player_set");
        // Only presence is tested here, and the array is decoded into a List<Long> of player ids.
        if(player_arr != null) {
            List<Long> playerSet = gson.fromJson(player_arr, new TypeToken<List<Long>>() {}.getType());
            news.setPlayerSet(playerSet);
        }

        je = nobject.get("match");
        if(je != null && !je.isJsonNull())
            news.setMatch(je.getAsLong());

        je = nobject.get("match_date");
        if(je != null && !je.isJsonNull())
            news.setMatchDate(je.getAsString());

        // Unlike player_set, these two keys must be present. A JSON null value is accepted and
        // leaves the list unset, while an array value is decoded to ids; the next block does the
        // same for the second list.
        if(!nobject.get("match_player1_set").isJsonNull()) {
            JsonArray match_player1_arr = nobject.getAsJsonArray("match_player1_set");
            if (match_player1_arr != null) {
                List<Long> matchPlayer1Set = gson.fromJson(match_player1_arr, new TypeToken<List<Long>>() {
                }.getType());
                news.setMatchPlayer1_set(matchPlayer1Set);
            }
        }

        if(!nobject.get("match_player2_set").isJsonNull()) {
            JsonArray match_player2_arr = nobject.getAsJsonArray("match_player2_set");
            if (match_player2_arr != null) {
                List<Long> matchPlayer2Set = gson.fromJson(match_player2_arr, new TypeToken<List<Long>>() {
                }.getType());
                news.setMatchPlayer2_set(matchPlayer2Set);
            }
        }

        je = nobject.get("match_winner");
        if(je != null && !je.isJsonNull())
            news.setMatchWinner(je.getAsInt());

        return news;
    }

}
