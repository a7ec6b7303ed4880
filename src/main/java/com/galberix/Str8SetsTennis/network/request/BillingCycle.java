/*
 * Carries one billing-cycle value, written by Gson under the JSON key "billing_cycle"; the field
 * stays null until the setter is called.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingCycle {

    @SerializedName("billing_cycle")
    @Expose
    private String billingCycle;

    public String getBillingCycle() {
        return this.billingCycle;
    }

    public void setBillingCycle(String billingCycle) {
        this.billingCycle = billingCycle;
    }

}
