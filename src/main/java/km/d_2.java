package km;

/**
 * The target type the shared three-argument callback (CartActionLambda) casts to in its fallback
 * kind, which hands it on to CartActionHandler's error path (a holder the shrinker moved here).
 */
public final class d_2 {
}
