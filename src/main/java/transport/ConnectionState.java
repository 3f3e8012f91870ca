package transport;

/** Declared by the abstract members of MapsInitializer; nothing implements them. */
public interface ConnectionState {
}
