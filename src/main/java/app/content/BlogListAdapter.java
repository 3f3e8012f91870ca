/*
 * Shows a paged list of Blog items as cards with an image, a title and a formatted date. The
 * paging base class compares items through DIFF_CALLBACK. onCreateViewHolder inflates a cell and
 * wraps it in a BlogViewHolder. onBindViewHolder fills that holder's binding for one position and
 * attaches a ClickDispatcher that gets the bound item through a Ref.ObjectRef holder. Any
 * Throwable thrown while binding is passed back out unchanged through rethrow.
 */
package app.content;

import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.Blog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.textview.MaterialTextView;

import app.actions.HeaderItemBinding;

import app.listeners.ClickDispatcher;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import androidx.paging.PagedListAdapter;

import app.diff.ItemDiffCallback;

import app.network2.ApiClient;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class BlogListAdapter extends PagedListAdapter {
    public final Context context;

    public BlogListAdapter(FragmentActivity context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            BlogViewHolder blogHolder = (BlogViewHolder) holder;
            Intrinsics.checkNotNullParameter(blogHolder, "holder");
            // getItem can return null for a position whose page has not loaded yet, so each read
            // of the item below checks for null and then sets null text.
            Ref.ObjectRef data = new Ref.ObjectRef();
            Blog item = (Blog) (data.element = getItem(position));
            String date = null;
            String image = item != null ? item.getImage() : null;
            // The image request starts only for a non-empty image path, which is passed with
            // ApiClient.baseUrl to AppUtils.buildRequest; otherwise the ImageView is not touched.
            if (!(image == null || image.length() == 0)) {
                RequestManager requestManager = Glide.with(this.context);
                String baseUrl = ApiClient.baseUrl;
                Blog blog2 = (Blog) data.element;
                AppUtils.buildRequest(baseUrl, blog2 != null ? blog2.getImage() : null, requestManager).into((ImageView) blogHolder.binding.imageView);
            }
            Blog blog = (Blog) data.element;
            ((MaterialTextView) blogHolder.binding.titleText).setText(blog != null ? blog.getName() : null);
            // Input text is read in the pattern yyyy-MM-dd hh:mm:ss and shown as day, full English
            // month name and year; both formatters are built anew on each bind.
            DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);
            DateFormat output = new SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH);
            Blog blog3 = (Blog) data.element;
            if (blog3 != null) {
                date = blog3.getDate();
            }
            // A missing or unparseable date leaves the date text empty.
            String format = null;
            if (date != null) {
                try {
                    format = output.format(format1.parse(date));
                } catch (ParseException e) {
                    format = null;
                }
            }
            ((MaterialTextView) blogHolder.binding.dateText).setText(format);
            // The click handler receives the adapter and the Ref.ObjectRef holding this position's
            // item.
            blogHolder.itemView.setOnClickListener(new ClickDispatcher(18, this, data));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        HeaderItemBinding binding = HeaderItemBinding.inflateBlogListCell(LayoutInflater.from(parent.getContext()), parent);
        return new BlogViewHolder(binding);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
