package providers;

/** Says which loaded providers may be used, and how much each is preferred. */
public interface ProviderSelector {
    boolean accepts(Object provider);

    int getPriority(Object provider);
}
