package app.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/**
 * Hand-written view binding shared by the layouts made of a ConstraintLayout root and four views.
 * The kind names the layout, and so which fields hold its views; the fields of other layouts stay
 * null.
 * <ul>
 * <li>3, layout_add_crop_item: card, imageView, textView (the root comes twice);</li>
 * <li>15, layout_selected_crops: card, imageView, textView, button;</li>
 * <li>20, activity_on_boarding: viewPager, indicatorsContainer, skipButton, nextButton;</li>
 * <li>7, layout_price_summary_cell: labelText, valueText (a row of an order's price summary);</li>
 * <li>5, layout_comment_cell: firstView (comment), secondView (date), thirdView (author);</li>
 * <li>30, layout_blog_list_cell: imageView, titleText, dateText;</li>
 * <li>31, layout_news_list_cell: imageView, textTitle, textDate.</li>
 * <li>13, layout_post_media_item_cell: delete, imageView, playBtn (a photo or video of a new post).</li>
 * <li>16, layout_soil_test_lab_address: radioButton (also checkView), detailView (full address),
 * subtitleView (phone), titleView (lab name).</li>
 * <li>7, layout_price_summary_cell: labelText, valueText (a row of an order's price summary).</li>
 * <li>40, layout_product_offer_cell: roundedImage, textName, textAction, container (a combo or
 * buy-x-get-y offer in a product grid).</li>
 * </ul>
 */
public final class HeaderItemBinding {

    public final ConstraintLayout root;
    public final int kind;

    public View card;
    public View imageView;
    public View textView;
    public View button;

    public View viewPager;
    public View indicatorsContainer;
    public View skipButton;
    public View nextButton;

    public View labelText;
    public View valueText;
    public View icon;
    public View label;
    public View radioGroup;
    public View radioNo;
    public View radioYes;
    public View questionText;
    public View firstView;
    public View secondView;
    public View thirdView;
    public View fourthView;
    public View titleText;
    public View dateText;
    public View textTitle;
    public View textDate;
    public View roundedImage;
    public View textName;
    public View textAction;
    public View container;
    public View delete;
    public View playBtn;
    public View radioButton;
    public View checkView;
    public View detailView;
    public View subtitleView;
    public View titleView;
    /** A soil-test lab's address row (kind 8): its pick box, edit link, address and name. */
    public View checkBox;
    public View editText;
    public View addressText;
    public View nameText;

    public HeaderItemBinding(ConstraintLayout root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        switch (kind) {
            case 3:
                this.card = first;
                this.imageView = second;
                this.textView = fourth;
                break;
            case 15:
                this.card = first;
                this.imageView = second;
                this.textView = third;
                this.button = fourth;
                break;
            case 7:
                this.labelText = first;
                this.valueText = second;
                // A plan cell (layout_ex_plan_cell): its check box, icon, title and divider.
                this.firstView = first;
                this.secondView = second;
                this.thirdView = third;
                this.fourthView = fourth;
                break;
            case 12:
            case 17:
                // A lesson's section (layout_package_topic_content: text, title, image, caption)
                // and an order's tracking step (layout_track_order_item: icon, line, status, date).
                this.firstView = first;
                this.secondView = second;
                this.thirdView = third;
                this.fourthView = fourth;
                break;
            case 10:
                this.icon = first;
                this.label = third;
                break;
            case 14:
                this.radioGroup = first;
                this.radioNo = second;
                this.radioYes = third;
                this.questionText = fourth;
                break;
            case 40:
                this.roundedImage = first;
                this.imageProduct = first;
                this.textName = second;
                this.textAction = third;
                this.container = fourth;
                break;
            case 20:
                this.viewPager = first;
                this.indicatorsContainer = second;
                this.skipButton = third;
                this.nextButton = fourth;
                break;
            case 5:
                this.firstView = second;
                this.secondView = third;
                this.thirdView = fourth;
                break;
            case 30:
                this.imageView = first;
                this.titleText = second;
                this.dateText = third;
                break;
            case 31:
                this.imageView = first;
                this.textTitle = second;
                this.textDate = third;
                break;
            case 13:
                this.delete = first;
                this.imageView = second;
                this.playBtn = fourth;
                break;
            case 16:
                this.radioButton = first;
                this.checkView = first;
                this.detailView = second;
                this.subtitleView = third;
                this.titleView = fourth;
                break;
            case 6:
                // A crop problem card (layout_crop_problems_items): card, background, image, name.
                this.card = first;
                this.container = second;
                this.image = third;
                this.title = fourth;
                break;
            case 8:
                this.checkBox = first;
                this.editText = second;
                this.addressText = third;
                this.nameText = fourth;
                break;
            default:
                break;
        }
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** The onboarding screen: its pager, page indicators and skip and next buttons. */
    public static HeaderItemBinding inflateOnBoarding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_on_boarding, null, false);
        return new HeaderItemBinding((ConstraintLayout) view, view.findViewById(R.id.viewPager),
                view.findViewById(R.id.indicatorsContainer), view.findViewById(R.id.skipButton),
                view.findViewById(R.id.nextButton), 20);
    }

    /** A row of the blog list (layout_blog_list_cell): image, title and date. */
    public static HeaderItemBinding inflateBlogListCell(LayoutInflater inflater, android.view.ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_blog_list_cell, parent, false);
        return new HeaderItemBinding((ConstraintLayout) view, view.findViewById(R.id.imageView),
                view.findViewById(R.id.titleText), view.findViewById(R.id.dateText), null, 30);
    }

    /** A row of the news list (layout_news_list_cell): image, title and date. */
    public static HeaderItemBinding inflateNewsListCell(LayoutInflater inflater, android.view.ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_news_list_cell, parent, false);
        return new HeaderItemBinding((ConstraintLayout) view, view.findViewById(R.id.imageView),
                view.findViewById(R.id.textTitle), view.findViewById(R.id.textDate), null, 31);
    }

    /** One row of an order's price summary: its label and its amount. */
    public static HeaderItemBinding inflateSummaryRow(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_price_summary_cell, parent, false);
        return new HeaderItemBinding((ConstraintLayout) view, view.findViewById(R.id.textLabel),
                view.findViewById(R.id.textValue), null, null, 7);
    }

    /** A combo or buy-x-get-y offer in a product grid (layout_product_offer_cell). */
    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_product_offer_cell, parent, false);
        return new HeaderItemBinding((ConstraintLayout) view, view.findViewById(R.id.roundedImage),
                view.findViewById(R.id.textName), view.findViewById(R.id.textAction), view.findViewById(R.id.container), 40);
    }
    /** The visit's photo list (fragment_image_list, kind 41): the photos and the "add photo" bar. */
    public RecyclerView recImages;
    public View bottomLay;

    public static HeaderItemBinding bind(View view) {
        HeaderItemBinding binding = new HeaderItemBinding((ConstraintLayout) view, null, null, null, null, 41);
        binding.recImages = view.findViewById(R.id.recImages);
        binding.bottomLay = view.findViewById(R.id.bottomLay);
        return binding;
    }

    /** The four views in the order the constructor got them, for the adapters that read them so. */
    public View first;
    public View second;
    public View third;
    public View fourth;

    /** The offer cell's image (kind 40), under the name the product list adapter reads. */
    public View imageProduct;

    /** A crop problem card's image and name (kind 6). */
    public View image;
    public View title;
}
