package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Keeps the root, the shaped image and the label. The plain ImageView is not stored.
 */
public final class SkinItemBinding {
    public final ShapeableImageView image;
    public final TextView label;
    public final ConstraintLayout root;

    public SkinItemBinding(ConstraintLayout root, ShapeableImageView image, TextView label, ImageView imageView) {
        this.root = root;
        this.image = image;
        this.label = label;
    }
}
