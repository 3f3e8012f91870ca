/*
 * Feeds a ViewPager2 with one fragment per entry of items. The constructor fixes type;
 * createFragment switches on it to pick the fragment class and fills that fragment's argument
 * Bundle from the item at the page position. getItemCount reports how many pages there are.
 */
package app.blogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zallalia.data.model.ContentCategory;

import app.news.ui.BookmarkedNewsFragment;
import app.renvonix.ui.RenvoNixFragment;
import app.ui.favblog.FavBlogFragment;

import java.util.ArrayList;
import java.util.List;

import topic.TopicFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * type selects the page fragment: 0 saved blogs, 1 bookmarked news, 2 favourite news, any other
 * value topic.
 * items holds ContentCategory for 0 to 2 and Parcelable lessons otherwise.
 */
public final class 
ContentPagerAdapter extends FragmentStateAdapter {
    /**
     * Set once at construction; the ArrayList constructor always uses 3, which falls to the
     * default topic page.
     */
    public final int type;
    /**
     * Stored as passed, not copied; createFragment and getItemCount both read it, so it must be
     * non-null.
     */
    public final List items;

    public ContentPagerAdapter(AppCompatActivity activity, List list, int i) {
        super(activity);
        this.type = i;
        this.items = list;
    }

    public ContentPagerAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        super(fragmentActivity);
        this.type = 3;
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.items = arrayList;
    }

    @Override
    public final Fragment createFragment(int i) {
        Bundle bundle;
        switch (this.type) {
            case 0:
                // Cases 0 to 2 build the same Bundle: the category id under CatId, or an empty
                // Bundle when the id is null, in which case the fragment gets no CatId.
                bundle = new Bundle();
                List<ContentCategory> list = this.items;
                Integer id = list.get(i).getId();
                if (id != null) {
                    bundle.putInt("CatId", id.intValue());
                }
                FavBlogFragment videoFragment = new FavBlogFragment();
                videoFragment.setArguments(bundle);
                return videoFragment;
            case 1:
                bundle = new Bundle();
                List<ContentCategory> list2 = this.items;
                Integer id2 = list2.get(i).getId();
                if (id2 != null) {
                    bundle.putInt("CatId", id2.intValue());
                }
                BookmarkedNewsFragment ebookFragment = new BookmarkedNewsFragment();
                ebookFragment.setArguments(bundle);
                return ebookFragment;
            case 2:
                bundle = new Bundle();
                List<ContentCategory> list3 = this.items;
                Integer id3 = list3.get(i).getId();
                if (id3 != null) {
                    bundle.putInt("CatId", id3.intValue());
                }
                RenvoNixFragment contentFragment = new RenvoNixFragment();
                contentFragment.setArguments(bundle);
                return contentFragment;
            default:
                Bundle bundle2 = new Bundle();
                // Each item must be Parcelable here, since it is passed whole under the LESSON
                // key.
                bundle2.putParcelable("LESSON", (Parcelable) this.items.get(i));
                TopicFragment topicVideoFragment = new TopicFragment();
                topicVideoFragment.setArguments(bundle2);
                return topicVideoFragment;
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns items.size(), so the page count matches the list whatever the type.
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
