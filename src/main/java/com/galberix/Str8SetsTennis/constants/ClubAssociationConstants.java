/*
 * Integer codes for a user's relation to a club, numbered consecutively from 0 (NOTHING) to 7
 * (ADMIN), each value distinct.
 */
package com.galberix.Str8SetsTennis.constants;

public interface ClubAssociationConstants {

    static final int NOTHING = 0;
    static final int FOLLOWING = 1;
    static final int MEMBER_EXPIRED = 2;
    static final int MEMBER = 3;
    static final int CLUB_COACH = 4;
    static final int ADMIN_PENDING_PAYMENT = 5;
    static final int ADMIN_PENDING_APPROVAL = 6;
    static final int ADMIN = 7;

}
