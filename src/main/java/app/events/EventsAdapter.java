/*
 * Paged RecyclerView adapter for the event list. onCreateViewHolder inflates
 * layout_ex_events_result_items, checks that each required child view exists and wraps the views
 * in an ActiveItemBinding held by an EventViewHolder. onBindViewHolder fills the row's labels from
 * the EventItem at that position. It then attaches two EventClickListener instances: action 0 on
 * the action icon opens the add screen, and action 1 on the whole row opens the detail screen.
 * Item comparison goes to a shared ItemDiffCallback.
 */
package app.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.deals.ItemDiffCallback;
import app.paging.ActiveItemBinding;
import androidx.paging.PagedListAdapter;

import com.zallalia.data.model.EventItem;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class EventsAdapter extends PagedListAdapter {
    /**
     * One static callback shared by every adapter instance and handed to the superclass for item
     * comparison.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(15);

    public EventsAdapter() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EventViewHolder holder = (EventViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = holder.itemView.getContext();
        ActiveItemBinding activeItemBinding = holder.binding;
        TextView titleView = (TextView) activeItemBinding.thirdLabel;
        // getItem is called again for each field, and any call may return null, so every field
        // falls back to null instead of throwing.
        EventItem titleItem = (EventItem) getItem(position);
        titleView.setText(titleItem != null ? titleItem.getTitle() : null);
        TextView textView = (TextView) activeItemBinding.firstLabel;
        EventItem startItem = (EventItem) getItem(position);
        // The start and end dates each go through d_2.k, and both results go to m1_2.A together
        // with the " - " separator and firstLabel.
        String startDate = d_2.k(startItem != null ? startItem.getStartDate() : null);
        EventItem eventItem = (EventItem) getItem(position);
        m1_2.A(startDate, " - ", d_2.k(eventItem != null ? eventItem.getEndDate() : null), textView);
        TextView locationView = (TextView) activeItemBinding.fourthLabel;
        EventItem locationItem = (EventItem) getItem(position);
        locationView.setText(locationItem != null ? locationItem.getLocation() : null);
        TextView createdView = (TextView) activeItemBinding.secondLabel;
        EventItem createdItem = (EventItem) getItem(position);
        // createdAt is turned into a string first, so a missing value becomes the text "null"
        // before it reaches d_2.t with the input pattern "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" and the
        // output pattern "dd, MMM yyyy".
        createdView.setText(d_2.t(0, String.valueOf(createdItem != null ? createdItem.getCreatedAt() : null), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd, MMM yyyy"));
        ((ImageView) activeItemBinding.actionIcon).setOnClickListener(new EventClickListener(context, this, position, 0));
        // Both listeners are created again on every bind, so the position each one holds matches
        // the row being shown now.
        holder.itemView.setOnClickListener(new EventClickListener(context, this, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = m1_2.f(viewGroup, "parent", R.layout.layout_ex_events_result_items, viewGroup, false);
        // Before each lookup, missingId is set to the view about to be looked up. If a lookup
        // returns null, the nested checks fall through and the exception below names exactly that
        // view.
        int missingId = R.id.guideline28;
        Guideline guideline = (Guideline) ViewFinder.findChildViewById(R.id.guideline28, view);
        if (guideline != null) {
            missingId = R.id.guideline30;
            Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(R.id.guideline30, view);
            if (guideline2 != null) {
                missingId = R.id.ingGo;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ingGo, view);
                if (imageView != null) {
                    missingId = R.id.ivEdit;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.ivEdit, view);
                    if (imageView2 != null) {
                        missingId = R.id.textAssignedDate;
                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.textAssignedDate, view);
                        if (textView != null) {
                            missingId = R.id.textDate;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.textDate, view);
                            if (textView2 != null) {
                                missingId = R.id.textHead;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.textHead, view);
                                if (textView3 != null) {
                                    missingId = R.id.textLocation;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.textLocation, view);
                                    if (textView4 != null) {
                                        // All eight children were found. The root is cast to
                                        // ConstraintLayout and the views are passed in the order
                                        // they were looked up.
                                        return new EventViewHolder(new ActiveItemBinding((ConstraintLayout) view, guideline, guideline2, imageView, imageView2, textView, textView2, textView3, textView4, 6));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent. For example, if textHead is missing, the
        // message carries the resource name of R.id.textHead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
