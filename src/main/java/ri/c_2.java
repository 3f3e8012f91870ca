package ri;

/**
 * Told which feature of a map layer was clicked.
 */
public interface c_2 {
    void a(a_2 feature);
}
