/*
 * Handles clicks on news-screen controls, with the index chosen at construction. Index 0 runs the
 * activity's back handling. Index 1 opens bookmarked news, and any other index opens
 * RenvoNixActivity. Both of those screens open only when the activity's login flag equals
 * Boolean.TRUE; otherwise d_2.k0 is called with the activity.
 */
package app.news;

import android.content.Intent;
import android.view.View;

import com.zallalia.ui.news.NewsActivity;
import com.zallalia.ui.newsBookmarked.NewsBookmarkedActivity;
import com.zallalia.ui.renvoNix.RenvoNixActivity;
import com.bumptech.glide.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class NewsClickListener implements View.OnClickListener {
    public final NewsActivity activity;
    // 0 = back, 1 = bookmarked news, otherwise favourite news.
    public final int index;

    public NewsClickListener(NewsActivity newsActivity, int index) {
        this.index = index;
        this.activity = newsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // areEqual against Boolean.TRUE counts a null flag as logged out, and no unboxing
                // exception is thrown.
                if (Intrinsics.areEqual(activity.isLoggedIn, Boolean.TRUE)) {
                    activity.startActivity(new Intent(activity, NewsBookmarkedActivity.class));
                } else {
                    d_2.k0(activity);
                }
                return;
            default:
                if (Intrinsics.areEqual(activity.isLoggedIn, Boolean.TRUE)) {
                    activity.startActivity(new Intent(activity, RenvoNixActivity.class));
                } else {
                    d_2.k0(activity);
                }
                return;
        }
    }
}
