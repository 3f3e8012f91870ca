/*
 * A one-argument Kotlin lambda with two uses chosen by type. Type 0 sets the activity's cropName
 * as the title on a social meta tag builder. Any other type reads an incoming dynamic link and,
 * when the link carries a cropId, stores cropId and cropName on the activity and reloads the
 * package detail.
 */
package app.packagedetail;

import android.net.Uri;

import com.zallalia.ui.packageDetail.PackageDetailActivity;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PackageDetailLinkHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int type;
    public final PackageDetailActivity activity;

    public PackageDetailLinkHandler(PackageDetailActivity activity, int i) {
        super(1);
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PendingDynamicLinkData it;
        int type = this.type;
        PackageDetailActivity activity = this.activity;
        switch (type) {
            case 0:
                DynamicLink.SocialMetaTagParameters.Builder receiver = (DynamicLink.SocialMetaTagParameters.Builder) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$socialMetaTagParameters");
                // String.valueOf turns a null cropName into the text null.
                receiver.setTitle(String.valueOf(activity.cropName));
                return unit;
            default:
                it = (PendingDynamicLinkData) obj;
                Uri uri = it != null ? it.getLink() : null;
                if (uri != null) {
                    // getBooleanQueryParameter returns false for a missing cropId and also for the
                    // values 0 or false, so a link with cropId=0 is skipped.
                    if (uri.getBooleanQueryParameter("cropId", false)) {
                        // A non-numeric cropId is ignored. A missing cropName is stored
                        // as the text "null".
                        try {
                            // Parsing comes first, so a failure leaves both fields unchanged and
                            // skips the reload.
                            activity.cropId = Integer.parseInt(String.valueOf(uri.getQueryParameter("cropId")));
                        } catch (NumberFormatException e) {
                            return unit;
                        }
                        activity.cropName = String.valueOf(uri.getQueryParameter("cropName"));
                        activity.loadPackageDetail();
                    }
                    return unit;
                }
                return unit;
        }
    }
}
