// Stand-in for the Play Store behind Google Play Billing: not a real store. It offers one
// subscription, holds the purchases made in this process, and takes no payment: a purchase goes
// through only after a test's own call to approveNextPurchase() or hold().
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class StandInStore {
    /** The products on offer: sku, type, price and free trial. */
    private static final String[][] PRODUCTS = {{"sub", BillingClient.SkuType.SUBS, "$1.99", "P3D"}};

    private static final List<JSONObject> purchases = new ArrayList<>();
    private static boolean approveNext;

    private StandInStore() {
    }

    /** Makes the next billing flow succeed, once. */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    /** Puts a purchase of sku in the store, as if it had been bought earlier. */
    public static synchronized Purchase hold(String sku, int purchaseState, boolean acknowledged) {
        JSONObject purchase = newPurchase(sku, purchaseState, acknowledged);
        purchases.add(purchase);
        return toPurchase(purchase);
    }

    /** Empties the store. */
    public static synchronized void clear() {
        purchases.clear();
        approveNext = false;
    }

    static synchronized SkuDetails product(String sku, String type) {
        for (String[] product : PRODUCTS) {
            if (product[0].equals(sku) && product[1].equals(type)) {
                try {
                    return new SkuDetails(new JSONObject().put("productId", product[0]).put("type", product[1])
                            .put("price", product[2]).put("freeTrialPeriod", product[3]).toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    static synchronized List<Purchase> purchases(String type) {
        List<Purchase> held = new ArrayList<>();
        for (JSONObject purchase : purchases) {
            if (type.equals(purchase.optString("type"))) {
                held.add(toPurchase(purchase));
            }
        }
        return held;
    }

    /** The purchase that the flow makes, or null when it is cancelled. */
    static synchronized Purchase buy(SkuDetails skuDetails) {
        if (!approveNext) {
            return null;
        }
        approveNext = false;
        JSONObject purchase = newPurchase(skuDetails.getSku(), Purchase.PurchaseState.PURCHASED, false);
        purchases.add(purchase);
        return toPurchase(purchase);
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (JSONObject purchase : purchases) {
            if (purchase.optString("purchaseToken").equals(purchaseToken)) {
                try {
                    purchase.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }

    private static JSONObject newPurchase(String sku, int purchaseState, boolean acknowledged) {
        String type = BillingClient.SkuType.INAPP;
        for (String[] product : PRODUCTS) {
            if (product[0].equals(sku)) {
                type = product[1];
            }
        }
        try {
            return new JSONObject().put("productIds", new JSONArray().put(sku)).put("type", type)
                    .put("purchaseToken", UUID.randomUUID().toString()).put("purchaseState", purchaseState)
                    .put("acknowledged", acknowledged);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase toPurchase(JSONObject purchase) {
        try {
            return new Purchase(purchase.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
