package bidi;

/** Tells the direction of text from its first strong character: 0 RTL, 1 LTR, 2 unknown. */
public interface BidiHelper {
    int getTextDirection(CharSequence text, int count);
}
