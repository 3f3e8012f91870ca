package app.network;

/** A straight edge: the default edge of a ShapeModel, which draws nothing beyond the line. */
public final class EdgeTreatment {
}
