package ri;

/**
 * A feature of a map layer, as a feature click hands it on.
 */
public class a_2 {
}
