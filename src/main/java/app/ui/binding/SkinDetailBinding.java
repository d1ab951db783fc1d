package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SkinDetailBinding {
    public final Button button;
    public final FrameLayout container;
    public final ToggleButton favoriteToggle;
    public final ConstraintLayout root;

    /**
     * Stores four views. The TextView argument is accepted but not kept in a field.
     */
    public SkinDetailBinding(ConstraintLayout root, FrameLayout container, Button button, TextView textView,
            ToggleButton favoriteToggle) {
        this.root = root;
        this.container = container;
        this.button = button;
        this.favoriteToggle = favoriteToggle;
    }
}
