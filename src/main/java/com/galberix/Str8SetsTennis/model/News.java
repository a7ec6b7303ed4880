/*
 * Holds a news item that Gson maps from JSON: headline, text, an optional match summary and counts
 * of four reaction kinds. The two helpers turn a one-letter reaction code into its count, and the
 * display helper shows an empty string for a zero count.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class News {

    @Expose
    private long id;
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    @Expose
    private String firstline;
    public String getFirstline() {
        return firstline;
    }
    public void setFirstline(String firstline) {
        this.firstline = firstline;
    }

    @Expose
    private String readmore;
    public String getReadmore() {
        return readmore;
    }
    public void setReadmore(String readmore) {
        this.readmore = readmore;
    }

    @Expose
    @SerializedName("player_set")
    private List<Long> playerSet = new ArrayList<Long>();
    public List<Long> getPlayerSet() {
        return playerSet;
    }
    public void setPlayerSet(List<Long> playerSet) {
        this.playerSet = playerSet;
    }

    @Expose
    private String text;
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Declared as Object, so Gson fills it with its generic form of the JSON value, such as a
     * string or a map.
     */
    @Expose
    private Object image;
    public Object getImage() {
        return image;
    }
    public void setImage(Object image) {
        this.image = image;
    }

    @Expose
    @SerializedName("public")
    private boolean _public;
    public boolean isPublic() {
        return _public;
    }
    public void setPublic(boolean _public) {
        this._public = _public;
    }

    @Expose
    private String headline;
    public String getHeadline() {
        return headline;
    }
    public void setHeadline(String headline) {
        this.headline = headline;
    }

    @Expose
    private String stamp;
    public String getStamp() {
        return stamp;
    }
    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    @Expose
    private Object thumb;
    public Object getThumb() {
        return thumb;
    }
    public void setThumb(Object thumb) { this.thumb = thumb; }

    @Expose
    private long match;
    public long getMatch() {
        return match;
    }
    public void setMatch(long match) {
        this.match = match;
    }

    @Expose
    private String match_date;
    public String getMatchDate() {
        return match_date;
    }
    public void setMatchDate(String match_date) {
        this.match_date = match_date;
    }

    @Expose
    private List<Long> match_player1_set;
    public List<Long> getMatchPlayer1_set() {
        return match_player1_set;
    }
    public void setMatchPlayer1_set(List<Long> match_player1_set) {
        this.match_player1_set = match_player1_set;
    }

    @Expose
    private List<Long> match_player2_set;
    public List<Long> getMatchPlayer2_set() {
        return match_player2_set;
    }
    public void setMatchPlayer2_set(List<Long> match_player2_set) {
        this.match_player2_set = match_player2_set;
    }

    /**
     * An int, unlike the long ids and counts around it.
     */
    @Expose
    private int match_winner;
    public int getMatchWinner() {
        return match_winner;
    }
    public void setMatchWinner(int match_winner) {
        this.match_winner = match_winner;
    }

    @Expose
    private long love_count;
    public long getLoveCount() { return love_count; }
    public void setLoveCount(long love_count) { this.love_count = love_count; }

    @Expose
    private long haha_count;
    public long getHahaCount() { return haha_count; }
    public void setHahaCount(long haha_count) { this.haha_count = haha_count; }

    @Expose
    private long sad_count;
    public long getSadCount() { return sad_count; }
    public void setSadCount(long sad_count) { this.sad_count = sad_count; }

    @Expose
    private long wow_count;
    public long getWowCount() { return wow_count; }
    public void setWowCount(long wow_count) { this.wow_count = wow_count; }

    @Expose
    private String my_reaction;
    public String getMyReaction() { return my_reaction; }
    public void setMyReaction(String my_reaction) { this.my_reaction = my_reaction; }

    @Expose
    private long my_reaction_id;
    public long getMyReactionId() { return my_reaction_id; }
    public void setMyReactionId(long my_reaction_id) { this.my_reaction_id = my_reaction_id; }

    //Helper methods:
    public long getReactionCountForReaction(String reaction) {
        // Matches the code without regard to case: "l" or "L" gives the love count, and likewise
        // H, S and W. Any other string gives 0, and a null argument throws NullPointerException at
        // toUpperCase.
        long returnCount = 0;
        switch (reaction.toUpperCase()) {
            case "L":
                returnCount = getLoveCount();
                break;
            case "H":
                returnCount = getHahaCount();
                break;
            case "S":
                returnCount = getSadCount();
                break;
            case "W":
                returnCount = getWowCount();
                break;
        }
        return returnCount;
    }

    public String getReactionCountForDisplayForReaction(String reaction) {
        // Example: a wow count of 0 gives "" and a count of 12 gives "12", so a reaction with no
        // count shows no number.
        String countDisplay = "";
        long longCount = getReactionCountForReaction(reaction);
        if (longCount != 0) {
            countDisplay = String.valueOf(longCount);
        }
        return countDisplay;
    }

}
