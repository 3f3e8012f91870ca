package ln;

import java.io.IOException;

import okhttp3.Response;

/**
 * A call whose raw HTTP response app.util2.MultiHandler, as the call's OkHttp callback, turns into
 * the call's result (d) before handing it to the call's own callback (CallCallback).
 */
public class HttpCall {
    public CallResult d(Response response) throws IOException {
        return new CallResult(response);
    }
}
