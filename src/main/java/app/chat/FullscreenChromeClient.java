/*
 * WebChromeClient that shows a web page's full-screen custom view, such as video, over the whole
 * activity window. It also supplies a default video poster. showCustomView saves the window's
 * system UI flags and requested orientation, adds the view to the decor view, and hides the system
 * bars. removeCustomView undoes these steps in reverse and tells the WebView through the saved
 * callback.
 */
package app.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import app.visitor.SessionManager;

public final class FullscreenChromeClient extends WebChromeClient {
    /**
     * The orientation and UI flags are saved by showCustomView and restored by removeCustomView.
     */
    public int savedOrientation;

    public int savedUiVisibility;

    public CustomViewCallback callback;

    /**
     * Non-null only while a custom view is on screen; showCustomView uses this to decide between
     * showing and removing.
     */
    public View customView;

    public final Bitmap createDefaultPoster() {
        if (SessionManager.instance.context.getApplicationContext() == null) {
            // With no application context there is no poster and null is returned.
            return null;
        }
        return BitmapFactory.decodeResource(SessionManager.instance.context.getApplicationContext().getResources(), 2130837573);
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        return createDefaultPoster();
    }

    public final void removeCustomView() {
        FrameLayout decor = (FrameLayout) SessionManager.instance.activity.getWindow().getDecorView();
        decor.removeView(customView);
        customView = null;
        // UI flags and orientation are restored before the WebView is told the view is hidden. The
        // callback is then cleared, so this must follow a showCustomView.
        SessionManager.instance.activity.getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
        SessionManager.instance.activity.setRequestedOrientation(savedOrientation);
        callback.onCustomViewHidden();
        callback = null;
    }

    @Override
    public final void onHideCustomView() {
        removeCustomView();
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback viewCallbackArg) {
        showCustomView(view, viewCallbackArg);
    }

    public final void showCustomView(View view, CustomViewCallback viewCallbackArg) {
        // A second show request while a view is already up removes the current one instead of
        // swapping in the new view.
        if (customView == null) {
            customView = view;
            // The current values are saved before any change, so removeCustomView can restore them
            // exactly.
            savedUiVisibility = SessionManager.instance.activity.getWindow().getDecorView().getSystemUiVisibility();
            savedOrientation = SessionManager.instance.activity.getRequestedOrientation();
            callback = viewCallbackArg;
            FrameLayout decor = (FrameLayout) SessionManager.instance.activity.getWindow().getDecorView();
            // The -1, -1 layout params are MATCH_PARENT in both directions, so the view covers the
            // whole decor view.
            decor.addView(customView, new FrameLayout.LayoutParams(-1, -1));
            // Immersive full screen: hide system bars while the custom view is shown
            SessionManager.instance.activity.getWindow().getDecorView().setSystemUiVisibility(3846);
            return;
        }
        removeCustomView();
    }
}
