package com.google.protobuf;

/**
 * An output stream over a byte array, from offset through offset + length, as
 * app.util2.MultiHandler builds one.
 */
public class n_2 {
    public final byte[] buffer;
    public final int offset;
    public final int limit;
    public int position;

    public n_2(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.offset = offset;
        this.limit = offset + length;
        this.position = offset;
    }
}
