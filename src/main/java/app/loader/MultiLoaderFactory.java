package app.loader;

import java.util.HashMap;
import java.util.Map;

/** The registered loaders, by the model they take and the data they give. */
public final class MultiLoaderFactory {
    private final Map<String, DataLoader> loaders = new HashMap<>();

    public void register(Class model, Class data, DataLoader loader) {
        loaders.put(model.getName() + "->" + data.getName(), loader);
    }

    /** The loader registered for the model and data classes, or null. */
    public DataLoader build(Class model, Class data) {
        return loaders.get(model.getName() + "->" + data.getName());
    }
}
