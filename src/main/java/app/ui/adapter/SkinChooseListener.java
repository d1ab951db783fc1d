/*
 * Click listener that binds one Skin to a function supplied by the caller. Each click passes that
 * stored skin, not the clicked view, to the function, and the function's return value is ignored.
 */
package app.ui.adapter;

import android.view.View;

import com.ixmetro.rszeroone.content.Skin;

import kotlin.jvm.functions.Function1;

public final class SkinChooseListener implements View.OnClickListener {
    public final Function1 clickAction;
    public final Skin skin;

    public SkinChooseListener(Function1 clickAction, Skin skin) {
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
