/*
 * Handles clicks on the crop screen's buttons, using an int mode fixed at construction: mode 0
 * closes the activity, and any other mode confirms the crop choice. The confirm path reads
 * selection flags and fields held by the activity. It either returns the picked crop to the caller
 * as a result Intent, or sends crop ids to the view model for saving. The save result then arrives
 * in a MiriRoObserver built with mode 8.
 */
package miriro;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zallalia.data.model.CropsItem;
import com.zallalia.ui.miriRo.MiriRoActivity;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import app.sync.ZaldeVioViewModel;
import app.sync.DeviceRegisterCoroutine;
import kotlin.text.StringsKt;

public final class MiriRoClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0 is tested, so every other value behaves the same.
     */
    public final int mode;
    /**
     * Activity whose flags, selected crop and id lists drive each click; it is also the lifecycle
     * owner for the save observer and the Context for toasts.
     */
    public final MiriRoActivity activity;

    public MiriRoClickListener(MiriRoActivity miriRoActivity, int n) {
        this.mode = n;
        this.activity = miriRoActivity;
    }

    @Override
    public final void onClick(View view) {
        MiriRoActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int n = MiriRoActivity.MARKER;
                // Throws if the activity reference is null, before finish is called.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                int n = MiriRoActivity.MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Stays null when the selected crop has no image, so SelectedCropImage is then put
                // as a null extra.
                String image = null;
                Intent intent;
                CropsItem cropsItem;
                // When isPickMode is true the activity was opened to pick one crop, and the block
                // at the end returns that crop instead of saving anything.
                if (!activity.isPickMode) {
                    String cropIds;
                    // Single-crop mode sends exactly one id; with no selection it shows a toast
                    // and stops before any save.
                    if (activity.isSingleCrop) {
                        CropsItem selected = activity.selectedCrop;
                        if (selected == null) {
                            Toast.makeText(activity, "Please select a crop", 0).show();
                            return;
                        }
                        // The id becomes its decimal text, so a crop with id 7 gives cropIds "7".
                        cropIds = String.valueOf(Integer.valueOf(selected.getId()));
                    } else {
                        // The three alternate pick flags are checked only when isPickMode and
                        // isSingleCrop are both false, in the order Alt, Extra, Other. The first
                        // flag that is set wins, and its branch returns the crop exactly like the
                        // isPickMode branch.
                        if (activity.isPickModeAlt) {
                            if (activity.selectedCrop != null) {
                                intent = new Intent();
                                CropsItem object = activity.selectedCrop;
                                Log.e("TAG", "onCreate:CROPID: " + String.valueOf(object != null ? Integer.valueOf(object.getId()) : null));
                                CropsItem object2 = activity.selectedCrop;
                                // The id is put as a boxed Integer, so the receiver reads it as an
                                // int extra under the key SelectedCropId.
                                intent.putExtra("SelectedCropId", object2 != null ? Integer.valueOf(object2.getId()) : null);
                                CropsItem object3 = activity.selectedCrop;
                                intent.putExtra("SelectedCropName", object3 != null ? object3.getName() : null);
                                cropsItem = activity.selectedCrop;
                                if (cropsItem != null) {
                                    image = cropsItem.getImage();
                                }
                                intent.putExtra("SelectedCropImage", image);
                                // -1 is RESULT_OK, and finish hands the Intent back to the
                                // activity that started this screen for a result.
                                activity.setResult(-1, intent);
                                activity.finish();
                                return;
                            }
                            // Toast duration 0 is the short length.
                            Toast.makeText(activity, "Please select a crop", 0).show();
                            return;
                        }
                        if (activity.isPickModeExtra) {
                            if (activity.selectedCrop != null) {
                                intent = new Intent();
                                CropsItem object = activity.selectedCrop;
                                Log.e("TAG", "onCreate:CROPID: " + String.valueOf(object != null ? Integer.valueOf(object.getId()) : null));
                                CropsItem object2 = activity.selectedCrop;
                                intent.putExtra("SelectedCropId", object2 != null ? Integer.valueOf(object2.getId()) : null);
                                CropsItem object3 = activity.selectedCrop;
                                intent.putExtra("SelectedCropName", object3 != null ? object3.getName() : null);
                                cropsItem = activity.selectedCrop;
                                if (cropsItem != null) {
                                    image = cropsItem.getImage();
                                }
                                intent.putExtra("SelectedCropImage", image);
                                activity.setResult(-1, intent);
                                activity.finish();
                                return;
                            }
                            Toast.makeText(activity, "Please select a crop", 0).show();
                            return;
                        }
                        if (activity.isPickModeOther) {
                            if (activity.selectedCrop != null) {
                                intent = new Intent();
                                CropsItem object = activity.selectedCrop;
                                Log.e("TAG", "onCreate:CROPID: " + String.valueOf(object != null ? Integer.valueOf(object.getId()) : null));
                                CropsItem object2 = activity.selectedCrop;
                                intent.putExtra("SelectedCropId", object2 != null ? Integer.valueOf(object2.getId()) : null);
                                CropsItem object3 = activity.selectedCrop;
                                intent.putExtra("SelectedCropName", object3 != null ? object3.getName() : null);
                                cropsItem = activity.selectedCrop;
                                if (cropsItem != null) {
                                    image = cropsItem.getImage();
                                }
                                intent.putExtra("SelectedCropImage", image);
                                activity.setResult(-1, intent);
                                activity.finish();
                                return;
                            }
                            Toast.makeText(activity, "Please select a crop", 0).show();
                            return;
                        }
                        // Reached only in multi-crop mode, after isSingleCrop and every pick flag
                        // were false.
                        ArrayList list = activity.selectedIds;
                        // In multi-crop mode an empty selectedIds makes the click do nothing,
                        // with no toast and no save.
                        if (list.size() <= 0) {
                            return;
                        }
                        Log.d("list", "::" + list);
                        Log.d("list", "::" + activity.selectedIdList);
                        // The ids come from selectedIdList, and the emptiness check above is on
                        // selectedIds. This strips brackets and spaces from the list text, so
                        // [3, 7, 12] becomes "3,7,12".
                        cropIds = StringsKt.replace(StringsKt.replace(StringsKt.replace(activity.selectedIdList.toString(), "[", "", false), "]", "", false), " ", "", false);
                        Log.d("list dataaa", "::".concat(cropIds));
                    }
                    // cropIds is set on every path that reaches here, either from the single
                    // selected crop or from the joined id list.
                    ZaldeVioViewModel viewModel = activity.getViewModel();
                    // The save runs on Dispatchers.IO. Its result is observed with the activity as
                    // lifecycle owner, and MiriRoObserver mode 8 lands in that class's default
                    // branch.
                    ViewFinder.liveData(Dispatchers.getIO(), new DeviceRegisterCoroutine(viewModel, activity, cropIds, null)).observe(activity, new MiriRoObserver(activity, 8));
                    return;
                }
                // With isPickMode set, a non-null selection is packed as id, name and image
                // extras, using the same keys as the alternate pick modes.
                if (activity.selectedCrop != null) {
                    intent = new Intent();
                    CropsItem object = activity.selectedCrop;
                    Log.e("TAG", "onCreate:CROPID: " + String.valueOf(object != null ? Integer.valueOf(object.getId()) : null));
                    CropsItem object2 = activity.selectedCrop;
                    intent.putExtra("SelectedCropId", object2 != null ? Integer.valueOf(object2.getId()) : null);
                    CropsItem object3 = activity.selectedCrop;
                    intent.putExtra("SelectedCropName", object3 != null ? object3.getName() : null);
                    cropsItem = activity.selectedCrop;
                    if (cropsItem != null) {
                        image = cropsItem.getImage();
                    }
                    intent.putExtra("SelectedCropImage", image);
                    activity.setResult(-1, intent);
                    activity.finish();
                    return;
                }
                // No selection leaves the activity open with only a toast, so the caller gets no
                // result yet.
                Toast.makeText(activity, "Please select a crop", 0).show();
                return;
            }
        }
    }
}
