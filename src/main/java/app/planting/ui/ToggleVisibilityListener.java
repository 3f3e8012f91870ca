/*
 * Mode 0 flips imageFirst and shows labelFirst while it is selected; other modes flip imageSecond
 * and show footerFirst. Visibility is set with the raw values 0 for VISIBLE and 8 for GONE, so the
 * hidden view takes no layout space.
 */
package app.planting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalia.ui.planting.PlantingActivity;

import app.ui.binding.FormFieldHolder;

/**
 * Toggles an icon's selected state and shows the view that belongs to it only while the icon is selected.
 */
public final class ToggleVisibilityListener implements View.OnClickListener {

    public final int mode;
    public final FormFieldHolder views;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                int i = PlantingActivity.requestCode;
                ImageView imageView = ((FormFieldHolder) views).imageFirst;
                // The selection is read back after the flip, so a click on an unselected icon
                // selects it and shows its view in the same step.
                imageView.setSelected(!imageView.isSelected());
                ((FormFieldHolder) views).labelFirst.setVisibility(imageView.isSelected() ? 0 : 8);
                return;
            }
            default: {
                int i2 = PlantingActivity.requestCode;
                ImageView imageView2 = ((FormFieldHolder) views).imageSecond;
                imageView2.setSelected(!imageView2.isSelected());
                ((TextView) ((FormFieldHolder) views).footerFirst).setVisibility(imageView2.isSelected() ? 0 : 8);
                return;
            }
        }
    }

    public ToggleVisibilityListener(FormFieldHolder formFieldHolder, int i) {
        this.mode = i;
        this.views = formFieldHolder;
    }
}
