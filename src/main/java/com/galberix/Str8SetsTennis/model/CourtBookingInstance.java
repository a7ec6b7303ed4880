/*
 * Models one occurrence of a court booking as Gson maps it, with its parent series, start and end
 * timestamps, courts, coaches and cancel notice. Helper methods derive display and state values
 * from these fields. The club comes from the series' club id, looked up through the ClubManager
 * singleton. Court names and notes are joined with newlines. isFuture and canBeCancelled compare
 * the parsed start or end against the device clock with fixed minute margins. isRecurringBooking
 * and canEdit read the series, and return false when there is no series.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CourtBookingInstance {

    @Expose
    private Long id;

    @Expose
    @SerializedName("booking_series")
    private CourtBookingSeries bookingSeries;

    @Expose
    private String start;

    @Expose
    private String end;

    @Expose
    @SerializedName("court_set")
    private List<Court> courtSet;

    @Expose
    @SerializedName("coach_set")
    private List<Coach> coachSet;

    /**
     * A primitive int, so it is 0 when the JSON leaves out "cancel_notice".
     */
    @Expose
    @SerializedName("cancel_notice")
    private int cancelNotice;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CourtBookingSeries getBookingSeries() {
        return bookingSeries;
    }

    public void setBookingSeries(CourtBookingSeries bookingSeries) {
        this.bookingSeries = bookingSeries;
    }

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

    public List<Coach> getCoachSet() {
        return coachSet;
    }

    public void setCoachSet(List<Coach> coachSet) {
        this.coachSet = coachSet;
    }

    public int getCancelNotice() {
        return cancelNotice;
    }

    public void setCancelNotice(int cancelNotice) {
        this.cancelNotice = cancelNotice;
    }

    /**
     * Returns null when there is no series. Otherwise the series' club id is resolved through
     * ClubManager, passing false as the second argument.
     */
    public Club getClub()
    {
        if (this.bookingSeries == null)
            return null;

        ClubManager clubManager = ClubManager.getInstance();
        return clubManager.getClubById(this.bookingSeries.getClub(), false);
    }

    public long getClubId()
    {
        // Uses 0 as the club id when no series is attached.
        return (this.bookingSeries == null) ? 0 : this.bookingSeries.getClub();
    }

    /**
     * Joins the court names in list order, one per line. For example, courts "A" and "B" give
     * "A\nB". A null or empty court list gives "".
     */
    public String getCourtName() {

        StringBuilder result = new StringBuilder();

        if (this.courtSet != null && !this.courtSet.isEmpty()) {
            result = new StringBuilder(this.courtSet.get(0).getName());

            for (int i = 1; i < this.courtSet.size(); i++) {
                result.append("\n");
                result.append(this.courtSet.get(i).getName());

            }
        }
        return result.toString();
    }

    public String getCourtAccessNotes() {

        StringBuilder result = new StringBuilder();

        if (this.courtSet != null && !this.courtSet.isEmpty()) {

            List<String> accessNotesList = new ArrayList<>();
            for (Court court : this.courtSet) {
                accessNotesList.add(court.getAccessNotes());
            }
            // The HashSet removes repeated access notes, so three courts sharing one note produce
            // it once. The set does not keep list order, so the joined lines may come out in any
            // order.
            Set<String> accessNotesSet = new HashSet<>(accessNotesList);

            int i = 0;
            for (String accessNotes : accessNotesSet) {
                if (i == 0)
                    result = new StringBuilder(accessNotes);
                else {
                    result.append("\n");
                    result.append(accessNotes);
                }
                i++;
            }
        }
        return result.toString();
    }

    public String getNotes() {

        StringBuilder result = new StringBuilder();

        if (this.courtSet != null && !this.courtSet.isEmpty()) {

            List<String> notesList = new ArrayList<>();
            for (Court court : this.courtSet) {
                notesList.add(court.getNotes());
            }
            // Notes that repeat across courts are merged through the set, as in
            // getCourtAccessNotes. Their line order follows the set's iteration order, not the
            // court order.
            Set<String> notesSet = new HashSet<>(notesList);

            int i = 0;
            for (String notes : notesSet) {
                if (i == 0)
                    result = new StringBuilder(notes);
                else {
                    result.append("\n");
                    result.append(notes);
                }
                i++;
            }
        }
        return result.toString();
    }

    public boolean isFuture()
    {
        boolean isFuture = false;
        // The end string must match this pattern with no zone suffix. Any ParseException is
        // swallowed, so a string in another form leaves the result false.
        SimpleDateFormat sdf = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try
        {
            if (this.end != null) {

                Date utcTime = sdf.parse(this.end);

                Calendar cCurrentDateTime = Calendar.getInstance();
                // Adds a 15-minute margin to the current time. With now at 10:00, an end of 10:20
                // is after 10:15 and counts as future. An end of 10:10 does not.
                cCurrentDateTime.add(Calendar.MINUTE, 15);
                Date currentUTCTime = cCurrentDateTime.getTime();
                if (currentUTCTime.before(utcTime))
                    isFuture = true;
            }
        }
        catch (ParseException ignored) {}

        // Also false when end is null.
        return isFuture;
    }

    public boolean canBeCancelled()
    {
        boolean canBeCancelled = false;
        SimpleDateFormat sdf = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try
        {
            if (this.start != null) {

                Date utcTime = sdf.parse(this.start);

                Calendar cCurrentDateTime = Calendar.getInstance();
                // Subtracts 10 minutes from the current time. At 10:05 the cutoff is 09:55, so a
                // booking that started at 10:00 can still be cancelled. One that started at 09:50
                // cannot.
                cCurrentDateTime.add(Calendar.MINUTE, -10);
                Date currentUTCTime = cCurrentDateTime.getTime();
                if (currentUTCTime.before(utcTime))
                    canBeCancelled = true;
            }
        }
        catch (ParseException ignored) {}

        return canBeCancelled;
    }

    public boolean isRecurringBooking()
    {
        if (this.bookingSeries == null)
            return false;

        // A booking counts as recurring only when the series carries a non-null recurrence.
        return (this.bookingSeries.getRecurrence() != null);
    }

    public boolean canEdit(){
        if (this.bookingSeries == null)
            return false;
        // Edit permission is taken from the series as a whole. A booking with no series is never
        // editable.
        return (this.bookingSeries.canEdit());
    }
}
