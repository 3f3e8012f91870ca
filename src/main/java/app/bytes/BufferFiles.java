package app.bytes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Byte buffers to and from files, for the image loader's disk cache. */
public final class BufferFiles {
    private BufferFiles() {
    }

    /** Writes the buffer's remaining bytes to the file, replacing it; the buffer's position is kept. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        ByteBuffer data = buffer.duplicate();
        try (FileOutputStream out = new FileOutputStream(file); FileChannel channel = out.getChannel()) {
            while (data.hasRemaining()) {
                channel.write(data);
            }
        }
    }
}
