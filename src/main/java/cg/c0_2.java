package cg;

/** A file of a crash report: its name and contents. */
public final class c0_2 {
    public final String filename;
    public final byte[] contents;

    public c0_2(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
