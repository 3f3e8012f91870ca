package sk;

/**
 * A state change handed to its listener by a deferred job (TaskRunnable kind 13).
 */
public final class StateChange {
}
