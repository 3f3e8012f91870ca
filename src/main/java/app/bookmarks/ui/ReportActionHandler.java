/*
 * A two-argument callback that carries out a row action on the bookmarked posts screen, with the
 * action number fixed at construction. Actions 0 to 2 take an id and a number and send a request
 * through the activity's Repository. Action 0 calls bookmarkPost and hands the result to
 * BookmarkedPostsObserver, and 1 and 2 report a user or a post with the reason "NULL". Any other
 * action opens the report form, storing the type and id that ReportDialogClickListener submits
 * later.
 */
package app.bookmarks.ui;

import android.view.View;

import com.zallalia.data.model.User;
import com.zallalia.ui.postsBookmarked.BookmarkedPostsActivity;

import app.renmerio.ObserverWrapper;
import app.sync.Repository;
import app.ui.binding.FilterBinding;
import app.util2.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportActionHandler extends Lambda implements Function2 {
    public final int action;
    public final BookmarkedPostsActivity activity;

    public final void blockUser(int i, Integer num) {
        int action = this.action;
        BookmarkedPostsActivity activity = this.activity;
        switch (action) {
            case 0:
                int code = BookmarkedPostsActivity.REQUEST_CODE;

                Repository repo = activity.getRepository();

                User user = activity.user;

                // The language id is null when no user is loaded. Observing with action 2 toasts
                // the result and reloads the list on success.
                repo.bookmarkPost(activity, user != null ? user.getLanguageId() : null, activity.userId, activity.userToken, num, i).observe(activity, new BookmarkedPostsObserver(activity, 2));
                return;

            case 1:
                int n = BookmarkedPostsActivity.REQUEST_CODE;
                // Reporting a user uses callback action 1 and reporting a post uses action 0.
                // ResultToastCallback treats both the same.
                activity.getRepository().reportUser(activity, num, "NULL").observe(activity, new ObserverWrapper(6, new ResultToastCallback(activity, "Successfully blocked", 1)));
                return;

            default:
                int n2 = BookmarkedPostsActivity.REQUEST_CODE;
                activity.getRepository().reportPost(activity, num, "NULL").observe(activity, new ObserverWrapper(6, new ResultToastCallback(activity, "Successfully blocked", 0)));
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;

        switch (action) {
            case 0:
                // For these actions the first argument is the id and the second a number, and
                // blockUser takes them in the reverse order.
                blockUser(((Number) obj2).intValue(), (Integer) obj);
                return unit;

            case 1:
                blockUser(((Number) obj2).intValue(), (Integer) obj);
                return unit;

            case 2:
                blockUser(((Number) obj2).intValue(), (Integer) obj);
                return unit;

            default:
                // Here the first argument is the type text and the second the id. For example,
                // "Post" gives a countText of "Report Post".
                String reportType = (String) obj;
                Integer id = (Integer) obj2;

                Intrinsics.checkNotNullParameter(reportType, "type");

                BookmarkedPostsActivity activity = this.activity;

                // These must be set before the form is submitted, because
                // ReportDialogClickListener throws if reportType is still null.
                activity.reportType = reportType;
                activity.selectedId = id;

                // Hides the list and header views and shows footerLayout.
                // ReportDialogClickListener checks that visibility to decide whether back closes
                // the form.
                activity.getBinding().recyclerView.setVisibility(View.GONE);
                activity.getBinding().iconThree.setVisibility(View.GONE);
                activity.getBinding().titleText.setVisibility(View.GONE);

                FilterBinding binding = activity.getBinding();
                String reportTitle = "Report " + reportType;
                binding.countText.setText(reportTitle);

                activity.getBinding().emptyText.setText(AppUtils.concatThreeStrings("What's wrong with this ", reportType, "?"));
                activity.getBinding().footerLayout.setVisibility(View.VISIBLE);
                return unit;
        }
    }

    public ReportActionHandler(BookmarkedPostsActivity bookmarkedPostsActivity, int i) {
        super(2);
        this.action = i;
        this.activity = bookmarkedPostsActivity;
    }
}
