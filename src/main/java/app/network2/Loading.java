package app.network2;

/**
 * Loading state with no data, shared through the single INSTANCE.
 */
public final class Loading extends ApiResult {
   public static final Loading INSTANCE = new Loading();
}
