package com.bumptech.glide.manager;

import android.graphics.Bitmap;

import app.transitions.BitmapTransition;

/**
 * A lifecycle-aware image target under the shrinker's name: it may follow its screen's start and
 * stop, and may take the bitmap once it is loaded. Each step does nothing unless the class that
 * implements it says otherwise, as the several classes merged under this name use different steps.
 */
public interface f_2 {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onResourceReady(Bitmap bitmap, BitmapTransition transition) {
    }
}
