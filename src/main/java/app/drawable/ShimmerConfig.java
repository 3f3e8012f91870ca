package app.drawable;

/**
 * How a shimmer looks and moves (the values ShimmerDrawable draws with), as the builder reads them
 * from a view's attributes. colors and positions are the gradient's stops, kept in step with the
 * colours, intensity and dropoff by update().
 */
public final class ShimmerConfig {
    public final float[] positions = new float[4];
    public final int[] colors = new int[4];
    /** 0 left to right, 1 top to bottom, 2 right to left, 3 bottom to top. */
    public int direction = 0;
    public int highlightColor = 0xFFFFFFFF;
    public int baseColor = 0x4CFFFFFF;
    /** 0 linear, 1 radial. */
    public int shape = 0;
    public int fixedWidth = 0;
    public int fixedHeight = 0;
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public float intensity = 0f;
    public float dropoff = 0.5f;
    public float tilt = 20f;
    public boolean autoStart = true;
    /** True for a shimmer of alpha only (the default); false for a coloured one. */
    public boolean alphaShimmer = true;
    /** True when the base colour lets what is under it show through. */
    public boolean translucent = false;

    public ShimmerConfig() {
        update();
    }

    /** Recomputes the gradient's colour and position stops from the current values. */
    public void update() {
        if (shape == 1) {
            colors[0] = highlightColor;
            colors[1] = highlightColor;
            colors[2] = baseColor;
            colors[3] = baseColor;
            positions[0] = 0f;
            positions[1] = Math.min(intensity, 1f);
            positions[2] = Math.min(intensity + dropoff, 1f);
            positions[3] = 1f;
        } else {
            colors[0] = baseColor;
            colors[1] = highlightColor;
            colors[2] = highlightColor;
            colors[3] = baseColor;
            positions[0] = Math.max((1f - intensity - dropoff) / 2f, 0f);
            positions[1] = Math.max((1f - intensity - 0.001f) / 2f, 0f);
            positions[2] = Math.min((1f + intensity + 0.001f) / 2f, 1f);
            positions[3] = Math.min((1f + intensity + dropoff) / 2f, 1f);
        }
        translucent = (baseColor >>> 24) != 0xFF;
    }
}
