package app.pex;

import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.chat2.ChatUtils;
import app.pex.request.PexRequest;
import app.util.CommonUtils;

import chat.ChatSocketListener;

import pex.PexListener;

import websocket.SocketConnection;

/**
 * The live-chat session's socket client: connects to the chat server's socket with the request's
 * parameters and headers, hands each JSON envelope it receives to its handler, and sends
 * messages on its executor.
 */
public final class PexClient implements ChatSocketListener {

    public PexListener handler;
    public SocketConnection connection;
    public Socket socket;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public long reconnectInterval = 60000L;

    public void connect(String url, PexRequest request, HashMap headers) {
        Map<String, String> params = new HashMap<>();
        for (Object key : request.params.keySet()) {
            params.put(String.valueOf(key), String.valueOf(request.params.get(key)));
        }
        params.put("rkey", String.valueOf(request.key));
        if (request.annonId != null) {
            params.put("annonid", request.annonId);
        }
        if (request.config != null) {
            params.put("config", request.config);
        }
        Map<String, String> headerMap = new HashMap<>();
        for (Object key : headers.keySet()) {
            headerMap.put(String.valueOf(key), String.valueOf(headers.get(key)));
        }
        connection = new SocketConnection(url, params, headerMap, this);
        connection.connect();
    }

    /**
     * Connects again with the same address, parameters and headers, after the socket was lost
     * (the visitor's ids as the server gave them on the last connect).
     */
    public void reconnect(String annonId, String insId) {
        if (connection == null) {
            return;
        }
        Map<String, String> params = new HashMap<>(connection.params);
        if (annonId != null) {
            params.put("sid", annonId);
        }
        if (insId != null) {
            params.put("xa", insId);
        }
        connection = new SocketConnection(connection.url, params, connection.headers, this);
        connection.connect();
    }

    /**
     * Sends the message as one text frame; false when there is no open connection.
     */
    public boolean send(PexMessage message) {
        try {
            if (connection == null || !connection.isConnected()) {
                return false;
            }
            connection.send(message.toJson());
            return true;
        } catch (Exception e) {
            ChatUtils.logException(e);
            return false;
        }
    }

    @Override
    public void onConnected() {
        socket = connection.socket;
        if (handler != null) {
            handler.resetConnection();
        }
    }

    @Override
    public void onMessage(String message) {
        Object parsed = CommonUtils.parseJsonValue(message);
        if (handler == null || parsed == null) {
            return;
        }
        try {
            if (parsed instanceof Hashtable) {
                handler.handleMessage((Hashtable) parsed);
            } else if (parsed instanceof ArrayList) {
                for (Object item : (ArrayList) parsed) {
                    if (item instanceof Hashtable) {
                        handler.handleMessage((Hashtable) item);
                    }
                }
            }
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
    }

    @Override
    public void onDisconnected() {
        socket = null;
        if (handler != null) {
            handler.onDisconnected();
        }
    }
}
