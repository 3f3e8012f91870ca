package providers;

/** The component whose numbered providers b_2 kind 16 builds. */
public class ProviderSource {
}
