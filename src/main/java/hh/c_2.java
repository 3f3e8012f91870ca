package hh;

/**
 * The callback that app.util2.MultiHandler (and app.callbacks.MultiCallback) are handed; they call
 * nothing on it.
 */
public interface c_2 {
}
