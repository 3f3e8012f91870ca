package app.chat3;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

/**
 * A toolbar action bar as its menu callback (ChatEventHandler kind 0) reads it: the toolbar's
 * wrapper (binding), whose toolbar (binding) holds the action menu view (binding), and the
 * window callback (viewModel) told when the action bar's menu (feature 108) opens or closes.
 */
public final class LayoutAllCategoryItemCellBinding {
    public ToolbarWrapper binding;
    public Window.Callback viewModel;

    public static final class ToolbarWrapper {
        public MenuToolbar binding;
    }

    public static final class MenuToolbar {
        public ActionMenuView binding;
    }
}
