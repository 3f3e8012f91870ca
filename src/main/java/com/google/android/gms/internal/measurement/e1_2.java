package com.google.android.gms.internal.measurement;

import android.content.Intent;

import logging.Logger2;

/**
 * The measurement SDK's install-referrer receiver under the shrinker's name: a(intent) takes a
 * broadcast it was handed. This build sends nothing to Google, so the broadcast is only logged.
 */
public final class e1_2 {
    public static void a(Intent intent) {
        Logger2.log("measurement: received " + (intent != null ? intent.getAction() : null));
    }
}
