package app.util2;

/** What is to become of a view: taken out of its parent, or shown, gone or hidden (AppUtils' states 1 to 4). */
public enum State {
    REMOVED,
    VISIBLE,
    GONE,
    INVISIBLE
}
