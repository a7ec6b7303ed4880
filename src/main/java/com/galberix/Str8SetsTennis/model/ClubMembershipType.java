/*
 * A membership type offered by a club, parsed by Gson and extending DBFlow's BaseModel. It holds
 * the annual and monthly prices as BigDecimal along with a Currency. getPriceFormatted turns a
 * price into the currency code followed by the amount, and ClubMember uses it to build its cycle
 * labels. setMembershipParameters copies this type's club id into the parameters, so club should
 * already be set when it is called.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.Currency;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ClubMembershipType extends BaseModel {

    @Expose
    private long id;
    @Expose
    private long club;
    @Expose
    private String name;
    @Expose
    private String comments;
    @Expose
    private boolean group;
    @Expose
    @SerializedName("max_number")
    private int maxNumber;
    @Expose
    @SerializedName("annual_price")
    private BigDecimal annualPrice;
    @Expose
    @SerializedName("monthly_price")
    private BigDecimal monthlyPrice;
    @Expose
    private Currency currency;
    @Expose
    @SerializedName("membership_params")
    private ClubMembershipParameters membershipParameters;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getClub() {
        return club;
    }

    public void setClub(long club) {
        this.club = club;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public BigDecimal getAnnualPrice() {
        return annualPrice;
    }

    public void setAnnualPrice(BigDecimal annualPrice) {
        this.annualPrice = annualPrice;
    }

    public BigDecimal getMonthlyPrice() {
        return monthlyPrice;
    }

    public void setMonthlyPrice(BigDecimal monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public ClubMembershipParameters getMembershipParameters() {
        return membershipParameters;
    }

    public void setMembershipParameters(ClubMembershipParameters membershipParameters) {
        // Uses the current club field. Called before setClub, it stamps the primitive default of
        // 0.
        membershipParameters.setClub(club);
        this.membershipParameters = membershipParameters;
    }

    public String getMonthlyPriceFormatted() {
        return getPriceFormatted(this.monthlyPrice);
    }

    public String getAnnualPriceFormatted() {
        return getPriceFormatted(this.annualPrice);
    }

    public String  getPriceFormatted(BigDecimal price) {
        // A missing price gives "-". Without a currency, the raw BigDecimal string is returned,
        // for example "12.5".
        if (price == null)
            return "-";
        if (this.currency == null)
            return price.toString();

        // The currency's decimal count applies only to amounts that are not whole.
        int decimals = this.currency.getDecimals();
        BigDecimal amount;
        // Whole amounts are shown without decimals
        if( Math.round( price.doubleValue() ) ==  price.doubleValue())
            amount = price.setScale(0, RoundingMode.HALF_EVEN);
        else
            amount = price.setScale(decimals, RoundingMode.HALF_EVEN);

        // The code is upper-cased, so "usd" with 12.5 and 2 decimals gives "USD 12.50".
        return this.currency.getCode().toUpperCase() + " " + amount.toString();
    }

}
