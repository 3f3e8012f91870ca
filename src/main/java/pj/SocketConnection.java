package pj;

import java.util.HashMap;
import java.util.Map;

/**
 * The live chat's socket connection under the shrinker's name: c its state (1 connected, -1
 * failed), g its open streams by id, h told of each new stream, f the frame writer.
 */
public final class SocketConnection {
    public int c;
    public final Map g = new HashMap();
    public final StreamListener h;
    public final FrameWriter f;

    public SocketConnection(StreamListener h, FrameWriter f) {
        this.h = h;
        this.f = f;
    }

    /** Told of a stream that opened. */
    public interface StreamListener {
        void c(SocketStream stream);
    }

    /** Sends a frame on the socket. */
    public interface FrameWriter {
        void o(Object frame);
    }
}
