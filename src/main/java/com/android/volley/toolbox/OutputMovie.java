package com.android.volley.toolbox;

import java.io.File;

/**
 * A class the shrinker moved here: the movie a video conversion writes, its size (a, b), the file
 * it goes to (e) and the rotation the player applies (set by i).
 */
public final class OutputMovie {
    public int a;
    public int b;
    public File e;
    public int rotation;

    /** Only 0, 90, 180 and 270 are kept; any other angle leaves the rotation as it was. */
    public final void i(int angle) {
        if (angle == 0 || angle == 90 || angle == 180 || angle == 270) {
            this.rotation = angle;
        }
    }
}
