package failures;

/** The cause a future records when finishing it failed. */
public final class FailureCause extends Throwable {
    public FailureCause(int kind) {
        super("Failure occurred while trying to finish a future.");
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
