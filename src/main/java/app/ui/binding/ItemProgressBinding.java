/*
 * Binds the splash layout, fragment_splash, under a ConstraintLayout root. inflate() looks up four
 * views by id, but the constructor keeps only the root and the progress bar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heli.master.R;

public final class ItemProgressBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout root;

    /**
     * The title, image and name views are accepted but not stored; callers can reach them only
     * through root.
     */
    public ItemProgressBinding(ConstraintLayout root, TextView titleView, ImageView imageView, TextView nameView,
            ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    public static ItemProgressBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_splash, null, false);
        return new ItemProgressBinding(root, root.findViewById(R.id.titleView), root.findViewById(R.id.imageView),
                root.findViewById(R.id.nameView), root.findViewById(R.id.progressBar));
    }
}
