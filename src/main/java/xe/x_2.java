package xe;

/** A role the shared callback (app.callbacks.MultiCallback) takes on with no member of its own. */
public interface x_2 {
}
