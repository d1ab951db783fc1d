/*
 * Click listener that keeps a Skin and a Kotlin function. Each click calls the function with the
 * stored skin, ignores its result, and never reads the clicked view.
 */
package app.ui.adapter;

import android.view.View;

import com.ixmetro.rszeroone.content.Skin;

import kotlin.jvm.functions.Function1;

public final class SkinTapListener implements View.OnClickListener {
    public final Function1 clickAction;
    public final Skin skin;

    public SkinTapListener(Function1 clickAction, Skin skin) {
        this.clickAction = clickAction;
        this.skin = skin;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 clickAction = this.clickAction;
        Skin skin = this.skin;
        clickAction.invoke(skin);
    }
}
