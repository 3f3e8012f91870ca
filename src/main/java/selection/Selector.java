package selection;

/** Declared by MapsInitializer.updateState; nothing implements it. */
public interface Selector {
}
