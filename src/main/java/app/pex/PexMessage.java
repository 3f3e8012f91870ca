package app.pex;

import java.util.Hashtable;

import app.util.CommonUtils;

/**
 * A message sent over the chat socket: its headers and its body, sent as one JSON envelope
 * {"h": headers, "d": body}.
 */
public final class PexMessage {

    public final Hashtable headers = new Hashtable();
    public final Object body;

    public PexMessage(Object body) {
        this.body = body;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public String toJson() {
        Hashtable envelope = new Hashtable();
        envelope.put("h", headers);
        if (body != null) {
            envelope.put("d", body);
        }
        return CommonUtils.toJsonString(envelope);
    }
}
