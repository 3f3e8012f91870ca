package app.listeners;

import android.view.View;

/**
 * A click listener that carries only its kind: the views it is set on capture nothing else, so
 * a click has nothing to act on (kind 16: Clear of the saved lists' filter sheet).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;

    public IndexedClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
