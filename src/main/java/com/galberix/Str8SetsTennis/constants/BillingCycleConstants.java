/*
 * Lowercase billing cycle words, unlike the single-letter cycle codes in
 * ClubMembershipFeatureParameterConstants.
 */
package com.galberix.Str8SetsTennis.constants;

public interface BillingCycleConstants {
    static final String ANNUAL = "annual";
    static final String MONTHLY = "monthly";
}
