/*
 * One mutable class serves several cell layouts and a corner-and-edge shape record, told apart by
 * the variant number its constructors and inflate methods set. Views sit in shared Object slots
 * whose meaning depends on the variant, plus alias fields under the names each adapter or listener
 * reads. Callers must therefore cast slots to the widget type of the layout they inflated.
 * inflateProductListCell and inflateCartCell check each required child and fail naming the missing
 * ID, while inflateProductCard and inflate skip those checks. For variant 7, toSnapshot and the
 * ShapeModel constructor convert between this binding and ShapeModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.network.AbsoluteCornerSize;
import app.network.ArcCornerTreatment;
import app.network.RoundedCorner;
import app.network.ShapeModel;
import treatment.CornerTreatment;
import views.ViewFinder;

public final class ProductCellBinding {

    /**
     * Set by every constructor. It is 3 for the cart row, 4 for the product list cell, 5 for the
     * forecast day, 6 for product cards and 7 for shape data; 0, 1 and 2 belong to the three
     * remaining view constructors. getRoot switches on it and the int constructor tests it.
     */
    public final int variant;

    // Slots are shared by all layouts; variant 7 keeps corners, corner sizes and edges here instead of views.
    public Object root;
    /**
     * The widget a slot holds varies: container is the root view itself in variants 3 and 4, a
     * ConstraintLayout in variants 0 to 2, and a plain View in variant 5.
     */
    public Object container;
    /**
     * For instance, imageBookmark is a CheckBox in variant 4, the quantity AutoCompleteTextView in
     * variant 3, an EditText in variant 1 and a RoundedCorner in variant 7.
     */
    public Object imageBookmark;
    public Object textLikes;
    public Object textOffer;
    public Object textOfferPrice;
    public Object textPrice;
    public Object imageAdd;
    public Object imageProduct;
    public Object imageFavourite;
    public Object textProduct;
    public Object textView4;

    /** Variant 5, a day of the weather forecast, names its slots as its cell reads them. */
    public Object iconImage;
    /**
     * These five aliases are set only by the variant 5 constructor and stay null in every other
     * variant.
     */
    public Object dayText;
    public Object temperatureText;
    public Object selectedView;
    public Object dividerView;

    /**
     * The names the product list (variant 4), the cart row (variant 3) and the product card's like
     * and wishlist listener read their views by.
     */
    public Object textName;
    /**
     * This group, from textName through layoutContent, is filled only by the variant 4
     * constructor.
     */
    public Object textDiscount;
    public Object textSavings;
    public Object imageAction;
    public Object layoutContent;
    /**
     * likeCountText, likeCheckBox and wishlistCheckBox are filled only by inflateProductCard.
     */
    public Object likeCountText;
    public Object likeCheckBox;
    public Object wishlistCheckBox;
    /**
     * Set only by the variant 3 constructor, which puts the view inflateCartCell found as
     * R.id.imageBookmark here.
     */
    public Object imageCheck;

    /**
     * Creates an empty binding of the given variant. For any variant but 7, every slot stays null
     * for the caller to fill, as inflateProductCard and inflate do. For 7, it seeds the corner,
     * size and edge slots.
     */
    public ProductCellBinding(int variant) {
        this.variant = variant;
        if (variant != 7) {
            return;
        }
        this.root = new RoundedCorner();
        this.container = new RoundedCorner();
        this.imageBookmark = new RoundedCorner();
        this.textLikes = new RoundedCorner();
        // Each of the four corner sizes gets its own AbsoluteCornerSize instance, starting at
        // zero.
        this.textOffer = new AbsoluteCornerSize(0.0F);
        this.textOfferPrice = new AbsoluteCornerSize(0.0F);
        this.textPrice = new AbsoluteCornerSize(0.0F);
        this.imageAdd = new AbsoluteCornerSize(0.0F);
        this.imageProduct = com.bumptech.glide.d_2.r();
        this.imageFavourite = com.bumptech.glide.d_2.r();
        this.textProduct = com.bumptech.glide.d_2.r();
        this.textView4 = com.bumptech.glide.d_2.r();
    }

    /**
     * Inflates layout_product_list_cell unattached, using parent only for layout parameters, and
     * returns a variant 4 binding.
     */
    public static ProductCellBinding inflateProductListCell(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        View view = inflater.inflate(R.layout.layout_product_list_cell, parent, false);
        // viewId is updated before each lookup, so a null result makes the nested ifs fall through
        // with viewId naming the first missing view. For example, if imageBookmark is absent,
        // imageFavourite is never searched and the exception reports imageBookmark's resource
        // name.
        int viewId = R.id.imageAdd;
        ImageView imageAdd = (ImageView) ViewFinder.findChildViewById(R.id.imageAdd, view);
        if (imageAdd != null) {
            viewId = R.id.imageBookmark;
            CheckBox imageBookmark = (CheckBox) ViewFinder.findChildViewById(R.id.imageBookmark, view);
            if (imageBookmark != null) {
                viewId = R.id.imageFavourite;
                CheckBox imageFavourite = (CheckBox) ViewFinder.findChildViewById(R.id.imageFavourite, view);
                if (imageFavourite != null) {
                    viewId = R.id.imageProduct;
                    ImageView imageProduct = (ImageView) ViewFinder.findChildViewById(R.id.imageProduct, view);
                    if (imageProduct != null) {
                        // The inflated root must itself be a ConstraintLayout, or this cast throws
                        // ClassCastException. The same view is then passed as both root and
                        // container.
                        ConstraintLayout root = (ConstraintLayout) view;
                        viewId = R.id.textLikes;
                        TextView textLikes = (TextView) ViewFinder.findChildViewById(R.id.textLikes, view);
                        if (textLikes != null) {
                            viewId = R.id.textOffer;
                            TextView textOffer = (TextView) ViewFinder.findChildViewById(R.id.textOffer, view);
                            if (textOffer != null) {
                                viewId = R.id.textOfferPrice;
                                TextView textOfferPrice = (TextView) ViewFinder.findChildViewById(R.id.textOfferPrice, view);
                                if (textOfferPrice != null) {
                                    viewId = R.id.textPrice;
                                    TextView textPrice = (TextView) ViewFinder.findChildViewById(R.id.textPrice, view);
                                    if (textPrice != null) {
                                        viewId = R.id.textProduct;
                                        TextView textProduct = (TextView) ViewFinder.findChildViewById(R.id.textProduct, view);
                                        if (textProduct != null) {
                                            viewId = R.id.textView4;
                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.textView4, view);
                                            if (textView4 != null) {
                                                return new ProductCellBinding(
                                                        root,
                                                        imageAdd,
                                                        imageBookmark,
                                                        imageFavourite,
                                                        imageProduct,
                                                        root,
                                                        textLikes,
                                                        textOffer,
                                                        textOfferPrice,
                                                        textPrice,
                                                        textProduct,
                                                        textView4
                                                );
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
        // Reached only when a required child is missing. getResourceName turns the remembered ID
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 4 constructor, used by inflateProductListCell. Each slot keeps the view of the same
     * name, and the aliases below map those views for the list adapter and the like listener.
     */
    public ProductCellBinding(
            ConstraintLayout root,
            ImageView imageAdd,
            CheckBox imageBookmark,
            CheckBox imageFavourite,
            ImageView imageProduct,
            ConstraintLayout container,
            TextView textLikes,
            TextView textOffer,
            TextView textOfferPrice,
            TextView textPrice,
            TextView textProduct,
            TextView textView4
    ) {
        this.variant = 4;
        this.root = root;
        this.imageAdd = imageAdd;
        this.imageBookmark = imageBookmark;
        this.imageFavourite = imageFavourite;
        this.imageProduct = imageProduct;
        this.container = container;
        this.textLikes = textLikes;
        this.textOffer = textOffer;
        this.textOfferPrice = textOfferPrice;
        this.textPrice = textPrice;
        this.textProduct = textProduct;
        this.textView4 = textView4;
        // The product list cell's views under the names the paged product list (ProductAdapter) reads.
        this.textName = textProduct;
        this.textDiscount = textOffer;
        // textSavings is textView4, and layoutContent is the container, which
        // inflateProductListCell sets to the root view itself.
        this.textSavings = textView4;
        this.imageAction = imageAdd;
        this.layoutContent = container;
        // The like count, under the name the card's like box (ProductCheckListener) updates.
        this.textView = textLikes;
    }

    /**
     * Inflates layout_cart_cell with the same missing-view checks as inflateProductListCell. The
     * types of the twelve arguments match the variant 3 constructor, so Java selects that overload
     * and the result is variant 3.
     */
    public static ProductCellBinding inflateCartCell(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        View view = inflater.inflate(R.layout.layout_cart_cell, parent, false);
        int viewId = R.id.imageBookmark;
        ImageView imageBookmark = (ImageView) ViewFinder.findChildViewById(R.id.imageBookmark, view);
        if (imageBookmark != null) {
            viewId = R.id.imageProduct;
            ImageView imageProduct = (ImageView) ViewFinder.findChildViewById(R.id.imageProduct, view);
            if (imageProduct != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                viewId = R.id.line;
                // line is looked up as a plain View, so a widget of any type with that ID passes
                // the check.
                View line = ViewFinder.findChildViewById(R.id.line, view);
                if (line != null) {
                    viewId = R.id.textOfferPrice;
                    TextView textOfferPrice = (TextView) ViewFinder.findChildViewById(R.id.textOfferPrice, view);
                    if (textOfferPrice != null) {
                        viewId = R.id.textPrice;
                        TextView textPrice = (TextView) ViewFinder.findChildViewById(R.id.textPrice, view);
                        if (textPrice != null) {
                            viewId = R.id.textProduct;
                            TextView textProduct = (TextView) ViewFinder.findChildViewById(R.id.textProduct, view);
                            if (textProduct != null) {
                                viewId = R.id.textQty;
                                AutoCompleteTextView textQty = (AutoCompleteTextView) ViewFinder.findChildViewById(R.id.textQty, view);
                                if (textQty != null) {
                                    viewId = R.id.textQuantity;
                                    TextView textQuantity = (TextView) ViewFinder.findChildViewById(R.id.textQuantity, view);
                                    if (textQuantity != null) {
                                        viewId = R.id.textRemove;
                                        TextView textRemove = (TextView) ViewFinder.findChildViewById(R.id.textRemove, view);
                                        if (textRemove != null) {
                                            viewId = R.id.textSize;
                                            TextView textSize = (TextView) ViewFinder.findChildViewById(R.id.textSize, view);
                                            if (textSize != null) {
                                                // Slots do not follow view names here. textQty lands
                                                // in imageBookmark, textSize in textProduct,
                                                // textRemove in imageFavourite, textQuantity in
                                                // textPrice, textOfferPrice in textLikes, and the
                                                // root goes into container as well.
                                                return new ProductCellBinding(
                                                        root,
                                                        imageBookmark,
                                                        imageProduct,
                                                        root,
                                                        line,
                                                        textOfferPrice,
                                                        textPrice,
                                                        textProduct,
                                                        textQty,
                                                        textQuantity,
                                                        textRemove,
                                                        textSize
                                                );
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
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 5 constructor for a forecast day cell. Only root and the six parameters after it are
     * typed widgets; the last five are plain Views. The aliases pick out the icon, day,
     * temperature, selection marker and divider.
     */
    public ProductCellBinding(
            ConstraintLayout root,
            ImageView imageAdd,
            ImageView imageProduct,
            ImageView imageFavourite,
            TextView textLikes,
            TextView textOffer,
            TextView textOfferPrice,
            View textView4,
            View container,
            View imageBookmark,
            View textPrice,
            View textProduct
    ) {
        this.variant = 5;
        this.root = root;
        this.imageAdd = imageAdd;
        this.imageProduct = imageProduct;
        this.imageFavourite = imageFavourite;
        this.textLikes = textLikes;
        this.textOffer = textOffer;
        this.textOfferPrice = textOfferPrice;
        this.textView4 = textView4;
        this.container = container;
        this.imageBookmark = imageBookmark;
        this.textPrice = textPrice;
        this.textProduct = textProduct;
        this.iconImage = imageAdd;
        this.dayText = textLikes;
        this.temperatureText = textOfferPrice;
        this.selectedView = textPrice;
        this.dividerView = textProduct;
    }

    /**
     * Variant 3 constructor, reached from inflateCartCell. It stores each argument in its
     * same-named slot and then fills the cart aliases, so one view can sit under several names.
     */
    public ProductCellBinding(
            ConstraintLayout root,
            ImageView imageAdd,
            ImageView imageProduct,
            ConstraintLayout container,
            View textView4,
            TextView textLikes,
            TextView textOffer,
            TextView textOfferPrice,
            AutoCompleteTextView imageBookmark,
            TextView textPrice,
            TextView imageFavourite,
            TextView textProduct
    ) {
        this.variant = 3;
        this.root = root;
        this.imageAdd = imageAdd;
        this.imageProduct = imageProduct;
        this.container = container;
        this.textView4 = textView4;
        this.textLikes = textLikes;
        this.textOffer = textOffer;
        this.textOfferPrice = textOfferPrice;
        this.imageBookmark = imageBookmark;
        this.textPrice = textPrice;
        this.imageFavourite = imageFavourite;
        this.textProduct = textProduct;
        // The quantity drop-down under the name the cart's quantity listeners read.
        this.quantityDropdown = imageBookmark;
        // The cart row's views under the names the cart adapter (CartAdapter mode 3) reads: the size
        // line, the quantity drop-down, the struck-through MRP and the bookmark image.
        this.textQuantity = textProduct;
        // inputQuantity repeats the quantity drop-down. textView holds the MRP view, which
        // inflateCartCell passes as textLikes.
        this.inputQuantity = imageBookmark;
        this.textView = textLikes;
        // imageCheck and imageView both hold the view inflateCartCell found as R.id.imageBookmark.
        this.imageCheck = imageAdd;
        this.imageView = imageAdd;
    }

    /**
     * Variant 0 constructor. Each view, including a Toolbar in textProduct, is stored by slot name
     * and no alias is set, so readers of this layout must use the slot names and cast.
     */
    public ProductCellBinding(
            ConstraintLayout root,
            TextView textLikes,
            ConstraintLayout container,
            ConstraintLayout imageBookmark,
            TextView textOffer,
            ImageView imageAdd,
            ImageView imageProduct,
            TextView textOfferPrice,
            ImageView imageFavourite,
            TextView textPrice,
            Toolbar textProduct,
            View textView4
    ) {
        this.variant = 0;
        this.root = root;
        this.textLikes = textLikes;
        this.container = container;
        this.imageBookmark = imageBookmark;
        this.textOffer = textOffer;
        this.imageAdd = imageAdd;
        this.imageProduct = imageProduct;
        this.textOfferPrice = textOfferPrice;
        this.imageFavourite = imageFavourite;
        this.textPrice = textPrice;
        this.textProduct = textProduct;
        this.textView4 = textView4;
    }

    /**
     * Variant 1 constructor: an EditText, two Guidelines and a RecyclerView are held in slots
     * named for product views, and no aliases are set.
     */
    public ProductCellBinding(
            ConstraintLayout root,
            ImageView imageAdd,
            TextView textLikes,
            ConstraintLayout container,
            EditText imageBookmark,
            Guideline textPrice,
            Guideline textProduct,
            ImageView imageProduct,
            TextView textOffer,
            RecyclerView textView4,
            TextView textOfferPrice,
            ImageView imageFavourite
    ) {
        this.variant = 1;
        this.root = root;
        this.imageAdd = imageAdd;
        this.textLikes = textLikes;
        this.container = container;
        this.imageBookmark = imageBookmark;
        this.textPrice = textPrice;
        this.textProduct = textProduct;
        this.imageProduct = imageProduct;
        this.textOffer = textOffer;
        this.textView4 = textView4;
        this.textOfferPrice = textOfferPrice;
        this.imageFavourite = imageFavourite;
    }

    /**
     * Variant 2 constructor: a FloatingActionButton goes in textPrice, a RecyclerView in textView4
     * and a Toolbar in textProduct, with no aliases.
     */
    public ProductCellBinding(
            ConstraintLayout root,
            FloatingActionButton textPrice,
            ConstraintLayout container,
            ImageView imageAdd,
            ImageView imageProduct,
            ImageView imageFavourite,
            RecyclerView textView4,
            ConstraintLayout imageBookmark,
            TextView textLikes,
            TextView textOffer,
            TextView textOfferPrice,
            Toolbar textProduct
    ) {
        this.variant = 2;
        this.root = root;
        this.textPrice = textPrice;
        this.container = container;
        this.imageAdd = imageAdd;
        this.imageProduct = imageProduct;
        this.imageFavourite = imageFavourite;
        this.textView4 = textView4;
        this.imageBookmark = imageBookmark;
        this.textLikes = textLikes;
        this.textOffer = textOffer;
        this.textOfferPrice = textOfferPrice;
        this.textProduct = textProduct;
    }

    /**
     * Variant 7 constructor that rebuilds the shape slots from a ShapeModel. Each default set
     * first is then replaced unconditionally by the binder's field, so the result mirrors binder,
     * including any null it holds.
     */
    public ProductCellBinding(ShapeModel binder) {
        this.variant = 7;
        this.root = new RoundedCorner();
        this.container = new RoundedCorner();
        this.imageBookmark = new RoundedCorner();
        this.textLikes = new RoundedCorner();
        this.textOffer = new AbsoluteCornerSize(0.0F);
        this.textOfferPrice = new AbsoluteCornerSize(0.0F);
        this.textPrice = new AbsoluteCornerSize(0.0F);
        this.imageAdd = new AbsoluteCornerSize(0.0F);
        this.imageProduct = com.bumptech.glide.d_2.r();
        this.imageFavourite = com.bumptech.glide.d_2.r();
        this.textProduct = com.bumptech.glide.d_2.r();
        this.textView4 = com.bumptech.glide.d_2.r();
        // Corners go to root, container, imageBookmark and textLikes. Sizes go to textOffer,
        // textOfferPrice, textPrice and imageAdd. Edges go to imageProduct, imageFavourite,
        // textProduct and textView4. These are the same slots the int constructor seeds.
        this.root = binder.firstCorner;
        this.container = binder.secondCorner;
        this.imageBookmark = binder.thirdCorner;
        this.textLikes = binder.fourthCorner;
        this.textOffer = binder.firstCornerSize;
        this.textOfferPrice = binder.secondCornerSize;
        this.textPrice = binder.thirdCornerSize;
        this.imageAdd = binder.fourthCornerSize;
        this.imageProduct = binder.firstEdge;
        this.imageFavourite = binder.secondEdge;
        this.textProduct = binder.thirdEdge;
        this.textView4 = binder.fourthEdge;
    }

    // Only rounded and arc corner treatments are looked at; anything else is ignored.
    public static void checkTypeCompat(CornerTreatment message) {
        // A null argument fails both instanceof tests and returns at once. Otherwise, the cast
        // narrows to the matched type and getClass is called on that non-null reference.
        CornerTreatment checked;
        if (message instanceof RoundedCorner) {
            checked = (RoundedCorner) message;
        } else {
            if (!(message instanceof ArcCornerTreatment)) {
                return;
            }
            checked = (ArcCornerTreatment) message;
        }
        checked.getClass();
    }

    /**
     * Passes this whole binding to ShapeModel's constructor and returns the new model.
     */
    public ShapeModel toSnapshot() {
        return new ShapeModel(this);
    }

    /**
     * Every branch casts the same root slot, so the result depends only on what root holds.
     * Variants 6 and 7 reach the default branch, and for variant 6 the inflated view must be a
     * ConstraintLayout or the cast throws.
     */
    public ConstraintLayout getRoot() {
        switch (variant) {
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (ConstraintLayout) root;
            case 0:
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Views of the product cards in ProductListAdapter's viewTypes 1 and 2 (inflateProductCard)
     * and the cart cell's quantity drop-down, under the names those cells and their listeners read.
     */
    public Object textQuantity;
    public Object lineView;
    public Object textView;
    public Object textRemove;
    public Object inputQuantity;
    public Object imageView;
    public Object quantityDropdown;

    /**
     * Inflates layout_product_card_cell unattached for ProductListAdapter's viewTypes 1 and 2:
     * textQuantity holds the name, lineView the price, textOfferPrice the MRP, textPrice the
     * savings, textView the likes, textRemove the discount, imageBookmark the like box,
     * inputQuantity the wishlist box and imageView the add icon.
     */
    public static ProductCellBinding inflateProductCard(LayoutInflater inflater, ViewGroup parent) {
        // Unlike the checked inflaters, each findViewById here returns null for an absent ID and
        // that null is stored. Callers meet a missing view only when they use it.
        View view = inflater.inflate(R.layout.layout_product_card_cell, parent, false);
        // Builds variant 6 through the int constructor, which leaves every slot null until the
        // lookups below fill them.
        ProductCellBinding binding = new ProductCellBinding(6);
        binding.root = view;
        binding.imageProduct = view.findViewById(R.id.imageProduct);
        binding.textQuantity = view.findViewById(R.id.textQuantity);
        binding.lineView = view.findViewById(R.id.lineView);
        binding.textOfferPrice = view.findViewById(R.id.textOfferPrice);
        binding.textPrice = view.findViewById(R.id.textPrice);
        binding.textView = view.findViewById(R.id.textView);
        binding.textRemove = view.findViewById(R.id.textRemove);
        binding.imageBookmark = view.findViewById(R.id.imageBookmark);
        binding.inputQuantity = view.findViewById(R.id.inputQuantity);
        binding.imageView = view.findViewById(R.id.imageView);
        // The likes text and the like and wishlist boxes under the names their listener reads.
        binding.likeCountText = binding.textView;
        binding.likeCheckBox = binding.imageBookmark;
        binding.wishlistCheckBox = binding.inputQuantity;
        return binding;
    }

    /**
     * The drone cart's line (layout_cart_cell) under the names its adapter reads: the product's
     * image and name, its size, the quantity drop-down, its price, its MRP and the remove button.
     */
    public Object cartOffer;
    public Object checkout;
    public Object selectedQuantity;
    public Object adQuantityint;
    public Object producQuantity;
    public Object removebtn;

    /**
     * Inflates the same layout_cart_cell as inflateCartCell but without presence checks, and
     * stores the views under the drone cart's names instead of the cart row aliases. It still
     * reports variant 3, so getRoot casts the stored root view.
     */
    public static ProductCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_cart_cell, parent, false);
        ProductCellBinding binding = new ProductCellBinding(3);
        binding.root = view;
        binding.cartOffer = view.findViewById(R.id.imageProduct);
        binding.checkout = view.findViewById(R.id.textProduct);
        binding.selectedQuantity = view.findViewById(R.id.textSize);
        binding.adQuantityint = view.findViewById(R.id.textQty);
        binding.quantityDropdown = binding.adQuantityint; // under the name its drop-down listener opens
        binding.producQuantity = view.findViewById(R.id.textPrice);
        // The MRP is kept in the shared textOfferPrice slot rather than in a field of its own.
        binding.textOfferPrice = view.findViewById(R.id.textOfferPrice);
        binding.removebtn = view.findViewById(R.id.textRemove);
        return binding;
    }
}
