package l1;

/**
 * A value handed on by a deferred job (TaskRunnable kind 2) under the shrinker's name.
 */
public final class s_2 {
}
