/*
 * Writes debug messages under the FIAM.Headless tag, but only when that tag is loggable at DEBUG
 * level.
 */
package iamlogging;

import android.util.Log;

/**
 * The in-app messaging log.
 */
public final class InAppLog {
    public static void debug(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
            Log.d("FIAM.Headless", message);
        }
    }
}
