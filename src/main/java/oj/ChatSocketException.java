package oj;

/**
 * A failure of the live chat's socket under the shrinker's name.
 */
public class ChatSocketException extends java.io.IOException {
    public ChatSocketException(String message) {
        super(message);
    }
}
