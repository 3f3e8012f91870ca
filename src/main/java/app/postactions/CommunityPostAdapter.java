/*
 * Pages community posts into a RecyclerView and diffs pages with a shared ItemDiffCallback.
 * onCreateViewHolder inflates the post cell, looks up every required view and wraps them in a
 * TabPagerBinding held by a CommunityPostHolder. onBindViewHolder fills that binding from the
 * Community at the position, which may be null. Each bind stores the item in a Ref.ObjectRef
 * shared with that row's click listeners, so a tap acts on the item from that bind. Posts with
 * media get a ViewPager2 whose tabs are linked by a TabLayoutMediator kept on the tab layout's tag
 * across rebinds.
 */
package app.postactions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.banner.MultiTypeAdapter;
import app.crops.ui.ClickHandler;
import app.diff.ItemDiffCallback;
import app.navigation.CallbackTask;
import app.tabs.TabConfigurator;
import app.ui.binding.TabPagerBinding;
import views.ViewFinder;

import com.zallalia.data.model.Community;
import com.zallalia.data.model.CommunityContents;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function2;

public final class CommunityPostAdapter extends PagedListAdapter {
    /**
     * One callback instance shared by all adapters, passed to PagedListAdapter to compute
     * differences between lists.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(17);
    public final Context context;
    public final Function2 onItemClick;
    public final Function2 onLikeClick;
    public final Function2 onCommentClick;
    public final Function2 onShareClick;
    // The same handlers under the names the row menu (CommunityMenuListener) calls them by.
    public final Function2 onRemoveLike;
    public final Function2 onBlockUser;
    public final Function2 onBlockPost;
    public final Function2 onReport;

    public CommunityPostAdapter(Context context, PostActionHandler onItemClick, PostActionHandler onLikeClick, PostActionHandler onCommentClick, PostActionHandler onShareClick) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.onItemClick = onItemClick;
        this.onLikeClick = onLikeClick;
        this.onCommentClick = onCommentClick;
        this.onShareClick = onShareClick;
        // Pairing of the aliases: onRemoveLike is onItemClick, onBlockUser is onLikeClick,
        // onBlockPost is onCommentClick, and onReport is onShareClick.
        this.onRemoveLike = onItemClick;
        this.onBlockUser = onLikeClick;
        this.onBlockPost = onCommentClick;
        this.onReport = onShareClick;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The returned view must be a ConstraintLayout, because it is cast to one when the binding
        // is built below.
        View view = m1_2.f(parent, "parent", R.layout.layout_post_fav_cell, parent, false);
        // viewId is set just before each lookup, so when a lookup returns null the exception below
        // reports that missing view's resource name.
        int viewId = R.id.cardImage;
        CardView cardView = (CardView) ViewFinder.find(R.id.cardImage, view);
        if (cardView != null) {
            viewId = R.id.imageLay;
            // imageLay, imageView and mediaCount are only checked for presence; the binding does
            // not keep them.
            if ((CardView) ViewFinder.find(R.id.imageLay, view) != null) {
                viewId = R.id.imageMore;
                ImageView imageView = (ImageView) ViewFinder.find(R.id.imageMore, view);
                if (imageView != null) {
                    viewId = R.id.imageView;
                    if ((ImageView) ViewFinder.find(R.id.imageView, view) != null) {
                        viewId = R.id.mediaCount;
                        if ((TextView) ViewFinder.find(R.id.mediaCount, view) != null) {
                            viewId = R.id.tabLayout;
                            TabLayout tabLayout = (TabLayout) ViewFinder.find(R.id.tabLayout, view);
                            if (tabLayout != null) {
                                viewId = R.id.textComments;
                                TextView textView2 = (TextView) ViewFinder.find(R.id.textComments, view);
                                if (textView2 != null) {
                                    viewId = R.id.textDescription;
                                    TextView textView3 = (TextView) ViewFinder.find(R.id.textDescription, view);
                                    if (textView3 != null) {
                                        viewId = R.id.textName;
                                        TextView textView4 = (TextView) ViewFinder.find(R.id.textName, view);
                                        if (textView4 != null) {
                                            viewId = R.id.textPosition;
                                            TextView textView5 = (TextView) ViewFinder.find(R.id.textPosition, view);
                                            if (textView5 != null) {
                                                viewId = R.id.textTime;
                                                TextView textView6 = (TextView) ViewFinder.find(R.id.textTime, view);
                                                if (textView6 != null) {
                                                    viewId = R.id.textUserName;
                                                    TextView textView7 = (TextView) ViewFinder.find(R.id.textUserName, view);
                                                    if (textView7 != null) {
                                                        viewId = R.id.viewPager;
                                                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(R.id.viewPager, view);
                                                        if (viewPager2 != null) {
                                                            TabPagerBinding tabPagerBinding = new TabPagerBinding((ConstraintLayout) view, cardView, imageView, tabLayout, textView2, textView3, textView4, textView5, textView6, textView7, viewPager2, 1);
                                                            return new CommunityPostHolder(tabPagerBinding);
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
        // Reached only when some lookup returned null; the message ends with that view's full
        // resource name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            CommunityPostHolder holder = (CommunityPostHolder) viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Ref.ObjectRef itemRef = new Ref.ObjectRef();
            // getItem can return null for an entry not yet loaded, so every read below checks for
            // null and sets empty or null text.
            Object item = getItem(position);
            itemRef.element = item;
            TabPagerBinding tabPagerBinding = holder.binding;
            TextView textView = tabPagerBinding.dateText;
            Character character = null;
            // The first character of the user name goes into dateText, so a name starting with "K"
            // shows "K". A null or empty name shows "".
            String userName = ((Community) item) != null ? ((Community) item).getUserName() : null;
            if (userName != null) {
                character = StringsKt.firstOrNull(userName);
            }
            textView.setText(character != null ? String.valueOf(character) : "");
            tabPagerBinding.statusText.setText(((Community) itemRef.element) != null ? ((Community) itemRef.element).getUserName() : null);
            tabPagerBinding.priceText.setText(((Community) itemRef.element) != null ? ((Community) itemRef.element).getUserDesignation() : null);
            tabPagerBinding.subtitleText.setText(((Community) itemRef.element) != null ? ((Community) itemRef.element).getPost() : null);
            tabPagerBinding.titleText.setText(m1_2.m(((Community) itemRef.element) != null ? ((Community) itemRef.element).getCommentsCount() : null, " Comments"));
            // Dates are parsed as yyyy-MM-dd HH:mm:ss and shown as MMM dd, yyyy hh:mm aa, so a
            // time of 14:30:00 appears as 02:30 PM. Locale.ENGLISH keeps month names and AM/PM in
            // English on any device. Both formatters are created anew on each bind.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.ENGLISH);
            // A null or unparsable date leaves the time text empty.
            String date = ((Community) itemRef.element) != null ? ((Community) itemRef.element).getDate() : null;
            String format = "";
            if (date != null) {
                try {
                    format = simpleDateFormat2.format(simpleDateFormat.parse(date));
                } catch (ParseException e) {
                    format = "";
                }
            }
            tabPagerBinding.countText.setText(format);
            Community community = (Community) itemRef.element;
            boolean noContents = false;
            // A null post, null contents and an empty contents list all hide the media card.
            if (community == null || community.getContents() == null || community.getContents().isEmpty()) {
                noContents = true;
            }
            View cardView = tabPagerBinding.cardView;
            if (noContents) {
                cardView.setVisibility(View.GONE);
            } else {
                MultiTypeAdapter multiTypeAdapter = null;
                cardView.setVisibility(View.VISIBLE);
                Community post = (Community) itemRef.element;
                if (post != null) {
                    List<CommunityContents> contents = post.getContents();
                    if (contents != null) {
                        // The pager adapter gets the post's media list and a CallbackTask built
                        // with code 5, this adapter and the post.
                        multiTypeAdapter = new MultiTypeAdapter(this.context, contents, new CallbackTask(5, this, post));
                    }
                }
                ViewPager2 pager = tabPagerBinding.pager;
                pager.setAdapter(multiTypeAdapter);
                // A new mediator links the tabs to this row's pager; the one from the last bind is detached.
                if (tabPagerBinding.tabLayout.getTag() instanceof TabLayoutMediator) {
                    ((TabLayoutMediator) tabPagerBinding.tabLayout.getTag()).detach();
                }
                // The TabConfigurator built with code 18 and this binding is the strategy the
                // mediator calls to set up each tab.
                TabLayoutMediator mediator = new TabLayoutMediator(tabPagerBinding.tabLayout, pager, new TabConfigurator(18, tabPagerBinding));
                mediator.attach();
                // The tag keeps this mediator so the next bind of this recycled holder can find it
                // and detach it.
                tabPagerBinding.tabLayout.setTag(mediator);
            }
            // These listeners share the item ref created on this bind; only ClickHandler, with
            // code 19, also receives the position.
            ClickHandler clickHandler = new ClickHandler(this, itemRef, position, 19);
            tabPagerBinding.imageView.setOnClickListener(clickHandler);
            // Tapping the post text (action 0) or the comments line (action 1) opens the post
            // detail screen.
            tabPagerBinding.subtitleText.setOnClickListener(new PostDetailClickListener(this, itemRef, 0));
            tabPagerBinding.titleText.setOnClickListener(new PostDetailClickListener(this, itemRef, 1));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones such as ParseException, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
