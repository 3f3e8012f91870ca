/*
 * Paints a shimmer by drawing one rectangle whose gradient shader is moved on each frame. A bounds
 * change rebuilds the shader for the new size through updateShader and then tries to start the
 * animator. draw then rotates the shader by config.tilt and slides it along the configured
 * direction by the animator's fraction. config and animator are public fields that callers set;
 * when config is null, draw returns at once and updateShader leaves the shader unchanged.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.utils.ViewUtils;

/**
 * A drawable that renders an animated shimmer gradient over its bounds.
 */
public final class ShimmerDrawable extends Drawable {

  public final ShimmerUpdateListener updateListener = new ShimmerUpdateListener(1, this);
  public final Paint paint = new Paint();
  public final Rect bounds = new Rect();
  public final Matrix matrix = new Matrix();

  public ShimmerConfig config;
  public ValueAnimator animator;

  public ShimmerDrawable() {
    paint.setAntiAlias(true);
  }

  @Override
  public final int getOpacity() {
    // Reports opaque unless a config asks for translucency or alpha shimmer; a missing config also
    // reports opaque.
    return config == null || (!config.translucent && !config.alphaShimmer)
        ? PixelFormat.OPAQUE
        : PixelFormat.TRANSLUCENT;
  }

  @Override
  public final void setAlpha(int i) {
    // Nothing to do.
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    // Nothing to do.
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    int width = bounds.width();
    int height = bounds.height();
    // Kept at origin 0,0 with the new size, because draw works in local coordinates; updateShader
    // reads getBounds directly instead.
    this.bounds.set(0, 0, width, height);

    updateShader();
    startAnimationIfNeeded();
  }

  @Override
  public final void draw(Canvas canvas) {
    if (config == null || paint.getShader() == null) {
      return;
    }

    float tiltTan = (float) Math.tan(Math.toRadians(config.tilt));
    // The travel distance is the size plus the extra reach of the tilted band. For example, a tilt
    // of 20°, width 100 and height 50 give about 86.4 vertically and 118.2 horizontally.
    float translateHeight = bounds.height() + tiltTan * bounds.width();
    float translateWidth = bounds.width() + tiltTan * bounds.height();
    float dx = 0;
    float dy = 0;
    // Without an animator the fraction stays 0, so every draw uses the fraction-0 offset.
    float animatedValue = animator != null ? animator.getAnimatedFraction() : 0f;
    // Directions 1 and 3 move vertically, every other value horizontally
    switch (config.direction) {
      case 1:
        dy = ViewUtils.interpolate(translateHeight, -translateHeight, animatedValue, -translateHeight);
        break;
      case 2:
        dx = ViewUtils.interpolate(-translateWidth, translateWidth, animatedValue, translateWidth);
        break;
      case 3:
        dy = ViewUtils.interpolate(-translateHeight, translateHeight, animatedValue, translateHeight);
        break;
      default:
        dx = ViewUtils.interpolate(translateWidth, -translateWidth, animatedValue, -translateWidth);
        break;
    }

    Matrix matrix = this.matrix;
    // The one Matrix is reused on every frame. reset drops the previous frame's transform before
    // rotating about the center, and postTranslate applies the slide after the rotation.
    matrix.reset();
    matrix.setRotate(config.tilt, bounds.width() / 2f, bounds.height() / 2f);
    matrix.postTranslate(dx, dy);
    paint.getShader().setLocalMatrix(matrix);
    canvas.drawRect(bounds, paint);
  }

  public final void updateShader() {
    Rect bounds = getBounds();

    int boundsWidth = bounds.width();
    int boundsHeight = bounds.height();
    // Zero-size or config-less calls return early and keep whatever shader was set before.
    if (boundsWidth == 0 || boundsHeight == 0) {
      return;
    }
    if (config == null) {
      return;
    }
    // A positive fixed size wins over the ratio. For example, a widthRatio of 0.5 on bounds 300
    // pixels wide gives 150.
    final int width = config.fixedWidth > 0 ? config.fixedWidth : Math.round(config.widthRatio * boundsWidth);
    final int height = config.fixedHeight > 0 ? config.fixedHeight : Math.round(config.heightRatio * boundsHeight);

    Shader shader;
    // Shape 1 is radial, every other value linear
    if (config.shape != 1) {
      // Vertical directions run the gradient down the y axis and the others along x, the same axis
      // draw slides on.
      boolean vertical = config.direction == 1 ||
              config.direction == 3;
      int endX = vertical ? 0 : width;
      int endY = vertical ? height : 0;
      shader = new LinearGradient(0f, 0f, endX, endY,
                      this.config.colors,
              this.config.positions,
              Shader.TileMode.CLAMP);
    } else {
      // A 150×100 area gives a radius of about 106.1; CLAMP repeats the edge colors past that
      // radius.
      shader = new RadialGradient(width / 2.0f, height / 2.0f,
              (float) (Math.max(width, height) / Math.sqrt(2)),
              this.config.colors,
              this.config.positions,
              Shader.TileMode.CLAMP);
    }
    paint.setShader(shader);
  }

  public final void startAnimationIfNeeded() {
    if (animator != null && !animator.isStarted()) {
      // Starts only when autoStart is set and a callback is attached; an animator that has already
      // started is left alone.
      if (config == null || !config.autoStart || getCallback() == null) {
        return;
      }
      animator.start();
    }
  }

}
