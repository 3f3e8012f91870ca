package chat;

/**
 * Receives the events of a chat socket (websocket.SocketConnection): the connection is up, a text
 * message arrived, the connection is gone.
 */
public interface ChatSocketListener {

    void onConnected();

    void onMessage(String message);

    void onDisconnected();
}
