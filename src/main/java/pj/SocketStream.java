package pj;

/**
 * A stream of the live chat's socket connection under the shrinker's name: b its id, g its state
 * (0 new, 1 open), f its sender, b() the frame that opens it.
 */
public final class SocketStream {
    public final String b;
    public final Sender f;
    public int g;

    public SocketStream(String b, Sender f) {
        this.b = b;
        this.f = f;
    }

    /** The frame that announces the stream. */
    public String b() {
        return "{\"stream\":\"" + b + "\"}";
    }

    /** Readies a stream for sending. */
    public interface Sender {
        void w();
    }
}
