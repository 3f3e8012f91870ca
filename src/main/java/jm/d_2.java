package jm;

/**
 * One of the events a deferred job (TaskRunnable kind 16) hands to its handler.
 */
public final class d_2 {
}
