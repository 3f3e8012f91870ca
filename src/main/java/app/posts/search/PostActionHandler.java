/*
 * Runs post actions from a two-argument callback bound to a post screen, with the kind fixed at
 * construction choosing the action. Kinds 0 to 3 pass (id, status) into handleAction, which sends
 * a favourite, bookmark, user report or post report request through the activity's repository and
 * observes the reply on the activity. Any other kind reads the arguments as (type, id) and stores
 * them on the activity as reportType and reportedId. It then switches the screen to the report
 * form, and the report click handler later reads those two fields to submit.
 */
package app.posts.search;

import app.util2.AppUtils;

import com.zallalia.data.model.User;
import com.zallalia.ui.posts.PostActivity;

import app.sync.Repository;

import app.ui.binding.FormBinding2;

import kotlin.Unit;

import app.renmerio.ObserverWrapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class PostActionHandler extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int kind;
    public final PostActivity activity;

    public PostActionHandler(PostActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kinds 0 and 1 send the user's language id, or null when no user is set, together with the
     * farm id, farm, post id and status. Their replies go to PostObserver kinds 1 and 2. Kind 2
     * and every other kind send a report with the fixed reason "NULL" and ignore the status.
     */
    public final void handleAction(int status, Integer id) {
        int kind = this.kind;
        PostActivity postActivity = this.activity;
        switch (kind) {
            case 0: {
                int marker = PostActivity.INIT_MARKER;
                Repository repository = postActivity.getRepository();
                User user = postActivity.user;
                repository.favouritePost(postActivity, user != null ? user.getLanguageId() : null, postActivity.farmId, postActivity.farm, id, status).observe(postActivity, new PostObserver(postActivity, 1));
                return;
            }
            case 1: {
                int marker = PostActivity.INIT_MARKER;
                Repository repository = postActivity.getRepository();
                User user = postActivity.user;
                repository.bookmarkPost(postActivity, user != null ? user.getLanguageId() : null, postActivity.farmId, postActivity.farm, id, status).observe(postActivity, new PostObserver(postActivity, 2));
                return;
            }
            case 2: {
                int marker = PostActivity.INIT_MARKER;
                // Reports the user and routes the reply through ReportResultHandler kind 1, which
                // reloads posts on success and then toasts "Successfully blocked".
                postActivity.getRepository().reportUser(postActivity, id, "NULL").observe(postActivity, new ObserverWrapper(5, new ReportResultHandler(postActivity, "Successfully blocked", 1)));
                return;
            }
            default: {
                int marker = PostActivity.INIT_MARKER;
                postActivity.getRepository().reportPost(postActivity, id, "NULL").observe(postActivity, new ObserverWrapper(5, new ReportResultHandler(postActivity, "Successfully blocked", 0)));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                Integer id = (Integer) first;
                handleAction(((Number) second).intValue(), id);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Integer id = (Integer) first;
                handleAction(((Number) second).intValue(), id);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                Integer id = (Integer) first;
                handleAction(((Number) second).intValue(), id);
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                Integer id = (Integer) first;
                handleAction(((Number) second).intValue(), id);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                // Opens the report form for the given type ("Post" or "User") and id
                String type = (String) first;
                Integer id = (Integer) second;
                Intrinsics.checkNotNullParameter(type, "type");
                PostActivity postActivity = this.activity;
                postActivity.reportType = type;
                postActivity.reportedId = id;
                // Visibility 8 is View.GONE, so these four views leave the layout, and the report
                // form is then shown with 0 (View.VISIBLE). For type "User", the title becomes
                // "Report User".
                postActivity.getBinding().root.setVisibility(8);
                postActivity.getBinding().imageE.setVisibility(8);
                postActivity.getBinding().imageD.setVisibility(8);
                postActivity.getBinding().buttonC.setVisibility(8);
                FormBinding2 titleBinding = postActivity.getBinding();
                titleBinding.labelD.setText("Report ".concat(type));
                FormBinding2 questionBinding = postActivity.getBinding();
                questionBinding.labelB.setText(AppUtils.concatThreeStrings("What's wrong with this ", type, "?"));
                postActivity.getBinding().reportPostLayout.setVisibility(0);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
