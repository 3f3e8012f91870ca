package com.google.android.gms.internal.measurement;

import android.view.View;

/**
 * A small view binding shared by several layouts: a names the layout (5 the crop tab, 6 the topic
 * screen, 7 a product image cell), b is the root view and c the one child the code uses.
 */
public final class m3_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public m3_2(int kind, View root, View child) {
        this.a = kind;
        this.b = root;
        this.c = child;
    }

    /** The root view, as the type the caller expects for this layout. */
    @SuppressWarnings("unchecked")
    public <T extends View> T j() {
        return (T) this.b;
    }
}
