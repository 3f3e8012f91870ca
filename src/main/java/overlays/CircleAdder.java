package overlays;

import com.google.android.gms.maps.model.Circle;

import java.util.LinkedHashSet;
import java.util.Set;

/** The circles one renderer drew through source; removing one takes it off the map. */
public final class CircleAdder {
    public final AdderSource source;
    private final Set<Circle> objects = new LinkedHashSet<>();

    public CircleAdder(AdderSource source) {
        this.source = source;
    }

    public void add(Circle circle) {
        objects.add(circle);
        source.allObjects.put(circle, this);
    }

    public boolean remove(Circle circle) {
        if (!objects.remove(circle)) {
            return false;
        }
        source.allObjects.remove(circle);
        circle.remove();
        return true;
    }
}
