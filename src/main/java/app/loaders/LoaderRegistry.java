package app.loaders;

/** The image loader's loaders, looked up by the model class and the data class they turn it into. */
public interface LoaderRegistry {
    Loader build(Class modelClass, Class dataClass);
}
