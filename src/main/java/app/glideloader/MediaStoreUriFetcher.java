/*
 * Glide fetcher for a MediaStore content address that chooses a delegate fetcher at load time and
 * forwards load, cleanup and cancel to it. With legacy external storage it looks up the file path
 * in the DATA column and gives it to fileLoader; otherwise it gives the address to streamLoader,
 * asking for the original with location data only when ACCESS_MEDIA_LOCATION is granted. Cancel
 * may race the load, so the flag and delegate are volatile.
 */
package app.glideloader;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

import loader.LoadData;
import loader.ModelLoader;
import options.Options;

/**
 * Loads a MediaStore content address on API 29 and above: with legacy external storage through the
 * file it names, otherwise through the address itself (with its original location data when the
 * app may read it), handing the work to the file or stream loader's fetcher.
 */
public final class MediaStoreUriFetcher implements DataFetcher<Object> {
    private static final String[] PROJECTION = {MediaStore.MediaColumns.DATA};

    private final Context context;
    private final ModelLoader fileLoader;
    private final ModelLoader streamLoader;
    private final Uri uri;
    private final int width;
    private final int height;
    private final Options options;
    private final Class dataClass;
    private volatile boolean isCancelled;
    private volatile DataFetcher delegate;

    public MediaStoreUriFetcher(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Uri uri, int width,
                                int height, Options options, Class dataClass) {
        // The application context is kept so a fetcher that outlives a screen does not hold on to
        // it.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Object> callback) {
        try {
            // Built on each load; null means the chosen loader produced no load data for the
            // input.
            DataFetcher local = buildDelegateFetcher();
            if (local == null) {
                callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
                return;
            }
            // Publishing delegate before reading isCancelled pairs with cancel, which sets the
            // flag before reading delegate: whichever runs second sees the other's write, so a
            // cancel during building still reaches the delegate.
            delegate = local;
            if (isCancelled) {
                cancel();
            } else {
                local.loadData(priority, callback);
            }
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    private DataFetcher buildDelegateFetcher() throws FileNotFoundException {
        LoadData result;
        if (Environment.isExternalStorageLegacy()) {
            result = fileLoader.buildLoadData(queryForFilePath(uri), width, height, options);
        } else {
            // setRequireOriginal keeps location metadata, which the platform allows only with
            // ACCESS_MEDIA_LOCATION, so without it the plain address is used.
            Uri target = context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ? MediaStore.setRequireOriginal(uri) : uri;
            result = streamLoader.buildLoadData(target, width, height, options);
        }
        return result != null ? result.fetcher : null;
    }

    private File queryForFilePath(Uri uri) throws FileNotFoundException {
        // try-with-resources closes the cursor on every path, including the throws below.
        try (Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new FileNotFoundException("Failed to media store entry for: " + uri);
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            if (path == null || path.isEmpty()) {
                throw new FileNotFoundException("File path was empty in media store for: " + uri);
            }
            return new File(path);
        }
    }

    @Override
    public void cleanup() {
        // Read once into a local so a concurrent write to delegate cannot change it between the
        // null check and the call.
        DataFetcher local = delegate;
        if (local != null) {
            local.cleanup();
        }
    }

    @Override
    public void cancel() {
        isCancelled = true;
        DataFetcher local = delegate;
        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public Class<Object> getDataClass() {
        return dataClass;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // Tells Glide the data comes from the device, which its disk cache strategy uses when
        // deciding whether to cache it.
        return DataSource.LOCAL;
    }
}
