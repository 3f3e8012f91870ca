/*
 * Paged RecyclerView adapter that fills each farmer plan row. It loads the user's photo and plan
 * badge with Glide, writes name, city, phone, sowing date, area, plan, id and price into text
 * views, and maps the status code to a label, an icon and view visibility. It also wires six click
 * targets to the callbacks passed to the constructor. Rows are created by onCreateViewHolder
 * around a SoilTestingItemBinding and filled by onBindViewHolder; any item may be null, so every
 * field read is null-checked and falls back to null text.
 */
package app.evvomex.list;

import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.DetailsClickAction;
import app.text.TextJoiner;

import com.zallalia.data.model.EvvoMexFarmerItems;
import com.zallalia.data.model.EvvoMexListPlan;
import com.zallalia.data.model.EvvoMexUser;
import com.bumptech.glide.ColorStateListReader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.SoilTestingItemBinding;

import androidx.paging.PagedListAdapter;

import app.crop.deals.ItemDiffCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EvvoMexFarmerAdapter extends PagedListAdapter {
    /**
     * Shared by all instances and handed to the superclass, which uses it to decide which rows
     * changed between pages.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(24);
    /**
     * Each callback receives the tapped item; the four action callbacks are called through
     * EvvoMexActionClickListener and the two report callbacks through EvvoMexItemClickListener.
     */
    public final Function1 onCancelClick;
    public final Function1 onDetailsClick;
    public final Function1 onInvoiceClick;
    public final Function1 onPaymentClick;
    public final Function1 onReportFileClick;
    public final Function1 onReportLinkClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        EvvoMexViewHolder evvoMexViewHolder = (EvvoMexViewHolder) viewHolder;

        Context context = evvoMexViewHolder.itemView.getContext();
        RequestManager requestManager = Glide.with(context);
        // getItem may return null for an unloaded placeholder slot, and it is called again for
        // each field below, with every result null-checked.
        EvvoMexFarmerItems evvoMexFarmerItemss = (EvvoMexFarmerItems) getItem(i);
        EvvoMexUser user;
        String photo;
        if (evvoMexFarmerItemss != null && (user = evvoMexFarmerItemss.getUser()) != null) {
            photo = user.getPhoto();
        } else {
            photo = null;
        }
        // The farmer placeholder is shown until the photo loads; a missing item, user or photo
        // sends a null model to Glide.
        RequestBuilder photoRequest = (RequestBuilder) requestManager.load(photo).placeholder(R.drawable.placeholder_farmer);
        SoilTestingItemBinding binding = evvoMexViewHolder.binding;
        photoRequest.into((CircleImageView) binding.storyImage);
        RequestManager badgeManager = Glide.with(context);
        EvvoMexFarmerItems planItem = (EvvoMexFarmerItems) getItem(i);
        EvvoMexUser planUser;
        EvvoMexListPlan plan;
        String image;
        // The badge URL needs the item, user and plan all present; otherwise Glide gets null, with
        // the premium badge as placeholder.
        if (planItem != null && (planUser = planItem.getUser()) != null && (plan = planUser.getPlan()) != null) {
            image = plan.getImage();
        } else {
            image = null;
        }
        ((RequestBuilder) badgeManager.load(image).placeholder(R.drawable.badge_premium)).into((ImageView) binding.deleteIcon);

        // The binding's field names do not match what they show: textPlace gets the name,
        // textPhone the city, textName the phone, textAcre2 the id and toolbar the status label.
        TextView tvName = binding.textPlace;
        EvvoMexFarmerItems evvoMexFarmerItems = (EvvoMexFarmerItems) getItem(i);
        tvName.setText(evvoMexFarmerItems != null ? evvoMexFarmerItems.getName() : null);

        TextView textPhone = binding.textPhone;
        EvvoMexFarmerItems evvoMexFarmerItems2 = (EvvoMexFarmerItems) getItem(i);
        textPhone.setText(evvoMexFarmerItems2 != null ? evvoMexFarmerItems2.getCity() : null);

        TextView textName = binding.textName;
        EvvoMexFarmerItems evvoMexFarmerItems3 = (EvvoMexFarmerItems) getItem(i);
        String phoneCode = evvoMexFarmerItems3 != null ? evvoMexFarmerItems3.getPhoneCode() : null;
        EvvoMexFarmerItems evvoMexFarmerItems4 = (EvvoMexFarmerItems) getItem(i);
        // Passes "+", the phone code, a space and the phone to TextJoiner.concat4; a null item
        // gives null for both value parts.
        textName.setText(TextJoiner.concat4("+", phoneCode, " ", evvoMexFarmerItems4 != null ? evvoMexFarmerItems4.getPhone() : null));

        TextView textDate = binding.textDate;
        EvvoMexFarmerItems evvoMexFarmerItems5 = (EvvoMexFarmerItems) getItem(i);
        // String.valueOf turns a null item or sowing date into the text "null" before formatDate
        // is asked to convert from yyyy-MM-dd to dd MMM yyyy.
        textDate.setText(ColorStateListReader.formatDate(0, String.valueOf(evvoMexFarmerItems5 != null ? evvoMexFarmerItems5.getSowingDate() : null), "yyyy-MM-dd", "dd MMM yyyy"));

        TextView textAcre = binding.textAcre;
        EvvoMexFarmerItems evvoMexFarmerItems6 = (EvvoMexFarmerItems) getItem(i);
        String area = evvoMexFarmerItems6 != null ? evvoMexFarmerItems6.getArea() : null;
        EvvoMexFarmerItems evvoMexFarmerItems7 = (EvvoMexFarmerItems) getItem(i);
        textAcre.setText(m1_2.n(area, "  ", evvoMexFarmerItems7 != null ? evvoMexFarmerItems7.getAreaType() : null));

        TextView textItems = binding.textItems;
        EvvoMexFarmerItems evvoMexFarmerItems8 = (EvvoMexFarmerItems) getItem(i);
        textItems.setText(evvoMexFarmerItems8 != null ? evvoMexFarmerItems8.getPlanName() : null);

        TextView textAcre2 = binding.textAcre2;
        EvvoMexFarmerItems evvoMexFarmerItems9 = (EvvoMexFarmerItems) getItem(i);
        // The numeric id goes through String.valueOf, so a null item shows the text "null" rather
        // than an empty view.
        textAcre2.setText(String.valueOf(evvoMexFarmerItems9 != null ? Integer.valueOf(evvoMexFarmerItems9.getId()) : null));

        TextView textPrice = binding.textPrice;
        EvvoMexFarmerItems evvoMexFarmerItems10 = (EvvoMexFarmerItems) getItem(i);
        // The price is passed to AppUtils.concatTwoStrings after the rupee sign prefix.
        textPrice.setText(AppUtils.concatTwoStrings("₹ ", evvoMexFarmerItems10 != null ? evvoMexFarmerItems10.getPrice() : null));
        String evvoMexStatus = null;

        EvvoMexFarmerItems evvoMexFarmerItems11 = (EvvoMexFarmerItems) getItem(i);
        if (evvoMexFarmerItems11 != null) {
            evvoMexStatus = evvoMexFarmerItems11.getStatus();
        }
        // Status codes "1" to "4" select the label and the indicator icon.
        ((TextView) binding.toolbar).setText(null);
        ((ImageView) binding.downloadIcon).setImageDrawable(null);
        // Resets every status-driven view first, because a recycled holder may still show a
        // previous row's completed state; a null or unknown status keeps these defaults.
        binding.editIconLayout.setVisibility(View.GONE);
        ((ConstraintLayout) binding.container).setVisibility(View.VISIBLE);
        if (evvoMexStatus != null) {
            // A one-character string hashes to its character code, so 49 to 52 stand for "1" to
            // "4"; the equals check then rejects other strings that share those hashes.
            switch (evvoMexStatus.hashCode()) {
                case 49:
                    if (evvoMexStatus.equals("1")) {
                        ((TextView) binding.toolbar).setText("Confirmed");
                        ((ImageView) binding.downloadIcon).setImageResource(R.drawable.ic_circle);
                        // Statuses 1 to 3 differ only in label and icon; editIconLayout stays
                        // hidden.
                        binding.editIconLayout.setVisibility(View.GONE);
                        break;
                    }
                    break;
                case 50:
                    if (evvoMexStatus.equals("2")) {
                        ((TextView) binding.toolbar).setText("Received");
                        ((ImageView) binding.downloadIcon).setImageResource(R.drawable.ic_circle_yellow);
                        binding.editIconLayout.setVisibility(View.GONE);
                        break;
                    }
                    break;
                case 51:
                    if (evvoMexStatus.equals("3")) {
                        ((TextView) binding.toolbar).setText("Processing");
                        ((ImageView) binding.downloadIcon).setImageResource(R.drawable.ic_circle_orange);
                        binding.editIconLayout.setVisibility(View.GONE);
                        break;
                    }
                    break;
                case 52:

                    if (evvoMexStatus.equals("4")) {
                        ((TextView) binding.toolbar).setText("Completed");
                        ((ImageView) binding.downloadIcon).setImageResource(R.drawable.ic_cart_count_bg);
                        // Only a completed row shows editIconLayout and hides the container,
                        // swapping which group of views is visible.
                        binding.editIconLayout.setVisibility(View.VISIBLE);
                        ((ConstraintLayout) binding.container).setVisibility(View.GONE);
                        break;
                    }
                    break;
            }
        }
        EvvoMexFarmerItems evvoMexFarmerItems12 = (EvvoMexFarmerItems) getItem(i);
        if (evvoMexFarmerItems12 != null) {
            evvoMexFarmerItems12.getReportFile();
        }

        EvvoMexFarmerItems evvoMexFarmerItems13 = (EvvoMexFarmerItems) getItem(i);
        if (evvoMexFarmerItems13 != null) {
            evvoMexFarmerItems13.getReportFileLink();
        }
        ImageView imgPrint = (ImageView) binding.printIcon;
        // Listeners are rebuilt on each bind; the action listeners read the adapter position at
        // click, the others keep the bound position. printIcon sends the report
        // link, completeIcon the report file, shareIcon details, editIcon payment, footer cancel
        // and textProvider invoice.
        imgPrint.setOnClickListener(new EvvoMexItemClickListener(this, i, context, 0));
        ImageView imgCancel = (ImageView) binding.completeIcon;
        imgCancel.setOnClickListener(new EvvoMexItemClickListener(this, i, context, 1));
        ImageView imOrderDetail = (ImageView) binding.shareIcon;
        View.OnClickListener onBtnClickListener = actionAt(evvoMexViewHolder, 0);
        imOrderDetail.setOnClickListener(onBtnClickListener);
        ImageView imgOrderImage = (ImageView) binding.editIcon;
        View.OnClickListener bindAction1 = actionAt(evvoMexViewHolder, 1);
        imgOrderImage.setOnClickListener(bindAction1);
        ImageView imgMainImage = (ImageView) binding.footer;
        View.OnClickListener bindAction2 = actionAt(evvoMexViewHolder, 2);
        imgMainImage.setOnClickListener(bindAction2);
        View.OnClickListener bindAction3 = actionAt(evvoMexViewHolder, 3);
        binding.textProvider.setOnClickListener(bindAction3);

    }

    /**
     * Wraps EvvoMexActionClickListener so the position is read when clicked; NO_POSITION, returned
     * while the holder is detached or its data is changing, makes the tap do nothing.
     */
    private View.OnClickListener actionAt(final RecyclerView.ViewHolder holder, final int action) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    new EvvoMexActionClickListener(EvvoMexFarmerAdapter.this, pos, action).onClick(v);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        SoilTestingItemBinding inflate = SoilTestingItemBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup);

        // Each holder keeps its binding, so onBindViewHolder can reach views without lookups.
        return new EvvoMexViewHolder(inflate);
    }

    /**
     * Callback order matters: report link, report file, details, payment, cancel, invoice;
     * onDetailsClick must be a DetailsClickAction.
     */
    public EvvoMexFarmerAdapter(Function1 onReportLinkClick, Function1 onReportFileClick, DetailsClickAction onDetailsClick, Function1 onPaymentClick, Function1 onCancelClick, Function1 onInvoiceClick) {
        super(DIFF_CALLBACK);
        this.onReportLinkClick = onReportLinkClick;
        this.onReportFileClick = onReportFileClick;
        this.onDetailsClick = onDetailsClick;
        this.onPaymentClick = onPaymentClick;
        this.onCancelClick = onCancelClick;
        this.onInvoiceClick = onInvoiceClick;
    }
}
