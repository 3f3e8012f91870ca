/*
 * Opens PostsDetailActivity when a post row is clicked, passing the row's current post as the
 * Serializable extra "POST". All three types run identical code: the adapter's context starts the
 * activity, and the post is read from the shared Ref.ObjectRef at click time. A row that has been
 * rebound therefore opens the post it currently holds.
 */
package app.community;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.ui.postsDetail.PostsDetailActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Ref;

public final class PostClickListener implements View.OnClickListener {
    public final int type;
    public final CommunityPostAdapter owner;
    public final Ref.ObjectRef item;

    public PostClickListener(CommunityPostAdapter communityPostAdapter, Ref.ObjectRef item, int type) {
        this.type = type;
        this.owner = communityPostAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Ref.ObjectRef itemRef = this.item;
        CommunityPostAdapter communityPostAdapter = this.owner;
        // The type value does not change the behaviour; every branch builds the same intent.
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(communityPostAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(itemRef, "$item");
                    Context context = communityPostAdapter.context;
                    // The element is cast to Serializable, so a post object that is not
                    // Serializable throws ClassCastException here, while a null element passes and
                    // is put as a null extra.
                    context.startActivity(new Intent(context, PostsDetailActivity.class).putExtra("POST", (Serializable) itemRef.element));
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(communityPostAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(itemRef, "$item");
                    Context context = communityPostAdapter.context;
                    context.startActivity(new Intent(context, PostsDetailActivity.class).putExtra("POST", (Serializable) itemRef.element));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(communityPostAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(itemRef, "$item");
                    Context context = communityPostAdapter.context;
                    context.startActivity(new Intent(context, PostsDetailActivity.class).putExtra("POST", (Serializable) itemRef.element));
                    return;
                }
        }
    }
}
