/*
 * Routes an entry chosen in a picker dialog back to the screen that opened it. Each instance
 * carries four things: a variant naming the screen class, a field code naming which location level
 * to fill, the screen itself and a shared holder for the dialog. The picker calls invoke, which
 * forwards to onStateSelected. That method writes the entry's id into the screen's matching id
 * field, puts the entry's name into the bound view, then dismisses whatever dialog the holder
 * contains at that moment.
 */
package app.addprofile;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalia.data.model.StatesItems;
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity;
import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.editAddress.EditAddressActivity;
import com.zallalia.ui.myAccount.MyAccountActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a picked state list entry: stores its id on the screen selected by
 * {@code variant}, shows its name in the field chosen by {@code fieldType}
 * (2, 3 or 4) and closes the picker dialog.
 */
public final class StateSelectCallback extends Lambda implements Function1 {
    /**
     * Chooses the class the activity is cast to: 0 is ExAddProfileActivity, 1 AddAddressActivity,
     * 2 EditAddressActivity, and any other value MyAccountActivity.
     */
    public final int variant;
    /**
     * Picks the location level: 2 writes stateId, 3 districtId and 4 cityId; a screen handled by
     * the default variant reacts only to 2.
     */
    public final int fieldType;
    /**
     * Must be an instance of the class that variant selects, or the casts in onStateSelected throw
     * ClassCastException once a matching field code arrives.
     */
    public final AppCompatActivity activity;
    /**
     * Its element is read when an entry is picked, not at construction, so the dialog may be
     * stored into it after this callback is built; an empty holder means nothing is dismissed.
     */
    public final Ref.ObjectRef dialogHolder;

    /**
     * General constructor taking the variant explicitly; super(1) declares a one-argument function
     * to the Kotlin Lambda base.
     */
    public StateSelectCallback(int fieldType, AppCompatActivity activity, Ref.ObjectRef dialogHolder, int variant) {
        super(1);
        this.variant = variant;
        this.fieldType = fieldType;
        this.activity = activity;
        this.dialogHolder = dialogHolder;
    }

    /**
     * Fields are copied into locals, then the variant chooses the screen. Variants 0 and 1 dismiss
     * the dialog inside their own case and return, while variant 2 and the default break out to
     * the shared dismissal at the end, so every path closes the dialog when one is held.
     */
    public final void onStateSelected(StatesItems statesItems) {
        int variant = this.variant;
        Ref.ObjectRef dialogHolder = this.dialogHolder;
        int fieldType = this.fieldType;
        AppCompatActivity activity = this.activity;
        switch (variant) {
            case 0:
                // Rejects a null entry before any field of the screen changes.
                Intrinsics.checkNotNullParameter(statesItems, "it");
                // Field code 2 fills the state, 3 the district and 4 the city; any other code
                // changes nothing but still dismisses the dialog. The cast sits inside each
                // branch, so an unmatched code never checks the activity type.
                if (fieldType != 2) {
                    if (fieldType != 3) {
                        if (fieldType == 4) {
                            ExAddProfileActivity profileActivity = (ExAddProfileActivity) activity;
                            profileActivity.cityId = statesItems.getId();
                            profileActivity.getBinding().cityText.setText(statesItems.getName());
                        }
                    } else {
                        ExAddProfileActivity profileActivity = (ExAddProfileActivity) activity;
                        profileActivity.districtId = statesItems.getId();
                        profileActivity.getBinding().districtText.setText(statesItems.getName());
                    }
                } else {
                    ExAddProfileActivity profileActivity = (ExAddProfileActivity) activity;
                    profileActivity.stateId = statesItems.getId();
                    profileActivity.getBinding().stateText.setText(statesItems.getName());
                }
                Dialog dialog = (Dialog) dialogHolder.element;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(statesItems, "it");
                // Same branching as variant 0, except that the bound views are cast to EditText
                // before their text is set.
                if (fieldType != 2) {
                    if (fieldType != 3) {
                        if (fieldType == 4) {
                            AddAddressActivity addAddressActivity = (AddAddressActivity) activity;
                            addAddressActivity.cityId = statesItems.getId();
                            ((EditText) addAddressActivity.getBinding().cityInput).setText(statesItems.getName());
                        }
                    } else {
                        AddAddressActivity addAddressActivity = (AddAddressActivity) activity;
                        addAddressActivity.districtId = statesItems.getId();
                        ((EditText) addAddressActivity.getBinding().districtInput).setText(statesItems.getName());
                    }
                } else {
                    AddAddressActivity addAddressActivity = (AddAddressActivity) activity;
                    addAddressActivity.stateId = statesItems.getId();
                    ((EditText) addAddressActivity.getBinding().stateInput).setText(statesItems.getName());
                }
                Dialog dialog2 = (Dialog) dialogHolder.element;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(statesItems, "it");
                // Unlike variants 0 and 1, the cast runs before the field code is checked, so a
                // wrong activity type throws even for codes other than 2, 3 or 4.
                EditAddressActivity editAddressActivity = (EditAddressActivity) activity;
                if (fieldType != 2) {
                    if (fieldType != 3) {
                        if (fieldType == 4) {
                            editAddressActivity.cityId = statesItems.getId();
                            ((EditText) editAddressActivity.getBinding().cityInput).setText(statesItems.getName());
                        }
                        // Breaking here skips the district and state writes below and goes on to
                        // the shared dismissal after the switch.
                        break;
                    }
                    editAddressActivity.districtId = statesItems.getId();
                    ((EditText) editAddressActivity.getBinding().districtInput).setText(statesItems.getName());
                    break;
                }
                editAddressActivity.stateId = statesItems.getId();
                ((EditText) editAddressActivity.getBinding().stateInput).setText(statesItems.getName());
                break;
            default:
                Intrinsics.checkNotNullParameter(statesItems, "it");
                // Only the state level is handled for MyAccountActivity; codes 3 and 4 just close
                // the dialog.
                if (fieldType == 2) {
                    MyAccountActivity myAccountActivity = (MyAccountActivity) activity;
                    myAccountActivity.stateId = statesItems.getId();
                    ((EditText) myAccountActivity.getBinding().stateInput).setText(statesItems.getName());
                    break;
                }
                break;
        }
        // Reached only from variant 2 and the default, because variants 0 and 1 have already
        // returned.
        Dialog dialog3 = (Dialog) dialogHolder.element;
        if (dialog3 != null) {
            dialog3.dismiss();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                onStateSelected((StatesItems) obj);
                break;
            case 1:
                onStateSelected((StatesItems) obj);
                break;
            case 2:
                onStateSelected((StatesItems) obj);
                break;
            default:
                onStateSelected((StatesItems) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Constructor for the edit-address screen: it fixes the variant at 2, so the parameter type
     * already matches the cast that onStateSelected makes.
     */
    public StateSelectCallback(int fieldType, EditAddressActivity activity, Ref.ObjectRef dialogHolder) {
        super(1);
        this.variant = 2;
        this.activity = activity;
        this.fieldType = fieldType;
        this.dialogHolder = dialogHolder;
    }
}
