package ra;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The byte-buffer helper's shared scratch array under the shrinker's name (the image library keeps
 * its own private): a byte[] that callers may take and give back to reuse.
 */
public final class ScratchArrayHolder {
    public static final AtomicReference a = new AtomicReference();

    private ScratchArrayHolder() {
    }
}
