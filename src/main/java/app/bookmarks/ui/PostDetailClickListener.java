/*
 * Opens PostsDetailActivity for a bookmarked post when part of its cell is tapped, passing the
 * post as the "POST" extra. Both action values run the same code.
 */
package app.bookmarks.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.ui.postsDetail.PostsDetailActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostDetailClickListener implements View.OnClickListener {
    public final int action;
    public final BookmarkedPostsAdapter adapter;
    /**
     * Holds the item set at bind time. It is read on click, so the post sent is the one bound to
     * the row when this listener was made.
     */
    public final Ref.ObjectRef item;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Ref.ObjectRef item = this.item;
        BookmarkedPostsAdapter adapter = this.adapter;

        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Context context = adapter.context;
                // The item must be Serializable, or the cast fails. A null item passes the cast
                // and is sent as a null extra.
                context.startActivity(new Intent(context, PostsDetailActivity.class).putExtra("POST", (Serializable) item.element));
                return;

            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Context context2 = adapter.context;
                context2.startActivity(new Intent(context2, PostsDetailActivity.class).putExtra("POST", (Serializable) item.element));
        }
    }

    public PostDetailClickListener(BookmarkedPostsAdapter bookmarkedPostsAdapter, Ref.ObjectRef itemRef, int i) {
        this.action = i;
        this.adapter = bookmarkedPostsAdapter;
        this.item = itemRef;
    }
}
