package ci;

/** The shared holder of the registered library versions (c, made once). */
public final class LibraryVersionRegistrar {
    public static volatile LibraryVersionRegistrar c;
    public final int kind;

    public LibraryVersionRegistrar(int kind) {
        this.kind = kind;
    }
}
