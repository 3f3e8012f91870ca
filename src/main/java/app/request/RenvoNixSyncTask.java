/*
 * Holds every value one load needs and, when invoked with a LoadInitialCallback and a
 * LoadCallback, launches a ProductListLoader3 coroutine in the captured scope. The Ref boxes are
 * shared with the code that built this object and with the loader, so flag and counter changes
 * made on either side are seen on both.
 */
package app.request;

import android.content.Context;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-argument callback that starts a RenvoNixSyncJob from the captured values plus the two
 * trackers it is invoked with.
 */
public final class RenvoNixSyncTask extends Lambda implements Function2 {
    public final Integer $languageId;
    public final String $userId;
    public final androidx.lifecycle.MutableLiveData $lifecycleOwner;
    public final String $category;
    public final String $link;
    public final String $source;
    public final String $description;
    /**
     * Fixed at "3" rather than taken from the constructor, and passed to the loader with the other
     * values.
     */
    public final String $kind = "3";
    public final String $title;
    public final String $subtitle;
    public final String $summary;
    public final String $imageUrl;
    public final String $author;
    public final String $date;
    public final String $stateId;
    /**
     * Mutable boxes, so writes made by the loader or other holders are visible here.
     */
    public final Ref.IntRef $counter;
    public final String $tag;
    public final Ref.IntRef $state;
    public final CoroutineScope $scope;
    public final Context $context;
    /**
     * Guards launching; set to true on the first invoke.
     */
    public final Ref.BooleanRef $startedFlag;
    public final Ref.BooleanRef $loadedFlag;

    public RenvoNixSyncTask(Ref.BooleanRef startedFlag, Ref.IntRef state, CoroutineScope scope, Ref.BooleanRef loadedFlag, Ref.IntRef counter, Context context, androidx.lifecycle.MutableLiveData lifecycleOwner, String title, String subtitle, String summary, String imageUrl, String author, String date, String link, String source, String category, String description, Integer languageId, String userId, String tag, String stateId) {
        // Declares an arity of two, matching Function2.
        super(2);
        this.$startedFlag = startedFlag;
        this.$state = state;
        this.$scope = scope;
        this.$loadedFlag = loadedFlag;
        this.$counter = counter;
        this.$context = context;
        this.$lifecycleOwner = lifecycleOwner;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$summary = summary;
        this.$imageUrl = imageUrl;
        this.$author = author;
        this.$date = date;
        this.$link = link;
        this.$source = source;
        this.$category = category;
        this.$description = description;
        this.$languageId = languageId;
        this.$userId = userId;
        this.$tag = tag;
        this.$stateId = stateId;

    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be these paging callback types or the casts throw; they are passed
        // to the loader unchanged.
        LoadInitialCallback eventTracker = (LoadInitialCallback) first;
        LoadCallback fallbackEventTracker = (LoadCallback) second;
        // Launches the job at most once, and only when a state has been set.
        if (!$startedFlag.element) {
            // Set before the state check, so a first call made while state is -1 still blocks
            // later calls from launching for as long as the flag stays true.
            $startedFlag.element = true;
            if (!($state.element == -1)) {
                ProductListLoader3 product = new ProductListLoader3($loadedFlag, $counter, $context, $startedFlag, $state, $lifecycleOwner, $kind, $title, $subtitle, $summary, $imageUrl, $author, $date, $link, $source, $category, $description, $languageId, $userId, $tag, $stateId, eventTracker, fallbackEventTracker);
                // EmptyCoroutineContext adds nothing, so the job runs in the scope's own context,
                // and DEFAULT schedules it at once; the returned Job is not kept.
                BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, product);
            }
        }
        // Returns Unit because the function has no result.
        return Unit.INSTANCE;
    }
}
