package app.appcontext;

import android.content.Context;

/** Holds the application's context for a library that must not keep an activity reachable. */
public final class AppContextWrapper {
    public final Context context;

    public AppContextWrapper(Context context) {
        this.context = context;
    }
}
