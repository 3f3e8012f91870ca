package app.chat3;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * A window's action-mode bar as its fade (VisibilityAnimator) reads it: the bar (contextView), the
 * popup it may sit in, the fade running on it, and the window's root layout.
 */
public class WindowDelegate {
    /** The action-mode bar; reset ends the mode it shows. */
    public static class ContextView extends ActionBarContextView {
        public ContextView(Context context) {
            super(context);
        }

        public void reset() {
            killMode();
        }
    }

    public ContextView contextView;
    public PopupWindow contextPopup;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public ViewGroup rootGroup;
}
