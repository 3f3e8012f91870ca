/*
 * Stores the crop-condition tab's views once, then publishes several of them again under second
 * and third names. This way handlers written against different field names all reach the same
 * objects. The constructor takes its views by position and assigns each to its own field. It then
 * points the alias fields at those same references, so no alias holds a view of its own. Because
 * aliases share objects, a change made through one name, such as text, an adapter or a listener,
 * is seen through every other name for that view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zallalia.util.CustomAutoCompleteTextView;

/**
 * View binding of fragment_crop_condition, the visit's crop-condition tab (ObsaLiaFragment), built
 * by the fragment from the views it looks up, in its order.
 */
public final class FragmentObsaLiaBinding {
    /**
     * The root is a NestedScrollView, written with its full class name because it is not imported;
     * getRoot returns this same object.
     */
    public final androidx.core.widget.NestedScrollView root;
    public final ImageView addPurpose;
    public final TextView btnAdd;
    public final TextView btnCancel;
    /**
     * constraintLayout9 is typed as plain View, so ConstraintLayout calls on it need a cast.
     */
    public final View constraintLayout9;
    public final TextView dot1;
    public final TextView dot2;
    public final TextView dot3;
    public final TextView dot4;
    public final TextView dot5;
    public final ConstraintLayout feedback;
    /**
     * A Guideline draws nothing; holding it makes it possible to move the guide at runtime, for
     * example with setGuidelinePercent on its layout params.
     */
    public final Guideline guideline35;
    public final ImageView imageAdd;
    public final ImageView imageDelete;
    public final ImageView imageProduct;
    public final ConstraintLayout layPurpose;
    public final RecyclerView recImages;
    public final RecyclerView recPurpose;
    public final TabLayout tabLayout;
    public final TextView text10;
    public final TextView text11;
    public final TextView text191;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView textAEName;
    public final TextView textAddFeedback;
    /**
     * The three crop fields are CustomAutoCompleteTextView drop-downs; each is aliased twice
     * further down, once in the Dropdown group and once in the Input group, so three names share
     * one widget with its adapter and text.
     */
    public final CustomAutoCompleteTextView textAffectedArea;
    public final CustomAutoCompleteTextView textCrops;
    public final CustomAutoCompleteTextView textCropsStatus;
    public final EditText textNote2;
    public final TextView textOrder;
    public final TextView textStatus;
    public final TextView textTabCount;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textVisitDate;
    public final TextView textVisitTime;
    public final ViewPager2 viewPager;
    public final CardView visitItem;

    /** The same views under the names the visit-details result handler (ResultHandler) uses. */
    public final TextView textDate;
    /**
     * imgCrop is imageProduct itself, the same ImageView reference, not a copy.
     */
    public final ImageView imgCrop;
    public final TextView txtAeName;
    public final TextView txtOrderValue;
    public final TextView txtTime;
    public final TextView txtStatus;
    /**
     * recyclerPurpose here and recyclerPurposes in the next group both point at recPurpose, so
     * setting an adapter through either name replaces it for all three.
     */
    public final RecyclerView recyclerPurpose;
    public final ConstraintLayout feedbackLay;
    /**
     * cropTypeDropdown, affectedPartDropdown and cropStatusDropdown are the same widgets as
     * cropTypeInput, affectedPartInput and cropStatusInput below, so text or an adapter set
     * through one group is what the other group reads.
     */
    public final CustomAutoCompleteTextView cropTypeDropdown;
    public final CustomAutoCompleteTextView affectedPartDropdown;
    public final CustomAutoCompleteTextView cropStatusDropdown;
    public final EditText edtNotes;

    /** The feedback form's views under the names its click and result handlers use. */
    public final CustomAutoCompleteTextView cropTypeInput;
    public final CustomAutoCompleteTextView affectedPartInput;
    public final CustomAutoCompleteTextView cropStatusInput;
    /**
     * map is viewPager under another name, so it is a ViewPager2 and takes that pager's adapter
     * and page calls.
     */
    public final ViewPager2 map;
    /**
     * recordCancelSwipeIcon and sendButton are the views btnCancel and btnAdd, and
     * chatMessagesList is the ImageView imageAdd. A view keeps a single click listener, so a
     * listener set through an alias replaces one set through the original name.
     */
    public final TextView recordCancelSwipeIcon;
    public final TextView sendButton;
    public final ImageView chatMessagesList;
    public final RecyclerView recyclerPurposes;

    /**
     * Parameters follow the order of the primary field declarations above, not the alias groups;
     * many are TextViews, so a caller that swaps two of them still compiles.
     */
    public FragmentObsaLiaBinding(androidx.core.widget.NestedScrollView root, ImageView addPurpose, TextView btnAdd, TextView btnCancel, View constraintLayout9, TextView dot1, TextView dot2, TextView dot3, TextView dot4, TextView dot5, ConstraintLayout feedback, Guideline guideline35, ImageView imageAdd, ImageView imageDelete, ImageView imageProduct, ConstraintLayout layPurpose, RecyclerView recImages, RecyclerView recPurpose, TabLayout tabLayout, TextView text10, TextView text11, TextView text191, TextView text7, TextView text8, TextView text9, TextView textAEName, TextView textAddFeedback, CustomAutoCompleteTextView textAffectedArea, CustomAutoCompleteTextView textCrops, CustomAutoCompleteTextView textCropsStatus, EditText textNote2, TextView textOrder, TextView textStatus, TextView textTabCount, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textVisitDate, TextView textVisitTime, ViewPager2 viewPager, CardView visitItem) {
        this.root = root;
        this.addPurpose = addPurpose;
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.constraintLayout9 = constraintLayout9;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.dot5 = dot5;
        this.feedback = feedback;
        this.guideline35 = guideline35;
        this.imageAdd = imageAdd;
        this.imageDelete = imageDelete;
        this.imageProduct = imageProduct;
        this.layPurpose = layPurpose;
        this.recImages = recImages;
        this.recPurpose = recPurpose;
        this.tabLayout = tabLayout;
        this.text10 = text10;
        this.text11 = text11;
        this.text191 = text191;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.textAEName = textAEName;
        this.textAddFeedback = textAddFeedback;
        this.textAffectedArea = textAffectedArea;
        this.textCrops = textCrops;
        this.textCropsStatus = textCropsStatus;
        this.textNote2 = textNote2;
        this.textOrder = textOrder;
        this.textStatus = textStatus;
        this.textTabCount = textTabCount;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textVisitDate = textVisitDate;
        this.textVisitTime = textVisitTime;
        this.viewPager = viewPager;
        this.visitItem = visitItem;
        // Alias assignments copy the parameter references after every primary field is set, so
        // each alias equals its source field; for example, textDate is the same TextView as
        // textVisitDate.
        this.textDate = textVisitDate;
        this.imgCrop = imageProduct;
        this.txtAeName = textAEName;
        this.txtOrderValue = textOrder;
        this.txtTime = textVisitTime;
        this.txtStatus = textStatus;
        this.recyclerPurpose = recPurpose;
        this.feedbackLay = feedback;
        this.cropTypeDropdown = textCrops;
        this.affectedPartDropdown = textAffectedArea;
        this.cropStatusDropdown = textCropsStatus;
        this.edtNotes = textNote2;
        this.cropTypeInput = textCrops;
        this.affectedPartInput = textAffectedArea;
        this.cropStatusInput = textCropsStatus;
        this.map = viewPager;
        this.recordCancelSwipeIcon = btnCancel;
        this.sendButton = btnAdd;
        this.chatMessagesList = imageAdd;
        this.recyclerPurposes = recPurpose;
    }

    public androidx.core.widget.NestedScrollView getRoot() {
        return root;
    }
}
