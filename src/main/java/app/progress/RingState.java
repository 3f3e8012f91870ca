package app.progress;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The spinner's ring: its arc bounds and paints, the colours it cycles through, and the trims and
 * rotation of the current frame with the values they started the cycle at.
 */
public final class RingState {
    public final RectF arc = new RectF();
    public final Paint paint = new Paint();
    public final Paint arrowPaint = new Paint();
    public final Paint circlePaint = new Paint();
    public float startTrim = 0.0f;
    public float endTrim = 0.0f;
    public float rotation = 0.0f;
    public float strokeWidth = 5.0f;
    public int[] colors;
    public int colorIndex;
    public float startTrimStart;
    public float endTrimStart;
    public float rotationStart;
    public boolean showArrow;
    public Path arrowPath;
    public float arrowScale = 1.0f;
    public float padding;
    public int alpha = 255;
    public int color;

    public RingState() {
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);
        circlePaint.setColor(0);
    }
}
