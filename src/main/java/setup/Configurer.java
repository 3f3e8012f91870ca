package setup;

/** Marks the live-chat SDK's setup helpers; it declares nothing more. */
public interface Configurer {
}
