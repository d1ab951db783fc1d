package app.ui.listeners;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.ixmetro.rszeroone.MainActivity;
import com.ixmetro.rszeroone.fragments.SubscriptionFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Acknowledges purchased, not yet acknowledged purchases of the fragment's SKU
 * and sets MainActivity.firstRun for every purchased (not pending) purchase of that SKU.
 */
public final class PurchaseUpdateListener implements g.b.a.a.j {
    public final SubscriptionFragment fragment;

    public PurchaseUpdateListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(BillingResult result, List purchases) {
        char stateCode;
        SubscriptionFragment fragment = this.fragment;
        int requestCode = SubscriptionFragment.requestCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        int responseCode = result.a;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                List<String> skus = new ArrayList<>();
                if (purchase.c.has("productIds")) {
                    JSONArray tempProductIds = purchase.c.optJSONArray("productIds");
                    if (tempProductIds != null) {
                        for (int index = 0; index < tempProductIds.length(); index++) {
                            skus.add(tempProductIds.optString(index));
                        }
                    }
                } else {
                    if (purchase.c.has("productId")) {
                        skus.add(purchase.c.optString("productId"));
                    }
                }

                Intrinsics.checkNotNullExpressionValue(skus, "purchase.skus");
                Iterator<String> iterator = skus.iterator();

                while (iterator.hasNext()) {
                    String sku = iterator.next();
                    if (Intrinsics.areEqual(sku, fragment.sku)) {
                        int purchaseState = purchase.c.optInt("purchaseState", 1);
                        // 4 marks a pending purchase; 1 means purchased
                        if (purchaseState != 4) {
                            stateCode = 1;
                        } else {
                            stateCode = 2;
                        }
                        if (stateCode == 1) {
                            MainActivity.firstRun = true;
                        }
                        if (stateCode == 1 && !purchase.c.optBoolean("acknowledged", true)) {
                            AcknowledgePurchaseParams.Builder acknowledgePurchaseParams = new AcknowledgePurchaseParams.Builder();
                            acknowledgePurchaseParams.a = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                            Intrinsics.checkNotNullExpressionValue(acknowledgePurchaseParams, "newBuilder()\n                            .setPurchaseToken(purchase.purchaseToken)");
                            Dispatchers dispatchers = Dispatchers.INSTANCE;
                            g.d.b.d.a.S(g.d.b.d.a.a(Dispatchers.b_3), null, 0, new AcknowledgePurchaseCoroutine(fragment, acknowledgePurchaseParams, null), 3, null);
                        }
                    }
                }
            }
        }
    }
}
