package fused;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

/** Play services' fused location client, under the name the visit profile screen creates it by. */
public class FusedLocationClient extends FusedLocationProviderClient {
    public FusedLocationClient(Context context) {
        super(context);
    }
}
