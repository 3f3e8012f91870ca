package cg;

/** A file of a crash report: its name and contents. */
public final class CrashReportFile {
    public final String filename;
    public final byte[] contents;

    public CrashReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
