package modules;

/** Builds the graph's service values of one kind from their dependencies' values. */
public interface ServiceModule {
    Object provide(int kind, Object... dependencies);
}
