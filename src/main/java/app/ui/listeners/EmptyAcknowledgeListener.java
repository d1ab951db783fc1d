/*
 * Supplies one shared, stateless AcknowledgePurchaseResponseListener whose callback ignores the
 * BillingResult, for acknowledge requests whose outcome needs no handling.
 */
package app.ui.listeners;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * An empty listener that does nothing.
 */
public final class EmptyAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public static final EmptyAcknowledgeListener INSTANCE = new EmptyAcknowledgeListener();

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
    }
}
