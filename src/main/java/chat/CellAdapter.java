/*
 * Drives two fixed-size lists of cells without any backing data, with kind choosing the list. Kind
 * 0 shows two chat cells and uses the position as the view type. Position 0 inflates
 * layout_msg_cell into a MessageViewHolder, and position 1 inflates layout_user_msg_cell into a
 * UserMessageViewHolder. Any other kind shows three layout_select_pest_cell cells, each held by a
 * PestViewHolder. onBindViewHolder sets nothing on the cells, and each failed view lookup throws a
 * NullPointerException that names the missing view.
 */
package chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;
import app.ui.binding.ProfileSectionsItemBinding;

import app.ui.binding.ChipBinding;

import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import pest.PestViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.executive.visit.CommonUtils;

import views.ViewFinder;

public final class CellAdapter extends RecyclerView.Adapter {
    // 0: chat message cells, otherwise pest selection cells
    public final int kind;

    /**
     * kind cannot change after construction, so the item counts and view types stay consistent
     * with each other.
     */
    public CellAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // Two items, matching the two chat layouts chosen by position.
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.kind) {
            case 0:
                // the position doubles as the view type
                return i;
            default:
                // RecyclerView.Adapter's default view type is 0 for every position, so all pest
                // cells share one type.
                int itemViewType = super.getItemViewType(i);
                return itemViewType;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Any nonzero type means the user's message cell. With two items, only 1 occurs.
                if (i != 0) {
                    View inflateLayout = CommonUtils.inflateLayout(viewGroup, R.layout.layout_user_msg_cell, viewGroup, false);
                    // missingId tracks the view being looked up, so the error names it.
                    int missingId = R.id.textContent;
                    TextView textView = (TextView) ViewFinder.findChildViewById(missingId, inflateLayout);
                    if (textView != null) {
                        missingId = R.id.textTime;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(missingId, inflateLayout);
                        if (textView2 != null) {
                            ProfileSectionsItemBinding profileSectionsItemBinding = new ProfileSectionsItemBinding((ConstraintLayout) inflateLayout, textView, textView2, 3);
                            return new UserMessageViewHolder(profileSectionsItemBinding);
                        }
                    }
                    String resourceName = inflateLayout.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Type 0 gets the other message cell, which has an image and its text.
                View inflateLayout2 = CommonUtils.inflateLayout(viewGroup, R.layout.layout_msg_cell, viewGroup, false);
                int missingId2 = R.id.imageView;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(missingId2, inflateLayout2);
                if (imageView != null) {
                    missingId2 = R.id.textContent;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(missingId2, inflateLayout2);
                    if (textView3 != null) {
                        CellItemBinding cellItemBinding = new CellItemBinding((ConstraintLayout) inflateLayout2, imageView, textView3, 4);
                        return new MessageViewHolder(cellItemBinding);
                    }
                }
                String resourceName2 = inflateLayout2.getResources().getResourceName(missingId2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            default:
                View view = m1_2.f(viewGroup, "parent", R.layout.layout_select_pest_cell, viewGroup, false);
                // The pest cell needs only its check box.
                int checkBoxId = R.id.checkBox;
                CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(checkBoxId, view);
                if (checkBox != null) {
                    ChipBinding chipBinding = new ChipBinding(8, (ConstraintLayout) view, checkBox);
                    return new PestViewHolder(chipBinding);
                }
                String resourceName3 = view.getResources().getResourceName(checkBoxId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.kind) {
            case 0:
                // Only null is rejected. No text or state is bound for either kind.
                Intrinsics.checkNotNullParameter(holder, "holder");
                break;
            default:
                // The cast throws ClassCastException if a holder of another type arrives.
                Intrinsics.checkNotNullParameter((PestViewHolder) holder, "holder");
                break;
        }
    }
}
