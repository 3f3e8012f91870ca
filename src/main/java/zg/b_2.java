package zg;

/** A module of the dependency graph under the shrinker's name. */
public interface b_2 {
}
