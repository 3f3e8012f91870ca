package pex;

import java.util.Hashtable;

/**
 * Receives the chat socket's events as the live-chat session handles them: connected, a message
 * (the parsed JSON envelope), disconnected.
 */
public interface PexListener {

    void resetConnection();

    void handleMessage(Hashtable message);

    void onDisconnected();
}
