package ei;

/** The held client's settings under the shrinker's name. */
public interface e_2 {
}
