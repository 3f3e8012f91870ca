package ta;

/** The graph's provider of the application context under the shrinker's name. */
public interface f_2 {
}
