/*
 * Builds localized display strings for court bookings: recurrence descriptions and start and end
 * dates, paid and quoted cost summaries, cancellation notice text, and the list of booking types a
 * user may choose. Most methods return "" when the booking, its series or its cost is missing,
 * rather than throwing. Day lists are joined through CoreUtils.getDaysOfWeek, dates are formatted
 * with DateTimeUtils, and prices with FormattingUtils, using the club's or allowance's currency
 * when one is present and null otherwise.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;
import android.util.Pair;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtBookingAllowed;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.galberix.Str8SetsTennis.model.DaysOfWeek;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CourtBookingUtils {

    public static String getRecurrenceDescription(Context context, CourtBookingInstance aCourtBooking) {
        String aText;
        if (aCourtBooking == null) {
            return "";
        }
        if (!aCourtBooking.isRecurringBooking()) {
            return "";
        }
        if (aCourtBooking.getBookingSeries() == null) {
            return "";
        }

        // Switching on a String throws a NullPointerException when the recurrence is null, so the
        // series must carry a code. Codes W, M and D each give a period name followed by the
        // recurrence word, C lists the chosen days, and any other code gives "-".
        switch (aCourtBooking.getBookingSeries().getRecurrence()) {

            case "W":
                aText = context.getString(R.string.Weekly) + " " + context.getString(R.string.LC_recurrence);
                break;
            case "M":
                aText = context.getString(R.string.Monthly) + " " + context.getString(R.string.LC_recurrence);
                break;
            case "D":
                aText = context.getString(R.string.Daily) + " " + context.getString(R.string.LC_recurrence);
                break;
            case "C":
                aText = context.getString(R.string.RecursOn) + " " + getRecurrenceCustomDays(context, aCourtBooking);
                break;
            default:
                aText = "-";
                break;
        }

        return aText;
    }

    private static String getRecurrenceCustomDays(Context context, CourtBookingInstance aCourtBooking) {
        List<Integer> aList = new ArrayList<>();
        // The series must have a non-null DaysOfWeek, or the first getDayData call throws.
        DaysOfWeek aDaysOfWeek = aCourtBooking.getBookingSeries().getRecurrenceDaysOfWeek();
        // Day slots 0 to 6 become values 1 to 7, which are used directly as indexes into the short
        // day-name array, so that array must reach index 7. For example, slots 0 and 2 set give
        // [1, 3], which joins the names at indexes 1 and 3.
        if (aDaysOfWeek.getDayData(0) != null) aList.add(1);
        if (aDaysOfWeek.getDayData(1) != null) aList.add(2);
        if (aDaysOfWeek.getDayData(2) != null) aList.add(3);
        if (aDaysOfWeek.getDayData(3) != null) aList.add(4);
        if (aDaysOfWeek.getDayData(4) != null) aList.add(5);
        if (aDaysOfWeek.getDayData(5) != null) aList.add(6);
        if (aDaysOfWeek.getDayData(6) != null) aList.add(7);

        // If no day slot is set, the list is empty, and the join inside CoreUtils.getDaysOfWeek
        // throws.
        return CoreUtils.getDaysOfWeek(context, aList, true);
    }

    public static String getRecurrenceStartFormatted(Context context, CourtBookingInstance aCourtBooking) {
        if (aCourtBooking == null) {
            return "";
        }
        if (!aCourtBooking.isRecurringBooking()) {
            return "";
        }
        if (aCourtBooking.getBookingSeries() == null) {
            return "";
        }

        // The start date is formatted with null as the second argument, while the end date below
        // gets the format returned for the pattern "yyyy-MM-dd".
        String startDateFormatted = DateTimeUtils.getDateFormattedWithFullMonth(aCourtBooking.getBookingSeries().getStartDate(), null);
        return context.getString(R.string.StartsWithColon) + " " + startDateFormatted;
    }

    public static String getRecurrenceEndFormatted(Context context, CourtBookingInstance aCourtBooking) {
        if (aCourtBooking == null) {
            return "";
        }
        if (!aCourtBooking.isRecurringBooking()) {
            return "";
        }
        if (aCourtBooking.getBookingSeries() == null) {
            return "";
        }
        String endDateFormatted = DateTimeUtils.getDateFormattedWithFullMonth(aCourtBooking.getBookingSeries().getRecurrenceEnd(), DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd"));
        return context.getString(R.string.EndsWithColon) + " " + endDateFormatted;
    }

    public static String getBookingCostSummary(Context context, Club aClub, CourtBookingSeries aSeries) {
        if (aSeries == null) {
            return "";
        }

        String aPriceFormatted;

        // Fetch the `total paid` sum amount.
        BigDecimal aTotalPaidBigDecimal = aSeries.getTotalPaid();

        // If the booking cost was ZERO, return that.
        if (aTotalPaidBigDecimal == null || aTotalPaidBigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            return context.getString(R.string.CourtBookingZeroPrice);
        }

        // If here, the booking cost was positive.

        // Just in case there is a booked scenario where we don't have a club reference
        if (aClub == null) {
            aPriceFormatted = FormattingUtils.getPriceFormatted(null, aTotalPaidBigDecimal, false);
        } else {
            aPriceFormatted = FormattingUtils.getPriceFormatted(aClub.getCurrency(), aTotalPaidBigDecimal, false);
        }

        // The formatted price sits between two resource strings, such as FeePaid01 followed by the
        // price and then FeePaid02.
        return context.getString(R.string.CourtBookingFeePaid01) + " " + aPriceFormatted + " " + context.getString(R.string.CourtBookingFeePaid02);
    }

    public static String getBookingCancelNoticeText(Context context, CourtBookingInstance aSelectedBooking) {

        if (aSelectedBooking == null) return "";

        // See if we have a `free` booking; it has no cancellation notice.
        BigDecimal aTotalPaid = aSelectedBooking.getBookingSeries().getTotalPaid();
        if (aTotalPaid == null || aTotalPaid.compareTo(BigDecimal.ZERO) == 0) {
            return "";
        }

        // We have a booking for which players paid to have the court reserved.
        // Message to cancel within X days.
        String aMessage = context.getString(R.string.CancellationNotice);
        int aCancelNoticeDays = aSelectedBooking.getCancelNotice();
        // A notice of 0 days gives the same-day text, and 1 uses the singular word. Every other
        // value, including negatives, uses the count with the plural word; 3 gives the notice text
        // followed by "3" and the plural word.
        switch (aCancelNoticeDays) {
            case 0:
                aMessage = aMessage + " " + context.getString(R.string.SameDay);
                break;
            case 1:
                aMessage = aMessage + " " + 1 + " " + context.getString(R.string.LC_day);
                break;
            default:
                aMessage = aMessage + " " + aCancelNoticeDays + " " + context.getString(R.string.LC_days);
                break;
        }
        return aMessage;
    }

    public static String getBookingAllowedCostSummary(Context context, CourtBookingAllowed aCourtBookingAllowed) {
        String aCostString, aEquipCostString, aMessage;
        if (aCourtBookingAllowed == null) {
            return "";
        }

        if (aCourtBookingAllowed.getCost() == null) {
            return "";
        }

        BigDecimal aCourtCost = aCourtBookingAllowed.getCost();

        // Zero at any scale, such as 0.00, counts as no cost, and an empty string is returned so
        // no fee prompt is built.
        if (aCourtCost == null || aCourtCost.compareTo(BigDecimal.ZERO) == 0) {
            return "";
        }

        // The currency choice is made once and reused for the equipment cost, so both amounts are
        // formatted the same way.
        boolean useDefaultCurrency = (aCourtBookingAllowed.getCurrency() == null);
        if (useDefaultCurrency) {
            aCostString = FormattingUtils.getPriceFormatted(null, aCourtCost, false);
        } else {
            aCostString = FormattingUtils.getPriceFormatted(aCourtBookingAllowed.getCurrency(), aCourtCost, false);
        }

        BigDecimal aEquipmentCost = aCourtBookingAllowed.getEquipmentCost();
        // The equipment part is added only for a positive amount. It begins with its own space, so
        // leaving it out adds no extra space to the sentence.
        if (aEquipmentCost != null && aEquipmentCost.compareTo(BigDecimal.ZERO) > 0) {
            if (useDefaultCurrency) {
                aEquipCostString = FormattingUtils.getPriceFormatted(null, aEquipmentCost, false);
            } else {
                aEquipCostString = FormattingUtils.getPriceFormatted(aCourtBookingAllowed.getCurrency(), aEquipmentCost, false);
            }
            aMessage = " " + context.getString(R.string.CourtBookingEquipmentFeeQuery01) + " " + aEquipCostString + " " + context.getString(R.string.CourtBookingEquipmentFeeQuery02);
        } else {
            aMessage = "";
        }
        // With a court cost of 10 and no equipment cost, the result is Query01, the price, Query02
        // and Query03, separated by single spaces.
        return context.getString(R.string.CourtBookingFeeQuery01) + " " + aCostString + " " + context.getString(R.string.CourtBookingFeeQuery02) + aMessage + " " + context.getString(R.string.CourtBookingFeeQuery03);
    }

    public static List<Pair<String, String>> getCourtBookingTypesKeyValue(Context context, boolean allowMatchBookings,
                                                                          boolean allowCompetitionBookings, boolean
                                                                                  allowNonMemberBookings, boolean allowCoaching, boolean
                                                                                  allowBlocking) {
        List<Pair<String, String>> aList = new ArrayList<>();
        // "P" is always first. The others follow in the fixed order B, C, T, M, O, whatever order
        // the flags are passed in. "L" is never added here, although getDescriptionForBookingType
        // has a description for it.
        Pair aPair = new Pair("P", getDescriptionForBookingType("P", context));
        aList.add(aPair);

        if (allowBlocking) {
            aPair = new Pair("B", getDescriptionForBookingType("B", context));
            aList.add(aPair);
        }

        if (allowCoaching) {
            aPair = new Pair("C", getDescriptionForBookingType("C", context));
            aList.add(aPair);
        }

        if (allowCompetitionBookings) {
            aPair = new Pair("T", getDescriptionForBookingType("T", context));
            aList.add(aPair);
        }

        if (allowMatchBookings) {
            aPair = new Pair("M", getDescriptionForBookingType("M", context));
            aList.add(aPair);
        }

        if (allowNonMemberBookings) {
            aPair = new Pair("O", getDescriptionForBookingType("O", context));
            aList.add(aPair);
        }

        return aList;
    }

    public static String getDescriptionForBookingType(String aBookingType, Context context) {
        String aDescription;
        // A null type throws a NullPointerException in the String switch. Matching is
        // case-sensitive, and an unrecognized code gets the dash string.
        switch (aBookingType) {
            case "P":
                aDescription = context.getString(R.string.CourtBookingTypeDescriptionPlayer);
                break;
            case "B":
                aDescription = context.getString(R.string.CourtBookingTypeDescriptionBlocking);
                break;
            case "C":
                aDescription = context.getString(R.string.CourtBookingTypeDescriptionCoaching);
                break;
            case "T":
                aDescription = context.getString(R.string.CourtBookingTypeDescriptionCompetition);
                break;
            case "L":
                aDescription = context.getString(R.string.CourtBookingTypeDescriptionClinic);
                break;
            case "M":
                aDescription = context.getString(R.string.CourtBookingTypeDescriptionMatcha);
                break;
            case "O":
                aDescription = context.getString(R.string.CourtBookingTypeDescriptionNonMember);
                break;
            default:
                aDescription = context.getString(R.string.LAD_Dash);
                break;
        }
        return aDescription;
    }

}
