package app.sync;

import androidx.lifecycle.MutableLiveData;

/** A view model's request source: a screen sets the request with k (or submit), and the switchMap on it loads. */
public class RequestLiveData extends MutableLiveData {
    public final void k(Object request) {
        setValue(request);
    }

    public final void submit(Object request) {
        setValue(request);
    }
}
