package hl;

/**
 * A value that TaskRunnable kind 14 only checks for null.
 */
public final class r_2 {
}
