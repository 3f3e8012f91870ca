package connection;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import app.livechat.tasks.PexManager;

import callbacks.ChatCallbacks;

/**
 * The state of the live-chat session's connection as the socket's fallback paths see it: its
 * state (4 connected, 3 waiting to reconnect, 2 disconnected), the reconnect schedule and the
 * callbacks the app registered. connect() opens the chat socket.
 */
public final class ChatConnection {

    public static int state = 2;
    public static boolean reconnecting = false;
    public static boolean stopped = false;
    public static ChatCallbacks callbacks;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static int retryIndex = 0;
    public static final List retryDelays = Arrays.asList(5000, 15000, 30000, 60000);
    public static final Runnable reconnectRunnable = ChatConnection::connect;

    private ChatConnection() {
    }

    public static void connect() {
        reconnecting = false;
        PexManager.init();
    }
}
