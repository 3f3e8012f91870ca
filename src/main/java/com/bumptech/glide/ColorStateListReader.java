package com.bumptech.glide;

import java.util.List;

import app.support.SupportTab;

/**
 * The chat home's tabs in their order (d_2.M), as the tab bar's page listener reads them.
 */
public final class ColorStateListReader {
    private ColorStateListReader() {
    }

    public static List<SupportTab> getTabs() {
        return d_2.M();
    }
}
