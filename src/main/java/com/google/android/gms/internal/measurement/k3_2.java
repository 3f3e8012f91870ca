package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * A value read from a content provider and kept until the provider's content changes: f holds the
 * cached value (guarded by e), c refreshes it, g holds the listeners told of a change.
 */
public final class k3_2 {
    public final Object e = new Object();
    public volatile Object f;
    public final Runnable c;
    public final List g = new ArrayList();

    public k3_2(Runnable refresh) {
        this.c = refresh;
    }
}
