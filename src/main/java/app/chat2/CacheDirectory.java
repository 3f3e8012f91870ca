/*
 * Picks the external cache directory, or internal cache when none is available, and creates a
 * fixed subfolder beneath it.
 */
package app.chat2;

import android.content.Context;

import java.io.File;

public final class CacheDirectory {
    public File dir;

    public CacheDirectory(Context context) {
        this.dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        this.dir = new File(this.dir, "Mobilisten");
        if (!this.dir.exists()) {
            this.dir.mkdirs();
        }
    }
}
