package output;

/** Writes out what it holds. */
public interface Flusher {
    void flush();
}
