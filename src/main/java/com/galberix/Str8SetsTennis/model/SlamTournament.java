/*
 * Describes a slam tournament as delivered by the server: name and description, dates kept as raw
 * strings, status and gender strings, match format and year, a set of per-outcome point rates, the
 * championship, prize list and player count. Gson fills it, and the class only stores and returns
 * these values. No scoring is computed here, so any points awarded depend on the rates exposed by
 * the getters. Several fields are named differently from their JSON keys, so the SerializedName
 * values, not the field names, govern what is read.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlamTournament {

    //Server Data
    //******************************************************************************************
    @Expose private long id;
    @Expose private String name;
    @Expose @SerializedName("desc") private String description;
    /**
     * Start, end and draw-publish dates stay as the server's strings; callers must parse them, and
     * this class enforces no order between them.
     */
    @Expose @SerializedName("start") private String startDate;
    @Expose @SerializedName("end") private String endDate;
    @Expose @SerializedName("draw_publish_date") private String drawPublishDate;
    /**
     * Status and gender are unchecked strings, so any comparison against them must match the
     * server's spelling exactly.
     */
    @Expose private String status;
    @Expose private String gender;
    /**
     * The key fformat maps to a MatchFormat reference object rather than to a string.
     */
    @Expose @SerializedName("fformat") private MatchFormat format;
    @Expose private int year;

    /**
     * Eight point rates follow: a correct and a wrong value for picks and for options, then the
     * same four for the elite16 stage, whose JSON keys use sweet16. As floats they can hold
     * fractional values exactly as the server sends them.
     */
    @Expose @SerializedName("correct_pick_points") private float correctPickPoints;
    @Expose @SerializedName("wrong_pick_points") private float wrongPickPoints;
    @Expose @SerializedName("correct_option_points") private float correctOptionPoints;
    @Expose @SerializedName("wrong_option_points") private float wrongOptionPoints;
    @Expose @SerializedName("correct_sweet16_pick_points") private float correctElite16PickPoints;
    @Expose @SerializedName("wrong_sweet16_pick_points") private float wrongElite16PickPoints;
    @Expose @SerializedName("correct_sweet16_option_points") private float correctElite16OptionPoints;
    @Expose @SerializedName("wrong_sweet16_option_points") private float wrongElite16OptionPoints;
    /**
     * Sent by the server as its own value; nothing in this class derives it from the rates above.
     */
    @Expose @SerializedName("total_available_points") private float totalAvailablePoints;

    /**
     * Nested objects come from the championship and prize_set keys. Because prizeSet has no
     * initializer, it stays null when the key is absent.
     */
    @Expose @SerializedName("championship") private SlamChampionship slamChampionship;
    @Expose @SerializedName("prize_set") private List<SlamTournamentPrize> prizeSet;
    /**
     * Player count as reported by the server, independent of any list held in this object.
     */
    @Expose @SerializedName("num_players") private int numberOfPlayers;
    //******************************************************************************************

    //region Getters and Setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDrawPublishDate() {
        return drawPublishDate;
    }

    public void setDrawPublishDate(String drawPublishDate) {
        this.drawPublishDate = drawPublishDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public MatchFormat getFormat() {
        return format;
    }

    public void setFormat(MatchFormat format) {
        this.format = format;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public float getCorrectPickPoints() {
        return correctPickPoints;
    }

    public void setCorrectPickPoints(float correctPickPoints) {
        this.correctPickPoints = correctPickPoints;
    }

    public float getWrongPickPoints() {
        return wrongPickPoints;
    }

    public void setWrongPickPoints(float wrongPickPoints) {
        this.wrongPickPoints = wrongPickPoints;
    }

    public float getCorrectOptionPoints() {
        return correctOptionPoints;
    }

    public void setCorrectOptionPoints(float correctOptionPoints) {
        this.correctOptionPoints = correctOptionPoints;
    }

    public float getWrongOptionPoints() {
        return wrongOptionPoints;
    }

    public void setWrongOptionPoints(float wrongOptionPoints) {
        this.wrongOptionPoints = wrongOptionPoints;
    }

    public float getCorrectElite16PickPoints() {
        return correctElite16PickPoints;
    }

    public void setCorrectElite16PickPoints(float correctElite16PickPoints) {
        this.correctElite16PickPoints = correctElite16PickPoints;
    }

    public float getWrongElite16PickPoints() {
        return wrongElite16PickPoints;
    }

    public void setWrongElite16PickPoints(float wrongElite16PickPoints) {
        this.wrongElite16PickPoints = wrongElite16PickPoints;
    }

    public float getCorrectElite16OptionPoints() {
        return correctElite16OptionPoints;
    }

    public void setCorrectElite16OptionPoints(float correctElite16OptionPoints) {
        this.correctElite16OptionPoints = correctElite16OptionPoints;
    }

    public float getWrongElite16OptionPoints() {
        return wrongElite16OptionPoints;
    }

    public void setWrongElite16OptionPoints(float wrongElite16OptionPoints) {
        this.wrongElite16OptionPoints = wrongElite16OptionPoints;
    }

    public float getTotalAvailablePoints() {
        return totalAvailablePoints;
    }

    public void setTotalAvailablePoints(float totalAvailablePoints) {
        this.totalAvailablePoints = totalAvailablePoints;
    }

    public SlamChampionship getSlamChampionship() {
        return slamChampionship;
    }

    public void setSlamChampionship(SlamChampionship slamChampionship) {
        this.slamChampionship = slamChampionship;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<SlamTournamentPrize> getPrizeSet() {
        return prizeSet;
    }

    public void setPrizeSet(List<SlamTournamentPrize> prizeSet) {
        this.prizeSet = prizeSet;
    }

    public int getNumberOfPlayers() {
        return numberOfPlayers;
    }

    public void setNumberOfPlayers(int numberOfPlayers) {
        this.numberOfPlayers = numberOfPlayers;
    }
    //endregion
}
