package app.requests;

import java.util.Hashtable;

/** A request to the live-chat server: its parameters and who hears about its failure. */
public class Request {
    public final Hashtable<String, String> params;
    public RequestListener listener;

    public Request(Hashtable<String, String> params) {
        this.params = params;
    }
}
