/*
 * Handles taps on a ZoomableImageView through GestureDetector callbacks: a confirmed single tap
 * sends a local broadcast, and double taps toggle between zooming to 2× at the tap point and
 * returning to 1×. zoomState carries that toggle between double taps, starting at 0. The other
 * gestures report false, so they are not consumed here.
 */
package app.widget;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zoho.livechat.android.ui.customviews.ZoomableImageView;

import app.visitor.SessionManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 ** Listener for implementing the double-tap function of ZoomableImageView
 */
public final class ZoomGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    public final ZoomableImageView imageView;

    /**
     ** Flag for zoom state (Changes from zooming out to zooming in).
     */

    public int zoomState;

    /**
     ** Constructor
     * Sets the flag to '0'.
     *
     * @param view The view on which the double tap events are to be attached.
     */

    public ZoomGestureListener(final ZoomableImageView view) {
        imageView = view;
        zoomState = 0;
    }

    @Override
    public boolean onDown(final MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(final MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent1, final float v, final float v1) {
        return false;
    }

    @Override
    public void onLongPress(final MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent1, final float v, final float v1) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent e) {
        // The broadcast has only the action "201" and no extras, and reaches only receivers
        // registered with LocalBroadcastManager; SessionManager.instance and its context must be
        // set before the first single tap.
        final Intent intent = new Intent("201");
        LocalBroadcastManager.getInstance(SessionManager.instance.context.getBaseContext()).sendBroadcast(intent);
        return true;
    }

    @Override
    public boolean onDoubleTap(final MotionEvent e) {
        // From 0 the first double tap feeds the event to Q, zooms to 2× and sets 1; the next calls
        // a(), rescales to 1× and resets to 0.
        if (zoomState != 1) {
            imageView.Q.onTouchEvent(e);
            imageView.b(2f, e.getX(), e.getY());
            zoomState = zoomState + 1;
        } else {
            imageView.a();
            imageView.b(1f, e.getX(), e.getY());
            zoomState = 0;
        }
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(final MotionEvent motionEvent) {
        // Returning true consumes every event inside the double-tap gesture.
        return true;
    }
}
