package overlays;

import java.util.HashMap;
import java.util.Map;

/**
 * The map objects drawn on one map, each mapped to the adder (collection) that drew it; kind
 * tells the overlay type (0 circles, 1 markers, 2 polygons, 3 polylines).
 */
public final class AdderSource {
    public final Object map;
    public final int kind;
    public final Map<Object, Object> allObjects = new HashMap<>();

    public AdderSource(Object map, int kind) {
        this.map = map;
        this.kind = kind;
    }
}
