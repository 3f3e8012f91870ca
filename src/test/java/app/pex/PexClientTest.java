/*
 * Runs PexClient against the test server's chat socket end to end. A Recorder listener keeps a
 * connected flag and collects every handled message, and waitFor polls up to ten seconds for a
 * condition. The test connects and waits for the mtype -3 message, then checks the flag and the
 * sid inside the mtype 0 message. It then posts a conversation and a message over HTTP and expects
 * a mtype 12 message on the socket with the chat id, the operator and the visitor's text.
 */
package app.pex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.pex.request.PexRequest;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import pex.PexListener;

import server.ChatEndpoints;

import testing.AppTest;

/**
 * The chat socket (job H7's transport): the client connects, is acknowledged and told it is ready,
 * and an operator's answer to the visitor's message arrives as a chat message (mtype 12).
 */
public class PexClientTest extends AppTest {

    private static final class Recorder implements PexListener {
        /**
         * Messages are added by the listener's caller and searched by the test thread, so both
         * methods synchronize on the recorder.
         */
        final List<Hashtable> messages = new ArrayList<>();
        /**
         * Volatile so the test thread sees writes made from another thread.
         */
        volatile boolean connected;

        @Override
        public void resetConnection() {
            connected = true;
        }

        @Override
        public synchronized void handleMessage(Hashtable message) {
            messages.add(message);
        }

        @Override
        public void onDisconnected() {
            connected = false;
        }

        synchronized Hashtable find(int mtype) {
            // Returns the first message of that mtype; mtype is compared through its string form,
            // so a number and a numeric string both match.
            for (Hashtable m : messages) if (Integer.parseInt(m.get("mtype").toString()) == mtype) return m;
            return null;
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds, then fails the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    private String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Requires status 200 before the body is read, so a failed post stops the test here.
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void operatorAnswerArrivesOverTheSocket() throws Exception {
        int port = ChatEndpoints.socket(server).port();
        PexClient client = new PexClient();
        Recorder recorder = new Recorder();
        client.handler = recorder;
        PexRequest request = new PexRequest("key-1");
        request.annonId = "v-1001";
        // The visitor id set on the request, v-1001, is the same as the avuid in the conversation
        // posted later.
        client.connect("ws://127.0.0.1:" + port + "/pconnect", request, new HashMap());
        waitFor(() -> recorder.find(-3) != null);
        assertTrue(recorder.connected);
        assertEquals("sid-1", ((Hashtable) recorder.find(0).get("msg")).get("sid"));

        post("visitor/v2/farmhelp/conversations", "{\"question\":\"My paddy leaves are yellow\",\"visitor\":{\"name\":\"Ravi\",\"avuid\":\"v-1001\"}}");
        post("visitor/v2/farmhelp/conversations/conv-1/messages", "{\"text\":\"Which fertiliser?\",\"client_message_id\":\"m-1\"}");
        waitFor(() -> recorder.find(12) != null);
        Hashtable msg = (Hashtable) recorder.find(12).get("msg");
        assertEquals("chat-1", msg.get("chid"));
        assertEquals("op-1", msg.get("sender"));
        // Checks containment, not equality, so any text around the visitor's message is allowed.
        assertTrue(msg.get("msg").toString().contains("Which fertiliser?"));
    }
}
