package app.load;

/** The options a load runs with (none are read here). */
public final class LoadOptions {
}
