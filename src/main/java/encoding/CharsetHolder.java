package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset codes are read in. */
public final class CharsetHolder {
    public static final Charset charset = StandardCharsets.US_ASCII;

    private CharsetHolder() {
    }
}
