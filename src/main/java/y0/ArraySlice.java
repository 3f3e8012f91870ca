package y0;

/**
 * A view of part of an array under the shrinker's name (the image library keeps its own private):
 * the array c, the view's start a and its end b.
 */
public final class ArraySlice {
    public final int a;
    public final int b;
    public final Object c;

    public ArraySlice(Object c, int a, int b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }
}
