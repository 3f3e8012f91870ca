/*
 * Starts the first load of a filtered product list at most once per shared flag. When it is called
 * with the paging initial-load and load callbacks, it sets isFirstPageRef and, unless skipRef is
 * -1, launches a ProductListLoader coroutine in the given scope. The coroutine receives every
 * filter value and both callbacks. The loader gets the same Ref objects this lambda reads, so any
 * flag or counter it changes is seen here on later calls.
 */
package app.request;


import kotlin.jvm.internal.Ref;
import android.content.Context;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ProductLoadLambda extends Lambda implements Function2 {

    public final Ref.BooleanRef isFirstPageRef;
    public final Ref.IntRef skipRef;
    public final CoroutineScope scope;
    public final Ref.BooleanRef loadingRef;
    public final Ref.IntRef skipCountRef;
    public final Context context;
    /**
     * Despite its name, this holds a MutableLiveData, which is passed to the loader unchanged.
     */
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;

    public final String region;
    public final String species;
    public final String season;
    public final String brand;
    public final String sortKey;
    public final String keyword;
    public final String minPrice;
    public final String maxPrice;
    public final String origin;
    public final String grade;
    public final String packaging;
    public final String currency;
    public final Integer pageSize;
    public final String source;
    public final String categoryId;
    public final String tag;

    /**
     * The argument order must line up with the order in which invoke passes these fields to
     * ProductListLoader. Most of them are Strings, so the compiler would not catch a swap.
     */
    public ProductLoadLambda(Ref.BooleanRef isFirstPageRef, Ref.IntRef skipRef, CoroutineScope scope, Ref.BooleanRef loadingRef, Ref.IntRef skipCountRef, Context context, androidx.lifecycle.MutableLiveData lifecycleOwner,
                             String species, String season, String brand, String sortKey, String keyword, String minPrice, String maxPrice, String origin, String grade, String packaging, String currency, Integer pageSize, String source, String categoryId, String tag) {
        super(2);
        this.isFirstPageRef = isFirstPageRef;
        this.skipRef = skipRef;
        this.scope = scope;
        this.loadingRef = loadingRef;
        this.skipCountRef = skipCountRef;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // region takes no argument and is always "3", whatever the caller wants.
        this.region = "3";
        this.species = species;
        this.season = season;
        this.brand = brand;
        this.sortKey = sortKey;
        this.keyword = keyword;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.origin = origin;
        this.grade = grade;
        this.packaging = packaging;
        this.currency = currency;
        this.pageSize = pageSize;
        this.source = source;
        this.categoryId = categoryId;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two arguments are cast to the paging callbacks; an object of any other type fails
        // here with ClassCastException.
        LoadInitialCallback eventTracker = (LoadInitialCallback) obj;
        LoadCallback fallbackEventTracker = (LoadCallback) obj2;
        // runs only once; a skip of -1 means there is nothing more to load
        if (!this.isFirstPageRef.element) {
            // The flag is set before the skip check, so a call that finds -1 still uses up the
            // single start.
            this.isFirstPageRef.element = true;
            if (this.skipRef.element != -1) {
                // launch returns at once, and the loader runs in the scope's own context because
                // the extra context is empty. This method returns Unit without waiting for it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductListLoader(this.loadingRef, this.skipCountRef, this.context, this.isFirstPageRef, this.skipRef, this.lifecycleOwner, this.region, this.species, this.season, this.brand, this.sortKey, this.keyword, this.minPrice, this.maxPrice, this.origin, this.grade, this.packaging, this.currency, this.pageSize, this.source, this.categoryId, this.tag, eventTracker, fallbackEventTracker, null));

            }
        }
        return Unit.INSTANCE;
    }

}
