/*
 * Loads images with Glide, copies files and starts background saves. Freshness rests on a
 * signature made of the key plus cacheTime, so a new cacheTime forces a fresh fetch. Until a
 * signed key is known to be ready, loadImage shows the copy cached under the previous cache time,
 * read from the session preferences, as a thumbnail. ImageLoadListener fills readyKeys and
 * failedKeys, and later loadImage calls read both, skipping a key that has failed. showImage and
 * showImageWithSize go through loadImageWithSpinner, which builds a spinner placeholder before
 * calling loadImage.
 */
package app.imageload;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import com.criyagen.R;
import com.zoho.livechat.android.operation.LauncherBubble;

import app.visitor.SessionManager;

import app.session.ChatSessionHolder;

import app.visitor.ThemeUtils;

import app.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class ImageLoaderKt {
    /**
     * The 300 ms cross-fade used as the transition for every loadImage call.
     */
    public static final DrawableCrossFadeFactory imageCache = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
    /**
     * Read once, when the class is initialised, and appended to cache keys as signatures: key
     * avatar with cacheTime 42 is cached as avatar_42.
     */
    public static final Long cacheTime = ChatSessionHolder.getCacheTime();
    /**
     * Signed keys such as avatar_42 whose load has completed; filled by ImageLoadListener and
     * never cleared here, so entries last for the process.
     */
    public static final LinkedHashSet readyKeys = new LinkedHashSet<>();
    /**
     * Plain cache keys whose load failed; loadImage skips any key found here.
     */
    public static final LinkedHashSet failedKeys = new LinkedHashSet<>();

    /**
     * Blocks the calling thread until Glide has the file; any failure, interruption included, is
     * rethrown as IllegalStateException.
     */
    public static File downloadFile(Context context, String model) {

        RequestBuilder<File> fileRequest = Glide.with(context).asFile();
        RequestBuilder<File> request = fileRequest.load(model);
        Object file;
        try {
            file = request.submit().get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Intrinsics.checkNotNullExpressionValue(file, "with(context).asFile().load(model).submit().get()");
        return (File) file;
    }

    public static final void loadCircularDrawable(Context context, String model, ImageLoadListener listener, Integer size) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable().circleCrop().load(model);
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "with(context).asDrawable\u2026.circleCrop().load(model)");
        // The size is applied as both width and height, so 48 requests a 48 by 48 result.
        if (size != null) {
            int sizePx = size;
            requestBuilder.apply(new RequestOptions().override(sizePx, sizePx));
        }
        RequestBuilder<Drawable> signedBuilder = requestBuilder.signature(new ObjectKey(model + "_" + cacheTime));
        Intrinsics.checkNotNullExpressionValue(signedBuilder, "requestBuilder.signature\u2026model + \"_\" + cacheTime))");
        RequestBuilder<Drawable> request = signedBuilder.listener(listener);
        // No target is given, so the result reaches only the listener.
        request.submit();
    }

    /**
     * Does nothing when SessionManager.operation or its context is missing. For a String model the
     * cache key defaults to the model itself. An explicit cacheKey always turns the signature on;
     * without one, useCacheSignature decides.
     */
    public static final void loadImage(ImageView imageView, Object model, Float cornerRadius, boolean useCacheSignature, boolean circleCrop, RequestListener<Drawable> listener, Drawable drawable, String cacheKey) {
        RequestBuilder<Drawable> request;
        Context applicationContext;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Ref.ObjectRef<Object> cacheKeyRef = new Ref.ObjectRef<>();
        cacheKeyRef.element = cacheKey;
        LauncherBubble operation = SessionManager.operation;
        if (operation != null) {
            Context context = operation.d;
            // Using the application context ties the Glide request to the application lifecycle
            // rather than an activity's.
            if (context == null || (applicationContext = context.getApplicationContext()) == null) {
                return;
            }
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

            Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions().diskCac\u2026gy(DiskCacheStrategy.ALL)");
            RequestManager requestManager = Glide.with(applicationContext);

            Intrinsics.checkNotNullExpressionValue(requestManager, "with(context)");
            if (circleCrop) {
                requestOptions = requestOptions.circleCrop();
                Intrinsics.checkNotNullExpressionValue(requestOptions, "requestOptions.circleCrop()");
            }
            // cornerRadius is in dp and is converted to pixels, then truncated to an int for
            // RoundedCorners.
            if (cornerRadius != null) {
                float radius = CommonUtils.dpToPx(cornerRadius);
                requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners((int) radius));
            }
            RequestBuilder<Drawable> requestBuilder = requestManager.load(model).apply(requestOptions);
            Intrinsics.checkNotNullExpressionValue(requestBuilder, "requestManager.load(mode\u2026   .apply(requestOptions)");
            if (listener != null) {
                requestBuilder = requestBuilder.listener(listener);
            }
            Ref.ObjectRef<Object> currentKeyRef = new Ref.ObjectRef<>();

            if (model instanceof String) {
                // Without an explicit cache key, a signature is only used when requested
                boolean placeholderOnly = false;
                if (cacheKeyRef.element == null) {
                    cacheKeyRef.element = model;
                    placeholderOnly = !useCacheSignature;
                }
                if (placeholderOnly) {
                    request = requestBuilder.placeholder(drawable);
                    Intrinsics.checkNotNullExpressionValue(request, "requestBuilder.placeholder(placeHolder)");
                } else {
                    // For example, key avatar with cacheTime 42 gives avatar_42; it is kept in
                    // currentKeyRef so the listener can mark it ready.
                    String currentCacheKey = cacheKeyRef.element + "_" + cacheTime;
                    currentKeyRef.element = currentCacheKey;
                    request = requestBuilder.signature(new ObjectKey(currentCacheKey));
                    Intrinsics.checkNotNullExpressionValue(request, "requestBuilder.signature\u2026jectKey(currentCacheKey))");
                    // The first time a signed key loads, the copy cached under the previous cache
                    // time is shown as a thumbnail meanwhile: previous time 41 shows avatar_41
                    // while avatar_42 is fetched. A missing preference gives avatar_0.
                    if (!readyKeys.contains(currentKeyRef.element)) {
                        SharedPreferences sessionPrefs = CommonUtils.getSessionPrefs();
                        String previousCacheTime = "0";
                        if (sessionPrefs != null) {
                            String storedTime = sessionPrefs.getString("previous_image_cache_time", "0");
                            if (storedTime != null) {
                                previousCacheTime = storedTime;
                            }
                        }
                        String thumbnailCacheKey = cacheKeyRef.element + "_" + previousCacheTime;
                        RequestBuilder<Drawable> thumbnailRequestBuilder = requestManager.load((String) model).placeholder(drawable).apply(requestOptions).signature(new ObjectKey(thumbnailCacheKey));
                        Intrinsics.checkNotNullExpressionValue(thumbnailRequestBuilder, "requestManager.load(mode\u2026ctKey(thumbnailCacheKey))");
                        RequestBuilder<Drawable> withThumbnail = request.thumbnail(thumbnailRequestBuilder);
                        Intrinsics.checkNotNullExpressionValue(withThumbnail, "requestBuilder.thumbnail(thumbnailRequestBuilder)");
                        // On success the listener adds avatar_42 to readyKeys; on failure it adds
                        // avatar to failedKeys.
                        request = withThumbnail.addListener(new ImageLoadListener(cacheKeyRef, currentKeyRef));
                        Intrinsics.checkNotNullExpressionValue(request, "var cacheKey = cacheKey\n\u2026 }\n                    })");
                    }
                }
            } else {
                request = requestBuilder.placeholder(drawable);
                Intrinsics.checkNotNullExpressionValue(request, "requestBuilder.placeholder(placeHolder)");
            }
            CharSequence currentKey = (CharSequence) currentKeyRef.element;
            // In the signed path the placeholder is added only while the key is not yet ready;
            // once it is ready, no placeholder is set.
            if (currentKey != null && currentKey.length() != 0 && !readyKeys.contains(currentKeyRef.element)) {
                request = request.placeholder(drawable);
                Intrinsics.checkNotNullExpressionValue(request, "requestBuilder.placeholder(placeHolder)");
            }
            Object loadedKey = cacheKeyRef.element;
            // A key that failed before is not loaded again in this process, and the view keeps
            // whatever it already showed.
            if (loadedKey == null || !failedKeys.contains(loadedKey)) {
                DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.with(imageCache);
                request.transition(transitionOptions).into(imageView);
            }
        }
    }

    public static void loadImageWithSpinner(ImageView imageView, Object model, Float cornerRadius, int flags) {
        // flag bits: 4 drops the corner radius, 8 enables the cache signature, 64 shows a spinner placeholder
        Context context = null;
        if ((flags & 4) != 0) {
            cornerRadius = null;
        }
        boolean useCacheSignature = (flags & 8) != 0;
        CircularProgressDrawable spinnerDrawable;
        if ((flags & 64) != 0) {
            LauncherBubble operation = SessionManager.operation;
            if (operation != null) {
                Context operationContext = operation.d;
                if (operationContext != null) {
                    context = operationContext.getApplicationContext();
                }
            }
            // Falls back to the view's own context when no operation context is available.
            if (context == null) {
                context = imageView.getContext();
            }
            spinnerDrawable = new CircularProgressDrawable(context);
            float dpToPx = CommonUtils.dpToPx(2.0f);
            // Each setter redraws the drawable with the new value.
            spinnerDrawable.setStrokeWidth(dpToPx);
            spinnerDrawable.setCenterRadius(CommonUtils.dpToPx(16.0f));
            spinnerDrawable.setArrowScale(0.5f);
            int color = ThemeUtils.resolveColor(context, R.attr.siq_chat_image_loader_color);
            int[] colors = {color};
            spinnerDrawable.setColorSchemeColors(colors);
            // Started before being passed on, so it animates while serving as the placeholder.
            spinnerDrawable.start();
        } else {
            spinnerDrawable = null;
        }
        // Never circle-crops, adds no listener and passes no cache key, so for a String model the
        // model itself becomes the key.
        loadImage(imageView, model, cornerRadius, useCacheSignature, false, null, spinnerDrawable, null);
    }

    /**
     * Copies the whole source into destFile, creating missing parent directories first; an
     * existing destination is overwritten because FileOutputStream truncates it.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        File parentDir = destFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            File parent = destFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }
        if (!destFile.exists()) {
            destFile.createNewFile();
        }
        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // Requests source.size() bytes, written from position 0 of the destination.
            destination.transferFrom(source, 0L, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }


    public static final void showImage(ImageView imageView, String str) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // 252 sets bits 4, 8 and 64 among others: the corner radius is dropped, the cache
        // signature is on and a spinner is shown.
        loadImageWithSpinner(imageView, str, null, 252);
    }

    public static final void showImageWithSize(ImageView imageView, String str, float f) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // 248 sets 8 and 64 but not 4, so the radius f is kept along with the signature and the
        // spinner.
        loadImageWithSpinner(imageView, str, f, 248);
    }

    public static final void saveFileAsync(File file, String mimeType, Context context, String outputFileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(outputFileName, "outputFileName");
        // Returns at once; the task runs on a new thread and receives its arguments in the order
        // file, mimeType, outputFileName, context.
        new Thread(new SaveFileTask(file, mimeType, outputFileName, context)).start();
    }
}
