/*
 * Sets Glide's log level to Log.ERROR for the app's Glide setup, so Glide logs only messages at
 * that level or above.
 */
package com.zoho.livechat.android.image;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

public final class MobilistenGlideAppModule extends AppGlideModule {
    @Override
    public final void applyOptions(final Context context, final GlideBuilder builder) {
        builder.setLogLevel(Log.ERROR);
    }
}
