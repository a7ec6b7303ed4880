/*
 * Models a club event as Gson builds it from JSON: only @Expose fields are read or written, and
 * snake_case keys map to fields through @SerializedName. On top of the raw data it derives
 * localized display text from the eligibility fields (membership, age, gender, level) and from the
 * next upcoming session. getMyParticipants walks every session's participant and waitlist sets to
 * build a map from each participant's unique identifier to that participant and its sessions, and
 * getParticipantsOrdered and isParticipantAlreadyJoined both read that map. The helpers read
 * sessionSet, courtSet, coachSet and genericLevels directly, so those lists must be non-null
 * before they run.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Event {
    @Expose
    private Long id;
    @Expose
    private Club club;
    @Expose
    private String name;
    @Expose
    @SerializedName("desc")
    private String description;
    @Expose
    private String ttype;
    @Expose
    @SerializedName("can_join_single_session")
    private boolean canJoinSingleSession;
    @Expose
    @SerializedName("allow_nonmember")
    private boolean allowNonMember;
    @Expose
    @SerializedName("member_clinic_price")
    private BigDecimal memberClinicPrice;
    @Expose
    @SerializedName("nonmember_clinic_price")
    private BigDecimal nonMemberClinicPrice;
    @Expose
    @SerializedName("member_single_price")
    private BigDecimal memberSinglePrice;
    @Expose
    @SerializedName("nonmember_single_price")
    private BigDecimal nonMemberSinglePrice;
    @Expose
    @SerializedName("max_participant_session")
    private int maxParticipantSession;
    @Expose
    @SerializedName("min_age")
    private int minAge;
    @Expose
    @SerializedName("max_age")
    private int maxAge;
    /**
     * Read by getEventGender, which shows "M" and "F" as male and female and any other value as
     * all genders; it must be non-null there, because a switch on a null String throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("allowed_gender")
    private String allowedGender;
    /**
     * Together with maxNtrp, shown as a range only when genericLevels is empty and both values are
     * non-null and greater than zero.
     */
    @Expose
    @SerializedName("min_ntrp")
    private Float minNtrp;
    @Expose
    @SerializedName("max_ntrp")
    private Float maxNtrp;
    @Expose
    @SerializedName("num_sessions")
    private Integer numSessions;
    /**
     * Starts as an empty list so that an instance made through the no-arg constructor keeps an
     * empty list when the JSON has no such key.
     */
    @Expose
    @SerializedName("excluded_dates")
    private List<String> excludedDates = new ArrayList<>();
    /**
     * When non-empty, these labels take precedence over the NTRP range in getLevelsText.
     */
    @Expose
    @SerializedName("generic_levels")
    private List<String> genericLevels = new ArrayList<>();
    @Expose
    @SerializedName("start_date")
    private String startDate;
    /**
     * getEventLastDate prefers this value over the end of the last session.
     */
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("def_start_time")
    private String defStartTime;
    @Expose
    private String recurrence;
    @Expose
    @SerializedName("currency_code")
    private String currencyCode;
    @Expose
    @SerializedName("def_session_dur_mins")
    private int defSessionDurationMins;
    /**
     * List order matters: getNextSession returns the first match in order, and getEventLastDate
     * takes the end of the last element.
     */
    @Expose
    @SerializedName("session_set")
    private List<EventSession> sessionSet;
    @Expose
    @SerializedName("court_set")
    private List<Court> courtSet;
    @Expose
    @SerializedName("coach_set")
    private List<Coach> coachSet;
    @Expose
    private EventTerms terms;
    @Expose
    @SerializedName("waitlist_advance_hours")
    private int waitlistAdvanceHours;
    @Expose
    @SerializedName("in_app_payment")
    private boolean inAppPayment;
    @Expose
    @SerializedName("allow_waitlisting")
    private boolean allowWaitlisting;
    @Expose
    @SerializedName("message_group_thread_id")
    private Long messageGroupThreadId;

    /**
     * Field initializers run through this constructor, so genericLevels and excludedDates start as
     * empty lists.
     */
    public Event() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTtype() {
        return ttype;
    }

    public void setTtype(String ttype) {
        this.ttype = ttype;
    }

    public boolean isCanJoinSingleSession() {
        return canJoinSingleSession;
    }

    public void setCanJoinSingleSession(boolean canJoinSingleSession) {
        this.canJoinSingleSession = canJoinSingleSession;
    }

    public boolean isAllowNonMember() {
        return allowNonMember;
    }

    public void setAllowNonMember(boolean allowNonMember) {
        this.allowNonMember = allowNonMember;
    }

    public BigDecimal getMemberClinicPrice() {
        return memberClinicPrice;
    }

    public void setMemberClinicPrice(BigDecimal memberClinicPrice) {
        this.memberClinicPrice = memberClinicPrice;
    }

    public BigDecimal getNonMemberClinicPrice() {
        return nonMemberClinicPrice;
    }

    public void setNonMemberClinicPrice(BigDecimal nonMemberClinicPrice) {
        this.nonMemberClinicPrice = nonMemberClinicPrice;
    }

    public BigDecimal getMemberSinglePrice() {
        return memberSinglePrice;
    }

    public void setMemberSinglePrice(BigDecimal memberSinglePrice) {
        this.memberSinglePrice = memberSinglePrice;
    }

    public BigDecimal getNonMemberSinglePrice() {
        return nonMemberSinglePrice;
    }

    public void setNonMemberSinglePrice(BigDecimal nonMemberSinglePrice) {
        this.nonMemberSinglePrice = nonMemberSinglePrice;
    }

    public int getMaxParticipantSession() {
        return maxParticipantSession;
    }

    public void setMaxParticipantSession(int maxParticipantSession) {
        this.maxParticipantSession = maxParticipantSession;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public Float getMinNtrp() {
        return minNtrp;
    }

    public void setMinNtrp(Float minNtrp) {
        this.minNtrp = minNtrp;
    }

    public Float getMaxNtrp() {
        return maxNtrp;
    }

    public void setMaxNtrp(Float maxNtrp) {
        this.maxNtrp = maxNtrp;
    }

    public String getAllowedGender() {
        return allowedGender;
    }

    public void setAllowedGender(String allowedGender) {
        this.allowedGender = allowedGender;
    }

    public Integer getNumSessions() {
        return numSessions;
    }

    public void setNumSessions(Integer numSessions) {
        this.numSessions = numSessions;
    }

    public List<String> getGenericLevels() {
        return genericLevels;
    }

    public void setGenericLevels(List<String> genericLevels) {
        this.genericLevels = genericLevels;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDefStartTime() {
        return defStartTime;
    }

    public void setDefStartTime(String defStartTime) {
        this.defStartTime = defStartTime;
    }

    public String getRecurrence() {
        return recurrence;
    }

    public void setRecurrence(String recurrence) {
        this.recurrence = recurrence;
    }

    public List<String> getExcludedDates() {
        return excludedDates;
    }

    public void setExcludedDates(List<String> excludedDates) {
        this.excludedDates = excludedDates;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public int getDefSessionDurationMins() {
        return defSessionDurationMins;
    }

    public void setDefSessionDurationMins(int defSessionDurationMins) {
        this.defSessionDurationMins = defSessionDurationMins;
    }

    public List<EventSession> getSessionSet() {
        return sessionSet;
    }

    public void setSessionSet(List<EventSession> sessionSet) {
        this.sessionSet = sessionSet;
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

    public EventTerms getTerms() {
        return terms;
    }

    public void setTerms(EventTerms terms) {
        this.terms = terms;
    }

    public Long getMessageGroupThreadId() {
        return messageGroupThreadId;
    }

    public void setMessageGroupThreadId(Long messageGroupThreadId) {
        this.messageGroupThreadId = messageGroupThreadId;
    }

    public boolean isAllowWaitlisting() {
        return allowWaitlisting;
    }

    public void setAllowWaitlisting(boolean allowWaitlisting) {
        this.allowWaitlisting = allowWaitlisting;
    }

    public int getWaitlistAdvanceHours() {
        return waitlistAdvanceHours;
    }

    public void setWaitlistAdvanceHours(int waitlistAdvanceHours) {
        this.waitlistAdvanceHours = waitlistAdvanceHours;
    }

    public boolean isInAppPayment() {
        return inAppPayment;
    }

    public void setInAppPayment(boolean inAppPayment) {
        this.inAppPayment = inAppPayment;
    }

    /**
     * Picks one of two localized labels from allowNonMember alone, with no check of any price
     * field.
     */
    public String getEventParticipantText(Context context) {
        if (allowNonMember) {
            return context.getString(R.string.ClinicMembersAndNonMembers);
        }
        else {
            return context.getString(R.string.ClinicMembersOnly);
        }
    }

    /**
     * Joins the two bounds as plain ints: minAge 8 and maxAge 12 give "8 - 12", and an event that
     * never set them gives "0 - 0".
     */
    public String getEventAgeRange() {
        return minAge + " - " + maxAge;
    }

    public String getEventGender(Context context) {
        switch (allowedGender) {
            case "M":
                return context.getString(R.string.Male);
            case "F":
                return context.getString(R.string.Female);
            default:
                return context.getString(R.string.All);
        }
    }

    /**
     * Checks in order: generic labels first, then the NTRP range, then the any-level text. For
     * example, ["Beginner", "Intermediate"] gives "Beginner, Intermediate". With no labels,
     * minNtrp 3.0 and maxNtrp 4.5 give the range label followed by " 3.0 - 4.5". A null or zero
     * bound falls through to the any-level text.
     */
    public String getLevelsText(Context context) {
        if (!genericLevels.isEmpty()) {
            return TextUtils.join(", ", genericLevels);
        }
        else if (minNtrp != null && minNtrp > 0 && maxNtrp != null && maxNtrp > 0) {
            return context.getString(R.string.ClinicNTRPRange) + " " + minNtrp + " - " + maxNtrp;
        }
        return context.getString(R.string.AnySkillLevel);
    }

    /**
     * Works on the list passed in, not on sessionSet. It returns null when that list is null or
     * empty, or when every session is past or cancelled.
     */
    public EventSession getNextSession(List<EventSession> sessions) {
        // first session that is not in the past and not cancelled
        if (sessions != null && !sessions.isEmpty()) {
            for (int i = 0; i < sessions.size(); i++) {
                EventSession session = sessions.get(i);

                if (!DateTimeUtils.isDateTimeBeforeCurrentDateTime(session.getStart(), 0) &&
                        !session.isCancelled()) {
                    return session;
                }
            }
        }

        return null;
    }

    /**
     * Puts ", " before every name and then drops the first two characters, so courts "A" and "B"
     * build ", A, B" and return "A, B".
     */
    public String getCourtsText() {
        StringBuilder courts = new StringBuilder();
        for (int i = 0; i < getCourtSet().size(); i++) {
            courts.append(", ");
            courts.append(getCourtSet().get(i).getName());
        }
        return courts.substring(2);
    }

    /**
     * Builds the names the same way as getCourtsText, using each coach's player name. With no
     * coaches the builder stays empty and the no-coaches text is returned instead of a substring.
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

    /**
     * A null session yields an empty string, which getNextSessionDateText treats as having nothing
     * to add.
     */
    public String getSessionCourtsText(EventSession session) {
        if (session == null) {
            return "";
        }
        return session.getCourtsText();
    }

    public String getSessionCoachesText(Context context, EventSession session) {
        if (session == null) {
            return "";
        }
        return session.getCoachesText(context);
    }

    // returns a pair <date, courts and coaches> with the next session details
    public Pair<String, String> getNextSessionDateText(Context context, List<EventSession> sessions) {
        EventSession nextSession = getNextSession(sessions);
        // The fallback pair holds two fixed localized messages and is returned whenever no
        // upcoming, uncancelled session exists.
        Pair<String, String> noDateFound = new Pair<>(context.getString(R.string.ClinicNextSessionNotFound),
                context.getString(R.string.ClinicNextSessionNotFoundReview));
        if (nextSession == null) {
            return noDateFound;
        }

        String nextSessionDate = nextSession.getSessionDateText(context);
        String courtsText = getSessionCourtsText(nextSession);
        String coachesText = getSessionCoachesText(context, nextSession);
        // The coaches line is appended only when it has text, so a session without coaches gives
        // just its courts and no trailing newline.
        if (!coachesText.isEmpty()) {
            courtsText += "\n" + coachesText;
        }
        return new Pair<>(nextSessionDate, courtsText);
    }

    /**
     * Returns identifier -> (participant, sessions). With inThePast true, every participant of
     * every session is kept. With it false, only those tied to the app player are kept.
     * includeWaitlist adds waitlisted sessions, both from each kept participant's own waitlist and
     * from session waitlists matched to the app player's participants in the club. Each session
     * list is sorted before the map is returned.
     */
    public HashMap<String, Pair<EventParticipant, List<EventSession>>> getMyParticipants(boolean inThePast, boolean includeWaitlist) {
        HashMap<String, Pair<EventParticipant, List<EventSession>>> myParticipants = new HashMap<>();
        // Participant ids whose own waitlist has already been added, so a participant present in
        // several sessions contributes its waitlisted sessions only once.
        List<Long> processedParticipants = new ArrayList<>();

        // Collects each participant waitlist's getWaitlist() value, so that the second pass skips
        // session waitlist entries whose id is already here.
        List<Long> waitlistIds = new ArrayList<>();
        // store sessions in a map by id
        HashMap<Long, EventSession> sessionsMap = new HashMap<>();
        for (EventSession session : getSessionSet()) {
            sessionsMap.put(session.getId(), session);
        }

        // sessions loop
        for (int i = 0; i < getSessionSet().size(); i++) {
            EventSession session = getSessionSet().get(i);

            // Reset for each session: a participant listed twice in one session is handled once,
            // yet still collects every other session it appears in.
            List<String> processedPartIds = new ArrayList<>();

            // participants in a session loop
            for (int q = 0; q < session.getParticipantSet().size(); q++) {
                EventParticipant participant = session.getParticipantSet().get(q);

                String uniqueIdentifier = participant.getUniqueIdentifier();
                if (processedPartIds.contains(uniqueIdentifier)) {
                    continue;
                }
                processedPartIds.add(uniqueIdentifier);

                // withdrawn participants are kept without adding the given session
                if (participant.hasParticipantWithdrawnFromSession(session)) {
                    if (!myParticipants.containsKey(uniqueIdentifier)) {
                        List<EventSession> iterationParticipantSessions = new ArrayList<>();
                        myParticipants.put(uniqueIdentifier, new Pair<>(participant, iterationParticipantSessions));
                    }
                    continue;
                }

                // either all participants or only those linked to the app player
                if (inThePast || participant.getCreatedBy() != null && participant.getCreatedBy().getId() == User.getAppPlayer().getId() &&
                        participant.getAdminAdded() == null ||
                        participant.getCreatedBy() != null && participant.getCreatedBy().getId() == User.getAppPlayer().getId() &&
                        participant.getAdminAdded() != null &&
                        (participant.getPlayer() == null || participant.getAdminAdded().getId() != participant.getPlayer().getId()) ||
                        participant.getPlayer() != null && participant.getPlayer().getId() == User.getAppPlayer().getId()) {

                    // The first time a key is seen, a new list is started; after that the session
                    // is appended to the existing list.
                    if (myParticipants.containsKey(uniqueIdentifier)) {
                        Objects.requireNonNull(myParticipants.get(uniqueIdentifier)).second.add(session);
                    }
                    else {
                        List<EventSession> iterationParticipantSessions = new ArrayList<>();
                        iterationParticipantSessions.add(session);
                        myParticipants.put(uniqueIdentifier, new Pair<>(participant, iterationParticipantSessions));
                    }

                    // if the participant has a waitlist, add the waitlisted sessions
                    if (includeWaitlist && !participant.getWaitlistSet().isEmpty() && !processedParticipants.contains(participant.getId())) {
                        processedParticipants.add(participant.getId());
                        for (EventWaitlist partWaitlist : participant.getWaitlistSet()) {
                            Objects.requireNonNull(myParticipants.get(uniqueIdentifier)).second.add(sessionsMap.get(partWaitlist.getSession().getId()));
                            waitlistIds.add(partWaitlist.getWaitlist());
                        }
                    }
                }
            }
        }

        // checking if there's a waitlist for the given participant
        // but with current app user, could be also the user's waitlist for other players participants
        if (includeWaitlist) {
            // The app player's participants across this event's club; waitlist entries are matched
            // to them by player first, or by member when the entry has no player.
            List<EventParticipant> allMyEventParticipants = EventParticipant.getParticipantsFromAppPlayer(getClub());

            for (int s = 0; s < getSessionSet().size(); s++) {
                EventSession session = getSessionSet().get(s);

                for (int w = 0; w < session.getWaitlistSet().size(); w++) {
                    EventWaitlist sessionWaitlist = session.getWaitlistSet().get(w);
                    // Entries already attached through a participant's own waitlist in the first
                    // pass are skipped.
                    if (waitlistIds.contains(sessionWaitlist.getId())) {
                        continue;
                    }
                    if (sessionWaitlist.getPlayer() != null) {
                        EventParticipant applicableParticipant = EventParticipant.getParticipantForPlayer(allMyEventParticipants, sessionWaitlist.getPlayer());
                        if (applicableParticipant != null) {
                            String uniqueIdentifier = applicableParticipant.getUniqueIdentifier();
                            if (myParticipants.containsKey(uniqueIdentifier)) {
                                Objects.requireNonNull(myParticipants.get(uniqueIdentifier)).second.add(session);
                            }
                            else {
                                List<EventSession> iterationParticipantSessions = new ArrayList<>();
                                iterationParticipantSessions.add(session);
                                myParticipants.put(uniqueIdentifier, new Pair<>(applicableParticipant, iterationParticipantSessions));
                            }
                        }
                    }
                    // same waitlist for non players
                    else if (sessionWaitlist.getMember() != null) {
                        EventParticipant applicableParticipant = EventParticipant.getParticipantForMember(allMyEventParticipants, sessionWaitlist.getMember());
                        if (applicableParticipant != null) {
                            String uniqueIdentifier = applicableParticipant.getUniqueIdentifier();
                            if (myParticipants.containsKey(uniqueIdentifier)) {
                                Objects.requireNonNull(myParticipants.get(uniqueIdentifier)).second.add(session);
                            }
                            else {
                                List<EventSession> iterationParticipantSessions = new ArrayList<>();
                                iterationParticipantSessions.add(session);
                                myParticipants.put(uniqueIdentifier, new Pair<>(applicableParticipant, iterationParticipantSessions));
                            }
                        }
                    }
                }
            }
        }

        // Sorting happens once, after every addition, so the order in which sessions and waitlists
        // were visited does not affect the result.
        for (String participantKey : myParticipants.keySet()) {
            Collections.sort(Objects.requireNonNull(myParticipants.get(participantKey)).second, EventSession.ComparatorSession);
        }

        return myParticipants;
    }

    /**
     * A null map gives an empty list. Otherwise the map's participants are sorted with
     * ComparatorParticipant, since HashMap iteration order is unspecified.
     */
    public ArrayList<EventParticipant> getParticipantsOrdered(HashMap<String, Pair<EventParticipant, List<EventSession>>> myParticipants) {
        ArrayList<EventParticipant> orderedParticipants = new ArrayList<>();

        if (myParticipants == null) {
            return orderedParticipants;
        }

        for (Map.Entry<String, Pair<EventParticipant, List<EventSession>>> entry : myParticipants.entrySet()) {
            orderedParticipants.add(entry.getValue().first);
        }

        Collections.sort(orderedParticipants, EventParticipant.ComparatorParticipant);

        return orderedParticipants;
    }

    /**
     * Evaluates all of this event's sessions.
     */
    public int getCountOfAvailableSessions() {
        return getCountOfAvailableSessions(getSessionSet());
    }

    /**
     * Counts the sessions for which canParticipantJoin(this, null, false) is true, so an empty
     * list gives 0.
     */
    public int getCountOfAvailableSessions(List<EventSession> sessionsToEvaluate) {
        int sessionCount = 0;
        for (EventSession session : sessionsToEvaluate) {
            if (session.canParticipantJoin(this, null, false)) {
                sessionCount++;
            }
        }
        return sessionCount;
    }

    public boolean isParticipantAlreadyJoined(EventParticipant participant) {
        // Uses the past view without waitlists, so it compares against every participant in the
        // event, withdrawn ones included, not only the app player's.
        for (Map.Entry<String, Pair<EventParticipant, List<EventSession>>> entry : getMyParticipants(true, false).entrySet()) {
            EventParticipant thisParticipant = entry.getValue().first;
            // Matches by player id first and by member id only when the player check fails;
            // Objects.equals also handles null ids.
            if (thisParticipant.getPlayer() != null && participant.getPlayer() != null &&
                    Objects.equals(thisParticipant.getPlayer().getId(), participant.getPlayer().getId())) {
                return true;
            }
            else if (thisParticipant.getMember() != null && participant.getMember() != null &&
                    Objects.equals(thisParticipant.getMember().getId(), participant.getMember().getId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Falls back from endDate to the end of the last listed session, then to "-" when the event
     * has no sessions.
     */
    public String getEventLastDate() {
        if (endDate != null) {
            return endDate;
        }
        else if (!sessionSet.isEmpty()) {
            return sessionSet.get(sessionSet.size() - 1).getEnd();
        }
        else {
            return "-";
        }
    }
}
