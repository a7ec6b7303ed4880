/*
 * Holds one package record with its name, description, per-store product codes and month count,
 * which Gson fills from JSON under the serialized names desc, apple_product, google_product and
 * num_months. Package_Table stores those same exposed fields, using the same names as columns.
 * price and the Google Play Billing Purchase and SkuDetails objects are held only in memory. The
 * getters for googleProduct and price turn null into an empty string.
 */
package com.galberix.Str8SetsTennis.model.reference;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Package extends BaseModel {
    @Expose
    private long id;
    @Expose
    private String name;
    @Expose
    @SerializedName("desc")
    private String description;
    @Expose
    @SerializedName("apple_product")
    private String appleProduct;
    @Expose
    @SerializedName("google_product")
    private String googleProduct;
    @Expose
    @SerializedName("num_months")
    private int numMonths;
    private String price;
    private Purchase googlePurchase;
    private SkuDetails googleProductSku;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppleProduct() {
        return appleProduct;
    }

    public void setAppleProduct(String appleProduct) {
        this.appleProduct = appleProduct;
    }

    public String getGoogleProduct() {
        // Null becomes "", so Package_Table writes an empty string rather than NULL to
        // google_product when no product is set.
        return googleProduct == null ? "" : googleProduct;
    }

    public void setGoogleProduct(String googleProduct) {
        this.googleProduct = googleProduct;
    }

    public String getPrice() {
        // Returns "" for a null price, so callers can use it without a null check.
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNumMonths() {
        return numMonths;
    }

    public void setNumMonths(int numMonths) {
        this.numMonths = numMonths;
    }

    public Purchase getGooglePurchase() {
        return googlePurchase;
    }

    public void setGooglePurchase(Purchase googlePurchase) {
        this.googlePurchase = googlePurchase;
    }

    public SkuDetails getGoogleProductSku() {
        return googleProductSku;
    }

    public void setGoogleProductSku(SkuDetails googleProductSku) {
        this.googleProductSku = googleProductSku;
    }
}
