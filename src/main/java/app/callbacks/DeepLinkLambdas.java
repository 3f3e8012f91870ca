package app.callbacks;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The parts every share link has in common: the domain its short link is made under, and its
 * Android parameters, which keep the builder's defaults (this app's package, no minimum version).
 */
public final class DeepLinkLambdas {
    public static final String DOMAIN_URI_PREFIX = "https://links.example";

    public static final Function1<DynamicLink.AndroidParameters.Builder, Unit> ANDROID_PARAMS = builder -> {
        Intrinsics.checkNotNullParameter(builder, "$this$androidParameters");
        return Unit.INSTANCE;
    };

    private DeepLinkLambdas() {
    }
}
