/*
 * Holds one payment transaction whose fields Gson fills from JSON (the SerializedName keys map
 * names such as failure_code onto fields) and turns it into text for display.
 * getFormattedDescription picks a builder by the kind code. Each builder reads its own list, looks
 * up club names through the ClubManager singleton and formats stamps with DateTimeUtils, falling
 * back to the plain description when the list is null or empty. getCurrency lets an attached
 * subscription override the transaction's own currency, and the static comparator orders
 * transactions by their created stamp.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.model.reference.Currency;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.PaymentUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class Transaction {

    // Newest first; transactions without a creation date go last
    public static final Comparator<Transaction> ComparatorTransactionByDate = (a, b) -> {
        // When a has no stamp it is placed after b, and this check runs before b's stamp is looked
        // at, so two stamp-less transactions also return 1.
        if (a.getCreated() == null)
            return 1;

        if (b.getCreated() == null)
            return -1;

        // Identical stamp strings are treated as equal without parsing them.
        if (a.getCreated().equals(b.getCreated()))
            return 0;

        // Stamps that differ as strings are parsed to Date and compared by epoch milliseconds.
        Date dateA = DateTimeUtils.getDateFromDateStamp(a.getCreated(), null);
        Date dateB = DateTimeUtils.getDateFromDateStamp(b.getCreated(), null);

        // An earlier or equal instant for a puts a after b: a at 10:00 and b at 11:00 returns 1,
        // so b (the newer) sorts first.
        if (dateA.getTime() <= dateB.getTime())
            return 1;

        return -1;
    };

    @Expose
    public long id;
    @Expose
    private String kind;
    @Expose
    @SerializedName("desc")
    private String description;
    @Expose
    private boolean paid;
    /**
     * A primitive int, so it reads 0 when the JSON has no failure_code.
     */
    @Expose
    @SerializedName("failure_code")
    private int failureCode;
    @Expose
    @SerializedName("failure_reason")
    private String failureReason;
    @Expose
    @SerializedName("receiver_account")
    private String receiverAccount;
    /**
     * BigDecimal keeps the exact decimal amount rather than a rounded binary double.
     */
    @Expose
    @SerializedName("destination_amount")
    private BigDecimal destinationAmount;
    @Expose
    @SerializedName("clubpackage_set")
    private List<ClubPackage> clubPackageSet;
    @Expose
    private Subscription subscription;
    @Expose
    @SerializedName("clubmember_set")
    private List<ClubMember> clubMemberSet;
    @Expose
    @SerializedName("courtbooking_set")
    private List<CourtBookingSeries> courtBookingSet;
    /**
     * Raw date stamp string; the comparator parses it, and a null here sorts the transaction last.
     */
    @Expose
    private String created;
    @Expose
    private BigDecimal amount;
    @Expose
    private String status;
    @Expose
    private Club club;
    @Expose
    @SerializedName("billing_cycle")
    private String billingCycle;
    /**
     * Kept as an unparsed string and appended verbatim to the membership description.
     */
    @Expose
    @SerializedName("billing_period_start")
    private String billingPeriodStart;
    @Expose
    @SerializedName("payment_intent_id")
    private String paymentIntentId;
    @Expose
    @SerializedName("payment_intent_client_secret")
    private String paymentIntentClientSecret;
    /**
     * Read only when no subscription is attached; see getCurrency.
     */
    @Expose
    private Currency currency;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public int getFailureCode() {
        return failureCode;
    }

    public void setFailureCode(int failureCode) {
        this.failureCode = failureCode;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public String getReceiverAccount() {
        return receiverAccount;
    }

    public void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public BigDecimal getDestinationAmount() {
        return destinationAmount;
    }

    public void setDestinationAmount(BigDecimal destinationAmount) {
        this.destinationAmount = destinationAmount;
    }

    public List<ClubPackage> getClubPackageSet() {
        return clubPackageSet;
    }

    public void setClubPackageSet(List<ClubPackage> clubPackageSet) {
        this.clubPackageSet = clubPackageSet;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public List<ClubMember> getClubMemberSet() {
        return clubMemberSet;
    }

    public void setClubMemberSet(List<ClubMember> clubMemberSet) {
        this.clubMemberSet = clubMemberSet;
    }

    public List<CourtBookingSeries> getCourtBookingSet() {
        return courtBookingSet;
    }

    public void setCourtBookingSet(List<CourtBookingSeries> courtBookingSet) {
        this.courtBookingSet = courtBookingSet;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public String getBillingCycle() {
        return billingCycle;
    }

    public void setBillingCycle(String billingCycle) {
        this.billingCycle = billingCycle;
    }

    public String getBillingPeriodStart() {
        return billingPeriodStart;
    }

    public void setBillingPeriodStart(String billingPeriodStart) {
        this.billingPeriodStart = billingPeriodStart;
    }

    public String getPaymentIntentId() {
        return paymentIntentId;
    }

    public void setPaymentIntentId(String paymentIntentId) {
        this.paymentIntentId = paymentIntentId;
    }

    public String getPaymentIntentClientSecret() {
        return paymentIntentClientSecret;
    }

    public void setPaymentIntentClientSecret(String paymentIntentClientSecret) {
        this.paymentIntentClientSecret = paymentIntentClientSecret;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    /**
     * An id of 0 counts as no member, and a null or empty member list also gives null. Otherwise
     * this scans the list in order and returns the first member whose id matches, or null if none
     * does.
     */
    public ClubMember getClubMemberById(long memberId) {
        if (memberId == 0)
            return null;

        if (clubMemberSet == null || clubMemberSet.isEmpty())
            return null;

        for (ClubMember clubMember : clubMemberSet) {
            if (clubMember.getId() == memberId)
                return clubMember;
        }

        return null;
    }

    /**
     * Whenever a subscription is present its currency is returned, even if that is null, and the
     * transaction's own currency field is ignored.
     */
    public Currency getCurrency() {
        if (subscription == null)
            return currency;
        else
            return subscription.getCurrency();

    }

    /**
     * Kind "C" maps to court bookings, "S" to club packages and "M" to memberships. A null or
     * unrecognised kind returns the stored description unchanged.
     */
    public String getFormattedDescription(Context context) {
        if (kind == null)
            return description;

        switch (kind) {
            case "C":
                return getDescriptionCourtBooking(context);
            case "S":
                return getDescriptionClubPackage(context);
            case "M":
                return getDescriptionClubMembership(context);
            default:
                return description;
        }
    }

    /**
     * Builds one block per package: the package type's description plus the subscription label,
     * the club name when ClubManager knows the club, then the expiry date parsed with the pattern
     * yyyy-MM-dd.
     */
    private String getDescriptionClubPackage(Context context) {
        if (clubPackageSet == null || clubPackageSet.isEmpty())
            return description;

        StringBuilder sb = new StringBuilder();
        for (ClubPackage clubPackage : clubPackageSet) {
            // Each block starts with a line break instead of ending with one, so blocks stay
            // separated and the trim below removes the leading break of the first block.
            sb.append("\r\n");
            sb.append(clubPackage.getClubPackageType().getDescription() + " " + context.getString(R.string.PackageSubscription) + "\r\n");
            // The false argument is passed through to ClubManager unchanged; when the lookup
            // returns null the club line is simply left out.
            Club club = ClubManager.getInstance().getClubById(clubPackage.getClub(), false);
            if (club != null)
                sb.append(club.getName() + "\r\n");

            sb.append(context.getString(R.string.Expiring) + " " + DateTimeUtils.getFormattedDateWithDayAndMonth(clubPackage.getExpires(), "yyyy-MM-dd"));
        }

        String result = sb.toString().trim();

        // When trimming leaves nothing, the plain description is returned instead of an empty
        // string.
        return result.isEmpty() ? description : result;
    }

    /**
     * Always writes the description, the billing period start and the billing cycle label, which
     * PaymentUtils produces from the cycle code.
     */
    private String getDescriptionClubMembership(Context context) {
        if (clubMemberSet == null || clubMemberSet.isEmpty())
            return description;

        StringBuilder sb = new StringBuilder();
        sb.append(description + "\r\n");
        sb.append(context.getString(R.string.BillingPeriodStart) + " " + billingPeriodStart + "\r\n");
        sb.append(context.getString(R.string.BillingCycle) + " " + PaymentUtils.getBillingCycle(context, billingCycle) + "\r\n");

        // Member names are listed only when there are at least two: with two members the label is
        // followed by both names, each on its own line, while a single member adds no list.
        if (clubMemberSet.size() > 1) {
            sb.append(context.getString(R.string.ForMembers) + "\r\n");
            for (ClubMember member : clubMemberSet) {
                sb.append(member.getName());
                sb.append("\r\n");
            }
        }

        String result = sb.toString().trim();

        return result.isEmpty() ? description : result;
    }

    /**
     * For each booking series this writes the club name if it is known. For every booking instance
     * it then writes three lines: the day, the time range and the court name.
     */
    private String getDescriptionCourtBooking(Context context) {
        if (courtBookingSet == null || courtBookingSet.isEmpty())
            return description;

        StringBuilder sb = new StringBuilder();
        for (CourtBookingSeries booking : courtBookingSet) {
            sb.append("\r\n");
            Club club = ClubManager.getInstance().getClubById(booking.getClub(), false);
            if (club != null)
                sb.append(club.getName() + "\r\n");

            for (CourtBookingInstance instance : booking.getBookingInstanceSet()) {
                // Null entries in a series' instance list are skipped rather than formatted.
                if (instance == null)
                    continue;

                String start = instance.getStart();
                String end = instance.getEnd();
                // Both stamps are parsed and copied into Calendars so each end of the time range
                // can be formatted; for example, instances running from 18:00 to 19:00 produce
                // "18:00 - 19:00" in the form that getFormattedTime returns.
                Date dateStart = DateTimeUtils.getDateFromDateStamp(start, null);
                Date dateEnd = DateTimeUtils.getDateFromDateStamp(end, null);
                String formattedDate = DateTimeUtils.getFormattedDateWithDay(context, dateStart);
                Calendar calStart = Calendar.getInstance();
                calStart.setTime(dateStart);
                Calendar calEnd = Calendar.getInstance();
                calEnd.setTime(dateEnd);
                String formattedTime = DateTimeUtils.getFormattedTime(calStart) + " - " + DateTimeUtils.getFormattedTime(calEnd);

                sb.append(formattedDate); sb.append("\r\n");
                sb.append(formattedTime); sb.append("\r\n");
                // A blank line separates consecutive instances, and the final trim removes the one
                // after the last instance.
                sb.append(instance.getCourtName()); sb.append("\r\n\r\n");
            }
        }

        String result = sb.toString().trim();

        return result.isEmpty() ? description : result;
    }
}
