/*
 * Pages news items into cells through PagedListAdapter, using one shared ItemDiffCallback to
 * compare lists. Each bind loads the item's image when it has a path, sets the title, reformats
 * the date string and attaches a ClickDispatcher that receives the item through a Ref.ObjectRef.
 * Any exception from binding, including a checked parse failure, is rethrown unchanged through
 * rethrow.
 */
package app.news2;

import com.bumptech.glide.Glide;
import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.News;
import com.bumptech.glide.RequestManager;
import com.google.android.material.textview.MaterialTextView;

import app.actions.HeaderItemBinding;
import app.diff.ItemDiffCallback;
import app.listeners.ClickDispatcher;
import app.network2.ApiClient;
import androidx.paging.PagedListAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NewsAdapter extends PagedListAdapter {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(9);

    public final Context context;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            NewsHolder newsHolder = (NewsHolder) holder;
            Intrinsics.checkNotNullParameter(newsHolder, "holder");

            Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
            // getItem may return null for a placeholder of a page not yet loaded, so every later
            // read of the item checks for null.
            dialogHolder.element = getItem(position);
            News news = (News) dialogHolder.element;

            String image = news != null ? news.getImage() : null;

            if (image != null && image.length() != 0) {
                RequestManager requestManager = Glide.with(context);
                String baseUrl = ApiClient.baseUrl;

                (AppUtils.buildRequest(
                        baseUrl,
                        dialogHolder.element != null ? ((News) dialogHolder.element).getImage() : null,
                        requestManager)
                )
                        .into((ImageView) newsHolder.binding.imageView);
            }

            ((MaterialTextView) newsHolder.binding.textTitle).setText(
                    dialogHolder.element != null ? ((News) dialogHolder.element).getName() : null
            );

            // Input is read as year-month-day followed by hours, minutes and seconds, with hh as a
            // 12-hour field. Output is the day, the English month name and the year.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);
            DateFormat outputFormat = new SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH);

            // A string that does not match throws ParseException, which ends the bind before the
            // date text and click listener are set.
            Date date = inputFormat.parse(
                    dialogHolder.element != null ? ((News) dialogHolder.element).getDate() : null
            );
            String formattedDate = outputFormat.format(date);

            ((MaterialTextView) newsHolder.binding.textDate).setText(formattedDate);


            newsHolder.itemView.setOnClickListener(
                    new ClickDispatcher(29, this, dialogHolder)
            );
        } catch (Throwable thrown) {
            // rethrow throws on its own, so this throw statement never completes; it only lets the
            // method end without a return path.
            throw rethrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        HeaderItemBinding binding = HeaderItemBinding.inflateNewsListCell(
                LayoutInflater.from(parent.getContext()), parent
        );

        return new NewsHolder(binding);
    }

    public NewsAdapter(FragmentActivity context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    // Rethrows checked exceptions (such as a date parse failure) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
