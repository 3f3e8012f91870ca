package sheet;

import android.content.Context;

/**
 * The material bottom sheet dialog with its cancel settings kept where the click on the space
 * outside the sheet (ClickDispatcher kind 3) reads them: whether the dialog can be cancelled,
 * whether a touch outside cancels it, and whether that second setting is known yet (until then it
 * comes from the theme).
 */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public boolean cancelOnTouchEnabled = true;
    public boolean cancelOnTouchOutside = true;
    public boolean cancelOnTouchLoaded;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelOnTouchEnabled = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !this.cancelOnTouchEnabled) {
            this.cancelOnTouchEnabled = true;
        }
        this.cancelOnTouchOutside = cancel;
        this.cancelOnTouchLoaded = true;
    }
}
