package ri;

import java.util.HashMap;
import java.util.List;

/**
 * A map layer's renderer as a marker click (app.util2.MultiHandler) reads it: the feature drawn as
 * a map object (f), the feature of the container that holds the object (e), and the list of map
 * objects (a multi-geometry) the object belongs to (a).
 */
public class f_2 {
    /** Map object (or list of map objects) drawn for each feature, looked up from the object. */
    public final HashMap<Object, a_2> features = new HashMap<>();
    public final HashMap<Object, a_2> containerFeatures = new HashMap<>();

    public a_2 f(Object mapObject) {
        return features.get(mapObject);
    }

    public a_2 e(Object mapObject) {
        return containerFeatures.get(mapObject);
    }

    public static Object a(f_2 renderer, Object mapObject) {
        for (Object drawn : renderer.features.keySet()) {
            if (drawn instanceof List && ((List) drawn).contains(mapObject)) {
                return drawn;
            }
        }
        return null;
    }
}
