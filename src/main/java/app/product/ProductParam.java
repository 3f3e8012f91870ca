package app.product;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The parameters of a product search page (PagerLambda cases 1 and 26): the ten values the search
 * loader sends, in the order the pager reads them.
 */
public final class ProductParam {
    public final Context context;
    public final String name;
    public final String cropType;
    public final String area;
    public final String location;
    public final String remark;
    public final String owner;
    public final String season;
    public final String unit;
    public final Integer year;
    public final String note;

    public ProductParam(Context context, String name, String cropType, String area, String location, String remark,
            String owner, String season, String unit, Integer year, String note) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.name = name;
        this.cropType = cropType;
        this.area = area;
        this.location = location;
        this.remark = remark;
        this.owner = owner;
        this.season = season;
        this.unit = unit;
        this.year = year;
        this.note = note;
    }
}
