package app.imageload;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import ba.p_2;

import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.zoho.livechat.android.operation.LauncherBubble;

import app.visitor.SessionManager;

import app.session.ChatSessionHolder;

import app.visitor.ThemeUtils;

import app.util.CommonUtils;

import ia.v_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.LinkedHashSet;

import na.g_2;

import pl.m_2;

import kotlin.jvm.internal.Intrinsics;
import zl.o_2;

public abstract class ImageLoaderKt {
    public static final pa.a_2 imageCache = new pa.a_2(300, true);
    /**
     * Read once when the class loads, and every signature embeds it; later session changes do not
     * reach this field.
     */
    public static final Long cacheTime = ChatSessionHolder.getCacheTime();
    /**
     * readyKeys holds signed keys ("a.png_7") and failedKeys holds base keys ("a.png");
     * ImageLoadListener callbacks fill both.
     */
    public static final LinkedHashSet readyKeys = new LinkedHashSet<>();
    public static final LinkedHashSet failedKeys = new LinkedHashSet<>();

    public static File downloadFile(Context context, String model) {

        RequestBuilder fileRequest = ((ImageRequestManager) Glide.with(context)).e(File.class);
        // Built on first use and shared by later calls.
        if (g_2.W == null) {
            g_2.W = (g_2) ((g_2) new g_2().z(true)).c();
        }
        g_2 options = g_2.W;
        RequestBuilder request = (ImageRequestBuilder) ((ImageRequestBuilder) fileRequest).b(options).T(model);
        na.e_2 target = new na.e_2();
        request.N(target, target, request, com.bumptech.glide.util.Executors.directExecutor());
        // Blocks the calling thread until the download finishes.
        Object file = target.get();
        Intrinsics.checkNotNullExpressionValue(file, "with(context).asFile().load(model).submit().get()");
        return (File) file;
    }

    public static final void loadCircularDrawable(Context context, String model, ImageLoadListener listener, Integer size) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
        ImageRequestBuilder requestBuilder = (ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestManager) Glide.with(context)).o().d()).T(model);
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "with(context).asDrawable\u2026.circleCrop().load(model)");
        if (size != null) {
            int sizePx = size;
            // Square override: size 48 requests 48 x 48.
            requestBuilder.b((g_2) new g_2().q(sizePx, sizePx));
        }
        // Same "model_cacheTime" signature as loadImage, so a new cacheTime makes a new cache
        // entry instead of reusing the old one.
        ImageRequestBuilder signedBuilder = requestBuilder.y(new qa.d_2(model + "_" + cacheTime));
        Intrinsics.checkNotNullExpressionValue(signedBuilder, "requestBuilder.signature\u2026model + \"_\" + cacheTime))");
        RequestBuilder request = signedBuilder.O(listener);
        na.e_2 target = new na.e_2();
        // The target is not kept, so the image reaches the caller only through the listener.
        request.N(target, target, request, com.bumptech.glide.util.Executors.directExecutor());
    }

    public static final void loadImage(ImageView imageView, Object model, Float cornerRadius, boolean useCacheSignature, boolean circleCrop, na.f_2 listener, Drawable drawable, String cacheKey) {
        ImageRequestBuilder bVar;
        Context applicationContext;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        o_2 cacheKeyRef = new o_2();
        cacheKeyRef.a = cacheKey;
        LauncherBubble operation = SessionManager.operation;
        // Without a session operation or its context, the method returns and imageView is left
        // untouched.
        if (operation != null) {
            Context context = operation.d;
            if (context == null || (applicationContext = context.getApplicationContext()) == null) {
                return;
            }
            na.a_2 requestOptions = new g_2().g(p_2.a);

            Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions().diskCac\u2026gy(DiskCacheStrategy.ALL)");
            ImageRequestManager requestManager = (ImageRequestManager) Glide.with(applicationContext);

            Intrinsics.checkNotNullExpressionValue(requestManager, "with(context)");
            if (circleCrop) {
                requestOptions = ((g_2) requestOptions).d();
                Intrinsics.checkNotNullExpressionValue(requestOptions, "requestOptions.circleCrop()");
            }
            if (cornerRadius != null) {
                // cornerRadius is given in dp and is converted here.
                float radius = CommonUtils.dpToPx(cornerRadius);
                ((g_2) requestOptions).F(new ia.h_2(), new v_2(radius, radius));
            }
            ImageRequestBuilder requestBuilder = requestManager.s(model).b(requestOptions);
            Intrinsics.checkNotNullExpressionValue(requestBuilder, "requestManager.load(mode\u2026   .apply(requestOptions)");
            if (listener != null) {
                requestBuilder.H(listener);
            }
            o_2 currentKeyRef = new o_2();

            // Only String models get signatures, thumbnails and key tracking; other models get
            // just the placeholder.
            if (model instanceof String) {
                // Without an explicit cache key, a signature is only used when requested
                boolean placeholderOnly = false;
                // An explicit cacheKey always gets a signature; useCacheSignature matters only
                // when the model doubles as the key.
                if (cacheKeyRef.a == null) {
                    cacheKeyRef.a = model;
                    placeholderOnly = !useCacheSignature;
                }
                if (placeholderOnly) {
                    bVar = requestBuilder.t(drawable);
                    Intrinsics.checkNotNullExpressionValue(bVar, "requestBuilder.placeholder(placeHolder)");
                } else {
                    String currentCacheKey = cacheKeyRef.a + "_" + cacheTime;
                    currentKeyRef.a = currentCacheKey;
                    bVar = requestBuilder.y(new qa.d_2(currentCacheKey));
                    Intrinsics.checkNotNullExpressionValue(bVar, "requestBuilder.signature\u2026jectKey(currentCacheKey))");
                    // On the first load of a signed key in this process, the copy cached under the
                    // previous cache time is shown as a thumbnail. Example: key "a.png", cacheTime
                    // 7 and stored time "5" give main "a.png_7" and thumbnail "a.png_5"; with no
                    // stored time, "a.png_0".
                    if (!readyKeys.contains(currentKeyRef.a)) {
                        SharedPreferences sessionPrefs = CommonUtils.getSessionPrefs();
                        String previousCacheTime = "0";
                        if (sessionPrefs != null) {
                            String storedTime = sessionPrefs.getString("previous_image_cache_time", "0");
                            if (storedTime != null) {
                                previousCacheTime = storedTime;
                            }
                        }
                        String thumbnailCacheKey = cacheKeyRef.a + "_" + previousCacheTime;
                        ImageRequestBuilder thumbnailRequestBuilder = requestManager.t((String) model).t(drawable).b(requestOptions).y(new qa.d_2(thumbnailCacheKey));
                        Intrinsics.checkNotNullExpressionValue(thumbnailRequestBuilder, "requestManager.load(mode\u2026ctKey(thumbnailCacheKey))");
                        ImageRequestBuilder withThumbnail = bVar.W(thumbnailRequestBuilder);
                        Intrinsics.checkNotNullExpressionValue(withThumbnail, "requestBuilder.thumbnail(thumbnailRequestBuilder)");
                        bVar = withThumbnail.H(new ImageLoadListener(cacheKeyRef, currentKeyRef));
                        Intrinsics.checkNotNullExpressionValue(bVar, "var cacheKey = cacheKey\n\u2026 }\n                    })");
                    }
                }
            } else {
                bVar = requestBuilder.t(drawable);
                Intrinsics.checkNotNullExpressionValue(bVar, "requestBuilder.placeholder(placeHolder)");
            }
            CharSequence currentKey = (CharSequence) currentKeyRef.a;
            // Signed keys not yet ready also get the placeholder; ready keys load without one.
            if (currentKey != null && currentKey.length() != 0 && !readyKeys.contains(currentKeyRef.a)) {
                bVar = bVar.t(drawable);
                Intrinsics.checkNotNullExpressionValue(bVar, "requestBuilder.placeholder(placeHolder)");
            }
            Object loadedKey = cacheKeyRef.a;
            // A key that failed before is not requested again, and the view keeps its current
            // content.
            if (loadedKey == null || !m_2.a0(failedKeys, loadedKey)) {
                ja.d_2 transitionOptions = new ja.d_2();
                transitionOptions.a = imageCache;
                bVar.X(transitionOptions).M(imageView);
            }
        }
    }

    /**
     * Example: showImage passes 252, binary 11111100, so bits 4, 8 and 64 are all set.
     */
    public static void loadImageWithSpinner(ImageView imageView, Object model, Float cornerRadius, int flags) {
        // flag bits: 4 drops the corner radius, 8 enables the cache signature, 64 shows a spinner placeholder
        Context context = null;
        if ((flags & 4) != 0) {
            cornerRadius = null;
        }
        boolean useCacheSignature = (flags & 8) != 0;
        r1.d_2 spinnerDrawable;
        // Prefers the session's application context and falls back to the view's context.
        if ((flags & 64) != 0) {
            LauncherBubble operation = SessionManager.operation;
            if (operation != null) {
                Context operationContext = operation.d;
                if (operationContext != null) {
                    context = operationContext.getApplicationContext();
                }
            }
            if (context == null) {
                context = imageView.getContext();
            }
            spinnerDrawable = new r1.d_2(context);
            float dpToPx = CommonUtils.dpToPx(2.0f);
            r1.c_2 ringState = spinnerDrawable.a;
            ringState.h = dpToPx;
            ringState.b.setStrokeWidth(dpToPx);
            // invalidateSelf follows each setting so the drawable redraws with it.
            spinnerDrawable.invalidateSelf();
            ringState.q = CommonUtils.dpToPx(16.0f);
            spinnerDrawable.invalidateSelf();
            ringState.g = 0.5f;
            spinnerDrawable.invalidateSelf();
            int color = ThemeUtils.resolveColor(context, R.attr.siq_chat_image_loader_color);
            int[] colors = {color};
            ringState.i = colors;
            ringState.j = 0;
            ringState.s = colors[0];
            spinnerDrawable.invalidateSelf();
            // Started before it is passed in as the placeholder.
            spinnerDrawable.start();
        } else {
            spinnerDrawable = null;
        }
        // Never circle-cropped, with no extra listener and no explicit cache key.
        loadImage(imageView, model, cornerRadius, useCacheSignature, false, null, spinnerDrawable, null);
    }

    /**
     * Creates missing parent directories and the destination. An existing destination is truncated
     * by FileOutputStream and overwritten, and an empty source gives an empty file.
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
        loadImageWithSpinner(imageView, str, null, 252);
    }

    public static final void showImageWithSize(ImageView imageView, String str, Float f) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // 248 is binary 11111000: like 252 but with bit 4 clear, so f is kept as the corner
        // radius.
        loadImageWithSpinner(imageView, str, f, 248);
    }

    public static final void saveFileAsync(File file, String mimeType, Context context, String outputFileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(outputFileName, "outputFileName");
        // Starts a new thread on every call and returns before the file is written; only context
        // and outputFileName are null-checked here.
        new Thread(new SaveFileTask(file, mimeType, outputFileName, context)).start();
    }
}
