package n0;

import java.util.WeakHashMap;

/**
 * The views' shared tag table (views.ViewTags), as the conversation rows read it before they set
 * an avatar's background.
 */
public final class e1_2 {
    public static final WeakHashMap a = views.ViewTags.viewMap;

    private e1_2() {
    }
}
