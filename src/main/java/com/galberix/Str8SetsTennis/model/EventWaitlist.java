/*
 * Carries one event waitlist entry exchanged as JSON through Gson. The participant appears as
 * nested Player and ClubMember objects and also as loose name, email, gender, birth date and
 * number strings, next to the paying and creating players, the session, status and ordering
 * values. Related records are also held as plain Long ids. Every field has a bare getter and
 * setter with no checks or conversion, so any field, including the boxed numbers, is null when the
 * JSON omits its key.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventWaitlist {

    /**
     * Fields without SerializedName, such as id, creator, session, status, order, notice,
     * modified, created, member, player and waitlist, are matched by Gson to JSON keys of the same
     * name.
     */
    @Expose
    private Long id;
    /**
     * participantPlayer comes from "participant_player" and the Long player id from "player";
     * these are separate keys, and nothing in this class keeps them consistent.
     */
    @SerializedName("participant_player")
    @Expose
    private Player participantPlayer;
    @SerializedName("paying_player")
    @Expose
    private Player payingPlayer;
    @Expose
    private Player creator;
    @SerializedName("participant_member")
    @Expose
    private ClubMember participantMember;
    @Expose
    private EventSession session;
    @Expose
    private String status;
    @Expose
    @SerializedName("participant_name")
    private String participantName;
    @Expose
    @SerializedName("participant_email")
    private String participantEmail;
    @Expose
    @SerializedName("participant_gender")
    private String participantGender;
    /**
     * The date of birth is kept as the raw JSON string; no parsing or format check happens here.
     */
    @Expose
    @SerializedName("participant_dob")
    private String participantDOB;
    @Expose
    @SerializedName("participant_number")
    private String participantNumber;
    /**
     * order and notice are boxed Integers, so an absent value stays null rather than 0, and
     * unboxing one without a null check throws NullPointerException.
     */
    @Expose
    private Integer order;
    @Expose
    private Integer notice;
    /**
     * clubCustomer is read from "club_customer" as a number, not as a nested object.
     */
    @Expose
    @SerializedName("club_customer")
    private Integer clubCustomer;
    /**
     * modified and created hold the timestamp text exactly as received.
     */
    @Expose
    private String modified;
    @Expose
    private String created;
    /**
     * member holds the member id, separate from the nested participantMember object.
     */
    @Expose
    private Long member;
    @Expose
    private Long player;
    @Expose
    private Long waitlist;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Player getCreator() {
        return creator;
    }

    public void setCreator(Player creator) {
        this.creator = creator;
    }

    public Player getParticipantPlayer() {
        return participantPlayer;
    }

    public void setParticipantPlayer(Player participantPlayer) {
        this.participantPlayer = participantPlayer;
    }

    public Player getPayingPlayer() {
        return payingPlayer;
    }

    public void setPayingPlayer(Player payingPlayer) {
        this.payingPlayer = payingPlayer;
    }


    public ClubMember getParticipantMember() {
        return participantMember;
    }

    public void setParticipantMember(ClubMember participantMember) {
        this.participantMember = participantMember;
    }

    public EventSession getSession() {
        return session;
    }

    public void setSession(EventSession session) {
        this.session = session;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getParticipantEmail() {
        return participantEmail;
    }

    public void setParticipantEmail(String participantEmail) {
        this.participantEmail = participantEmail;
    }

    public String getParticipantGender() {
        return participantGender;
    }

    public void setParticipantGender(String participantGender) {
        this.participantGender = participantGender;
    }

    public String getParticipantDOB() {
        return participantDOB;
    }

    public void setParticipantDOB(String participantDOB) {
        this.participantDOB = participantDOB;
    }

    public String getParticipantNumber() {
        return participantNumber;
    }

    public void setParticipantNumber(String participantNumber) {
        this.participantNumber = participantNumber;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getNotice() {
        return notice;
    }

    public void setNotice(Integer notice) {
        this.notice = notice;
    }

    public Integer getClubCustomer() {
        return clubCustomer;
    }

    public void setClubCustomer(Integer clubCustomer) {
        this.clubCustomer = clubCustomer;
    }


    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Long getMember() {
        return member;
    }

    public void setMember(Long member) {
        this.member = member;
    }

    public Long getPlayer() {
        return player;
    }

    public void setPlayer(Long player) {
        this.player = player;
    }

    /**
     * Returns only the waitlist id sent under "waitlist"; this class keeps no nested waitlist
     * object.
     */
    public Long getWaitlist() {
        return waitlist;
    }

    public void setWaitlist(Long waitlist) {
        this.waitlist = waitlist;
    }

}
