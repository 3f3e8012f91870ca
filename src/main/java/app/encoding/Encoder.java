package app.encoding;

import java.io.File;

/** Writes data to a file for the image loader's disk cache; getEncodedSize tells how it stores it. */
public interface Encoder {
    boolean encode(Object data, File file, EncodeOptions options);

    int getEncodedSize(EncodeOptions options);
}
