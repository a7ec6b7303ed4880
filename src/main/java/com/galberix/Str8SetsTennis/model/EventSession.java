/*
 * Models one numbered session of an event, mapped from JSON by Gson, and answers the questions the
 * UI asks about it. These cover display text for the date, courts, coaches and places left, and
 * whether a participant has joined, may join or may go on the waitlist. The checks build on each
 * other: canParticipantJoin and canParticipantWaitlist end in isParticipantNotJoinedSession, which
 * consults isParticipantWaitlistedForSession and the participant's withdrawal entries. Waitlist
 * entries live both on the session and on each session participant, and removeWaitlist and
 * addWaitlist edit those lists in place.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class EventSession {

    @Expose
    private Long id;
    @Expose
    private int number;
    @Expose
    private String start;
    @Expose
    private String end;
    @Expose
    private boolean cancelled;
    @SerializedName("coach_set")
    @Expose
    private List<Coach> coachSet;
    @SerializedName("participant_set")
    @Expose
    private List<EventParticipant> participantSet;
    @SerializedName("court_set")
    @Expose
    private List<Court> courtSet;
    /**
     * A count taken from the JSON, not derived from participantSet. The fullness check and the
     * places-left text use this number.
     */
    @SerializedName("num_participants")
    @Expose
    private int numParticipants;
    /**
     * Session-level waitlist entries, matched by player id or member id rather than by
     * participant.
     */
    @SerializedName("waitlist_set")
    @Expose
    private List<EventWaitlist> waitlistSet;

    /**
     * Orders sessions by ascending number. Equal numbers compare as 0.
     */
    public final static Comparator<EventSession> ComparatorSession = (EventSession s1, EventSession s2) -> {

        if (s1.getNumber() == s2.getNumber()) {
            return 0;
        }

        if (s1.getNumber() <= s2.getNumber()) {
            return -1;
        } else {
            return 1;
        }

    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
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

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public List<Coach> getCoachSet() {
        return coachSet;
    }

    public void setCoachSet(List<Coach> coachSet) {
        this.coachSet = coachSet;
    }

    public List<EventParticipant> getParticipantSet() {
        return participantSet;
    }

    public void setParticipantSet(List<EventParticipant> participantSet) {
        this.participantSet = participantSet;
    }

    public List<Court> getCourtSet() {
        return courtSet;
    }

    public void setCourtSet(List<Court> courtSet) {
        this.courtSet = courtSet;
    }

    public int getNumParticipants() {
        return numParticipants;
    }

    public void setNumParticipants(int numParticipants) {
        this.numParticipants = numParticipants;
    }

    public List<EventWaitlist> getWaitlistSet() {
        return waitlistSet;
    }

    public void setWaitlistSet(List<EventWaitlist> waitlistSet) {
        this.waitlistSet = waitlistSet;
    }

    //helper functions
    public String getSessionName(Context context) {
        return context.getString(R.string.UC_Session) + " " + getNumber();
    }

    /**
     * Each court name is prefixed with ", " and substring(2) strips the leading separator. Courts
     * "A" and "B" give ", A, B", which becomes "A, B". With no courts the result is "".
     */
    public String getCourtsText() {

        StringBuilder courts = new StringBuilder();

        for (int i = 0; i < getCourtSet().size(); i++) {
            courts.append(", ");
            courts.append(getCourtSet().get(i).getName());
        }

        if (courts.length() == 0) {
            return "";
        }

        return courts.substring(2);
    }

    /**
     * Built the same way as the courts text. With no coaches it returns the localized no-coaches
     * message instead of an empty string.
     */
    public String getCoachesText(Context context) {

        StringBuilder coaches = new StringBuilder();

        for (int i = 0; i < getCoachSet().size(); i++) {
            coaches.append(", ");
            coaches.append(getCoachSet().get(i).getPlayer().getName());
        }

        if (coaches.toString().isEmpty()) {
            return context.getString(R.string.ClinicNoCoachesAssigned);
        }

        return coaches.substring(2);
    }

    public String getSessionDateText(Context context) {

        // The start stamp must parse to a date, because the result feeds both the day text and the
        // Calendar used for the time.
        Date date = DateTimeUtils.getDateFromDateStamp(getStart(), null);

        String humanDate = DateTimeUtils.getFormattedDateWithDay(context, date);

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String humanTime = " - " + DateTimeUtils.getFormattedTime(c);

        return humanDate + humanTime;
    }

    /**
     * Full when capacity is at or below the reported count. For example, a maximum of 8 with 8
     * participants is full, and with 7 it is not.
     */
    public boolean isSessionFull(Event event) {

        return event.getMaxParticipantSession() <= getNumParticipants();
    }

    //is session in future
    public boolean isSessionInFuture() {
        // A session is in the future whenever DateTimeUtils does not report its start as before
        // the current time.
        return (!DateTimeUtils.isDateTimeBeforeCurrentDateTime(getStart(), 0));
    }

    //the participant has not joined if it is waitlisted, has withdrawn, or is not in the session's participant list
    public boolean isParticipantNotJoinedSession(EventParticipant participant) {

        //if null or has no "id" in system, definitely not a member
        if (null == participant) return true;

        if (null == participant.getId()) return true;

        //has waitlisted
        if (null != isParticipantWaitlistedForSession(participant)) {
            return true;
        }

        //check to see if withdrawn
        if (participant.hasParticipantWithdrawnFromSession(this)) {
            return true;
        }

        // Reached only after the waitlist and withdrawal checks pass. Membership in participantSet
        // then decides, matched by participant id.
        boolean exists = false;
        for (EventParticipant sessionParticipant : getParticipantSet()) {

            if (null != participant.getId() && Objects.equals(sessionParticipant.getId(), participant.getId())) {
                exists = true;
                break;
            }

        }

        return !exists;
    }

    //return waitlistId if the participant exists here
    public Long isParticipantWaitlistedForSession(EventParticipant participant) {

        if (null == participant) {
            return null;
        }

        // First pass: find this participant in participantSet and search its own waitlist entries
        // for one pointing at this session. The break ends the scan at the first id match, whether
        // or not a waitlist entry was found.
        for (EventParticipant sessionParticipant : getParticipantSet()) {

            if (Objects.equals(sessionParticipant.getId(), participant.getId())) {

                for (EventWaitlist sessionWaitlist : sessionParticipant.getWaitlistSet()) {

                    if (Objects.equals(sessionWaitlist.getSession().getId(), getId())) {

                        return sessionWaitlist.getId();
                    }
                }

                break;
            }
        }

        //otherwise match the session waitlist by player id or member id
        Long participantId = (null != participant.getMember()) ? participant.getMember().getId() : null;
        Long playerId = (null != participant.getPlayer()) ? participant.getPlayer().getId() : null;

        // On each entry the player id is tried before the member id, so an entry carrying either
        // id can match.
        for (EventWaitlist sessionWaitlist : getWaitlistSet()) {

            if (sessionWaitlist.getPlayer() != null && playerId != null && Objects.equals(sessionWaitlist.getPlayer(), playerId)) {
                return sessionWaitlist.getId();
            }

            if (sessionWaitlist.getMember() != null && participantId != null && Objects.equals(sessionWaitlist.getMember(), participantId)) {
                return sessionWaitlist.getId();
            }
        }

        return null;
    }

    //can a participant join a session, an admin may join even when the session is full
    public boolean canParticipantJoin(Event event, EventParticipant participant, boolean forAdmin) {

        //will not allow to join if cancelled
        if (this.isCancelled()) {
            return false;
        }

        // forAdmin lifts only the capacity check. Cancelled or past sessions stay closed to admins
        // as well.
        boolean sessionFull = !forAdmin && this.isSessionFull(event);

        //must be in future as well
        boolean sessionInFuture = this.isSessionInFuture();

        //at this point, were ok if not full (or an admin) and in future
        if (sessionFull || !sessionInFuture) {

            return false;
        }

        //no participant given
        if (null == participant) {

            return true;
        }

        // Participants without an id are allowed once the session-level checks pass, since there
        // is nothing to look up for them.
        if (null == participant.getId()) {

            return true;
        }

        return this.isParticipantNotJoinedSession(participant);
    }

    /**
     * Checks run in this order: club setting, single-session rule, cancellation, future start,
     * fullness, existing waitlist entry, and finally whether the participant has already joined.
     */
    public boolean canParticipantWaitlist(Event event, EventParticipant participant) {

        //does the club allow waitlisting
        if (!event.isAllowWaitlisting()) {
            return false;
        }

        //no waitlisting when sessions can not be joined singly and there are several
        if (!event.isCanJoinSingleSession() && event.getSessionSet().size() > 1) {

            return false;
        }

        //will not allow to join if cancelled
        if (this.isCancelled()) {
            return false;
        }

        boolean sessionInFuture = this.isSessionInFuture();

        if (!sessionInFuture) return false; //must be in future

        boolean sessionFull = this.isSessionFull(event);

        // Waitlisting is offered only once the session is full, which is the reverse of the
        // capacity condition for joining.
        if (!sessionFull) return false; // must be full

        //not if already on the waitlist
        if (isParticipantWaitlistedForSession(participant) != null) {
            return false;
        }

        //is the current member not already in team
        return this.isParticipantNotJoinedSession(participant);
    }

    //just return a short string
    public String getPlacesLeftText(Context context, Event event) {

        // Places left is the maximum minus the reported count. With a maximum of 8: 7 participants
        // gives "1" plus the singular text, 5 gives "3" plus the plural text, and 9 gives -1,
        // which shows the full message.
        int sessionPlacesLeft = this.getNumParticipants();
        sessionPlacesLeft = event.getMaxParticipantSession() - sessionPlacesLeft;

        if (sessionPlacesLeft <= 0) {
            return context.getString(R.string.ClinicSessionFull);
        }

        if (sessionPlacesLeft == 1) {
            return sessionPlacesLeft + " " + context.getString(R.string.ClinicPlaceLeft);
        }

        return sessionPlacesLeft + " " + context.getString(R.string.ClinicPlacesLeft);
    }

    public String getPastSessionInfoText(Context context) {

        return (isCancelled()) ? context.getString(R.string.Cancelled) : context.getString(R.string.Completed);
    }

    public void removeWaitlist(Long waitlistId) {

        if (null == waitlistId) return;

        // Searches the participants' own waitlists first. It removes at most one entry overall and
        // returns as soon as it does.
        for (EventParticipant participant : getParticipantSet()) {

            ListIterator<EventWaitlist> iterWaitlist = participant.getWaitlistSet().listIterator();
            while (iterWaitlist.hasNext()) {
                if (Objects.equals(iterWaitlist.next().getId(), waitlistId)) {
                    iterWaitlist.remove();
                    return;
                }
            }
        }

        // Reached only when no participant held the id, so the session-level list is searched
        // next.
        ListIterator<EventWaitlist> iterWaitlist = getWaitlistSet().listIterator();
        while (iterWaitlist.hasNext()) {
            if (Objects.equals(iterWaitlist.next().getId(), waitlistId)) {
                iterWaitlist.remove();
                return;
            }
        }

    }

    public void addWaitlist(EventParticipant participant) {

        EventWaitlist waitlist = new EventWaitlist();
        // The new entry is given id -1, and removeWaitlist will remove it only when called with
        // -1.
        waitlist.setId(-1L);
        waitlist.setPlayer(participant.getPlayer() != null ? participant.getPlayer().getId() : null);
        waitlist.setMember(participant.getMember() != null ? participant.getMember().getId() : null);

        // An entry with neither a player id nor a member id is not added, since
        // isParticipantWaitlistedForSession matches session entries only by those ids.
        if (waitlist.getPlayer() == null && waitlist.getMember() == null) {
            return;
        }

        getWaitlistSet().add(waitlist);

    }

}
