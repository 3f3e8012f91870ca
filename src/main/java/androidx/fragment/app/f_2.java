package androidx.fragment.app;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.comments.CommentListAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zallalia.data.model.CommunityComments;
import com.zallalia.data.model.ContentCategory;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Small lambdas of the content screens that the shrinker merged and moved here; the kind picks
 * which.
 * <ul>
 * <li>6, 10, 11 (saved blogs, bookmarked news, favourite news): a category tab takes the name of
 * the category at its position (first is the category list);</li>
 * <li>12 (a comment's menu): "Block Comment" hands the comment's id to the comment adapter's item
 * action, "Report Comment" to its image action (first is the adapter, second the comment's
 * holder).</li>
 * </ul>
 */
public final class f_2 implements TabLayoutMediator.TabConfigurationStrategy, PopupMenu.OnMenuItemClickListener, ri.FeatureClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public f_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ContentCategory category = (ContentCategory) ((List) this.first).get(position);
        tab.setText(category.getName());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CommentListAdapter adapter = (CommentListAdapter) this.first;
        CommunityComments comment = (CommunityComments) ((Ref.ObjectRef) this.second).element;
        Integer id = comment != null ? comment.getId() : null;
        String title = String.valueOf(item.getTitle());
        if (title.equals("Block Comment")) {
            adapter.onItemAction.invoke(id);
        } else if (title.equals("Report Comment")) {
            adapter.onImageAction.invoke(id);
        }
        return true;
    }

    /**
     * A map layer's feature click (app.util2.MultiHandler) reaches none of its kinds: nothing is
     * done.
     */
    @Override
    public void a(geojson.Feature feature) {
    }
}
