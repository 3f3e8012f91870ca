package views;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The app's view-binding and liveData helpers that the shrinker gathered under one name (reached
 * also as view.ViewFinder, livedata.ViewFinder, pi.ViewFinder and builders.ViewFinder). The find
 * methods look a view up by id among the root's children, as generated view bindings do; the
 * liveData methods start a coroutine block that emits into a LiveData while it is observed.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with that id inside one of rootView's children, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0, n = group.getChildCount(); i < n; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return (T) view;
        }
        return null;
    }

    public static <T extends View> T find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /** A LiveData that runs block on context while it has observers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> LiveData<T> liveData(CoroutineContext context, Function2 block) {
        return CoroutineLiveDataKt.liveData(context, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block);
    }

    public static <T> LiveData<T> buildLiveData(CoroutineContext context, Function2 block) {
        return liveData(context, block);
    }

    public static <T> LiveData<T> launch(CoroutineContext context, Function2 block) {
        return liveData(context, block);
    }

    public static <T> LiveData<T> launchLiveData(CoroutineContext context, Function2 block) {
        return liveData(context, block);
    }
}
