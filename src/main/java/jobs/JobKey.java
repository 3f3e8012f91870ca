package jobs;

/** A key that names one job; each instance is its own key. */
public final class JobKey {
}
