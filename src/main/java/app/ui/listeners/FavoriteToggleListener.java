/*
 * Handles a click on the content screen's favorite control for one skin. Unless
 * MainActivity.firstRun is set (PurchaseChecker sets it for an acknowledged purchase), it first
 * requests an interstitial through AdManager with a ContentAdCallback. It then toggles the skin id
 * in the view model's favoriteIds. If preferences exist, it writes the whole list as JSON under
 * favList. Last, it refreshes the fragment's favorite icon.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.ads.AdManager;
import app.skin.fetch.SkinListViewModel;

import com.ixmetro.rszeroone.MainActivity;
import com.ixmetro.rszeroone.content.Skin;
import com.ixmetro.rszeroone.fragments.ContentFragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Objects;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final ContentFragment fragment;
    public final Skin skin;

    public FavoriteToggleListener(ContentFragment contentFragment, Skin skin) {
        this.fragment = contentFragment;
        this.skin = skin;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContentFragment contentFragment = this.fragment;
        Skin skin = this.skin;
        int i = ContentFragment.INITIAL_POSITION;
        // The toggle below does not depend on the ad call; it runs in this same click right after
        // showInterstitial returns.
        if (!MainActivity.firstRun) {
            AdManager.Companion adManager = AdManager.Companion;
            FragmentActivity activity = contentFragment.requireActivity();
            AdManager.showInterstitial(activity, false, new ContentAdCallback(contentFragment));
        }
        SkinListViewModel viewModel = contentFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // remove() gets Integer.valueOf so it removes that element instead of removing by index.
        // For example, id 5 in [2, 5] yields [2]. Adding only when the id is absent keeps the list
        // free of duplicates.
        if (viewModel.favoriteIds.contains(skin.getId())) {
            viewModel.favoriteIds.remove(Integer.valueOf(skin.getId()));
        } else {
            viewModel.favoriteIds.add(Integer.valueOf(skin.getId()));
        }
        SharedPreferences sharedPreferences = viewModel.preferences;
        // With null preferences the in-memory list still changes, but nothing is saved.
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Gson gson = new Gson();
            List<Integer> favoriteIds = viewModel.favoriteIds;
            String str = null;
            // serializes the id list to JSON, writing a JSON null when there is no list
            if (favoriteIds == null) {
                JsonNull jsonNull = JsonNull.INSTANCE;
                StringWriter stringWriter = new StringWriter();
                try {
                    gson.toJson(jsonNull, gson.newJsonWriter(stringWriter));
                    str = stringWriter.toString();
                } catch (IOException e) {
                    // Gson's writer declares IOException; here it is rethrown as the unchecked
                    // JsonIOException, so it propagates out of onClick.
                    throw new JsonIOException(e);
                }
            } else {
                // Gson is given the list's runtime class, such as ArrayList, so the ids serialize
                // as a JSON array like [2,5].
                Class<?> cls = favoriteIds.getClass();
                StringWriter listWriter = new StringWriter();
                try {
                    gson.toJson(favoriteIds, cls, gson.newJsonWriter(listWriter));
                    str = listWriter.toString();
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
            // The new string replaces any earlier favList value; apply() writes asynchronously and
            // reports no failure.
            edit.putString("favList", str);
            edit.apply();
        }
        // The icon refresh runs after the list has changed, so it reflects the new membership.
        contentFragment.updateFavoriteIcon(skin.getId());
    }
}
