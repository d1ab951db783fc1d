package app.ui.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.ixmetro.rszeroone.MainActivity;
import com.ixmetro.rszeroone.fragments.SubscriptionFragment;
import com.heli.master.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Goes to the main screen when MainActivity.firstRun is set, otherwise launches the billing flow
 * for the loaded SKU details.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    public final SubscriptionFragment fragment;

    public SubscribeClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionFragment fragment = this.fragment;
        int requestCode = SubscriptionFragment.requestCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (MainActivity.firstRun) {
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController findNavController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
            findNavController.popBackStack(R.id.subscriptionFragment, true);
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController findNavController2 = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
            findNavController2.navigate(R.id.mainFragment, null, null);
        } else if (fragment.skuDetails != null) {
            SkuDetails selectedSku = fragment.skuDetails;
            Intrinsics.checkNotNull(selectedSku);
            // Validation and construction of the billing flow params
            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
            skuDetailsList.add(selectedSku);
            if (skuDetailsList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            int listSize = skuDetailsList.size();
            for (int index = 0; index < listSize; index++) {
                if (skuDetailsList.get(index) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            if (skuDetailsList.size() > 1) {
                SkuDetails first = skuDetailsList.get(0);
                String firstType = first.getType();
                int typeCheckSize = skuDetailsList.size();
                for (int index = 0; index < typeCheckSize; index++) {
                    SkuDetails other = skuDetailsList.get(index);
                    if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                            && !firstType.equals(other.getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String firstPackage = first.d();
                int packageCheckSize = skuDetailsList.size();
                for (int index = 0; index < packageCheckSize; index++) {
                    SkuDetails other = skuDetailsList.get(index);
                    if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                            && !firstPackage.equals(other.d())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams();
            flowParams.a = !skuDetailsList.get(0).d().isEmpty();
            flowParams.b = null;
            flowParams.d = null;
            flowParams.c = null;
            flowParams.e = 0;
            flowParams.f = skuDetailsList;
            flowParams.g = false;
            Intrinsics.checkNotNullExpressionValue(flowParams, "newBuilder()\n            .setSkuDetails(mSkuDetails!!)\n            .build()");
            BillingClient billingClient = fragment.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            Activity act = fragment.requireActivity();
            BillingClientImpl client = (BillingClientImpl) billingClient;
            if (!client.isReady()) {
                client.e(g.b.a.a.t.m);
            } else {
                ArrayList<SkuDetails> params = new ArrayList<>();
                params.addAll(flowParams.f);
                SkuDetails skuDetails = params.get(0);
                String skuType = skuDetails.getType();
                if (skuType.equals("subs") && !client.h) {
                    g.d.b.c.e.e.a.f("BillingClient", "Current client doesn't support subscriptions.");
                    client.e(g.b.a.a.t.o);
                } else if ((flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a) && !client.j) {
                    g.d.b.c.e.e.a.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                    client.e(g.b.a.a.t.g);
                } else if (params.size() > 1 && !client.o) {
                    g.d.b.c.e.e.a.f("BillingClient", "Current client doesn't support multi-item purchases.");
                    client.e(g.b.a.a.t.p);
                } else {
                    String skuNames = "";
                    for (int index = 0; index < params.size(); index++) {
                        String valueOf = String.valueOf(skuNames);
                        String valueOf2 = String.valueOf(params.get(index));
                        int length = valueOf.length();
                        StringBuilder sb = new StringBuilder(length + valueOf2.length());
                        sb.append(valueOf);
                        sb.append(valueOf2);
                        skuNames = sb.toString();
                        if (index < params.size() - 1) {
                            skuNames = String.valueOf(skuNames).concat(", ");
                        }
                    }
                    int length2 = String.valueOf(skuNames).length();
                    int length3 = skuType.length();
                    StringBuilder sb2 = new StringBuilder(length2 + 41 + length3);
                    sb2.append("Constructing buy intent for ");
                    sb2.append(skuNames);
                    sb2.append(", item type: ");
                    sb2.append(skuType);
                    g.d.b.c.e.e.a.e("BillingClient", sb2.toString());
                    Future execute;
                    if (client.j) {
                        boolean supportsPendingPurchases = client.k;
                        boolean pendingPurchasesEnabled = client.p;
                        String libraryVersion = client.b;
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                        int prorationMode = flowParams.e;
                        if (prorationMode != 0) {
                            extraParams.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(flowParams.b)) {
                            extraParams.putString("accountId", flowParams.b);
                        }
                        if (!TextUtils.isEmpty(flowParams.d)) {
                            extraParams.putString("obfuscatedProfileId", flowParams.d);
                        }
                        if (flowParams.g) {
                            extraParams.putBoolean("vr", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(flowParams.c)) {
                            extraParams.putString("oldSkuPurchaseToken", flowParams.c);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("paymentsPurchaseParams", null);
                        }
                        if (supportsPendingPurchases && pendingPurchasesEnabled) {
                            extraParams.putBoolean("enablePendingPurchases", true);
                        }
                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> offerIds = new ArrayList<>();
                        ArrayList<Integer> offerTypes = new ArrayList<>();
                        ArrayList<String> serializedDocids = new ArrayList<>();
                        int paramCount = params.size();
                        boolean hasOfferIdToken = false;
                        boolean hasOfferId = false;
                        boolean hasOfferType = false;
                        boolean hasSerializedDocid = false;
                        for (int index = 0; index < paramCount; index++) {
                            SkuDetails skuDetails2 = params.get(index);
                            if (!skuDetails2.b.optString("skuDetailsToken").isEmpty()) {
                                skuDetailsTokens.add(skuDetails2.b.optString("skuDetailsToken"));
                            }
                            String originalJson = skuDetails2.a;
                            String offerIdToken = "";
                            try {
                                offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                            } catch (JSONException ignored) {
                                // unparsable details leave the token empty
                            }
                            String offerId = skuDetails2.b.optString("offer_id");
                            int offerType = skuDetails2.b.optInt("offer_type");
                            String serializedDocid = skuDetails2.b.optString("serializedDocid");

                            offerIdTokens.add(offerIdToken);
                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                            offerIds.add(offerId);
                            hasOfferId |= !TextUtils.isEmpty(offerId);
                            offerTypes.add(Integer.valueOf(offerType));
                            hasOfferType |= offerType != 0;
                            hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                            serializedDocids.add(serializedDocid);
                        }
                        if (!skuDetailsTokens.isEmpty()) {
                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                        }
                        if (hasOfferIdToken) {
                            if (!client.m) {
                                client.e(g.b.a.a.t.h);
                                return;
                            }
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }
                        if (hasOfferId) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                        }
                        if (hasOfferType) {
                            extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                        }
                        if (hasSerializedDocid) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                        }
                        boolean hasPackageName = false;
                        if (!TextUtils.isEmpty(skuDetails.d())) {
                            extraParams.putString("skuPackageName", skuDetails.d());
                            hasPackageName = true;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("accountName", null);
                        }
                        if (params.size() > 1) {
                            ArrayList<String> skusList = new ArrayList<>(params.size() - 1);
                            ArrayList<String> typesList = new ArrayList<>(params.size() - 1);
                            for (int index = 1; index < params.size(); index++) {
                                skusList.add(params.get(index).getSku());
                                typesList.add(params.get(index).getType());
                            }
                            extraParams.putStringArrayList("additionalSkus", skusList);
                            extraParams.putStringArrayList("additionalSkuTypes", typesList);
                        }

                        if (!TextUtils.isEmpty(act.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = act.getIntent().getStringExtra("PROXY_PACKAGE");
                            extraParams.putString("proxyPackage", proxyPackage);
                            try {
                                extraParams.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                extraParams.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        int apiVersion = client.n && hasPackageName ? 15 : client.k ? 9 : flowParams.g ? 7 : 6;

                        execute = client.g(new g.b.a.a.g0(client, apiVersion, skuDetails, skuType, flowParams, extraParams), 5000L, null, client.c_3);
                    } else {
                        execute = client.g(new g.b.a.a.z(client, skuDetails, skuType), 5000L, null, client.c_3);
                    }
                    try {
                        Bundle buyIntentBundle = (Bundle) execute.get(5000L, TimeUnit.MILLISECONDS);

                        int responseCode = g.d.b.c.e.e.a.a(buyIntentBundle, "BillingClient");
                        String debugMessage = g.d.b.c.e.e.a.d(buyIntentBundle, "BillingClient");

                        if (responseCode != 0) {
                            StringBuilder sb3 = new StringBuilder(52);
                            sb3.append("Unable to buy item, Error response code: ");
                            sb3.append(responseCode);
                            g.d.b.c.e.e.a.f("BillingClient", sb3.toString());
                            BillingResult failure = new BillingResult();
                            failure.a = responseCode;
                            failure.b = debugMessage;
                            client.e(failure);
                            return;
                        } else {
                            Intent intent = new Intent(act, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                            act.startActivity(intent);
                        }
                    } catch (TimeoutException | CancellationException e) {
                        StringBuilder sb22 = new StringBuilder(String.valueOf(skuNames).length() + 68);
                        sb22.append("Time out while launching billing flow: ; for sku: ");
                        sb22.append(skuNames);
                        sb22.append("; try to reconnect");
                        g.d.b.c.e.e.a.f("BillingClient", sb22.toString());
                        client.e(g.b.a.a.t.n);
                        return;
                    } catch (Exception e) {
                        StringBuilder sb25 = new StringBuilder(String.valueOf(skuNames).length() + 69);
                        sb25.append("Exception while launching billing flow: ; for sku: ");
                        sb25.append(skuNames);
                        sb25.append("; try to reconnect");
                        g.d.b.c.e.e.a.f("BillingClient", sb25.toString());
                        client.e(g.b.a.a.t.m);
                        return;
                    }
                    BillingResult okResult = g.b.a.a.t.l;
                }
            }
        }
    }
}
