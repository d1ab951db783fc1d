/*
 * Handles the content screen's rate-or-open action for one skin. On the first click, while the
 * view model's alreadyRated is false, it marks and persists alreadyRated, then builds and shows a
 * rate-us bottom sheet whose done button gets a RateSubmitListener. After that, each click shows
 * an interstitial with a ContentAdOrOpenCallback when MainActivity.firstRun is false. When
 * firstRun is true, it opens the skin's URL directly.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdManager;
import app.ui.binding.RateUsSheetBinding;
import app.skin.fetch.SkinListViewModel;

import com.ixmetro.rszeroone.MainActivity;
import com.ixmetro.rszeroone.content.Skin;
import com.ixmetro.rszeroone.fragments.ContentFragment;
import com.heli.master.R;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RateUsClickListener implements View.OnClickListener {
    public final ContentFragment fragment;
    public final Skin skin;

    public RateUsClickListener(ContentFragment contentFragment, Skin skin) {
        this.fragment = contentFragment;
        this.skin = skin;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContentFragment contentFragment = this.fragment;
        Skin skin = this.skin;
        int i = ContentFragment.INITIAL_POSITION;
        if (!contentFragment.getViewModel().alreadyRated) {
            SkinListViewModel viewModel = contentFragment.getViewModel();
            // The flag is set and saved before the sheet is shown, so the sheet appears at most
            // once even if it is dismissed without rating. With null preferences the flag lasts
            // only as long as this view model.
            viewModel.alreadyRated = true;
            SharedPreferences sharedPreferences = viewModel.preferences;
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("alreadyRated", viewModel.alreadyRated);
                edit.apply();
            }
            Context context = contentFragment.requireContext();
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
            View sheetView = contentFragment.getLayoutInflater().inflate(R.layout.bottom_sheet_rateus, null, false);
            // missingId tracks the view being looked up for the error message
            int missingId = R.id.rateusDescriptption;
            TextView descriptionView = sheetView.findViewById(R.id.rateusDescriptption);
            // The checks run in a fixed order: description, done button, title, rating bar. The
            // first null leaves missingId on that view, so the exception names it; a missing done
            // button, for example, reports rateusDone.
            if (descriptionView != null) {
                missingId = R.id.rateusDone;
                Button doneButton = sheetView.findViewById(R.id.rateusDone);
                if (doneButton != null) {
                    missingId = R.id.rateusTitle;
                    TextView titleView = sheetView.findViewById(R.id.rateusTitle);
                    if (titleView != null) {
                        missingId = R.id.ratingBar;
                        RatingBar ratingBar = sheetView.findViewById(R.id.ratingBar);
                        if (ratingBar != null) {
                            // The cast relies on the sheet layout's root being a ConstraintLayout;
                            // any other root type throws ClassCastException here.
                            ConstraintLayout layout = (ConstraintLayout) sheetView;
                            RateUsSheetBinding bind = new RateUsSheetBinding(layout, descriptionView, doneButton,
                                    titleView, ratingBar);
                            doneButton.setOnClickListener(new RateSubmitListener(bottomSheetDialog, bind, contentFragment));
                            bottomSheetDialog.setContentView(layout);
                            bottomSheetDialog.show();
                            // Returning here skips the exception below, which is reached only when
                            // a required view is absent.
                            return;
                        }
                    }
                }
            }
            // getResourceName gives the full package:type/entry name of the missing id for the
            // message.
            String message = "Missing required view with ID: ".concat(sheetView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } else if (!MainActivity.firstRun) {
            AdManager.Companion adManager = AdManager.Companion;
            FragmentActivity activity = contentFragment.requireActivity();
            // Opening the URL on this path is left to ContentAdOrOpenCallback; this branch does
            // not call openLink itself.
            AdManager.showInterstitial(activity, false, new ContentAdOrOpenCallback(contentFragment, skin));
        } else {
            // With firstRun true, no ad is requested and the skin's URL opens at once.
            contentFragment.openLink(skin.getUrl());
        }
    }
}
