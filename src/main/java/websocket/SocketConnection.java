/*
 * Runs the client end of a WebSocket link over a raw socket. performHandshake opens a plain or TLS
 * socket from the URL's scheme and sends an HTTP upgrade request, with params appended as query
 * arguments and headers added as extra lines. It then requires a 101 status and records whether
 * the server accepted permessage-deflate. send and disconnect only queue frames in outgoing, and
 * write puts raw bytes on the socket one caller at a time. shutdown takes effect once per
 * connection: it closes the socket, interrupts the dispatcher and tells a ChatSocketListener that
 * the link is gone.
 */
package websocket;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.Deflater;

import javax.net.ssl.SSLSocketFactory;

import chat.ChatSocketListener;

import errors.WebSocketException;

/**
 * One chat socket (RFC 6455 client): the handshake, a reader thread (ClientThread mode 1) that
 * queues text frames, a dispatcher thread (mode 0) that hands them to the listener, and a sender
 * thread (SenderThread) that writes queued frames and the keep-alive. ws:// opens a plain socket,
 * wss:// a TLS one.
 */
public final class SocketConnection {

    public final String url;
    /**
     * Query arguments appended to the handshake path; an entry with a null value is skipped.
     */
    public final Map<String, String> params;
    public final Map<String, String> headers;
    /**
     * Held as Object; shutdown calls onDisconnected only when it is a ChatSocketListener.
     */
    public final Object listener;

    /**
     * Created without a capacity bound, so adding to either queue does not block.
     */
    public final LinkedBlockingQueue<IncomingMessage> incoming = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<Frame> outgoing = new LinkedBlockingQueue<>();
    public final SecureRandom random = new SecureRandom();

    /**
     * Set by shutdown; once true, send throws, disconnect returns at once and isConnected is
     * false.
     */
    public volatile boolean closed = false;
    /**
     * isConnected counts the link as open only while this is 1.
     */
    public volatile int state = 0;
    public volatile long lastReceived = System.currentTimeMillis();
    /**
     * True when the handshake response's Sec-WebSocket-Extensions header mentions
     * permessage-deflate.
     */
    public boolean compressed = false;
    public boolean pingDisabled = false;
    public SenderThread sender;
    public ClientThread reader;
    public ClientThread dispatcher;

    public Socket socket;
    public DataInputStream input;
    public OutputStream output;

    public SocketConnection(String url, Map<String, String> params, Map<String, String> headers, ChatSocketListener listener) {
        this.url = url;
        // Null maps become empty ones, so the handshake loops need no null checks.
        this.params = params == null ? new HashMap<>() : params;
        this.headers = headers == null ? new HashMap<>() : headers;
        this.listener = listener;
    }

    /**
     * Starts the reader, which shakes hands and then starts the dispatcher and the sender.
     */
    public void connect() {
        reader = new ClientThread(this, 1);
        reader.start();
    }

    public boolean isConnected() {
        // All four must hold: not shut down, state 1, a socket created, and that socket connected.
        return !closed && state == 1 && socket != null && socket.isConnected();
    }

    public boolean isPingDisabled() {
        return pingDisabled;
    }

    public void send(String text) throws WebSocketException {
        if (closed) {
            throw new WebSocketException("Connection closed");
        }
        // Only queues a text frame (opcode 1) for the sender thread; nothing is written here.
        outgoing.add(new Frame(this, 1, text));
    }

    public void disconnect() {
        if (closed) {
            return;
        }
        try {
            // Queues a close frame (opcode 8) with an empty body; if building the frame throws,
            // the connection is shut down at once instead.
            outgoing.add(new Frame(this, 8, ""));
        } catch (WebSocketException e) {
            shutdown(this);
        }
    }

    /**
     * Synchronized so concurrent callers cannot interleave their bytes on the stream; each write
     * is flushed.
     */
    public synchronized void write(byte[] bytes) throws IOException {
        output.write(bytes);
        output.flush();
    }

    /**
     * Opens the socket and runs the HTTP upgrade; any failure other than a WebSocketException is
     * wrapped in one that carries the cause's message.
     */
    public static void performHandshake(SocketConnection client) throws WebSocketException {
        try {
            URI uri = URI.create(client.url);
            boolean secure = "wss".equalsIgnoreCase(uri.getScheme());
            // An explicit port wins; otherwise 443 for wss and 80 for anything else, which also
            // gets a plain socket.
            int port = uri.getPort() != -1 ? uri.getPort() : (secure ? 443 : 80);
            client.socket = secure ? SSLSocketFactory.getDefault().createSocket(uri.getHost(), port) : new Socket(uri.getHost(), port);
            client.input = new DataInputStream(new BufferedInputStream(client.socket.getInputStream()));
            client.output = client.socket.getOutputStream();

            // An empty path becomes "/"; the raw path keeps any percent-encoding it already has.
            StringBuilder path = new StringBuilder(uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath());
            String separator = uri.getRawQuery() == null ? "?" : "?" + uri.getRawQuery() + "&";
            for (Map.Entry<String, String> param : client.params.entrySet()) {
                if (param.getValue() == null) {
                    continue;
                }
                // Keys and values are form-encoded in UTF-8, so a space becomes "+".
                path.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                separator = "&";
            }
            // 16 random bytes, Base64-encoded, form the Sec-WebSocket-Key.
            byte[] nonce = new byte[16];
            client.random.nextBytes(nonce);
            StringBuilder request = new StringBuilder();
            request.append("GET ").append(path).append(" HTTP/1.1\r\n");
            // Host always carries the port, even the default one.
            request.append("Host: ").append(uri.getHost()).append(':').append(port).append("\r\n");
            request.append("Upgrade: websocket\r\nConnection: Upgrade\r\n");
            request.append("Sec-WebSocket-Key: ").append(Base64.encodeToString(nonce, Base64.NO_WRAP)).append("\r\n");
            request.append("Sec-WebSocket-Version: 13\r\n");
            for (Map.Entry<String, String> header : client.headers.entrySet()) {
                if (header.getValue() != null) {
                    request.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
                }
            }
            // The blank line ends the request headers.
            request.append("\r\n");
            client.write(request.toString().getBytes(StandardCharsets.UTF_8));

            String status = readLine(client.input);
            // Any status line containing " 101" passes, as in "HTTP/1.1 101 Switching Protocols";
            // a stream that ends first gives null and fails.
            if (status == null || !status.contains(" 101")) {
                throw new WebSocketException("Handshake refused : " + status);
            }
            Hashtable<String, String> responseHeaders = new Hashtable<>();
            String line;
            // Reads header lines up to the blank line or the end of the stream. Names are trimmed
            // and lower-cased so lookups ignore case, lines with no colon after the first
            // character are dropped, and a repeated header keeps its last value.
            while ((line = readLine(client.input)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    responseHeaders.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            String extensions = responseHeaders.get("sec-websocket-extensions");
            client.compressed = extensions != null && extensions.contains("permessage-deflate");
            client.lastReceived = System.currentTimeMillis();
        } catch (WebSocketException e) {
            // Rethrown as is, so its message is not wrapped a second time.
            throw e;
        } catch (Exception e) {
            throw new WebSocketException("Handshake failed : " + e.getMessage());
        }
    }

    /**
     * Starts the thread that hands queued messages to the listener.
     */
    public static void performDispatch(SocketConnection client) {
        client.dispatcher = new ClientThread(client, 0);
        client.dispatcher.start();
    }

    /**
     * Static synchronized, so it locks the class and calls for every connection run one at a time;
     * the closed check makes repeat calls return early.
     */
    public static synchronized void shutdown(SocketConnection client) {
        if (client.closed) {
            return;
        }
        client.closed = true;
        try {
            if (client.socket != null) {
                // A read blocked on this socket then fails with an exception.
                client.socket.close();
            }
        } catch (IOException ignored) {
        }
        if (client.dispatcher != null) {
            client.dispatcher.interrupt();
        }
        if (client.listener instanceof ChatSocketListener) {
            ((ChatSocketListener) client.listener).onDisconnected();
        }
    }

    /**
     * Raw deflate (nowrap, no zlib header) with a sync flush, the form permessage-deflate uses;
     * the output buffer is the payload length plus 64 bytes.
     */
    public static byte[] compress(SocketConnection client, byte[] payload) {
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflater.setInput(payload);
        byte[] out = new byte[payload.length + 64];
        int length = deflater.deflate(out, 0, out.length, Deflater.SYNC_FLUSH);
        deflater.end();
        // The trailing 00 00 FF FF of a sync flush is left off (RFC 7692).
        byte[] result = new byte[Math.max(0, length - 4)];
        System.arraycopy(out, 0, result, 0, result.length);
        return result;
    }

    /**
     * Turns each byte into one char, drops \r and stops at \n; returns null only when the stream
     * ends before any character, so an empty line gives "".
     */
    private static String readLine(DataInputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return c == -1 && line.length() == 0 ? null : line.toString();
    }
}
