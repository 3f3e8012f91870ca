/*
 * Binds paged bookmarked community posts into cards. onCreateViewHolder inflates the cell layout
 * and wraps its views in a TabPagerBinding held by a PostCellViewHolder, and onBindViewHolder
 * fills that binding from the item at the given position. A post with contents gets a ViewPager2
 * paired with a TabLayout, and a post without contents has its card hidden. The bound item sits in
 * a Ref.ObjectRef shared with the click listeners, which open the detail screen or pass the row to
 * other handlers. The four Function2 handlers given to the constructor are each stored under two
 * names.
 */
package app.bookmarks.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.tabs.TabConfigurator;

import com.zallalia.data.model.Community;
import com.zallalia.data.model.CommunityContents;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.banner.MultiTypeAdapter;
import app.crops.ui.ClickHandler;
import app.diff.ItemDiffCallback;
import app.navigation.CallbackTask;
import androidx.paging.PagedListAdapter;
import app.ui.binding.TabPagerBinding;

import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import views.ViewFinder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BookmarkedPostsAdapter extends PagedListAdapter {

    /**
     * Used to build the media adapter and, through PostDetailClickListener, to start the detail
     * activity.
     */
    public final Context context;

    /**
     * The first to fourth constructor handlers are kept here in order, and the same four are kept
     * again in the fields under the menu-name comment.
     */
    public final Function2 onBlockClick;

    public final Function2 onReportClick;

    public final Function2 onCommentAction;

    public final Function2 onPostAction;
    // The same handlers under the names the row menu (CommunityMenuListener) calls them by.
    public final Function2 onRemoveBookmark;
    public final Function2 onBlockUser;
    public final Function2 onBlockPost;
    public final Function2 onReport;

    /**
     * Shared by every instance and handed to PagedListAdapter, which uses it to compare successive
     * lists passed to submitList.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(15);

    /**
     * Only context is null-checked, so any handler may be null and is stored as given.
     */
    public BookmarkedPostsAdapter(Context context, ReportActionHandler reportActionHandler, ReportActionHandler reportActionHandler2, ReportActionHandler reportActionHandler3, ReportActionHandler reportActionHandler4) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.onBlockClick = reportActionHandler;
        this.onReportClick = reportActionHandler2;
        this.onCommentAction = reportActionHandler3;
        this.onPostAction = reportActionHandler4;
        this.onRemoveBookmark = reportActionHandler;
        this.onBlockUser = reportActionHandler2;
        this.onBlockPost = reportActionHandler3;
        this.onReport = reportActionHandler4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PostCellViewHolder holder = (PostCellViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Each bind makes a new Ref. The listeners made at the end of this method therefore keep
        // the item bound here, not whatever later takes this position.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = getItem(position);

        TabPagerBinding binding = holder.binding;
        TextView textView = binding.dateText;
        Community community = (Community) ref.element;
        Character firstOrNull = null;
        String userName = community != null ? community.getUserName() : null;
        if (userName != null) {
            firstOrNull = StringsKt.firstOrNull(userName);
        }
        // A missing or empty user name leaves the initial blank; "abc" shows "a".
        textView.setText(firstOrNull != null ? String.valueOf(firstOrNull) : "");

        // A null item passes null to setText, which leaves the view empty instead of failing.
        Community community2 = (Community) ref.element;
        binding.statusText.setText(community2 != null ? community2.getUserName() : null);

        Community community3 = (Community) ref.element;
        binding.priceText.setText(community3 != null ? community3.getUserDesignation() : null);

        Community community4 = (Community) ref.element;
        binding.subtitleText.setText(community4 != null ? community4.getPost() : null);

        Community community5 = (Community) ref.element;
        binding.titleText.setText(m1_2.m(community5 != null ? community5.getCommentsCount() : null, " Comments"));


        // Turns the stored 24-hour timestamp into month name, day, year and 12-hour time, so a
        // time part of 14:05:00 becomes 02:05 PM. Locale.ENGLISH keeps month names and the AM/PM
        // marker in English on any device. Both formatters are built again on every bind.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        DateFormat dateFormat2 = new SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.ENGLISH);
        Community community6 = (Community) ref.element;
        String format;
        try {
            // A date that does not match the input pattern leaves the date text empty.
            format = dateFormat2.format(dateFormat.parse(community6 != null ? community6.getDate() : null));
        } catch (ParseException e) {
            format = "";
        }
        Intrinsics.checkNotNullExpressionValue(format, "dateFormate2.format(d)");
        binding.countText.setText(format);

        Community community7 = (Community) ref.element;
        List<CommunityContents> contents = community7 != null ? community7.getContents() : null;
        // A null or empty contents list hides the whole media card, so the pager and tabs are set
        // up only when there is something to page through.
        if (contents == null || contents.isEmpty()) {
            binding.cardView.setVisibility(View.GONE);
        } else {
            binding.cardView.setVisibility(View.VISIBLE);
            Community community8 = (Community) ref.element;
            MultiTypeAdapter multiTypeAdapter = null;
            if (community8 != null) {
                List<CommunityContents> activityList = community8.getContents();
                if (activityList != null) {
                    CallbackTask callbackTask = new CallbackTask(4, this, community8);
                    Context context = this.context;
                    // A new media adapter is built from the post's contents list on each bind.
                    multiTypeAdapter = new MultiTypeAdapter(context, activityList, callbackTask);
                }
            }
            ViewPager2 viewPager2 = binding.pager;
            viewPager2.setAdapter(multiTypeAdapter);
            // A recycled holder still carries the mediator from its previous item in the TabLayout
            // tag. Detaching it first keeps two mediators from driving the same TabLayout.
            if (binding.tabLayout.getTag() instanceof TabLayoutMediator) {
                ((TabLayoutMediator) binding.tabLayout.getTag()).detach();
            }
            TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, viewPager2, new TabConfigurator(17, binding));
            mediator.attach();
            // Stores the mediator so the next bind of this holder can detach it.
            binding.tabLayout.setTag(mediator);
        }

        // This handler gets the bind-time position as well as the item ref.
        binding.imageView.setOnClickListener(new ClickHandler(this, ref, position, 18));
        // The post text and the comment-count text both open the detail screen, and the action
        // number given to PostDetailClickListener does not change what the click does.
        binding.subtitleText.setOnClickListener(new PostDetailClickListener(this, ref, 0));
        binding.titleText.setOnClickListener(new PostDetailClickListener(this, ref, 1));
    }

    /**
     * Each required view is looked up in turn, and i2 is set just before each lookup. If one is
     * missing, the exception below names that view's resource. imageLay, imageView and mediaCount
     * are only checked for presence and are not passed to the binding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = m1_2.f(parent, "parent", R.layout.layout_post_bookmarked_cell, parent, false);
        int i2 = R.id.cardImage;
        CardView cardImage = (CardView) ViewFinder.findView(R.id.cardImage, inflate);
        if (cardImage != null) {
            i2 = R.id.imageLay;
            if (((CardView) ViewFinder.findView(i2, inflate)) != null) {
                i2 = R.id.imageMore;
                ImageView imageMore = (ImageView) ViewFinder.findView(i2, inflate);
                if (imageMore != null) {
                    i2 = R.id.imageView;
                    if (((ImageView) ViewFinder.findView(i2, inflate)) != null) {
                        i2 = R.id.mediaCount;
                        if (((TextView) ViewFinder.findView(i2, inflate)) != null) {
                            i2 = R.id.tabLayout;
                            TabLayout tabLayout = (TabLayout) ViewFinder.findView(i2, inflate);
                            if (tabLayout != null) {
                                i2 = R.id.textComments;
                                TextView textComments = (TextView) ViewFinder.findView(i2, inflate);
                                if (textComments != null) {
                                    i2 = R.id.textDescription;
                                    TextView textDescription = (TextView) ViewFinder.findView(i2, inflate);
                                    if (textDescription != null) {
                                        i2 = R.id.textName;
                                        TextView textName = (TextView) ViewFinder.findView(i2, inflate);
                                        if (textName != null) {
                                            i2 = R.id.textPosition;
                                            TextView textPosition = (TextView) ViewFinder.findView(i2, inflate);
                                            if (textPosition != null) {
                                                i2 = R.id.textTime;
                                                TextView textTime = (TextView) ViewFinder.findView(i2, inflate);
                                                if (textTime != null) {
                                                    i2 = R.id.textUserName;
                                                    TextView textUserName = (TextView) ViewFinder.findView(i2, inflate);
                                                    if (textUserName != null) {
                                                        i2 = R.id.viewPager;
                                                        ViewPager2 viewPager = (ViewPager2) ViewFinder.findView(i2, inflate);
                                                        if (viewPager != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's root element must be that type.
                                                            TabPagerBinding tabPagerBinding = new TabPagerBinding((ConstraintLayout) inflate, cardImage, imageMore, tabLayout, textComments, textDescription, textName, textPosition, textTime, textUserName, viewPager, 0);
                                                            return new PostCellViewHolder(tabPagerBinding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i2 still holds that view's id.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
