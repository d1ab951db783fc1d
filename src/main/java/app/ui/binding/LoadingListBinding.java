/*
 * Binds the main list layout, fragment_main. inflate() creates it with no parent, finds the
 * RecyclerView and the progress bar by id, and stores them with the FrameLayout root that
 * getRoot() returns. A missing id gives a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.heli.master.R;

public final class LoadingListBinding {
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes before the progress bar here, unlike the field order.
     */
    public LoadingListBinding(FrameLayout container, RecyclerView recyclerView, ProgressBar progressBar) {
        this.container = container;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    public FrameLayout getRoot() {
        return container;
    }

    public static LoadingListBinding inflate(LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_main, null, false);
        return new LoadingListBinding(root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.progressBar));
    }
}
