/*
 * Observer callback for MachinesListActivity whose type decides what the incoming value is. For
 * type 0 the value is an ApiResult: Success2 calls handleSuccess, and ErrorResult shows the
 * exception text in a short toast. For any other type the value is an Integer count, and the title
 * is set to that count followed by " Results". Both branches return Unit.
 */
package app.machines;

import android.widget.Toast;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import app.ui.binding.ActivityExListBinding;
import app.util2.AppUtils;

import com.zallalia.executive_UI.MachinesList.MachinesListActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MachinesListObserver extends Lambda implements Function1 {
    public final int type;
    public final MachinesListActivity activity;

    public MachinesListObserver(MachinesListActivity machinesListActivity, int type) {
        super(1);
        this.type = type;
        this.activity = machinesListActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        MachinesListActivity machinesListActivity = this.activity;
        switch (type) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof Success2) {
                    int stateFlag = MachinesListActivity.stateFlag;
                    machinesListActivity.handleSuccess();
                } else if (!(apiResult instanceof ErrorResult)) {
                    // Loading, and any other result that is neither success nor error, leaves the
                    // screen unchanged.
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(machinesListActivity, ((ErrorResult) apiResult).exception.toString(), 0).show();
                }
                return unit;
            default:
                // A null count is passed on unchanged to concatIntegerString.
                Integer count = (Integer) obj;
                ActivityExListBinding binding = machinesListActivity.getBinding();
                binding.titleText.setText(AppUtils.concatIntegerString(count, " Results"));
                return unit;
        }
    }
}
