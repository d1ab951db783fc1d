/*
 * Navigation arguments for ContentFragment holding one nullable Skin, rebuilt from a Bundle by
 * fromBundle, which requires the key skin to be present even when its value is null.
 */
package app.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import com.ixmetro.rszeroone.content.Skin
import java.io.Serializable

data class ContentFragmentArgs(
        val skin: Skin?
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentFragmentArgs {
            // Set first so the Bundle can load the Skin class when it unparcels the value; a
            // missing key throws IllegalArgumentException.
            bundle.classLoader = ContentFragmentArgs::class.java.classLoader
            val __skin : Skin?
            if (bundle.containsKey("skin")) {
                if (Parcelable::class.java.isAssignableFrom(Skin::class.java) || Serializable::class.java.isAssignableFrom(Skin::class.java)) {
                    __skin = bundle.get("skin") as Skin?
                } else {
                    throw UnsupportedOperationException(Skin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"skin\" is missing and does not have an android:defaultValue")
            }
            return ContentFragmentArgs(__skin)
        }
    }
}
