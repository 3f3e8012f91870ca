/*
 * Hands a video's bytes from a ByteBuffer to Android's media framework, serving indices 0 up to
 * the buffer's limit; close does nothing, so the buffer stays with the caller.
 */
package app.video;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** A video held in memory as a media source. */
public final class ByteBufferMediaSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        // duplicate shares the bytes but has its own position, so reads never move the buffer's
        // position. For example, limit 100 with position 90 and size 32 returns 10, and position
        // 100 or more returns -1.
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        int count = Math.min(size, view.remaining());
        view.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
