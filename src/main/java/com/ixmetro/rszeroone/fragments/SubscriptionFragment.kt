/*
 * Sets up a Play Billing client for the subscription screen. The negative button goes to
 * SubscriptionBackClickListener, the positive one to SubscribeClickListener, purchase updates to
 * PurchaseUpdateListener and connection state to SubscriptionBillingListener. billingClient and
 * skuDetails are public fields held by the fragment, and handleSkuDetails runs a
 * SkuDetailsQueryCoroutine inside a coroutine scope.
 */
package com.ixmetro.rszeroone.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.listeners.PurchaseUpdateListener
import app.ui.listeners.SubscribeClickListener
import app.ui.listeners.SubscriptionBackClickListener
import app.ui.listeners.SkuDetailsQueryCoroutine
import app.ui.listeners.SubscriptionBillingListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.heli.master.databinding.FragmentSubscriptionBinding
import kotlinx.coroutines.coroutineScope

class SubscriptionFragment : Fragment() {
    val binding by lazy {
        FragmentSubscriptionBinding.inflate(layoutInflater)
    }

    /**
     * Any access before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    @JvmField
    var skuDetails: SkuDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.subscriptionNegativeBtn.setOnClickListener(SubscriptionBackClickListener(this))

        // A new client is built each time the view is created, and the Billing library requires
        // enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(PurchaseUpdateListener(this))
            .enablePendingPurchases()
            .build()

        binding.subscriptionPositiveBtn.setOnClickListener(SubscribeClickListener(this))
        billingClient.startConnection(SubscriptionBillingListener(this))
        return binding.root
    }
    @JvmField
    val sku = "sub"

    /**
     * Queries the details of [sku]; SkuDetailsListener shows them.
     */
    suspend fun handleSkuDetails(params: SkuDetailsParams.Builder) = coroutineScope {
        // coroutineScope returns only after every child coroutine started in this scope has
        // finished.
        SkuDetailsQueryCoroutine(this@SubscriptionFragment, params).invoke(this)
    }

    companion object {
        const val requestCode = 0
    }
}
