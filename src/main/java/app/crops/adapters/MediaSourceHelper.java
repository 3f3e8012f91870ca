/*
 * Gathers several Glide and Android media callbacks in one object, with the apiLevel field
 * choosing the variant each branching method uses. The choices have to agree: with 19 the model
 * loader factory builds a FileLoader that calls back into open and close here, yielding the
 * ParcelFileDescriptor values the default branches of q and x cast to, while 23 makes q and x
 * expect an AssetFileDescriptor. Methods without a switch act the same for every value.
 */
package app.crops.adapters;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;

import app.common.PreferencesHelper;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import ia.VideoInitializer;

import imaging.AppRequestManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance fills several Glide roles. The apiLevel value picks the branch in both build methods, q and x, so
 * each method reads the same int against its own set of cases.
 */
public final class MediaSourceHelper implements RequestManagerRetriever.RequestManagerFactory, ResourceTranscoder, ModelLoaderFactory, FileLoader.FileOpener, VideoInitializer, GlideExecutor.UncaughtThrowableStrategy, com.bumptech.glide.manager.f_2, FactoryPools.Resetter {
    /**
     * Public and mutable, so a change after registration alters every later branch choice; 15, 19,
     * 21 and 23 are the values the switches test.
     */
    public int apiLevel;

    /**
     * Default 23: build returns a plain RequestManager and a UrlLoader, while q and x read an
     * AssetFileDescriptor slice.
     */
    public MediaSourceHelper() {
        this(23);
    }

    public MediaSourceHelper(int i) {
        this.apiLevel = i;
    }

    @Override
    public final Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Only 15 gives AppRequestManager; every other value, the default 23 included, gives a plain
     * RequestManager.
     */
    public final RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        switch (this.apiLevel) {
            case 15:
                return new AppRequestManager(glide, lifecycle, requestManagerTreeNode, context);
            default:
                return new RequestManager(glide, lifecycle, requestManagerTreeNode, context);
        }
    }

    /**
     * Ignores the object, so instances handed back to the pool keep their fields as they were.
     */
    @Override
    public final void reset(Object obj) {
    }

    @Override
    public final void teardown() {
    }

    /**
     * Expects a resource holding a GifDrawable, otherwise the cast fails; the result wraps either
     * the buffer's backing array or a new copy of its bytes.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        // A read-only view means moving its position later does not move the drawable's own
        // buffer.
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        AtomicReference bufferRef = ra.ScratchArrayHolder.a;
        y0.ArraySlice safeArray = null;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] data = buffer.array();
            int offset = buffer.arrayOffset();
            int limit = buffer.limit();
            safeArray = new y0.ArraySlice(data, offset, limit);
        }
        byte[] bytes;
        if (safeArray != null && safeArray.a == 0 && safeArray.b == ((byte[]) safeArray.c).length) {
            bytes = buffer.array();
        } else {
            // Copy the buffer contents when its backing array cannot be used directly
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            // Sized to the limit and read from index 0, so the copy holds every byte up to the
            // limit.
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new BytesResource(bytes);
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    public static PreferencesHelper createHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new PreferencesHelper(context);
    }

    @Override
    public final void handle(Throwable th) {
        // 6 is Log.ERROR, so nothing is logged only when the tag's level has been raised above
        // error.
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th);
        }
    }

    /**
     * Serves as the opener of the FileLoader built for apiLevel 19; throws FileNotFoundException
     * when the file cannot be opened.
     */
    @Override
    public final Object open(File file) throws FileNotFoundException {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY. The descriptor is closed later through
        // close.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    /**
     * For 23 the retriever reads only the region given by the AssetFileDescriptor's start offset
     * and length; every other value passes the whole ParcelFileDescriptor. The object must match
     * the branch or the cast fails.
     */
    @Override
    public final void q(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (this.apiLevel) {
            case 23:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    /**
     * Same split as q, applied to a MediaExtractor, whose setDataSource may throw IOException.
     */
    @Override
    public final void x(MediaExtractor mediaExtractor, Object obj) throws IOException {
        switch (this.apiLevel) {
            case 23:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory factory) {
        // 21 builds on the Uri-to-AssetFileDescriptor loader. Any value other than 19 or 21 builds
        // on the GlideUrl-to-InputStream loader.
        switch (this.apiLevel) {
            // 19 passes this object as the opener, so that loader opens and closes files through
            // open and close here.
            case 19:
                return new FileLoader(this);
            case 21:
                return new StringLoader(factory.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UrlLoader(factory.build(GlideUrl.class, InputStream.class));
        }
    }

    /**
     * Kind 18, the image loader threads' default handler (ExceptionHandler.DEFAULT_HANDLER): a task
     * that threw is logged, and its thread goes on.
     */
    public void handleException(Throwable throwable) {
        // Logs on every call, with none of the isLoggable check that handle makes.
        android.util.Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
    }
}
