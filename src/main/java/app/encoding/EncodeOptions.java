package app.encoding;

/** The options an encoder is given with the data it writes (none are read here). */
public final class EncodeOptions {
}
