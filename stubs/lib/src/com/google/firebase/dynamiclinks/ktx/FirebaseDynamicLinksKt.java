package com.google.firebase.dynamiclinks.ktx;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Kotlin builders of Firebase Dynamic Links (see FirebaseDynamicLinks): each runs
 * its init on a new builder and applies the result.
 */
public final class FirebaseDynamicLinksKt {
    private FirebaseDynamicLinksKt() {
    }

    public static Task<ShortDynamicLink> shortLinkAsync(FirebaseDynamicLinks links, Function1<? super DynamicLink.Builder, ?> init) {
        DynamicLink.Builder builder = links.createDynamicLink();
        init.invoke(builder);
        return builder.buildShortDynamicLink();
    }

    public static void androidParameters(DynamicLink.Builder builder, Function1<? super DynamicLink.AndroidParameters.Builder, ?> init) {
        DynamicLink.AndroidParameters.Builder params = new DynamicLink.AndroidParameters.Builder();
        init.invoke(params);
        builder.setAndroidParameters(params.build());
    }

    public static void socialMetaTagParameters(DynamicLink.Builder builder, Function1<? super DynamicLink.SocialMetaTagParameters.Builder, ?> init) {
        DynamicLink.SocialMetaTagParameters.Builder params = new DynamicLink.SocialMetaTagParameters.Builder();
        init.invoke(params);
        builder.setSocialMetaTagParameters(params.build());
    }
}
