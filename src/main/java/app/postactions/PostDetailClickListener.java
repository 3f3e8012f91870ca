/*
 * Opens PostsDetailActivity for a community post when its text or comments line is tapped. Both
 * action codes start the same screen, with the post placed in the "POST" extra.
 */
package app.postactions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.ui.postsDetail.PostsDetailActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostDetailClickListener implements View.OnClickListener {
    public final int action;
    public final CommunityPostAdapter adapter;
    public final Ref.ObjectRef post;

    public PostDetailClickListener(CommunityPostAdapter adapter, Ref.ObjectRef post, int action) {
        this.action = action;
        this.adapter = adapter;
        this.post = post;
    }

    public final void onClick(View view) {
        int i = action;
        Ref.ObjectRef post = this.post;
        CommunityPostAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(post, "$item");
                Context context = adapter.context;
                // post.element is read at tap time from the ref created on that row's bind. It is
                // cast to Serializable for the extra, so a non-null Community has to be
                // Serializable.
                context.startActivity(new Intent(context, PostsDetailActivity.class).putExtra("POST", (Serializable) post.element));
                break;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(post, "$item");
                Context context2 = adapter.context;
                context2.startActivity(new Intent(context2, PostsDetailActivity.class).putExtra("POST", (Serializable) post.element));
                break;
        }
    }
}
