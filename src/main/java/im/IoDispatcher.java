package im;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher holder the shrinker moved here: b is the background (IO) dispatcher the screens'
 * request blocks run on.
 */
public final class IoDispatcher {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
