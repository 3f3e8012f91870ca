package app.requests;

/** Hears about a request's failure: a throwable it raised, or a failed answer. */
public interface RequestListener {
    void handleException(Throwable e);

    void onFailure();
}
