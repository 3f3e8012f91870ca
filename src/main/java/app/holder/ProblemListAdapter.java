/*
 * Serves two selectable RecyclerView lists from one adapter, picked by the viewType passed in:
 * text chips for DutyItem names (mode 0) and image cards for CropProblem entries (any other
 * value). onCreateViewHolder and onBindViewHolder both switch on the same viewType, so each bind
 * branch casts the holder kind its mode creates. The row in selectedPosition gets highlighted
 * colours, and each row's click listener is built with this adapter and the row position.
 */
package app.holder;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;
import app.adapters2.WrappedViewHolder;
import app.executive.profile.DutyItem;
import app.listeners.AdapterClickListener;
import app.ui.binding.ProfileSectionsItemBinding;
import views.ViewFinder;
import droneservice.listeners.CropProblem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import f0.FontUtils;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Every list shares the stored Context, used for inflation, colours, drawables, fonts and image
 * loading.
 */
public final class ProblemListAdapter extends RecyclerView.Adapter {

    // Selects which of the two list layouts this adapter instance serves.
    public final int viewType;
    public final Context context;
    public final List items;
    public final Function1 listener;
    /**
     * Never set in the constructor, so it starts at Java's default 0 and the first row shows as
     * selected until the value changes.
     */
    public int selectedPosition;

    /**
     * listener is only stored here. The bind code never calls it directly.
     */
    public ProblemListAdapter(Context context, ArrayList arrayList, Function1 listener, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = arrayList;
        this.listener = listener;
    }

    /**
     * Both modes show one row per item.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView;
        Resources resources;
        int resId;
        switch (this.viewType) {
            case 0:
                ChipViewHolder chipViewHolder = (ChipViewHolder) holder;
                ProfileSectionsItemBinding profileSectionsItemBinding = chipViewHolder.binding;
                Context context = this.context;
                // Chips show the DutyItem's name field.
                profileSectionsItemBinding.itemName.setText(((DutyItem) this.items.get(position)).name);
                textView = profileSectionsItemBinding.itemName;
                // The selected chip gets the checkbox colour, the white background and the
                // semibold font. The others get text2, the shaded background and the regular font.
                if (this.selectedPosition == position) {
                    textView.setTextColor(d0.ContextCompatUtils.b(context, R.color.checkbox));
                    textView.setBackground(d0.DrawableUtils.b(context, R.drawable.shape_text_bg_white));
                    resId = R.font.rubik_semibold;
                } else {
                    textView.setTextColor(d0.ContextCompatUtils.b(context, R.color.text2));
                    textView.setBackground(d0.DrawableUtils.b(context, R.drawable.shape_text_bg_white_shade));
                    resId = R.font.rubik_regular;
                }
                ThreadLocal typedValueCache = FontUtils.a;
                // A restricted context gets a null typeface, which falls back to the default font.
                textView.setTypeface(context.isRestricted() ? null : FontUtils.b(context, resId, new TypedValue(), 0, null, false, false));
                // AdapterClickListener behaviour 4 handles chip taps.
                chipViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, position, 4));
                return;
            default:
                WrappedViewHolder wrappedViewHolder = (WrappedViewHolder) holder;
                // img is loaded exactly as stored, with no base URL added.
                RequestBuilder request = Glide.with(this.context).load(((CropProblem) this.items.get(position)).img);
                HeaderItemBinding binding = wrappedViewHolder.binding;
                request.into((CircleImageView) binding.image);
                ((TextView) binding.title).setText(((CropProblem) this.items.get(position)).name);
                // The selected card gets a checkbox-coloured background with white text, and the
                // others get disabled_qty with black text.
                if (this.selectedPosition == position) {
                    ((ConstraintLayout) binding.container).setBackgroundColor(this.context.getResources().getColor(R.color.checkbox));
                    textView = (TextView) binding.title;
                    resources = this.context.getResources();
                    resId = R.color.white;
                } else {
                    ((ConstraintLayout) binding.container).setBackgroundColor(this.context.getResources().getColor(R.color.disabled_qty));
                    textView = (TextView) binding.title;
                    resources = this.context.getResources();
                    resId = R.color.black;
                }
                textView.setTextColor(resources.getColor(resId));
                // AdapterClickListener behaviour 8 handles card taps.
                wrappedViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, position, 8));
                return;
        }
    }

    /**
     * itemType is ignored, since each mode has a single row layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        switch (this.viewType) {
            case 0:
                ProfileSectionsItemBinding inflate = ProfileSectionsItemBinding.inflate(LayoutInflater.from(this.context), viewGroup);
                return new ChipViewHolder(inflate);
            default:
                View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.layout_crop_problems_items, viewGroup, false);
                // missingId follows each lookup so the exception names the first child view not
                // found.
                int missingId = R.id.cardLay;
                CardView cardView = (CardView) ViewFinder.find(R.id.cardLay, inflate2);
                if (cardView != null) {
                    missingId = R.id.constraint;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(R.id.constraint, inflate2);
                    if (constraintLayout != null) {
                        missingId = R.id.imageView;
                        CircleImageView circleImageView = (CircleImageView) ViewFinder.find(R.id.imageView, inflate2);
                        if (circleImageView != null) {
                            missingId = R.id.textView22;
                            TextView titleView = (TextView) ViewFinder.find(R.id.textView22, inflate2);
                            if (titleView != null) {
                                return new WrappedViewHolder(
                                        new HeaderItemBinding((ConstraintLayout) inflate2, cardView, constraintLayout, circleImageView, titleView, 6));
                            }
                        }
                    }
                }
                // Reached only when the problem card layout lacks one of its four required views.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
        }
    }
}
