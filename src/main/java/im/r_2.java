package im;

/**
 * One of the events a deferred job (TaskRunnable kind 15) hands to its handler.
 */
public final class r_2 {
}
