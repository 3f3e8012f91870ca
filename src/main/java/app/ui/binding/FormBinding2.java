/*
 * Holds the views of several form-style layouts in public fields, filled by four constructors that
 * each take a different set of widget types. Fields whose arguments differ across constructors
 * widen to View, ViewGroup or Object. They become Object because the second constructor passes
 * EmptyListBinding, CropItemBinding and FarmDetailBinding instances where the others pass widgets.
 * inflatePosts is the one place here that inflates a layout: it looks up each view by id, passes
 * the views to the first constructor and then sets two alias fields. The four non-final fields
 * stay null unless inflatePosts or the third constructor assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.chat3.CropItemBinding;

public final class FormBinding2 {
    public final ViewGroup groupA;
    public final ViewGroup appBar;
    public final TextView titleText;
    /**
     * Object because the second constructor stores an EmptyListBinding here while the others store
     * a Button or a TextView. Callers must cast, and a cast to View fails on instances from the
     * second constructor.
     */
    public final Object buttonA;
    public final View fab;
    public final View inputA;
    public final ImageView imageA;
    public final ImageView imageB;
    /**
     * An ImageView from the first constructor, a CropItemBinding from the second and a TextView
     * from the third and fourth, hence Object.
     */
    public final Object imageC;
    public final View imageD;
    public final View imageE;
    public final TextView labelA;
    public final ConstraintLayout root;
    public final View radioA;
    /**
     * A RadioButton, a FarmDetailBinding, a TextView or a MaterialButton across the four
     * constructors in order.
     */
    public final Object radioB;
    public final View radioC;
    /**
     * Only the first constructor puts a RadioGroup here; the second and fourth pass an ImageView
     * and the third a plain View.
     */
    public final View radioGroup;
    /**
     * A RadioButton in the first constructor, an EmptyListBinding in the second and a
     * NestedScrollView in the third and fourth.
     */
    public final Object radioD;
    public final RecyclerView list;
    public final ConstraintLayout containerB;
    public final View inputB;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView labelD;
    /**
     * A Toolbar from the first constructor, a ConstraintLayout from the second and fourth, and a
     * RecyclerView from the third.
     */
    public final ViewGroup toolbar;
    // The community feed's report form and new-post button, under the names its handlers read:
    // set by inflatePosts only.
    public View reportPostLayout;
    public View buttonC;
    /** The drone checkout (third constructor): its scrolling page (radioD) and its notes field (inputA). */
    public NestedScrollView nestedScrollView;
    public EditText searchInput;

    /**
     * Arguments follow the field declaration order exactly; this is the constructor inflatePosts
     * calls.
     */
    public FormBinding2(
            LinearLayout groupA,
            AppBarLayout appBar,
            TextView titleText,
            Button buttonA,
            FloatingActionButton fab,
            EditText inputA,
            ImageView imageA,
            ImageView imageB,
            ImageView imageC,
            ImageView imageD,
            ImageView imageE,
            TextView labelA,
            ConstraintLayout root,
            RadioButton radioA,
            RadioButton radioB,
            RadioButton radioC,
            RadioGroup radioGroup,
            RadioButton radioD,
            RecyclerView list,
            ConstraintLayout containerB,
            EditText inputB,
            TextView labelB,
            TextView labelC,
            TextView labelD,
            Toolbar toolbar) {
        this.groupA = groupA;
        this.appBar = appBar;
        this.titleText = titleText;
        this.buttonA = buttonA;
        this.fab = fab;
        this.inputA = inputA;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.labelA = labelA;
        this.root = root;
        this.radioA = radioA;
        this.radioB = radioB;
        this.radioC = radioC;
        this.radioGroup = radioGroup;
        this.radioD = radioD;
        this.list = list;
        this.containerB = containerB;
        this.inputB = inputB;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.toolbar = toolbar;
    }

    /**
     * In this layout three arguments are binding objects rather than views, and buttonA and radioD
     * both take EmptyListBinding instances. fab here is a LinearLayout and appBar a
     * ConstraintLayout, so neither can be cast to the first layout's widget types.
     */
    public FormBinding2(
            ConstraintLayout root,
            ImageView imageA,
            TextView titleText,
            ConstraintLayout containerB,
            ImageView imageB,
            EmptyListBinding buttonA,
            TextView labelA,
            LinearLayout fab,
            CropItemBinding imageC,
            ConstraintLayout groupA,
            ImageView imageD,
            View radioC,
            ConstraintLayout appBar,
            ConstraintLayout imageE,
            TextView labelB,
            RecyclerView list,
            RecyclerView inputB,
            ImageView radioA,
            FarmDetailBinding radioB,
            TextView labelC,
            ConstraintLayout inputA,
            ImageView radioGroup,
            EmptyListBinding radioD,
            ConstraintLayout toolbar,
            TextView labelD) {
        this.root = root;
        this.imageA = imageA;
        this.titleText = titleText;
        this.containerB = containerB;
        this.imageB = imageB;
        this.buttonA = buttonA;
        this.labelA = labelA;
        this.fab = fab;
        this.imageC = imageC;
        this.groupA = groupA;
        this.imageD = imageD;
        this.radioC = radioC;
        this.appBar = appBar;
        this.imageE = imageE;
        this.labelB = labelB;
        this.list = list;
        this.inputB = inputB;
        this.radioA = radioA;
        this.radioB = radioB;
        this.labelC = labelC;
        this.inputA = inputA;
        this.radioGroup = radioGroup;
        this.radioD = radioD;
        this.toolbar = toolbar;
        this.labelD = labelD;
    }

    /**
     * Mostly TextViews fill the slots the first layout used for buttons, images and radio buttons.
     * list, inputB and toolbar are all RecyclerViews.
     */
    public FormBinding2(
            ConstraintLayout root,
            TextView titleText,
            ConstraintLayout containerB,
            TextView labelA,
            EditText inputA,
            ImageView imageA,
            ImageView imageB,
            View radioC,
            NestedScrollView radioD,
            ConstraintLayout groupA,
            TextView labelB,
            RecyclerView list,
            RecyclerView inputB,
            RecyclerView toolbar,
            ConstraintLayout appBar,
            TextView labelC,
            TextView labelD,
            TextView buttonA,
            TextView fab,
            TextView imageC,
            TextView imageD,
            TextView imageE,
            TextView radioA,
            TextView radioB,
            View radioGroup) {
        this.root = root;
        this.titleText = titleText;
        this.containerB = containerB;
        this.labelA = labelA;
        this.inputA = inputA;
        this.imageA = imageA;
        this.imageB = imageB;
        this.radioC = radioC;
        this.radioD = radioD;
        this.groupA = groupA;
        this.labelB = labelB;
        this.list = list;
        this.inputB = inputB;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.labelC = labelC;
        this.labelD = labelD;
        this.buttonA = buttonA;
        this.fab = fab;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.radioA = radioA;
        this.radioB = radioB;
        this.radioGroup = radioGroup;
        // Assigned after the final fields, so the aliases point at the same NestedScrollView and
        // EditText already stored in radioD and inputA. No other constructor writes these two
        // fields.
        this.nestedScrollView = radioD;
        this.searchInput = inputA;
    }

    /**
     * Close to the third constructor, but radioB is a MaterialButton, inputA, inputB and toolbar
     * are ConstraintLayouts, and radioGroup is an ImageView. It sets no alias fields, so
     * reportPostLayout, buttonC, nestedScrollView and searchInput stay null.
     */
    public FormBinding2(
            ConstraintLayout root,
            TextView titleText,
            MaterialButton radioB,
            ConstraintLayout containerB,
            ConstraintLayout groupA,
            ConstraintLayout appBar,
            ConstraintLayout inputA,
            ImageView imageA,
            ImageView imageB,
            ImageView radioGroup,
            ConstraintLayout inputB,
            NestedScrollView radioD,
            ConstraintLayout toolbar,
            RecyclerView list,
            TextView labelA,
            TextView labelB,
            TextView labelC,
            TextView labelD,
            TextView buttonA,
            TextView fab,
            TextView imageC,
            TextView imageD,
            TextView imageE,
            TextView radioA,
            View radioC) {
        this.root = root;
        this.titleText = titleText;
        this.radioB = radioB;
        this.containerB = containerB;
        this.groupA = groupA;
        this.appBar = appBar;
        this.inputA = inputA;
        this.imageA = imageA;
        this.imageB = imageB;
        this.radioGroup = radioGroup;
        this.inputB = inputB;
        this.radioD = radioD;
        this.toolbar = toolbar;
        this.list = list;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.buttonA = buttonA;
        this.fab = fab;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.radioA = radioA;
        this.radioC = radioC;
    }

    /**
     * The community feed (activity_post) with the first constructor: the report form is groupA
     * (reportPostLayout) and the new-post button fab (buttonC).
     */
    public static FormBinding2 inflatePosts(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's top view comes back detached,
        // and the root's own layout attributes have no parent to build LayoutParams from. The
        // caller attaches it, for example with setContentView.
        View v = inflater.inflate(com.criyagen.R.layout.activity_post, null, false);
        // findViewById returns null when no view in the tree carries an id, and casting null
        // passes it through, so a missing id gives a null field rather than an exception. A view
        // of the wrong class throws ClassCastException here. The inflated top view v itself goes
        // into the containerB slot, while root is whichever view in the tree has the id root.
        FormBinding2 binding = new FormBinding2((LinearLayout) v.findViewById(com.criyagen.R.id.groupA),
                (AppBarLayout) v.findViewById(com.criyagen.R.id.appBar),
                (TextView) v.findViewById(com.criyagen.R.id.titleText),
                (Button) v.findViewById(com.criyagen.R.id.buttonA),
                (FloatingActionButton) v.findViewById(com.criyagen.R.id.fab),
                (EditText) v.findViewById(com.criyagen.R.id.inputA),
                (ImageView) v.findViewById(com.criyagen.R.id.imageA),
                (ImageView) v.findViewById(com.criyagen.R.id.imageB),
                (ImageView) v.findViewById(com.criyagen.R.id.imageC),
                (ImageView) v.findViewById(com.criyagen.R.id.imageD),
                (ImageView) v.findViewById(com.criyagen.R.id.imageE),
                (TextView) v.findViewById(com.criyagen.R.id.labelA),
                (ConstraintLayout) v.findViewById(com.criyagen.R.id.root),
                (RadioButton) v.findViewById(com.criyagen.R.id.radioA),
                (RadioButton) v.findViewById(com.criyagen.R.id.radioB),
                (RadioButton) v.findViewById(com.criyagen.R.id.radioC),
                (RadioGroup) v.findViewById(com.criyagen.R.id.radioGroup),
                (RadioButton) v.findViewById(com.criyagen.R.id.radioD),
                (RecyclerView) v.findViewById(com.criyagen.R.id.list), (ConstraintLayout) v,
                (EditText) v.findViewById(com.criyagen.R.id.inputB),
                (TextView) v.findViewById(com.criyagen.R.id.labelB),
                (TextView) v.findViewById(com.criyagen.R.id.labelC),
                (TextView) v.findViewById(com.criyagen.R.id.labelD),
                (Toolbar) v.findViewById(com.criyagen.R.id.toolbar));
        // These copy references after construction, so reportPostLayout is the same LinearLayout
        // as groupA and buttonC the same FloatingActionButton as fab. Both aliases are null if
        // those ids were missing.
        binding.reportPostLayout = binding.groupA;
        binding.buttonC = binding.fab;
        return binding;
    }
}
