package gf;

/**
 * The immutable lists' shared parts under the shrinker's name.
 */
public class d_2 {
}
