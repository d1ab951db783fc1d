/*
 * Opens the skin's url when the preceding ad reports true; on false it first shows a StartApp ad,
 * whose ContentOpenUrlCallback then opens the url.
 */
package app.ui.listeners

import app.ads.AdManager
import com.ixmetro.rszeroone.content.Skin
import com.ixmetro.rszeroone.fragments.ContentFragment

class ContentAdOrOpenCallback(private val fragment: ContentFragment, private val skin: Skin) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.openLink(skin.url)
        } else {
            AdManager.showStartAppAd(fragment.requireActivity(), ContentOpenUrlCallback(fragment, skin))
        }
    }
}
