package services;

import com.google.android.gms.common.api.Api;

/** A Play services API entry, as the visit profile screen reads the location API's. */
public final class ServiceApi {
    public final Api api;

    public ServiceApi(Api api) {
        this.api = api;
    }
}
