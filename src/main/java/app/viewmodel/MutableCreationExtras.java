package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.CreationExtras;
import viewmodel.CreationExtrasEmpty;

/**
 * Mutable version of {@link CreationExtras}.
 */
public final class MutableCreationExtras extends CreationExtras {
    /**
     * Construct a MutableCreationExtras without any entries.
     */
    public MutableCreationExtras(int ignored) {
        // The int is never read; entries are copied from the empty extras, so the map starts
        // empty.
        this(CreationExtrasEmpty.INSTANCE);
    }

    /**
     * Construct a MutableCreationExtras from an existing {@link CreationExtras}.
     *
     * @param initialExtras {@link CreationExtras} to copy data from
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();

        // A null initialExtras fails here, before any entry is copied.
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");

        map.putAll(initialExtras.map);
    }
}
