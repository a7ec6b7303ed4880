/*
 * Stateless helpers over Play Billing purchases: one finds the purchase that covers a SKU, the
 * other turns a purchase's state into status text.
 */
package com.galberix.Str8SetsTennis.utilities.BillingUtils;

import android.content.res.Resources;

import com.android.billingclient.api.Purchase;
import com.galberix.Str8SetsTennis.R;

import java.util.List;

public class BillingUtilities {

    // The purchase of the given SKU among the player's purchases, or null.
    public static Purchase getPurchaseForSku(List<Purchase> purchases, String sku) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                for (String purchaseSku : purchase.getSkus()) {
                    // Case is ignored, so an id stored in any case still matches. The first
                    // purchase that lists the SKU wins.
                    if (purchaseSku.equalsIgnoreCase(sku)) {
                        return purchase;
                    }
                }
            }
        }
        return null;
    }

    public static CharSequence getSubscriptionStatusText(Resources resources, Purchase purchase) {
        // A purchased, auto-renewing subscription reads as renewing and a non-renewing one as
        // cancelled; any other state gives empty text.
        switch (purchase.getPurchaseState()) {
            case Purchase.PurchaseState.PENDING:
                return resources.getText(R.string.Pending);
            case Purchase.PurchaseState.PURCHASED:
                return resources.getText(purchase.isAutoRenewing() ? R.string.SubscriptionWillAutomaticallyRenew : R.string.Cancelled);
            default:
                return "";
        }
    }
}
