/*
 * Binds each outer row to a ViewPager2 that pages through one list of banners. A TabLayoutMediator
 * keeps the TabLayout in step with the pager, and a BannerPageCallback reschedules a delayed post
 * on each page change. Rows are recycled, so every bind first clears what the previous bind left
 * in the pager's tags: the handler and callback under R.id.viewPager, and the mediator under
 * R.id.tabLayout. The callback writes the selected page into currentPage, a single field shared by
 * all rows.
 */
package app.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.k_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import n2.HomeAdapter;
import app.chat3.CropItemBinding;
import app.tabs.TabConfigurator;
import views.ViewFinder;

import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Each element is itself a List of banners that feeds one row's inner pager, so getItemCount
     * counts these lists, not banners.
     */
    public final List items;
    public final Function1 onBannerClick;
    public final long autoScrollDelay;

    /**
     * Written by BannerPageCallback.onPageSelected on every page change in any row, so it holds
     * the page last selected in whichever row changed most recently.
     */
    public int currentPage;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerHolder bannerHolder = (BannerHolder) holder;
        Intrinsics.checkNotNullParameter(bannerHolder, "holder");

        List bannerList = (List) this.items.get(position);

        try {
            // A null banner list leaves the inner adapter null, and the mediator attach below then
            // throws for a pager without an adapter.
            HomeAdapter innerAdapter = bannerList != null
                    ? new HomeAdapter(this.context, bannerList, new k_2(27, this), 4)
                    : null;

            CropItemBinding binding = bannerHolder.binding;
            // Tear down the previous bind's handler and callback so a recycled row does not keep
            // old delayed posts or a second registered callback alongside the new ones.
            Object oldScroll = ((ViewPager2) binding.viewPager).getTag(R.id.viewPager);
            if (oldScroll instanceof Object[]) {
                Object[] old = (Object[]) oldScroll;
                ((Handler) old[0]).removeCallbacksAndMessages(null);
                ((ViewPager2) binding.viewPager).unregisterOnPageChangeCallback((BannerPageCallback) old[1]);
                ((ViewPager2) binding.viewPager).setTag(R.id.viewPager, null);
            }
            // Detaching the previous mediator stops it from syncing tabs for the adapter being
            // replaced.
            Object oldMediator = ((ViewPager2) binding.viewPager).getTag(R.id.tabLayout);
            if (oldMediator instanceof TabLayoutMediator) {
                ((TabLayoutMediator) oldMediator).detach();
                ((ViewPager2) binding.viewPager).setTag(R.id.tabLayout, null);
            }
            ((ViewPager2) binding.viewPager).setAdapter(innerAdapter);

            // Created after setAdapter because attach reads the pager's adapter to build the tabs.
            TabLayoutMediator mediator = new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.viewPager,
                    new TabConfigurator(13, bannerHolder));
            mediator.attach();
            ((ViewPager2) binding.viewPager).setTag(R.id.tabLayout, mediator);

            Intrinsics.checkNotNull(bannerList != null ? bannerList.size() : null);

            // Tabs only help with several pages: a list of 3 shows them, and a list of 1 hides
            // them and frees their space.
            if (bannerList.size() > 1) {
                ((TabLayout) binding.tabLayout).setVisibility(View.VISIBLE);
            } else {
                ((TabLayout) binding.tabLayout).setVisibility(View.GONE);
            }

            // A fresh main-looper handler per bind, stored with its callback under the viewPager
            // tag so the next bind of this holder can clear both.
            Handler handler = new Handler(Looper.getMainLooper());
            BannerPageCallback pageCallback = new BannerPageCallback(handler, this, bannerHolder);
            ((ViewPager2) binding.viewPager).registerOnPageChangeCallback(pageCallback);
            ((ViewPager2) binding.viewPager).setTag(R.id.viewPager, new Object[]{handler, pageCallback});
        } catch (Exception e) {
            // Any failure is only logged, which leaves the row partly bound.
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = m1_2.f(parent, "parent", R.layout.layout_add_banner_item, parent, false);

        TabLayout tabLayout = (TabLayout) ViewFinder.find(R.id.tabLayout, view);
        if (tabLayout != null) {
            ViewPager2 viewPager = (ViewPager2) ViewFinder.find(R.id.viewPager, view);
            if (viewPager != null) {
                CropItemBinding binding = new CropItemBinding(
                        (ConstraintLayout) view,
                        tabLayout,
                        viewPager,
                        11,
                        0
                );
                return new BannerHolder(binding);
            }
        }

        NullPointerException nullPointerException = new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                tabLayout != null ? R.id.viewPager : R.id.tabLayout
                        )
                )
        );
        throw nullPointerException;
    }

    public BannerAdapter2(FragmentActivity context,
                          List items,
                          k_2 onBannerClick) {

        this.context = context;
        this.items = items;
        this.onBannerClick = onBannerClick;

        // Every instance uses this same delay, and the constructor takes none.
        this.autoScrollDelay = 3000L; // 3 seconds
    }
}
