/*
 * Holds a court group's settings as mapped by Gson, and extends DBFlow's BaseModel. Its courts can
 * come either from the court_set JSON list directly or from courtSetJson, a string form that
 * getCourtSet turns into a list on first demand and then caches in courtSet. No setter keeps the
 * two court fields in sync, and once courtSet holds a list, later changes to courtSetJson are not
 * read back.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.lang.reflect.Type;
import java.util.List;

public class CourtGroup extends BaseModel {
    @Expose
    private Long id;

    @Expose
    private String name;

    @Expose
    private long club;

    /**
     * The JSON key is default, which is a Java keyword, so the field needs a different name and
     * this mapping.
     */
    @Expose
    @SerializedName ( "default" )
    private boolean isDefault;

    /**
     * These settings are primitives, so each holds 0 or false until it is set and never reads as
     * null, unlike the boxed id.
     */
    @Expose
    @SerializedName ( "advance_days_booking" )
    private int advanceBookingDaysLimit;

    @Expose
    @SerializedName ( "min_booking_duration_members" )
    private int minBookingDurationMembers;

    @Expose
    @SerializedName ( "max_booking_duration_members" )
    private int maxBookingDurationMembers;

    @Expose
    @SerializedName ( "max_booking_duration_nonmembers" )
    private int maxBookingDurationNonMembers;

    @Expose
    @SerializedName ( "matcha_booking_cancel_advance" )
    private int matchaBookingCancelAdvanceDays;

    @Expose
    @SerializedName ( "refund_cancelled" )
    private boolean refundCancelled;

    @Expose
    @SerializedName ( "refund_cancelled_by" )
    private int refundCancelledByDays;

    @Expose
    @SerializedName ( "payment_on_app" )
    private boolean paymentOnApp;

    @Expose
    @SerializedName ( "inherit_club_hours" )
    private boolean inheritClubHours;

    @Expose
    @SerializedName ( "opening_hours" )
    private String openingHours;

    @Expose
    @SerializedName ( "court_set" )
    private List<Court> courtSet;

    @Expose
    private boolean ready;

    private String courtSetJson;


    public Long getId() {

        return id;
    }


    public void setId( Long id ) {

        this.id = id;
    }


    public String getName() {

        return name;
    }


    public void setName( String name ) {

        this.name = name;
    }


    public long getClub() {

        return club;
    }


    public void setClub( long club ) {

        this.club = club;
    }


    public boolean isDefault() {

        return isDefault;
    }


    public void setDefault( boolean aDefault ) {

        isDefault = aDefault;
    }


    public int getAdvanceBookingDaysLimit() {

        return advanceBookingDaysLimit;
    }


    public void setAdvanceBookingDaysLimit( int advanceBookingDaysLimit ) {

        this.advanceBookingDaysLimit = advanceBookingDaysLimit;
    }


    public int getMinBookingDurationMembers() {

        return minBookingDurationMembers;
    }


    public void setMinBookingDurationMembers( int minBookingDurationMembers ) {

        this.minBookingDurationMembers = minBookingDurationMembers;
    }


    public int getMaxBookingDurationMembers() {

        return maxBookingDurationMembers;
    }


    public void setMaxBookingDurationMembers( int maxBookingDurationMembers ) {

        this.maxBookingDurationMembers = maxBookingDurationMembers;
    }


    public int getMaxBookingDurationNonMembers() {

        return maxBookingDurationNonMembers;
    }


    public void setMaxBookingDurationNonMembers( int maxBookingDurationNonMembers ) {

        this.maxBookingDurationNonMembers = maxBookingDurationNonMembers;
    }


    public int getMatchaBookingCancelAdvanceDays() {

        return matchaBookingCancelAdvanceDays;
    }


    public void setMatchaBookingCancelAdvanceDays( int matchaBookingCancelAdvanceDays ) {

        this.matchaBookingCancelAdvanceDays = matchaBookingCancelAdvanceDays;
    }


    public boolean isRefundCancelled() {

        return refundCancelled;
    }


    public void setRefundCancelled( boolean refundCancelled ) {

        this.refundCancelled = refundCancelled;
    }


    public int getRefundCancelledByDays() {

        return refundCancelledByDays;
    }


    public void setRefundCancelledByDays( int refundCancelledByDays ) {

        this.refundCancelledByDays = refundCancelledByDays;
    }


    public boolean isPaymentOnApp() {

        return paymentOnApp;
    }


    public void setPaymentOnApp( boolean paymentOnApp ) {

        this.paymentOnApp = paymentOnApp;
    }


    public boolean isInheritClubHours() {

        return inheritClubHours;
    }


    public void setInheritClubHours( boolean inheritClubHours ) {

        this.inheritClubHours = inheritClubHours;
    }


    public String getOpeningHours() {

        return openingHours;
    }


    public void setOpeningHours( String openingHours ) {

        this.openingHours = openingHours;
    }


    /**
     * Parses courtSetJson only while courtSet is still null and the string is non-empty, then
     * keeps the result in courtSet so later calls skip parsing. Example: courtSet null and
     * courtSetJson "[]" give an empty list, which is cached; a null or empty string leaves the
     * result null.
     */
    public List<Court> getCourtSet() {

        if ( ( courtSet == null ) && ( courtSetJson != null ) && !courtSetJson.isEmpty() ) {
            // The anonymous TypeToken subclass keeps the generic type List<Court>, which a plain
            // class literal would lose to erasure.
            Type courtListType = new TypeToken<List<Court>>() {}.getType();
            // Uses the local-storage Gson instance from ApplicationManager, so parsing follows
            // that instance's configuration.
            courtSet = ApplicationManager.getGsonForLocalStorage().fromJson( courtSetJson, courtListType );
        }

        return courtSet;
    }


    /**
     * Does not touch courtSetJson, so the two fields stay independent; a list set here also stops
     * getCourtSet from parsing the string.
     */
    public void setCourtSet( List<Court> courtSet ) {

        this.courtSet = courtSet;
    }


    public boolean isReady() {

        return ready;
    }


    public void setReady( boolean ready ) {

        this.ready = ready;
    }


    public String getCourtSetJson() {

        return courtSetJson;
    }


    /**
     * Has no effect on getCourtSet once courtSet already holds a list, since parsing only runs
     * while courtSet is null.
     */
    public void setCourtSetJson( String courtSetJson ) {

        this.courtSetJson = courtSetJson;
    }
}
