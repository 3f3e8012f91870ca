package chips;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import checkable.CheckedStateListener;

/**
 * A chip that keeps its two checked-state listeners where the settings toggle reads them: F, the
 * chip group's selection listener, and E, the screen's own listener.
 */
public class CheckableChip extends Chip {
    public CheckedStateListener F;
    public CompoundButton.OnCheckedChangeListener E;

    public CheckableChip(Context context) {
        super(context);
    }
}
