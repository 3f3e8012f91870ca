package geodata;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Features and the map objects drawn for them; inverse maps each drawn object (each member of a
 * list, for multi geometries) back to its feature.
 */
public final class FeatureMap extends HashMap<Object, Object> {
    public final Map<Object, Object> inverse = new HashMap<>();

    @Override
    public Object put(Object feature, Object drawn) {
        Object previous = super.put(feature, drawn);
        if (drawn instanceof Collection) {
            for (Object member : (Collection<?>) drawn) {
                inverse.put(member, feature);
            }
        } else {
            inverse.put(drawn, feature);
        }
        return previous;
    }

    @Override
    public void putAll(Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }
}
