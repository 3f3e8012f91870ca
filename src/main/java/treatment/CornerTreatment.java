package treatment;

/**
 * How a shape draws one of its corners (the corner slots of app.network.ShapeModel); subclasses
 * such as app.network.RoundedCorner and app.network.ArcCornerTreatment give the drawing.
 */
public abstract class CornerTreatment {
}
