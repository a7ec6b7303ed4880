/*
 * Builds a MessageThread from a JSON object. It localises the GMT stamp, copies id and subject,
 * and turns the club, player and tournament arrays into lists of long ids. Groups are decoded as
 * MessageGroup objects through the app-wide Gson. Comments are decoded one by one by a
 * MessageThreadCommentDeserializer created here, so every comment must meet that class's stamp and
 * id requirements. The author key is parsed into a PlayerFromCircle via the same Gson.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.MessageGroup;
import com.galberix.Str8SetsTennis.model.MessageThread;
import com.galberix.Str8SetsTennis.model.MessageThreadComment;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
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
import java.util.ArrayList;
import java.util.List;

public class MessageThreadDeserializer implements JsonDeserializer<MessageThread> {

    public MessageThread deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject mobject = json.getAsJsonObject();
        Gson gson = ApplicationManager.getGson();

        MessageThread messageThread = new MessageThread();

        // As with comments, stamp must be present and non-null. An empty value becomes "" and is
        // not localised.
        String time = mobject.get("stamp").getAsString();
        if(time != null && !time.isEmpty()) {
            messageThread.setStamp(DateTimeUtils.getDateTimeStampLocalisedFromGMTStamp(time));
        } else {
            messageThread.setStamp("");
        }

        messageThread.setId(mobject.get("id").getAsLong());

        JsonElement je = mobject.get("subject");
        if(je != null && !je.isJsonNull()) messageThread.setSubject(je.getAsString());

        // getAsJsonArray returns null for a missing key, which skips the setter, so the list keeps
        // whatever default MessageThread gives it.
        JsonArray club_arr = mobject.getAsJsonArray("club_set");
        if(club_arr != null && !club_arr.isJsonNull()) {
            // The anonymous TypeToken subclass carries the generic List<Long> type at runtime,
            // which Gson needs to produce Long elements.
            List<Long> clubSet = gson.fromJson(club_arr, new TypeToken<List<Long>>() {}.getType());
            messageThread.setClubSet(clubSet);
        }

        JsonArray group_arr = mobject.getAsJsonArray("group_set");
        if(group_arr != null && !group_arr.isJsonNull()) {
            List<MessageGroup> groupSet = gson.fromJson(group_arr, new TypeToken<List<MessageGroup>>() {}.getType());
            messageThread.setGroupSet(groupSet);
        }

        JsonArray player_arr = mobject.getAsJsonArray("player_set");
        if(player_arr != null && !player_arr.isJsonNull()) {
            List<Long> playerSet = gson.fromJson(player_arr, new TypeToken<List<Long>>() {}.getType());
            messageThread.setPlayerSet(playerSet);
        }

        JsonArray tournament_arr = mobject.getAsJsonArray("tournament_set");
        if(tournament_arr != null && !tournament_arr.isJsonNull()) {
            List<Long> tournamentSet = gson.fromJson(tournament_arr, new TypeToken<List<Long>>() {}.getType());
            messageThread.setTournamentSet(tournamentSet);
        }

        JsonArray comment_arr = mobject.getAsJsonArray("comment_set");
        if(comment_arr != null) {

            // Comments bypass Gson. One deserializer instance is reused for the whole loop, and
            // the given context is passed along.
            MessageThreadCommentDeserializer messageThreadCommentDeserializer = new MessageThreadCommentDeserializer();

            List<MessageThreadComment> commentSet = new ArrayList<MessageThreadComment>();

            for(JsonElement ele: comment_arr) {

                MessageThreadComment messageThreadComment = messageThreadCommentDeserializer.deserialize(ele, MessageThreadComment.class, context);
                commentSet.add(messageThreadComment);

            }

            // An empty comment_set array still sets an empty list. A missing key, by contrast,
            // leaves the field unset.
            messageThread.setCommentSet(commentSet);
        }

        je = mobject.get("player");
        if(je != null && !je.isJsonNull()) {
            PlayerFromCircle player = gson.fromJson(je, PlayerFromCircle.class);
            messageThread.setPlayer(player);
        }

        return messageThread;
    }

}
