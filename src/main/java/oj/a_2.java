package oj;

/**
 * A failure of the live chat's socket under the shrinker's name.
 */
public class a_2 extends java.io.IOException {
    public a_2(String message) {
        super(message);
    }
}
