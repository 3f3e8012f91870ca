/*
 * Reports every single tap-up as handled, so a GestureDetector using it returns true for taps.
 */
package com.zoho.livechat.android.operation;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapConsumingGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        return true;
    }
}
