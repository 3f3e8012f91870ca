package common;

import com.google.android.material.chip.ChipGroup;
import com.zallalia.executive_UI.labours.ExLabourActivity;

/**
 * The chip groups' check listener; the kind names the screen. 7: the labour request's gender chips
 * set its gender, "M" for the male chip and "F" for the female one.
 */
public final class CheckedChangeListener implements ChipGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object screen;

    public CheckedChangeListener(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        if (kind == 7) {
            ExLabourActivity activity = (ExLabourActivity) screen;
            if (checkedId == activity.getBinding().radioMale.getId()) {
                activity.gender = "M";
            } else if (checkedId == activity.getBinding().radioFemale.getId()) {
                activity.gender = "F";
            }
        }
    }
}
