package sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The material bottom sheet's behaviour with its window-insets settings kept where the insets
 * listener (app.chat3.ChatEventHandler) reads and writes them: which edges take the system bars'
 * insets as padding (o bottom, p left, q right) or as margins (s left, t_3 right, u top), the
 * top and bottom insets last seen (w, v), and the bottom gesture inset (m). L() sets the peek
 * height again after they change (the sheet lays itself out anew only when it differs).
 */
public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t_3;
    public boolean u;

    public BottomSheetBehavior() {
        super();
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void L() {
        setPeekHeight(getPeekHeight(), false);
    }
}
