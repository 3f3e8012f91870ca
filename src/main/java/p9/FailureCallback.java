package p9;

/** A failure callback under the shrinker's name: d(e) is called with the failure. */
public interface FailureCallback {
    void d(Exception e);
}
