/*
 * Binds one skin list item from skin_item. inflate() takes the parent and the attach flag from the
 * caller, then keeps the shaped image and the label; the extra ImageView is looked up but not
 * stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.heli.master.R;

public final class SkinItemBinding {
    public final ShapeableImageView image;
    public final TextView label;
    public final ConstraintLayout root;

    public SkinItemBinding(ConstraintLayout root, ShapeableImageView image, TextView label, ImageView imageView) {
        this.root = root;
        this.image = image;
        this.label = label;
    }

    public static SkinItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent instead of the new item, so
        // this cast and the lookups then act on the parent view.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.skin_item, parent, attachToParent);
        return new SkinItemBinding(root, root.findViewById(R.id.image), root.findViewById(R.id.label),
                root.findViewById(R.id.imageView));
    }
}
