package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view model factory when it creates a view model, by key. The
 * lifecycle library in the build predates them, so the app keeps its own.
 */
public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    /** The value stored under key, or null. */
    public Object get(Object key) {
        return map.get(key);
    }
}
