package app.holder;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A click on the header row of a farm list (CartAdapter's farm mode, kind 0): runs the action the
 * screen gave the adapter for it (the adapter's extra), such as adding a farm.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final int kind;
    public final CartAdapter adapter;

    public HeaderClickListener(int kind, CartAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ((Function0) adapter.extra).invoke();
    }
}
