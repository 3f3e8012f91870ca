/*
 * Starts a comments pager or a crop-category pager coroutine once, from a two-argument paging
 * callback call. It passes along size, min and max hints plus the shared started, count, limit and
 * flagRef cells. The only constructor fixes mode at 0, so runMode takes the CommunityCommentsFetch
 * branch, whose guard differs from the other jobs in this package.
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

public final class SettingsSyncJob extends Lambda implements Function2 {

    public final int mode;

    public final Context context;
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;
    public final Integer sizeHint;
    public final Integer maxHint;
    public final Integer minHint;
    public final String version;
    public final String key;
    public final String tag;

    public final Ref.BooleanRef flagRef;
    public final CoroutineScope scope;
    public final Ref.BooleanRef started;
    public final Ref.IntRef count;
    public final Ref.IntRef limit;

    /**
     * The parameter order differs from the sibling jobs: count follows scope and flagRef rather
     * than limit.
     */
    public SettingsSyncJob(Ref.BooleanRef started, Ref.IntRef limit,
                                CoroutineScope scope, Ref.BooleanRef flagRef, Ref.IntRef count,
                                Context context, androidx.lifecycle.MutableLiveData lifecycleOwner, Integer sizeHint, String tag, String key, Integer minHint, Integer maxHint) {
        super(2);
        mode=0;
        this.started=started;
        this.limit=limit;
        this.scope = scope;
        this.flagRef = flagRef;
        this.count = count;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.sizeHint = sizeHint;
        this.tag = tag;
        // version is always "3".
        this.version = "3";
        this.key = key;
        this.minHint = minHint;
        this.maxHint = maxHint;
    }

    // Launches this mode's loader only once; mode 0 only needs a non-zero limit.
    public final void runMode(LoadInitialCallback tracker, LoadCallback fallbackTracker){
        CoroutineScope scope=this.scope;
        switch(mode){
            case 0: {
                if (!started.element) {
                    started.element = true;
                    // count is not consulted here, and -1 passes this test. Example: limit -1 or
                    // limit 7 launches with any count; only limit 0 blocks.
                    if (limit.element != 0) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommunityCommentsFetch(context, lifecycleOwner, fallbackTracker, tracker, sizeHint, minHint, maxHint, tag, version, key, null, flagRef, started, count, limit));
                    }
                }
                return;
            }
            default: {
                if (!started.element) {
                    started.element = true;
                    // This branch uses the usual guard: limit -1 blocks, and otherwise count must
                    // not exceed limit.
                    if (limit.element != -1 && count.element <= limit.element) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CropCategoryPager(context, lifecycleOwner, fallbackTracker, tracker, sizeHint, minHint, maxHint, tag, version, key, null, flagRef, started, count, limit));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object evt, Object fbTracks) {
        // Casts the two arguments and returns Unit without waiting for the launched coroutine.
        runMode((LoadInitialCallback) evt, (LoadCallback) fbTracks);
        return Unit.INSTANCE;
    }

}
