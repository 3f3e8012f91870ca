/*
 * Pairs a required Context with an optional term string. equals and hashCode cover both fields, so
 * two params match only for the same term and an equal context.
 */
package app.cart3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextParam {
    public final Context context;
    public final String term;

    public ContextParam(Context context, String str) {
        // The check throws when context is null. Because of this, hashCode can call
        // context.hashCode() without guarding.
        Intrinsics.checkNotNullParameter(context, "context");
        this.term = str;
        this.context = context;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContextParam)) {
            return false;
        }
        ContextParam param = (ContextParam)o;
        if (!Intrinsics.areEqual((Object)this.term, (Object)param.term)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.context, (Object)param.context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.term;
        // A null term hashes as 0, so the result is then just the context's hash.
        int intValue = (str == null) ? 0 : str.hashCode();
        return intValue * 31 + this.context.hashCode();
    }

    @Override
    public final String toString() {
        return "Param(term=" + this.term + ", context=" + this.context + ")";
    }
}
