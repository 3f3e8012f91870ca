package ig;

import com.google.firebase.dynamiclinks.DynamicLink;

/**
 * The receiver of a share link's android-parameters block, as the shrinker left it: it wraps the
 * link's AndroidParameters.Builder, and a() applies the app's setting, which asks for no minimum
 * app version.
 */
public final class AndroidParametersBlock {
    public final DynamicLink.AndroidParameters.Builder builder;

    public AndroidParametersBlock(DynamicLink.AndroidParameters.Builder builder) {
        this.builder = builder;
    }

    public void a() {
        builder.setMinimumVersion(0);
    }
}
