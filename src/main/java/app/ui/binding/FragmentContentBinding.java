/*
 * Holds the views of the content screen inflated from fragment_content. inflate() creates the
 * layout without a parent, then finds the container, the back and share buttons, the title and
 * subtitle, the image and the action button by id under the CoordinatorLayout root. It hands them
 * to the constructor, which stores each one in a public field. No getRoot() exists, so callers use
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.heli.master.R;

public final class FragmentContentBinding {
    public final Button actionButton;
    public final ImageButton backButton;
    public final FrameLayout container;
    public final ImageView image;
    public final CoordinatorLayout root;
    public final ImageButton shareButton;
    public final TextView subtitleText;
    public final TextView titleText;

    public FragmentContentBinding(CoordinatorLayout root, FrameLayout container, ImageButton backButton,
            TextView titleText, ImageView image, TextView subtitleText, ImageButton shareButton, Button actionButton) {
        this.root = root;
        this.container = container;
        this.backButton = backButton;
        this.titleText = titleText;
        this.image = image;
        this.subtitleText = subtitleText;
        this.shareButton = shareButton;
        this.actionButton = actionButton;
    }

    public static FragmentContentBinding inflate(LayoutInflater inflater) {
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.fragment_content, null, false);
        // Views are passed in the constructor's order (container, back, title, image, subtitle,
        // share, action), which differs from the field order. Swapping two views of the same type
        // would still compile.
        return new FragmentContentBinding(root, root.findViewById(R.id.container), root.findViewById(R.id.backButton),
                root.findViewById(R.id.titleText), root.findViewById(R.id.image), root.findViewById(R.id.subtitleText),
                root.findViewById(R.id.shareButton), root.findViewById(R.id.actionButton));
    }
}
