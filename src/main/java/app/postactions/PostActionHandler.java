/*
 * Runs post actions for FavouredPostsActivity as a two-argument Kotlin function, and mode picks
 * the action. Modes 0, 1 and 2 take a post id and an action number and pass them to performAction.
 * performAction sends a favourite, report-user or report-post request through the activity's
 * Repository and observes the returned LiveData with the activity as lifecycle owner. Any other
 * mode opens the report panel for a given type and id, and each call returns Unit.
 */
package app.postactions;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.renmerio.ObserverWrapper;

import app.ui.async.ActionHandler;

import app.sync.Repository;

import app.util2.AppUtils;

import com.zallalia.data.model.User;
import com.zallalia.ui.postsFavored.FavouredPostsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostActionHandler extends Lambda implements Function2 {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final FavouredPostsActivity activity;

    /**
     * mode 2 is handled by this switch's default branch; invoke calls this method only for modes 0
     * to 2.
     */
    public final void performAction(int action, Integer postId) {


        FavouredPostsActivity activity = this.activity;
        switch (mode) {
            case 0:  {

            int i4 = FavouredPostsActivity.CLASS_INIT;

            Repository repository = activity.getRepository();
            User user = activity.user;
            // The language id is null when no user is loaded; the action number is passed on
            // unchanged.
            LiveData result = repository.favouritePost(activity, user != null ? user.getLanguageId() : null, activity.userId, activity.accessToken, postId, action);
            ActionHandler handler = new ActionHandler(2, activity);
            result.observe(activity, new ObserverWrapper(9, handler));

            return;
        }
            case 1: {


                int i5 = FavouredPostsActivity.CLASS_INIT;


                Repository repository = activity.getRepository();

                // The reason argument is the four-letter string "NULL", not a null reference.
                LiveData result = repository.reportUser(activity, postId, "NULL");
                ReportResultCallback callback = new ReportResultCallback(activity, "Successfully blocked", 1);
                result.observe(activity, new ObserverWrapper(9, callback));

                return;
            }
            default: {
                int i = FavouredPostsActivity.CLASS_INIT;
                Repository repository = activity.getRepository();

                LiveData result = repository.reportPost(activity, postId, "NULL");
                // Same success text as in mode 1, but ReportResultCallback gets mode 0 here and 1
                // for a reported user.
                ReportResultCallback callback = new ReportResultCallback(activity, "Successfully blocked", 0);
                result.observe(activity, new ObserverWrapper(9, callback));
                return;
            }
        }

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0:
                // obj is the post id and obj2 the action number; an obj2 that is not a Number, or
                // an obj that is not an Integer, throws ClassCastException.
                performAction(((Number) obj2).intValue(), (Integer) obj);
                return unit;
            case 1:
                performAction(((Number) obj2).intValue(), (Integer) obj);
                return unit;
            case 2:
                performAction(((Number) obj2).intValue(), (Integer) obj);
                return unit;
            default:
                String s = (String) obj;
                Integer num = (Integer) obj2;
                Intrinsics.checkNotNullParameter(s, "type");

                FavouredPostsActivity postsActivity = this.activity;
                // The pending report's type and id are stored on the activity, and a later call
                // overwrites them.
                postsActivity.reportType = s;
                postsActivity.reportId = num;

                // The options, block and hide layouts are hidden first, so only the report layout
                // is visible at the end.
                postsActivity.getBinding().optionsLayout.setVisibility(View.GONE);
                postsActivity.getBinding().blockLayout.setVisibility(View.GONE);
                postsActivity.getBinding().hideLayout.setVisibility(View.GONE);

                // For the type "post" the title reads "Report post".
                postsActivity.getBinding().reportTitle.setText("Report " + s);
                postsActivity.getBinding().reportQuestion.setText(AppUtils.concatThreeStrings("What's wrong with this ", s, "?"));

                postsActivity.getBinding().reportLayout.setVisibility(View.VISIBLE);

                return unit;
        }
    }

    public PostActionHandler(FavouredPostsActivity favouredPostsActivity, int mode) {
        // super(2) sets the lambda's arity to 2, matching Function2.
        super(2);
        this.mode = mode;
        this.activity = favouredPostsActivity;

    }
}
