package base;

/** A value the provider graph (ScreenProviderBinding variant 2) is handed from outside. */
public interface BaseDependency {
}
