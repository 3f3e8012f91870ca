package app.network;

import treatment.CornerTreatment;

/** A rounded corner: the default corner of a ShapeModel. */
public final class RoundedCorner extends CornerTreatment {
}
