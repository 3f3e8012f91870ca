/*
 * Binds the views of three related form layouts to one set of final fields, with one constructor
 * per layout. Fields whose widget type varies between layouts are typed View or ViewGroup, so
 * callers cast according to the layout they inflated. The first constructor also moves some
 * arguments into other slots and fills extra non-final aliases for the purchase service form. The
 * other two store each argument under its own name and leave those aliases and countryFlag null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.util.CustomAutoCompleteTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileScreenBinding {

    /**
     * There are thirty final fields, so each constructor must assign all of them, in any order.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView firstImage;
    public final TextView firstLabel;
    public final TextView secondLabel;
    /**
     * firstView and secondView are CardViews in the first layout, drop-downs in the second and
     * ConstraintLayouts in the third.
     */
    public final View firstView;
    public final EditText firstInput;
    public final View secondView;
    public final EditText secondInput;
    public final ImageView secondImage;
    /**
     * sixthView holds a RadioGroup, a drop-down or a RoundedImageView, depending on the
     * constructor.
     */
    public final View sixthView;
    public final ImageView thirdImage;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout centerLayout;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final View fourthView;
    public final View fifthView;
    public final View eighthView;
    public final ConstraintLayout rightLayout;
    public final TextView thirdLabel;
    public final TextView ninthLabel;
    public final EditText thirdInput;
    public final TextView fourthLabel;
    /**
     * A ConstraintLayout in the first and third layouts and a CardView in the second.
     */
    public final ViewGroup containerLayout;
    public final EditText fourthInput;
    public final View thirdView;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final ImageView fourthImage;
    public final View seventhView;
    /** The country flag beside the phone code; set only by the first constructor. */
    public ImageView countryFlag;

    /**
     * The purchase service form's fields under the names its listeners read (first layout only):
     * the farmer's name, the acreage, the sowing date, the survey number and the soil type picker.
     */
    public EditText farmerName;
    public EditText acre;
    public EditText sowingDate;
    /**
     * Typed as plain Views and null outside the first layout. There, fifthInput holds that
     * layout's thirdView EditText argument and tenthLabel its ninthLabel drop-down.
     */
    public View fifthInput;
    public View tenthLabel;
    /** The sowing date field again, under the name the date picker writes to. */
    public TextView textDate;

    /**
     * Constructor for the purchase service layout. Unlike the others, it moves the two list
     * arguments and the radio group into other slots and sets the aliases declared above.
     */
    public ProfileScreenBinding(
            ConstraintLayout rootLayout,
            ImageView firstImage,
            TextView firstLabel,
            TextView secondLabel,
            CardView firstView,
            EditText firstInput,
            CardView secondView,
            EditText secondInput,
            ImageView secondImage,
            RadioGroup sixthView,
            ImageView thirdImage,
            ConstraintLayout leftLayout,
            ConstraintLayout centerLayout,
            RadioButton seventhLabel,
            RadioButton eighthLabel,
            RecyclerView fourthView,
            RecyclerView fifthView,
            CircleImageView eighthView,
            ConstraintLayout rightLayout,
            TextView thirdLabel,
            CustomAutoCompleteTextView ninthLabel,
            EditText thirdInput,
            TextView fourthLabel,
            ConstraintLayout containerLayout,
            EditText fourthInput,
            EditText thirdView,
            TextView fifthLabel,
            TextView sixthLabel,
            ImageView fourthImage,
            View seventhView
    ) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstView = firstView;
        this.firstInput = firstInput;
        this.secondView = secondView;
        this.secondInput = secondInput;
        this.secondImage = secondImage;
        this.sixthView = sixthView;
        this.thirdImage = thirdImage;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        // The soil-test form reads its crop list as fourthView and its radio group as fifthView.
        this.fourthView = fifthView;
        // After this line, the fifthView and sixthView fields both point at the RadioGroup
        // argument.
        this.fifthView = sixthView;
        this.eighthView = eighthView;
        this.rightLayout = rightLayout;
        this.thirdLabel = thirdLabel;
        this.ninthLabel = ninthLabel;
        this.thirdInput = thirdInput;
        this.fourthLabel = fourthLabel;
        this.containerLayout = containerLayout;
        this.fourthInput = fourthInput;
        // The thirdView EditText argument does not go here; it is kept only as fifthInput.
        this.thirdView = fourthView; // the labs' list, as the form reads it
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.fourthImage = fourthImage;
        this.seventhView = seventhView;
        // In this layout the flag image is the country code card's icon.
        this.countryFlag = secondImage;
        // farmerName, acre and sowingDate share their views with secondInput, thirdInput and
        // fourthInput, so a change made through either name affects the same widget.
        this.farmerName = secondInput;
        this.acre = thirdInput;
        this.sowingDate = fourthInput;
        this.fifthInput = thirdView;
        this.tenthLabel = ninthLabel;
        this.textDate = fourthInput;
    }

    /**
     * Constructor for the layout built around a CardView container and many
     * CustomAutoCompleteTextView pickers. Every argument goes to the field of the same name, and
     * countryFlag and the purchase form aliases stay null.
     */
    public ProfileScreenBinding(
            ConstraintLayout rootLayout,
            CardView containerLayout,
            ConstraintLayout leftLayout,
            ConstraintLayout centerLayout,
            ConstraintLayout rightLayout,
            EditText firstInput,
            CustomAutoCompleteTextView firstView,
            CustomAutoCompleteTextView secondView,
            ImageView firstImage,
            ImageView secondImage,
            ImageView thirdImage,
            ImageView fourthImage,
            CircleImageView thirdView,
            CustomAutoCompleteTextView fourthView,
            CustomAutoCompleteTextView fifthView,
            CustomAutoCompleteTextView sixthView,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            TextView fourthLabel,
            TextView fifthLabel,
            TextView sixthLabel,
            EditText secondInput,
            TextView seventhLabel,
            TextView eighthLabel,
            TextView eighthView,
            TextView ninthLabel,
            EditText thirdInput,
            EditText fourthInput,
            CustomAutoCompleteTextView seventhView
    ) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.firstInput = firstInput;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.secondInput = secondInput;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.eighthView = eighthView;
        this.ninthLabel = ninthLabel;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.seventhView = seventhView;
    }

    /**
     * Constructor for the layout with two RecyclerViews and a RoundedImageView in sixthView. Like
     * the second constructor, it stores arguments by name and leaves the aliases null.
     */
    public ProfileScreenBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout leftLayout,
            ConstraintLayout centerLayout,
            ConstraintLayout rightLayout,
            ConstraintLayout containerLayout,
            ConstraintLayout firstView,
            EditText firstInput,
            RecyclerView fourthView,
            EditText secondInput,
            EditText thirdInput,
            EditText fourthInput,
            EditText thirdView,
            ImageView firstImage,
            RoundedImageView sixthView,
            ImageView secondImage,
            ImageView thirdImage,
            RecyclerView fifthView,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            TextView fourthLabel,
            TextView fifthLabel,
            TextView sixthLabel,
            TextView seventhLabel,
            TextView eighthLabel,
            TextView eighthView,
            TextView ninthLabel,
            TextView seventhView,
            ImageView fourthImage,
            ConstraintLayout secondView
    ) {
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.containerLayout = containerLayout;
        this.firstView = firstView;
        this.firstInput = firstInput;
        this.fourthView = fourthView;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.thirdView = thirdView;
        this.firstImage = firstImage;
        this.sixthView = sixthView;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fifthView = fifthView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.eighthView = eighthView;
        this.ninthLabel = ninthLabel;
        this.seventhView = seventhView;
        this.fourthImage = fourthImage;
        this.secondView = secondView;
    }
}
