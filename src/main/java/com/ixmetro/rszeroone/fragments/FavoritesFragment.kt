/*
 * Lists the skins whose ids are in the shared view model's favoriteIds, filtered from
 * skinsLiveData's current value once, when the view is created. The list is not observed, so later
 * changes do not refresh it. Tapping an item shows an interstitial unless it is the first run. It
 * then opens the subscription screen for premium skins, or ContentFragment with the skin in a
 * Bundle otherwise.
 */
package com.ixmetro.rszeroone.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ixmetro.rszeroone.MainActivity
import com.ixmetro.rszeroone.content.Skin
import com.heli.master.R
import app.ads.AdManager
import app.skin.fetch.SkinListViewModel
import app.ui.adapter.SkinAdapter
import app.ui.binding.FavoritesBinding
import app.ui.listeners.FavoritesAdCallback

class FavoritesFragment : Fragment() {

    val binding by lazy {
        FavoritesBinding.inflate(layoutInflater)
    }

    val viewModel: SkinListViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null list value skips everything, leaving emptyText as the layout defines it.
        viewModel.skinsLiveData.value?.let { skinList ->
            if (!viewModel.favoriteIds.isNullOrEmpty()) {
                binding.emptyText.visibility = View.GONE

                // Keeps skinList's order; each skin is kept only if its id is among the favorites.
                val favoriteSkins = ArrayList<Skin>().apply {
                    skinList.forEach { skin ->
                        if (viewModel.favoriteIds.contains(skin.id)) {
                            add(skin)
                        }
                    }
                }.also {
                    binding.recyclerView.adapter = SkinAdapter(requireContext(), it) { skin ->
                        if (!MainActivity.firstRun) {
                            // Navigation below runs right after this call, without waiting for the
                            // ad callback.
                            AdManager.showInterstitial(requireActivity(), false,
                                FavoritesAdCallback(this@FavoritesFragment)
                            )
                        }
                        // On the first run, premium skins open directly in ContentFragment instead
                        // of the subscription screen.
                        if (!MainActivity.firstRun && skin.premium) {
                            findNavController().navigate(R.id.subscriptionFragment)
                        } else {
                            val bundle = Bundle().apply {
                                // The key "skin" must match the argument that ContentFragment
                                // reads as args.skin.
                                putSerializable("skin", skin)
                            }
                            findNavController().navigate(R.id.action_favoritesFragment_to_contentFragment, bundle)
                        }
                    }
                }
            }
        }
        return binding.root
    }

    companion object {
        private const val INITIAL_POSITION = 0
    }
}
