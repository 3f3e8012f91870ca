package app.load;

import java.io.File;

/** Writes loaded data into a cache file; false when it could not. */
public interface DataEncoder {
    boolean encode(Object data, File file, LoadOptions options);
}
