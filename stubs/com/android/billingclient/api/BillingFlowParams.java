// Stand-in for Google Play Billing (the served library needs the Play Store's billing service):
// not the real library.
package com.android.billingclient.api;

import java.util.ArrayList;

public class BillingFlowParams {
    private ArrayList<SkuDetails> skuDetailsList;

    public static Builder newBuilder() {
        return new Builder();
    }

    ArrayList<SkuDetails> getSkuDetailsList() {
        return skuDetailsList;
    }

    public static class Builder {
        private ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
            skuDetailsList.add(skuDetails);
            this.skuDetailsList = skuDetailsList;
            return this;
        }

        public BillingFlowParams build() {
            if (skuDetailsList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            int listSize = skuDetailsList.size();
            for (int index = 0; index < listSize; index++) {
                if (skuDetailsList.get(index) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams();
            flowParams.skuDetailsList = new ArrayList<>(skuDetailsList);
            return flowParams;
        }
    }
}
