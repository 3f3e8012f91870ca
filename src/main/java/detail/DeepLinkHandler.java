/*
 * Handles two steps of sharing and opening a news item through dynamic links on the news detail
 * screen. One case fills the social preview of an outgoing link with the activity's news title and
 * image. The other reads an incoming link, copies its query parameters into the activity's fields
 * and then shows them in the screen's views. Both paths use the same activity fields, so the name
 * and image a link loads are also what a later preview uses.
 */
package detail;

import com.bumptech.glide.Glide;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalia.ui.newsDetail.NewsDetailsActivity;
import com.bumptech.glide.RequestManager;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import kotlin.jvm.functions.Function1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.network2.ApiClient;

import app.util2.AppUtils;

public final class DeepLinkHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 fills link preview metadata, and any other value handles a
     * received link.
     */
    public final int caseId;
    public final NewsDetailsActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Uri uri = null;
        switch (this.caseId) {
            case 0:
                DynamicLink.SocialMetaTagParameters.Builder shortLinkasync = (DynamicLink.SocialMetaTagParameters.Builder) obj;
                // Throws at once if the builder passed in is null, before any field is read.
                Intrinsics.checkNotNullParameter(shortLinkasync, "$this$socialMetaTagParameters");
                NewsDetailsActivity newsDetailsActivity = this.activity;
                // String.valueOf turns a null name into the text "null" rather than failing.
                shortLinkasync.setTitle(String.valueOf(newsDetailsActivity.name));
                // The preview image is the base URL followed by the image path.
                Uri parse = Uri.parse(ApiClient.baseUrl + newsDetailsActivity.image);
                shortLinkasync.setImageUrl(parse);
                return Unit.INSTANCE;
            default:
                // Any other case receives the result of reading a pending link; the code accepts
                // null here and then leaves the screen unchanged.
                PendingDynamicLinkData linkData = (PendingDynamicLinkData) obj;
                NewsDetailsActivity newsDetailsActivity2 = this.activity;
                if (linkData != null) {
                    uri = linkData.getLink();
                }
                // getBooleanQueryParameter treats a present value as true unless it is "false" or
                // "0". So newsId=42 is handled, while newsId=0 or a missing newsId skips the whole
                // block.
                if (uri != null && uri.getBooleanQueryParameter("newsId", false)) {
                    // These three parameters must be numeric. An absent newsId becomes "null", and
                    // parseInt then throws NumberFormatException. An absent flag is left null.
                    newsDetailsActivity2.newsId = Integer.valueOf(Integer.parseInt(String.valueOf(uri.getQueryParameter("newsId"))));
                    String isFavorited = uri.getQueryParameter("isFavorited");
                    String isBookmarked = uri.getQueryParameter("isBookmarked");
                    newsDetailsActivity2.isFavorited = isFavorited != null ? Integer.valueOf(Integer.parseInt(isFavorited)) : null;
                    newsDetailsActivity2.isBookmarked = isBookmarked != null ? Integer.valueOf(Integer.parseInt(isBookmarked)) : null;
                    // String.valueOf stores each missing text parameter as the string "null"
                    // rather than null.
                    newsDetailsActivity2.stateName = String.valueOf(uri.getQueryParameter("stateName"));
                    newsDetailsActivity2.location = String.valueOf(uri.getQueryParameter("location"));
                    newsDetailsActivity2.date = String.valueOf(uri.getQueryParameter("date"));
                    newsDetailsActivity2.name = String.valueOf(uri.getQueryParameter("name"));
                    newsDetailsActivity2.image = String.valueOf(uri.getQueryParameter("image"));
                    newsDetailsActivity2.description = String.valueOf(uri.getQueryParameter("description"));
                    // Tests the raw parameter because image was already turned into a non-null
                    // string above.
                    if (uri.getQueryParameter("image") != null) {
                        // Builds the image request from the base URL and the stored path and loads
                        // it into the image view; with no image parameter the view is hidden
                        // instead.
                        RequestManager requests = Glide.with(newsDetailsActivity2);
                        AppUtils.buildRequest(ApiClient.baseUrl, newsDetailsActivity2.image, requests).into(newsDetailsActivity2.getBinding().imageAdd);
                    } else {
                        ((ImageView) newsDetailsActivity2.getBinding().imageAdd).setVisibility(8);
                    }
                    ((TextView) newsDetailsActivity2.getBinding().textProduct).setText(newsDetailsActivity2.name);
                    newsDetailsActivity2.getBinding().textOfferPrice.setText(newsDetailsActivity2.stateName);
                    CheckBox checkBox = (CheckBox) newsDetailsActivity2.getBinding().imageMinus;
                    Integer num = newsDetailsActivity2.isFavorited;
                    boolean z = false;
                    // A box is checked only when its flag equals 1; null or any other number
                    // leaves it unchecked.
                    checkBox.setChecked(num != null && num.intValue() == 1);
                    CheckBox checkBox2 = (CheckBox) newsDetailsActivity2.getBinding().imageProduct;
                    Integer num2 = newsDetailsActivity2.isBookmarked;
                    if (num2 != null && num2.intValue() == 1) {
                        z = true;
                    }
                    checkBox2.setChecked(z);
                    // The input must match yyyy-MM-dd HH:mm:ss. The output has the month name,
                    // then the day, year and HH:mm.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMMM dd, yyyy HH:mm", Locale.ENGLISH);
                    String str = "";
                    // Checks the raw parameter, since date already holds text even when absent.
                    // With no date the formatted part stays empty, and a malformed date rethrows
                    // ParseException out of invoke.
                    if (uri.getQueryParameter("date") != null) {
                        try {
                            Date parse2 = simpleDateFormat.parse(newsDetailsActivity2.date);
                            String format = simpleDateFormat2.format(parse2);
                            Intrinsics.checkNotNullExpressionValue(format, "dateFormate2.format(d)");
                            str = format;
                        } catch (ParseException e) {
                            throw sneakyThrow(e);
                        }
                    }
                    // Joins location, formatted date and a fixed IST suffix, so a location X with
                    // no date is shown as "X  IST", with two spaces.
                    newsDetailsActivity2.getBinding().textCount.setText(newsDetailsActivity2.location + " " + str + " IST");
                    newsDetailsActivity2.getBinding().textOffer.setText(newsDetailsActivity2.description);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The arity 1 given to the base class matches the single argument invoke takes.
     */
    public DeepLinkHandler(NewsDetailsActivity newsDetailsActivity, int i) {
        super(1);
        this.caseId = i;
        this.activity = newsDetailsActivity;
    }

    // Rethrows a checked exception unchanged, since invoke cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
