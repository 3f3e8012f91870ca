/*
 * Shows a paged list of orders in a RecyclerView, one card per order. onCreateViewHolder inflates
 * the card layout, looks up each required child view in a fixed order and wraps them in a
 * MainBinding held by an OrderViewHolder. If a required view is missing, it throws an exception
 * that names the first one it could not find. onBindViewHolder then reads the OrdersItem at the
 * position and fills in the card's image, texts, visibility, click handlers and a status label
 * with a matching tint. getItem can return null for a row whose data has not loaded yet, so each
 * field read checks the item for null first.
 */
package orders;

import app.util2.AppUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.OrdersItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import d0.ContextCompatUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.MainBinding;

import app.listeners.AdapterClickListener;

import zallalia.ui.ActivityLauncher;

import app.paging.ClickHandler;
import androidx.paging.PagedListAdapter;

import views.ViewFinder;

import app.crop.deals.ItemDiffCallback;


/**
 * Extends the raw PagedListAdapter type, so getItem returns Object and each read below is cast to
 * OrdersItem; an element of any other type would fail at that cast.
 */
public final class OrderHistoryAdapter extends PagedListAdapter {
    /**
     * Called for each row as it scrolls into view, often with a holder last used for a different
     * order. That is why every text, visibility, listener and tint is set again here instead of
     * relying on what the holder showed before. The item is fetched afresh with getItem(position)
     * for each field, and every one of those calls reads the same position during one bind.
     */
    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position) {
        // Set by the status branch near the end; each of its three outcomes assigns it, so it is
        // always defined before setText uses it.
        String status_to_display;
        // The cast holds because onCreateViewHolder only ever returns OrderViewHolder instances or
        // throws.
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        // Stays null when the item is missing, and the status branch treats null the same as any
        // unrecognised code.
        Integer statusCode = null;
        Context context = holder.itemView.getContext();
        // Glide ties the request to this context's lifecycle. Calling into() on a recycled
        // ImageView replaces any load still pending for it, so a previous order's image does not
        // land on the new row.
        RequestManager requestManager = Glide.with(context);
        OrdersItem imageItem = (OrdersItem) getItem(position);
        // The placeholder drawable shows while the image loads; when the item is missing, a null
        // model is passed to load.
        RequestBuilder request = (RequestBuilder) requestManager.load(imageItem != null ? imageItem.getImage() : null).placeholder(R.drawable.import_placeholder);
        ImageView imageProduct = (ImageView) holder.binding.imageProduct;
        request.into(imageProduct);
        TextView textId = (TextView) holder.binding.recycler;
        OrdersItem idItem = (OrdersItem) getItem(position);
        // The order id is appended to a fixed prefix, so id 1042 shows as AGRI1042.
        textId.setText("AGRI" + String.valueOf(idItem != null ? idItem.getId() : null));
        TextView textName = (TextView) holder.binding.editField;
        OrdersItem nameItem = (OrdersItem) getItem(position);
        // Starts as an empty string, so a missing item or a null quantity still prints the label
        // alone, as "Quantity: " with nothing after it.
        Object quantityText = "";
        String name;
        // The assignment inside the condition reads the name only when the item exists, and a null
        // item or a null name both fall back to an empty string, so setText never receives null.
        // Vendor, variant, phone and date below follow the same pattern.
        if (nameItem == null || (name = nameItem.getName()) == null) {
            name = "";
        }
        textName.setText(name);
        OrdersItem vendorItem = (OrdersItem) getItem(position);
        String vendorName;
        if (vendorItem == null || (vendorName = vendorItem.getVendorName()) == null) {
            vendorName = "";
        }
        TextView textVendor = holder.binding.textVendor;
        textVendor.setText(vendorName);
        OrdersItem variantItem = (OrdersItem) getItem(position);
        String variant;
        if (variantItem == null || (variant = variantItem.getVariant()) == null) {
            variant = "";
        }
        holder.binding.textVariant.setText(variant);
        TextView textPhone = (TextView) holder.binding.textPhone;
        OrdersItem phoneItem = (OrdersItem) getItem(position);
        String phone;
        if (phoneItem == null || (phone = phoneItem.getPhone()) == null) {
            phone = "";
        }
        textPhone.setText(phone);
        OrdersItem dateItem = (OrdersItem) getItem(position);
        String date;
        if (dateItem == null || (date = dateItem.getDate()) == null) {
            date = "";
        }
        TextView textDate = holder.binding.textDate;
        textDate.setText(date);
        TextView textPrice = (TextView) holder.binding.textPrice;
        OrdersItem priceItem = (OrdersItem) getItem(position);
        // Passes the rupee sign plus a space, together with the paid amount, to
        // AppUtils.concatTwoStrings; whatever it returns is displayed, and a null result becomes
        // empty text.
        String price = AppUtils.concatTwoStrings("\u20b9 ", priceItem != null ? priceItem.getPaidAmount() : null);
        textPrice.setText(price == null ? "" : price);
        TextView textQuantity = (TextView) holder.binding.textQuantity;
        OrdersItem quantityItem = (OrdersItem) getItem(position);
        if (quantityItem != null) {
            // A quantity of 3 is joined to the label by string concatenation and shows as
            // "Quantity: 3".
            Integer quantity = quantityItem.getQuantity();
            if (quantity != null) {
                quantityText = quantity;
            }
        }
        textQuantity.setText("Quantity: " + quantityText);

        // Each row part is shown only when the item has the matching value
        ImageView imageView29 = (ImageView) holder.binding.imageView29;
        OrdersItem phoneIconItem = (OrdersItem) getItem(position);
        // The test is for null only, so an empty phone string still counts as present and keeps
        // the icon visible. GONE rather than INVISIBLE removes the icon's space from the layout.
        imageView29.setVisibility((phoneIconItem != null ? phoneIconItem.getPhone() : null) != null ? View.VISIBLE : View.GONE);

        OrdersItem vendorVisibilityItem = (OrdersItem) getItem(position);
        // Uses the same null test as the vendor text filled above; a null vendor name was already
        // replaced by empty text there, and that text stays hidden here.
        textVendor.setVisibility((vendorVisibilityItem != null ? vendorVisibilityItem.getVendorName() : null) != null ? View.VISIBLE : View.GONE);

        View farmerName = holder.binding.farmerName;
        // binding.farmerName is typed as View, so it is cast to TextView below to set the text;
        // onCreateViewHolder looked it up as a TextView, which keeps the cast valid.
        OrdersItem farmerItem = (OrdersItem) getItem(position);
        // Shown only when the item names a farmer, with that farmer's name.
        farmerName.setVisibility((farmerItem != null ? farmerItem.getFarmerName() : null) != null ? View.VISIBLE : View.GONE);
        ((TextView) farmerName).setText(farmerItem != null ? farmerItem.getFarmerName() : null);

        OrdersItem phoneVisibilityItem = (OrdersItem) getItem(position);
        // The phone text and its icon share the same null test, so they appear and hide together.
        textPhone.setVisibility((phoneVisibilityItem != null ? phoneVisibilityItem.getPhone() : null) != null ? View.VISIBLE : View.GONE);

        ImageView imageView30 = (ImageView) holder.binding.imageView30;
        OrdersItem dateIconItem = (OrdersItem) getItem(position);
        // The date icon and the date text in the next step both follow getDate, which keeps the
        // pair in step.
        imageView30.setVisibility((dateIconItem != null ? dateIconItem.getDate() : null) != null ? View.VISIBLE : View.GONE);

        OrdersItem dateVisibilityItem = (OrdersItem) getItem(position);
        textDate.setVisibility((dateVisibilityItem != null ? dateVisibilityItem.getDate() : null) != null ? View.VISIBLE : View.GONE);

        ImageView imageView33 = (ImageView) holder.binding.imageView33;
        OrdersItem statusIconItem = (OrdersItem) getItem(position);
        // When the status is null the icon is hidden, yet the status branch below still tints it
        // and sets the text to Rejected. Both stay out of sight in that case because textStatus2
        // uses the same null test.
        imageView33.setVisibility((statusIconItem != null ? statusIconItem.getStatus() : null) != null ? View.VISIBLE : View.GONE);

        TextView textStatus2 = (TextView) holder.binding.textStatus2;
        OrdersItem statusVisibilityItem = (OrdersItem) getItem(position);
        textStatus2.setVisibility((statusVisibilityItem != null ? statusVisibilityItem.getStatus() : null) != null ? View.VISIBLE : View.GONE);

        // The position is read when the row is tapped, so the listener sees the row's current
        // index.
        holder.binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns NO_POSITION when the row has been removed or the
                // adapter is part-way through an update; the tap is dropped then instead of
                // passing an invalid index on.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    // A new AdapterClickListener is built on each tap from this adapter, the
                    // current index and the value 3, and its onClick receives the tapped view.
                    new AdapterClickListener(OrderHistoryAdapter.this, current, 3).onClick(v);
                }
            }
        });
        ((ImageView) holder.binding.imageAction).setOnClickListener(new ActivityLauncher(2));

        OrdersItem statusItem = (OrdersItem) getItem(position);
        if (statusItem != null) {
            // Read only when the item exists; otherwise statusCode keeps its initial null.
            statusCode = statusItem.getStatus();
        }
        int status;
        // Maps the status code to a label and a color. 0 gives Pending with the pending color, 1
        // gives Active with green, and null or any other code, for example 2 or -1, falls through
        // to Rejected with redCount. The null checks come first, so unboxing in statusCode != 0
        // never runs on null.
        if (statusCode == null || statusCode != 0) {
            if (statusCode == null || statusCode != 1) {
                status_to_display = "Rejected";
                status = R.color.redCount;
            }
            else {
                status_to_display = "Active";
                status = R.color.green;
            }
        }
        else {
            status_to_display = "Pending";
            status = R.color.pending;
        }

        textStatus2.setText(status_to_display);
        // The chosen color resource and the context go to ContextCompatUtils.b, and the int it
        // returns becomes a single-color tint list on the status icon. This replaces any tint left
        // over from the row's previous order.
        imageView33.setImageTintList(ColorStateList.valueOf(ContextCompatUtils.b(context, status)));
    }

    /**
     * Builds a holder for each new row view; RecyclerView reuses holders after that, so this runs
     * much less often than onBindViewHolder. viewType is not read, so every row uses the same
     * layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the item layout into the parent without attaching it
        View rootView = m1_2.f(parent, "parent", R.layout.layout_ex_order_history_items, parent, false);
        // id always holds the resource id of the view currently being looked up. When a lookup
        // fails, the nested checks are left with id naming the first missing view. For example, if
        // card1 and card2 are found but completeIconLay is not, id is R.id.completeIconLay when
        // the exception is thrown.
        int id = R.id.card1;
        // Each ViewFinder.findView result is cast to the type the binding expects. A view of a
        // different class under that id would throw ClassCastException here instead of the
        // missing-view error.
        CardView card1 = (CardView)ViewFinder.findView(R.id.card1, rootView);
        if (card1 != null) {
            id = R.id.card2;
            CardView card2 = (CardView)ViewFinder.findView(R.id.card2, rootView);
            if (card2 != null) {
                id = R.id.completeIconLay;
                ConstraintLayout completeIconLay = (ConstraintLayout)ViewFinder.findView(R.id.completeIconLay, rootView);
                if (completeIconLay != null) {
                    id = R.id.farmerName;
                    TextView farmerName = (TextView)ViewFinder.findView(R.id.farmerName, rootView);
                    if (farmerName != null) {
                        id = R.id.imageDelete;
                        ImageView imageDelete = (ImageView)ViewFinder.findView(R.id.imageDelete, rootView);
                        if (imageDelete != null) {
                            id = R.id.imageDelete2;
                            ImageView imageDelete2 = (ImageView)ViewFinder.findView(R.id.imageDelete2, rootView);
                            if (imageDelete2 != null) {
                                id = R.id.imageView18;
                                ImageView imageView18 = (ImageView)ViewFinder.findView(R.id.imageView18, rootView);
                                if (imageView18 != null) {
                                    id = R.id.imageView19;
                                    ImageView imageView19 = (ImageView)ViewFinder.findView(R.id.imageView19, rootView);
                                    if (imageView19 != null) {
                                        id = R.id.imageView20;
                                        ImageView imageView20 = (ImageView)ViewFinder.findView(R.id.imageView20, rootView);
                                        if (imageView20 != null) {
                                            id = R.id.imageView23;
                                            ImageView imageView23 = (ImageView)ViewFinder.findView(R.id.imageView23, rootView);
                                            if (imageView23 != null) {
                                                id = R.id.imageView28;
                                                TextView imageView28 = (TextView)ViewFinder.findView(R.id.imageView28, rootView);
                                                if (imageView28 != null) {
                                                    id = R.id.imageView29;
                                                    ImageView imageView29 = (ImageView)ViewFinder.findView(R.id.imageView29, rootView);
                                                    if (imageView29 != null) {
                                                        id = R.id.imageView30;
                                                        ImageView imageView30 = (ImageView)ViewFinder.findView(R.id.imageView30, rootView);
                                                        if (imageView30 != null) {
                                                            id = R.id.imageView33;
                                                            ImageView imageView33 = (ImageView)ViewFinder.findView(R.id.imageView33, rootView);
                                                            if (imageView33 != null) {
                                                                id = R.id.imgArrow;
                                                                ImageView imgArrow = (ImageView)ViewFinder.findView(R.id.imgArrow, rootView);
                                                                if (imgArrow != null) {
                                                                    id = R.id.imgArrow2;
                                                                    ImageView imgArrow2 = (ImageView)ViewFinder.findView(R.id.imgArrow2, rootView);
                                                                    if (imgArrow2 != null) {
                                                                        id = R.id.imgDownload;
                                                                        ImageView imgDownload = (ImageView)ViewFinder.findView(R.id.imgDownload, rootView);
                                                                        if (imgDownload != null) {
                                                                            id = R.id.imgMedal;
                                                                            ImageView imgMedal = (ImageView)ViewFinder.findView(R.id.imgMedal, rootView);
                                                                            if (imgMedal != null) {
                                                                                id = R.id.imgPrint;
                                                                                ImageView imgPrint = (ImageView)ViewFinder.findView(R.id.imgPrint, rootView);
                                                                                if (imgPrint != null) {
                                                                                    id = R.id.imgShare;
                                                                                    ImageView imgShare = (ImageView)ViewFinder.findView(R.id.imgShare, rootView);
                                                                                    if (imgShare != null) {
                                                                                        id = R.id.imgStory;
                                                                                        CircleImageView imgStory = (CircleImageView)ViewFinder.findView(R.id.imgStory, rootView);
                                                                                        if (imgStory != null) {
                                                                                            id = R.id.imgStory2;
                                                                                            ImageView imgStory2 = (ImageView)ViewFinder.findView(R.id.imgStory2, rootView);
                                                                                            if (imgStory2 != null) {
                                                                                                id = R.id.shopName;
                                                                                                TextView shopName = (TextView)ViewFinder.findView(R.id.shopName, rootView);
                                                                                                if (shopName != null) {
                                                                                                    id = R.id.textAcre;
                                                                                                    TextView textAcre = (TextView)ViewFinder.findView(R.id.textAcre, rootView);
                                                                                                    if (textAcre != null) {
                                                                                                        id = R.id.textDate;
                                                                                                        TextView textDate = (TextView)ViewFinder.findView(R.id.textDate, rootView);
                                                                                                        if (textDate != null) {
                                                                                                            id = R.id.textDate2;
                                                                                                            TextView textDate2 = (TextView)ViewFinder.findView(R.id.textDate2, rootView);
                                                                                                            if (textDate2 != null) {
                                                                                                                id = R.id.textId;
                                                                                                                TextView textId = (TextView)ViewFinder.findView(R.id.textId, rootView);
                                                                                                                if (textId != null) {
                                                                                                                    id = R.id.textId2;
                                                                                                                    TextView textId2 = (TextView)ViewFinder.findView(R.id.textId2, rootView);
                                                                                                                    if (textId2 != null) {
                                                                                                                        id = R.id.textItems;
                                                                                                                        TextView textItems = (TextView)ViewFinder.findView(R.id.textItems, rootView);
                                                                                                                        if (textItems != null) {
                                                                                                                            id = R.id.textName;
                                                                                                                            TextView textName = (TextView)ViewFinder.findView(R.id.textName, rootView);
                                                                                                                            if (textName != null) {
                                                                                                                                id = R.id.textName2;
                                                                                                                                TextView textName2 = (TextView)ViewFinder.findView(R.id.textName2, rootView);
                                                                                                                                if (textName2 != null) {
                                                                                                                                    id = R.id.textPhone;
                                                                                                                                    TextView textPhone = (TextView)ViewFinder.findView(R.id.textPhone, rootView);
                                                                                                                                    if (textPhone != null) {
                                                                                                                                        id = R.id.textPhone2;
                                                                                                                                        TextView textPhone2 = (TextView)ViewFinder.findView(R.id.textPhone2, rootView);
                                                                                                                                        if (textPhone2 != null) {
                                                                                                                                            id = R.id.textPlace;
                                                                                                                                            TextView textPlace = (TextView)ViewFinder.findView(R.id.textPlace, rootView);
                                                                                                                                            if (textPlace != null) {
                                                                                                                                                id = R.id.textPlace2;
                                                                                                                                                TextView textPlace2 = (TextView)ViewFinder.findView(R.id.textPlace2, rootView);
                                                                                                                                                if (textPlace2 != null) {
                                                                                                                                                    id = R.id.textPrice;
                                                                                                                                                    TextView textPrice = (TextView)ViewFinder.findView(R.id.textPrice, rootView);
                                                                                                                                                    if (textPrice != null) {
                                                                                                                                                        id = R.id.textPrice2;
                                                                                                                                                        TextView textPrice2 = (TextView)ViewFinder.findView(R.id.textPrice2, rootView);
                                                                                                                                                        if (textPrice2 != null) {
                                                                                                                                                            id = R.id.textStatus;
                                                                                                                                                            TextView textStatus = (TextView)ViewFinder.findView(R.id.textStatus, rootView);
                                                                                                                                                            if (textStatus != null) {
                                                                                                                                                                id = R.id.textStatus2;
                                                                                                                                                                TextView textStatus2 = (TextView)ViewFinder.findView(R.id.textStatus2, rootView);
                                                                                                                                                                if (textStatus2 != null) {
                                                                                                                                                                    // The arguments are positional and many share a
                                                                                                                                                                    // type, so swapping two TextViews would still
                                                                                                                                                                    // compile but bind the wrong views; the order here
                                                                                                                                                                    // must match MainBinding's constructor. The root is
                                                                                                                                                                    // cast to ConstraintLayout, so the layout's root
                                                                                                                                                                    // element must be that class.
                                                                                                                                                                    MainBinding binding = new MainBinding((ConstraintLayout)rootView, card1, card2, completeIconLay, farmerName, imageDelete, imageDelete2, imageView18, imageView19, imageView20, imageView23, imageView28, imageView29, imageView30, imageView33, imgArrow, imgArrow2, imgDownload, imgMedal, imgPrint, imgShare, imgStory, imgStory2, shopName, textAcre, textDate, textDate2, textId, textId2, textItems, textName, textName2, textPhone, textPhone2, textPlace, textPlace2, textPrice, textPrice2, textStatus, textStatus2);
                                                                                                                                                                    // Reached only when all 39 lookups have succeeded.
                                                                                                                                                                    return new OrderViewHolder(binding);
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
                }
            }
        }

        // getResourceName returns the full package:type/entry form, so a missing card2 gives a
        // message ending in the package name followed by :id/card2. It throws
        // Resources.NotFoundException if id is not a valid resource.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required view fail as soon as the first holder
        // is created, rather than during a later bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stored exactly as passed to the constructor and final, so it cannot be replaced afterwards.
     */
    public final ClickHandler listener;
    /**
     * A single callback instance serves every OrderHistoryAdapter; PagedListAdapter uses it to
     * work out which rows changed when a new list arrives.
     */
    public static final ItemDiffCallback DIFF_CALLBACK;

    static {
        // Built once when the class is loaded, with the argument 8 passed to ItemDiffCallback.
        DIFF_CALLBACK = new ItemDiffCallback(8);
    }

    /**
     * The super call hands the shared DIFF_CALLBACK to PagedListAdapter before any list is
     * submitted. The listener is not checked, so a null one is accepted and stored unchanged.
     */
    public OrderHistoryAdapter(ClickHandler listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

}
