package handle;

/** A resource that is closed once it is no longer needed. */
public interface CloseableHandle {
    void close();
}
