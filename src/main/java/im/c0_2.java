package im;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher holder under the shrinker's name in this package: b is the background (IO)
 * dispatcher the screens' request blocks run on (as coroutine.dispatch.c0_2.b).
 */
public final class c0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private c0_2() {
    }
}
