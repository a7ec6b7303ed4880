/*
 * Holds a player's reaction to a news item. The item is referenced by its id under the JSON key
 * news, and the reaction is a free string.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsReaction {
    /**
     * A primitive, so it is 0 when the news key is absent.
     */
    @Expose @SerializedName("news") private long newsId;
    @Expose private String reaction;
    @Expose private Player player;

    public long getNewsId() {
        return newsId;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public String getReaction() {
        return reaction;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }
}
