/*
 * Splash screen that, when MainActivity.firstRun is false, starts loading an app-open ad and an
 * interstitial through AdManager, then launches loadSplash(50L) on a new main-thread coroutine
 * scope. The companion's goNext pops the splash entry off the back stack and opens the
 * subscription screen.
 */
package com.ixmetro.rszeroone.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.AdManager
import app.ui.listeners.loadSplash
import com.ixmetro.rszeroone.MainActivity
import com.heli.master.R
import com.heli.master.databinding.FragmentSplashBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashFragment : Fragment() {
    val binding by lazy {
        FragmentSplashBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!MainActivity.firstRun){
            AdManager.loadAppOpenAd(requireContext()){}
            AdManager.loadInterstitial(requireContext()){}
        }
        CoroutineScope(Dispatchers.Main + Job()).launch { loadSplash(50L) }
        return binding.root
    }

    companion object {
        fun goNext(fragment: SplashFragment) = fragment.popSplashAndNavigate()

        fun SplashFragment.popSplashAndNavigate() {
            // Popping inclusively removes the splash entry itself, so Back from the subscription
            // screen does not return to the splash.
            findNavController().popBackStack(R.id.splashFragment, true)
            findNavController().navigate(R.id.subscriptionFragment)
        }
    }

}
