/*
 * Holds one club member parsed by Gson; @SerializedName maps the snake_case JSON keys. Besides
 * plain accessors, it builds display strings and billing choices from membershipDetail and its
 * membershipParameters. Each of these methods falls back to "-", an empty list, 0 or false when
 * that data is null. The billing cycle is kept as the code "A" or "M". getMemberBillingCycleIndex
 * and getMemberBillingCycleByCycleIndex map A to 0 and M to 1, the order in which
 * getPaymentCyclesForSelection adds entries when both cycles are enabled. Localised labels come
 * from string resources through ApplicationManager's context.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ClubMember {

    @Expose
    public Long id;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("dob")
    private String dateOfBirth;
    @Expose
    @SerializedName("has_club_matcha")
    private boolean hasClubMatcha;
    @Expose
    @SerializedName("ntrp_level")
    private Double ntrpLevel;
    @Expose
    private Club club;
    @Expose
    @SerializedName("email_set")
    private List<ClubMemberEmail> emailSet = new ArrayList<>();
    @Expose
    private ClubMemberPlayer player;
    @Expose
    @SerializedName("membership_type")
    private Long membershipType;
    @Expose
    private ClubMemberGroup group;
    /**
     * A date string that getExpiresFormatted reads with the pattern "yyyy-MM-dd".
     */
    @Expose
    private String expires;
    @Expose
    @SerializedName("feature_enabled")
    private boolean membershipFeatureEnabled;
    @Expose
    @SerializedName("membership_detail")
    private ClubMembershipType membershipDetail;
    /**
     * Holds the code "A" or "M", compared without regard to case. Null means no cycle has been
     * chosen, which getPaymentCycleText shows as a prompt.
     */
    @Expose
    @SerializedName("billing_cycle")
    private String billingCycle;

    /**
     * Gson uses this no-argument constructor, so field initialisers such as the empty emailSet
     * still run.
     */
    public ClubMember() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public boolean isHasClubMatcha() {
        return hasClubMatcha;
    }

    public void setHasClubMatcha(boolean hasClubMatcha) {
        this.hasClubMatcha = hasClubMatcha;
    }

    public Double getNtrpLevel() {
        return ntrpLevel;
    }

    public void setNtrpLevel(Double ntrpLevel) {
        this.ntrpLevel = ntrpLevel;
    }

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public List<ClubMemberEmail> getEmailSet() {
        return emailSet;
    }

    public void setEmailSet(List<ClubMemberEmail> emailSet) {
        this.emailSet = emailSet;
    }

    public ClubMemberPlayer getPlayer() {
        return player;
    }

    public void setPlayer(ClubMemberPlayer player) {
        this.player = player;
    }

    public Long getMembershipType() {
        return membershipType;
    }

    public void setMembershipType(Long membershipType) {
        this.membershipType = membershipType;
    }

    public ClubMemberGroup getGroup() {
        return group;
    }

    public void setGroup(ClubMemberGroup group) {
        this.group = group;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public boolean isMembershipFeatureEnabled() {
        return membershipFeatureEnabled;
    }

    public void setMembershipFeatureEnabled(boolean membershipFeatureEnabled) {
        this.membershipFeatureEnabled = membershipFeatureEnabled;
    }

    public ClubMembershipType getMembershipDetail() {
        return membershipDetail;
    }

    public void setMembershipDetail(ClubMembershipType membershipDetail) {
        this.membershipDetail = membershipDetail;
    }

    public String getBillingCycle() {
        return billingCycle;
    }

    public void setBillingCycle(String billingCycle) {
        this.billingCycle = billingCycle;
    }

    public String getName() {

        // Missing name parts are left out rather than printed as "null". For example, first "Ana"
        // with last null gives "Ana", both parts give "Ana Lee", and neither gives "".
        if (this.lastName == null && this.firstName == null)
            return "";
        else if (this.lastName == null)
            return this.firstName;
        else if (this.firstName == null)
            return this.lastName;

        return this.firstName + " " + this.lastName;
    }

    public String getMembershipTypeName() {
        // Both a missing membership type and a type without a name are shown as the "-"
        // placeholder.
        if (membershipDetail == null)
            return "-";
        if (membershipDetail.getName() == null)
            return "-";
        return membershipDetail.getName();
    }

    public String getExpiresFormatted() {
        String formatDate =  DateTimeUtils.getFormattedDateWithDayAndMonth(this.expires, "yyyy-MM-dd");
        // An empty result from the formatter is shown as "-", the same placeholder used by the
        // other display getters.
        return formatDate.isEmpty() ? "-" : formatDate;
    }

    public boolean hasExpired() {
        Date today = Calendar.getInstance().getTime();
        Date expires = DateTimeUtils.getDateFromFormatDate(this.expires, true, null);
        // Returns true only when the current time is strictly after the parsed expiry date.
        if ( today.after(expires) )
            return true;
        return false;
    }

    private int getAvailablePaymentCycleCount() {
        if (this.membershipDetail == null)
            return 0;

        if (this.membershipDetail.getMembershipParameters() == null)
            return 0;

        ClubMembershipParameters parameters = this.membershipDetail.getMembershipParameters();

        // Counts the enabled cycles, from 0 to 2. For example, annual plus monthly gives 2, and
        // annual alone gives 1.
        int selections = 0;
        if (parameters.isAnnualCycleEnabled())
            selections++;
        if (parameters.isMonthlyCycleEnabled())
            selections++;

        return selections;
    }

    public boolean PermitCycleSelection() {
        // True only when both cycles are enabled; with a single cycle there is nothing to choose.
        return getAvailablePaymentCycleCount() > 1;
    }

    public String getPaymentCycleText() {
        // The checks run in order: no membership type gives "-", then no chosen cycle gives the
        // selection prompt, then "A" or "M" gives the label followed by the price in brackets. Any
        // other code gives "-".
        if (this.membershipDetail == null)
            return "-";

        if (this.billingCycle == null)
            return ApplicationManager.getContext().getString(R.string.ClubMembershipCycleSelect);

        if (this.billingCycle.equalsIgnoreCase("A")) {
            String price = this.membershipDetail.getAnnualPriceFormatted();
            return ApplicationManager.getContext().getString(R.string.Annual) + " (" + price + ")" ;
        } else if (this.billingCycle.equalsIgnoreCase("M")) {
            String price = this.membershipDetail.getMonthlyPriceFormatted();
            return ApplicationManager.getContext().getString(R.string.Monthly) + " (" + price + ")" ;
        }

        return "-";
    }

    public ArrayList<String> getPaymentCyclesForSelection() {
        // Returns an empty list when there is no type or no parameters. Each entry is a label, " -
        // ", and the formatted price, with annual added before monthly.
        ArrayList<String> lstPaymentCycles = new ArrayList<>();

        if (this.membershipDetail == null)
            return lstPaymentCycles;

        if (this.membershipDetail.getMembershipParameters() == null)
            return lstPaymentCycles;

        ClubMembershipParameters parameters = this.membershipDetail.getMembershipParameters();
        if (parameters.isAnnualCycleEnabled()) {
            lstPaymentCycles.add(ApplicationManager.getContext().getString(R.string.Annual) + " - " + this.membershipDetail.getAnnualPriceFormatted());
        }
        if (parameters.isMonthlyCycleEnabled())
            lstPaymentCycles.add(ApplicationManager.getContext().getString(R.string.Monthly) + " - " + this.membershipDetail.getMonthlyPriceFormatted());

        return lstPaymentCycles;
    }

    public int getMemberBillingCycleIndex() {
        // Null and unknown codes map to 0, the same index as "A".
        if (this.billingCycle == null)
            return 0;

        if (this.billingCycle.equalsIgnoreCase("A")) {
            return 0;
        } else if (this.billingCycle.equalsIgnoreCase("M")) {
            return 1;
        }

        return 0;

    }

    public String getMemberBillingCycleByCycleIndex(int index) {

        // The reverse of getMemberBillingCycleIndex. Indices other than 0 and 1 give null.
        if (index == 0) {
            return "A";
        } else if (index == 1) {
            return "M";
        }
        return null;
    }

    /**
     * True only when a cycle is chosen and the amount differs from that cycle's full price. An
     * unknown code, a missing type or a missing cycle gives false. BigDecimal.equals also compares
     * scale, so an amount of 120.00 against a price of 120 counts as different and gives true.
     */
    public boolean isAmountProRata(BigDecimal amount) {
        if (this.membershipDetail == null)
            return false;

        if (this.billingCycle == null)
            return false;

        if (this.billingCycle.equalsIgnoreCase("A")) {
            if (amount.equals(this.membershipDetail.getAnnualPrice()))
                return false;
        } else if (this.billingCycle.equalsIgnoreCase("M")) {
            if (amount.equals(this.membershipDetail.getMonthlyPrice()))
                return false;
        } else {
            return false;
        }
        return true;
    }

    public boolean isMembershipRenewalForced() {
        if (this.membershipDetail == null)
            return false;

        if (this.membershipDetail.getMembershipParameters() == null)
            return false;

        ClubMembershipParameters parameters = this.membershipDetail.getMembershipParameters();
        if (parameters.getMembershipRenewal() == null)
            return false;

        // Only a renewal value of "forced", in any letter case, gives true. Any other value, or
        // missing parameters, gives false.
        return  parameters.getMembershipRenewal().equalsIgnoreCase("forced");

    }

}
