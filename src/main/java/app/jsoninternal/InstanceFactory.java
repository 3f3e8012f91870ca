package app.jsoninternal;

/** Makes an empty collection for the JSON reader to fill. */
public interface InstanceFactory {
    Object createCollection();
}
