package component;

/** The component whose dependencies the graph's ComponentProviders read by index. */
public interface AppComponent {
    Object get(int index);
}
