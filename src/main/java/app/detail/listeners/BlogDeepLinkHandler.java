/*
 * Acts as a one-argument Kotlin function whose type field picks one of two jobs for the blog
 * detail screen. Type 0 fills a Firebase Dynamic Links social meta tag builder with the activity's
 * title and preview image. Any other type reads the pending link data from an opened link and
 * copies its query parameters into the activity's url, name, image and fav. It then sets the
 * favourite checkbox and loads the url into the WebView. Both paths return Unit.
 */
package app.detail.listeners;

import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zallalia.ui.blogDetail.BlogDetailActivity;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import app.network2.ApiClient;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BlogDeepLinkHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final BlogDetailActivity activity;
    public final int type;

    public BlogDeepLinkHandler(BlogDetailActivity blogDetailActivity, int i) {
        // The 1 passed to Lambda is the function's arity, matching the single argument invoke
        // takes.
        super(1);
        this.type = i;
        this.activity = blogDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        BlogDetailActivity blogDetailActivity = this.activity;
        switch (i) {
            case 0:
                DynamicLink.SocialMetaTagParameters.Builder socialMetaTagBuilder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
                Intrinsics.checkNotNullParameter(socialMetaTagBuilder, "$this$socialMetaTagParameters");
                // String.valueOf turns a null name into the text "null" rather than failing.
                socialMetaTagBuilder.setTitle(String.valueOf(blogDetailActivity.name));
                // The preview image is the API base URL with the stored image path appended; a
                // null image gives the base URL followed by "null".
                Uri uri = Uri.parse(ApiClient.baseUrl + blogDetailActivity.image);
                socialMetaTagBuilder.setImageUrl(uri);
                return unit;
            default:
                PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) obj;
                // Null link data, or data without a link, leaves the activity unchanged and still
                // returns Unit.
                Uri link = pendingDynamicLinkData == null ? null : pendingDynamicLinkData.getLink();
                if (link != null) {
                    // Uri.getBooleanQueryParameter is false when url is absent and also when its
                    // value is "false" or "0", so such links are ignored.
                    if (link.getBooleanQueryParameter("url", false)) {
                        blogDetailActivity.url = String.valueOf(link.getQueryParameter("url"));
                        blogDetailActivity.name = link.getQueryParameter("name") != null ? link.getQueryParameter("name") : blogDetailActivity.name;
                        blogDetailActivity.image = link.getQueryParameter("image") != null ? link.getQueryParameter("image") : blogDetailActivity.image;
                        try {
                            // A missing fav becomes the string "null", which fails to parse, so
                            // the catch keeps the previous fav; fav=1 sets it to 1.
                            blogDetailActivity.fav = Integer.valueOf(Integer.parseInt(String.valueOf(link.getQueryParameter("fav"))));
                        } catch (NumberFormatException ignored) {
                        }
                        // A loaded blog's isFavorited value takes priority over the fav from the
                        // link when setting the checkbox.
                        blogDetailActivity.getBinding().favourite.setChecked(blogDetailActivity.blog != null ? Intrinsics.areEqual(blogDetailActivity.blog.isFavorited(), (Object) 1) : Intrinsics.areEqual(blogDetailActivity.fav, (Object) 1));
                        WebSettings settings = ((WebView) blogDetailActivity.getBinding().webView).getSettings();
                        Intrinsics.checkNotNullExpressionValue(settings, "binding.webView.settings");
                        settings.setJavaScriptEnabled(true);
                        settings.setLoadWithOverviewMode(true);
                        settings.setUseWideViewPort(true);
                        String str = blogDetailActivity.url;
                        if (str != null && isWebUrl(str)) {
                            ((WebView) blogDetailActivity.getBinding().webView).loadUrl(str);
                        }
                    }
                }
                return unit;
        }
    }

    private static boolean isWebUrl(String str) {
        String scheme = Uri.parse(str).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
