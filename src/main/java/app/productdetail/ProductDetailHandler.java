/*
 * Serves as a one-argument callback for the product detail screen, with the behaviour chosen by
 * branch. Branch 0 handles a cart API result, showing the cart's item count in the subtitle or
 * hiding the subtitle when the list is empty. Branch 1 fills the social preview of a Firebase
 * dynamic link with the product's manufacturer, name and image URL. Any other branch reads an
 * incoming dynamic link. When the link carries pdtId, that branch loads the price, MRP, discount
 * and image from the link's query into the activity, shows them, and fetches the product's
 * variants.
 */
package app.productdetail;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.executive.visit.CommonUtils;
import app.ui.binding.ActivityLayoutBinding;
import app.util2.AppUtils;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartItemBean;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.VisitCartBean;
import com.zallalia.ui.productDetail.ProductDetailActivity;

import java.util.List;

import app.network2.ApiClient;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import kk.AppLog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailHandler extends Lambda implements Function1 {
    public final ProductDetailActivity activity;
    public final int branch;

    public ProductDetailHandler(ProductDetailActivity productDetailActivity, int i) {
        super(1);
        this.branch = i;
        this.activity = productDetailActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // 0 is View.VISIBLE, which is used to show the cart count.
        int visibility = 0;
        // Zero, passed for most of the number arguments of the variant fetch.
        Integer num = 0;
        Unit unit = Unit.INSTANCE;
        int i = this.branch;
        ProductDetailActivity productDetailActivity = this.activity;
        Uri uri = null;
        String str = null;
        String name = null;
        switch (i) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof Success2) {
                    BaseResponse baseResponse = (BaseResponse) ((Success2) apiResult).response;
                    Integer errorcode = baseResponse.getErrorcode();
                    // A null or non-zero error code leaves the subtitle as it was.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        VisitCartBean visitCartBean = (VisitCartBean) baseResponse.getData();
                        // A null item list also leaves the subtitle untouched; only an empty list
                        // hides it.
                        if ((visitCartBean != null ? visitCartBean.getItems() : null) != null) {
                            List<CartItemBean> items = visitCartBean.getItems();
                            Integer itemCount = items != null ? Integer.valueOf(items.size()) : null;
                            Intrinsics.checkNotNull(itemCount);
                            if (itemCount.intValue() > 0) {
                                ActivityLayoutBinding binding = productDetailActivity.getBinding();
                                List<CartItemBean> items2 = visitCartBean.getItems();
                                // For example, three cart items show "3".
                                binding.subtitleText.setText(String.valueOf(items2 != null ? Integer.valueOf(items2.size()) : null));
                                productDetailActivity.getBinding().subtitleText.setVisibility(visibility);
                            } else {
                                productDetailActivity.getBinding().subtitleText.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // An error result's exception is passed to AppLog.b.
                    AppLog logger = on.AppLogHolder.a;
                    Object[] args = new Object[]{((ErrorResult) apiResult).exception};
                    logger.getClass();
                    AppLog.b(args);
                } else {
                    // The Loading state changes nothing on screen.
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                }
                return unit;
            case 1:
                com.google.firebase.dynamiclinks.DynamicLink.SocialMetaTagParameters.Builder socialParams = (com.google.firebase.dynamiclinks.DynamicLink.SocialMetaTagParameters.Builder) obj;
                Intrinsics.checkNotNullParameter(socialParams, "$this$socialMetaTagParameters");
                ProductsItem productsItem = productDetailActivity.intentProduct;
                if (productsItem != null) {
                    str = productsItem.getManufacture();
                }
                ProductsItem productsItem2 = productDetailActivity.intentProduct;
                if (productsItem2 != null) {
                    name = productsItem2.getName();
                }
                // Either part may be null and then shows as the text "null", for example "null
                // Shirt".
                socialParams.setTitle(str + " " + name);
                // The image URL is the API base URL joined directly to the image path, with no
                // separator added between them.
                socialParams.setImageUrl(Uri.parse(ApiClient.baseUrl + productDetailActivity.imagePath));
                return unit;
            default:
                com.google.firebase.dynamiclinks.PendingDynamicLinkData linkData = (com.google.firebase.dynamiclinks.PendingDynamicLinkData) obj;
                if (linkData != null) {
                    uri = linkData.getLink();
                }
                // getBooleanQueryParameter is false both when pdtId is absent and when its value
                // is "false" or "0", so a link with pdtId=0 is ignored.
                if (uri != null && uri.getBooleanQueryParameter("pdtId", false)) {
                    // A non-numeric pdtId such as "abc" passes the check above and makes parseInt
                    // throw NumberFormatException.
                    productDetailActivity.productId = Integer.parseInt(String.valueOf(uri.getQueryParameter("pdtId")));
                    // A missing price, mrp, discount or image becomes the text "null" through
                    // String.valueOf.
                    productDetailActivity.price = String.valueOf(uri.getQueryParameter("price"));
                    productDetailActivity.mrp = String.valueOf(uri.getQueryParameter("mrp"));
                    productDetailActivity.discount = String.valueOf(uri.getQueryParameter("discount"));
                    productDetailActivity.imagePath = String.valueOf(uri.getQueryParameter("image"));
                    ActivityLayoutBinding binding2 = productDetailActivity.getBinding();
                    // Price, MRP and saving each get a rupee prefix through concatTwoStrings, and
                    // the price is also written into panelH.
                    binding2.labelFour.setText(AppUtils.concatTwoStrings("₹ ", productDetailActivity.price));
                    binding2.labelThree.setText(AppUtils.concatTwoStrings("₹ ", productDetailActivity.mrp));
                    TextView textView = binding2.labelThree;
                    binding2.labelTwo.setText(AppUtils.concatTwoStrings("You save ₹ ", productDetailActivity.discount));
                    CommonUtils.setConcatText("₹ ", productDetailActivity.price, (TextView) binding2.panelH);
                    // The size count starts again at zero for the newly linked product.
                    binding2.labelFive.setText("0 Sizes Selected");
                    // strike through the MRP
                    textView.setPaintFlags(textView.getPaintFlags() | 16);
                    // Fetches the variants of the linked product; every other argument is a fixed
                    // zero, true or 1.
                    productDetailActivity.fetchProductVariants(productDetailActivity.productId, Boolean.TRUE, num, num, 1, num, num, num, num, 1, num);
                }
                return unit;
        }
    }
}
