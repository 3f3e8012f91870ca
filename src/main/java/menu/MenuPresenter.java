package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A navigation bar's menu as its items' click (app.chat3.ClickDispatcher kind 5) reads it: the
 * menu that performs a clicked item's action (selectionHandler) and the presenter it performs it
 * through (selectedItems).
 */
public class MenuPresenter {
    public MenuBuilder selectionHandler;
    public androidx.appcompat.view.menu.MenuPresenter selectedItems;
}
