package qk;

/**
 * The outlier detection's configuration: b the base ejection time, c its upper bound (ns), d the
 * most that may be ejected, e the success-rate rule, f the failure-percentage rule (either may be
 * absent).
 */
public final class OutlierDetectionConfig {
    public final Long b;
    public final Long c;
    public final Integer d;
    public final o.EjectionSettings e;
    public final o.EjectionSettings f;

    public OutlierDetectionConfig(Long b, Long c, Integer d, o.EjectionSettings e, o.EjectionSettings f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
