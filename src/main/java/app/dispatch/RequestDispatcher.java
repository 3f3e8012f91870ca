package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import app.requests.Request;
import app.requests.RequestException;

/** The live chat's outgoing requests, queued in order for its connection to send. */
public final class RequestDispatcher {
    public static final List<Request> pending = new ArrayList<>();

    private RequestDispatcher() {
    }

    public static synchronized void dispatch(Request request) throws RequestException {
        if (request == null) {
            throw new RequestException("no request");
        }
        pending.add(request);
    }
}
