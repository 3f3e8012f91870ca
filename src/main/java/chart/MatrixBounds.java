package chart;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A chart's view port: the rectangle its values are drawn in and the touch matrix (zoom and drag)
 * applied between the value matrix and the offset matrix (ItemBinding kind 8).
 */
public class MatrixBounds {
    public final Matrix matrix = new Matrix();
    public final RectF contentRect = new RectF();
    /** The chart view's height in pixels. */
    public float chartHeight;
}
