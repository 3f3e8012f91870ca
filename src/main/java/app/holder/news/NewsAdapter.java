/*
 * Paged adapter that shows News items and compares them through a shared ItemDiffCallback. Binding
 * loads the image with Glide from the API base URL and fills in source, title and description. It
 * rebuilds the date line from the location and a reformatted timestamp, and sets a click handler
 * that reads the same item.
 */
package app.holder.news;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.ItemDiffCallback;
import app.executive.visit.CommonUtils;
import app.network2.ApiClient;
import app.ui.binding.NewsItemCellBinding;
import app.util2.AppUtils;

import com.zallalia.data.model.News;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NewsAdapter extends PagedListAdapter {
    public final Context context;
    /**
     * The activity is kept as the Glide context and stays reachable by the click handler, which
     * receives this adapter.
     */
    public NewsAdapter(FragmentActivity activity) {
        super(DIFF_CALLBACK);
        this.context = activity;
    }
    
    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewsItemCellBinding view = NewsItemCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new NewsViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        NewsViewHolder holder = (NewsViewHolder) viewHolder;
        // The item sits in a Ref.ObjectRef so the click handler built below gets the bound item
        // through the same reference.
        final Ref.ObjectRef hh = new Ref.ObjectRef();
        hh.element = getItem(position);
        News news = (News) hh.element;
        // An image request is made only when the item has a non-empty image path. Otherwise the
        // view's image is cleared.
        if (!(news == null || news.getImage() == null || news.getImage().length() == 0)) {
            AppUtils.buildRequest(ApiClient.baseUrl,((News)hh.element).getImage(),Glide.with(context)).into(holder.binding.image);
        } else {
            Glide.with(context).clear(holder.binding.image);
        }
        CommonUtils.setConcatText("Source : "  , news != null ? news.getSource() : null , holder.binding.source);
        holder.binding.title.setText(news != null ? news.getName() : null);
        // Timestamps arrive as "yyyy-MM-dd HH:mm:ss" and are shown as full month name, day, year
        // and 24-hour time; both formats use English, so month names do not follow the device
        // locale.
        DateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        DateFormat dateFormate2 = new SimpleDateFormat("MMMM dd, yyyy HH:mm", Locale.ENGLISH);
        String d;
        // A date that does not parse leaves the date empty.
        try {
            d = dateFormate2.format(parser.parse(((News) hh.element).getDate()));
        } catch (ParseException e) {
            d = "";
        }
        Intrinsics.checkNotNullExpressionValue(d, "dateFormate2.format(d)");
        // The line reads location, formatted date, then " IST"; when parsing failed it becomes the
        // location, two spaces and "IST".
        String date = ((News) hh.element).getLocation() + " " + d + " IST";
        holder.binding.newsDatePlace.setText(date);
        holder.binding.description.setText(((News) hh.element).getDescription());
        // Handler type 1 receives this adapter and the shared item reference.
        holder.itemView.setOnClickListener(new news.ClickHandler(1,this,hh));
    }

    // Rethrows a checked exception unchanged, since the override cannot declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
            
    /**
     * Static, so it exists before the constructor passes it to the superclass.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(11);
}
