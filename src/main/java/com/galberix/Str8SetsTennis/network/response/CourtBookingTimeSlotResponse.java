/*
 * One time slot in a court booking response: its label, whether it is booked, the booked names and
 * the booking type, all read-only once Gson fills them.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourtBookingTimeSlotResponse {

    @SerializedName("time_slot")
    @Expose
    private String timeSlot;

    /**
     * A primitive flag, so a slot without booked reads as false.
     */
    @Expose
    private boolean booked;

    @SerializedName("booked_names")
    @Expose
    private List<String> bookedNames;

    @SerializedName("booking_type")
    @Expose
    private String bookingType;

    public String getTimeSlot() {
        return this.timeSlot;
    }

    public boolean isBooked() {
        return this.booked;
    }

    public List<String> getBookedNames() {
        return this.bookedNames;
    }

    public String getBookingType() {
        return this.bookingType;
    }

}
