package app.gifdecoder;

import java.nio.ByteBuffer;

/** Decodes a GIF's frames; rawData holds the GIF's bytes as they were read. */
public class GifDecoder {
    public ByteBuffer rawData;
}
