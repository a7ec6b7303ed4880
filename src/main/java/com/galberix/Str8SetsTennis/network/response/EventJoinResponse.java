/*
 * Response pairing an EventParticipant with a Transaction. isTransactionCancelled derives a flag
 * from the transaction's status code.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.galberix.Str8SetsTennis.model.EventParticipant;
import com.galberix.Str8SetsTennis.model.Transaction;
import com.google.gson.annotations.Expose;

import java.util.Objects;

public class EventJoinResponse {

    @Expose
    private EventParticipant participant;
    @Expose
    private Transaction transaction;

    public EventParticipant getParticipant() {
        return this.participant;
    }

    public void setParticipant(EventParticipant participant) {
        this.participant = participant;
    }

    public Transaction getTransaction() {
        return this.transaction;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Returns false when no transaction was deserialized. Otherwise it returns true only for a
     * status of exactly "D". Objects.equals makes a null status give false instead of throwing.
     */
    public boolean isTransactionCancelled() {
        return this.transaction != null && Objects.equals(this.transaction.getStatus(), "D");
    }
}
