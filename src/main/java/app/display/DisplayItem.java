package app.display;

/** An item on a display whose visibility is tracked. */
public class DisplayItem {
}
