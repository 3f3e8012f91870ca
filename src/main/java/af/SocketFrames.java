package af;

/**
 * The live chat's frame helpers under the shrinker's name: L(text) makes a socket frame of text.
 */
public final class SocketFrames {
    public static Object L(String text) {
        return text;
    }
}
