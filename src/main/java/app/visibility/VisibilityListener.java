package app.visibility;

import app.display.DisplayItem;

/** Told when a shown item appears or disappears, and when the display resets or goes idle. */
public interface VisibilityListener {
    void onVisibilityChanged(DisplayItem item, boolean visible);

    void onReset();

    void onIdle();
}
