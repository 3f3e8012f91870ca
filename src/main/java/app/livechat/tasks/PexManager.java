/*
 * Static holder for one PexClient connection to the chat server's WebSocket endpoint and its
 * connection state. init creates the client and timer on first use and resets after state 3. When
 * an anonymous id is stored and state is 2, init opens a connection to the /pconnect path built by
 * getWebSocketUrl. send forwards messages only in state 4, and stop cancels the shared timer.
 * ReconnectTask reads retryCount, state and the stored ids to retry.
 */
package app.livechat.tasks;

import coroutine.dispatch.ServerUrls;

import android.content.SharedPreferences;

import app.chat2.ChatUtils;

import app.chat3.ChatEventHandler;

import app.chat5.ChatSessionController;

import app.pex.PexClient;
import app.pex.PexMessage;

import app.pex.request.PexRequest;

import app.util.CommonUtils;

import app.visitor.SessionManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;

public abstract class PexManager {

    public static PexClient client;
    public static final ChatEventHandler lock = new ChatEventHandler(6);
    /** The same single-thread handler, as the form requests name it. */
    public static final ChatEventHandler instance = lock;
    /**
     * init waits for state 2 before connecting and sets 1 when it starts a connection. State 3
     * makes init reset, and only state 4 lets send run.
     */
    public static int state = 2;
    public static boolean stopped = false;
    /**
     * ReconnectTask raises this up to 4, the last index of the five backoffIntervals. Both init's
     * reset and stop set it back to 0.
     */
    public static int retryCount = 0;
    public static String annonId = null;
    public static String insId = null;
    public static Timer timer;
    public static boolean connecting = false;
    /**
     * Retry delays in milliseconds, from 5 seconds up to 15 minutes.
     */
    public static final List backoffIntervals = Arrays.asList(5000L, 15000L, 30000L, 60000L, 900000L);
    /**
     * 2097152 is 2 × 1024 × 1024 and is sent as the x-pex-bw header.
     */
    public static final Long maxBandwidth = 2097152L;

    public static void init() {
        if (client == null) {
            client = new PexClient();
            client.handler = new ChatSessionController(27);
        }

        if (timer == null) {
            timer = new Timer();
        }

        // A connected socket leaves nothing to do; init acts only when the connection is idle or
        // broken.
        if (isSessionActive()) {
        } else {
            if (state == 1) {
                stopped = false;
            }
            if (state == 3) {
                connecting = false;

                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
                retryCount = 0;
                state = 2;
            }
            SharedPreferences sessionPrefs = CommonUtils.getSessionPrefs();
            System.setProperty("enablelog", "false");
            // A connection starts only when session prefs exist, state is 2 and an annonid is
            // stored. The local annonId read here hides the static field of the same name, which
            // this method leaves unchanged.
            if (sessionPrefs != null && state == 2 && sessionPrefs.contains("annonid")) {
                state = 1;
                connecting = false;
                stopped = false;
                String annonId = sessionPrefs.getString("annonid", null);
                System.setProperty("pex.prd", "LD");
                System.setProperty("pex.config", "15");
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-Pex-Agent", CommonUtils.getDeviceInfoJson());
                headers.put("x-pex-bw", String.valueOf(maxBandwidth));
                headers.put("x-appkey", ChatUtils.getAppKey());
                if (sessionPrefs.contains("insid")) {
                    System.setProperty("insid", sessionPrefs.getString("insid", null));
                }
                if (sessionPrefs.contains("pnskey")) {
                    System.setProperty("pnskey", sessionPrefs.getString("pnskey", null));
                }
                PexRequest pReq = new PexRequest(ChatUtils.getRequestKey());
                String bundleId = SessionManager.operation.application.getPackageName();
                Hashtable requestParams = pReq.params;
                requestParams.put("bundleid", bundleId);
                String os = null;
                try {
                    os = "Android";
                } catch (Exception e) { }
                requestParams.put("useragent", os);
                pReq.userAgent = os;
                pReq.annonId = annonId;
                pReq.config = ChatUtils.getConnectionConfig(true);
                // 60 * 1000 is 60000 ms, one minute.
                client.reconnectInterval = 60 * 1000L;
                try {
                    if (getWebSocketUrl() == null || getWebSocketUrl().endsWith("://")) {
                        state = 2;
                    } else {
                        client.connect(getWebSocketUrl() + "/pconnect", pReq, headers);
                        ChatUtils.logDebug("PEX | PCONNECT INIT");
                    }
                } catch (Exception e) {
                    ChatUtils.logException(e);
                }
            }
        }
    }

    public static boolean isSessionActive() {
        try {
            // Any exception while checking the socket is logged and treated as not connected.
            return client != null && client.socket != null && client.socket.isConnected();
        } catch (Exception e) { ChatUtils.logException(e); }
        return false;
    }

    public static void send(PexMessage message) {
        if (state == 4) {
            try {
                PexClient pexClient = client;
                message.addHeader("X-PEX-MOBILE", "true");
                try {
                    // The send runs on the client's executor, so the caller does not wait for it.
                    // Errors thrown while adding the header or submitting are logged.
                    pexClient.executor.submit(() -> pexClient.send(message));
                } catch (Exception e) { ChatUtils.logException(e); }
            } catch (Exception e) { ChatUtils.logException(e); }
        }
    }

    public static String getWebSocketUrl() {
        if (CommonUtils.getSessionPrefs() != null) {
            // TLS as the chat server's address asks (https: wss)
            return (ServerUrls.getBaseUrl().startsWith("https:") ? "wss" : "ws") + "://" + CommonUtils.getSessionPrefs().getString("wms_server_url", "");
        }
        return null;
    }

    public static void stop() {
        // Sets the flag and resets retries, but leaves state, the client and its socket as they
        // are.
        stopped = true;
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        retryCount = 0;
    }
}
