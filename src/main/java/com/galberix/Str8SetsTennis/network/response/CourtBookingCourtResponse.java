/*
 * One court in a court booking response, with its id, name and number, plus the list of its time
 * slots.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourtBookingCourtResponse {

    @SerializedName("court_id")
    @Expose
    private Long courtId;

    @SerializedName("court_name")
    @Expose
    private String courtName;

    @SerializedName("court_number")
    @Expose
    private int courtNumber;

    @Expose
    private List<CourtBookingTimeSlotResponse> bookings;

    public Long getCourtId() {
        return this.courtId;
    }

    public String getCourtName() {
        return this.courtName;
    }

    public int getCourtNumber() {
        return this.courtNumber;
    }

    public List<CourtBookingTimeSlotResponse> getBookings() {
        return this.bookings;
    }

}
