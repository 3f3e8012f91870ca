/*
 * Shows a paged list of Blog posts as cards. PagedListAdapter supplies the items and compares them
 * with the shared ItemDiffCallback. onCreateViewHolder inflates layout_blogs_item_cell and
 * collects its five required child views into a BlogItemCellBinding. onBindViewHolder fills those
 * views from the Blog at the position and attaches a ClickDispatcher that holds the same item.
 */
package app.blogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.ItemDiffCallback;
import app.listeners.ClickDispatcher;
import app.network2.ApiClient;
import androidx.paging.PagedListAdapter;
import app.util2.AppUtils;

import app.blog.BlogItemCellBinding;

import com.zallalia.data.model.Blog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.makeramen.roundedimageview.RoundedImageView;

import views.ViewFinder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class 
BlogAdapter extends PagedListAdapter {
    /**
     * Context used for Glide image loading; the constructor takes it from the hosting
     * FragmentActivity.
     */
    public final Context context;
    /**
     * One diff callback instance shared by every BlogAdapter.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(2);

    public BlogAdapter(FragmentActivity activity) {
        super(DIFF_CALLBACK);
        this.context = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder always returning a BlogViewHolder.
        BlogViewHolder blogViewHolder = (BlogViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(blogViewHolder, "holder");
        // getItem can return null for a placeholder whose page is not loaded yet, so every read
        // below is null-guarded; the same holder is later handed to the click dispatcher.
        Ref.ObjectRef blogRef = new Ref.ObjectRef();
        blogRef.element = getItem(i);
        String image = ((Blog) blogRef.element) != null ? ((Blog) blogRef.element).getImage() : null;
        // The image is fetched only when a non-empty path exists; AppUtils.buildRequest receives
        // ApiClient.baseUrl, the path and the Glide request manager, and the resulting request
        // loads into the rounded image view.
        if (!(image == null || image.length() == 0)) {
            RequestManager requestManager = Glide.with(this.context);
            String str = ApiClient.baseUrl;
            Blog blog = (Blog) blogRef.element;
            AppUtils.buildRequest(str, blog != null ? blog.getImage() : null, requestManager).into((RoundedImageView) blogViewHolder.binding.image);
        }
        TextView textView = (TextView) blogViewHolder.binding.title;
        Blog blog2 = (Blog) blogRef.element;
        textView.setText(blog2 != null ? blog2.getName() : null);
        Date date;
        try {
            // Locale.ENGLISH keeps parsing independent of the device locale. A date string that
            // does not match the pattern leaves the date text empty.
            String dateText = ((Blog) blogRef.element) != null ? ((Blog) blogRef.element).getDate() : null;
            date = dateText != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateText) : null;
        } catch (ParseException e) {
            date = null;
        }
        // A parsed date is rewritten with the full month name and without seconds, turning the
        // stored yyyy-MM-dd HH:mm:ss form into MMMM dd, yyyy HH:mm; a null or unparsable date
        // gives an empty string.
        String formate2 = date != null ? new SimpleDateFormat("MMMM dd, yyyy HH:mm", Locale.ENGLISH).format(date) : "";
        Intrinsics.checkNotNullExpressionValue(formate2, "dateFormate2.format(d)");
        TextView textView2 = (TextView) blogViewHolder.binding.datePlace;
        // The place line is the state name, a space, the formatted date and a fixed IST suffix;
        // with an empty date the state name is followed by two spaces and IST.
        StringBuilder sb = new StringBuilder();
        Blog blog3 = (Blog) blogRef.element;
        sb.append(blog3 != null ? blog3.getStateName() : null);
        sb.append(' ');
        sb.append(formate2);
        sb.append(" IST");
        textView2.setText(sb.toString());
        TextView textView3 = (TextView) blogViewHolder.binding.description;
        Blog blog4 = (Blog) blogRef.element;
        textView3.setText(blog4 != null ? blog4.getDescription() : null);
        TextView textView4 = (TextView) blogViewHolder.binding.likedCount;
        // The liked count is wrapped in fixed text, so a count of 12 reads Liked by 12 Farmers.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Liked by ");
        Blog blog5 = (Blog) blogRef.element;
        sb2.append(blog5 != null ? blog5.getLikedCount() : null);
        sb2.append(" Farmers");
        textView4.setText(sb2.toString());
        // ClickDispatcher kind 19 gets this adapter and blogRef, so the click uses the item bound
        // here even after onBindViewHolder returns.
        blogViewHolder.itemView.setOnClickListener(new ClickDispatcher(19, this, blogRef));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = m1_2.f(viewGroup, "parent", R.layout.layout_blogs_item_cell, viewGroup, false);
        // i2 always holds the ID being looked up, so when a lookup returns null the exception
        // names that view; lookups stop at the first missing one.
        int i2 = R.id.datePlace;
        TextView textView = (TextView) ViewFinder.find(R.id.datePlace, inflate);
        if (textView != null) {
            i2 = R.id.desc;
            TextView textView2 = (TextView) ViewFinder.find(R.id.desc, inflate);
            if (textView2 != null) {
                i2 = R.id.image;
                RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.find(R.id.image, inflate);
                if (roundedImageView != null) {
                    i2 = R.id.likedCount;
                    TextView textView3 = (TextView) ViewFinder.find(R.id.likedCount, inflate);
                    if (textView3 != null) {
                        i2 = R.id.title;
                        TextView textView4 = (TextView) ViewFinder.find(R.id.title, inflate);
                        if (textView4 != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's top
                            // element must be one.
                            return new BlogViewHolder(new BlogItemCellBinding((ConstraintLayout) inflate, textView, textView2, roundedImageView, textView3, textView4, 8));
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null; getResourceName turns i2 into the
        // resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
