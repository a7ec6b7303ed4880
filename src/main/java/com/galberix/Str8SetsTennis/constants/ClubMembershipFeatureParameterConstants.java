/*
 * Membership parameter values, covering the renewal mode words and the single-letter billing cycle
 * codes.
 */
package com.galberix.Str8SetsTennis.constants;

public interface ClubMembershipFeatureParameterConstants {

    static final String RENEWAL_FORCED = "forced";
    static final String RENEWAL_MEMBER_DECIDE = "memberdecide";

    static final String CYCLE_ANNUAL = "A";
    static final String CYCLE_MONTHLY = "M";

}
