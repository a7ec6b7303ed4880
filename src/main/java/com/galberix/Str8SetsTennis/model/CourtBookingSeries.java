/*
 * Holds one court booking series as read from and written to JSON by Gson. Every field is marked
 * @Expose, and JSON keys differ from field names wherever @SerializedName says so. Beyond the
 * plain accessors, a few helpers work out permissions and lookups for the signed-in player, read
 * from User.getAppPlayer(). They do this by comparing author with that player's id and scanning
 * bookedPersonSet. isPlayerABookedPerson is the shared lookup behind didICreateButNotPlaying and
 * canEdit. The helpers use the list fields as they are, so any helper that loops over a list needs
 * that list to be non-null.
 */
package com.galberix.Str8SetsTennis.model;

import androidx.core.util.Pair;

import com.galberix.Str8SetsTennis.model.reference.Currency;
import com.galberix.Str8SetsTennis.model.reference.Sport;
import com.galberix.Str8SetsTennis.network.gson.JsonNullable;
import com.galberix.Str8SetsTennis.network.gson.NullableAdapterFactory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

@JsonAdapter( NullableAdapterFactory.class )
public class CourtBookingSeries {
    @Expose
    private Long id;

    @Expose
    private Long author;

    @Expose
    @JsonNullable
    private Player player;

    @Expose
    private Long club;

    @Expose
    private String name;

    @Expose
    @SerializedName ( "player_name" )
    private String playerName;

    @Expose
    @SerializedName ( "player_email" )
    private String playerEmail;

    @Expose
    @SerializedName ( "contact_number" )
    private String contactNumber;

    @Expose
    private BigDecimal price;

    @Expose
    @SerializedName ( "court_set" )
    private List<Court> courtSet;

    @Expose
    @SerializedName ( "booking_instance_set" )
    private List<CourtBookingInstance> bookingInstanceSet;

    /**
     * The JSON key for this field is ttype, not the field name, so renaming the field leaves the
     * JSON unchanged, while the key string must match the JSON exactly.
     */
    @Expose
    @SerializedName ( "ttype" )
    private String bookingType;

    /**
     * Dates and times in this class stay as the raw strings from JSON; nothing here parses them.
     */
    @Expose
    @SerializedName ( "start_date" )
    private String startDate;

    @Expose
    @SerializedName ( "end_date" )
    private String endDate;

    @Expose
    private String recurrence;

    @Expose
    @SerializedName ( "recurrence_end" )
    private String recurrenceEnd;

    @Expose
    @SerializedName ( "days_of_week" )
    private DaysOfWeek recurrenceDaysOfWeek;

    @Expose
    private String created;

    @Expose
    private String notes;

    @Expose
    @SerializedName ( "booked_person_set" )
    private List<CourtBookingBookedPerson> bookedPersonSet;

    @Expose
    @SerializedName ( "coach_set" )
    private List<Coach> coachSet;

    @Expose
    private Sport sport;

    @Expose
    @SerializedName ( "requested_equipment" )
    private List<CourtBookingEquipment> requestedEquipment;

    @Expose
    @SerializedName ( "equipment_set" )
    private List<CourtBookingEquipment> equipmentSet;

    @Expose
    @SerializedName ( "total_paid" )
    private BigDecimal totalPaid;

    @Expose
    private Boolean paying;

    @Expose
    private BigDecimal cost;

    @Expose
    @SerializedName ( "equipment_cost" )
    private BigDecimal equipmentCost;

    @Expose
    @SerializedName ( "cost_difference" )
    private BigDecimal costDifference;

    @Expose
    @SerializedName( "payment_difference_handling" )
    private String paymentDifferenceHandling;


    /**
     * Unlike the other fields this one has no private modifier, so classes in the same package can
     * read or write it without the accessors.
     */
    @Expose
    Currency currency;


    public Long getId() {

        return id;
    }


    public void setId( Long id ) {

        this.id = id;
    }


    public Long getAuthor() {

        return author;
    }


    public void setAuthor( Long author ) {

        this.author = author;
    }


    public Player getPlayer() {

        return player;
    }


    public void setPlayer( Player player ) {

        this.player = player;
    }

    public Long getClub() {

        return club;
    }


    public void setClub( Long club ) {

        this.club = club;
    }


    public String getName() {

        return name;
    }


    public void setName( String name ) {

        this.name = name;
    }


    public String getPlayerName() {

        return playerName;
    }


    public void setPlayerName( String playerName ) {

        this.playerName = playerName;
    }


    public String getPlayerEmail() {

        return playerEmail;
    }


    public void setPlayerEmail( String playerEmail ) {

        this.playerEmail = playerEmail;
    }


    public String getContactNumber() {

        return contactNumber;
    }


    public void setContactNumber( String contactNumber ) {

        this.contactNumber = contactNumber;
    }


    public BigDecimal getPrice() {

        return price;
    }


    public void setPrice( BigDecimal price ) {

        this.price = price;
    }


    public List<Court> getCourtSet() {

        return courtSet;
    }


    public void setCourtSet( List<Court> courtSet ) {

        this.courtSet = courtSet;
    }


    public String getBookingType() {

        return bookingType;
    }


    public void setBookingType( String bookingType ) {

        this.bookingType = bookingType;
    }


    public String getStartDate() {

        return startDate;
    }


    public void setStartDate( String startDate ) {

        this.startDate = startDate;
    }


    public String getEndDate() {

        return endDate;
    }


    public void setEndDate( String endDate ) {

        this.endDate = endDate;
    }


    public String getRecurrence() {

        return recurrence;
    }


    public void setRecurrence( String recurrence ) {

        this.recurrence = recurrence;
    }


    public String getRecurrenceEnd() {

        return recurrenceEnd;
    }


    public void setRecurrenceEnd( String recurrenceEnd ) {

        this.recurrenceEnd = recurrenceEnd;
    }


    public String getCreated() {

        return created;
    }


    public void setCreated( String created ) {

        this.created = created;
    }


    public List<CourtBookingInstance> getBookingInstanceSet() {

        return bookingInstanceSet;
    }


    public void setBookingInstanceSet( List<CourtBookingInstance> bookingInstanceSet ) {

        this.bookingInstanceSet = bookingInstanceSet;
    }


    public Currency getCurrency() {

        return currency;
    }


    public void setCurrency( Currency currency ) {

        this.currency = currency;
    }


    public String getNotes() {

        return notes;
    }


    public void setNotes( String notes ) {

        this.notes = notes;
    }


    public List<CourtBookingBookedPerson> getBookedPersonSet() {

        return bookedPersonSet;
    }


    public void setBookedPersonSet( List<CourtBookingBookedPerson> bookedPersonSet ) {

        this.bookedPersonSet = bookedPersonSet;
    }


    public List<Coach> getCoachSet() {

        return coachSet;
    }


    public void setCoachSet( List<Coach> coachSet ) {

        this.coachSet = coachSet;
    }


    public Sport getSport() {

        return sport;
    }


    public void setSport( Sport sport ) {

        this.sport = sport;
    }


    public List<CourtBookingEquipment> getRequestedEquipment() {

        return requestedEquipment;
    }


    public void setRequestedEquipment( List<CourtBookingEquipment> requestedEquipment ) {

        this.requestedEquipment = requestedEquipment;
    }


    public List<CourtBookingEquipment> getEquipmentSet() {

        return equipmentSet;
    }


    public void setEquipmentSet( List<CourtBookingEquipment> equipmentSet ) {

        this.equipmentSet = equipmentSet;
    }


    public DaysOfWeek getRecurrenceDaysOfWeek() {

        return recurrenceDaysOfWeek;
    }


    public void setRecurrenceDaysOfWeek( DaysOfWeek recurrenceDaysOfWeek ) {

        this.recurrenceDaysOfWeek = recurrenceDaysOfWeek;
    }


    public BigDecimal getTotalPaid() {

        return totalPaid;
    }


    public void setTotalPaid( BigDecimal totalPaid ) {

        this.totalPaid = totalPaid;
    }


    public BigDecimal getCost() {

        return cost;
    }


    public void setCost( BigDecimal cost ) {

        this.cost = cost;
    }


    public BigDecimal getEquipmentCost() {

        return equipmentCost;
    }


    public void setEquipmentCost( BigDecimal equipmentCost ) {

        this.equipmentCost = equipmentCost;
    }


    public BigDecimal getCostDifference() {

        return costDifference;
    }


    public void setCostDifference( BigDecimal costDifference ) {

        this.costDifference = costDifference;
    }


    public String getPaymentDifferenceHandling() {

        return paymentDifferenceHandling;
    }


    public void setPaymentDifferenceHandling( String paymentDifferenceHandling ) {

        this.paymentDifferenceHandling = paymentDifferenceHandling;
    }


    public Boolean getPaying() {

        return paying;
    }


    public void setPaying( Boolean paying ) {

        this.paying = paying;
    }


    /**
     * Builds a primitive array of court ids, one per court and in courtSet order; courtSet must be
     * non-null, and an empty list gives an empty array.
     */
    public long[] getCourtIds() {

        long[] result = new long[courtSet.size()];

        for ( int i = 0; i < result.length; i++ ) {
            result[i] = courtSet.get( i ).getId();
        }

        return result;
    }


    /**
     * Same as getCourtIds but over coachSet, which must likewise be non-null.
     */
    public long[] getCoachIds() {

        long[] result = new long[coachSet.size()];

        for ( int i = 0; i < result.length; i++ ) {
            result[i] = coachSet.get( i ).getId();
        }

        return result;
    }


    /**
     * Returns only the first instance's court name, not a joined list of all instances; a null or
     * empty bookingInstanceSet yields an empty string rather than null.
     */
    public String getCourtNamesFromInstances() {

        if ( ( bookingInstanceSet == null ) || bookingInstanceSet.isEmpty() ) {
            return "";
        }

        return bookingInstanceSet.get( 0 ).getCourtName();
    }


    /**
     * Reads the signed-in player from User.getAppPlayer(), so that call must return a player at
     * call time.
     */
    public boolean canAppPlayerCancelBooking() {
        // If player created the booking they can cancel the whole booking
        long appPlayerId = User.getAppPlayer().getId();

        // author is a Long compared with a long primitive, so it is unboxed here and must be
        // non-null.
        if ( author == appPlayerId ) {
            return true;
        }

        // If player is not the author then check all other booked players
        boolean canCancel = true;

        // Booked persons without a player are skipped, and the first one whose player id differs
        // ends the loop with false; an empty or all-no-player list leaves the result true, but
        // bookedPersonSet must be non-null. Example: persons [app player, entry with no player]
        // give true, while [app player, another player] give false.
        for ( CourtBookingBookedPerson bookedPerson : bookedPersonSet ) {
            CourtBookingBookedPerson cbbp = bookedPerson;

            if ( cbbp.getPlayer() == null ) {
                continue;
            }

            if ( cbbp.getPlayer().getId() != appPlayerId ) {
                canCancel = false;
                break;
            }
        }

        return canCancel;
    }


    /**
     * True only when the app player is the author and no booked person carries a player with that
     * id; as in the cancel check, author must be non-null for the == comparison.
     */
    public boolean didICreateButNotPlaying() {
        long appPlayerId = User.getAppPlayer().getId();
        boolean isAuthour = ( author == appPlayerId );
        Pair<Player, CourtBookingBookedPerson> isPlayerABookedPersonResult = isPlayerABookedPerson( appPlayerId );

        return isAuthour && ( isPlayerABookedPersonResult == null );
    }


    /**
     * Linear scan that returns the first booked person whose player has the given id, paired with
     * that player; null means no match, including an empty list, while bookedPersonSet itself must
     * be non-null.
     */
    public Pair<Player, CourtBookingBookedPerson> isPlayerABookedPerson( long playerId ) {
        for ( CourtBookingBookedPerson bookedPerson : bookedPersonSet ) {
            if ( ( bookedPerson.getPlayer() != null ) &&
                 ( bookedPerson.getPlayer().getId() == playerId ) ) {
                return new Pair<>( bookedPerson.getPlayer(), bookedPerson );
            }
        }

        return null;
    }


    /**
     * Editing needs all of: exactly one court, no recurrence, and either authorship or a
     * booked-person entry for the app player that is paying or primary. Example: a non-author
     * booked as primary on one court with recurrence "" gets true; the same booking over two
     * courts gets false.
     */
    public boolean canEdit() {
        // Objects.equals makes a null author simply not match, unlike the == comparisons in the
        // methods above.
        boolean authorIsAppPlayer = Objects.equals( author, User.getAppPlayer().id );
        boolean singleCourt = ( courtSet.size() == 1 );
        boolean noRecurrence = ( ( recurrence == null ) || recurrence.isEmpty() );
        boolean paying = false;
        boolean primary = false;

        Pair<Player, CourtBookingBookedPerson> bookedPerson = isPlayerABookedPerson( User.getAppPlayer().id );

        // paying and primary stay false when the app player is not booked, so in that case only
        // authorship can allow editing.
        if ( bookedPerson != null ) {
            paying = bookedPerson.second.getPaying();
            primary = bookedPerson.second.getPrimary();
        }

        return ( authorIsAppPlayer || ( ( bookedPerson != null ) && ( paying || primary ) ) ) &&
               singleCourt && noRecurrence;
    }


    /**
     * Returns the quantity of the first equipmentSet entry whose equipment id matches the given
     * club equipment, or 0 when none matches, which also covers an empty list; equipmentSet must
     * be non-null.
     */
    public int hasEquipmentBooked( ClubEquipment clubEquip ) {
        for ( CourtBookingEquipment courtBookingEquipment : equipmentSet ) {
            if ( courtBookingEquipment.getEquipment().getId() == clubEquip.getId() ) {
                return courtBookingEquipment.getQuantity();
            }
        }

        return 0;
    }


    /**
     * Returns the first booked person flagged as paying, in list order, or null when none is, so
     * callers must handle null.
     */
    public CourtBookingBookedPerson getPayingPlayerForBooking() {
        for ( CourtBookingBookedPerson bookedPerson : bookedPersonSet ) {
            if ( bookedPerson.getPaying() ) {
                return bookedPerson;
            }
        }

        return null;
    }
}
