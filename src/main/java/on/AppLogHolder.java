package on;

import kk.AppLog;

/** Holds the app's one log (kk.AppLog) under the name its result handlers read. */
public final class AppLogHolder {
    public static final AppLog a = new AppLog();

    private AppLogHolder() {
    }
}
