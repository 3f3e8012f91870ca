package o;

/**
 * The settings of one ejection rule of the outlier detection under the shrinker's name: a the
 * threshold (a percentage, or a deviation factor times 1000), b the chance to eject in percent,
 * c the least number of candidates, d the least requests a candidate must have seen.
 */
public final class EjectionSettings {
    public final Integer a;
    public final Integer b;
    public final Integer c;
    public final Integer d;

    public EjectionSettings(Integer a, Integer b, Integer c, Integer d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
