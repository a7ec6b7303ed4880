package com.galberix.Str8SetsTennis.callbacks;

/*
PI_Text is a time string for display chosen
PI_DateInMillis is a Java time in milli (needs to convert to tennis time manually and save)
PI_IDCourt is the court id chosen
 */

public interface CourtBookingTimeSlotCallback {
    public void selectedTimeSlot(String pi_Text, long PI_DateInMillis, int pi_IDCourt);
}
