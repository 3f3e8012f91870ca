package mf;

/** The client's clock under the shrinker's name; the held client only keeps it. */
public interface Clock {
}
