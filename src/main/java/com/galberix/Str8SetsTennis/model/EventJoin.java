/*
 * Holds a request to join an event, mapped to and from JSON by Gson. The @Expose fields are the
 * JSON payload, and @SerializedName maps the snake_case keys such as dob, session_set and
 * stripe_cust. Who joins is given by a nullable player id and a nullable member id. The chosen
 * sessions come either as a list of ids or as the all_sessions flag, followed by price,
 * payment-customer and card-expiry data. fullPlayer, fullMember and missingInfo have no @Expose,
 * so a Gson instance that honours only exposed fields leaves them out of the JSON; they carry
 * in-app state set through their setters.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

// A request to join a clinic (event) for a player or a club member, priced and paid for the chosen sessions
public class EventJoin {
    /**
     * Both ids are Long, so either may be null; Gson omits null fields from its output unless
     * serializeNulls is enabled.
     */
    @Expose private Long player;
    @Expose private Long member;
    @Expose private String name;
    @Expose private String email;
    @Expose private String gender;
    @Expose @SerializedName("dob") private String dateOfBirth;
    @Expose private String number;
    /**
     * Session ids chosen for the join; allSessions below is a primitive and stays false unless it
     * is set.
     */
    @Expose @SerializedName("session_set") private List<Long> sessionSet;
    @Expose @SerializedName("all_sessions") private boolean allSessions;
    /**
     * BigDecimal keeps the amount exact, with no binary rounding of cents.
     */
    @Expose private BigDecimal price;
    @Expose @SerializedName("stripe_cust") private Long stripeCustomer;
    /**
     * The expiry month and year are primitives, so they are 0 when never set and are still written
     * to the JSON as 0.
     */
    @Expose @SerializedName("exp_month") private int expMonth;
    @Expose @SerializedName("exp_year") private int expYear;
    @Expose @SerializedName("agreed_terms") private Long agreedTerms;
    /**
     * These three fields are filled by callers after loading, for example with the resolved Player
     * or ClubMember behind the ids above.
     */
    private Player fullPlayer;
    private ClubMember fullMember;
    private boolean missingInfo;

    public Long getPlayer() {
        return player;
    }

    public void setPlayer(Long player) {
        this.player = player;
    }

    public Long getMember() {
        return member;
    }

    public void setMember(Long member) {
        this.member = member;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<Long> getSessionSet() {
        return sessionSet;
    }

    public void setSessionSet(List<Long> sessionSet) {
        this.sessionSet = sessionSet;
    }

    public void setAllSessions(boolean allSessions) {
        this.allSessions = allSessions;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setStripeCustomer(Long stripeCustomer) {
        this.stripeCustomer = stripeCustomer;
    }

    public void setExpMonth(int expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(int expYear) {
        this.expYear = expYear;
    }

    public void setAgreedTerms(Long agreedTerms) {
        this.agreedTerms = agreedTerms;
    }

    public Player getFullPlayer() {
        return fullPlayer;
    }

    public void setFullPlayer(Player fullPlayer) {
        this.fullPlayer = fullPlayer;
    }

    public ClubMember getFullMember() {
        return fullMember;
    }

    public void setFullMember(ClubMember fullMember) {
        this.fullMember = fullMember;
    }

    public void setMissingInfo(boolean missingInfo) {
        this.missingInfo = missingInfo;
    }
}
