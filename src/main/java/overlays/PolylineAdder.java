/*
 * Tracks the polylines one adder drew, recording each in the source's shared map so a drawn
 * polyline maps back to its adder.
 */
package overlays;

import com.google.android.gms.maps.model.Polyline;

import java.util.LinkedHashSet;
import java.util.Set;

/** The polylines one renderer drew through source; removing one takes it off the map. */
public final class PolylineAdder {
    public final AdderSource source;
    private final Set<Polyline> objects = new LinkedHashSet<>();

    public PolylineAdder(AdderSource source) {
        this.source = source;
    }

    public void add(Polyline polyline) {
        objects.add(polyline);
        source.allObjects.put(polyline, this);
    }

    public boolean remove(Polyline polyline) {
        // Only polylines this adder holds are removed; others return false and stay on the map.
        if (!objects.remove(polyline)) {
            return false;
        }
        source.allObjects.remove(polyline);
        polyline.remove();
        return true;
    }
}
