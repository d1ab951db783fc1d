/*
 * Click listener that ties a single Skin to a function. Each click invokes the function with that
 * skin rather than with the clicked view, and whatever the function returns is ignored.
 */
package app.ui.adapter;

import android.view.View;

import com.ixmetro.rszeroone.content.Skin;

import kotlin.jvm.functions.Function1;

public final class SkinSelectListener implements View.OnClickListener {
    public final Function1 clickAction;
    public final Skin skin;

    public SkinSelectListener(Function1 clickAction, Skin skin) {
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
