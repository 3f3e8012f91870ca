/*
 * Shows paged loan records as list rows. The paging base class holds the list, onCreateViewHolder
 * builds each row's binding once, and onBindViewHolder fills that binding from the FintechItem at
 * the row's position. Each row shows the loan name, the purpose name, the amount, a date string
 * and a status label whose background tint follows the status code. Taps on the row or on its
 * image go to click helper objects, together with the adapter and the row's current position. Rows
 * are only ever FintechViewHolder instances, which is what lets the bind step cast the holder.
 */
package app.fintech2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.deals.ItemDiffCallback;
import app.crops.ui.ClickHandler;
import app.listeners.AdapterClickListener;
import androidx.paging.PagedListAdapter;
import app.ui.binding.ExProductListCellBinding;

import com.zallalia.data.model.FintechItem;
import com.zallalia.data.model.Loan;
import com.zallalia.data.model.Purposes;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class FintechAdapter extends PagedListAdapter {

    /**
     * One comparer is shared by all instances, and PagedListAdapter uses it to work out which rows
     * changed when a new paged list is submitted.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(16);

    public final Function1 listener;

    // ---------------- Constructor ----------------
    public FintechAdapter(Function1 listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    // ---------------- Create ViewHolder ----------------
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // Every lookup below searches inside this view, and the view must be a ConstraintLayout
        // because the binding is built with that cast.
        View view = m1_2.f(parent, "parent", R.layout.layout_fin_result_items, parent, false);

        // Id of the first required child view that could not be found
        int missingId = R.id.guideline28;
        // missingId is set to each id just before that id is searched, so on the first null lookup
        // it already names the absent view; for example, if both guidelines exist but imageDelete
        // does not, missingId stays R.id.imageDelete and the exception names it.
        Guideline guideline28 = (Guideline) ViewFinder.findChildView(R.id.guideline28, view);
        if (guideline28 != null) {
            missingId = R.id.guideline30;
            Guideline guideline30 = (Guideline) ViewFinder.findChildView(R.id.guideline30, view);
            if (guideline30 != null) {
                missingId = R.id.imageDelete;
                ImageView imageDelete = (ImageView) ViewFinder.findChildView(R.id.imageDelete, view);
                if (imageDelete != null) {
                    missingId = R.id.imgPhone;
                    ImageView imgPhone = (ImageView) ViewFinder.findChildView(R.id.imgPhone, view);
                    if (imgPhone != null) {
                        missingId = R.id.textAmount;
                        TextView textAmount = (TextView) ViewFinder.findChildView(R.id.textAmount, view);
                        if (textAmount != null) {
                            missingId = R.id.textAssignedDate;
                            TextView textAssignedDate = (TextView) ViewFinder.findChildView(R.id.textAssignedDate, view);
                            if (textAssignedDate != null) {
                                missingId = R.id.textBalance;
                                TextView textBalance = (TextView) ViewFinder.findChildView(R.id.textBalance, view);
                                if (textBalance != null) {
                                    missingId = R.id.textDate;
                                    TextView textDate = (TextView) ViewFinder.findChildView(R.id.textDate, view);
                                    if (textDate != null) {
                                        missingId = R.id.textFarming;
                                        TextView textFarming = (TextView) ViewFinder.findChildView(R.id.textFarming, view);
                                        if (textFarming != null) {
                                            missingId = R.id.textHead;
                                            TextView textHead = (TextView) ViewFinder.findChildView(R.id.textHead, view);
                                            if (textHead != null) {
                                                missingId = R.id.textLastEmi;
                                                TextView textLastEmi = (TextView) ViewFinder.findChildView(R.id.textLastEmi, view);
                                                if (textLastEmi != null) {
                                                    missingId = R.id.textMonths;
                                                    TextView textMonths = (TextView) ViewFinder.findChildView(R.id.textMonths, view);
                                                    if (textMonths != null) {
                                                        // Every one of the twelve child lookups succeeded,
                                                        // so the binding can be built; a layout lacking any
                                                        // of them never gets here.
                                                        ExProductListCellBinding binding =
                                                                new ExProductListCellBinding(
                                                                        (ConstraintLayout) view,
                                                                        guideline28,
                                                                        guideline30,
                                                                        imageDelete,
                                                                        imgPhone,
                                                                        textAmount,
                                                                        textAssignedDate,
                                                                        textBalance,
                                                                        textDate,
                                                                        textFarming,
                                                                        textHead,
                                                                        textLastEmi,
                                                                        textMonths
                                                                );

                                                        return new FintechViewHolder(binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message, and throws Resources.NotFoundException if the id is
        // unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // ---------------- Bind ViewHolder ----------------
    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        // Throws NullPointerException for a null holder before any view is touched.
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The cast holds because onCreateViewHolder only creates FintechViewHolder.
        FintechViewHolder viewHolder = (FintechViewHolder) holder;

        ExProductListCellBinding binding = viewHolder.binding;

        // The row's context is used for the status colour lookup and is handed to the row click
        // helper.
        Context context =
                viewHolder.itemView.getContext();

        /* ---------------- Loan Name ---------------- */

        FintechItem loanItem = (FintechItem) getItem(position);

        // getItem can return null for a position whose data is not loaded yet (a paging
        // placeholder); every field below then falls back to null text instead of throwing.
        Loan loan = loanItem != null ? loanItem.getLoan() : null;

        ((TextView) binding.imageProduct).setText(
                loan != null
                        ? loan.getName()
                        : null
        );

        /* ---------------- Purpose ---------------- */

        FintechItem purposeItem = (FintechItem) getItem(position);

        // Each section fetches the item again for the same position, so every section sees the
        // same item or the same null.
        Purposes purposes = purposeItem != null ? purposeItem.getPurposes() : null;

        ((TextView) binding.textProduct).setText(
                purposes != null
                        ? purposes.getName()
                        : null
        );

        /* ---------------- Amount ---------------- */

        FintechItem amountItem = (FintechItem) getItem(position);

        // getAmt goes straight to setText, and a null item clears the amount text.
        binding.textCount.setText(
                amountItem != null
                        ? amountItem.getAmt()
                        : null
        );

        /* ---------------- Date ---------------- */

        FintechItem dateItem = (FintechItem) getItem(position);

        // String.valueOf turns a missing item or a missing createdAt into the four-character text
        // "null", so the call always receives a non-null string along with the source and display
        // patterns.
        String formattedDate =
                d_2.t(
                        0,
                        String.valueOf(dateItem != null ? dateItem.getCreatedAt() : null),
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "dd MMM yyyy"
                );

        binding.textOffer.setText(formattedDate);

        /* ---------------- Status ---------------- */

        FintechItem statusItem = (FintechItem) getItem(position);

        // Status is boxed, so a missing item and a missing status are both null; the checks below
        // test for null before unboxing to avoid a NullPointerException.
        Integer status =
                statusItem != null
                        ? statusItem.getStatus()
                        : null;

        int colorRes;

        // 0 shows Pending and 1 shows Active; every other value, null included, shows Rejected, so
        // status 2 and a placeholder row both end up red.
        if (status != null && status == 0) {

            binding.textPrice.setText("Pending");

            colorRes = R.color.pending;

        }
        else if (status != null && status == 1) {

            binding.textPrice.setText("Active");

            colorRes = R.color.green;

        }
        else {

            binding.textPrice.setText("Rejected");

            colorRes = R.color.redCount;
        }

        // The tint is set on every bind because a recycled holder otherwise keeps the tint of the
        // row it showed before.
        binding.textPrice.setBackgroundTintList(
                ColorStateList.valueOf(
                        ContextCompat.getColor(
                                context,
                                colorRes
                        )
                )
        );

        /* ---------------- Image Click ---------------- */

        ((ImageView) binding.imageAdd).setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, since rows shift as
            // pages load or items change; NO_POSITION means the holder is no longer tied to an
            // item, so the tap is ignored.
            int current = viewHolder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) new AdapterClickListener(this, current, 11).onClick(v);
        });

        /* ---------------- Item Click ---------------- */

        viewHolder.itemView.setOnClickListener(v -> {
            int current = viewHolder.getAdapterPosition();
            // Same position check as the image tap; the row tap also passes the context to its
            // helper.
            if (current != RecyclerView.NO_POSITION) new ClickHandler(context, this, current, 8).onClick(v);
        });
    }
}
