/*
 * Popup dismiss listener that, depending on kind, either notifies a DismissCallback or passes a
 * binding's dismissTarget to AppUtils.requireNull.
 */
package popup;

import android.widget.PopupWindow;

import app.util2.AppUtils;

import app.blog.BlogItemCellBinding;

public final class DismissAction implements PopupWindow.OnDismissListener {

    public final int kind;

    public final Object target;

    public DismissAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                ((DismissCallback) this.target).onDismissed();
                return;
            // Any kind other than 0 expects target to be a BlogItemCellBinding.
            default:
                AppUtils.requireNull(((BlogItemCellBinding) this.target).dismissTarget);
                return;
        }
    }
}
