/*
 * Immutable value object carrying an optional id, a start and end date as strings, and a Context,
 * with value equality over all four fields.
 */
package app.observer;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ListingBean {
    public final String startDate;

    public final String endDate;

    public final Integer id;

    public final Context context;

    public ListingBean(Context context, Integer num, String str, String str2) {
        // Only the context is required; id and both dates may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        this.id = num;
        this.startDate = str;
        this.endDate = str2;
        this.context = context;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListingBean)) {
            return false;
        }
        ListingBean listingBean = (ListingBean) obj;
        // The Context counts toward equality, so two beans with the same id and dates but
        // different contexts are unequal.
        return Intrinsics.areEqual(this.id, listingBean.id) && Intrinsics.areEqual(this.startDate, listingBean.startDate) && Intrinsics.areEqual(this.endDate, listingBean.endDate) && Intrinsics.areEqual(this.context, listingBean.context);
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.startDate;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.endDate;
        // Fields fold in the order id, startDate, endDate, context with multiplier 31, a null
        // field counting as 0; context is called directly because the constructor forbids null.
        return this.context.hashCode() + ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ListingBean(id=" + this.id + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", context=" + this.context + ")";
    }
}
