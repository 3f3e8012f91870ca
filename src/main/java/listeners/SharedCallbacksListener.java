package listeners;

import android.view.View;

/**
 * Click handlers that have no action of their own, kept by the shrinker under one class with a
 * kind; kind 8 is the farm detail screen's expert-advice tile, which does nothing when tapped.
 */
public final class SharedCallbacksListener implements View.OnClickListener {
    public final int kind;

    public SharedCallbacksListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
