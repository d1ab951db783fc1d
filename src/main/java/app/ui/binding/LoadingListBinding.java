package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingListBinding {
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * The list comes before the progress bar here, unlike the field order.
     */
    public LoadingListBinding(FrameLayout container, RecyclerView recyclerView, ProgressBar progressBar) {
        this.container = container;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
}
