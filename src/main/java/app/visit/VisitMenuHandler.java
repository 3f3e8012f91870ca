/*
 * Serves VisitProfileActivity in two ways: it labels the pager tabs from the activity's tabItems
 * list, and it handles the popup menu's "Delete" entry. A delete collects the ids of images marked
 * selected in bufferTwo into bufferThree. It sends them with the visit id through a DeviceTask on
 * IoDispatcher.b and observes the resulting LiveData. VisitResultCallback of kind 0 then handles
 * the result.
 */
package app.visit;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;

import app.observer.FunctionObserver;
import app.sync.ZaldeVioViewModel;
import app.sync.DeviceTask;

import com.zallalia.data.model.VisitImagesItem;
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity;

import coroutine.dispatch.IoDispatcher;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayoutMediator;

import views.ViewFinder;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class VisitMenuHandler implements TabLayoutMediator.TabConfigurationStrategy, PopupMenu.OnMenuItemClickListener {
    public final VisitProfileActivity activity;

    public VisitMenuHandler(VisitProfileActivity visitProfileActivity) {
        this.activity = visitProfileActivity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        VisitProfileActivity activity = this.activity;
        int defaultValue = VisitProfileActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // tabItems.get throws if position is outside the list, so the tab count has to match the
        // size of tabItems.
        tab.setText(activity.tabItems.get(position).name);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        VisitProfileActivity activity = this.activity;
        int defaultValue = VisitProfileActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any other title, or an empty bufferTwo, sends no request, but the click is still
        // reported as handled by returning true.
        if (Intrinsics.areEqual(menuItem.getTitle(), "Delete") && !activity.bufferTwo.isEmpty()) {
            ArrayList<Integer> arrayList = activity.bufferThree;
            // bufferThree is cleared and refilled on each delete, so it holds only the ids for
            // this request.
            arrayList.clear();
            int index = 0;
            for (Object obj : activity.bufferTwo) {
                int nextIndex = index + 1;
                if (index >= 0) {
                    VisitImagesItem visitImagesItem = (VisitImagesItem) obj;
                    if (Intrinsics.areEqual(visitImagesItem.getSelected(), Boolean.TRUE)) {
                        Integer id2 = visitImagesItem.getId();
                        // A selected item with a null id adds 0. For example, selected items with
                        // ids 4 and null produce [4, 0].
                        arrayList.add(Integer.valueOf(id2 != null ? id2.intValue() : 0));
                    }
                    index = nextIndex;
                } else {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            app.sync.Repository zaldeVioViewModel = activity.viewModel;
            if (zaldeVioViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The id list is sent in its ArrayList.toString() form, for example "[4, 0]", together
            // with activity.visitId.
            LiveData liveData = ViewFinder.buildLiveData(IoDispatcher.b, new DeviceTask(activity, zaldeVioViewModel, activity.visitId, arrayList.toString(), null));
            VisitResultCallback resultCallback = new VisitResultCallback(activity, 0);
            liveData.observe(activity, new FunctionObserver(15, resultCallback));
        }
        return true;
    }
}
