package androidx.fragment.app;

/**
 * A fragment's pending state change under the shrinker's name (the fragment library keeps its
 * special-effects operation package-private); RunnableDispatcher kind 2 names it in its log.
 */
public class b2_2 {
    public final Fragment fragment;

    public b2_2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {fragment = " + fragment + "}";
    }
}
