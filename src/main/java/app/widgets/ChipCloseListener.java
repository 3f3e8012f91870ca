package app.widgets;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;

/** A chip's close icon: the chip leaves its flexbox (kind 6: a crop condition purpose). */
public final class ChipCloseListener implements View.OnClickListener {
    public final FlexboxLayout flexboxLayout;
    public final Chip chip;
    public final Object owner;
    public final int kind;

    public ChipCloseListener(FlexboxLayout flexboxLayout, Chip chip, Object owner, int kind) {
        this.flexboxLayout = flexboxLayout;
        this.chip = chip;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        flexboxLayout.removeView(chip);
    }
}
