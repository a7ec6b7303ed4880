/*
 * Holds one time slot of a court's availability: a status code, the slot label, the names booked
 * into it and a booking type, filled in through plain setters. hasBookedPersonNames decides
 * whether any real name is present. It treats a list holding only one empty string the same as no
 * names.
 */
package com.galberix.Str8SetsTennis.model;

import java.util.List;
import java.util.Objects;

public class CourtBookingAvailabilityTimeSlot {

    private int timeSlotStatus;
    private String timeSlot;
    private List<String> bookedNames;
    private String bookingType;

    public int getTimeSlotStatus() {
        return timeSlotStatus;
    }

    public void setTimeSlotStatus(int timeSlotStatus) {
        this.timeSlotStatus = timeSlotStatus;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public List<String> getBookedNames() {
        return bookedNames;
    }

    public void setBookedNames(List<String> bookedNames) {
        this.bookedNames = bookedNames;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public boolean hasBookedPersonNames() {

        if (bookedNames == null)
            return false;

        // A list of exactly [""] counts as empty, so it returns false. So do an empty list and a
        // null list. By contrast, ["", "Sam"] or ["Sam"] returns true.
        return !(bookedNames.isEmpty() || (bookedNames.size() == 1 && Objects.equals(bookedNames.get(0), "")));
    }

}
