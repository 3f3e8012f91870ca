package app.ui.products;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zallalia.data.model.CategoryItem;

import app.product.FavoritesFragment;

import java.util.List;

/**
 * Creates one FavoritesFragment page per entry of subLists, so the page count always equals the
 * list size.
 */
public final class CategoryPagerAdapter extends FragmentStateAdapter {
    public final Bundle args;

    public final List subLists;

    public CategoryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List subLists, Bundle args) {
        super(fragmentManager, lifecycle);
        this.subLists = subLists;
        this.args = args;
    }

    @Override
    public final Fragment createFragment(int position) {
        FavoritesFragment favoritesFragment = new FavoritesFragment();
        // position runs from 0 to getItemCount() - 1, so it indexes subLists directly. The
        // category is stored in a copy of args under "category" before the bundle is attached.
        CategoryItem categoryItem = (CategoryItem) this.subLists.get(position);
        Bundle bundle = new Bundle(this.args);
        bundle.putSerializable("category", categoryItem);
        favoritesFragment.setArguments(bundle);
        return favoritesFragment;
    }

    @Override
    public final int getItemCount() {
        return this.subLists.size();
    }
}
