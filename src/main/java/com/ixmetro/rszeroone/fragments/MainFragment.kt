/*
 * Shows the skin list from the activity-shared SkinListViewModel in a RecyclerView and routes taps
 * on its items. onCreateView builds a MainAdapter with an empty list, attaches it to the
 * RecyclerView, and hands it to a SkinListObserver that watches skinsLiveData for as long as the
 * view lives. The adapter's click lambda picks where each tapped item leads.
 */
package com.ixmetro.rszeroone.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ads.AdManager
import app.skin.fetch.SkinListViewModel
import app.ui.adapter.MainAdapter
import app.ui.listeners.MainAdCallback
import app.ui.listeners.SkinListObserver
import com.ixmetro.rszeroone.MainActivity
import com.heli.master.R
import com.heli.master.databinding.FragmentMainBinding

class MainFragment : Fragment() {
    /**
     * The number of skin pages; SkinListObserver hides the spinner once that many have loaded.
     */
    @JvmField
    val itemCount = lazy { resources.getStringArray(R.array.content_links).size }
    private val contentLinkCount by itemCount
    /**
     * Lazy, so the layout is inflated once per fragment instance and the same root is returned if
     * the view is created again.
     */
    val binding by lazy {
        FragmentMainBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val adapter = MainAdapter(requireContext(), listOf()){
            if (!MainActivity.firstRun){
                AdManager.showInterstitial(requireActivity(), false, MainAdCallback(this))
            }
            // When MainActivity.firstRun is true, neither the interstitial nor the premium gate
            // applies, so every item, premium or not, opens the content screen with the item
            // stored under the "skin" key.
            if (it.premium && !MainActivity.firstRun) {
                findNavController().navigate(R.id.subscriptionFragment)
            } else {
                findNavController().navigate(R.id.action_mainFragment_to_contentFragment,
                    Bundle().apply { putSerializable("skin", it) })
            }
        }
        binding.recyclerView.adapter = adapter
        viewModel.skinsLiveData.observe(viewLifecycleOwner,
            SkinListObserver(adapter, this))
        return binding.root
    }

    private val viewModel by activityViewModels<SkinListViewModel>()

    companion object {
        const val INITIAL_POSITION = 0
    }
}
