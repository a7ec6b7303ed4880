/*
 * Billing settings of a membership type, parsed by Gson. They cover which cycles are offered, the
 * default cycle, the renewal mode, and the annual rollover date or monthly rollover day.
 * ClubMember reads the cycle flags to build and count payment choices, and reads membershipRenewal
 * to decide whether renewal is forced. The JSON keys mix camelCase and capitalised spellings
 * exactly as given in @SerializedName.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClubMembershipParameters {

    @Expose
    private Long club;
    @Expose
    @SerializedName("annualRolloverDate")
    private String annualRolloverDate;
    @Expose
    @SerializedName("membershipRenewal")
    private String membershipRenewal;
    /**
     * Primitive int, so an absent key leaves 0.
     */
    @Expose
    @SerializedName("monthlyRolloverDay")
    private int monthlyRolloverDay;
    @Expose
    @SerializedName("SingleRolloverDate")
    private boolean singleRolloverDate;
    /**
     * The key is capitalised. If the JSON spells it differently, the flag stays false and
     * ClubMember offers one cycle fewer.
     */
    @Expose
    @SerializedName("MonthlyCycleEnabled")
    private boolean monthlyCycleEnabled;
    @Expose
    @SerializedName("AnnualCycleEnabled")
    private boolean annualCycleEnabled;
    @Expose
    @SerializedName("DefaultCycle")
    private String defaultCycle;

    public Long getClub() {
        return club;
    }

    public void setClub(Long club) {
        this.club = club;
    }

    public String getAnnualRolloverDate() {
        return annualRolloverDate;
    }

    public void setAnnualRolloverDate(String annualRolloverDate) {
        this.annualRolloverDate = annualRolloverDate;
    }

    public String getMembershipRenewal() {
        return membershipRenewal;
    }

    public void setMembershipRenewal(String membershipRenewal) {
        this.membershipRenewal = membershipRenewal;
    }

    public int getMonthlyRolloverDay() {
        return monthlyRolloverDay;
    }

    public void setMonthlyRolloverDay(int monthlyRolloverDay) {
        this.monthlyRolloverDay = monthlyRolloverDay;
    }

    public boolean isSingleRolloverDate() {
        return singleRolloverDate;
    }

    public void setSingleRolloverDate(boolean singleRolloverDate) {
        this.singleRolloverDate = singleRolloverDate;
    }

    public boolean isMonthlyCycleEnabled() {
        return monthlyCycleEnabled;
    }

    public void setMonthlyCycleEnabled(boolean monthlyCycleEnabled) {
        this.monthlyCycleEnabled = monthlyCycleEnabled;
    }

    public boolean isAnnualCycleEnabled() {
        return annualCycleEnabled;
    }

    public void setAnnualCycleEnabled(boolean annualCycleEnabled) {
        this.annualCycleEnabled = annualCycleEnabled;
    }

    public String getDefaultCycle() {
        return defaultCycle;
    }

    public void setDefaultCycle(String defaultCycle) {
        this.defaultCycle = defaultCycle;
    }
}
