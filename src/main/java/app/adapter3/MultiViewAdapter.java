/*
 * Shows one of several kinds of list rows in a RecyclerView, with the kind fixed for the whole
 * adapter by viewType. onCreateViewHolder switches on that field to inflate a row layout, look up
 * its required child views and wrap them in a holder. onBindViewHolder switches on the same field
 * to cast the holder and the list element and fill the views from the element. The two switches
 * must agree case by case: the holder made for a value is the one cast when binding. Type 9 rows
 * each build a nested type 8 adapter for their own crop list. Any exception thrown while binding,
 * checked ones included, escapes unchanged through rethrow.
 */
package app.adapter3;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.n4_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.BannerContents;
import com.zallalia.data.model.CommunityContents;
import com.zallalia.data.model.ExContentService;
import com.zallalia.data.model.ExEvvoMexPlanServiceList;
import com.zallalia.data.model.MarketItemPrice;
import com.zallalia.data.model.MyCrops;
import com.zallalia.data.model.PopCrop;
import com.zallalia.data.model.PopCropCategory;
import com.zallalia.data.model.PopImages;
import com.zallalia.data.model.PopLessonContent;
import com.zallalia.data.model.EvvoMexPlanService;
import com.zallalia.ui.marketPrice.MarketPriceActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.makeramen.roundedimageview.RoundedImageView;

import app.actions.HeaderItemBinding;
import app.adapters3.ItemClickListener;
import app.binding.BindingHolder;
import app.binding.ModelHolder;
import app.chat3.CropItemBinding;
import app.community.VideoCompletionListener;
import app.community.VideoPreparedListener;
import app.community.VideoViewHolder;
import app.executive.visit.CommonUtils;
import app.farm.ui.ProfilePoint;
import app.listeners.AdapterClickListener;
import app.marketprice.MarketPriceViewHolder;
import app.messaging.EglSurface;
import app.network2.ApiClient;
import app.order.ui.RecyclerItemHolder;
import app.product.ProductImagesViewHolder;
import app.section.SectionViewHolder;
import app.selection.ActionViewHolder;
import app.selection.ServiceViewHolder;
import tracking.ActivityRecord;
import app.ui.async.AccountViewHolder;
import app.ui.binding.CellItemBinding;
import app.ui.binding.ProfileSectionsItemBinding;
import app.ui.binding.TextItemBinding;
import app.util2.AppUtils;
import app.viewholder.BindingViewHolder;
import app.viewholder.ToolbarViewHolder;
import views.ViewFinder;

import zallalia.ui.ActivityLauncher;

import kotlin.NotImplementedError;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Shared adapter for many lists; {@code viewType} selects the row layout, the holder and the item model.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide requests, the MediaController of video rows, and the inflaters of types 0, 1
     * and 4. Types 2, 3, 11, 12 and the default inflate with the parent's context instead.
     */
    public final Context context;
    /**
     * Every switch in the adapter reads this field, not the viewType argument that RecyclerView
     * passes to onCreateViewHolder. So all rows of one adapter share one layout and one holder
     * class.
     */
    public final int viewType;
    /**
     * Public and not final, so a caller can assign a new list after construction; the adapter
     * itself only reads it. getItemCount reads its size on each call, but RecyclerView picks up a
     * replaced list only after a notify call.
     */
    public List items ;



    /**
     * viewType is fixed for the adapter's life and must match the element class of items. Types 0
     * and 1 take ProfilePoint, 2 ExEvvoMexPlanServiceList, 3 ExContentService, 4 MarketItemPrice,
     * 5 MyCrops, 6 ActivityRecord, 7 PopImages, 8 PopCrop, 9 PopCropCategory, 10 PopLessonContent,
     * 11 CommunityContents, 12 BannerContents, and any other value EvvoMexPlanService. A mismatch
     * is not caught here. It fails with ClassCastException at the first bind. The list is kept by
     * reference, not copied.
     */
    public MultiViewAdapter(Context context, List items,int viewType) {
        // Each branch of the switch below runs the same two null checks and the same two
        // assignments. Only the parameter name quoted in the error message differs, so the switch
        // changes no behaviour, only that message text.
        super();
        this.viewType = viewType;
        switch (viewType){
            case 0:
                // A null argument throws here, before either final field is assigned.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "list");
                this.context = context;
                this.items = items;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "list");
                this.context = context;
                this.items = items;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "evvoMexPlanService");
                this.context = context;
                this.items = items;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "contents");
                this.context = context;
                this.items = items;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "list");
                this.context = context;
                this.items = items;
                break;
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "crops");
                this.context = context;
                this.items = items;
                break;
            case 6:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "trackList");
                this.context = context;
                this.items = items;
                break;
            case 7:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "images");
                this.context = context;
                this.items = items;
                break;
            case 8:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "crops");
                this.context = context;
                this.items = items;
                break;
            case 9:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "cropCategory");
                this.context = context;
                this.items = items;
                break;
            case 10:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "contents");
                this.context = context;
                this.items = items;
                break;
            case 11:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "mediaList");
                this.context = context;
                this.items = items;
                break;
            case 12:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "contents");
                this.context = context;
                this.items = items;
                break;
            case 13:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "evvoMexPlanService");
                this.context = context;
                this.items = items;
                break;
            // Negative values and values above 13 land here, with the same checks as every other
            // case.
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "list");
                this.context = context;
                this.items = items;
                break;
        }

    }
    /**
     * Builds an empty market-price adapter (type 4). getItemCount returns 0 until a caller assigns
     * a real list to items and notifies the RecyclerView.
     */
    public MultiViewAdapter(MarketPriceActivity context) {
        super();
        this.viewType = 4;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The Kotlin empty list has size 0, so no rows are created or bound.
        this.items = EmptyList.INSTANCE;
    }
    /**
     * The count is the current size of the shared list, read fresh on each call. Changes made to
     * the same list object show up in the count, but RecyclerView redraws only after a notify
     * call.
     */
    @Override
    public final int getItemCount() {
        switch (viewType){
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            case 4:
                return items.size();
            case 5:
                return items.size();
            case 6:
                return items.size();
            case 7:
                return items.size();
            case 8:
                return items.size();
            case 9:
                return items.size();
            case 10:
                return items.size();
            case 11:
                return items.size();
            case 12:
                return items.size();
            case 13:
                return items.size();
        }
        // Reached for viewType values outside 0 to 13, which bind as the default service rows.
        return items.size();
    }


    /**
     * Fills a holder made by onCreateViewHolder for the same viewType. position indexes items
     * directly, so it must be below items.size(); otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView t;
        TextView t1;
        CharSequence charSequence;
        // The whole body sits in one try block so that a checked exception, such as the
        // ParseException the date parsing in case 6 can throw, can leave a method whose signature
        // declares none.
        try {
            int n = viewType;
            switch (n){
                case 0: {
                    // onCreateViewHolder case 0 returns a HeaderViewHolder, so this cast holds as
                    // long as both switches keep the same mapping.
                    HeaderViewHolder bindingViewHolder = (HeaderViewHolder)holder;
                    Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
                    HeaderItemBinding headerItemBinding = bindingViewHolder.binding;
                    ImageView imageView = (ImageView)headerItemBinding.secondView;
                    // imageRes is used as a drawable resource id, not a URL, so no Glide request
                    // is needed here.
                    imageView.setImageResource(((ProfilePoint)items.get(position)).imageRes);
                    TextView textView11 = (TextView)headerItemBinding.thirdView;
                    textView11.setText(((ProfilePoint)items.get(position)).title);
                    return;
                }
                case 1: {
                    ButtonViewHolder buttonViewHolder = (ButtonViewHolder)holder;
                    Intrinsics.checkNotNullParameter(buttonViewHolder, "holder");
                    ProfileSectionsItemBinding profileSectionsItemBinding = buttonViewHolder.binding;
                    TextView textView2 = profileSectionsItemBinding.textPurpose;
                    textView2.setText(((ProfilePoint)items.get(position)).title);
                    // The description goes into itemName while the title goes into textPurpose,
                    // the two text views passed to the ProfileSectionsItemBinding constructor in
                    // case 1 of onCreateViewHolder.
                    charSequence = ((ProfilePoint)items.get(position)).description;
                    TextView textView3 = profileSectionsItemBinding.itemName;
                    textView3.setText(charSequence);
                    return;
                }

                case 2: {
                    BindingViewHolder bindingViewHolder1 = (BindingViewHolder)holder;
                    Intrinsics.checkNotNullParameter(bindingViewHolder1, "holder");
                    CellItemBinding cellItemBinding = bindingViewHolder1.binding;
                    TextView textView4 = cellItemBinding.text;
                    // Only the service text is bound. The cell has no click listener set here.
                    textView4.setText(((ExEvvoMexPlanServiceList)items.get(position)).getService());
                    return;
                }
                case 3: {
                    ToolbarViewHolder toolbarViewHolder = (ToolbarViewHolder)holder;
                    Intrinsics.checkNotNullParameter(toolbarViewHolder, "holder");
                    // The same binding type serves type 12, and both cases use fields g, d, h, e
                    // and c in the same roles.
                    n4_2 contentBinding = toolbarViewHolder.binding;
                    TextView textView5 = (TextView)contentBinding.g;
                    textView5.setText(((ExContentService)items.get(position)).getQuestion());
                    TextView textView6 = (TextView)contentBinding.d;
                    textView6.setText(((ExContentService)items.get(position)).getAnswer());

                    String videoUrl = ((ExContentService)items.get(position)).getVideoUrl();
                    // A null or empty video URL sets both h and e to GONE (8); otherwise both
                    // become VISIBLE (0). Setting both states on every bind matters because
                    // holders are reused: a row without video must not keep a thumbnail left there
                    // by an earlier row.
                    if (videoUrl == null || videoUrl.length() == 0) {
                        ((RoundedImageView)contentBinding.h).setVisibility(8);
                        ImageView imageView3 =(ImageView)contentBinding.e;
                        imageView3.setVisibility(8);
                    } else {
                        RoundedImageView roundedImageView = (RoundedImageView)contentBinding.h;
                        roundedImageView.setVisibility(0);
                        ImageView imageView4 = (ImageView)contentBinding.e;
                        imageView4.setVisibility(0);
                        // YouTube thumbnail of the video
                        String thumbnailUrl = AppUtils.concatThreeStrings("http://img.youtube.com/vi/",
                                d_2.w(((ExContentService)items.get(position)).getVideoUrl()), "/0.jpg");

                        // The request goes straight into view h with no placeholder, unlike the
                        // matching step in case 12.
                        Glide.with(context).load(thumbnailUrl).into((RoundedImageView)contentBinding.h);

                    }
                    String image = ((ExContentService)items.get(position)).getImage();
                    RoundedImageView imageView5 = (RoundedImageView)contentBinding.c;
                    // The image view is shown and loaded only when the image path is non-null and
                    // non-empty. Otherwise it is set to GONE, so a reused holder never shows a
                    // stale picture.
                    if (image != null && image.length() != 0) {
                        imageView5.setVisibility(0);

                        RequestManager requestManager = Glide.with(context);
                        // AppUtils.buildRequest receives the API base URL, the element's relative
                        // image path and the request manager; the builder it returns is then
                        // loaded into view c.
                        RequestBuilder requestBuilder = AppUtils.buildRequest(ApiClient.baseUrl,((ExContentService)items.get(position)).getImage(),requestManager);

                        requestBuilder.into((RoundedImageView)contentBinding.c);

                    } else {
                        imageView5.setVisibility(8);
                    }
                    ((RoundedImageView)contentBinding.h).setOnClickListener( new AdapterClickListener(this,position,17));
                    // The thumbnail click listener set just above gets this adapter, the position
                    // captured at bind time and the code 17. If the list shifts without a rebind,
                    // it still holds the old index.
                    return;
                }

                case 4: {
                    MarketPriceViewHolder marketPriceViewHolder = (MarketPriceViewHolder)holder;

                    Intrinsics.checkNotNullParameter(marketPriceViewHolder, "holder");
                    // The element is fetched once and reused, unlike the other cases, which call
                    // items.get for each field.
                    MarketItemPrice marketItemPrice = (MarketItemPrice)items.get(position);
                    charSequence = marketItemPrice.getArrivalDate();
                    t = marketPriceViewHolder.dateView;

                    t.setText(charSequence);
                    // The rupee sign with a trailing space, the modal price and "/Q" are passed in
                    // that order. A modal price of "2500" would give the text "₹ 2500/Q".
                    charSequence = AppUtils.concatThreeStrings( "\u20B9 ", marketItemPrice.getModalPrice(),"/Q");
                    t1 = marketPriceViewHolder.priceView;
                    t1.setText(charSequence);
                    return;
                }
                case 5: {
                    AccountViewHolder accountViewHolder = (AccountViewHolder)holder;
                    Intrinsics.checkNotNullParameter(accountViewHolder, "holder");
                    TextItemBinding textItemBinding = accountViewHolder.binding;
                    TextView textView10 = textItemBinding.text;
                    // Only the crop name is bound. The optionBg view found in onCreateViewHolder
                    // is not kept in the binding.
                    textView10.setText(((MyCrops)items.get(position)).getName());
                    return;
                }
                case 6: {
                    RecyclerItemHolder recyclerItemHolder = (RecyclerItemHolder)holder;

                    Intrinsics.checkNotNullParameter(recyclerItemHolder, "holder");
                    // Resources come from the row's own context, so drawables and colours follow
                    // the theme of the screen that hosts the list.
                    Context context2 = recyclerItemHolder.itemView.getContext();
                    HeaderItemBinding headerItemBinding1 = recyclerItemHolder.binding;
                    TextView textView13 = (TextView)headerItemBinding1.thirdView;
                    textView13.setText(((ActivityRecord)items.get(position)).getActivity());
                    // Input dates must match the 24-hour pattern with seconds. Output shows the
                    // full month name, the day, the year, a 12-hour clock and an AM/PM marker.
                    // Locale.ENGLISH keeps month names and the marker in English whatever the
                    // device locale is.
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy hh:mm aa", Locale.ENGLISH);
                    // A date string that does not match the input pattern makes parse throw
                    // ParseException, which the surrounding catch passes on unchanged through
                    // rethrow.
                    String formattedDate = dateFormat.format(inputFormat.parse(((ActivityRecord)items.get(position)).getDate()));
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "dateFormate2.format(d)");
                    TextView textView18 = (TextView)headerItemBinding1.fourthView;
                    textView18.setText(formattedDate);
                    // n is reused to hold the list size for the position checks that follow.
                    n = items.size();
                    // Rows are styled by their distance from the end. With 5 items, position 4
                    // gets ic_dot_3, black text and a hidden line; position 3 gets ic_dot_2 and
                    // the checkbox colour; positions 0 to 2 get ic_dot_1 and the unselected
                    // colour.
                    if (position == n - 1) {
                        ImageView imageView10 = (ImageView)headerItemBinding1.firstView;
                        imageView10.setImageDrawable(context2.getResources().getDrawable(R.drawable.ic_dot_3));
                        TextView textView19 = (TextView)headerItemBinding1.thirdView;
                        textView19.setTextColor(context2.getResources().getColor(R.color.black));
                        View view5 =(View) headerItemBinding1.secondView;
                        view5.setVisibility(8);
                        return;
                    }
                    // The line may have been hidden while this holder showed a last row, so every
                    // other row makes it visible again before styling.
                    headerItemBinding1.secondView.setVisibility(0);
                    if (position == n - 2) {
                        ImageView imageView11 = (ImageView)headerItemBinding1.firstView;
                        imageView11.setImageDrawable(context2.getResources().getDrawable(R.drawable.ic_dot_2));
                        TextView textView20 = (TextView)headerItemBinding1.thirdView;
                        textView20.setTextColor(context2.getResources().getColor(R.color.checkbox));
                    } else {
                        ImageView imageView12 = (ImageView)headerItemBinding1.firstView;
                        imageView12.setImageDrawable(context2.getResources().getDrawable(R.drawable.ic_dot_1));
                        TextView textView21 = (TextView)headerItemBinding1.thirdView;
                        textView21.setTextColor(context2.getResources().getColor(R.color.unselected));
                    }
                    return;
                }
                case  7: {
                    ProductImagesViewHolder productImagesViewHolder = (ProductImagesViewHolder)holder;
                    Intrinsics.checkNotNullParameter(productImagesViewHolder, "holder");
                    RequestManager requestManager = Glide.with(context);
                    // The product image path is resolved against the API base URL by
                    // AppUtils.buildRequest, then loaded into binding field c.
                    RequestBuilder requestBuilder = AppUtils.buildRequest(ApiClient.baseUrl,((PopImages)items.get(position)).getImage(),requestManager);
                    requestBuilder.into((ImageView)productImagesViewHolder.binding.c);
                    // The whole row becomes clickable, with an ActivityLauncher built from the
                    // fixed argument 12. It gets neither the position nor the element.
                    productImagesViewHolder.itemView.setOnClickListener(new ActivityLauncher(12));
                    return;
                }

                case 8: {
                    ModelHolder modelHolder = (ModelHolder)holder;
                    Intrinsics.checkNotNullParameter(modelHolder, "holder");
                    RequestManager requestManager1 = Glide.with(context);
                    // The crop picture loads into the model's image view and the crop name goes
                    // into its content view, as wired by onCreateViewHolder case 8.
                    RequestBuilder requestBuilde1 = AppUtils.buildRequest(ApiClient.baseUrl,((PopCrop)items.get(position)).getImage(),requestManager1);
                    EglSurface eglSurface = modelHolder.model;

                    requestBuilde1.into((ImageView)eglSurface.image);
                    ((TextView)eglSurface.content).setText(((PopCrop)items.get(position)).getName());
                    // The click listener gets this adapter, the position captured at this bind and
                    // the code 4.
                    modelHolder.itemView.setOnClickListener(new ItemClickListener(this, position,4));
                    return;
                }

                case  9: {
                    BindingHolder bindingHolder = (BindingHolder)holder;
                    Intrinsics.checkNotNullParameter(bindingHolder, "holder");
                    CropItemBinding cropItemBinding = bindingHolder.binding;
                    TextView textView15 = (TextView)cropItemBinding.titleView;
                    textView15.setText(((PopCropCategory)items.get(position)).getName());
                    RecyclerView recyclerView = (RecyclerView)cropItemBinding.recyclerView;
                    // Each category row builds its own child adapter from the category's crop
                    // list, so nested rows follow the type 8 layout and bind rules.
                    List cropList =((PopCropCategory)items.get(position)).getCrops();

                    MultiViewAdapter subAdapter;
                    // A null crop list makes setAdapter(null) clear any adapter left on a reused
                    // row. Without this, the row would still list the crops of an earlier
                    // category.
                    if(cropList != null){
                        Context context3 = recyclerView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "context");
                        // The child adapter takes the nested RecyclerView's context, and the list
                        // is passed by reference, not copied.
                        subAdapter = new MultiViewAdapter(context3,cropList,8);
                    } else {
                        subAdapter = null;
                    }
                    recyclerView.setAdapter(subAdapter);
                    return;
                }

                case 10: {
                    SectionViewHolder sectionViewHolder = (SectionViewHolder)holder;
                    Intrinsics.checkNotNullParameter(sectionViewHolder, "holder");
                    HeaderItemBinding headerItemBinding2 = sectionViewHolder.binding;
                    charSequence = ((PopLessonContent)items.get(position)).getDescriptionTitle();
                    // A null or empty description title hides its view; otherwise the view is
                    // shown and filled. Both states are set each bind because holders are reused.
                    if (charSequence == null || charSequence.length() == 0) {
                        TextView textView16 = (TextView)headerItemBinding2.secondView;
                        textView16.setVisibility(8);
                    } else {
                        TextView textView16 = (TextView)headerItemBinding2.secondView;
                        textView16.setVisibility(0);

                        TextView descTitle = (TextView)headerItemBinding2.secondView;
                        descTitle.setText(((PopLessonContent)items.get(position)).getDescriptionTitle());
                    }
                    TextView desc = (TextView)headerItemBinding2.firstView;
                    // The description is always set, even when empty, since its view has no hidden
                    // state.
                    desc.setText(((PopLessonContent)items.get(position)).getDescription());
                    String imgNote = ((PopLessonContent)items.get(position)).getImage();
                    // The image and its caption share one condition: a missing or empty image path
                    // hides both, and a present one shows both before loading.
                    if (imgNote == null || imgNote.length() == 0) {
                        ImageView image = (ImageView)headerItemBinding2.thirdView;
                        image.setVisibility(8);

                        TextView textView18 = (TextView)headerItemBinding2.fourthView;
                        textView18.setVisibility(8);
                    } else {
                        ImageView image = (ImageView)headerItemBinding2.thirdView;
                        image.setVisibility(0);

                        TextView textView18 = (TextView)headerItemBinding2.fourthView;
                        textView18.setVisibility(0);

                        RequestManager requestManager7 = Glide.with(context);

                        // The request is built by m1_2.u from the base URL, the image path, the
                        // request manager and R.color.shimmerBg. The builder it returns loads into
                        // the image view.
                        RequestBuilder requestBuilder7 = m1_2.u(ApiClient.baseUrl,((PopLessonContent)items.get(position)).getImage(),
                                requestManager7, R.color.shimmerBg);

                        requestBuilder7.into((ImageView)headerItemBinding2.thirdView);


                        TextView textView20 = (TextView)headerItemBinding2.fourthView;
                        textView20.setText(((PopLessonContent)items.get(position)).getImageTitle());

                    }
                    return;
                }
                case 11: {
                    VideoViewHolder videoViewHolder = (VideoViewHolder)holder;
                    Intrinsics.checkNotNullParameter(videoViewHolder, "holder");
                    // getType returns a boxed Integer, so it is checked for null before being
                    // compared with 1.
                    Integer n3 = ((CommunityContents)items.get(position)).getType();
                    EglSurface eglSurface1 = videoViewHolder.binding;
                    // Only type 1 is shown as a still image. Any other value, including null, is
                    // treated as a video, with the preview hidden and the VideoView shown.
                    if ((n3 != null && n3 == 1)) {

                        ((RoundedImageView)eglSurface1.preview).setVisibility(View.VISIBLE);
                        ((VideoView)eglSurface1.content).setVisibility(View.GONE);

                        RequestManager requestManager2 = Glide.with(context);

                        RequestBuilder requestBuilder2 = AppUtils.buildRequest(ApiClient.baseUrl,((CommunityContents)items.get(position)).getMedia(),
                                requestManager2);

                        // Image posts resolve their media path through AppUtils.buildRequest
                        // against the API base URL.
                        requestBuilder2.into((RoundedImageView)eglSurface1.preview);

                    } else {

                        ((RoundedImageView)eglSurface1.preview).setVisibility(View.GONE);
                        ((VideoView)eglSurface1.content).setVisibility(View.VISIBLE);

                        // The video Uri is the base URL and the media path joined by plain string
                        // concatenation, so the media path must already be a valid suffix of that
                        // URL.
                        Uri uri = Uri.parse(ApiClient.baseUrl + ((CommunityContents)items.get(position)).getMedia());
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(ApiHelper.image_ba…ediaList[position].media)");

                        ((VideoView)eglSurface1.content).setVideoURI(uri);
                        // Each bind builds a new MediaController with the adapter's context,
                        // anchors it to the VideoView and sets it as that view's controller. It
                        // then attaches prepared and completion listeners and seeks to 1 ms, so
                        // the view starts at that position.
                        MediaController mediaController = new MediaController(context);
                        mediaController.setAnchorView((VideoView) eglSurface1.content);
                        mediaController.setMediaPlayer((VideoView)eglSurface1.content);

                        ((VideoView)eglSurface1.content).setMediaController(mediaController);
                        ((VideoView)eglSurface1.content).setOnPreparedListener(new VideoPreparedListener());
                        ((VideoView)eglSurface1.content).seekTo(1);
                        ((VideoView)eglSurface1.content).setOnCompletionListener(new VideoCompletionListener(videoViewHolder));
                    }
                    return;
                }


                case 12: {
                    ActionViewHolder actionViewHolder = (ActionViewHolder)holder;
                    Intrinsics.checkNotNullParameter(actionViewHolder, "holder");
                    // Bound like case 3 on the same binding type, with placeholders added to both
                    // image requests.
                    n4_2 bannerBinding = actionViewHolder.binding;
                    TextView textView23 = (TextView)bannerBinding.g;
                    textView23.setText(((BannerContents)items.get(position)).getQuestion());
                    TextView textView24 = (TextView)bannerBinding.d;
                    textView24.setText(((BannerContents)items.get(position)).getAnswer());
                    String videoUrl = ((BannerContents)items.get(position)).getVideoUrl();
                    // Hiding h and e together when no video URL exists mirrors case 3 and keeps
                    // reused holders free of old thumbnails.
                    if (videoUrl == null || videoUrl.length() == 0) {
                        ImageView imageView21 = (RoundedImageView)bannerBinding.h;
                        imageView21.setVisibility(8);
                        ImageView imageView20 = (ImageView)bannerBinding.e;
                        imageView20.setVisibility(8);
                    } else {
                        ImageView imageView21 = (RoundedImageView)bannerBinding.h;
                        imageView21.setVisibility(0);
                        ImageView imageView22 = (ImageView)bannerBinding.e;
                        imageView22.setVisibility(0);
                        // YouTube thumbnail of the video
                        String thumbnailUrl = AppUtils.concatThreeStrings("http://img.youtube.com/vi/",
                                d_2.w(((BannerContents)items.get(position)).getVideoUrl()), "/0.jpg");

                        // While the thumbnail loads, or if it never does, feedback_placeholder is
                        // shown in view h.
                        RequestBuilder requestBuilder2 = (RequestBuilder)Glide.with(context).load(thumbnailUrl).placeholder(R.drawable.feedback_placeholder);

                        requestBuilder2.into((RoundedImageView)bannerBinding.h);
                    }
                    String image = ((BannerContents)items.get(position)).getImage();
                    // The banner image is shown only for a non-null, non-empty path; otherwise
                    // view c is set to GONE.
                    if (image != null && image.length() != 0) {
                        RoundedImageView roundedImageView1 = (RoundedImageView)bannerBinding.c;
                        roundedImageView1.setVisibility(0);

                        RequestManager requestManager4 = Glide.with(context);

                        // m1_2.u gets the base URL, the image path, the request manager and the
                        // feedback_placeholder drawable, and its builder loads into view c.
                        RequestBuilder requestBuilder4 = m1_2.u(ApiClient.baseUrl,((BannerContents)items.get(position)).getImage(),requestManager4
                                ,R.drawable.feedback_placeholder);
                        requestBuilder4.into((RoundedImageView)bannerBinding.c);
                    } else {
                        RoundedImageView roundedImageView1 = (RoundedImageView)bannerBinding.c;
                        roundedImageView1.setVisibility(8);
                    }
                    ((RoundedImageView)bannerBinding.h).setOnClickListener(new ItemClickListener(this, position, 13));
                    // The thumbnail listener set just above gets this adapter, the bind-time
                    // position and the code 13.
                    return;
                }

                default: {
                    // Covers viewType 13 and every value outside 0 to 12, matching the default
                    // branch of onCreateViewHolder that makes a ServiceViewHolder.
                    ServiceViewHolder serviceViewHolder = (ServiceViewHolder)holder;
                    Intrinsics.checkNotNullParameter(serviceViewHolder, "holder");
                    CellItemBinding cellItemBinding2 = serviceViewHolder.binding;
                    TextView textView25 = cellItemBinding2.text;
                    textView25.setText(((EvvoMexPlanService)items.get(position)).getService());
                    return;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns. Writing throw in front only marks this path as ending, and
            // the original exception reaches the caller with its own type and stack trace.
            throw rethrow(throwable);
        }
    }


    /**
     * The viewType argument is ignored; the adapter's own field picks the layout. Cases that look
     * up views by id throw NullPointerException naming the first required view the layout lacks.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int n = this.viewType;
        switch (n){
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds row views itself; the parent is
                // passed only so the root gets suitable layout params.
                View view = LayoutInflater.from(context).inflate(R.layout.layout_ex_plan_cell, parent, false);
                // n2 always holds the id being looked up, so when a lookup returns null the
                // message after the nested ifs names that exact id.
                int n2 = R.id.checkBox3;
                View view2 = ViewFinder.findView(n2, view);
                if (view2 != null) {
                    CheckBox checkBox = (CheckBox)view2;
                    n2 = R.id.imageView21;
                    view2 = ViewFinder.findView(n2, view);
                    if (view2 != null) {
                        ImageView imageView = (ImageView)view2;
                        n2 = R.id.textTitle;
                        view2 = ViewFinder.findView(n2, view);
                        if (view2 != null) {
                            TextView textView = (TextView)view2;
                            n2 = R.id.view2;
                            view2 = ViewFinder.findView(n2, view);
                            if (view2 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                // The argument order fixes the roles the bind code relies on: the
                                // checkbox becomes firstView, the image secondView, the title
                                // thirdView and view2 fourthView.
                                HeaderItemBinding headerItemBinding = new HeaderItemBinding(constraintLayout, checkBox, imageView, textView, view2, 7);
                                return new HeaderViewHolder(headerItemBinding);
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its full resource name, so the message
                // names the view rather than a number.
                String message = view.getResources().getResourceName(n2);
                message = "Missing required view with ID: ".concat(message);
                throw new NullPointerException(message);
            }

            case  1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view1 = LayoutInflater.from(context).inflate(R.layout.layout_premium_sub_items, parent, false);
                int n3 = R.id.tvDesc;
                View view3 = ViewFinder.findView(n3, view1);
                if (view3 != null) {
                    TextView textView = (TextView)view3;
                    n3 = R.id.tvHead;
                    view3 = ViewFinder.findView(n3, view1);
                    if (view3 != null) {
                        TextView textView3 = (TextView)view3;
                        // tvDesc is passed before tvHead, which decides which of the two text
                        // views the bind step reaches as textPurpose and which as itemName.
                        ProfileSectionsItemBinding profileSectionsItemBinding = new ProfileSectionsItemBinding((ConstraintLayout)view1, textView, textView3, 0);
                        return new ButtonViewHolder(profileSectionsItemBinding);
                    }
                }
                String message = view1.getResources().getResourceName(n3);
                message = "Missing required view with ID: ".concat(message);
                throw new NullPointerException(message);
            }

            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // Types 2 and the default inflate the same cell and differ only in the holder
                // class, which must match the cast in onBindViewHolder.
                CellItemBinding cellItemBinding = CellItemBinding.inflateSoilTestingServiceCell(layoutInflater, parent);
                return new BindingViewHolder(cellItemBinding);
            }

            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater2 = LayoutInflater.from(parent.getContext());
                // Types 3 and 12 inflate through the same n4_2.m call and differ only in the
                // holder class.
                n4_2 contentBinding = n4_2.m(layoutInflater2, parent);
                return new ToolbarViewHolder(contentBinding);
            }

            case 4: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View priceView = LayoutInflater.from(context).inflate(R.layout.layout_item_price_list, parent, false);
                // The holder finds its own views, so no id checks are made here;
                // MarketPriceViewHolder supplies dateView and priceView.
                Intrinsics.checkNotNullExpressionValue(priceView, "from(context).inflate(R.\u2026rice_list, parent, false)");
                return new MarketPriceViewHolder(priceView);
            }

            case 5: {
                // The row view comes from m1_2.f, given the parent, the "parent" label, the layout
                // id and false.
                View view11 = m1_2.f(parent, "parent", R.layout.layout_crop_text_item, parent, false);
                // optionBg must be present or creation fails, but the found view is dropped once
                // the check passes.
                int n11 = R.id.optionBg;
                View textId = ViewFinder.findView(n11, view11);
                if (textId != null) {
                    n11 = R.id.textView12;
                    textId = ViewFinder.findView(n11, view11);
                    if (textId != null) {
                        TextView cropTextName = (TextView)textId;
                        TextItemBinding cropTextItemBinding = new TextItemBinding((ConstraintLayout)view11, cropTextName, 0);

                        return new AccountViewHolder(cropTextItemBinding);
                    }
                }
                String message = view11.getResources().getResourceName(n11);
                message = "Missing required view with ID: ".concat(message);
                throw new NullPointerException(message);
            }

            case 6: {
                View view17 = m1_2.f(parent, "parent", R.layout.layout_track_order_item, parent, false);
                int n16 = R.id.img1;
                View status = ViewFinder.findView(n16, view17);
                if (status != null) {
                    ImageView trackImage = (ImageView)status;
                    n16 = R.id.line1;
                    status = ViewFinder.findView(n16, view17);
                    if (status != null) {
                        View lineView = status;
                        n16 = R.id.status1;
                        status = ViewFinder.findView(n16, view17);
                        if (status != null) {
                            TextView activityHead = (TextView)status;
                            n16 = R.id.statusDate;
                            status = ViewFinder.findView(n16, view17);
                            if (status != null) {
                                TextView activityBottom = (TextView)status;
                                // The order maps img1 to firstView, line1 to secondView, status1
                                // to thirdView and statusDate to fourthView, the roles case 6 of
                                // the bind step uses.
                                HeaderItemBinding trackItemBinding = new HeaderItemBinding((ConstraintLayout)view17, trackImage, lineView, activityHead, activityBottom, 17);

                                return new RecyclerItemHolder(trackItemBinding);
                            }
                        }
                    }
                }
                String message = view17.getResources().getResourceName(n16);
                message = "Missing required view with ID: ".concat(message);
                throw new NullPointerException(message);
            }

            case 7: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Type 7 inflates through CommonUtils.inflateLayout rather than m1_2.f. The single
                // required id is checked with an early throw instead of nested ifs.
                View view18 = CommonUtils.inflateLayout(parent, R.layout.layout_product_images, parent, false);
                int n17 = R.id.imageView5;
                View wgtImageView = ViewFinder.findView(n17, view18);

                if (wgtImageView == null) {
                    String message = view18.getResources().getResourceName(n17);
                    message = "Missing required view with ID: ".concat(message);
                    throw new NullPointerException(message);
                }

                ImageView imageView100 = (ImageView)wgtImageView;
                ConstraintLayout wgtConstraintLayout = (ConstraintLayout)view18;
                // The product image view built here is the field c that the bind step loads into.
                m3_2 productImagesBinding = new m3_2(7, wgtConstraintLayout, imageView100);
                return new ProductImagesViewHolder(productImagesBinding);
            }

            case 8: {
                View view19 = m1_2.f(parent, "parent", R.layout.layout_sub_topics_cell, parent, false);
                int n18 = R.id.cardImage;
                View subCropView = ViewFinder.findView(n18, view19);
                if (subCropView != null) {
                    CardView subCropCardView = (CardView)subCropView;
                    n18 = R.id.imageView;
                    subCropView = ViewFinder.findView(n18, view19);
                    if (subCropView != null) {
                        ImageView topicImageView = (ImageView)subCropView;
                        n18 = R.id.textProduct;
                        subCropView = ViewFinder.findView(n18, view19);
                        if (subCropView != null) {
                            TextView subText = (TextView)subCropView;
                            // The card, image and name views become the fields the bind step uses
                            // as image and content.
                            EglSurface eglSurface = new EglSurface((ConstraintLayout)view19, subCropCardView, topicImageView, subText, 14);

//*************************** sub Topic Item *********************************//
                            return new ModelHolder(eglSurface);
                        }
                    }
                }

                String message = view19.getResources().getResourceName(n18);
                message = "Missing required view with ID: ".concat(message);
                throw new NullPointerException(message);
            }

            case 9: {
                View view20 = m1_2.f(parent, "parent", R.layout.layout_main_topic_cell, parent, false);
                int n19 = R.id.recSubTopics;
                View subTopicsRecycler = ViewFinder.findView(n19, view20);
                if (subTopicsRecycler != null) {
                    RecyclerView subTopRecyclerView = (RecyclerView)subTopicsRecycler;
                    n19 = R.id.textTitle;
                    subTopicsRecycler = ViewFinder.findView(n19, view20);
                    if (subTopicsRecycler != null) {
                        TextView titleView = (TextView)subTopicsRecycler;
                        // The nested RecyclerView is kept in the binding so that each bind can
                        // give it a fresh child adapter.
                        CropItemBinding cropItemBinding = new CropItemBinding((ConstraintLayout)view20, subTopRecyclerView, titleView, 15,0);

// *********************************** MAIN CROP ****************************//
                        return new BindingHolder( cropItemBinding);
                    }
                }
                String message = view20.getResources().getResourceName(n19);
                message = "Missing required view with ID: ".concat(message);
                throw new NullPointerException(message);
            }

            case 10: {
                View view21 = m1_2.f(parent, "parent", R.layout.layout_package_topic_content, parent, false);
                int n21 = R.id.desc;
                View lessonSectionDescView = ViewFinder.findView(n21, view21);
                if (lessonSectionDescView != null) {
                    TextView desc = (TextView)lessonSectionDescView;
                    n21 = R.id.descTitle;
                    lessonSectionDescView = ViewFinder.findView(n21, view21);
                    if (lessonSectionDescView != null) {
                        TextView descTitle = (TextView)lessonSectionDescView;
                        n21 = R.id.image;
                        lessonSectionDescView = ViewFinder.findView(n21, view21);
                        if (lessonSectionDescView != null) {
                            ImageView imageView10 = (ImageView)lessonSectionDescView;
                            n21 = R.id.imageTxt;
                            lessonSectionDescView = ViewFinder.findView(n21, view21);
                            if (lessonSectionDescView != null) {
                                TextView imageTxt = (TextView)lessonSectionDescView;
                                // The order maps desc to firstView, descTitle to secondView, the
                                // image to thirdView and imageTxt to fourthView, matching the
                                // roles case 10 of the bind step uses.
                                HeaderItemBinding lessonSectionItemBinding = new HeaderItemBinding((ConstraintLayout)view21, desc, descTitle, imageView10, imageTxt, 12);
                                return new SectionViewHolder(lessonSectionItemBinding);
                            }
                        }
                    }
                }
                String message = view21.getResources().getResourceName(n21);
                message = "Missing required view with ID: ".concat(message);
                throw new NullPointerException(message);
            }

            case 11: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater3 = LayoutInflater.from(parent.getContext());
                // EglSurface.inflate supplies the preview and content views that case 11 switches
                // between for image and video posts.
                EglSurface eglSurface1 = EglSurface.inflate(layoutInflater3, parent);
                return new VideoViewHolder(eglSurface1);
            }


            case 12: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater4 = LayoutInflater.from(parent.getContext());
                n4_2 bannerBinding = n4_2.m(layoutInflater4, parent);
                return new ActionViewHolder(bannerBinding);
            }

            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater5 = LayoutInflater.from(parent.getContext());
                // viewType 13 has no case of its own here, so it creates the same
                // ServiceViewHolder as every other unlisted value.
                CellItemBinding cellItemBinding1 = CellItemBinding.inflateSoilTestingServiceCell(layoutInflater5, parent);
                return new ServiceViewHolder(cellItemBinding1);
            }
        }
    }

    // Rethrows any throwable unchanged, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked or wrapped. Because T is
        // inferred as an unchecked type where it is called, a checked exception can pass through
        // without being declared.
        throw (T) thrown;
    }


}
