/*
 * Binds the subscription screen inflated from fragment_subscription. inflate() looks up nine views
 * by id under the ScrollView root and passes them by position to the constructor. The constructor
 * keeps the root, the title, the description, the disclaimer and the positive and negative
 * buttons; the linear layout and three numbered text views are looked up but dropped. getRoot()
 * returns the ScrollView for use as the fragment view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.heli.master.R;

public final class SettingsBinding {
    public final Button subscriptionPositiveBtn;
    public final TextView descriptionText;
    public final TextView disclaimer;
    public final ScrollView scrollView;
    public final ImageView subscriptionNegativeBtn;
    public final TextView titleText;

    /**
     * The subscription screen.
     * titleText is the fourth argument and descriptionText the fifth. Mixing up TextView positions
     * still compiles.
     */
    public SettingsBinding(ScrollView scrollView, ImageView subscriptionNegativeBtn, LinearLayout linearLayout, TextView titleText,
            TextView descriptionText, TextView textView3, TextView textView4, TextView textView5, Button subscriptionPositiveBtn,
            TextView disclaimer) {
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.subscriptionPositiveBtn = subscriptionPositiveBtn;
        this.subscriptionNegativeBtn = subscriptionNegativeBtn;
        this.disclaimer = disclaimer;
    }

    public ScrollView getRoot() {
        return scrollView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        ScrollView root = (ScrollView) inflater.inflate(R.layout.fragment_subscription, null, false);
        // The negative button is taken as an ImageView and the positive one as a Button, so a
        // layout that gives these ids other view types fails with ClassCastException at this call.
        // A missing id only leaves the field null.
        return new SettingsBinding(root, root.findViewById(R.id.subscriptionNegativeBtn), root.findViewById(R.id.linearLayout),
                root.findViewById(R.id.titleText), root.findViewById(R.id.descriptionText), root.findViewById(R.id.textView3),
                root.findViewById(R.id.textView4), root.findViewById(R.id.textView5),
                root.findViewById(R.id.subscriptionPositiveBtn), root.findViewById(R.id.disclaimer));
    }
}
