/*
 * Bundles several unrelated callback interfaces in one class, with the int kind given at
 * construction picking behaviour where a method branches. encode copies a GIF drawable's raw
 * decoder bytes to a file, create builds one of three loaders, newInstance supplies PooledResource
 * objects, and accept empties a list. The lifecycle, exception and resource-ready callbacks do
 * nothing. The static navigateSafely runs a NavAction through a LifecycleScope and logs instead of
 * throwing when navigate rejects it.
 */
package app.category.pager;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import app.resources.ResourceHolder;
import app.resources.PooledResource;

import app.cache.FactoryAdapter;

import app.loaders.DefaultLoader;
import app.loaders.FactoryLoader;
import app.loaders.InputStreamLoader;
import app.loaders.Loader;
import app.loaders.LoaderRegistry;

import app.actions.NavAction;

import app.vendor.VendorDetails;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import logging.Logger2;

import app.encoding.EncodeOptions;
import app.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import app.actions.LifecycleScope;

import app.lifecycle.ItemConsumer;
import app.lifecycle.EventSink;
import app.threads.ExceptionHandler;
import app.loaders.ChatUtils;
import logging.LoggerHolder;

import app.bytes.BufferFiles;
import app.gif.GifDrawable;
import app.gifdecoder.GifDecoder;
import app.transitions.BitmapTransition;

public final class GifDrawableEncoder implements ItemConsumer, ExceptionHandler, ChatUtils, VendorDetails, Encoder, com.bumptech.glide.manager.f_2, EventSink {
    /**
     * Only create gives distinct kinds their own branches (19 and 20); accept and encode have just
     * a default branch, so every kind behaves the same there.
     */
    public int kind;
    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        switch (this.kind) {
            default:
                list.clear();
                return;
        }
    }

    @Override
    public final boolean encode(Object obj, File file, EncodeOptions options) {
        ResourceHolder resourceHolder = (ResourceHolder) obj;
        switch (this.kind) {
            default:
                // The holder must wrap a GifDrawable; anything else fails this cast with
                // ClassCastException.
                GifDrawable gifDrawable = (GifDrawable) resourceHolder.get();
                try {
                    // asReadOnlyBuffer gives a view with its own position and limit, so writing
                    // the bytes leaves the decoder's buffer position untouched.
                    BufferFiles.writeToFile(((GifDecoder) gifDrawable.state.frameLoader.gifDecoder).rawData.asReadOnlyBuffer(), file);
                    return true;
                } catch (IOException e) {
                    // Level 5 is Log.WARN, so the warning is logged only when the GifEncoder tag
                    // is enabled at that level; the result is false either way.
                    if (!Log.isLoggable("GifEncoder", 5)) {
                        return false;
                    }
                    Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                    return false;
                }
        }
    }

    @Override
    public final Loader create(LoaderRegistry registry) {
        switch (this.kind) {
            case 19:
                // Kinds 19 and 20 are reachable only through the one-argument constructor, since
                // the two-argument one maps them to 0.
                return new FactoryLoader(0, new FactoryAdapter(1, this));
            case 20:
                return new DefaultLoader(0);
            default:
                return new InputStreamLoader(registry.build(Uri.class, InputStream.class), 0);
        }
    }

    @Override
    public final Object newInstance() {
        return new PooledResource();
    }

    public GifDrawableEncoder(int i2) {
        this.kind = i2;
    }

    @Override
    public final int getEncodedSize(EncodeOptions options) {
        return 1;
    }

    public static void navigateSafely(LifecycleScope navController, NavAction navAction) {
        // Only navController is null-checked; a null navAction throws NullPointerException, which
        // the catch below does not handle.
        Intrinsics.checkNotNullParameter(navController, "navController");
        try {
            navController.navigate(navAction.getDestination(), navAction.getArguments(), null);
        } catch (IllegalArgumentException e) {
            LoggerHolder.instance.getClass();
            // Only IllegalArgumentException is swallowed here, so a rejected navigation never
            // reaches the caller.
            Logger2.log();
        }
    }

    // Kinds outside 1..15 fall back to 0.
    public GifDrawableEncoder(int i2, int dummy) {
        // Example: kinds 7 and 15 are kept, while 16, 19 and -1 become 0.
        this(i2 >= 1 && i2 <= 14 || i2 == 15 ? i2 : 0);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void handleException(Throwable th2) {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, BitmapTransition transition) {
    }
}
