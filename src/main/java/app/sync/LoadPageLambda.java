/*
 * Launches one of two product list loader coroutines when the paging layer asks for a page,
 * passing on the load callbacks and the filter values given at construction. state picks the
 * loader: 0 uses ProductListLoader2Coroutine and any other value uses ProductListLoaderCoroutine,
 * both with identical arguments. The Ref cells go to the launched coroutine by reference, so both
 * sides read and write the same started flag and counts.
 */
package app.sync;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LoadPageLambda extends Lambda implements Function2 {
    public final CoroutineScope scope;
    /**
     * 0 selects ProductListLoader2Coroutine; every other value selects ProductListLoaderCoroutine.
     */
    public final int state;
    public final Ref.BooleanRef started;
    public final Ref.IntRef requestedCount;
    public final Ref.BooleanRef loader;
    public final Ref.IntRef minVersion;
    public final Context context;
    public final MutableLiveData liveData;
    public final String keyword;
    public final String sortOrder;
    public final String brand;
    public final String color;
    public final String size;
    public final String priceRange;
    public final String region;
    public final Integer pageSize;
    public final String extraOne;
    public final String extraTwo;

    /**
     * Launches only when started is false and requestedCount is not -1; minVersion is passed on to
     * the loader but not compared here, unlike in the sibling fetch lambdas.
     */
    public final void invoke(LoadInitialCallback eventTracker, LoadCallback fallbackEventTracker) {
        switch (this.state) {
            case 0:
                if (!this.started.element) {
                    // Set before the count check, so a call that finds requestedCount at -1 still
                    // leaves started true, and later calls do nothing until the shared Ref is
                    // cleared.
                    this.started.element = true;
                    int count = this.requestedCount.element;
                    if (count != -1) {
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductListLoader2Coroutine(this.loader, this.minVersion, this.context, this.started, this.requestedCount, this.liveData, this.keyword, this.sortOrder, this.brand, this.color, this.size, this.priceRange, this.region, this.pageSize, this.extraOne, this.extraTwo, eventTracker, fallbackEventTracker, null));
                        break;
                    }
                }
                break;
            default:
                if (!this.started.element) {
                    this.started.element = true;
                    int count = this.requestedCount.element;
                    if (count != -1) {
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductListLoaderCoroutine(this.loader, this.minVersion, this.context, this.started, this.requestedCount, this.liveData, this.keyword, this.sortOrder, this.brand, this.color, this.size, this.priceRange, this.region, this.pageSize, this.extraOne, this.extraTwo, eventTracker, fallbackEventTracker, null));
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadInitialCallback eventTracker = (LoadInitialCallback) obj;
        LoadCallback fallbackEventTracker = (LoadCallback) obj2;
        switch (this.state) {
            case 0:
                invoke(eventTracker, fallbackEventTracker);
                break;
            default:
                invoke(eventTracker, fallbackEventTracker);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * state is the last parameter and is stored without a range check, so any value other than 0
     * takes the default branch.
     */
    public LoadPageLambda(Ref.BooleanRef started, Ref.IntRef requestedCount, CoroutineScope scope, Ref.BooleanRef loader, Ref.IntRef minVersion, Context context, MutableLiveData liveData, String keyword, String sortOrder, String brand, String color, String size, String priceRange, String region, Integer pageSize, String extraOne, String extraTwo, int state) {
        super(2);
        this.state = state;
        this.started = started;
        this.requestedCount = requestedCount;
        this.scope = scope;
        this.loader = loader;
        this.minVersion = minVersion;
        this.context = context;
        this.liveData = liveData;
        this.keyword = keyword;
        this.sortOrder = sortOrder;
        this.brand = brand;
        this.color = color;
        this.size = size;
        this.priceRange = priceRange;
        this.region = region;
        this.pageSize = pageSize;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}
