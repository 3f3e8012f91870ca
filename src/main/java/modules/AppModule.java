package modules;

/** Builds the graph's values of one kind from their dependencies' values. */
public interface AppModule {
    Object provide(int kind, Object... dependencies);
}
