package stream;

/** One buffer of converted media. */
public final class BufferFrame {
    public final byte[] data;

    public BufferFrame(byte[] data) {
        this.data = data;
    }
}
