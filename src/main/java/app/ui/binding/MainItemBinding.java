/*
 * Holds the views of one main_item row so that an adapter can fill the row without looking the
 * views up again. inflate builds the layout, casts its root to ConstraintLayout and finds the
 * image, the two texts, the open button and the subscribe text by id. The constructor only stores
 * what it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heli.master.R;

/**
 * A catalogue row: name, tag, first image, and the open button or the subscribe text.
 */
public final class MainItemBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button toContentBtn;
    public final TextView toSubscribeTv;

    public MainItemBinding(ConstraintLayout root, ImageView image, TextView titleText, TextView subtitleText,
            Button toContentBtn, TextView toSubscribeTv) {
        this.root = root;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toContentBtn = toContentBtn;
        this.toSubscribeTv = toSubscribeTv;
    }

    public static MainItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.main_item, parent, attachToParent);
        // findViewById returns null for an id the layout lacks, so a field can be null and fails
        // only when a caller uses it.
        return new MainItemBinding(root, root.findViewById(R.id.image), root.findViewById(R.id.titleText),
                root.findViewById(R.id.subtitleText), root.findViewById(R.id.toContentBtn), root.findViewById(R.id.toSubscribeTv));
    }
}
