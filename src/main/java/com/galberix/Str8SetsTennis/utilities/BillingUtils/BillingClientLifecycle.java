/*
 * A process-wide singleton that screens attach as lifecycle observers. Each onCreate counts an
 * owner and makes sure a BillingClient exists and is connecting; the connection ends when the
 * count falls to zero. After a successful setup it queries subscription SKU details for the
 * packages that name a Google product, and the owned subscription purchases, and posts both to
 * LiveData. Results of launchBillingFlow arrive in onPurchasesUpdated, which posts them to
 * purchaseUpdateEvent and queries purchases again; callers acknowledge a purchase by its token.
 * Every query, launch and acknowledgement is skipped with a warning while the client is not ready.
 */
package com.galberix.Str8SetsTennis.utilities.BillingUtils;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.galberix.Str8SetsTennis.local.manage.PackageManager;
import com.galberix.Str8SetsTennis.model.reference.Package;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Google Play Billing connection, shared by the screens that observe it: it connects while a screen holds it,
 * loads the SKU details of the packages and the player's purchases, launches the purchase flow and
 * reports new purchases in purchaseUpdateEvent (the status screen registers them with the server).
 */
public class BillingClientLifecycle implements DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "Str8_Billing";
    private static BillingClientLifecycle instance;

    /**
     * One-shot feed of the purchases just completed in the purchase flow. It is separate from
     * purchases, which holds the whole owned list from the last query.
     */
    public final MutableLiveData<List<Purchase>> purchaseUpdateEvent = new MutableLiveData<>();
    public final MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
    /**
     * Keys are lower-cased SKU ids, so lookups must use lower case.
     */
    public final MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails = new MutableLiveData<>();

    private final Application mApplication;
    private BillingClient mBillingClient;
    /**
     * Counts the owners between onCreate and onDestroy; the connection ends only when this reaches
     * zero.
     */
    private int mOwnerCount = 0;

    private BillingClientLifecycle(Application application) {
        mApplication = application;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances; the Application
     * from the first call is kept and any later argument is ignored.
     */
    public static synchronized BillingClientLifecycle getInstance(Application application) {
        if (instance == null) {
            instance = new BillingClientLifecycle(application);
        }
        return instance;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        mOwnerCount++;
        // A client whose connection was ended is CLOSED and cannot be reused, so a new one is
        // built. For example, owner A is destroyed and then owner B is created: B gets a fresh
        // client.
        if (mBillingClient == null || mBillingClient.getConnectionState() == BillingClient.ConnectionState.CLOSED) {
            mBillingClient = BillingClient.newBuilder(mApplication).setListener(this)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        }
        // Only a DISCONNECTED client is started; one that is CONNECTING or CONNECTED is left
        // alone, so overlapping owners share one connection.
        if (mBillingClient.getConnectionState() == BillingClient.ConnectionState.DISCONNECTED) {
            mBillingClient.startConnection(this);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mOwnerCount--;
        if (mOwnerCount <= 0 && mBillingClient != null) {
            // The count is reset to zero so that a surplus onDestroy cannot leave it negative. A
            // negative count would let a later owner's destroy end the connection while another
            // owner still holds it.
            mOwnerCount = 0;
            mBillingClient.endConnection();
        }
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // Both queries run only after a successful setup. A failed setup is just logged, is not
        // retried, and leaves the LiveData values as they were.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            querySkuDetails();
            queryPurchases();
        } else {
            Log.w(TAG, "Billing setup failed: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logged and no reconnect is tried here: calls are then skipped by isReady until a
        // later onCreate finds the client DISCONNECTED and starts it again.
        Log.w(TAG, "Billing service disconnected");
    }

    private boolean isReady() {
        if (mBillingClient == null || !mBillingClient.isReady()) {
            Log.w(TAG, "Billing client not ready");
            return false;
        }
        return true;
    }

    public void querySkuDetails() {
        List<String> skus = new ArrayList<>();
        for (Package aPackage : PackageManager.getInstance().getPackages()) {
            if (aPackage.getGoogleProduct() != null && !aPackage.getGoogleProduct().isEmpty()) {
                // Packages without a Google product id are skipped; the ids are lower-cased to
                // match the keys of skusWithSkuDetails.
                skus.add(aPackage.getGoogleProduct().toLowerCase());
            }
        }
        // An empty SKU list returns without querying or posting, so any earlier map stays in
        // place.
        if (skus.isEmpty() || !isReady()) {
            return;
        }
        // Only subscription SKUs are queried, so a one-time product named by a package gets no
        // details.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS).setSkusList(skus).build();
        mBillingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
                Log.w(TAG, "SKU details query failed: " + billingResult.getDebugMessage());
                return;
            }
            Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
            for (SkuDetails skuDetails : skuDetailsList) {
                // Lower-casing here as well keeps the key equal to the requested id, whatever case
                // Play returns.
                skuDetailsMap.put(skuDetails.getSku().toLowerCase(), skuDetails);
            }
            // postValue can be called from the callback's thread; observers get the new map later,
            // on the main thread.
            skusWithSkuDetails.postValue(skuDetailsMap);
        });
    }

    public void queryPurchases() {
        if (!isReady()) {
            return;
        }
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, purchasesList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // The posted list replaces the previous purchases as a whole.
                purchases.postValue(purchasesList);
            } else {
                Log.w(TAG, "Purchases query failed: " + billingResult.getDebugMessage());
            }
        });
    }

    public SkuDetails getSkuDetailsByKey(String sku) {
        Map<String, SkuDetails> skuDetailsMap = skusWithSkuDetails.getValue();
        // The lookup is exact, so callers must pass the lower-cased id. It gives null before
        // details load or for an unknown SKU.
        return skuDetailsMap == null ? null : skuDetailsMap.get(sku);
    }

    public void launchBillingFlow(FragmentActivity activity, BillingFlowParams params) {
        if (!isReady()) {
            return;
        }
        // The result is only logged; the purchase outcome arrives later in onPurchasesUpdated.
        BillingResult billingResult = mBillingClient.launchBillingFlow(activity, params);
        Log.d(TAG, "Billing flow launched: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchasesList) {
        // Cancelled or failed purchases, and an OK with a null list, are only logged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchasesList != null) {
            purchaseUpdateEvent.postValue(purchasesList);
            // Queries again so that purchases also includes the new purchase.
            queryPurchases();
        } else {
            Log.d(TAG, "Purchase not made: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        }
    }

    public void acknowledgePurchase(String purchaseToken) {
        if (!isReady()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
        // The acknowledgement outcome is only logged; a failure is neither retried nor reported to
        // callers.
        mBillingClient.acknowledgePurchase(params, billingResult ->
                Log.d(TAG, "Purchase acknowledged: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage()));
    }
}
