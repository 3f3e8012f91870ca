package utils;

import android.view.View;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import views.ViewFinder;

/**
 * The view and LiveData helpers the soil-test booking screen calls under this name: a child view
 * by id, and a LiveData that a request block emits into.
 */
public final class UtilExtensions {
    private UtilExtensions() {
    }

    public static <T extends View> T findChildView(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static LiveData liveDataOf(CoroutineContext context, Function2 block) {
        return ViewFinder.liveData(context, block);
    }
}
