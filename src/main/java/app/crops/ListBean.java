/*
 * Holds an id, a context and a language id as a value object with null-aware equals and hashCode
 * over all three and a toString listing them.
 */
package app.crops;

import android.content.Context;

import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class ListBean {
    public final Integer id;

    public final Context context;

    public final Integer langId;

    /**
     * context must be non-null because hashCode calls it directly; id and langId may be null.
     */
    public ListBean(Context context, Integer id, Integer langId) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.id = id;
        this.context = context;
        this.langId = langId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListBean)) {
            return false;
        }
        ListBean listBean = (ListBean) obj;
        if (!Intrinsics.areEqual(this.id, listBean.id) || !Intrinsics.areEqual(this.context, listBean.context) || !Intrinsics.areEqual(this.langId, listBean.langId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        int hash = (num == null ? 0 : num.hashCode()) * 31;
        int hash2 = this.context.hashCode();
        Integer num2 = this.langId;
        // Combines as (contextHash + idHash*31)*31 + langIdHash, with nulls counting 0; e.g. id 2
        // and langId 1 give (contextHash + 62)*31 + 1.
        return (hash2 + hash) * 31 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListBean(id=");
        sb.append(this.id);
        sb.append(", context=");
        sb.append(this.context);
        sb.append(", langId=");
        return m1_2.o(sb, this.langId, ")");
    }
}
