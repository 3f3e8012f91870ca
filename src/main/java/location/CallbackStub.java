package location;

import android.location.Location;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The binder the location service answers on: call 1 carries the location, which ends the task. */
public final class CallbackStub extends Binder {
    public final TaskCompletionSource taskSource;

    public CallbackStub(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        taskSource.trySetResult(ParcelUtils.readParcelable(data, Location.CREATOR));
        return true;
    }
}
