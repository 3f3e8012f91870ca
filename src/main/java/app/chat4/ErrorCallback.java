/*
 * Receives a numeric error code and a conversation id from a failed chat action.
 */
package app.chat4;

public interface ErrorCallback {
    void onError(int error, String convId);
}
