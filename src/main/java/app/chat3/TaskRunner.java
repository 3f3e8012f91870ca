package app.chat3;

import android.content.Context;

/**
 * Work a broadcast (receiver kind 0) starts when it arrives. The shrinker merged into this name the
 * base of the media-store Uri loader factories (app.glideloader.UriLoaderFactory): the application
 * context and the data class the loaders it builds yield.
 */
public abstract class TaskRunner {
    public final Context context;
    public final Class dataClass;

    public TaskRunner() {
        this(null, null);
    }

    public TaskRunner(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    /** A loader factory starts no work of its own. */
    public void run() {
    }
}
