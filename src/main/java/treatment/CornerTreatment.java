package treatment;

/**
 * How a shape draws one of its corners (the corner slots of app.network.ShapeModel); subclasses
 * such as app.network.RoundedCorner and app.network.ArcCornerTreatment give the drawing.
 */
public abstract class CornerTreatment {
    /** Draws the corner into shapePath; a plain treatment draws nothing. */
    public void getCornerPath(float angle, float interpolation, com.google.android.material.shape.ShapePath shapePath) {
    }
}
