/*
 * Observes the skin list for the main screen and pushes each non-empty list into MainAdapter,
 * redrawing all rows with notifyDataSetChanged. Null or empty lists are ignored, so the adapter
 * keeps its previous items and the progress bar stays as it was.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.adapter.MainAdapter;

import com.ixmetro.rszeroone.fragments.MainFragment;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SkinListObserver implements Observer {
    public final MainAdapter adapter;
    public final MainFragment fragment;

    public SkinListObserver(MainAdapter mainAdapter, MainFragment mainFragment) {
        this.adapter = mainAdapter;
        this.fragment = mainFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MainAdapter mainAdapter = this.adapter;
        MainFragment mainFragment = this.fragment;
        List list = (List) obj;
        int i = MainFragment.INITIAL_POSITION;
        if (list != null && !list.isEmpty()) {
            mainAdapter.items = list;
            mainAdapter.notifyDataSetChanged();
            // hide the progress bar once every item has arrived
            if (list.size() == mainFragment.itemCount.getValue()) {
                mainFragment.getBinding().progressBar.setVisibility(View.GONE);
            }
        }
    }
}
