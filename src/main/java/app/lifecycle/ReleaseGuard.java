/*
 * Holds a volatile released flag; assertNotReleased throws IllegalStateException once the flag is
 * true.
 */
package app.lifecycle;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void assertNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
