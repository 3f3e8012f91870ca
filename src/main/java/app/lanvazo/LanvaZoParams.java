package app.lanvazo;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The parameters of a page of the agent's farmers (PagerLambda case 15): the list's id, the search
 * text and type, the page size and the district.
 */
public final class LanvaZoParams {
    public final Context context;
    public final Integer id;
    public final String search;
    public final String type;
    public final Integer pageSize;
    public final String district;

    public LanvaZoParams(Context context, Integer id, String search, String type, Integer pageSize, String district) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.id = id;
        this.search = search;
        this.type = type;
        this.pageSize = pageSize;
        this.district = district;
    }
}
