package chart;

/** A point of a chart, in values or in pixels. */
public class PointF {
    public float x;
    public float y;

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static PointF of(float x, float y) {
        return new PointF(x, y);
    }
}
