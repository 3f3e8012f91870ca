package ri;

import geojson.Feature;

/**
 * Told which feature of a map layer was clicked.
 */
public interface c_2 {
    void a(Feature feature);
}
