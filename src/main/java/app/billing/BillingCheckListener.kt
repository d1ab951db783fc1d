/*
 * Checks billing setup and, when the client connects, asks for existing subscription purchases,
 * handing the results to PurchaseChecker.INSTANCE; a failed setup instead sets
 * MainActivity.firstRun to false.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.ixmetro.rszeroone.MainActivity

class BillingCheckListener(private val billingClient: BillingClient) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val billingResponseCode = billingResult.responseCode
        if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("Unnamed-0", "billing check $billingResponseCode")
            billingClient.queryPurchasesAsync("subs", PurchaseChecker.INSTANCE)
        } else {
            // Any setup code other than OK lands here, so firstRun is cleared without querying
            // purchases.
            MainActivity.firstRun = false
        }
    }

    override fun onBillingServiceDisconnected() {}
}
