/*
 * Handles button clicks on MyAddressActivity. Kind 0 goes back through onBackPressed, and any
 * other kind opens AddAddressActivity.
 */
package address;

import android.content.Intent;
import android.view.View;

import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.myAddress.MyAddressActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressClickListener implements View.OnClickListener {
    // 0: back, otherwise open the add address screen
    public final int kind;
    public final MyAddressActivity activity;

    /**
     * The kind is fixed at construction. Every value other than 0 opens the add-address screen.
     */
    public AddressClickListener(MyAddressActivity myAddressActivity, int i) {
        this.kind = i;
        this.activity = myAddressActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MyAddressActivity myAddressActivity = this.activity;
        switch (kind) {
            case 0: {
                int flags = MyAddressActivity.FLAGS;
                Intrinsics.checkNotNullParameter(myAddressActivity, "this$0");
                myAddressActivity.onBackPressed();
                break;
            }
            default: {
                int flags = MyAddressActivity.FLAGS;
                Intrinsics.checkNotNullParameter(myAddressActivity, "this$0");
                // The new screen is started on top, and this activity is not finished here.
                myAddressActivity.startActivity(new Intent(myAddressActivity, AddAddressActivity.class));
                break;
            }
        }
    }
}
