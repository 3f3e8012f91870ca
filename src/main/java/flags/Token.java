package flags;

/** A named value with its ordinal and code, as the maps client's consent flags are. */
public final class Token {
    public final String name;
    public final int ordinal;
    public final int code;

    public Token(String name, int ordinal, int code) {
        this.name = name;
        this.ordinal = ordinal;
        this.code = code;
    }
}
