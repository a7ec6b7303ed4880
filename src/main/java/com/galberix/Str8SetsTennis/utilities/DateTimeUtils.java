/*
 * Converts between Calendar or Date values, the server's text stamps and strings shown to the
 * user, and parses opening hours and ages from stamps. Server stamps use the pattern
 * yyyy-MM-dd'T'HH:mm:ss, either in GMT or in the device's zone, and dates use yyyy-MM-dd. Most
 * display methods first turn a stamp into a Date through getDateFromDateStamp, then hand its
 * millisecond value to Android's DateUtils or to a SimpleDateFormat. That parser returns the
 * current time for a null, empty or unparseable stamp, so those callers show "now" rather than
 * failing. Each call builds a new SimpleDateFormat, and the class keeps no state of its own.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Pair;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.network.ApplicationManager;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class DateTimeUtils {

    /**
     * Without a locale the pattern uses the default locale for month and day names and for digits.
     */
    public static SimpleDateFormat getSimpleDateFormat(String dateTimeFormat) {
        return new SimpleDateFormat(dateTimeFormat);
    }

    public static SimpleDateFormat getSimpleDateFormat(String dateTimeFormat, Locale locale) {
        return new SimpleDateFormat(dateTimeFormat, locale);
    }

    public static Date getTodaysDateTimeZero() {
        // get this calendar's current time.
        Calendar cal = Calendar.getInstance();
        // set the hour of day to 0 (midnight)
        cal.set(Calendar.HOUR_OF_DAY, 0);
        // set the minute to 0
        cal.set(Calendar.MINUTE, 0);
        // set the second to 0
        cal.set(Calendar.SECOND, 0);
        // set the millisecond to 0
        cal.set(Calendar.MILLISECOND, 0);
        // This will return the date which is essentially the
        // date at midnight so the time will be 00:00.
        return cal.getTime();
    }

    /**
     * The month is zero-based, as Calendar.MONTH is. Each field is set on a calendar holding the
     * current time, and the date is resolved when the display name is read. The weekday name is in
     * the default locale.
     */
    public static String getDayOfWeek (int day, int month, int year) {
        Calendar cal = Calendar.getInstance ();
        cal.set (Calendar.DATE, day);
        cal.set (Calendar.MONTH, month);
        cal.set (Calendar.YEAR, year);
        return cal.getDisplayName (Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault ());
    }

    /**
     * TimeUnit truncates toward zero, so 90 minutes gives 1 and minus 90 minutes gives -1. The
     * result is negative when date2 is before date1.
     */
    public static int getHoursDifference (Date date1, Date date2) {
        long msDiff = date2.getTime () - date1.getTime ();
        return (int) TimeUnit.MILLISECONDS.toHours (msDiff);
    }

    /**
     * Remaps Calendar's Sunday-first numbering, where Sunday is 1, to a Monday-first index. MONDAY
     * (2) becomes 0, WEDNESDAY (4) becomes 2, SATURDAY (7) becomes 5, and SUNDAY is special-cased
     * to 6. The month is zero-based.
     */
    public static int getDayOfWeekInteger (int day, int month, int year) {
        int result = 0;
        Calendar cal = Calendar.getInstance ();
        cal.set (Calendar.DATE, day);
        cal.set (Calendar.MONTH, month);
        cal.set (Calendar.YEAR, year);
        result = cal.get (Calendar.DAY_OF_WEEK);
        return result == Calendar.SUNDAY ? 6 : (result - 2);
    }

    /**
     * Gives only the date part, formatted in the device's default zone, and returns null for a
     * null calendar.
     */
    public static String getDateForServer (Calendar date) {
        if (date == null)
            return null;

        Date calDate = date.getTime ();
        SimpleDateFormat format = getSimpleDateFormat ("yyyy-MM-dd");
        return format.format (calDate);
    }

    /**
     * Stamps the current moment in GMT.
     */
    public static String getDateTimeForServerGMT () {
        Calendar date = Calendar.getInstance ();
        return getDateTimeForServerGMT (date);
    }

    /**
     * Uses the device's default zone, with no offset in the text. getTimeStampFromRange is its
     * only caller here.
     */
    private static String getDateTimeForServer (Calendar date) {
        if (date == null)
            return null;

        Date calDate = date.getTime ();
        SimpleDateFormat format = getSimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss");
        return format.format (calDate);
    }

    /**
     * The formatter is switched to GMT, so the text shows the calendar's instant as GMT wall-clock
     * time, whatever zone the calendar itself holds.
     */
    public static String getDateTimeForServerGMT (Calendar date) {
        if (date == null)
            return null;

        Date calDate = date.getTime ();
        SimpleDateFormat format = getSimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone (TimeZone.getTimeZone ("GMT"));
        return format.format (calDate);
    }

    /**
     * Formats with seconds and then keeps the first 16 characters: ten for the date, the 'T', and
     * five for HH:mm. Seconds are cut off, not rounded.
     */
    public static String getDateTimeForServerLocalNoSeconds (Calendar date) {
        if (date == null)
            return null;

        Date calDate = date.getTime ();
        SimpleDateFormat format = getSimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone (TimeZone.getDefault ());
        String no_seconds_cal_date = format.format (calDate);
        return no_seconds_cal_date.substring (0, 16);
    }

    /**
     * Clones the calendar before adding, so the caller's calendar is not shifted. A negative
     * minutesToAdd moves the time back.
     */
    public static String getDateTimeForServerLocalNoSeconds (Calendar date, int minutesToAdd) {
        if (date == null)
            return null;

        Calendar dateT = (Calendar)date.clone();
        dateT.add (Calendar.MINUTE, minutesToAdd);
        return DateTimeUtils.getDateTimeForServerLocalNoSeconds (dateT);
    }

    /**
     * Falls back to the current time for a null or empty stamp. A null format means the full
     * server pattern in the default locale and zone.
     */
    public static Date getDateFromDateStamp (String dateStamp, SimpleDateFormat format) {
        if (dateStamp == null || dateStamp.isEmpty ()) {
            return Calendar.getInstance ().getTime ();
        }

        SimpleDateFormat dateTimeFormat = format;
        // Pre-set to now, so a ParseException is only logged and the caller gets the current time
        // instead of null.
        Date dateTime = Calendar.getInstance ().getTime ();
        if (dateTimeFormat == null) {
            Locale locale = Locale.getDefault ();
            dateTimeFormat = DateTimeUtils.getSimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss", locale);
        }
        try {
            dateTime = dateTimeFormat.parse (dateStamp);
        }
        catch (ParseException e) {
            Log.e ("Str8Sets", "Exception in getDateFromDateStamp()", e);
        }
        return dateTime;
    }

    /**
     * Parses a date-only stamp by default. With isEnd the time becomes 23:59:59 of that day, so
     * the value can serve as an inclusive end of the day. A failed parse keeps the current time,
     * and isEnd then moves it to the end of today.
     */
    public static Date getDateFromFormatDate (String dateStamp, boolean isEnd, SimpleDateFormat format) {
        if (dateStamp == null || dateStamp.isEmpty ()) {
            return Calendar.getInstance ().getTime ();
        }

        SimpleDateFormat dateTimeFormat = format;
        Date dateTime = Calendar.getInstance ().getTime ();
        if (dateTimeFormat == null) {
            dateTimeFormat = DateTimeUtils.getSimpleDateFormat ("yyyy-MM-dd");
        }
        try {
            dateTime = dateTimeFormat.parse (dateStamp);
        }
        catch (ParseException e) {
            Log.e ("Str8Sets", "Exception in getDateFromFormatDate()", e);
        }

        if(isEnd){
            Calendar calendar = Calendar.getInstance();
            // dateTime is never null here, because it starts as now and parse either returns a
            // Date or throws.
            calendar.setTime(Objects.requireNonNull(dateTime));
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            dateTime = calendar.getTime();
        }
        return dateTime;
    }

    /**
     * Reinterprets a GMT stamp as local wall-clock text. A GMT time of 10:00:00 prints as 12:00:00
     * in a zone two hours ahead. A null or empty stamp gives an empty string.
     */
    public static String getDateTimeStampLocalisedFromGMTStamp (String dateStamp) {
        String returnValue = "";

        if (dateStamp == null || dateStamp.isEmpty ()) {
            return returnValue;
        }

        //Parse the GMT date - building the format and letting it know we are GMT (zulu)
        SimpleDateFormat dateTimeFormat = getSimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss");
        dateTimeFormat.setTimeZone (TimeZone.getTimeZone ("GMT"));
        Date gmtDate = null;
        try {
            gmtDate = dateTimeFormat.parse (dateStamp);
        }
        catch (ParseException e) {
            Log.e ("Str8Sets", "Exception in getDateTimeStampLocalisedFromGMTStamp()", e);
        }

        //now get the default time zone and print out the date.
        dateTimeFormat = getSimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss");
        TimeZone tz = Calendar.getInstance ().getTimeZone ();
        dateTimeFormat.setTimeZone (tz);
        // A stamp that fails to parse leaves gmtDate null, and requireNonNull then throws
        // NullPointerException out of this method instead of returning.
        String newDateTime = dateTimeFormat.format (Objects.requireNonNull (gmtDate));
        returnValue = newDateTime;
        return returnValue;
    }

    /**
     * Gives the parsed instant itself. A Date has no zone, so the local time only shows once the
     * caller formats it in the device zone. It returns null for a null, empty or unparseable
     * stamp.
     */
    public static Date getDateTimeLocalisedFromGMTStamp (String dateStamp) {
        Date returnValue = null;

        if (dateStamp == null || dateStamp.isEmpty ()) {
            return returnValue;
        }

        //Parse the GMT date - building the format and letting it know we are GMT (zulu)
        SimpleDateFormat dateTimeFormat = getSimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss");
        dateTimeFormat.setTimeZone (TimeZone.getTimeZone ("GMT"));
        Date gmtDate = null;
        try {
            gmtDate = dateTimeFormat.parse (dateStamp);
        }
        catch (ParseException e) {
            Log.e ("Str8Sets", "Exception in getDateTimeStampLocalisedFromGMTStamp()", e);
        }

        return gmtDate;
    }

    /**
     * Returns an empty string for a null date, and uses the full server pattern in the default
     * zone when no format is given.
     */
    public static String getDateTimeStampFromDate (Date date, SimpleDateFormat format) {

        if (date == null) {
            return "";
        }

        SimpleDateFormat dateTimeFormat = format;
        if (dateTimeFormat == null) {
            dateTimeFormat = DateTimeUtils.getSimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss");
        }
        return dateTimeFormat.format (date);
    }

    /**
     * Splits the minutes with integer division and remainder. 125 gives "2 <hours> - 5 <minutes>",
     * 60 gives "1 <hour>", and 1 gives "1 <minute>". Zero hours drops the hour part, so 0 gives "0
     * <minutes>". Units come from the app's string resources, with the singular only for exactly
     * 1.
     */
    public static String getDurationStringInHoursAndMinutes (int totalDurationInMinutes, Context context) {
        int minutes, hours;
        minutes = totalDurationInMinutes % 60;
        hours = totalDurationInMinutes / 60;
        String hourUnit = context.getResources().getString(R.string.LC_hours);
                if(hours == 1){
                    hourUnit = context.getResources().getString(R.string.LC_hour);
                }
        String minuteUnit = context.getResources().getString(R.string.LC_minutes);
                if(minutes == 1){
                    minuteUnit = context.getResources().getString(R.string.LC_minute);
                }
        String result = "";
                if(hours == 0){
                        result = String.valueOf(minutes) + " " + minuteUnit;
                    }else{
                        if(minutes == 0){
                            result = String.valueOf(hours) + " " + hourUnit;
                        } else {
                            result = String.valueOf(hours) + " " + hourUnit + " - " + String.valueOf(minutes) + " " + minuteUnit;
                        }
                    }
        return result;
    }

    /**
     * Shows only the time of day, following the device's 12- or 24-hour setting through DateUtils.
     * It uses the application context from ApplicationManager, so it needs no Context argument. A
     * null calendar throws.
     */
    public static String getFormattedTime (Calendar date) {
        Context context = ApplicationManager.getContext ();
        long dateValue = date.getTime ().getTime ();

        int flag = DateUtils.FORMAT_SHOW_TIME;
        String uiBeautifiedDate = DateUtils.formatDateTime (context, dateValue, flag);
        return uiBeautifiedDate;
    }

    /**
     * Builds today's date at the given whole hour. With isEnd, 24 is clamped to 23:59 so it stays
     * on the same day. Without isEnd, 24 rolls over to midnight of the next day through lenient
     * Calendar handling.
     */
    static String getFormattedTime (int hour, boolean isEnd) {
        Calendar date = Calendar.getInstance ();
        date.set (Calendar.HOUR_OF_DAY, hour);
        date.set (Calendar.MINUTE, 0);
        date.set (Calendar.SECOND, 0);
        if(isEnd && hour == 24){
            date.set (Calendar.HOUR_OF_DAY, 23);
            date.set (Calendar.MINUTE, 59);
        }
        return DateTimeUtils.getFormattedTime (date);
    }

    /**
     * Parses a date-only stamp and shows the date with its year in the device's style. Text that
     * fails to parse shows today's date, because of the parser's fallback.
     */
    public static String getFormattedDate (Context context, String dateStamp) {
        if (dateStamp == null || dateStamp.isEmpty ()) {
            return "";
        }
        Date date = DateTimeUtils.getDateFromDateStamp (dateStamp, DateTimeUtils.getSimpleDateFormat ("yyyy-MM-dd"));
        long dateValue = date.getTime ();

        int flag = DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_YEAR;

        String uiBeautifiedDate = DateUtils.formatDateTime (context, dateValue, flag);
        return uiBeautifiedDate;
    }

    /**
     * Reads the stamp with the caller's pattern and prints an abbreviated month and the year, for
     * example "Mar" and the year. A pattern the stamp does not match gives the current month.
     */
    public static String getFormattedDateWithMonth (String dateStamp, String dateFormat) {
        if (dateStamp == null || dateStamp.isEmpty ()) {
            return "";
        }

        Date date = DateTimeUtils.getDateFromDateStamp (dateStamp, DateTimeUtils.getSimpleDateFormat (dateFormat));
        String uiBeautifiedDate = getSimpleDateFormat ("MMM yyyy", Locale.getDefault ()).format (date);
        return uiBeautifiedDate;
    }

    /**
     * Like the month version, but with a two-digit day first.
     */
    public static String getFormattedDateWithDayAndMonth (String dateStamp, String dateFormat) {
        if (dateStamp == null || dateStamp.isEmpty ()) {
            return "";
        }

        Date date = DateTimeUtils.getDateFromDateStamp (dateStamp, DateTimeUtils.getSimpleDateFormat (dateFormat));
        String uiBeautifiedDate = getSimpleDateFormat ("dd MMM yyyy", Locale.getDefault ()).format (date);
        return uiBeautifiedDate;
    }

    /**
     * A null date shows "-" instead of an empty string, for display in list cells.
     */
    public static String getFormattedDateWithDay (Context context, Date date) {
        if (date == null) {
            return "-";
        }
        long dateValue = date.getTime ();
        int flag = DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_YEAR
                | DateUtils.FORMAT_SHOW_WEEKDAY;
        String uiBeautifiedDate = DateUtils.formatDateTime (context, dateValue, flag);
        return uiBeautifiedDate;
    }

    /**
     * Reads the full server pattern, through the null format, and shows the date, year and time in
     * the device's zone.
     */
    public static String getFormattedDateAndTime (Context context, String dateStamp) {
        if (dateStamp == null || dateStamp.isEmpty ()) {
            return "";
        }

        Date date = DateTimeUtils.getDateFromDateStamp (dateStamp, null);
        long dateValue = date.getTime ();

        int flag = DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_YEAR
                | DateUtils.FORMAT_SHOW_TIME;

        String uiBeautifiedDate = DateUtils.formatDateTime (context, dateValue, flag);
        return uiBeautifiedDate;
    }

    /**
     * Both stamps are read as midnight UTC, and DateUtils is told to format in UTC, so the days
     * shown do not shift with the device zone.
     */
    public static String getFormattedDateRange (Context context, String startDateStamp, String endDateStamp, boolean isEndDateGMT) {
        if (startDateStamp == null || startDateStamp.isEmpty ()) {
            return "";
        }

        if (endDateStamp == null || endDateStamp.isEmpty ()) {
            return "";
        }

        //parse both stamps as UTC dates
        SimpleDateFormat format = getSimpleDateFormat ("yyyy-MM-dd");
        TimeZone tz = TimeZone.getTimeZone ("UTC");
        format.setTimeZone (tz);
        Date startDate = new Date ();
        try {
            startDate = format.parse (startDateStamp);
        }
        catch (ParseException e) {
            Log.e ("Str8Sets", "Exception in getFormattedDateRange()", e);
        }
        Date endDate = new Date ();
        try {
            endDate = format.parse (endDateStamp);
            // When isEndDateGMT is set, the day is added here in UTC, and the later addition below
            // then adds 0. Either path moves the end one whole UTC day forward. If the end stamp
            // fails to parse, the end stays at now and no day is added in the GMT case.
            if(isEndDateGMT) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(tz);
                calendar.setTime(endDate);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                endDate = calendar.getTime();
            }
        }
        catch (ParseException e) {
            Log.e ("Str8Sets", "Exception in getFormattedDateRange() 2nd Part", e);
        }

        long startDateValue = startDate.getTime ();
        // the range ends at midnight after its last day, in UTC as the dates are read
        long endDateValue = endDate.getTime () + (isEndDateGMT ? 0 : DateUtils.DAY_IN_MILLIS);
        int flag = DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_UTC;

        String uiBeautifiedDateRange = DateUtils.formatDateRange (context, startDateValue, endDateValue, flag);
        return uiBeautifiedDateRange;
    }

    /**
     * Formats the start without a year and the end with a year, joined by " - ", both in UTC. The
     * range is not merged, so identical months or years are still repeated.
     */
    public static String getFormattedDateRangeWithYear (Context context, String startDateStamp, String endDateStamp) {
        if (startDateStamp == null || startDateStamp.isEmpty ()) {
            return "";
        }

        if (endDateStamp == null || endDateStamp.isEmpty ()) {
            return "";
        }

        //parse both stamps as UTC dates
        SimpleDateFormat format = getSimpleDateFormat ("yyyy-MM-dd");
        TimeZone tz = TimeZone.getTimeZone ("UTC");
        format.setTimeZone (tz);
        Date startDate = new Date ();
        try {
            startDate = format.parse (startDateStamp);
        }
        catch (ParseException e) {
            Log.e ("Str8Sets", "Exception in getFormattedDateRangeWithYear()", e);
        }
        Date endDate = new Date ();
        try {
            endDate = format.parse (endDateStamp);
        }
        catch (ParseException e) {
            Log.e ("Str8Sets", "Exception in getFormattedDateRangeWithYear() 2nd Part", e);
        }

        long startDateValue = startDate.getTime ();
        int flag = DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_UTC;

        String uiBeautifiedDate = DateUtils.formatDateTime (context, startDateValue, flag) + " - ";
        long endDateValue = endDate.getTime ();
        flag = DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_YEAR
                | DateUtils.FORMAT_UTC;

        uiBeautifiedDate += DateUtils.formatDateTime (context, endDateValue, flag);
        return uiBeautifiedDate;
    }

    /**
     * The index is zero-based, so 0 gives the first month in the default locale. Values outside
     * the array throw ArrayIndexOutOfBoundsException.
     */
    public static String getMonth (int month) {
        return new DateFormatSymbols ().getMonths ()[month];
    }

    /**
     * This fxn returns the time elapsed since the stamp followed by its time of day
     * @param dateStamp the date to go against
     * @return e.g. "1 hour ago 5:30PM"
     */
    public static String getTimeElapsedSinceNowWithTime (Context context, String dateStamp, boolean isTournamentStamp) {
        // Returns an empty string, not "-", for a missing stamp, because this check runs before
        // the Date overload is reached.
        if (dateStamp == null || dateStamp.isEmpty ()) {
            return "";
        }

        String timeString = getTimeElapsedSinceNow (dateStamp);
        SimpleDateFormat timeFormat = getSimpleDateFormat ("h:mma", Locale.getDefault ());
        Date myDate = getDateFromDateStamp (dateStamp, null);
        // Tournament stamps follow the device's 12- or 24-hour setting. Other stamps always use
        // the fixed h:mma pattern in the default locale.
        String myDateTimeText = isTournamentStamp ? DateUtils.formatDateTime (context, myDate.getTime (), DateUtils.FORMAT_SHOW_TIME) : timeFormat.format(myDate.getTime());
        return timeString + " " + myDateTimeText;
    }

    /**
     * The stamp is read in the device zone, so a stamp written in GMT gives a shifted relative
     * time.
     */
    private static String getTimeElapsedSinceNow (String dateStamp) {
        Date date = getDateFromDateStamp (dateStamp, null);
        return getTimeElapsedSinceNow (date);
    }

    /**
     * This fxn returns a string like 1h ago and <whatever> hours ago
     * @param date the date to go against
     * @return "1h ago"
     */
    public static String getTimeElapsedSinceNow (Date date) {
        if (date == null) {
            return "-";
        }
        long timeAgo = date.getTime ();
        // DateUtils produces phrases such as "5 minutes ago" or "in 2 hours", counted from the
        // current system time at second resolution.
        CharSequence timeAgoChars = DateUtils.getRelativeTimeSpanString (timeAgo, System.currentTimeMillis (), DateUtils.SECOND_IN_MILLIS);
        String timeString = timeAgoChars.toString ();

        //now get the day of the week
        if (!DateUtils.isToday (timeAgo)){
            String dateName = (String) DateFormat.format ("EEEE", date);
            timeString = dateName + " (" + timeString + ")";
        }

        return timeString;
    }

    /**
     * This fxn returns a string like 1h ago and <whatever> hours ago
     * @param date the date to go against
     * @return "1h ago"
     */
    static String getTimeElapsedSinceNowForTournamentMatch (Date date) {
        if (date == null) {
            return "-";
        }
        long timeAgo = date.getTime ();
        // Minute resolution, so gaps under a minute read as "0 minutes ago" instead of counting
        // seconds.
        CharSequence timeAgoChars = DateUtils.getRelativeTimeSpanString (timeAgo, System.currentTimeMillis (), DateUtils.MINUTE_IN_MILLIS);
        String timeString = timeAgoChars.toString ();

        //now get the day of the week
        if (!DateUtils.isToday (timeAgo)){
            String dateName = (String) DateFormat.format ("EEEE", date);
            timeString = dateName + " (" + timeString + ")";
        }

        return timeString;
    }

    /**
     * Changes the caller's calendar in place. It clears minutes and seconds and sets the hour to
     * startTime. A startTime of 24 becomes 23:59 on the same day, so the stamp does not roll into
     * the next date. The result is local time with no offset.
     */
    public static String getTimeStampFromRange (Calendar date, int startTime) {
        if (date == null)
            return null;

        date.set (Calendar.MINUTE, 0);
        date.set (Calendar.SECOND, 0);
        date.set (Calendar.MILLISECOND, 0);
        if(startTime == 24){
            date.set (Calendar.HOUR_OF_DAY, 23);
            date.set (Calendar.MINUTE, 59);
        }else{
            date.set (Calendar.HOUR_OF_DAY, startTime);
        }

        return getDateTimeForServer(date);
    }

    /**
     * Reads the hour in the device zone. A null or empty stamp gives the current hour.
     */
    public static int getHourFromDateTimeStamp (String dateStamp) {
        Date date = DateTimeUtils.getDateFromDateStamp (dateStamp, null);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Every stamp is parsed in the full server pattern and sorted by instant before formatting, so
     * the input order does not matter. Duplicates are kept, and unparseable stamps sort as the
     * current time.
     */
    public static String getMultilineDateStringFromDateArray (Context context, List<String> dates) {
        if (dates == null || dates.isEmpty ()) {
            return "-";
        }

        StringBuilder dateResult = new StringBuilder();
        List<Date> dateArray = new ArrayList<> ();
        // Builds one line per date, separated by newlines with no trailing newline.
        for (int i = 0; i < dates.size (); i ++) {
            Date date = DateTimeUtils.getDateFromDateStamp (dates.get (i), null);
            dateArray.add (date);
        }
        //let's sort them!
        Collections.sort (dateArray);
        for (int i = 0; i < dateArray.size (); i ++) {
            Date date = dateArray.get (i);
            String dateString = getFormattedDateWithDay (context, date);
            if (i == 0) {
                dateResult = new StringBuilder (dateString);
            } else {
                dateResult.append("\n");
                dateResult.append(dateString);
            }
        }

        return dateResult.toString ();
    }

    /**
     * Compares against now minus days. With days 0 it checks whether the stamp is already past.
     * With days 2 it is true only for stamps more than two days old. A negative days value moves
     * the cutoff into the future.
     */
    public static boolean isDateTimeBeforeCurrentDateTime (String dateStamp, int days) {
        Date date = DateTimeUtils.getDateFromDateStamp (dateStamp, null);
        Calendar cal = Calendar.getInstance();
        cal.add (Calendar.DAY_OF_MONTH, -1  * days);
        Date now = cal.getTime ();
        return date.before (now);
    }

    /**
     * The start is inclusive, and the end is treated as exclusive by comparing against one second
     * before it. This one-second shift is applied to the caller's endTime calendar, so repeated
     * calls on the same calendar keep moving it earlier.
     */
    public static boolean isTimeBetween(Calendar startTime, Calendar endTime, Date currentTime) {
        boolean isValid = true;
        try {
            Date startTimeD = startTime.getTime ();
            endTime.add(Calendar.SECOND, -1);
            Date endTimeD = endTime.getTime ();
            isValid = !currentTime.before(startTimeD) && !currentTime.after(endTimeD);
        }
        catch (Exception e) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Builds the full month name in the default locale, then the day of the month, a comma and the
     * four-digit year.
     */
    static String getDateFormattedWithFullMonth (String dateStamp, SimpleDateFormat format) {
        Date currentDate = getDateFromDateStamp (dateStamp, format);
        if (currentDate == null) {
            return "";
        }

        Calendar cal = Calendar.getInstance ();
        cal.setTime (currentDate);

        String dateString = DateTimeUtils.getMonth (cal.get (Calendar.MONTH)) + " "
                + cal.get(Calendar.DATE) + ", "
                + cal.get(Calendar.YEAR);

        return dateString;
    }

    //Output is a pair of the open and close times, each split on ':' into its numeric parts
    public static Pair<int[], int[]> getOpeningHoursForDay(String hours, int day){

        if(hours == null){
            return null;
        }
        try {

            JSONArray jsonArray = new JSONArray(hours);
            // The element is turned into text and parsed again as a JSONObject. A day outside the
            // array throws, which the catch below turns into null.
            JSONObject days = new JSONObject(jsonArray.get(day).toString());

            JSONObject locationHours =  days.getJSONObject(Integer.toString(day));

            String open = locationHours.getString("open");
            String close = locationHours.getString("close");

            String openS[] = open.split(":");
            String closeS[] = close.split(":");

            int open_t[] = new int[openS.length];
            for (int i = 0; i < openS.length; i++) {
                open_t[i] = Integer.parseInt(openS[i]);
            }

            int close_t[] = new int[closeS.length];
            for (int i = 0; i < closeS.length; i++) {
                close_t[i] = Integer.parseInt(closeS[i]);
            }

            return new Pair<int[], int[]>(open_t, close_t);
        } catch (Exception e){
            return null;
        }
    }

    /**
     * Both dates are read as yyyy-MM-dd, and the reference falls back to today when it is null.
     * The age is the difference in years, minus one if the birthday has not yet come in the
     * reference year. Born in month 6 on day 15 with a reference of month 6 on day 10, thirty
     * years on, it gives 29. On day 15 itself it gives 30.
     */
    public static String getAgeFromDateString(Context context, String dateOfBirth, String dateOfReference){
        if(dateOfBirth == null || dateOfBirth.isEmpty())
        {
            return context.getString(R.string.NotDisclosed);
        }
        SimpleDateFormat userBirthDateFormat = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd");
        Date userDate = DateTimeUtils.getDateFromDateStamp(dateOfBirth, userBirthDateFormat);
        Calendar userDOB = Calendar.getInstance();
        userDOB.setTime(userDate);

        Calendar userDayOfReference = Calendar.getInstance();
        if(dateOfReference != null)
        {
            Date referenceDate = DateTimeUtils.getDateFromDateStamp(dateOfReference, userBirthDateFormat);
            userDayOfReference.setTime(referenceDate);
        }
        // Month is compared first and day only on the same month, so a later birth month always
        // takes off the year.
        int declaredAge = userDayOfReference.get(Calendar.YEAR) - userDOB.get(Calendar.YEAR);
        if (userDOB.get(Calendar.MONTH) > userDayOfReference.get(Calendar.MONTH)){
            declaredAge--;
        }
        else if (userDOB.get(Calendar.MONTH) == userDayOfReference.get(Calendar.MONTH)
                && userDOB.get(Calendar.DAY_OF_MONTH) > userDayOfReference.get(Calendar.DAY_OF_MONTH)){
            declaredAge--;
        }
        return declaredAge + "";
    }
}
