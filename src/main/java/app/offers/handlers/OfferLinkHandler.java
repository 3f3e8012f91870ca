/*
 * Serves as a one-argument Kotlin function for OffersActivity, in one of two roles chosen by
 * variant. Variant 0 fills a Firebase Dynamic Links social preview builder with the activity's
 * current offer type and image. Any other variant reads an incoming pending dynamic link, stores
 * the offer id taken from it in the activity, and loads that offer. Both roles work through the
 * activity's offer and offerId fields.
 */
package app.offers.handlers;

import android.net.Uri;

import com.zallalia.data.model.Offer;
import com.zallalia.ui.offers.OffersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.DynamicLink;

import app.network2.ApiClient;

public final class OfferLinkHandler extends Lambda implements Function1 {
    public final int variant;
    public final OffersActivity activity;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DynamicLink.SocialMetaTagParameters.Builder socialMetaTagBuilder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
                Intrinsics.checkNotNullParameter(socialMetaTagBuilder, "$this$socialMetaTagParameters");
                OffersActivity offersActivity = this.activity;
                Offer offer = offersActivity.offer;
                // String.valueOf turns a missing offer or offer type into the text "null" instead
                // of failing. String concatenation does the same for the image path below.
                socialMetaTagBuilder.setTitle(String.valueOf(offer != null ? offer.getOfferType() : null));
                String str = ApiClient.baseUrl;
                Offer offer2 = offersActivity.offer;
                Uri parse = Uri.parse(str + (offer2 != null ? offer2.getImage() : null));
                // The preview image is the base URL followed by the offer's image path.
                socialMetaTagBuilder.setImageUrl(parse);
                break;
            default:
                PendingDynamicLinkData shareLinkData = (PendingDynamicLinkData) obj;
                Uri link = shareLinkData != null ? shareLinkData.getLink() : null;
                // getBooleanQueryParameter is false when OFFER_ID is absent or equals "false" or
                // "0", so a link with OFFER_ID=0 loads nothing. For example, ?OFFER_ID=42 passes
                // the check and loads offer 42.
                if (link != null && link.getBooleanQueryParameter("OFFER_ID", false)) {
                    OffersActivity offersActivity2 = this.activity;
                    // A non-numeric OFFER_ID is ignored and nothing loads. offerId is stored
                    // before loadOffer reads it.
                    try {
                        offersActivity2.offerId = Integer.parseInt(String.valueOf(link.getQueryParameter("OFFER_ID")));
                    } catch (NumberFormatException e) {
                        break;
                    }
                    offersActivity2.loadOffer(offersActivity2.offerId);
                    break;
                }
                break;
        }
        // Every path returns Unit, because the result of this Kotlin function is not a value.
        return Unit.INSTANCE;
    }

    public OfferLinkHandler(OffersActivity offersActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = offersActivity;
    }
}
