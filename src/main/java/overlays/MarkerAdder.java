package overlays;

import com.google.android.gms.maps.model.Marker;

import java.util.LinkedHashSet;
import java.util.Set;

/** The markers one renderer drew through source; removing one takes it off the map. */
public final class MarkerAdder {
    public final AdderSource source;
    private final Set<Marker> objects = new LinkedHashSet<>();

    public MarkerAdder(AdderSource source) {
        this.source = source;
    }

    public void add(Marker marker) {
        objects.add(marker);
        source.allObjects.put(marker, this);
    }

    public boolean remove(Marker marker) {
        if (!objects.remove(marker)) {
            return false;
        }
        source.allObjects.remove(marker);
        marker.remove();
        return true;
    }
}
