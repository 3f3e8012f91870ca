/*
 * Handles clicks for many different screens in one listener class. It switches on an integer kind
 * that is fixed at construction, and it carries two untyped captured objects whose meaning depends
 * on that kind. Each branch casts first and second to the types it expects. It then opens a detail
 * screen, resets a search bar and reloads a list, submits a comment through a repository, shows a
 * menu, posts a filter event or opens a link. A kind paired with the wrong objects fails with a
 * ClassCastException on the first click, not at construction. Any kind not matched by a case,
 * including values above 18, falls into the chat selection card branch.
 */
package news;

import app.common.PreferencesHelper;

import android.content.Context;

import logging.Logger2;
import logging.LoggerHolder;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.Community;
import com.zallalia.data.model.NotificationList;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.newsDetail.NewsDetailsActivity;
import com.zallalia.ui.packageDetail.PackageDetailActivity;
import com.zallalia.ui.packagePractice.PackagePracticeActivity;
import com.zallalia.ui.posts.PostActivity;
import com.zallalia.ui.postsBookmarked.BookmarkedPostsActivity;
import com.zallalia.ui.postsComments.CommentActivity;
import com.zallalia.ui.postsDetail.PostsDetailActivity;
import com.zallalia.ui.postsFavored.FavouredPostsActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.video.VideoActivity;
import com.zallalia.ui.videoDetail.VideoDetailActivity;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.ActivityLayoutBinding;
import app.ui.binding.PelnoRaBinding;
import app.ui.binding.CartItemBinding;
import app.ui.binding.FilterBinding;
import app.ui.binding.FormBinding2;
import app.ui.binding.LayoutBindings;
import app.ui.binding.ActivityPackagePracticeBinding;
import app.ui.binding.ActivityPackageDetailBinding;
import app.ui.binding.ResultPanelBinding;
import binding.TabsBinding;
import app.chat.card.SelectionCardViewHolder;
import app.chat.card.LinkCardHolder;
import app.message.ChatCard;
import app.comments.CommentListAdapter;
import app.comments.CommentObserver;
import app.adapter4.HomeProductAdapter;
import app.crops.adapters2.ItemViewHolder;
import com.google.gson.Gson;
import app.chat2.ChatUtils;
import app.notification.NotificationAdapter;
import app.renmerio.ObserverWrapper;
import app.adapter3.MultiTypeAdapter;
import postdetail.PostsObserver;
import app.product.ProductList;
import app.topsellers.ui.ProductsAdapter;
import repository.AddCommentTask;
import app.sync.Repository;
import kotlinx.coroutines.Dispatchers;
import views.ViewFinder;
import app.executive.visit.CommonUtils;
import app.comment.VideoDetailCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and is read only inside onClick, so one handler can stay attached to a view
 * and serve repeated clicks.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 18 each have their own case, and every other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Usually the owning adapter, activity, binding, dialog or holder; its type is checked only by
     * the cast in the chosen branch.
     */
    public final Object first;
    /**
     * The captured companion value, such as an item reference, binding, activity, dialog reference
     * or URL, cast according to the kind.
     */
    public final Object second;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // item.element is read when the click happens, so the detail screen gets whatever
                // news object was stored in the reference when the row was bound.
                NewsAdapter this$0 = (NewsAdapter) this.first;
                kotlin.jvm.internal.Ref.ObjectRef item = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Context context = this$0.context;
                // The news object held in item.element is sent as a Serializable extra under the key
                // "NewsItem". The cast fails at runtime if that object is not Serializable.
                context.startActivity(new Intent(this$0.context, NewsDetailsActivity.class).putExtra("NewsItem", (Serializable) item.element));
                return;
            }
            case 1: {
                // Same navigation as kind 0, but for the adapter of the same name in another
                // package, using the identical "NewsItem" extra key.
                app.holder.news.NewsAdapter this$02 = (app.holder.news.NewsAdapter) this.first;
                kotlin.jvm.internal.Ref.ObjectRef item2 = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                Context context = this$02.context;
                context.startActivity(new Intent(this$02.context, NewsDetailsActivity.class).putExtra("NewsItem", (Serializable) item2.element));
                return;
            }
            case 2: {
                // Hands the clicked notification to the adapter's clickListener function; no
                // navigation happens in this branch.
                NotificationAdapter this$03 = (NotificationAdapter) this.first;
                NotificationList item3 = (NotificationList) this.second;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.clickListener.invoke(item3);
                return;
            }
            case 3: {
                // Closes the search bar: visibility 8 is View.GONE and 0 is View.VISIBLE. The
                // input and close icon disappear, the search icon and title return, and the typed
                // text is cleared.
                ActivityPackageDetailBinding $this_apply = (ActivityPackageDetailBinding) this.first;
                PackageDetailActivity this$04 = (PackageDetailActivity) this.second;
                int i = PackageDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                ((EditText) $this_apply.searchInput).setVisibility(8);
                ((ImageView) $this_apply.closeIcon).setVisibility(8);
                ((ImageView) $this_apply.searchIcon).setVisibility(0);
                ((TextView) $this_apply.titleText).setVisibility(0);
                ((EditText) $this_apply.searchInput).getText().clear();
                // Restores the full cached package list into the adapter instead of fetching
                // again. If either the list or the adapter is still null, the search bar closes
                // but the rows shown stay unchanged.
                ArrayList arrayList = this$04.packageList;
                if (arrayList != null) {
                    MultiTypeAdapter multiTypeAdapter = this$04.adapter;
                    if (multiTypeAdapter != null) {
                        multiTypeAdapter.items = arrayList;
                        // The list reference is swapped without a diff, so every row is redrawn.
                        multiTypeAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                // Runs the same closing sequence for the practice screen. After the text is
                // cleared, the list is rebuilt through loadPractices rather than from a cached
                // copy as in kind 3.
                ActivityPackagePracticeBinding $this_apply2 = (ActivityPackagePracticeBinding) this.first;
                PackagePracticeActivity this$05 = (PackagePracticeActivity) this.second;
                int i2 = PackagePracticeActivity.defaultFlag;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                ((EditText) $this_apply2.nameText).setVisibility(8);
                ((ImageView) $this_apply2.imageSecond).setVisibility(8);
                ((ImageView) $this_apply2.dateText).setVisibility(0);
                ((TextView) $this_apply2.rootView).setVisibility(0);
                ((EditText) $this_apply2.nameText).getText().clear();
                this$05.loadPractices(null);
                return;
            }
            case 5: {
                FormBinding2 $this_apply3 = (FormBinding2) this.first;
                PostActivity this$06 = (PostActivity) this.second;
                int i3 = PostActivity.defaultFlag;
                Intrinsics.checkNotNullParameter($this_apply3, "$this_apply");
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                ((EditText) $this_apply3.inputA).setVisibility(8);
                ((ImageView) $this_apply3.imageC).setVisibility(8);
                ((ImageView) $this_apply3.imageE).setVisibility(0);
                ((ImageView) $this_apply3.imageD).setVisibility(0);
                $this_apply3.imageB.setVisibility(0);
                $this_apply3.labelD.setVisibility(0);
                ((EditText) $this_apply3.inputA).getText().clear();
                this$06.loadPosts(null);
                return;
            }
            case 6: {
                // The bookmarked screen uses FilterBinding and performs the same reset as the
                // favoured screen in kind 10, followed by loadPosts(null).
                FilterBinding $this_apply4 = (FilterBinding) this.first;
                BookmarkedPostsActivity this$07 = (BookmarkedPostsActivity) this.second;
                int i4 = BookmarkedPostsActivity.defaultFlag;
                Intrinsics.checkNotNullParameter($this_apply4, "$this_apply");
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                $this_apply4.editText.setVisibility(8);
                $this_apply4.iconTwo.setVisibility(8);
                $this_apply4.iconThree.setVisibility(0);
                $this_apply4.countText.setVisibility(0);
                $this_apply4.editText.getText().clear();
                this$07.loadPosts(null);
                return;
            }
            case 7: {
                ResultPanelBinding $this_apply5 = (ResultPanelBinding) this.first;
                CommentActivity this$08 = (CommentActivity) this.second;
                int i5 = CommentActivity.defaultFlag;
                Intrinsics.checkNotNullParameter($this_apply5, "$this_apply");
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // Only non-empty input sends a comment; whitespace-only text counts as non-empty
                // because the length is checked without trimming.
                EditText inputField = (EditText) $this_apply5.inputField;
                if ((inputField.getText().toString().length() > 0 ? 1 : 0) != 0) {
                    String commentText = inputField.getText().toString();
                    Repository p = this$08.getViewModel();
                    User user = this$08.user;
                    // When no user is loaded, the language id is passed as null rather than a
                    // default.
                    Integer languageId = user != null ? user.getLanguageId() : null;
                    String str = this$08.accountUserId;
                    String str2 = this$08.userToken;
                    // The returned LiveData is observed with the activity as lifecycle owner, so
                    // the CommentObserver result callback runs only while the activity is active.
                    // The input field is left as it is in this branch.
                    p.addComment(this$08, languageId, this$08.postId, str, str2, commentText).observe(this$08, new CommentObserver(this$08, 2));
                    return;
                }
                return;
            }
            case 8: {
                CommentListAdapter this$09 = (CommentListAdapter) this.first;
                kotlin.jvm.internal.Ref.ObjectRef item4 = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                Intrinsics.checkNotNullParameter(item4, "$item");
                Context context = this$09.context;
                // The popup anchors to the clicked view v, so it appears next to the comment row
                // that was tapped.
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(context, v);
                // These two titles are the only entries in the menu.
                popupMenu.getMenu().add("Block Comment");
                popupMenu.getMenu().add("Report Comment");
                popupMenu.setOnMenuItemClickListener(new androidx.fragment.app.f_2(12, this$09, item4));
                popupMenu.show();
                return;
            }
            case 9: {
                PostsDetailActivity this$010 = (PostsDetailActivity) this.first;
                ActivityLayoutBinding $this_apply6 = (ActivityLayoutBinding) this.second;
                int i6 = PostsDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                Intrinsics.checkNotNullParameter($this_apply6, "$this_apply");
                // Comparing against Boolean.TRUE treats a null isLoggedIn the same as false, which
                // sends the click to the branch below.
                if (Intrinsics.areEqual(this$010.isLoggedIn, Boolean.TRUE)) {
                    EditText inputName = (EditText) $this_apply6.inputName;
                    CharSequence text = inputName.getText();
                    // Null or empty text does nothing. Unlike kind 7, the post id comes from the
                    // loaded Community and is passed as null when no post is loaded.
                    if ((text == null || text.length() == 0 ? 1 : 0) == 0) {
                        String comment = inputName.getText().toString();
                        Repository viewModel = this$010.getViewModel();
                        User user2 = this$010.user;
                        Integer languageId2 = user2 != null ? user2.getLanguageId() : null;
                        String str3 = this$010.userId;
                        String str4 = this$010.userToken;
                        Community community = this$010.post;
                        Integer id = community != null ? community.getId() : null;
                        viewModel.addComment(this$010, languageId2, id, str3, str4, comment).observe(this$010, new PostsObserver(this$010, 0));
                        // The field is cleared as soon as the request starts, without waiting for
                        // the observer's result.
                        inputName.getText().clear();
                        return;
                    }
                    return;
                }
                // Reached when isLoggedIn is false or null; no comment is sent.
                d_2.k0(this$010);
                return;
            }
            case 10: {
                FilterBinding $this_apply7 = (FilterBinding) this.first;
                FavouredPostsActivity this$011 = (FavouredPostsActivity) this.second;
                int i7 = FavouredPostsActivity.defaultFlag;
                Intrinsics.checkNotNullParameter($this_apply7, "$this_apply");
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                $this_apply7.editText.setVisibility(8);
                $this_apply7.iconTwo.setVisibility(8);
                $this_apply7.iconThree.setVisibility(0);
                $this_apply7.countText.setVisibility(0);
                $this_apply7.editText.getText().clear();
                this$011.loadPosts(null);
                return;
            }
            case 11: {
                ProductDetailActivity this$012 = (ProductDetailActivity) this.first;
                kotlin.jvm.internal.Ref.ObjectRef dialog = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
                int i8 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Without variants the loop is skipped, and only the earlier contents of
                // selectedVariantIds decide whether the cart summary is fetched.
                boolean hasVariants = !this$012.variantList.isEmpty();
                ArrayList selectedVariantIds = this$012.selectedVariantIds;
                if (hasVariants) {
                    int size = this$012.variantList.size();
                    for (int i9 = 0; i9 < size; i9++) {
                        // Only variants for which m1_2.b returns a positive value are considered.
                        if (m1_2.b((VariantsItem) this$012.variantList.get(i9)) > 0) {
                            // The same selectedQuantities map is reused for every variant. Each
                            // JSON string is therefore a snapshot of the map after variant_id and
                            // the quantity entry are overwritten for that variant, and keys left
                            // from an earlier variant carry over.
                            HashMap selectedQuantities = this$012.selectedQuantities;
                            selectedQuantities.put("variant_id", ((VariantsItem) this$012.variantList.get(i9)).getId());
                            // The variant is recorded only when putCartCount returns 2; any other
                            // result updates the map but adds no JSON.
                            if (CommonUtils.putCartCount((VariantsItem) this$012.variantList.get(i9), selectedQuantities, "quantity") == 2) {
                                String json = CommonUtils.toJson(selectedQuantities);
                                this$012.bottomSheetHolder.add(json);
                                // The same JSON string goes into both the bottom sheet holder and
                                // the selected id list.
                                selectedVariantIds.add(json);
                            }
                        }
                    }
                }
                // selectedVariantIds is not cleared in this branch, so entries added by earlier
                // clicks also count toward this check.
                if (selectedVariantIds.size() > 0) {
                    this$012.fetchCartSummary(this$012.productId, "buy");
                }
                ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog.element).dismiss();
                return;
            }
            case 12: {
                com.google.android.material.bottomsheet.BottomSheetDialog $dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.first;
                ProductListActivity this$013 = (ProductListActivity) this.second;
                int i10 = ProductListActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                // The dialog closes before the filter event is posted on the default EventBus. The
                // category comes from the pager's current page, so categories must have an entry
                // at that index or get throws.
                $dialog.dismiss();
                int currentSelectedTab = this$013.getBinding().pager.getCurrentItem();
                org.greenrobot.eventbus.EventBus.getDefault().post(new ProductList(this$013.categories.get(currentSelectedTab).getId(), this$013.minPrice, this$013.maxPrice, this$013.cropIds, this$013.diseaseIds, this$013.sortId));
                return;
            }
            case 13: {
                HomeProductAdapter this$014 = (HomeProductAdapter) this.first;
                RecyclerView.ViewHolder this$1 = (ItemViewHolder) this.second;
                int i11 = ItemViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                try {
                    // getBindingAdapterPosition returns NO_POSITION (-1) when the holder is not
                    // bound, and items.get(-1) then throws. The catch logs through Logger2.error
                    // and drops the click.
                    this$014.clickListener.invoke(this$014.items.get(this$1.getBindingAdapterPosition()), Integer.valueOf(this$1.getBindingAdapterPosition()));
                    return;
                } catch (Exception e) {
                    LoggerHolder.logger.getClass();
                    Logger2.error();
                    return;
                }
            }
            case 14: {
                ProductsAdapter this$015 = (ProductsAdapter) this.first;
                ProductsItem item5 = (ProductsItem) this.second;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                Context context = this$015.context;
                // Opens product details with the row's captured product under the "pdt" extra; the
                // product is not looked up by position.
                context.startActivity(new Intent(this$015.context, ProductDetailActivity.class).putExtra("pdt", item5));
                return;
            }
            case 15: {
                TabsBinding $this_apply8 = (TabsBinding) this.first;
                VideoActivity this$016 = (VideoActivity) this.second;
                int i12 = VideoActivity.defaultFlag;
                Intrinsics.checkNotNullParameter($this_apply8, "$this_apply");
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                $this_apply8.searchField.setVisibility(8);
                $this_apply8.closeIcon.setVisibility(8);
                $this_apply8.searchIcon.setVisibility(0);
                $this_apply8.titleText.setVisibility(0);
                // The text is cleared through the activity's own edtSearch binding, while the
                // visibility changes go through the captured TabsBinding.
                this$016.getBinding().edtSearch.getText().clear();
                // The selected tab gives both the position and its category id, so the category
                // list needs an entry for that tab. As in the other search-close branches, the
                // input text is cleared here.
                List videoContentCategories = this$016.categories;
                TabLayout tabLayout = $this_apply8.tabLayout;
                this$016.loadVideos(videoContentCategories, tabLayout.getSelectedTabPosition(),
                        this$016.categories.get(tabLayout.getSelectedTabPosition()).getId(), null);
                return;
            }
            case 16: {
                VideoDetailActivity this$017 = (VideoDetailActivity) this.first;
                CartItemBinding $this_apply9 = (CartItemBinding) this.second;
                int i13 = VideoDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                Intrinsics.checkNotNullParameter($this_apply9, "$this_apply");
                // Same login gate as kind 9: a null isLoggedIn counts as logged out.
                if (Intrinsics.areEqual(this$017.isLoggedIn, Boolean.TRUE)) {
                    EditText nameField = (EditText) $this_apply9.nameField;
                    CharSequence text2 = nameField.getText();
                    if ((text2 == null || text2.length() == 0 ? 1 : 0) == 0) {
                        String comment2 = nameField.getText().toString();
                        // A parent id of "0" and an empty mention name are both stored back on the
                        // activity as null, so a top-level comment without a mention sends nulls
                        // for those fields.
                        if (Intrinsics.areEqual(this$017.parentId, "0")) {
                            this$017.parentId = null;
                        }
                        if (Intrinsics.areEqual(this$017.mentionName, "")) {
                            this$017.mentionName = null;
                        }
                        Gson jsonSerializer = new Gson();
                        // Before each send, the language id is refreshed from the user JSON saved
                        // under "userData" in preferences. When nothing is stored, the previous
                        // languageId is kept.
                        String userData = PreferencesHelper.createHelper(this$017).getString("userData", "");
                        if (!Intrinsics.areEqual(userData, "")) {
                            this$017.languageId = jsonSerializer.fromJson(userData, User.class).getLanguageId();
                        }
                        Repository repository = this$017.viewModel;
                        // Reading viewModel before it is assigned throws
                        // UninitializedPropertyAccessException, and nothing is sent.
                        if (repository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Integer storedLanguageId = this$017.languageId;
                        // Falls back to language id 1 when neither the stored user nor an earlier
                        // value supplied one.
                        int languageId3 = storedLanguageId != null ? storedLanguageId.intValue() : 1;
                        String str5 = this$017.parentId;
                        String str6 = this$017.mentionName;
                        Integer id2 = this$017.getVideo().getId();
                        // AddCommentTask runs on the IO dispatcher and its result is exposed as
                        // LiveData. Observing it with the activity as owner delivers the outcome
                        // to VideoDetailCallback; the input field is not cleared here.
                        LiveData liveData = ViewFinder.liveData(Dispatchers.getIO(), new AddCommentTask(this$017, repository, languageId3, id2, str5, str6, comment2, null));
                        liveData.observe(this$017, new ObserverWrapper(16, new VideoDetailCallback(this$017, 1)));
                        return;
                    }
                    return;
                }
                d_2.k0(this$017);
                return;
            }
            case 17: {
                ue.k_2 this$018 = (ue.m_2) this.first;
                View.OnClickListener l = (View.OnClickListener) this.second;
                int[] iArr = ue.m_2.C;
                // The wrapped listener handles the click first. a(1) on the first object runs only
                // after it returns, and not at all if it throws.
                l.onClick(v);
                this$018.a(1);
                return;
            }
            case 18: {
                RecyclerView.ViewHolder this$019 = (LinkCardHolder) this.first;
                String url = (String) this.second;
                // Opens the URL captured when the card was bound, using the context of the
                // holder's item view.
                ChatUtils.openLink(this$019.itemView.getContext(), url);
                return;
            }
            default: {
                SelectionCardViewHolder this$020 = (SelectionCardViewHolder) this.first;
                ChatCard item6 = (ChatCard) this.second;
                // Opens the link only when the holder has a callback and linkInfo holds a non-null
                // "url". The callback itself is not invoked, and the value goes through
                // ChatUtils.asString before opening.
                if (this$020.callback != null && item6.content.linkInfo.get("url") != null) {
                    ChatUtils.openLink(ChatUtils.asString(item6.content.linkInfo.get("url")));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Stores the kind and both objects without checking them; a mismatch surfaces only as a
     * ClassCastException when onClick runs.
     */
    public ClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
