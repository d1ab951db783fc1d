// Stand-in for Google Play Billing (the served library needs the Play Store's billing service):
// not the real library.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
