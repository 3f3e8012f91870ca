/*
 * Observer for the crop screen's LiveData, with an int mode that picks how each value is handled.
 * Even modes 0 to 6 take a PagedList and submit it to an adapter. Odd modes 1 to 7 take a Boolean
 * and switch between the list and the empty view. Any other mode, such as the 8 used by
 * MiriRoClickListener, takes an ApiResult from saving crops and finishes or navigates on success.
 * Each case reads the activity's binding or fields at the moment the value arrives.
 */
package miriro;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.miriRo.MiriRoActivity;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import app.network2.ApiResult;

import kotlin.jvm.internal.Intrinsics;

public final class MiriRoObserver implements Observer {
    /**
     * Fixed at construction; values outside 0 to 7 all go to the save-result branch.
     */
    public final int mode;
    public final MiriRoActivity activity;

    public MiriRoObserver(MiriRoActivity miriRoActivity, int n) {
        this.mode = n;
        this.activity = miriRoActivity;
    }

    @Override
    public final void onChanged(Object object) {
        MiriRoActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                PagedList event = (PagedList) object;
                int n = MiriRoActivity.MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode 0 reads the cropAdapter field directly, whereas modes 2, 4 and 6 go through
                // getAdapter().
                PagedListAdapter pagedItemAdapter = activity.cropAdapter;
                if (pagedItemAdapter == null) {
                    // This call throws when cropAdapter was never assigned, so submitList runs
                    // only with an initialized adapter.
                    Intrinsics.throwUninitializedPropertyAccessException("cropAdapter");
                    throw null;
                }
                pagedItemAdapter.submitList(event);
                return;
            }
            case 1: {
                Boolean visible = (Boolean) object;
                int n = MiriRoActivity.MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Throws on a null Boolean before the if unboxes it.
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                // true means there are no items: the list is GONE (8) and the empty view VISIBLE
                // (0). false reverses both, so exactly one of the two is shown.
                if (visible) {
                    ((RecyclerView) activity.getBinding().recyclerView).setVisibility(8);
                    ((TextView) activity.getBinding().emptyView).setVisibility(0);
                } else {
                    ((RecyclerView) activity.getBinding().recyclerView).setVisibility(0);
                    ((TextView) activity.getBinding().emptyView).setVisibility(8);
                }
                return;
            }
            case 2: {
                PagedList event = (PagedList) object;
                int n = MiriRoActivity.MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getAdapter().submitList(event);
                return;
            }
            case 3: {
                Boolean visible = (Boolean) object;
                int n = MiriRoActivity.MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                if (visible) {
                    ((RecyclerView) activity.getBinding().recyclerView).setVisibility(8);
                    ((TextView) activity.getBinding().emptyView).setVisibility(0);
                } else {
                    ((RecyclerView) activity.getBinding().recyclerView).setVisibility(0);
                    ((TextView) activity.getBinding().emptyView).setVisibility(8);
                }
                return;
            }
            case 4: {
                PagedList event = (PagedList) object;
                int n = MiriRoActivity.MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getAdapter().submitList(event);
                return;
            }
            case 5: {
                Boolean visible = (Boolean) object;
                int n = MiriRoActivity.MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                if (visible) {
                    ((RecyclerView) activity.getBinding().recyclerView).setVisibility(8);
                    ((TextView) activity.getBinding().emptyView).setVisibility(0);
                } else {
                    ((RecyclerView) activity.getBinding().recyclerView).setVisibility(0);
                    ((TextView) activity.getBinding().emptyView).setVisibility(8);
                }
                return;
            }
            case 6: {
                PagedList event = (PagedList) object;
                int n = MiriRoActivity.MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getAdapter().submitList(event);
                return;
            }
            case 7: {
                Boolean visible = (Boolean) object;
                int n = MiriRoActivity.MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                if (visible) {
                    ((RecyclerView) activity.getBinding().recyclerView).setVisibility(8);
                    ((TextView) activity.getBinding().emptyView).setVisibility(0);
                } else {
                    ((RecyclerView) activity.getBinding().recyclerView).setVisibility(0);
                    ((TextView) activity.getBinding().emptyView).setVisibility(8);
                }
                return;
            }
            default: {
                // result of saving the selected crops
                ApiResult result = (ApiResult) object;
                int n = MiriRoActivity.MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only a Success2 whose body has errorcode 0 leads anywhere; a null or nonzero
                // errorcode is ignored without any message.
                if (result instanceof Success2) {
                    Log.e("Inside Set Crop", "True");
                    Integer errorcode = ((BaseResponse) ((Success2) result).response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        // With finishAfterSave set, the activity closes and returns to the
                        // previous screen. Otherwise the dashboard opens with From=Login, and this
                        // activity stays on the back stack because finish is not called.
                        if (activity.finishAfterSave) {
                            activity.finish();
                        } else {
                            activity.startActivity(new Intent(activity, DashBoardActivity.class).putExtra("From", "Login"));
                        }
                    }
                } else if (result instanceof ErrorResult) {
                    // An error is logged and shown to the user.
                    Log.e("Inside Set Crop", ((ErrorResult) result).exception);
                    // The exception text from ErrorResult is used for both the log and the toast.
                    Toast.makeText(activity, ((ErrorResult) result).exception, Toast.LENGTH_SHORT).show();
                } else {
                    // A Loading result changes nothing; the outcome of the comparison is not used.
                    Intrinsics.areEqual(result, Loading.INSTANCE);
                }
                return;
            }
        }
    }
}
