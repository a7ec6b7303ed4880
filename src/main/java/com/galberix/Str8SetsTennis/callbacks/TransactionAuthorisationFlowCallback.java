/*
 * Ends a transaction authorisation flow in success, failure with the Transaction involved, or
 * cancellation by the user.
 */
package com.galberix.Str8SetsTennis.callbacks;

import com.galberix.Str8SetsTennis.model.Transaction;

public interface TransactionAuthorisationFlowCallback {
    public void onSuccess();
    public void onFail(Transaction pi_transaction);
    public void onUserCancel();
}
