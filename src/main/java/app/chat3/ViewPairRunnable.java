/*
 * Holds a pair of views and an ActionPanel so that a cross-fade can run later as a Runnable; kind
 * 0 fades on the panel's slideInView and every other kind on its slideOutView, with first and
 * second passed unchanged to ActionPanel.crossFade each time run is called.
 */
package app.chat3;

import android.view.View;

/**
 * Runs {@link ActionPanel#crossFade} on one of the panel's views, chosen by {@code kind}.
 */
public final class ViewPairRunnable implements Runnable {

    public final ActionPanel owner;
    public final View first;
    public final View second;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActionPanel.crossFade(this.owner.slideInView, this.first, this.second);
                return;
            default:
                ActionPanel.crossFade(this.owner.slideOutView, this.first, this.second);
                return;
        }
    }

    public ViewPairRunnable(ActionPanel owner, View first, View second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
}
