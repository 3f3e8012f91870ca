/*
 * On each child fragment attach, removes that fragment's tag from the host TagTracker's pending
 * set and tag map. It hands host.observer to the fragment's lifecycle only if the tag was pending.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentDetachListener implements FragmentOnAttachListener {
    public final TagTracker host;

    public FragmentDetachListener(TagTracker host) {
        this.host = host;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment childFragment) {
        TagTracker host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(childFragment, "childFragment");
        LinkedHashSet pendingTags = host.pendingTags;
        String tag = childFragment.getTag();
        CollectionsKt.asMutableCollection(pendingTags);
        // The observer is added only for a tag still pending, since remove succeeds once. A
        // fragment whose tag was never pending gets none.
        if(pendingTags.remove(tag)) {
            childFragment.getLifecycle().a(host.observer);
        }
        LinkedHashMap tagMap = host.tagMap;
        String tag1 = childFragment.getTag();
        // The map entry is dropped whether or not the tag was pending.
        CollectionsKt.asMutableMap(tagMap).remove(tag1);
    }
}
