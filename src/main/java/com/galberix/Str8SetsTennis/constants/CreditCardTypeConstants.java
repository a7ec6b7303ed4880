/*
 * Single-letter codes for card brands; each is the brand's initial except Discover, which is "C"
 * while Diners holds "D".
 */
package com.galberix.Str8SetsTennis.constants;

public interface CreditCardTypeConstants {
    static final String JCB = "J";
    static final String MASTERCARD = "M";
    static final String VISA = "V";
    static final String AMERICAN_EXPRESS = "A";
    static final String DISCOVER = "C";
    static final String DINERS = "D";
    static final String UNION_PAY = "U";
}
