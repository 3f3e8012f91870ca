/*
 * Supplies the pages of a ViewPager2, one for each entry of categoryList. type picks the fragment
 * class for every page: 0 gives BlogFragment, 1 gives NewsFragment and any other value gives
 * VideoFragment. Each page gets an argument Bundle with its category id under CatId. The non-empty
 * searchTerm is added under SearchTerm only on the page whose id matches selectedCatId.
 */
package app.content;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zallalia.data.model.ContentCategory;

import app.video.VideoFragment;

import java.util.List;

import app.news.NewsFragment;

import app.blog.ui.BlogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
    /**
     * Elements must be ContentCategory, because createFragment casts each one it reads.
     */
    public final List categoryList;
    /**
     * May be null, in which case no page receives SearchTerm.
     */
    public final Integer selectedCatId;
    public final String searchTerm;
    public final int type;

    public CategoryPagerAdapter(FragmentActivity fragmentActivity, List list, Integer num, String str, int type) {
        super(fragmentActivity);
        this.type = type;
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(list, "categoryList");
        this.categoryList = list;
        this.selectedCatId = num;
        this.searchTerm = str;
    }

    @Override
    public final int getItemCount() {
        // The count is the category list size whatever the type.
        switch (this.type) {
            case 0:
                return this.categoryList.size();
            case 1:
                return this.categoryList.size();
            default:
                return this.categoryList.size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.type) {
            case 0:
                Bundle bundle = new Bundle();
                // A category with a null id gets an empty Bundle, so the fragment sees neither
                // CatId nor SearchTerm.
                ContentCategory contentCategories1 = (ContentCategory) this.categoryList.get(position);
                Number id = contentCategories1.getId();
                if (id != null) {
                    int catId = id.intValue();
                    bundle.putInt("CatId", catId);
                    Integer num = this.selectedCatId;
                    // Example: ids 3 and 7 with selectedCatId 7 and searchTerm rice give page 0
                    // only CatId 3, and page 1 CatId 7 plus SearchTerm rice.
                    if (num != null && catId == num.intValue()) {
                        String searchTerm = this.searchTerm;
                        // The ternary yields 0 only for a non-null, non-empty term, so null or
                        // empty text is never stored.
                        if ((searchTerm == null || searchTerm.length() == 0 ? 1 : 0) == 0) {
                            bundle.putString("SearchTerm", this.searchTerm);
                        }
                    }
                }
                Fragment blogFragment = new BlogFragment();
                blogFragment.setArguments(bundle);
                return blogFragment;
            case 1:
                Bundle bundle2 = new Bundle();
                // Same argument rules as the blog page, here for a NewsFragment.
                ContentCategory contentCategories2 = (ContentCategory) this.categoryList.get(position);
                Number id2 = contentCategories2.getId();
                if (id2 != null) {
                    int catId2 = id2.intValue();
                    bundle2.putInt("CatId", catId2);
                    Integer num2 = this.selectedCatId;
                    if (num2 != null && catId2 == num2.intValue()) {
                        String searchTerm2 = this.searchTerm;
                        if ((searchTerm2 == null || searchTerm2.length() == 0 ? 1 : 0) == 0) {
                            bundle2.putString("SearchTerm", this.searchTerm);
                        }
                    }
                }
                Fragment newsFragment = new NewsFragment();
                newsFragment.setArguments(bundle2);
                return newsFragment;
            default:
                Bundle bundle3 = new Bundle();
                // Same argument rules again, used for every type other than 0 and 1.
                ContentCategory contentCategories3 = (ContentCategory) this.categoryList.get(position);
                Number id3 = contentCategories3.getId();
                if (id3 != null) {
                    int catId3 = id3.intValue();
                    bundle3.putInt("CatId", catId3);
                    Integer num3 = this.selectedCatId;
                    if (num3 != null && catId3 == num3.intValue()) {
                        String searchTerm3 = this.searchTerm;
                        if ((searchTerm3 == null || searchTerm3.length() == 0 ? 1 : 0) == 0) {
                            bundle3.putString("SearchTerm", this.searchTerm);
                        }
                    }
                }
                Fragment videoFragment = new VideoFragment();
                videoFragment.setArguments(bundle3);
                return videoFragment;
        }
    }

}
