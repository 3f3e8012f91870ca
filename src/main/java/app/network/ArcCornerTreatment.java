/*
 * Draws a corner as a straight segment between the two points where a rounded corner of the scaled
 * radius would begin and end.
 */
package app.network;

import treatment.CornerTreatment;
import com.google.android.material.shape.ShapePath;

/** A {@link CornerTreatment} drawn for a fixed 90 degree corner angle. */
public final class ArcCornerTreatment extends CornerTreatment {
    @Override
    public void getCornerPath(float interpolation, float radius, ShapePath shapePath) {
        shapePath.reset(0.0f, radius * interpolation, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double radiusValue = radius;
        double interpolationValue = interpolation;
        // sin 90° is 1 and sin 0° is 0, so with radius 8 and interpolation 0.5 the line runs from
        // (0, 4) to (4, 0).
        shapePath.lineTo((float) (sin * radiusValue * interpolationValue),
                (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * interpolationValue));
    }
}
