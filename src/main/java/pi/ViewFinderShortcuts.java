package pi;

import android.view.View;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import views.ViewFinder;

/**
 * Two of the app's helpers that the shrinker moved here: finding a view of an inflated layout by
 * id for the hand-written bindings, and the LiveData a suspend block fills on a dispatcher.
 */
public final class ViewFinderShortcuts {

    private ViewFinderShortcuts() {
    }

    /** The child of root with this id, at any depth; null when the layout has none. */
    public static <T extends View> T f(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    /** A LiveData that runs block on context while it is observed and holds what the block emits. */
    public static LiveData s(CoroutineContext context, Function2 block) {
        return ViewFinder.liveData(context, block);
    }
}
