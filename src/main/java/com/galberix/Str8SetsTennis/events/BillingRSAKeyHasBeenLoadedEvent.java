/*
 * Carries a base64-encoded public key string to listeners once the billing key has been loaded.
 */
package com.galberix.Str8SetsTennis.events;

public class BillingRSAKeyHasBeenLoadedEvent {

    private final String base64EncodedPublicKey;

    public BillingRSAKeyHasBeenLoadedEvent(String base64EncodedPublicKey) {
        this.base64EncodedPublicKey = base64EncodedPublicKey;
    }

    public String getRSAKey() {
        return base64EncodedPublicKey;
    }
}
