/*
 * Click listener for the content screen's back control. Each click asks the ContentFragment's host
 * activity to handle a back press. requireActivity() throws IllegalStateException if the fragment
 * is detached.
 */
package app.ui.listeners;

import android.view.View;

import com.ixmetro.rszeroone.fragments.ContentFragment;

import androidx.fragment.app.Fragment;

public final class BackClickListener implements View.OnClickListener {
    public final ContentFragment fragment;

    public BackClickListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int i = ContentFragment.INITIAL_POSITION;
        fragment.requireActivity().onBackPressed();
    }
}
