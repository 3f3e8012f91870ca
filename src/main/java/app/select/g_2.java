package app.select;

/**
 * The first argument's type in CartActionLambda's fallback kind, handed on to CartActionHandler's
 * error path (a holder the shrinker moved here).
 */
public final class g_2 {
}
