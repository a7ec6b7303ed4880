/*
 * Seven one-letter transaction status codes, each distinct here; several letters differ from their
 * status name's initial.
 */
package com.galberix.Str8SetsTennis.constants;

public interface TransactionStatusConstants {
    String SUCCEEDED = "P";
    String FAILED = "F";
    String CANCELLED = "D";
    String PROCESSING = "S";
    String REQUIRES_AUTHORISATION = "A";
    String REFUNDED = "R";
    String UNKNOWN = "U";
}
