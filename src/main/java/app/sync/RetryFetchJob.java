/*
 * Launches one of two list fetchers as a one-time coroutine from a two-argument paging callback
 * call: BlogListLoader for mode 0 and NewsListFetch otherwise. Besides the shared started, count
 * and limit cells, it carries two boolean Ref cells and a set of request details (account, path,
 * label, paging hints and an enabled flag) that are forwarded untouched. Its guard adds a third
 * condition: the launch is refused while the cell held in the flagRef field is true.
 */
package app.sync;

import android.content.Context;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RetryFetchJob extends Lambda implements Function2 {


    public final int mode;
    public final Ref.BooleanRef flagRef2;
    public final Context context;
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;
    public final String version;
    public final String key;
    public final String tag;
    public final String accountName;
    public final Integer countHint;
    public final Integer offsetHint;
    public final Integer sizeHint;
    public final String path;
    public final String label;
    public final Boolean enabled;

    public final Ref.BooleanRef flagRef;
    public final CoroutineScope scope;
    public final Ref.BooleanRef started;
    public final Ref.IntRef count;
    public final Ref.IntRef limit;

    /**
     * The third and sixth parameters cross over. The flagRef field is set from parameter flagRef2
     * and the flagRef2 field from parameter flagRef, so the cell runMode checks is the third
     * constructor argument.
     */
    public RetryFetchJob(Ref.BooleanRef started,
                         Ref.IntRef limit,
                         Ref.BooleanRef flagRef2,
                         Ref.IntRef count,
                              CoroutineScope scope,
                              Ref.BooleanRef flagRef,
                              Context context,
                              androidx.lifecycle.MutableLiveData lifecycleOwner,
                              Boolean enabled,
                              String accountName,
                              Integer sizeHint,
                              String tag,
                              String key,
                              String path,
                              String label,
                              Integer offsetHint,
                              Integer countHint,
                              int mode) {
        super(2);
        this.mode = mode;
        this.started = started;
        this.limit = limit;
        this.flagRef = flagRef2;
        this.count = count;
        this.scope = scope;
        this.flagRef2 = flagRef;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.enabled = enabled;
        // version is always "3"; no constructor argument sets it.
        this.version = "3";
        this.accountName = accountName;
        this.sizeHint = sizeHint;
        this.tag = tag;
        this.key = key;
        this.offsetHint = offsetHint;
        this.countHint = countHint;
        this.path = path;
        this.label = label;
    }

    // Launches this mode's loader only once, unless flagRef is set or the count is past the limit.
    public final void runMode(LoadInitialCallback tracker, LoadCallback fallbackTracker) {
        CoroutineScope scope = this.scope;
        switch (mode) {
            case 0:
                // started is marked before the checks, so only the first call on this cell can
                // launch, whether or not that call passes them.
                if (!started.element) {
                    started.element = true;
                    // Example: limit 4, count 2 and flagRef false launch. Setting flagRef to true,
                    // count to 5 or limit to -1 each blocks it.
                    if (limit.element != -1 && !flagRef.element && count.element <= limit.element) {
                        // The flagRef2 field goes first and the flagRef field eighth. tracker and
                        // fallbackTracker come last, in that order, unlike the jobs that pass
                        // fallbackTracker first.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlogListLoader(flagRef2, context, started, limit, lifecycleOwner, count, enabled, flagRef, version, accountName, sizeHint, tag, key, path, label, offsetHint, countHint, tracker, fallbackTracker, null));
                    }
                }
                return;
            default:
                    if (!started.element) {
                        started.element = true;
                            if (limit.element != -1 && !flagRef.element && count.element <= limit.element) {
                                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsListFetch(flagRef2, context, started, limit, lifecycleOwner, count, enabled, flagRef, version, accountName, sizeHint, tag, key, path, label, offsetHint, countHint, tracker, fallbackTracker, null));
                            }
                }
                return;

        }
    }

    @Override
    public final Object invoke(Object evt, Object fbTracks) {
        // The casts require a LoadInitialCallback and then a LoadCallback; Unit is returned as
        // soon as the coroutine is launched or skipped.
        runMode((LoadInitialCallback) evt, (LoadCallback) fbTracks);
        return Unit.INSTANCE;
    }

}
