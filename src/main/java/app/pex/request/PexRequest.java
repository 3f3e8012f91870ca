package app.pex.request;

import java.util.Hashtable;

/**
 * The parameters the chat socket connects with: the request key, the visitor's anonymous id, the
 * user agent, the connection settings, and any further query parameters.
 */
public final class PexRequest {

    public final String key;
    public final Hashtable params = new Hashtable();
    public String userAgent;
    public String annonId;
    public String config;

    public PexRequest(String key) {
        this.key = key;
    }
}
