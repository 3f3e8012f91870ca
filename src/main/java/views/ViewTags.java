package views;

import java.util.WeakHashMap;

/**
 * The views' shared tag table (views to the animators and tags kept for them); the chat's cards
 * read it before they restyle a view.
 */
public final class ViewTags {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap cache = viewMap;
    public static final WeakHashMap tags = viewMap;

    private ViewTags() {
    }
}
