package wrappers;

import binder.BaseStub;

import android.os.Parcel;

/** An object handed to the map service as a binder; the service never calls back on it. */
public final class ObjectWrapper extends BaseStub {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        super("com.google.android.gms.dynamic.IObjectWrapper", 4);
        this.wrapped = wrapped;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
