/*
 * Click listener holding a Skin and a Kotlin function. Every click hands the stored skin to the
 * function and drops its result, so the clicked view is never used.
 */
package app.ui.adapter;

import android.view.View;

import com.ixmetro.rszeroone.content.Skin;

import kotlin.jvm.functions.Function1;

public final class SkinPickListener implements View.OnClickListener {
    public final Function1 clickAction;
    public final Skin skin;

    public SkinPickListener(Function1 clickAction, Skin skin) {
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
