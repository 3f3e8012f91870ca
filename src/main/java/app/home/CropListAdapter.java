/*
 * Shows a header cell followed by one cell per crop. Position 0 is the header (view type 0,
 * HeaderHolder), and position n shows crops[n - 1] (view type 1, CropStatusHolder). View creation
 * checks the crop layout's child views and throws naming the first missing one. Binding sets the
 * notification count views, loads the crop image through Glide when a path exists, sets the crop
 * name and attaches a click listener. The header only gets a click listener.
 */
package app.home;

import com.bumptech.glide.Glide;
import app.common.PreferencesHelper;

import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.FarmList;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.ProfileHeaderBinding;

import app.holder.ClickHandler;
import app.listeners.AdapterClickListener;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.messaging.EglSurface;

import views.ViewFinder;

import app.network2.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class CropListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<FarmList> crops;
    /**
     * Read once from preferences when the adapter is built, so a later login change is not seen by
     * this instance.
     */
    public final boolean isLoggedIn;

    public CropListAdapter(FragmentActivity context, List<FarmList> crops) {
        this.context = context;
        this.crops = crops;
        this.isLoggedIn = PreferencesHelper.createHelper(context).getBoolean("is_logged_in", false);
    }

    @Override
    public final int getItemCount() {
        // One extra slot for the header: 3 crops give 4 items, and an empty list still gives 1,
        // the header alone.
        return crops.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Must agree with onBindViewHolder, which also treats position 0 as the header and casts
        // holders on that basis.
        return (position == 0) ? 0 : 1;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The header inflates the shared media cell binding, which HeaderHolder wraps.
            EglSurface binding = EglSurface.inflate(inflater, parent);
            // The shared media cell fills a pager's page; in this row it is as wide as its picture.
            binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            return new HeaderHolder(binding);
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_crop_status_item, parent, false);

            // missingId always names the view being looked up next, so the exception reports the
            // first one absent. If imgStory and statusCount exist but storyName does not, it names
            // storyName.
            int missingId = R.id.imgStory;
            CircleImageView imgStory = (CircleImageView) ViewFinder.find(R.id.imgStory, view);
            if (imgStory != null) {
                missingId = R.id.statusCount;
                TextView statusCount = (TextView) ViewFinder.find(R.id.statusCount, view);
                if (statusCount != null) {
                    missingId = R.id.storyName;
                    TextView storyName = (TextView) ViewFinder.find(R.id.storyName, view);
                    if (storyName != null) {
                        missingId = R.id.view;
                        View viewTop = ViewFinder.find(R.id.view, view);
                        if (viewTop != null) {
                            missingId = R.id.viewBg;
                            View viewBg = ViewFinder.find(R.id.viewBg, view);
                            if (viewBg != null) {
                                ProfileHeaderBinding binding = new ProfileHeaderBinding(
                                        (ConstraintLayout) view,
                                        imgStory,
                                        statusCount,
                                        storyName,
                                        viewTop,
                                        viewBg,
                                        1
                                );
                                return new CropStatusHolder(binding);
                            }
                        }
                    }
                }
            }

            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(missingId)
            );
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context ctx = holder.itemView.getContext();

        if (position == 0) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            // The header has no data to bind, so only its click listener is set, on every bind.
            holder.itemView.setOnClickListener(new ClickHandler(21, this));
        } else {
            CropStatusHolder horizontalHolder = (CropStatusHolder) holder;
            // Shift past the header: adapter position 1 is crop 0.
            int index = position - 1;

            Integer notification = crops.get(index).getNotification();
            // Zero hides the count views. Any other value, null included, shows them with the
            // value as text, so 4 shows "4". Both branches set every visibility because a recycled
            // holder keeps the previous crop's state.
            if (notification == null || notification != 0) {
                ProfileHeaderBinding binding = horizontalHolder.binding;
                binding.separatorTop.setVisibility(View.VISIBLE);
                binding.separatorBottom.setVisibility(View.VISIBLE);
                binding.textName.setVisibility(View.VISIBLE);
                binding.textName.setText(
                        String.valueOf(crops.get(index).getNotification())
                );
            } else {
                ProfileHeaderBinding binding = horizontalHolder.binding;
                binding.separatorTop.setVisibility(View.INVISIBLE);
                binding.separatorBottom.setVisibility(View.GONE);
                binding.textName.setVisibility(View.GONE);
            }

            String profileImage = (crops.get(index)).getImage();
            boolean isEmpty = true;
            // Glide is called only for a non-empty path. The request disables GIF animation,
            // caches on disk with strategy ALL and shows plant_icon until the image loads.
            if (profileImage != null && profileImage.length() != 0) {
                isEmpty = false;
            }

            if (!isEmpty) {
                Context context = this.context;

                RequestManager requestManager = Glide.with(context);

                ((RequestBuilder) AppUtils.buildRequest(
                        ApiClient.baseUrl,
                        (crops.get(index).getImage()),
                        requestManager)
                        .apply(new RequestOptions()
                                .set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .placeholder(R.drawable.plant_icon))
                        .into(horizontalHolder.binding.imgProfile);
            }

            horizontalHolder.binding.textSubtitle.setText(
                    (crops.get(index).getCropName())
            );

            // The listener gets the adapter position, which is one more than the crop index.
            holder.itemView.setOnClickListener(
                    new AdapterClickListener(this, position, 24)
            );
        }
    }
}
