package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class SettingsBinding {
    public final Button button;
    public final TextView descriptionText;
    public final ScrollView scrollView;
    public final TextView titleText;

    /**
     * titleText is the fourth argument and descriptionText the fifth. Mixing up TextView positions
     * still compiles.
     */
    public SettingsBinding(ScrollView scrollView, ImageView imageView, LinearLayout linearLayout, TextView titleText,
            TextView descriptionText, TextView textView3, TextView textView4, TextView textView5, Button button,
            TextView textView6) {
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.button = button;
    }
}
