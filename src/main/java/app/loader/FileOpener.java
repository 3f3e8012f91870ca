package app.loader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a cached file as the data a loader hands on, and closes it again. */
public interface FileOpener {
    Object openStream(File file) throws FileNotFoundException;

    void closeStream(Object data) throws IOException;

    Class getDataClass();
}
