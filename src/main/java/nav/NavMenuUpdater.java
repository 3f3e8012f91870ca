/*
 * Keeps a navigation view's checked menu item in step with the current destination. The view is
 * held through a weak reference, so this listener does not keep it reachable. Once the view is
 * gone, the listener unregisters itself from the controller it was built with.
 */
package nav;

import android.view.Menu;
import android.view.MenuItem;

import com.bumptech.glide.c_2;

import app.actions.LifecycleScope;
import app.actions.NavGraphNode;
import app.actions.TaskRunner;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import navbar.NavView;

public final class NavMenuUpdater {
    public final WeakReference<NavView> viewRef;
    public final LifecycleScope navController;

    public NavMenuUpdater(WeakReference<NavView> weakReference, LifecycleScope navController) {
        this.viewRef = weakReference;
        this.navController = navController;
    }

    public final void onDestinationChanged(LifecycleScope controller, TaskRunner taskRunner) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(taskRunner, "destination");
        NavView navigationBarView = (NavView) viewRef.get();
        // After the view has been collected, the listener removes itself from
        // navController.listeners so later destination changes stop reaching it.
        if (navigationBarView == null) {
            LifecycleScope navController = this.navController;
            navController.getClass();
            navController.listeners.remove(this);
            return;
        }
        // NavGraphNode destinations leave the menu unchanged.
        if (taskRunner instanceof NavGraphNode) {
            return;
        }
        Menu menu = navigationBarView.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();
        for (int index = 0; index < size; index++) {
            MenuItem item = menu.getItem(index);
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
            // Each item for which c_2.K returns true for this destination and the item's id is
            // checked; no item is unchecked here.
            if (c_2.K(taskRunner, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
