package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' API key type: the location API's entry (LocationServices.API) is one;
 * it carries nothing here.
 */
public final class Api {
    public Api() {
    }
}
