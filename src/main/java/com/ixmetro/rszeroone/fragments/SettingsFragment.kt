package com.ixmetro.rszeroone.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.skin.fetch.SkinListViewModel
import app.ui.listeners.SettingToggleListener
import app.ui.listeners.SettingsBannerListener
import app.ui.listeners.SettingsClickListener
import com.google.android.gms.ads.AdView
import com.ixmetro.rszeroone.MainActivity
import com.heli.master.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment() {

    @JvmField
    var adLoaded = false
    val binding by lazy { FragmentSettingsBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Subscribers get no banner. The listener receives the AdView and reacts to the
        // container's layout passes.
        // A view shown again from the back stack keeps the banner it has.
        val noBanner = binding.bannerContainer.childCount == 0
        if (!MainActivity.firstRun && noBanner) {
            val bannerView = AdView(requireActivity())
            binding.bannerContainer.addView(bannerView)
            binding.bannerContainer.viewTreeObserver.addOnGlobalLayoutListener(SettingsBannerListener(this, bannerView))
        }
        // Set before the listener is attached so that restoring the state doesn't trigger
        // SettingToggleListener.
        binding.toggleButton.isChecked = viewModel.setting
        binding.toggleButton.setOnCheckedChangeListener(SettingToggleListener(this))
        binding.button.setOnClickListener(SettingsClickListener(this))
        return binding.root
    }
    /**
     * Shared with MainFragment through the activity, so setting outlives this fragment.
     */
    val viewModel by activityViewModels<SkinListViewModel>()

    companion object {
        const val INITIAL_POSITION = 0
        const val requestCode = 0
    }
}
