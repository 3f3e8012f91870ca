package im;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher holder the shrinker moved here: b is the background (IO) dispatcher the screens'
 * request blocks run on.
 */
public final class c0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private c0_2() {
    }
}
