package core;

/** The application-level value the provider graph (ScreenProviderBinding variant 2) is handed. */
public interface AppContext {
}
