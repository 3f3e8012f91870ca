package loader;

import java.util.ArrayDeque;

/**
 * The lookup key of the model cache: equal models give equal keys. Keys are pooled; a caller
 * offers a key back to KEY_POOL once its lookup is done.
 */
public final class ModelKey {
    public static final ArrayDeque KEY_POOL = new ArrayDeque();

    public Object model;

    private ModelKey() {
    }

    public static ModelKey obtain(Object model) {
        ModelKey key;
        synchronized (KEY_POOL) {
            key = (ModelKey) KEY_POOL.poll();
        }
        if (key == null) {
            key = new ModelKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelKey && java.util.Objects.equals(model, ((ModelKey) other).model);
    }

    @Override
    public int hashCode() {
        return model == null ? 0 : model.hashCode();
    }
}
