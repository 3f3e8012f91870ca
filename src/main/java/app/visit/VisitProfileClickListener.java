/*
 * Carries out the back, call, location, context and menu actions on VisitProfileActivity. It reads
 * labels from the activity's binding, calls the activity's own methods, and stores the popup it
 * builds in activity.callback.
 */
package app.visit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zallalia.executive_UI.visit_profile.VisitProfileActivity;

import d0.ContextCompatUtils;

import android.view.Menu;

import androidx.core.app.ActivityCompat;

import androidx.appcompat.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for several VisitProfileActivity controls. Action 0 finishes the screen, 1 calls
 * the shown number, 2 runs sendVisitLocation(0), 3 acts on the context button's label, and
 * anything else opens the options menu.
 */
public final class VisitProfileClickListener implements View.OnClickListener {
    /**
     * Set by whoever creates the listener and fixed for its lifetime; it selects one branch of
     * onClick.
     */
    public final int action;
    public final VisitProfileActivity activity;

    public VisitProfileClickListener(VisitProfileActivity visitProfileActivity, int action) {
        this.action = action;
        this.activity = visitProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VisitProfileActivity activity = this.activity;
                int backDefault = VisitProfileActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closes the screen without setting a result first.
                activity.finish();
                break;
            case 1:
                VisitProfileActivity activity2 = this.activity;
                int callDefault = VisitProfileActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Nothing happens if labelFirst has no text. If ContextCompatUtils.a reports anything but 0 for
                // CALL_PHONE, no call is placed on this click.
                if (activity2.getBinding().labelFirst.getText() != null) {
                    String mobileNo = activity2.getBinding().labelFirst.getText().toString();
                    if (ContextCompatUtils.a(activity2, "android.permission.CALL_PHONE") != 0) {
                        // When no rationale is needed, the permission is requested with request
                        // code 42 and the user has to tap again to place the call. When a
                        // rationale should be shown, the click just returns.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity2, "android.permission.CALL_PHONE")) {
                            ActivityCompat.requestPermissions(activity2, new String[]{"android.permission.CALL_PHONE"}, 42);
                            break;
                        } else {
                            return;
                        }
                    } else {
                        // The label text goes unchanged after "tel:", including the leading "+"
                        // and the space that VisitResultCallback writes into labelFirst.
                        activity2.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + mobileNo)));
                        break;
                    }
                }
                break;
            case 2:
                VisitProfileActivity activity3 = this.activity;
                int distanceDefault = VisitProfileActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Argument 0 tells sendVisitLocation this is the location button; the order labels
                // in case 3 pass 1 instead.
                activity3.sendVisitLocation(0);
                break;
            case 3:
                VisitProfileActivity activity4 = this.activity;
                int actionDefault = VisitProfileActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // The action depends on the button's exact current label: pages 1 and 2 of
                // panelSecond, or sendVisitLocation(1) for the two order labels. Any other label
                // does nothing.
                CharSequence text = activity4.getBinding().labelSecond.getText();
                // Both page switches are animated, and pages 1 and 2 must exist in panelSecond's
                // adapter.
                if (Intrinsics.areEqual(text, "ADD PRESCRIPTION")) {
                    ((ViewPager2) activity4.getBinding().panelSecond).setCurrentItem(1, true);
                    break;
                } else if (Intrinsics.areEqual(text, "ADD IMAGE")) {
                    ((ViewPager2) activity4.getBinding().panelSecond).setCurrentItem(2, true);
                    break;
                } else if (Intrinsics.areEqual(text, "UPDATE ORDER") || Intrinsics.areEqual(text, "CREATE ORDER")) {
                    activity4.sendVisitLocation(1);
                    break;
                }
                break;
            default:
                VisitProfileActivity activity5 = this.activity;
                int menuDefault = VisitProfileActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                // Each click builds a new PopupMenu anchored to the clicked view and stores it in
                // activity.callback, replacing any earlier one.
                Menu optionsMenu = (activity5.callback = new PopupMenu(activity5, view)).getMenu();
                if (optionsMenu != null) {
                    // Only "Delete" is added, which is the title VisitMenuHandler compares
                    // against.
                    optionsMenu.add("Delete");
                }
                PopupMenu blogItemCellBinding = activity5.callback;
                if (blogItemCellBinding != null) {
                    // The handler is given the activity because the deletion reads the activity's
                    // selection buffers, viewModel and visitId.
                    blogItemCellBinding.setOnMenuItemClickListener(new VisitMenuHandler(activity5));
                }
                if (blogItemCellBinding != null) {
                    blogItemCellBinding.show();
                    break;
                }
                break;
        }
    }
}
