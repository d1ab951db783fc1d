/*
 * Handles the done button of the rate-us bottom sheet. It closes the sheet, then reads the rating
 * bar. A high rating opens the app's store listing, first through the market scheme and, if no
 * activity handles that, through the store's web page; any other rating shows a thank-you toast.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.RateUsSheetBinding;

import com.ixmetro.rszeroone.fragments.ContentFragment;
import com.heli.master.R;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RateSubmitListener implements View.OnClickListener {
    public final BottomSheetDialog sheetDialog;
    public final RateUsSheetBinding sheetBinding;
    public final ContentFragment fragment;

    public RateSubmitListener(BottomSheetDialog sheetDialog, RateUsSheetBinding rateUsSheetBinding,
            ContentFragment contentFragment) {
        this.sheetDialog = sheetDialog;
        this.sheetBinding = rateUsSheetBinding;
        this.fragment = contentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatDialog dialog = this.sheetDialog;
        RateUsSheetBinding rateUsSheetBinding = this.sheetBinding;
        Fragment fragment = this.fragment;
        int i = ContentFragment.INITIAL_POSITION;
        // Dismissing first means the sheet closes before any activity or toast appears, on every
        // branch.
        dialog.dismiss();
        // ratings above 3 go to the store page, lower ones only get a thank-you
        if (((int) rateUsSheetBinding.ratingBar.getRating()) > 3) {
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName())));
            } catch (ActivityNotFoundException e) {
                // The web link is built from the same package name of the hosting activity as the
                // market link.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName())));
            }
        } else {
            // The thank-you is a Toast.LENGTH_LONG.
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.rateus_thanks), Toast.LENGTH_LONG).show();
        }
    }
}
