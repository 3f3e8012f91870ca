package overlays;

import com.google.android.gms.maps.model.Polygon;

import java.util.LinkedHashSet;
import java.util.Set;

/** The polygons one renderer drew through source; removing one takes it off the map. */
public final class PolygonAdder {
    public final AdderSource source;
    private final Set<Polygon> objects = new LinkedHashSet<>();

    public PolygonAdder(AdderSource source) {
        this.source = source;
    }

    public void add(Polygon polygon) {
        objects.add(polygon);
        source.allObjects.put(polygon, this);
    }

    public boolean remove(Polygon polygon) {
        if (!objects.remove(polygon)) {
            return false;
        }
        source.allObjects.remove(polygon);
        polygon.remove();
        return true;
    }
}
