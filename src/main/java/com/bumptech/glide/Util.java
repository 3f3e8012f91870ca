package com.bumptech.glide;

/**
 * The app's date helper that the shrinker moved beside Glide (not Glide's own util class): a date
 * text rewritten from one pattern to another, as d_2.t does it.
 */
public final class Util {
    private Util() {
    }

    public static String recreateDate(int days, String date, String inPattern, String outPattern) {
        return d_2.t(days, date, inPattern, outPattern);
    }
}
