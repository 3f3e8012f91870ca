/*
 * Interface for objects that expose their ReleaseGuard through getReleaser.
 */
package app.lifecycle;

public interface ReleaseProvider {
    ReleaseGuard getReleaser();
}
