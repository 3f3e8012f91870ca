/*
 * Per-item playback offsets in milliseconds, keyed by item id, which PlaybackTimerTask advances by
 * 1000 each second; getOffset returns 0 for unknown ids.
 */
package app.chat2;

import java.util.Hashtable;

public abstract class PlaybackPositions {

    public static final Hashtable offsets = new Hashtable();

    public final static Hashtable cache = new Hashtable();

    public static int getOffset(String key) {
        if (offsets.containsKey(key)) {
            Integer integer = (Integer) offsets.get(key);
            return integer;
        }
        return 0;
    }
}
