/*
 * Routes popup-menu choices on a community post to callbacks on the adapter that owns the row,
 * matching the chosen item's title text exactly. Type 0 serves CommunityPostAdapter, type 1
 * BookmarkedPostsAdapter, and any other type app.postactions.CommunityPostAdapter. In all three,
 * "Block User" and "Block Post" send an id plus the row position, and "Report User" sends "User"
 * with the author's id. Every other title sends "Post" with the post id. The bookmark and like
 * adapters also handle "Remove Bookmark" and "Remove Like". run, the GuardedBlock entry, asks a
 * ListAdapter to update an entry at position + 1.
 */
package app.community;


import kotlin.jvm.internal.Intrinsics;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.zallalia.data.model.Community;

import app.bookmarks.ui.BookmarkedPostsAdapter;
import androidx.paging.PagedListAdapter;

import guard.GuardedBlock;

import lists.ListAdapter;
import lists.ListHolder;

import items.Item;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

public final class CommunityMenuListener implements PopupMenu.OnMenuItemClickListener, GuardedBlock {
    /**
     * type selects which adapter type owner is cast to, and which titles are recognised.
     */
    public final int type;
    /**
     * owner and item are stored as Object so that one listener class can serve three adapter
     * types, with each branch casting them back.
     */
    public final Object owner;
    public final Object item;
    /**
     * position is the row index passed to the block callbacks and, plus one, to run.
     */
    public final int position;

    /**
     * The constructor stores a PagedListAdapter and a Ref.ObjectRef. Each method then casts owner and item
     * to what it needs, so the stored objects must really be of those types or the cast throws.
     */
    public CommunityMenuListener(PagedListAdapter pagedItemAdapter, Ref.ObjectRef item, int position, int type) {
        this.type = type;
        this.owner = pagedItemAdapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Object run() {
        ListHolder holder = (ListHolder) owner;
        Item entry = (Item) this.item;
        // Example: a listener built for position 4 asks for an update at 5, passing false as the
        // third argument.
        int nextPosition = position + 1;
        ((ListAdapter) holder.adapter).update(entry, nextPosition, false);
        return null;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // value starts at 0, so the remove-bookmark and remove-like callbacks receive 0 rather
        // than the row position.
        Integer value = 0;
        int type = this.type;
        // target defaults to "User" and switches to "Post" only on the report-post path.
        String target = "User";
        Integer id = null;
        int position = this.position;
        Object item = this.item;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    CommunityPostAdapter communityPostAdapter = (CommunityPostAdapter) owner;
                    Ref.ObjectRef itemRef = (Ref.ObjectRef) item;
                    Intrinsics.checkNotNullParameter(communityPostAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(itemRef, "$item");
                    CharSequence title = menuItem.getTitle();
                    Integer blockValue;
                    Function2 callback;
                    // Titles are compared exactly and case-sensitively, so renaming a menu string
                    // changes which callback runs.
                    if (Intrinsics.areEqual(title, "Block User")) {
                        Community post = (Community) itemRef.element;
                        if (post != null) {
                            id = post.getUserId();
                        }
                        blockValue = position;
                        callback = communityPostAdapter.onBlockUser;
                    } else {
                        // Example: "Block Post" on row 3 for post id 17 calls onBlockPost(17, 3),
                        // while "Report User" by author 9 calls onReport("User", 9).
                        if (!Intrinsics.areEqual(title, "Block Post")) {
                            boolean reportUser = Intrinsics.areEqual(title, "Report User");
                            Community reported = (Community) itemRef.element;
                            if (reportUser) {
                                if (reported != null) {
                                    id = reported.getUserId();
                                }
                            } else {
                                // Any title not matched above, such as a report-post entry, ends
                                // here and is reported as a post.
                                if (reported != null) {
                                    id = reported.getId();
                                }
                                target = "Post";
                            }
                            communityPostAdapter.onReport.invoke(target, id);
                            return true;
                        }
                        Community post = (Community) itemRef.element;
                        if (post != null) {
                            id = post.getId();
                        }
                        blockValue = position;
                        callback = communityPostAdapter.onBlockPost;
                    }
                    // Both block paths share this call. A null post yields a null id, but the
                    // callback still runs.
                    callback.invoke(id, blockValue);
                    return true;
                }
            case 1:
                {
                    BookmarkedPostsAdapter bookmarkedPostsAdapter = (BookmarkedPostsAdapter) owner;
                    Ref.ObjectRef itemRef = (Ref.ObjectRef) item;
                    Intrinsics.checkNotNullParameter(bookmarkedPostsAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(itemRef, "$item");
                    CharSequence title = menuItem.getTitle();
                    Function2 callback;
                    // The bookmark adapter adds "Remove Bookmark" ahead of the shared block and
                    // report titles.
                    if (Intrinsics.areEqual(title, "Remove Bookmark")) {
                        Community post = (Community) itemRef.element;
                        if (post != null) {
                            id = post.getId();
                        }
                        callback = bookmarkedPostsAdapter.onRemoveBookmark;
                    } else if (Intrinsics.areEqual(title, "Block User")) {
                        Community post = (Community) itemRef.element;
                        if (post != null) {
                            id = post.getUserId();
                        }
                        value = position;
                        callback = bookmarkedPostsAdapter.onBlockUser;
                    } else {
                        if (!Intrinsics.areEqual(title, "Block Post")) {
                            boolean reportUser = Intrinsics.areEqual(title, "Report User");
                            Community reported = (Community) itemRef.element;
                            if (reportUser) {
                                if (reported != null) {
                                    id = reported.getUserId();
                                }
                            } else {
                                if (reported != null) {
                                    id = reported.getId();
                                }
                                target = "Post";
                            }
                            bookmarkedPostsAdapter.onReport.invoke(target, id);
                            return true;
                        }
                        Community post = (Community) itemRef.element;
                        if (post != null) {
                            id = post.getId();
                        }
                        value = position;
                        callback = bookmarkedPostsAdapter.onBlockPost;
                    }
                    // Remove Bookmark reaches this call with value still 0, while the block paths
                    // overwrite it with the position.
                    callback.invoke(id, value);
                    return true;
                }
            default:
                {
                    app.postactions.CommunityPostAdapter likedPostsAdapter = (app.postactions.CommunityPostAdapter) owner;
                    Ref.ObjectRef itemRef = (Ref.ObjectRef) item;
                    Intrinsics.checkNotNullParameter(likedPostsAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(itemRef, "$item");
                    CharSequence title = menuItem.getTitle();
                    Function2 callback;
                    // The liked-posts adapter adds "Remove Like" ahead of the same block and
                    // report titles.
                    if (Intrinsics.areEqual(title, "Remove Like")) {
                        Community post = (Community) itemRef.element;
                        if (post != null) {
                            id = post.getId();
                        }
                        callback = likedPostsAdapter.onRemoveLike;
                    } else if (Intrinsics.areEqual(title, "Block User")) {
                        Community post = (Community) itemRef.element;
                        if (post != null) {
                            id = post.getUserId();
                        }
                        value = position;
                        callback = likedPostsAdapter.onBlockUser;
                    } else {
                        if (!Intrinsics.areEqual(title, "Block Post")) {
                            boolean reportUser = Intrinsics.areEqual(title, "Report User");
                            Community reported = (Community) itemRef.element;
                            if (reportUser) {
                                if (reported != null) {
                                    id = reported.getUserId();
                                }
                            } else {
                                if (reported != null) {
                                    id = reported.getId();
                                }
                                target = "Post";
                            }
                            likedPostsAdapter.onReport.invoke(target, id);
                            return true;
                        }
                        Community post = (Community) itemRef.element;
                        if (post != null) {
                            id = post.getId();
                        }
                        value = position;
                        callback = likedPostsAdapter.onBlockPost;
                    }
                    // As in the bookmark branch, Remove Like passes 0 here and the block paths
                    // pass the position.
                    callback.invoke(id, value);
                    return true;
                }
        }
    }
}
