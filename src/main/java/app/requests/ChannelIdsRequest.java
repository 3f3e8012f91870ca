package app.requests;

import java.util.Hashtable;

/** Registers the channel ids the chat listens on ("chids"). */
public final class ChannelIdsRequest extends Request {
    public ChannelIdsRequest(Hashtable<String, String> params) {
        super(params);
    }
}
