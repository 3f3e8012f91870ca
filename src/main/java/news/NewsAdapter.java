/*
 * Binds paged news items into list rows and opens the news detail screen when a row is tapped.
 * PagedListAdapter supplies items by position using DIFF_CALLBACK, and onCreateViewHolder inflates
 * a NewsItemCellBinding into a NewsViewHolder. onBindViewHolder fills the image, source, title,
 * reformatted date with place, and description. It then attaches a ClickHandler of kind 0 that
 * carries the adapter and the row's item reference. The activity passed to the constructor serves
 * as the context for both Glide loads and starting the detail activity.
 */
package news;

import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.News;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.ui.binding.NewsItemCellBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

import androidx.paging.PagedListAdapter;

import app.network2.ApiClient;

import app.diff.ItemDiffCallback;

import app.executive.visit.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NewsAdapter extends PagedListAdapter {
    /**
     * Created once and shared by every instance of the adapter.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(10);
    public final Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        NewsItemCellBinding newsItemCellBinding = NewsItemCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new NewsViewHolder(newsItemCellBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder f2Var, int i) {
        try {
            NewsViewHolder holder = (NewsViewHolder) f2Var;
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The item goes into an ObjectRef so the click handler built at the end reads the same
            // reference. getItem can return null for a page that has not loaded yet, so every read
            // below checks for null.
            Ref.ObjectRef item = new Ref.ObjectRef();
            News news = (News) (item.element = getItem(i));
            String image = news != null ? news.getImage() : null;
            NewsItemCellBinding newsItemCellBinding = holder.binding;
            // A null or empty image path clears any earlier Glide load on the recycled view, so
            // the row does not keep a previous item's picture.
            if (image != null && image.length() != 0) {
                RequestManager requestManager = Glide.with(this.context);
                String baseUrl = ApiClient.baseUrl;
                News imageNews = (News) item.element;
                // The image path is combined with ApiClient.baseUrl through AppUtils.buildRequest
                // and loaded into the row's image view.
                AppUtils.buildRequest(baseUrl, imageNews != null ? imageNews.getImage() : null, requestManager).into(newsItemCellBinding.image);
            } else {
                Glide.with(this.context).clear(newsItemCellBinding.image);
            }
            TextView tvSource = newsItemCellBinding.source;
            News sourceNews = (News) item.element;
            CommonUtils.setConcatText("Source : ", sourceNews != null ? sourceNews.getSource() : null, tvSource);
            News titleNews = (News) item.element;
            String title = titleNews != null ? titleNews.getName() : null;
            newsItemCellBinding.title.setText(title);
            // Both patterns use HH, the 24-hour field, so afternoon times keep their hour.
            SimpleDateFormat localDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat dateFormate2 = new SimpleDateFormat("MMMM dd, yyyy HH:mm", Locale.ENGLISH);
            News dateNews = (News) item.element;
            // Date text that is missing or does not match the input pattern is shown as it is.
            String date = dateNews != null ? dateNews.getDate() : null;
            String format;
            try {
                // A null date makes parse throw, and the catch turns it into an empty string, so
                // format is never null and the check below always passes.
                format = dateFormate2.format(localDateFormat.parse(date));
            } catch (Exception e) {
                format = date != null ? date : "";
            }
            Intrinsics.checkNotNullExpressionValue(format, "dateFormate2.format(d)");
            News placeNews = (News) item.element;
            // A null location is concatenated as the text "null", and " IST" is appended to every
            // date, including one shown unparsed or empty.
            String datePlace = (placeNews != null ? placeNews.getLocation() : null) + " " + format + " IST";
            newsItemCellBinding.newsDatePlace.setText(datePlace);
            News descriptionNews = (News) item.element;
            String description = descriptionNews != null ? descriptionNews.getDescription() : null;
            newsItemCellBinding.description.setText(description);
            // Each bind attaches a new handler, replacing the one left from the row's previous
            // item.
            holder.itemView.setOnClickListener(new ClickHandler(0, this, item));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public NewsAdapter(FragmentActivity activity) {
        super(DIFF_CALLBACK);
        this.context = activity;
    }

    // Rethrows any throwable unchecked, as the override cannot declare the date parse exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
