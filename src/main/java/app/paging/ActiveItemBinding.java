package app.paging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * One hand-written view binding for the row layouts that the shrinker merged under this name: each
 * caller passes the row's root, its eight views in the layout's order, and the kind that says which
 * layout it is; the views are kept under their ids' names, or under the roles the rows' adapters
 * read. Kind 6: the agent's event row (layout_ex_events_result_items); kind 7: the agent's farmer
 * row (layout_ex_farmer_result_items). Kind 11: a coupon card (layout_coupon_cell, inflate): its
 * code, description, most it takes off, end date and apply button. Kind 4: a post's comment
 * (layout_comment_list_cell): cap, menu button, avatar card, text, avatar letter, designation, name.
 */
public final class ActiveItemBinding {
    public final ViewGroup root;
    public final int kind;
    public View imageView18;
    public View imageView19;
    public View imgArrow;
    public View imgMedal;
    public View imgStory;
    public View textName;
    public View textPhone;
    public View textPlace;
    /** Kind 6: the event's dates, the day it was made, its title, its place, and its edit icon. */
    public View firstLabel;
    public View secondLabel;
    public View thirdLabel;
    public View fourthLabel;
    public View actionIcon;
    public View couponCode;
    public View description;
    public View maxDiscount;
    public View endDate;
    public View applyButton;
    public View capImage;
    public View blockImage;
    public View imageLay;
    public View descriptionText;
    public View nameText;
    public View positionText;
    public View userNameText;
    public View commentView;
    /** Kind 2: the add-event sheet's item entry (layout_purpose_bottom_sheet's views): its text box, close icon and add button. */
    public android.widget.EditText editText;
    public View ivClose;
    public View textAdd;

    public ActiveItemBinding(ViewGroup root, View first, View second, View third, View fourth, View fifth, View sixth, View seventh, View eighth, int kind) {
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 6:
                this.actionIcon = fourth;
                this.secondLabel = fifth;
                this.firstLabel = sixth;
                this.thirdLabel = seventh;
                this.fourthLabel = eighth;
                break;
            case 7:
                this.imageView18 = first;
                this.imageView19 = second;
                this.imgArrow = third;
                this.imgMedal = fourth;
                this.imgStory = fifth;
                this.textName = sixth;
                this.textPhone = seventh;
                this.textPlace = eighth;
                break;
            case 11:
                this.couponCode = first;
                this.description = second;
                this.maxDiscount = third;
                this.endDate = fourth;
                this.applyButton = fifth;
                break;
            case 4:
                this.capImage = first;
                this.blockImage = second;
                this.imageLay = third;
                this.descriptionText = fourth;
                this.nameText = fifth;
                this.positionText = sixth;
                this.userNameText = seventh;
                this.commentView = eighth;
                break;
            case 2:
                this.editText = (android.widget.EditText) second;
                this.ivClose = third;
                this.textAdd = sixth;
                break;
            case 3:
                // The premium plan card (layour_ex_premium_profile_items): its title, its date and
                // the list of its notes.
                this.elementNotes = fifth;
                this.errorBag = seventh;
                this.imageView = fourth;
                break;
            case 8:
                // A store row with its status switch (layout_ex_store_switch_items).
                this.cardView5 = first;
                this.imageView18 = second;
                this.imageView19 = third;
                this.imgStory = fourth;
                this.switchStatus = fifth;
                this.textName = sixth;
                this.textPhone = seventh;
                this.textPlace = eighth;
                break;
            default:
                break;
        }
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static ActiveItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_coupon_cell, parent, false);
        return new ActiveItemBinding((ViewGroup) view, view.findViewById(R.id.textCouponCode), view.findViewById(R.id.textDescription),
                view.findViewById(R.id.textMaxDiscount), view.findViewById(R.id.textEndDate), view.findViewById(R.id.textApply), null, null, null, 11);
    }

    /** Kind 3, the premium plan card: its welcome line, its validity date and its notes list. */
    public View elementNotes;
    public View errorBag;
    public View imageView;

    /** Kind 8, a store row: its card and the switch that turns the store on. */
    public View cardView5;
    public View switchStatus;
}
