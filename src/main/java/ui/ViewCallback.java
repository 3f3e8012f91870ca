package ui;

import android.view.View;

/**
 * The transition library's view helper under the shrinker's name: sets a view's visibility bits.
 */
public interface ViewCallback {
    void setViewVisibility(int visibility, View view);
}
