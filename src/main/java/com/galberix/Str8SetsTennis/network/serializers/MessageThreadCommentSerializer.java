/*
 * Serializes a message thread comment as its text, the author player's id and, when positive, the
 * thread number.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.MessageThreadComment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MessageThreadCommentSerializer implements JsonSerializer<MessageThreadComment> {

  public MessageThreadCommentSerializer() {
  }

  @Override public JsonElement serialize(MessageThreadComment src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonData = new JsonObject();
    jsonData.addProperty("text", src.getText());
    // The player must be set; a null player throws NullPointerException here.
    jsonData.addProperty("player", src.getPlayer().getId());

    // A thread value of zero or less omits "thread", so a thread of 0 leaves only "text" and
    // "player".
    if (src.getThread() > 0)
      jsonData.addProperty("thread", src.getThread());
    return jsonData;
  }
}
