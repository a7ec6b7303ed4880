/*
 * Builds a MessageThreadComment from a JSON object. The GMT stamp is converted to a localised
 * string through DateTimeUtils, the id is required, and the thread id and text are optional. The
 * author is parsed by the app-wide Gson into a PlayerFromCircle. MessageThreadDeserializer calls
 * this class directly for each element of a thread's comment list.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.MessageThreadComment;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MessageThreadCommentDeserializer implements JsonDeserializer<MessageThreadComment> {

    public MessageThreadComment deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject mobject = json.getAsJsonObject();
        Gson gson = ApplicationManager.getGson();

        MessageThreadComment messageThreadComment = new MessageThreadComment();

        // The stamp key must be present with a non-null value, since it is read without a check.
        // An empty string is stored as "" and is not passed to the converter.
        String time = mobject.get("stamp").getAsString();
        if(time != null && !time.isEmpty()) {
            messageThreadComment.setStamp(DateTimeUtils.getDateTimeStampLocalisedFromGMTStamp(time));
        } else {
            messageThreadComment.setStamp("");
        }

        // id is also read without a check, so every comment object must carry a numeric id.
        messageThreadComment.setId(mobject.get("id").getAsLong());

        JsonElement je = mobject.get("thread");
        if(je != null && !je.isJsonNull()) messageThreadComment.setThread(je.getAsLong());

        je = mobject.get("text");
        if(je != null && !je.isJsonNull()) messageThreadComment.setText(je.getAsString());

        je = mobject.get("player");
        if(je != null && !je.isJsonNull()) {
            PlayerFromCircle player = gson.fromJson(je, PlayerFromCircle.class);
            messageThreadComment.setPlayer(player);
        }

        return messageThreadComment;
    }

}
