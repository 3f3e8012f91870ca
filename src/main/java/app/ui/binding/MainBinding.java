/*
 * Holds the views of several screens and list rows in public fields, filled by three constructors
 * that each take forty arguments of different types. Final fields are typed as View, ViewGroup,
 * TextView or ImageView where each constructor's argument fits. They are typed as Object where one
 * constructor passes a non-view such as EmptyListBinding, CropItemBinding or n4_2. The second
 * constructor alone fills the order-history alias fields declared at the end, each pointing at a
 * view it already stored; the first and third leave them null. No constructor here sets the cart
 * fields at the top.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.n4_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.chat3.CropItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainBinding {
    // The visit cart's views (ECartActivity and its handlers), set by the screen that shows it:
    // the farmer's card and last visit, the addresses, the cart lines, the shipping methods and
    // the price section with its totals.
    public View recFarmerResult;
    public ImageView farmerImage;
    public TextView farmerNameText;
    public TextView farmerAddressText;
    public TextView farmerPhoneText;
    public TextView lastVisitText;
    /**
     * Four separate RecyclerView fields; nothing in this class links addressList, cartList,
     * cartItemsRecycler and shippingList, so each must be assigned on its own.
     */
    public androidx.recyclerview.widget.RecyclerView addressList;
    public androidx.recyclerview.widget.RecyclerView cartList;
    public androidx.recyclerview.widget.RecyclerView cartItemsRecycler;
    public androidx.recyclerview.widget.RecyclerView shippingList;
    public View priceLay;
    public View viewline;
    /**
     * The four amount texts are independent fields; this class computes no totals and never writes
     * to them, so their content depends entirely on the screen that assigns them.
     */
    public TextView subTotalText;
    public TextView totalText;
    public TextView payableAmountText;
    public TextView totalPayableText;
    public final ConstraintLayout root;
    public final ImageView imageTop;
    /**
     * A MaterialButton in the first constructor, an ImageView in the second and a ConstraintLayout
     * in the third, hence View.
     */
    public final View buttonPrimary;
    /**
     * In the first constructor this receives the FrameLayout parameter named pager. The field
     * pager receives the ViewPager2 parameter pagerA, so field and parameter names do not line up
     * there.
     */
    public final View pagerHost;
    public final TextView textTitle;
    public final View pager;
    public final View fabAction;
    public final ConstraintLayout container;
    public final TextView textA;
    public final ViewGroup group;
    public final TextView textB;
    public final ViewGroup group2;
    public final TextView textC;
    public final View recycler;
    public final TextView textD;
    /**
     * In the first constructor, frameHost takes the parameter frameFirst, frameFirst takes the
     * parameter toolbar, and toolbar takes the MaterialToolbar appbar, so the three shift one name
     * along. The other two constructors map these fields by matching names.
     */
    public final View frameHost;
    public final View frameFirst;
    public final View toolbar;
    public final ImageView imageBack;
    public final View viewC;
    public final View viewH;
    public final View viewD;
    public final View viewE;
    public final View viewF;
    /**
     * A RecyclerView, an ImageView or an EmptyListBinding depending on the constructor; only the
     * first two are Views.
     */
    public final Object viewG;
    public final View panelA;
    public final View editField;
    public final TextView textE;
    /**
     * A RecyclerView, a TextView or a CropItemBinding by constructor; the second constructor also
     * exposes it as textPhone.
     */
    public final Object viewI;
    public final View viewJ;
    public final TextView textQ;
    public final View viewK;
    /**
     * A MaterialTextView in the first constructor and a CircleImageView in the other two; the
     * second also exposes it as imageProduct.
     */
    public final View guideA;
    public final View guideB;
    public final View guideC;
    /**
     * A MaterialTextView, a TextView or an n4_2 instance by constructor; the second constructor
     * also exposes it as textPrice.
     */
    public final Object viewL;
    public final Object viewM;
    public final View panelB;
    public final View viewN;
    public final ImageView imageEnd;

    /**
     * Each parameter ending in Arg feeds the view field of the same letter. Apart from the pager
     * and frame shifts noted on those fields, every argument goes to the field sharing its name.
     */
    public MainBinding(
            ConstraintLayout root,
            ImageView imageTop,
            MaterialButton buttonPrimary,
            FrameLayout pager,
            TextView textTitle,
            ViewPager2 pagerA,
            FloatingActionButton fabAction,
            ConstraintLayout container,
            MaterialTextView textA,
            ConstraintLayout group,
            MaterialTextView textB,
            ConstraintLayout group2,
            MaterialTextView textC,
            RecyclerView recycler,
            MaterialTextView textD,
            FrameLayout frameFirst,
            FrameLayout toolbar,
            MaterialToolbar appbar,
            ImageView imageBack,
            MaterialTextView viewCArg,
            LinearLayout viewHArg,
            MaterialTextView viewDArg,
            RecyclerView viewEArg,
            MaterialTextView viewFArg,
            RecyclerView viewGArg,
            ConstraintLayout panelA,
            RecyclerView editField,
            TextView textE,
            RecyclerView viewIArg,
            MaterialTextView viewJArg,
            TextView textQ,
            MaterialTextView viewKArg,
            MaterialTextView guideA,
            View guideB,
            MaterialTextView guideC,
            MaterialTextView viewLArg,
            MaterialTextView viewMArg,
            ConstraintLayout panelB,
            MaterialTextView viewNArg,
            ImageView imageEnd) {
        this.root = root;
        this.imageTop = imageTop;
        this.buttonPrimary = buttonPrimary;
        this.pagerHost = pager;
        this.textTitle = textTitle;
        this.pager = pagerA;
        this.fabAction = fabAction;
        this.container = container;
        this.textA = textA;
        this.group = group;
        this.textB = textB;
        this.group2 = group2;
        this.textC = textC;
        this.recycler = recycler;
        this.textD = textD;
        this.frameHost = frameFirst;
        this.frameFirst = toolbar;
        this.toolbar = appbar;
        this.imageBack = imageBack;
        this.viewC = viewCArg;
        this.viewH = viewHArg;
        this.viewD = viewDArg;
        this.viewE = viewEArg;
        this.viewF = viewFArg;
        this.viewG = viewGArg;
        this.panelA = panelA;
        this.editField = editField;
        this.textE = textE;
        this.viewI = viewIArg;
        this.viewJ = viewJArg;
        this.textQ = textQ;
        this.viewK = viewKArg;
        this.guideA = guideA;
        this.guideB = guideB;
        this.guideC = guideC;
        this.viewL = viewLArg;
        this.viewM = viewMArg;
        this.panelB = panelB;
        this.viewN = viewNArg;
        this.imageEnd = imageEnd;
    }

    /**
     * A row of cards, images and texts: group and group2 are CardViews and most other slots hold
     * ImageViews or TextViews. The alias block at the end gives these views the names the
     * order-history row reads.
     */
    public MainBinding(
            ConstraintLayout root,
            CardView group,
            CardView group2,
            ConstraintLayout container,
            TextView textTitle,
            ImageView imageTop,
            ImageView imageBack,
            ImageView imageEnd,
            ImageView frameFirst,
            ImageView toolbar,
            ImageView viewCArg,
            TextView textE,
            ImageView viewDArg,
            ImageView viewEArg,
            ImageView viewFArg,
            ImageView panelA,
            ImageView panelB,
            ImageView buttonPrimary,
            ImageView pagerHostArg,
            ImageView pagerArg,
            ImageView viewGArg,
            CircleImageView guideA,
            ImageView viewHArg,
            TextView textQ,
            TextView fabAction,
            TextView textA,
            TextView textB,
            TextView textC,
            TextView recycler,
            TextView textD,
            TextView frameHost,
            TextView editField,
            TextView viewIArg,
            TextView viewJArg,
            TextView viewKArg,
            TextView guideC,
            TextView viewLArg,
            TextView viewMArg,
            TextView viewNArg,
            TextView guideB) {
        this.root = root;
        this.group = group;
        this.group2 = group2;
        this.container = container;
        this.textTitle = textTitle;
        this.imageTop = imageTop;
        this.imageBack = imageBack;
        this.imageEnd = imageEnd;
        this.frameFirst = frameFirst;
        this.toolbar = toolbar;
        this.viewC = viewCArg;
        this.textE = textE;
        this.viewD = viewDArg;
        this.viewE = viewEArg;
        this.viewF = viewFArg;
        this.panelA = panelA;
        this.panelB = panelB;
        this.buttonPrimary = buttonPrimary;
        this.pagerHost = pagerHostArg;
        this.pager = pagerArg;
        this.viewG = viewGArg;
        this.guideA = guideA;
        this.viewH = viewHArg;
        this.textQ = textQ;
        this.fabAction = fabAction;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.recycler = recycler;
        this.textD = textD;
        this.frameHost = frameHost;
        this.editField = editField;
        this.viewI = viewIArg;
        this.viewJ = viewJArg;
        this.viewK = viewKArg;
        this.guideC = guideC;
        this.viewL = viewLArg;
        this.viewM = viewMArg;
        this.viewN = viewNArg;
        this.guideB = guideB;
        // The order history row's views under the names its adapter reads.
        this.imageProduct = guideA;
        this.textVendor = textQ;
        this.textVariant = textD;
        this.textPhone = viewIArg;
        this.textDate = textA;
        this.textPrice = viewLArg;
        this.textQuantity = fabAction;
        this.imageView29 = viewDArg;
        this.farmerName = textTitle;
        this.imageView30 = viewEArg;
        this.imageView33 = viewFArg;
        // textStatus2 is the TextView passed as guideB and farmerName the TextView passed as
        // textTitle, so setting text through either name updates the same view.
        this.textStatus2 = guideB;
        this.imageAction = panelA;
    }

    /**
     * Passes EmptyListBinding, CropItemBinding and n4_2 objects into the Object slots and two
     * Guidelines as viewJ and viewK. It sets no alias fields, so imageProduct and the other row
     * names are null on these instances.
     */
    public MainBinding(
            ConstraintLayout root,
            TextView textTitle,
            ImageView imageTop,
            TextView textE,
            ImageView imageBack,
            ConstraintLayout container,
            ImageView imageEnd,
            EmptyListBinding viewGArg,
            TextView textQArg,
            ConstraintLayout group,
            TextView fabAction,
            TextView textA,
            ImageView frameFirst,
            LinearLayout viewHArg,
            ImageView toolbar,
            EditText editField,
            CropItemBinding viewIArg,
            ConstraintLayout group2,
            Guideline viewJArg,
            Guideline viewKArg,
            CircleImageView guideA,
            ImageView viewCArg,
            ImageView viewDArg,
            ConstraintLayout panelA,
            NestedScrollView guideC,
            ImageView viewEArg,
            n4_2 viewLArg,
            TextView textB,
            ConstraintLayout panelB,
            ImageView viewFArg,
            EmptyListBinding viewMArg,
            ConstraintLayout buttonPrimary,
            TextView textC,
            TextView recycler,
            TextView textD,
            ConstraintLayout pagerHostArg,
            TextView frameHost,
            Toolbar viewNArg,
            ConstraintLayout pagerArg,
            View guideB) {
        this.root = root;
        this.textTitle = textTitle;
        this.imageTop = imageTop;
        this.textE = textE;
        this.imageBack = imageBack;
        this.container = container;
        this.imageEnd = imageEnd;
        this.viewG = viewGArg;
        this.textQ = textQArg;
        this.group = group;
        this.fabAction = fabAction;
        this.textA = textA;
        this.frameFirst = frameFirst;
        this.viewH = viewHArg;
        this.toolbar = toolbar;
        this.editField = editField;
        this.viewI = viewIArg;
        this.group2 = group2;
        this.viewJ = viewJArg;
        this.viewK = viewKArg;
        this.guideA = guideA;
        this.viewC = viewCArg;
        this.viewD = viewDArg;
        this.panelA = panelA;
        this.guideC = guideC;
        this.viewE = viewEArg;
        this.viewL = viewLArg;
        this.textB = textB;
        this.panelB = panelB;
        this.viewF = viewFArg;
        this.viewM = viewMArg;
        this.buttonPrimary = buttonPrimary;
        this.textC = textC;
        this.recycler = recycler;
        this.textD = textD;
        this.pagerHost = pagerHostArg;
        this.frameHost = frameHost;
        this.viewN = viewNArg;
        this.pager = pagerArg;
        this.guideB = guideB;
    }

    // The order history row (layout_ex_order_history_items, OrderHistoryAdapter): the product
    // image, vendor, variant, phone, date, price and quantity texts, the phone, date and status
    // icons, the farmer's name, the status text and the row's action icon.
    public ImageView imageProduct;
    public TextView textVendor;
    public TextView textVariant;
    public TextView textPhone;
    public TextView textDate;
    public TextView textPrice;
    public TextView textQuantity;
    public ImageView imageView29;
    /**
     * Typed View although the second constructor stores a TextView here, so setting its text needs
     * a cast.
     */
    public View farmerName;
    public ImageView imageView30;
    public ImageView imageView33;
    public TextView textStatus2;
    public ImageView imageAction;
}
