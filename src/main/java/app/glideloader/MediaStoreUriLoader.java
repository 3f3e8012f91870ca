/*
 * Glide model loader for MediaStore content URIs. It accepts a URI only on API 29 or later and
 * only when the URI is a MediaStore one. For each request it builds load data keyed by the URI,
 * with a fetcher that gets the file and stream loaders, the target size, the options and the
 * requested data class.
 */
package app.glideloader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.signature.ObjectKey;

import loader.LoadData;
import loader.ModelLoader;

import options.Options;

public final class MediaStoreUriLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final Class dataClass;
    public final ModelLoader streamLoader;

    public MediaStoreUriLoader(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Class cls) {
        // Only the application context is kept, so this loader does not hold on to the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = cls;
    }

    @Override // loader.ModelLoader
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        // The URI alone forms the source key; the width, height and options go only to the
        // fetcher.
        return new LoadData(new ObjectKey(uri), new MediaStoreUriFetcher(this.context, this.fileLoader, this.streamLoader, uri, i, i2, options, this.dataClass));
    }

    @Override // loader.ModelLoader
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Handles URIs only on API 29 and above, and only MediaStore URIs.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri);
    }
}
