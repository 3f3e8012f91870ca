package app.io;

import java.nio.ByteBuffer;

import app.network.AppHelper;

public abstract class ByteBufferReader {
    public ByteBuffer buffer;
    public int limit;
    public int offset;
    public int flags;

    /**
     * The first reader constructed creates the shared AppHelper.instance; later readers reuse it.
     */
    public ByteBufferReader() {
        if (AppHelper.instance == null) {
            AppHelper.instance = new AppHelper();
        }
    }

    // Reads the short at offset + i, or 0 when i lies outside the limit.
    public final int readShort(int i) {
        if (i < this.limit) {
            return this.buffer.getShort(this.offset + i);
        }
        return 0;
    }
}
