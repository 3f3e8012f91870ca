/*
 * Binds paged comment items into list rows that show the comment text, the author and a relative
 * age worked out from a UTC timestamp. onCreateViewHolder inflates the cell layout, looks up its
 * three text views and wraps them in a binding held by CommentViewHolder. onBindViewHolder reads
 * the item at the position, fills those views and turns the parsed time into phrases such as "5
 * minutes ago". Any throwable raised while binding is passed up unchanged through sneakyThrow.
 */
package app.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;
import app.diff.ItemDiffCallback;
import androidx.paging.PagedListAdapter;

import com.zallalia.data.model.CommentBean;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class CommentAdapter extends PagedListAdapter {
    /**
     * One static callback instance is shared by every adapter and handed to the paging superclass,
     * which uses it to compare items between list updates.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(24);

    public CommentAdapter() {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(commentViewHolder, "holder");
            commentViewHolder.itemView.getContext();
            // The item is fetched and null-checked separately for each field, so a null item at
            // this position sets null text on the comment and author views and leaves the date
            // empty.
            CommentBean commentItem = (CommentBean) getItem(i);
            ((TextView) commentViewHolder.binding.firstView).setText(commentItem != null ? commentItem.getComment() : null);
            CommentBean authorItem = (CommentBean) getItem(i);
            ((TextView) commentViewHolder.binding.thirdView).setText(authorItem != null ? authorItem.getAuthor() : null);
            CommentBean dateItem = (CommentBean) getItem(i);
            String createdAt = dateItem != null ? dateItem.getCreatedAt() : null;
            // The pattern needs exactly three millisecond digits and a literal Z, so a timestamp
            // without milliseconds throws ParseException and falls into the empty-date branch
            // below.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // The trailing Z is matched as plain text rather than read as an offset, so the zone
            // has to be set to UTC explicitly or the time would be read in the device zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // A null or malformed createdAt leaves the date text empty.
            Date parse;
            try {
                parse = createdAt != null ? simpleDateFormat.parse(createdAt) : null;
            } catch (ParseException e) {
                parse = null;
            }
            if (parse == null) {
                ((TextView) commentViewHolder.binding.secondView).setText("");
                return;
            }
            Intrinsics.checkNotNullExpressionValue(parse, "format.parse(dateStr)");
            TextView textView = (TextView) commentViewHolder.binding.secondView;
            long time = parse.getTime();
            // Values below this threshold are treated as seconds and converted to milliseconds
            if (time < 1000000000000L) {
                // For example, a parsed value of 1,700,000,000 is treated as seconds and becomes
                // 1,700,000,000,000 ms.
                time *= 1000;
            }
            Date time2 = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue(time2, "calendar.time");
            long time3 = time2.getTime();
            // Differences are in ms, and integer division truncates. A future or non-positive time
            // gives "just now"; 90,000 gives "a minute ago"; 300,000 gives "5 minutes ago";
            // 10,800,000 gives "3 hours ago"; 100,000,000 gives "yesterday"; 259,200,000 gives "3
            // days ago".
            textView.setText((time > time3 || time <= 0) ? "just now" : time3 - time < 60000 ? "moments ago" : time3 - time < 120000 ? "a minute ago" : time3 - time < 3600000 ? (time3 - time) / 60000 + " minutes ago" : time3 - time < 7200000 ? "an hour ago" : time3 - time < 86400000 ? (time3 - time) / 3600000 + " hours ago" : time3 - time < 172800000 ? "yesterday" : (time3 - time) / 86400000 + " days ago");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View f = m1_2.f(viewGroup, "parent", R.layout.layout_comment_cell, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) f;
        // i2 always holds the id being looked up at that moment, so the exception below names the
        // first view the layout lacks.
        int i2 = R.id.textComment;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.textComment, f);
        if (textView != null) {
            i2 = R.id.textDate;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.textDate, f);
            if (textView2 != null) {
                i2 = R.id.textName;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.textName, f);
                if (textView3 != null) {
                    return new CommentViewHolder(new HeaderItemBinding(constraintLayout, constraintLayout, textView, textView2, textView3, 5));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(f.getResources().getResourceName(i2)));
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is.
        // Declaring a RuntimeException return type lets callers write "throw sneakyThrow(...)" and
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
