package app.shimmer;

import android.content.res.TypedArray;

import app.drawable.ShimmerConfig;

/**
 * Reads a shimmer's look from a view's attributes (the shimmer layout's attributes in their
 * alphabetical order: 0 auto start, 1 base alpha, 5 direction, 6 dropoff, 8 fixed height, 9 fixed
 * width, 10 height ratio, 11 highlight alpha, 13 intensity, 17 shape, 18 tilt, 19 width ratio)
 * into config. GradientAttrParser adds the colours of a coloured shimmer.
 */
public abstract class ShimmerBuilder {
    public final int kind;
    public final Object config = new ShimmerConfig();

    public ShimmerBuilder(int kind) {
        this.kind = kind;
    }

    public ShimmerBuilder readAttributes(TypedArray typedArray) {
        ShimmerConfig shimmer = (ShimmerConfig) config;
        if (typedArray.hasValue(0)) {
            shimmer.autoStart = typedArray.getBoolean(0, shimmer.autoStart);
        }
        if (typedArray.hasValue(1)) {
            shimmer.baseColor = withAlpha(shimmer.baseColor, typedArray.getFloat(1, 0.3f));
        }
        if (typedArray.hasValue(11)) {
            shimmer.highlightColor = withAlpha(shimmer.highlightColor, typedArray.getFloat(11, 1f));
        }
        if (typedArray.hasValue(5)) {
            shimmer.direction = typedArray.getInt(5, shimmer.direction);
        }
        if (typedArray.hasValue(17)) {
            shimmer.shape = typedArray.getInt(17, shimmer.shape);
        }
        if (typedArray.hasValue(6)) {
            shimmer.dropoff = typedArray.getFloat(6, shimmer.dropoff);
        }
        if (typedArray.hasValue(9)) {
            shimmer.fixedWidth = typedArray.getDimensionPixelSize(9, shimmer.fixedWidth);
        }
        if (typedArray.hasValue(8)) {
            shimmer.fixedHeight = typedArray.getDimensionPixelSize(8, shimmer.fixedHeight);
        }
        if (typedArray.hasValue(13)) {
            shimmer.intensity = typedArray.getFloat(13, shimmer.intensity);
        }
        if (typedArray.hasValue(19)) {
            shimmer.widthRatio = typedArray.getFloat(19, shimmer.widthRatio);
        }
        if (typedArray.hasValue(10)) {
            shimmer.heightRatio = typedArray.getFloat(10, shimmer.heightRatio);
        }
        if (typedArray.hasValue(18)) {
            shimmer.tilt = typedArray.getFloat(18, shimmer.tilt);
        }
        shimmer.update();
        return this;
    }

    /** The colour with its alpha replaced by the given fraction (0 to 1). */
    private static int withAlpha(int color, float alpha) {
        int a = (int) (Math.min(1f, Math.max(0f, alpha)) * 255f);
        return (a << 24) | (color & 0x00FFFFFF);
    }
}
