package abtesting;

/**
 * An A/B test experiment that cannot be set: bad experiment data, or no analytics to report to.
 */
public class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }

    /** Throws the exception without declaring it, as the A/B testing calls do. */
    static RuntimeException raise(String message) {
        return ExperimentException.<RuntimeException>sneaky(new ExperimentException(message));
    }

    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
