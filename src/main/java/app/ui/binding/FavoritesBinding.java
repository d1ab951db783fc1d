package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FavoritesBinding {
    public final FrameLayout container;
    public final TextView emptyText;
    public final RecyclerView recyclerView;

    /**
     * Order is container, empty text, list. Fields are final and set once.
     */
    public FavoritesBinding(FrameLayout container, TextView emptyText, RecyclerView recyclerView) {
        this.container = container;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }
}
