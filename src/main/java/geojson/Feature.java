/*
 * Holds a feature's geometry, id and raw properties map, and is Observable. getProperty casts the
 * stored value to String, so a non-String value throws ClassCastException.
 */
package geojson;

import java.util.Map;
import java.util.Observable;

public abstract class Feature extends Observable {

    public final Map properties;
    public final Geometry geometry;
    public String id;

    public Feature(Geometry geometry, String id, Map properties) {
        this.geometry = geometry;
        this.id = id;
        this.properties = properties;
    }

    public final String getProperty(String property) {
        return (String) this.properties.get(property);
    }

    public final boolean hasGeometry() {
        return this.geometry != null;
    }
}
