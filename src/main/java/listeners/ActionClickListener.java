/*
 * Dispatches the post detail screen's clicks by kind onto PostsDetailActivity. The menu kind
 * stores the chosen target's type and id on the activity, then either blocks it at once or opens
 * the report form. The send kind later reads those stored fields together with the typed or chosen
 * reason.
 */
package listeners;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.zallalia.data.model.Community;
import com.zallalia.ui.postsDetail.PostsDetailActivity;

import toast.ToastUtils;

/**
 * The clicks of a post's detail screen: 0 back, 1 the post's menu (block or report its user or the
 * post), 2 to 4 a listed report reason (hides the typed reason), 5 "something else" (shows it), 6
 * sends the report.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PostsDetailActivity activity;
    public final int kind;

    public ActionClickListener(PostsDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PostsDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1: {
                PopupMenu menu = new PopupMenu(activity, view);
                menu.getMenu().add("Block User");
                menu.getMenu().add("Block Post");
                menu.getMenu().add("Report User");
                menu.getMenu().add("Report Post");
                menu.setOnMenuItemClickListener(item -> {
                    String title = String.valueOf(item.getTitle());
                    Community post = activity.post;
                    // The type comes from the title's ending: "Block User" and "Report User" give
                    // User, and the two Post items give Post.
                    String type = title.endsWith("User") ? "User" : "Post";
                    // A User target takes the post's author id and a Post target the post's own
                    // id; with no post loaded, the id is null.
                    Integer id = post == null ? null : type.equals("User") ? post.getUserId() : post.getId();
                    // These are stored before branching so that the send kind can reuse them after
                    // the report form is filled.
                    activity.reportType = type;
                    activity.reportedId = id;
                    if (title.startsWith("Block")) {
                        // Blocking takes no reason, so the literal "NULL" is sent in its place.
                        activity.submitBlock(type, id, "NULL");
                    } else {
                        activity.showReportForm(type);
                    }
                    return true;
                });
                menu.show();
                return;
            }
            // Kinds 2 to 4 are listed reasons, so the free-text field is hidden; kind 5 shows it
            // instead.
            case 2:
            case 3:
            case 4:
                activity.binding.textReason.setVisibility(View.GONE);
                return;
            case 5:
                activity.binding.textReason.setVisibility(View.VISIBLE);
                return;
            // Every kind other than 0 to 5 lands here and sends the report.
            default: {
                String reason = activity.getReportReason();
                // When getReportReason returns "empty", a toast asks for a reason and nothing is
                // submitted.
                if (reason.equals("empty")) {
                    ToastUtils.makeToast(activity, "Please add reason for reporting.", 1, 3).show();
                    return;
                }
                activity.submitReport(String.valueOf(activity.reportType), activity.reportedId, reason);
            }
        }
    }
}
