package ri;

import geojson.Feature;

/**
 * Told which feature of a map layer was clicked.
 */
public interface FeatureClickListener {
    void a(Feature feature);
}
