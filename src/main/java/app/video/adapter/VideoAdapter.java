package app.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.crops.ui.ClickHandler;
import app.diff.ItemDiffCallback;

import com.criyagen.R;
import com.zallalia.data.model.VideosItem;

import kotlin.jvm.internal.Ref;

/**
 * Paged list of videos (layout_video_list_cell: title and description). A row opens the video's
 * screen through the row click handler's video branch (its default kind).
 */
public final class VideoAdapter extends PagedListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(23);

    public VideoAdapter() {
        super(DIFF_CALLBACK);
    }

    /** The item at position; null while it is not loaded. */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_list_cell, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideosItem video = (VideosItem) getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.textTitle)).setText(video != null ? video.getName() : null);
        ((TextView) holder.itemView.findViewById(R.id.textDescription)).setText(video != null ? video.getDescription() : null);
        Ref.ObjectRef context = new Ref.ObjectRef();
        context.element = holder.itemView.getContext();
        holder.itemView.setOnClickListener(new ClickHandler(context, this, position, 24));
    }
}
