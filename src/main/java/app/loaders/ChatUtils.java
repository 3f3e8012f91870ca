package app.loaders;

/** A factory of a loader, given the registry it may build on. */
public interface ChatUtils {
    Loader create(LoaderRegistry registry);
}
