/*
 * Keeps the activity's selected crop ids in step with crop checkbox changes, called as a
 * two-argument Kotlin function. invoke unpacks the crop and checked flag and hands them to
 * onCropChecked, which edits activity.selectedCropIds and then replaces activity.cropIds with a
 * list built from it. Every branch ends with that rebuild, so cropIds matches the selection after
 * each call.
 */
package app.addprofile;

import com.zallalia.data.model.CropsItem;
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CropCheckListener extends Lambda<Object>
  implements Function2<Object, Object, Object> {

    /**
     * Kinds 0, 2 and every value other than 1 behave the same; only kind 1 differs.
     */
    public final int kind;
    public final ExAddProfileActivity activity;

    public CropCheckListener(
      ExAddProfileActivity activity,
      int kind) {

        super(2);

        this.kind     = kind;
        this.activity = activity;
    }

    public final void onCropChecked(
            CropsItem crop,
            boolean isChecked) {

        // cropId stays null, so a null crop adds or removes a null id rather than throwing.
        Integer cropId = null;

        switch (kind) {

            case 0:

                if (isChecked) {

                    Integer id = crop != null
                            ? Integer.valueOf(crop.getId())
                            : cropId;

                    activity.selectedCropIds.add(id);

                } else {

                    Integer id = crop != null
                            ? Integer.valueOf(crop.getId())
                            : cropId;

                    activity.selectedCropIds.remove(id);
                }

                // CollectionsKt.toList builds a separate list, so later edits to selectedCropIds
                // do not show in cropIds until the next call rebuilds it.
                activity.cropIds =
                        CollectionsKt
                                .toList(activity.selectedCropIds);

                break;

            case 1:

                // This kind only removes, whatever the checked state.
                Integer id1 = crop != null
                        ? Integer.valueOf(crop.getId())
                        : cropId;

                // Removing an id that is not present leaves the selection unchanged.
                activity.selectedCropIds.remove(id1);

                activity.cropIds =
                        CollectionsKt
                                .toList(activity.selectedCropIds);

                break;

            case 2:

                if (isChecked) {

                    Integer id = crop != null
                            ? Integer.valueOf(crop.getId())
                            : cropId;

                    activity.selectedCropIds.add(id);

                } else {

                    Integer id = crop != null
                            ? Integer.valueOf(crop.getId())
                            : cropId;

                    activity.selectedCropIds.remove(id);
                }

                activity.cropIds =
                        CollectionsKt
                                .toList(activity.selectedCropIds);

                break;

            default:

                if (isChecked) {

                    Integer id = crop != null
                            ? Integer.valueOf(crop.getId())
                            : cropId;

                    activity.selectedCropIds.add(id);

                } else {

                    Integer id = crop != null
                            ? Integer.valueOf(crop.getId())
                            : cropId;

                    activity.selectedCropIds.remove(id);
                }

                activity.cropIds =
                        CollectionsKt
                                .toList(activity.selectedCropIds);

                break;
        }
    }

    @Override
    public final Object invoke(
            Object cropObj,
            Object checkedObj) {

        CropsItem crop =
                (CropsItem) cropObj;

        // A null or non-Boolean second argument throws here, NullPointerException on unboxing or
        // ClassCastException otherwise; a first argument that is not a CropsItem throws
        // ClassCastException on the line above.
        boolean isChecked =
                (Boolean) checkedObj;

        onCropChecked(crop, isChecked);

        // Unit is returned so the call fits Function2's Object result.
        return Unit.INSTANCE;
    }
}
