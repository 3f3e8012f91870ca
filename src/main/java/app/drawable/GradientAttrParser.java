/*
 * Builds shimmer settings from styled attributes, with an integer kind fixed at construction that
 * switches two behaviors. The constructor turns alphaShimmer off only for kind 1, and on for every
 * other kind. For kind 1, readAttributes also reads a base color and a highlight color after the
 * inherited attributes, while every other kind uses the inherited reading alone.
 */
package app.drawable;

import android.content.res.TypedArray;

import app.shimmer.ShimmerBuilder;

public final class GradientAttrParser extends ShimmerBuilder {
  public final int kind;

  public GradientAttrParser(int kind) {
      super(6);
      this.kind = kind;
      if (kind != 1) {
        ((ShimmerConfig) this.config).alphaShimmer = true;
      } else {
        ((ShimmerConfig) this.config).alphaShimmer = false;
      }
  }

  @Override
  public final ShimmerBuilder readAttributes(TypedArray typedArray) {
      switch (this.kind) {
          case 1:
              super.readAttributes(typedArray);
              // Only applies when index 2 is present, and it runs after super.readAttributes. For
              // example, a current base of 0x4C000000 with an attribute of 0xFFFF0000 yields
              // 0x4CFF0000.
              if (typedArray.hasValue(2)) {
                ShimmerConfig shimmerConfig = (ShimmerConfig) this.config;
                  // Take the RGB part of the attribute, keep the current alpha
                  shimmerConfig.baseColor = (typedArray.getColor(2, shimmerConfig.baseColor) & 0xFFFFFF) | (~0xFFFFFF & shimmerConfig.baseColor);
              }
              // Unlike the base color, the highlight color is taken whole, alpha included.
              if (typedArray.hasValue(12)) {
                ShimmerConfig shimmerConfig = (ShimmerConfig) this.config;
                  shimmerConfig.highlightColor = typedArray.getColor(12, shimmerConfig.highlightColor);
              }
              return this;
          default:
              return super.readAttributes(typedArray);
      }
  }
}
