package d1;

import java.util.ArrayList;

/**
 * A request's headers as app.util2.MultiHandler (kind 11) sets them: names and values in turn in
 * one list (a).
 */
public class RequestHeaders {
    public final int kind;
    public final ArrayList a = new ArrayList(20);

    public RequestHeaders(int kind) {
        this.kind = kind;
    }
}
