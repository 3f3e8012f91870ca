package app.community;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.ui.postsDetail.PostsDetailActivity;

import java.io.Serializable;

import zl.o_2;

/**
 * All three types do the same thing: they open PostsDetailActivity with the post under the "POST"
 * extra. The post is cast to Serializable, so the model held in item must be Serializable or the
 * click throws.
 */
public final class PostClickListener implements View.OnClickListener {
    public final int type;
    public final CommunityPostAdapter owner;
    public final o_2 item;

    public PostClickListener(CommunityPostAdapter communityPostAdapter, o_2 item, int type) {
        this.type = type;
        this.owner = communityPostAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        o_2 itemRef = this.item;
        CommunityPostAdapter communityPostAdapter = this.owner;
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(communityPostAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(itemRef, "$item");
                    Context context = communityPostAdapter.context;
                    // The adapter's context must be able to start an activity from a click.
                    context.startActivity(new Intent(context, PostsDetailActivity.class).putExtra("POST", (Serializable) itemRef.a));
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(communityPostAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(itemRef, "$item");
                    Context context = communityPostAdapter.context;
                    context.startActivity(new Intent(context, PostsDetailActivity.class).putExtra("POST", (Serializable) itemRef.a));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(communityPostAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(itemRef, "$item");
                    Context context = communityPostAdapter.context;
                    context.startActivity(new Intent(context, PostsDetailActivity.class).putExtra("POST", (Serializable) itemRef.a));
                    return;
                }
        }
    }
}
