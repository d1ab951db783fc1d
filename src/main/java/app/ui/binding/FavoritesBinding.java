/*
 * Holds direct references to the views of the favorites screen. inflate() builds
 * fragment_favorites without a parent, looks up the empty-state text and the RecyclerView by id,
 * and wraps them with the FrameLayout root that getRoot() returns. A missing id leaves that field
 * null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heli.master.R;

public final class FavoritesBinding {
    public final FrameLayout container;
    public final TextView emptyText;
    public final RecyclerView recyclerView;

    public FavoritesBinding(FrameLayout container, TextView emptyText, RecyclerView recyclerView) {
        this.container = container;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return container;
    }

    public static FavoritesBinding inflate(LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_favorites, null, false);
        return new FavoritesBinding(root, root.findViewById(R.id.emptyText), root.findViewById(R.id.recyclerView));
    }
}
