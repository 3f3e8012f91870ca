package listeners;

import android.view.View;

/**
 * A click that needs nothing from its screen; kind tells which. Kind 7 is the soil-test booking's
 * "add address" text, which does nothing: the farmer's first address is used.
 */
public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
