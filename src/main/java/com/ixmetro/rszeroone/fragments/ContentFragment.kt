/*
 * Shows the single skin received through navigation arguments: its name, its description and its
 * first image, loaded with Glide. It also wires the back, action and share buttons to listener
 * objects that receive this fragment. The share button's tint reflects whether the skin's id is in
 * favoriteIds, held by the activity-scoped SkinListViewModel that FavoritesFragment also reads. A
 * banner AdView with a layout listener is added only when MainActivity.firstRun is false.
 */
package com.ixmetro.rszeroone.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.ixmetro.rszeroone.MainActivity
import com.heli.master.R
import app.skin.fetch.SkinListViewModel
import app.ui.binding.FragmentContentBinding
import app.ui.listeners.BackClickListener
import app.ui.listeners.BannerLayoutListener
import app.ui.listeners.ContentFragmentArgs
import app.ui.listeners.FavoriteToggleListener
import app.ui.listeners.RateUsClickListener

class ContentFragment : Fragment() {

    /**
     * Lazy, so there is one binding per fragment instance, and every onCreateView call returns the
     * same root view.
     */
    val binding by lazy {
        FragmentContentBinding.inflate(layoutInflater)
    }
    /**
     * The skin argument can be null, and onCreateView handles that case before touching it.
     */
    private val args: ContentFragmentArgs by navArgs()
    @JvmField
    var adLoaded = false

    /**
     * Scoped to the activity, so favorite changes made here are visible to FavoritesFragment,
     * which uses the same instance.
     */
    val viewModel: SkinListViewModel by activityViewModels()

    /**
     * Any exception while parsing or starting the intent, such as no app being able to open the
     * URL, shows the content_error toast instead of crashing.
     */
    fun openLink(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), getString(R.string.content_error), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Sets the tint to accent when the id is a favorite and to white otherwise, so it must be
     * called again after favoriteIds changes for the icon to match.
     */
    fun updateFavoriteIcon(skinId: Int) {
        if (viewModel.favoriteIds.contains(skinId)) {
            binding.shareButton.imageTintList = ColorStateList.valueOf(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    resources.getColor(R.color.accent, null)
                } else {
                    resources.getColor(R.color.accent)
                }
            )
        } else {
            binding.shareButton.imageTintList = ColorStateList.valueOf(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    resources.getColor(R.color.white, null)
                } else {
                    resources.getColor(R.color.white)
                }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The AdView and its BannerLayoutListener are added only when MainActivity.firstRun is
        // false.
        if (!MainActivity.firstRun) {
            val adView = AdView(requireActivity())
            binding.container.addView(adView)

            binding.container.viewTreeObserver
                .addOnGlobalLayoutListener(BannerLayoutListener(this, adView))
        }

        binding.backButton.setOnClickListener(BackClickListener(this))

        // With no skin, the fragment shows an error, hides the action button and returns early, so
        // no click listeners or favorite tint are set on the action and share buttons.
        if (args.skin == null) {
            Toast.makeText(requireContext(), getString(R.string.content_error), Toast.LENGTH_LONG).show()
            binding.actionButton.visibility = View.GONE
            return binding.root
        }

        args.skin?.let { skin ->
            binding.subtitleText.text = skin.name
            binding.titleText.text = skin.description
            // An empty image list leaves the image view unloaded, because indexing position 0
            // would throw.
            if (skin.img.isNotEmpty()) {
                Glide.with(requireContext()).load(skin.img[INITIAL_POSITION]).into(binding.image)
            }

            binding.actionButton.setOnClickListener(RateUsClickListener(this, skin))
            binding.shareButton.setOnClickListener(FavoriteToggleListener(this, skin))
            // Applies the initial tint; later changes rely on this method being called again.
            updateFavoriteIcon(skin.id)
        }


        return binding.root
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
