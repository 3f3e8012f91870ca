package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values handed to a view model factory when it creates a view model, by key. */
public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }
}
