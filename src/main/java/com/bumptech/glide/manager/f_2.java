package com.bumptech.glide.manager;

import android.graphics.Bitmap;

import app.transitions.BitmapTransition;

/**
 * A bitmap target under the shrinker's name: it follows its screen's start and stop, and gets the
 * bitmap once it is loaded.
 */
public interface f_2 {
    void onStart();

    void onStop();

    void onResourceReady(Bitmap bitmap, BitmapTransition transition);
}
