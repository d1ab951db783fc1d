/*
 * Opens the skin's url in the fragment whatever the Boolean result, so the link opens after any ad
 * outcome.
 */
package app.ui.listeners

import com.ixmetro.rszeroone.content.Skin
import com.ixmetro.rszeroone.fragments.ContentFragment

class ContentOpenUrlCallback(private val fragment: ContentFragment, private val skin: Skin) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.openLink(skin.url)
    }
}
