/*
 * Gson-mapped description of a court booking slot: the start and end as strings, the courts,
 * recurrence, cost fields with a currency, booked persons, coaches, sports, equipment and a series
 * id. Three helpers work on this data after parsing. getCourtIds and getCoachIds flatten the
 * nested court and coach lists into id arrays in list order. hasCostAssociated reports whether a
 * cost is present and nonzero.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.Currency;
import com.galberix.Str8SetsTennis.model.reference.Sport;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class CourtBookingAllowed {

    /*
        Class variables
     */
    @SerializedName("start")
    @Expose
    private String start;

    @SerializedName("end")
    @Expose
    private String end;

    @SerializedName("court_set")
    @Expose
    private List<Court> courtSet;

    @SerializedName("recurrence")
    @Expose
    private String recurrence;

    @SerializedName("recurrence_end")
    @Expose
    private String recurrenceEnd;

    /**
     * The money amounts are BigDecimal, so decimal values from JSON keep their exact digits.
     */
    @SerializedName("cost")
    @Expose
    private BigDecimal cost;

    @SerializedName("cost_difference")
    @Expose
    private BigDecimal costDifference;

    @SerializedName("currency")
    @Expose
    private Currency currency;

    @SerializedName("booked_person_set")
    @Expose
    private List<CourtBookingBookedPerson> bookedPersonSet;

    @SerializedName("coach_set")
    @Expose
    private List<Coach> coachSet;

    @SerializedName("available_sports")
    @Expose
    private List<Sport> availableSports;

    @SerializedName("sport")
    @Expose
    private Sport sport;

    /**
     * The JSON key is "ttype", even though the field is called bookingType.
     */
    @SerializedName("ttype")
    @Expose
    private String bookingType;

    @SerializedName("equipment_set")
    @Expose
    private List<CourtBookingEquipment> equipmentSet;

    @SerializedName("equipment_cost")
    @Expose
    private BigDecimal equipmentCost;

    /**
     * Boxed, so it is null when the JSON has no "series_id" key.
     */
    @SerializedName("series_id")
    @Expose
    private Long seriesId;

    /*
        Class methods
     */

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public List<Court> getCourtSet() {
        return courtSet;
    }

    public void setCourtSet(List<Court> courtSet) {
        this.courtSet = courtSet;
    }

    public String getRecurrence() {
        return recurrence;
    }

    public void setRecurrence(String recurrence) {
        this.recurrence = recurrence;
    }

    public String getRecurrenceEnd() {
        return recurrenceEnd;
    }

    public void setRecurrenceEnd(String recurrenceEnd) {
        this.recurrenceEnd = recurrenceEnd;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public List<CourtBookingBookedPerson> getBookedPersonSet() {
        return bookedPersonSet;
    }

    public void setBookedPersonSet(List<CourtBookingBookedPerson> bookedPersonSet) {
        this.bookedPersonSet = bookedPersonSet;
    }

    public List<Coach> getCoachSet() {
        return coachSet;
    }

    public void setCoachSet(List<Coach> coachSet) {
        this.coachSet = coachSet;
    }

    public List<Sport> getAvailableSports() {
        return availableSports;
    }

    public void setAvailableSports(List<Sport> availableSports) {
        this.availableSports = availableSports;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public List<CourtBookingEquipment> getEquipmentSet() {
        return equipmentSet;
    }

    public void setEquipmentSet(List<CourtBookingEquipment> equipmentSet) {
        this.equipmentSet = equipmentSet;
    }

    public BigDecimal getEquipmentCost() {
        return equipmentCost;
    }

    public void setEquipmentCost(BigDecimal equipmentCost) {
        this.equipmentCost = equipmentCost;
    }

    public BigDecimal getCostDifference() {
        return costDifference;
    }

    public void setCostDifference(BigDecimal costDifference) {
        this.costDifference = costDifference;
    }

    public Long getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
    }

    public long[] getCourtIds(){
        // courtSet must be non-null, and each court's id must be non-null because every Long is
        // unboxed into a primitive long. For courts with ids 4 and 9 the result is {4, 9}, in list
        // order.
        int size = courtSet.size();
        long[] ary = new long[size];
        for (int i = 0; i < size; i++){
            ary[i] = courtSet.get(i).getId();
        }
        return ary;
    }

    public long[] getCoachIds(){
        // coachSet must be non-null; ids come back in list order, one per coach.
        int size = coachSet.size();
        long[] ary = new long[size];
        for (int i = 0; i < size; i++){
            ary[i] = coachSet.get(i).getId();
        }
        return ary;
    }

    public boolean hasCostAssociated(){
        // compareTo ignores scale where equals would not, so a cost of 0.00 counts as zero and
        // gives false, while 12.50 gives true. A null cost also gives false.
        return cost != null && cost.compareTo(BigDecimal.ZERO) != 0;
    }
}
