/*
 * Read-only session link with a withdrawal flag; only Gson deserialization sets its fields.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class EventSessionParticipant {
    @Expose private Long session;
    @Expose private boolean withdrawal;

    public Long getSession() {
        return session;
    }

    public boolean isWithdrawal() {
        return withdrawal;
    }
}
