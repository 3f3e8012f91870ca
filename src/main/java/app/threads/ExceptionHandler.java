package app.threads;

import app.crops.adapters.MediaSourceHelper;

/** A functional interface to handle exceptions. */
public interface ExceptionHandler {

  /**
   * Handles the given throwable.
   *
   * @param throwable the throwable to handle
   */
  void handleException(Throwable throwable);

  /**
   * A single shared instance that NamedThreadFactory assigns to every factory.
   */
  MediaSourceHelper DEFAULT_HANDLER = new MediaSourceHelper(18);
}
