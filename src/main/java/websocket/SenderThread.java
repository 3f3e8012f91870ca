/*
 * Runs the send loop for one connection. It waits up to 15 seconds for a queued frame and writes
 * it. If none arrived and pings are enabled, it sends a keep-alive frame at most once per 15
 * seconds. The loop ends when the connection closes, after a close frame, or on any exception
 * other than an interrupt. That includes the timeout thrown after 45 seconds with nothing
 * received, which sets state to -2. The connection is then shut down.
 */
package websocket;

import errors.WebSocketException;

import java.util.concurrent.TimeUnit;

import app.chat2.ChatUtils;

public final class SenderThread extends Thread {

    /**
     * The owning client
     */
    public final SocketConnection client;


    /**
     * Milliseconds of the last keep-alive; starting at 0 lets the first idle poll send one at
     * once.
     */
    public long lastPing = 0L;


    /**
     * Constructor
     *
     * @param client
     */
    public SenderThread(SocketConnection client) {
        this.client = client;
    }


    /**
     * Sends queued frames and keep-alive frames to the client
     */
    @Override
    public final void run() {


        while (!client.closed) {
            try {
                final Frame response = (Frame) client.outgoing.poll(15, TimeUnit.SECONDS);
                if (response == null && !client.isPingDisabled()) {
                    if (((System.currentTimeMillis() - lastPing) > 15000)) {
                        lastPing = System.currentTimeMillis();
                        final Frame pingFrame = new Frame(this.client, 1, "-");
                        client.write(pingFrame.getBytes());
                    }
                } else if (response != null) {
                    final byte[] ret = response.getBytes();
                    client.write(ret);
                    final boolean isClose = (response.opcode == 8);
                    if (isClose) {
                        client.state = -1;
                        try {
                            // Waits 500 ms after writing the close frame before leaving the loop
                            // and shutting down.
                            Thread.sleep(500);
                        } catch (Exception e) {
                            ChatUtils.logError(e);
                        }
                        break;
                    }

                }
                //----------------------------------
                // check the remote end
                // has not timed out
                //----------------------------------
                if ((System.currentTimeMillis() - client.lastReceived) > 45000) {

                    throw new WebSocketException("Network Timedout");
                }
            } catch (InterruptedException e) {

                // An interrupt is only logged, and the loop continues until the connection is
                // closed.
                ChatUtils.logError(e);
            } catch (Exception e) {

                ChatUtils.logError(e);
                client.state = -2;
                break;
            }

        }
        SocketConnection.shutdown(this.client);

    }



}
