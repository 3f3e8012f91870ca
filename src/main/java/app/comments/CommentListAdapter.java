/*
 * Shows pages of CommunityComments in a RecyclerView, with each row built from
 * layout_comment_list_cell. onCreateViewHolder checks that every required child view of the row
 * exists and wraps them in an ActiveItemBinding held by a CommentViewHolder. onBindViewHolder then
 * fills that binding from the item at the position, which may be null while its page is still
 * loading. The static diff callback lets the paged list compare old and new items when a new list
 * is submitted, for example by CommentObserver. The two Function1 callbacks from the caller are
 * stored in fields.
 */
package app.comments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.CommunityComments;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import app.diff.ItemDiffCallback;

import kotlin.text.StringsKt;

import news.ClickHandler;

import app.paging.ActiveItemBinding;
import androidx.paging.PagedListAdapter;

import views.ViewFinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CommentListAdapter extends PagedListAdapter {
    /**
     * Being static, one diff callback instance serves every adapter, and it is what the paged list
     * uses to compare items.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(16);
    public final Context context;
    public final Function1 onItemAction;
    public final Function1 onImageAction;

    public CommentListAdapter(Context context, Function1 onItemAction, Function1 onImageAction) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.onItemAction = onItemAction;
        this.onImageAction = onImageAction;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Character character;
        CommentViewHolder commentViewHolder2 = (CommentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(commentViewHolder2, "holder");
        // Each bind creates a new ref and replaces the block-image listener with one holding that
        // ref. A click therefore sees the item of the latest bind, not one the recycled row showed
        // earlier.
        Ref.ObjectRef itemRef = new Ref.ObjectRef();
        itemRef.element = getItem(position);
        ActiveItemBinding activeItemBinding = commentViewHolder2.binding;
        TextView textView = (TextView) activeItemBinding.nameText;
        CommunityComments communityComments = (CommunityComments) itemRef.element;
        String comment = null;
        // With a null item or null user name, character stays null and the initial is left
        // blank.
        if (communityComments != null) {
            String userName = communityComments.getUserName();
            // firstOrNull also returns null for an empty name, so the initial stays blank.
            // Otherwise a name beginning with 'M' shows "M".
            character = userName != null ? StringsKt.firstOrNull(userName) : null;
        } else {
            character = null;
        }
        textView.setText(character != null ? String.valueOf(character) : "");
        TextView textView2 = (TextView) activeItemBinding.userNameText;
        CommunityComments communityComments2 = (CommunityComments) itemRef.element;
        // A null item leaves the name, designation and comment fields without text, because
        // setText(null) displays nothing.
        textView2.setText(communityComments2 != null ? communityComments2.getUserName() : null);
        TextView textView3 = (TextView) activeItemBinding.positionText;
        CommunityComments communityComments3 = (CommunityComments) itemRef.element;
        textView3.setText(communityComments3 != null ? communityComments3.getUserDesignation() : null);
        TextView textView4 = (TextView) activeItemBinding.descriptionText;
        CommunityComments communityComments4 = (CommunityComments) itemRef.element;
        if (communityComments4 != null) {
            comment = communityComments4.getComment();
        }
        textView4.setText(comment);
        // When the comment was written, in the same form as the post's time
        ((TextView) commentViewHolder2.itemView.findViewById(R.id.textTime)).setText(communityComments4 != null ? com.bumptech.glide.d_2.t(0, communityComments4.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy hh:mm aa") : null);
        CommunityComments communityComments5 = (CommunityComments) itemRef.element;
        // For example, a showCap of 1 shows capImage. A showCap of 0 or 2, a null showCap or a
        // null item all hide it with GONE, so it takes no space in the row.
        boolean capVisible = false;
        if (communityComments5 != null) {
            Integer showCap = communityComments5.getShowCap();
            if (showCap != null) {
                if (showCap.intValue() == 1) {
                    capVisible = true;
                }
            }
        }
        if (capVisible) {
            ((ImageView) activeItemBinding.capImage).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) activeItemBinding.capImage).setVisibility(View.GONE);
        }
        ((ImageView) activeItemBinding.blockImage).setOnClickListener(new ClickHandler(8, this, itemRef));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = m1_2.f(viewGroup, "parent", R.layout.layout_comment_list_cell, viewGroup, false);
        // missingId is moved to each id just before that id's lookup, so the exception names the
        // first view that is missing. For example, if capImage and imageBlock exist but imageLay
        // does not, the message names imageLay.
        int missingId = R.id.capImage;
        ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.capImage, inflate);
        if (imageView != null) {
            missingId = R.id.imageBlock;
            ImageView imageView2 = (ImageView) ViewFinder.findChildView(R.id.imageBlock, inflate);
            if (imageView2 != null) {
                missingId = R.id.imageLay;
                CardView cardView = (CardView) ViewFinder.findChildView(R.id.imageLay, inflate);
                if (cardView != null) {
                    missingId = R.id.textDescription;
                    TextView textView = (TextView) ViewFinder.findChildView(R.id.textDescription, inflate);
                    if (textView != null) {
                        missingId = R.id.textName;
                        TextView textView2 = (TextView) ViewFinder.findChildView(R.id.textName, inflate);
                        if (textView2 != null) {
                            missingId = R.id.textPosition;
                            TextView textView3 = (TextView) ViewFinder.findChildView(R.id.textPosition, inflate);
                            if (textView3 != null) {
                                missingId = R.id.textUserName;
                                TextView textView4 = (TextView) ViewFinder.findChildView(R.id.textUserName, inflate);
                                if (textView4 != null) {
                                    missingId = R.id.viewComment;
                                    View commentView = ViewFinder.findChildView(R.id.viewComment, inflate);
                                    if (commentView != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // eight lookups succeed, and the views are passed to the
                                        // binding in lookup order.
                                        ActiveItemBinding activeItemBinding = new ActiveItemBinding((ConstraintLayout) inflate, imageView, imageView2, cardView, textView, textView2, textView3, textView4, commentView, 4);
                                        return new CommentViewHolder(activeItemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returns null; getResourceName turns the id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
