package app.util4;

/** Receives the result of a request it waited for. */
public interface ResultCallback {
    void onResult(Object result);
}
