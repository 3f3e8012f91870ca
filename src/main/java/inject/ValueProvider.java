package inject;

/**
 * Gives a component's value when asked (Firebase's provider).
 */
public interface ValueProvider {
    Object get();
}
