package bc;

/** A function under the shrinker's name: apply(value) gives the result for value. */
public interface j_2 {
    Object apply(Object value);
}
