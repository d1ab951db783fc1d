/*
 * Binds the views of the layout inflated from fragment_settings. inflate() finds the banner
 * container, a button, the title text and a toggle button under the ConstraintLayout root and
 * stores each one in a public field. No getRoot() is defined, so callers use the root field
 * directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heli.master.R;

public final class SkinDetailBinding {
    public final Button button;
    public final FrameLayout bannerContainer;
    public final ToggleButton toggleButton;
    public final ConstraintLayout root;
    public final TextView titleText;

    /**
     * Stores five views. The TextView argument is kept as titleText.
     */
    public SkinDetailBinding(ConstraintLayout root, FrameLayout bannerContainer, Button button, TextView titleText,
            ToggleButton toggleButton) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.button = button;
        this.titleText = titleText;
        this.toggleButton = toggleButton;
    }

    public static SkinDetailBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_settings, null, false);
        // Views follow the constructor's parameter order: banner container, button, title, toggle.
        // A missing id gives a null field rather than an exception.
        return new SkinDetailBinding(root, root.findViewById(R.id.bannerContainer), root.findViewById(R.id.button),
                root.findViewById(R.id.titleText), root.findViewById(R.id.toggleButton));
    }
}
