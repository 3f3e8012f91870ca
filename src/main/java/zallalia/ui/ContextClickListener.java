package zallalia.ui;

import android.content.Context;
import android.view.View;

/**
 * The tap on a chosen visit purpose, in the list (kind 0) or the grid (kind 1) of
 * MultiTypeAdapter: the row keeps its context, and the tap changes nothing.
 */
public final class ContextClickListener implements View.OnClickListener {
    public final Context context;
    public final int kind;

    public ContextClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
