package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * An action menu view's presenter as the toolbar's menu callback (app.chat3.ChatEventHandler,
 * onCloseMenu) uses it: e() dismisses the view's popup menus (the overflow menu and an open
 * submenu); Q is a submenu popup still to close, when one was handed to it.
 */
public class n_2 {
    public MenuPopupHelper Q;
    private final ActionMenuView menuView;

    public n_2(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    public void e() {
        this.menuView.dismissPopupMenus();
    }
}
