/*
 * Groups the views of the rate-us bottom sheet. It has no inflate method: RateUsClickListener
 * builds it from views it has already found, and only the root, the done button and the rating bar
 * are kept.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RateUsSheetBinding {
    public final Button doneButton;
    public final ConstraintLayout root;
    public final RatingBar ratingBar;

    public RateUsSheetBinding(ConstraintLayout root, TextView descriptionView, Button doneButton, TextView titleView,
            RatingBar ratingBar) {
        this.root = root;
        this.doneButton = doneButton;
        this.ratingBar = ratingBar;
    }
}
