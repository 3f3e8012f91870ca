package app.guard;

/** Runs pieces of work one at a time. */
public interface WorkGuard {
}
