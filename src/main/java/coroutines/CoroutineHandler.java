package coroutines;

/**
 * A marker the shrinker left on AppHelper; nothing is called through it.
 */
public interface CoroutineHandler {
}
