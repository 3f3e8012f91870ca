package yg;

/** A module of factories of the dependency graph under the shrinker's name. */
public interface b_2 {
}
