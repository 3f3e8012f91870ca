/*
 * TaskRunner subclass built from a context, which picks its data class from a flag: 1 selects
 * InputStream and any other value selects ParcelFileDescriptor.
 */
package app.glideloader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import app.chat3.TaskRunner;

import java.io.InputStream;

public final class UriLoaderFactory extends TaskRunner {

    public UriLoaderFactory(Context context, int i) {
        super(context, i != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
