package qk;

/**
 * One ejection rule of the outlier detection under the shrinker's name.
 */
public interface EjectionRule {
}
