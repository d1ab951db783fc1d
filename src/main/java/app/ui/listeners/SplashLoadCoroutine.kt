/*
 * After the progress fill, either navigates straight to the main screen or shows an app-open ad
 * whose result starts the SplashStartCallback chain.
 */
package app.ui.listeners

import androidx.navigation.fragment.findNavController
import app.ads.AdManager
import com.ixmetro.rszeroone.MainActivity
import com.ixmetro.rszeroone.fragments.SplashFragment
import com.heli.master.R

// Fills the progress bar step by step, then leaves the splash screen
suspend fun SplashFragment.loadSplash(delay: Long) {
    for (progress in 0..100) {
        binding.progressBar.progress = progress
        // With delay 20 the loop sleeps 101 times, about 2 seconds; a zero or negative delay skips
        // sleeping entirely.
        if (delay > 0) {
            kotlinx.coroutines.delay(delay)
        }
    }
    if (MainActivity.firstRun) {
        findNavController().popBackStack(R.id.splashFragment, true)
        findNavController().navigate(R.id.mainFragment)
    } else {
        AdManager.showAppOpenAd(requireActivity(), SplashStartCallback(this))
    }
}
