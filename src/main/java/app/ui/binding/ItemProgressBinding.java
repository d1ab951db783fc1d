package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps only the root and progress bar from the five views passed.
 */
public final class ItemProgressBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout root;

    public ItemProgressBinding(ConstraintLayout root, TextView titleView, ImageView imageView, TextView nameView,
            ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
}
