/*
 * Supplies a ViewPager2 with one CategoryFragment per entry in the titles list. Every page gets
 * the same label, search text, category id, season id and expanded flag, and differs only in its
 * CategoryItem. The list is stored as passed in, so the size it has when getItemCount is called
 * sets the page count.
 */
package app.category.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zallalia.data.model.CategoryItem;

import java.util.List;

import app.cart4.CategoryFragment;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
    /**
     * Page order follows list order, so title i becomes page i.
     */
    public final List<CategoryItem> titles;
    public final String label;
    public final String search;
    public final Integer categoryId;
    public final Integer seasonId;
    public final boolean expanded;

    public CategoryPagerAdapter(FragmentActivity fragmentActivity, List<CategoryItem> titles, String label, String search, Integer categoryId, Integer seasonId, boolean expanded) {
        super(fragmentActivity);
        this.titles = titles;
        this.label = label;
        this.search = search;
        this.categoryId = categoryId;
        this.seasonId = seasonId;
        this.expanded = expanded;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int pos) {
        // The pager asks only for positions 0 to getItemCount()-1. With three titles, positions 0,
        // 1 and 2 build fragments for titles 0, 1 and 2.
        return new CategoryFragment(this.titles.get(pos), this.label, this.search, this.categoryId, this.seasonId, this.expanded);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.titles.size();
    }
}
