package qk;

/**
 * An ejection rule of the outlier detection: a its kind (0 failure percentage, 1 success rate), b
 * the configuration it reads.
 */
public final class RateEjectionRule implements EjectionRule {
    public final int a;
    public final OutlierDetectionConfig b;

    public RateEjectionRule(OutlierDetectionConfig b, int a) {
        this.a = a;
        this.b = b;
    }
}
