/*
 * Client-side binder proxy that tags calls on the wrapped IBinder with the UI settings delegate
 * descriptor.
 */
package maps.internal;

import android.os.IBinder;

import binder.BaseProxy;

public final class UiSettingsDelegateProxy extends BaseProxy {
    public UiSettingsDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4);
    }
}
