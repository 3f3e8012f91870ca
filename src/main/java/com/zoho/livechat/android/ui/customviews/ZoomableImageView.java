package com.zoho.livechat.android.ui.customviews;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.widget.ZoomGestureListener;

/**
 * The chat's full-screen image: a double tap zooms in to twice the size around the tap and the next
 * one back out (ZoomGestureListener); a pinch scales it; a single tap tells the screen (broadcast
 * "201").
 */
public class ZoomableImageView extends AppCompatImageView {
    /** The pinch detector; the double tap hands it the tap so a pinch starts from there. */
    public final ScaleGestureDetector Q;
    private final GestureDetector gestures;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Q = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                b(Math.max(1f, Math.min(scale * detector.getScaleFactor(), 4f)), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        ZoomGestureListener listener = new ZoomGestureListener(this);
        gestures = new GestureDetector(context, listener);
        gestures.setOnDoubleTapListener(listener);
    }

    /** Shows the image at the given scale around the point (x, y). */
    public void b(float scale, float x, float y) {
        this.scale = scale;
        setScaleType(ScaleType.MATRIX);
        zoom.setScale(scale, scale, x, y);
        setImageMatrix(zoom);
    }

    /** Drops the zoom. */
    public void a() {
        scale = 1f;
        zoom.reset();
        setImageMatrix(zoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Q.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }
}
