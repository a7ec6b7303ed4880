/*
 * Reports a changed Calendar together with the year or month position of a calendar adapter.
 */
package com.galberix.Str8SetsTennis.callbacks;

import java.util.Calendar;

public interface CourtBookingDateTimeCallback {
    public void calendarChanged(Calendar pi_calendar, int pi_calendarAdapterYearOrMonthPosition);
}
