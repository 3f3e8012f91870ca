/*
 * A click handler for buttons on the bookmarked posts screen, with its branch chosen by the action
 * number given at construction. Action 0 is a back action: it closes the report form if it is
 * open, and otherwise clears the task and opens PostActivity. Actions 1 to 3 hide the reason
 * input, 4 shows it, and any other value submits the report form. Submitting depends on
 * ReportActionHandler having stored reportType and selectedId first.
 */
package app.bookmarks.ui;

import android.content.Intent;
import android.view.View;

import com.zallalia.ui.posts.PostActivity;
import com.zallalia.ui.postsBookmarked.BookmarkedPostsActivity;

import app.renmerio.ObserverWrapper;

import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BookmarkedPostsActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BookmarkedPostsActivity bookmarkedPostsActivity = this.activity;
        switch (i) {
            case 0:
                int reuquestCode = BookmarkedPostsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bookmarkedPostsActivity, "this$0");
                // 0 is View.VISIBLE, so an open report form is closed instead of the screen being
                // left.
                if (bookmarkedPostsActivity.getBinding().footerLayout.getVisibility() == 0) {
                    bookmarkedPostsActivity.hideReportForm();
                    return;
                }
                // finishAffinity closes this activity and those below it in the task before
                // PostActivity starts.
                bookmarkedPostsActivity.finishAffinity();
                bookmarkedPostsActivity.startActivity(new Intent(bookmarkedPostsActivity, PostActivity.class));
                return;
            case 1:
                reuquestCode = BookmarkedPostsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bookmarkedPostsActivity, "this$0");
                bookmarkedPostsActivity.getBinding().searchInput.setVisibility(View.GONE);
                return;
            case 2:
                reuquestCode = BookmarkedPostsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bookmarkedPostsActivity, "this$0");
                bookmarkedPostsActivity.getBinding().searchInput.setVisibility(View.GONE);
                return;
            case 3:
                reuquestCode = BookmarkedPostsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bookmarkedPostsActivity, "this$0");
                bookmarkedPostsActivity.getBinding().searchInput.setVisibility(View.GONE);
                return;
            case 4:
                reuquestCode = BookmarkedPostsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bookmarkedPostsActivity, "this$0");
                bookmarkedPostsActivity.getBinding().searchInput.setVisibility(View.VISIBLE);
                return;
            default:
                reuquestCode = BookmarkedPostsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bookmarkedPostsActivity, "this$0");
                // A report text of "empty" counts as no reason. It only shows a prompt and leaves
                // the form open.
                if (!Intrinsics.areEqual(bookmarkedPostsActivity.getReportText(), "empty")) {
                    String reportType = bookmarkedPostsActivity.reportType;
                    if (reportType != null) {
                        String reason = bookmarkedPostsActivity.getReportText();
                        Integer selectedId = bookmarkedPostsActivity.selectedId;
                        // Only the types "Post" and "User" send a request. Any other type sends
                        // nothing but still clears and closes the form.
                        if (Intrinsics.areEqual(reportType, "Post")) {
                            // A success reloads the list through ResultToastCallback. The form is
                            // closed right away without waiting for the result.
                            bookmarkedPostsActivity.getRepository().reportPost(bookmarkedPostsActivity, selectedId, reason).observe(bookmarkedPostsActivity, new ObserverWrapper(6, new ResultToastCallback(bookmarkedPostsActivity, "post reported successfully", 0)));
                        } else if (Intrinsics.areEqual(reportType, "User")) {
                            bookmarkedPostsActivity.getRepository().reportUser(bookmarkedPostsActivity, selectedId, reason).observe(bookmarkedPostsActivity, new ObserverWrapper(6, new ResultToastCallback(bookmarkedPostsActivity, "user reported successfully", 1)));
                        }
                        bookmarkedPostsActivity.getBinding().searchInput.getText().clear();
                        bookmarkedPostsActivity.hideReportForm();
                        return;
                    }
                    // Reached when submit runs before ReportActionHandler has set a type.
                    Intrinsics.throwUninitializedPropertyAccessException("reportType");
                    throw null;
                }
                ToastUtils.makeToast(bookmarkedPostsActivity, "Please add reason for reporting.", 1, 3).show();
                return;
        }
    }

    public ReportDialogClickListener(BookmarkedPostsActivity bookmarkedPostsActivity, int i) {
        this.action = i;
        this.activity = bookmarkedPostsActivity;
    }
}
