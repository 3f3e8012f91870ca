/*
 * Holds a constant zero; loading the class also constructs one GifDrawableEncoder.
 */
package app.common;

import app.category.pager.GifDrawableEncoder;

public abstract class Defaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new GifDrawableEncoder(14, 0);
    }
}
