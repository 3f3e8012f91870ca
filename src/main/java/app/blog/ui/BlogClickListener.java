/*
 * Click handler for the blog screen that switches on kind. Kind 0 hands the press to the
 * activity's back handling. Any other kind opens FavBlogsActivity when the activity's isLoggedIn
 * is TRUE, and otherwise passes the activity to com.bumptech.glide.d_2.k0.
 */
package app.blog.ui;

import android.content.Intent;
import android.view.View;

import com.zallalia.ui.blog.BlogActivity;
import com.zallalia.ui.blogSaved.FavBlogsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BlogClickListener implements View.OnClickListener {
    // 0: back button, otherwise: saved blogs
    public final int kind;
    public final BlogActivity activity;

    public BlogClickListener(BlogActivity blogActivity, int i2) {
        this.kind = i2;
        this.activity = blogActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        BlogActivity blogActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = BlogActivity.STATE_DEFAULT;
                Intrinsics.checkNotNullParameter(blogActivity, "this$0");
                blogActivity.onBackPressed();
                return;
            default:
                int i4 = BlogActivity.STATE_DEFAULT;
                Intrinsics.checkNotNullParameter(blogActivity, "this$0");
                // areEqual against Boolean.TRUE treats a null isLoggedIn the same as false, so
                // both take the k0 branch.
                if (Intrinsics.areEqual(blogActivity.isLoggedIn, Boolean.TRUE)) {
                    blogActivity.startActivity(new Intent(blogActivity, FavBlogsActivity.class));
                    return;
                } else {
                    com.bumptech.glide.d_2.k0(blogActivity);
                    return;
                }
        }
    }
}
