/*
 * Reacts to the favourite and bookmark check boxes on the news and blog detail screens. Each case
 * first requires the screen's login flag to be exactly true. If it is not, the case unchecks the
 * box and calls a helper with the activity. When the user is logged in, only changes made by a
 * press reach the activity's update method, with 1 for checked and 0 for unchecked, so setting a
 * box from code sends no update.
 */
package detail;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ActivityBlogDetailBinding;
import app.ui.binding.ActivityNewsDetailsBinding;

import com.zallalia.ui.blogDetail.BlogDetailActivity;
import com.zallalia.ui.newsDetail.NewsDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 is the news favourite box, 1 the news bookmark box, and any other value the blog favourite
     * box.
     */
    public final int caseId;
    /**
     * Cast in onCheckedChanged to the news or blog activity that caseId names, so the pair must
     * match or a ClassCastException follows.
     */
    public final AppCompatActivity activity;
    /**
     * The view binding of that same activity, cast by the same rule.
     */
    public final Object boundViews;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.caseId;
        Object obj = this.boundViews;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0:
                NewsDetailsActivity newsDetailsActivity = (NewsDetailsActivity) appCompatActivity;
                ActivityNewsDetailsBinding this_apply = (ActivityNewsDetailsBinding) obj;
                int i2 = NewsDetailsActivity.initMarker;
                Intrinsics.checkNotNullParameter(newsDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // A null login flag counts as logged out, since the flag is compared with
                // Boolean.TRUE. The box is then reverted so it stays unchecked while the user is
                // logged out.
                if (!Intrinsics.areEqual(newsDetailsActivity.isLoggedIn, Boolean.TRUE)) {
                    ((CheckBox) this_apply.imageMinus).setChecked(false);
                    com.bumptech.glide.d_2.k0(newsDetailsActivity);
                    return;
                } else if (compoundButton.isPressed()) {
                    // Reached only when isPressed is true, which separates a user tap from
                    // programmatic setChecked calls, such as those made when a deep link loads.
                    if (isChecked) {
                        newsDetailsActivity.updateFavorite(1);
                        return;
                    } else {
                        newsDetailsActivity.updateFavorite(0);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                NewsDetailsActivity newsDetailsActivity2 = (NewsDetailsActivity) appCompatActivity;
                ActivityNewsDetailsBinding this_apply2 = (ActivityNewsDetailsBinding) obj;
                int i3 = NewsDetailsActivity.initMarker;
                Intrinsics.checkNotNullParameter(newsDetailsActivity2, "this$0");
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                // Same rule as the favourite case, applied to the bookmark box and updateBookmark.
                if (!Intrinsics.areEqual(newsDetailsActivity2.isLoggedIn, Boolean.TRUE)) {
                    ((CheckBox) this_apply2.imageProduct).setChecked(false);
                    com.bumptech.glide.d_2.k0(newsDetailsActivity2);
                    return;
                } else if (compoundButton.isPressed()) {
                    if (isChecked) {
                        newsDetailsActivity2.updateBookmark(1);
                        return;
                    } else {
                        newsDetailsActivity2.updateBookmark(0);
                        return;
                    }
                } else {
                    return;
                }
            // Same flow on the blog screen. The box is the binding's favourite view.
            default:
                BlogDetailActivity blogDetailActivity = (BlogDetailActivity) appCompatActivity;
                ActivityBlogDetailBinding blogBinding = (ActivityBlogDetailBinding) obj;
                int i4 = BlogDetailActivity.initMarker;
                Intrinsics.checkNotNullParameter(blogDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(blogBinding, "$this_apply");
                if (!Intrinsics.areEqual(blogDetailActivity.isLoggedIn, Boolean.TRUE)) {
                    blogBinding.favourite.setChecked(false);
                    com.bumptech.glide.d_2.k0(blogDetailActivity);
                    return;
                } else if (compoundButton.isPressed()) {
                    if (isChecked) {
                        blogDetailActivity.updateFavorite(1);
                        return;
                    } else {
                        blogDetailActivity.updateFavorite(0);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * caseId must pair with an activity and binding of the matching type; no check runs until a
     * box changes.
     */
    public FavoriteCheckListener(AppCompatActivity appCompatActivity, Object obj, int i) {
        this.caseId = i;
        this.activity = appCompatActivity;
        this.boundViews = obj;
    }
}
