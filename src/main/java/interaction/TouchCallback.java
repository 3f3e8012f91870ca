package interaction;

/** Told when a finger touches a view that a scrolling parent must not take the touch from. */
public interface TouchCallback {
    void onTouch();
}
