package app.transitions;

/** How a loaded bitmap is shown once ready (a fade, or none). */
public interface BitmapTransition {
}
