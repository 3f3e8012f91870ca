/*
 * Names a geometry's type; the renderer switches on it to draw.
 */
package geojson;

public interface Geometry {

    public String getType();
}
