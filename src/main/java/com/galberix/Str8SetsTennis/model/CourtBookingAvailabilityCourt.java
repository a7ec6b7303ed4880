/*
 * Turns the server's court booking response for one date into per-court rows whose time slots each
 * carry a numeric status. getCourtBookingAvailability first indexes, by court id, every court of
 * the selected sport found in the given court groups. Then, for each court in the response, it
 * works out that court group's opening window and whether the date lies past its advance booking
 * limit, caching the result per group. Each slot is then graded: 3 outside the group's hours, 4
 * past the limit, 2 booked, otherwise 1. With no court groups, courts are taken straight from the
 * response and slots are only graded as booked or free.
 */
package com.galberix.Str8SetsTennis.model;

import android.util.Pair;

import com.galberix.Str8SetsTennis.model.reference.Sport;
import com.galberix.Str8SetsTennis.model.util.Triple;
import com.galberix.Str8SetsTennis.network.response.CourtBookingCourtResponse;
import com.galberix.Str8SetsTennis.network.response.CourtBookingTimeSlotResponse;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One court's row of slots for a single date, filled by the static factory below through its
 * setters.
 */
public class CourtBookingAvailabilityCourt {

    private List<CourtBookingAvailabilityTimeSlot> timeSlots;
    private String courtGroupName;
    private Long courtId;
    private String courtName;
    /**
     * Copied from the response in the grouped branch only; the fallback branch leaves it at 0.
     */
    private int courtNumber;
    private boolean courtGroupIsDefault;
    /**
     * The factory method never assigns this, so it stays null unless a caller sets it.
     */
    private Long sportId;

    public String getCourtGroupName() {
        return courtGroupName;
    }

    public void setCourtGroupName(String courtGroupName) {
        this.courtGroupName = courtGroupName;
    }

    public Long getCourtId() {
        return courtId;
    }

    public void setCourtId(Long courtId) {
        this.courtId = courtId;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public List<CourtBookingAvailabilityTimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public void setTimeSlots(List<CourtBookingAvailabilityTimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public int getCourtNumber() {
        return courtNumber;
    }

    public void setCourtNumber(int courtNumber) {
        this.courtNumber = courtNumber;
    }

    public boolean isCourtGroupIsDefault() {
        return courtGroupIsDefault;
    }

    public void setCourtGroupIsDefault(boolean courtGroupIsDefault) {
        this.courtGroupIsDefault = courtGroupIsDefault;
    }

    public Long getSportId() {
        return sportId;
    }

    public void setSportId(Long sportId) {
        this.sportId = sportId;
    }

    public static List<CourtBookingAvailabilityCourt> getCourtBookingAvailability(Club club, List<CourtGroup> courtGroupList, Date date, Sport selectedSport,  List<CourtBookingCourtResponse> courtBookingCourtResponseList) {
        // Pattern used to parse each slot's timestamp before it is checked against a group's
        // opening hours.
        SimpleDateFormat simpleDateFormatResponse = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        List<CourtBookingAvailabilityCourt> courtList = new ArrayList<>();

        Calendar cSelectedDate = Calendar.getInstance();
        cSelectedDate.setTime(date);
        int selectedDateYear = cSelectedDate.get(Calendar.YEAR);
        int selectedDateMonth = cSelectedDate.get(Calendar.MONTH);
        int selectedDateDayOfMonth = cSelectedDate.get(Calendar.DAY_OF_MONTH);
        // Worked out once from the selected date's year, month and day. Those fields are never
        // changed later, so moving cSelectedDate to 23:59:59 further down does not affect this
        // value.
        int selectedDateDayOfWeek = DateTimeUtils.getDayOfWeekInteger(selectedDateDayOfMonth, selectedDateMonth, selectedDateYear);

        Map<Long, Pair<CourtGroup, Court>> courtGroupMap = new HashMap<>();
        for(CourtGroup courtGroup : courtGroupList)
        {
            for(Court court : courtGroup.getCourtSet())
            {
                Pair<CourtGroup, Court> courtGroupPair= new Pair<>(courtGroup, court);

                // If a court appears in several groups, the first group seen keeps it. Courts of
                // other sports are never indexed, so their responses are dropped later.
                if (!courtGroupMap.containsKey(court.getId()))
                {
                    if (court.getSport().getId() == selectedSport.getId())
                    {
                        courtGroupMap.put(court.getId(), courtGroupPair);
                    }
                }
            }
        }

        // The clones keep the selected date's year, month and day, so only the time-of-day fields
        // need setting. The same two Calendar objects are reused and overwritten for every group.
        Calendar cOpeningTimeStart = (Calendar)cSelectedDate.clone();
        Calendar cOpeningTimeEnd = (Calendar)cSelectedDate.clone();

        Player mPlayer = User.getAppPlayer();
        // Association type 7 skips the advance booking days limit
        boolean isSubscribed = mPlayer.getPlayerAssociationToClub(club) == 7;

        // An empty group list switches to the ungrouped fallback in the else branch.
        if (!courtGroupList.isEmpty())
        {
            Map<Long, Triple<Calendar, Calendar, Boolean>> openingTimeMap = new HashMap<>();

            for(CourtBookingCourtResponse courtResponse : courtBookingCourtResponseList)
            {
                Pair<CourtGroup, Court> courtGroupPair = courtGroupMap.get(courtResponse.getCourtId());
                // Skips response courts that are not in the index, such as courts of another sport
                // or courts in no group.
                if (courtGroupPair == null)
                    continue;

                CourtGroup courtGroup = courtGroupPair.first;
                Court court = courtGroupPair.second;

                // A group that is not ready contributes no rows at all.
                if (!courtGroup.isReady())
                    continue;

                Triple<Calendar, Calendar, Boolean> openingTimeTriple = null;
                // The window and the limit flag are computed only for the first court of each
                // group; later courts of that group reuse the cached triple.
                if (openingTimeMap.containsKey(courtGroup.getId()))
                    openingTimeTriple = openingTimeMap.get(courtGroup.getId());

                if (openingTimeTriple == null)
                {
                    // Groups that inherit club hours get no window here, and their slots are never
                    // filtered by hours.
                    if (!courtGroup.isInheritClubHours())
                    {
                        Pair<int[], int[]> openingTime = DateTimeUtils.getOpeningHoursForDay(courtGroup.getOpeningHours(), selectedDateDayOfWeek);
                        cOpeningTimeStart.set(Calendar.SECOND, 0);
                        cOpeningTimeStart.set(Calendar.MILLISECOND, 0);
                        cOpeningTimeEnd.set(Calendar.SECOND, 0);
                        cOpeningTimeEnd.set(Calendar.MILLISECOND, 0);
                        // With no hours for that weekday, the window falls back to the whole day,
                        // 00:00 to 23:30. Seconds and milliseconds are zeroed above, so both
                        // bounds sit on whole minutes.
                        if (openingTime != null)
                        {
                            cOpeningTimeStart.set(Calendar.HOUR_OF_DAY, openingTime.first[0]);
                            cOpeningTimeStart.set(Calendar.MINUTE, openingTime.first[1]);
                            cOpeningTimeEnd.set(Calendar.HOUR_OF_DAY, openingTime.second[0]);
                            cOpeningTimeEnd.set(Calendar.MINUTE, openingTime.second[1]);
                        }
                        else
                        {
                            cOpeningTimeStart.set(Calendar.HOUR_OF_DAY, 0);
                            cOpeningTimeStart.set(Calendar.MINUTE, 0);
                            cOpeningTimeEnd.set(Calendar.HOUR_OF_DAY, 23);
                            cOpeningTimeEnd.set(Calendar.MINUTE, 30);
                        }
                    }

                    boolean isDatePastFutureLimit = false;

                    if (!isSubscribed)
                    {
                        // Now, +x days
                        Calendar cFutureLimit = Calendar.getInstance();
                        cFutureLimit.set(Calendar.HOUR_OF_DAY, 23);
                        cFutureLimit.set(Calendar.MINUTE, 59);
                        cFutureLimit.set(Calendar.SECOND, 59);
                        cFutureLimit.set(Calendar.MILLISECOND, 0);

                        cFutureLimit.add(Calendar.DATE, courtGroup.getAdvanceBookingDaysLimit());

                        cSelectedDate.set(Calendar.HOUR_OF_DAY, 23);
                        cSelectedDate.set(Calendar.MINUTE, 59);
                        cSelectedDate.set(Calendar.SECOND, 59);
                        cSelectedDate.set(Calendar.MILLISECOND, 0);

                        isDatePastFutureLimit = cSelectedDate.after(cFutureLimit);
                    }

                    // Clones are cached so that later mutation of the shared calendars cannot
                    // change the stored window. Inheriting groups store nulls in place of the
                    // window.
                    openingTimeTriple = courtGroup.isInheritClubHours() ? (
                            new Triple<>(null, null, isDatePastFutureLimit)) : new Triple<>
                            ((Calendar)cOpeningTimeStart.clone(), (Calendar)cOpeningTimeEnd.clone(), isDatePastFutureLimit);
                    openingTimeMap.put(courtGroup.getId(), openingTimeTriple);
                }
                else
                {
                    // On a cache hit, the shared calendars are restored from the cache, because
                    // they may still hold another group's hours.
                    if (!courtGroup.isInheritClubHours())
                    {
                        cOpeningTimeStart = (Calendar)openingTimeTriple.getFirst().clone();
                        cOpeningTimeEnd = (Calendar)openingTimeTriple.getSecond().clone();
                    }
                }

                boolean isDatePastFutureLimit = openingTimeTriple.getThird();

                CourtBookingAvailabilityCourt courtBookingAvailabilityCourt = new CourtBookingAvailabilityCourt();
                courtBookingAvailabilityCourt.setCourtGroupName(courtGroup.getName());
                courtBookingAvailabilityCourt.setCourtId(court.getId());
                courtBookingAvailabilityCourt.setCourtName(court.getName());
                // The court number comes from the response, not from the Court model.
                courtBookingAvailabilityCourt.setCourtNumber(courtResponse.getCourtNumber());
                courtBookingAvailabilityCourt.setCourtGroupIsDefault(courtGroup.isDefault());

                List<CourtBookingAvailabilityTimeSlot> timeSlotList = new ArrayList<>();
                // The checks run in a fixed order: outside hours, then past the limit, then
                // booked, then free. The first match wins, so an out-of-hours slot is status 3
                // even if it is booked.
                for(CourtBookingTimeSlotResponse timeSlotResponse : courtResponse.getBookings()) {

                    CourtBookingAvailabilityTimeSlot courtBookingTimeSlot = new CourtBookingAvailabilityTimeSlot();
                    courtBookingTimeSlot.setTimeSlot(timeSlotResponse.getTimeSlot());

                    if (!courtGroup.isInheritClubHours())
                    {
                        Date cURLDateTimeSlot = DateTimeUtils.getDateFromDateStamp(timeSlotResponse.getTimeSlot(), simpleDateFormatResponse);
                        // Slots outside the window get status 3 before booked names and booking
                        // type are copied, so those slots carry neither.
                        if (!DateTimeUtils.isTimeBetween(cOpeningTimeStart, cOpeningTimeEnd, cURLDateTimeSlot))
                        {
                            courtBookingTimeSlot.setTimeSlotStatus(3);
                            timeSlotList.add(courtBookingTimeSlot);
                            continue;
                        }
                    }

                    courtBookingTimeSlot.setBookedNames(timeSlotResponse.getBookedNames());
                    courtBookingTimeSlot.setBookingType(timeSlotResponse.getBookingType());

                    // A date past the limit marks every in-hours slot as 4, whether or not it is
                    // booked, but the booked names are still kept.
                    if (isDatePastFutureLimit)
                    {
                        courtBookingTimeSlot.setTimeSlotStatus(4);
                        timeSlotList.add(courtBookingTimeSlot);
                        continue;
                    }

                    if (timeSlotResponse.isBooked())
                    {
                        courtBookingTimeSlot.setTimeSlotStatus(2);
                        timeSlotList.add(courtBookingTimeSlot);
                        continue;
                    }

                    courtBookingTimeSlot.setTimeSlotStatus(1);
                    timeSlotList.add(courtBookingTimeSlot);
                }
                courtBookingAvailabilityCourt.setTimeSlots(timeSlotList);
                courtList.add(courtBookingAvailabilityCourt);
            }
        }
        else
        {

            // With no groups there is no sport filter, no hours check and no booking limit. The
            // group name is empty, and the court number and default flag keep their defaults.
            for(CourtBookingCourtResponse courtResponse : courtBookingCourtResponseList) {

                CourtBookingAvailabilityCourt courtBookingAvailabilityCourt = new CourtBookingAvailabilityCourt();
                courtBookingAvailabilityCourt.setCourtGroupName("");
                courtBookingAvailabilityCourt.setCourtId(courtResponse.getCourtId());
                courtBookingAvailabilityCourt.setCourtName(courtResponse.getCourtName());

                List<CourtBookingAvailabilityTimeSlot> timeSlotList = new ArrayList<>();
                for(CourtBookingTimeSlotResponse timeSlotResponse : courtResponse.getBookings()) {

                    CourtBookingAvailabilityTimeSlot courtBookingTimeSlot = new CourtBookingAvailabilityTimeSlot();
                    courtBookingTimeSlot.setTimeSlot(timeSlotResponse.getTimeSlot());
                    courtBookingTimeSlot.setBookedNames(timeSlotResponse.getBookedNames());
                    courtBookingTimeSlot.setBookingType(timeSlotResponse.getBookingType());

                    // Only statuses 2 and 1 can occur here, taken straight from the response's
                    // booked flag.
                    if (timeSlotResponse.isBooked())
                    {
                        courtBookingTimeSlot.setTimeSlotStatus(2);
                    }
                    else
                    {
                        courtBookingTimeSlot.setTimeSlotStatus(1);
                    }

                    timeSlotList.add(courtBookingTimeSlot);
                }
                courtBookingAvailabilityCourt.setTimeSlots(timeSlotList);

                courtList.add(courtBookingAvailabilityCourt);
            }
        }
        return courtList;
    }
}
