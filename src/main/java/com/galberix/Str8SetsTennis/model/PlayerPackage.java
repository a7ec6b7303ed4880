/*
 * Holds a premium package loaded from JSON. Validity depends on the expires date. The query
 * methods tell club packages (club set) apart from paid packages (pack set and no club) and check
 * the MATCHA feature and the subscription length.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.constants.ClubPremiumFeatureConstants;
import com.galberix.Str8SetsTennis.model.reference.Package;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

// A premium package of the player: a paid Str8Sets package, or a club premium package (club set) with its features
public class PlayerPackage {
    @Expose private long id;
    @Expose @SerializedName("package") private Package pack;
    @Expose private Club club;
    // last valid day, yyyy-MM-dd
    @Expose private String expires;
    @Expose private List<String> features;

    public Package getPack() {
        return pack;
    }

    public void setPack(Package pack) {
        this.pack = pack;
    }

    public Club getClub() {
        return club;
    }

    public String getExpires() {
        return expires;
    }

    /**
     * A null or empty expiry counts as expired. Otherwise the date parsed by DateTimeUtils is
     * compared with the current moment.
     */
    private boolean hasExpired() {
        if (expires == null || expires.isEmpty()) return true;
        return DateTimeUtils.getDateFromFormatDate(expires, true, null).before(new Date());
    }

    /**
     * Needs either a package or a club, plus an expiry that has not passed.
     */
    public boolean isPremiumAndValid() {
        return (pack != null || club != null) && !hasExpired();
    }

    public boolean isClubPremium() {
        return club != null;
    }

    public boolean hasClubPremiumWithMatchaFeature() {
        return isClubPremium() && features != null && features.contains(ClubPremiumFeatureConstants.MATCHA);
    }

    /**
     * Only for non-club packages, and the name match ignores case: a pack named "Pro" matches
     * "pro".
     */
    public boolean isValidPaidSubscriptionToProduct(String productName) {
        return !isClubPremium() && isPremiumAndValid() && pack != null && pack.getName() != null && pack.getName().equalsIgnoreCase(productName);
    }

    /**
     * Counts only 1-month and 12-month paid packages; a 6-month pack returns false.
     */
    public boolean isValidPaidAnnualOrMonthlySubscriptionToProduct() {
        return !isClubPremium() && isPremiumAndValid() && pack != null && (pack.getNumMonths() == 1 || pack.getNumMonths() == 12);
    }
}
