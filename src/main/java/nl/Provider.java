package nl;

/** A provider of one object of the dependency graph under the shrinker's name; nothing reads it yet. */
public interface Provider {
}
