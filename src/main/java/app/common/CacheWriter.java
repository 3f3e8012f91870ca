package app.common;

import java.io.File;

/** Writes one entry of the image loader's disk cache into the file it is given. */
public interface CacheWriter {
    boolean write(File file);
}
