/*
 * Handles the notifications screen's events for ExNotificationActivity through one callback whose
 * type picks the branch. A tapped notification first starts a background request built from its id
 * and the stored user id and token. That request is observed by a type 3 instance of this class,
 * so its ApiResult lands in the default branch. The tap is then turned into an Intent from the
 * item's url or gotoPage text. Page lists go to the activity's adapter, the empty flag swaps the
 * content and empty views, and the result branch reports errors in a toast.
 */
package app.notifications;

import app.common.PreferencesHelper;

import android.content.Intent;
import android.widget.Toast;

import com.zallalia.data.model.NotificationList;
import com.zallalia.executive_UI.notifications.ExNotificationActivity;
import com.zallalia.ui.blog.BlogActivity;
import com.zallalia.ui.changeAldeTo.ChangeAldeToActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.marketPrice.MarketPriceActivity;
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity;
import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity;
import com.zallalia.ui.mySoilTesting.MySoilTesingActivity;
import com.zallalia.ui.news.NewsActivity;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.packageDetail.PackageDetailActivity;
import com.zallalia.ui.packagePractice.PackagePracticeActivity;
import com.zallalia.ui.posts.PostActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.video.VideoActivity;
import com.zallalia.ui.weather.WeatherActivity;

import app.sync.ZaldeVioViewModel;
import app.sync.SendDeviceIdTask;

import app.visitor.ThemeUtils;

import kotlinx.coroutines.Dispatchers;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.observer.FunctionObserver;

import views.ViewFinder;

import kotlin.Unit;

/**
 * One single-argument callback class that serves several roles for ExNotificationActivity, chosen
 * by type. Type 0 handles a tapped NotificationList, 1 handles a new PagedList page list, and
 * 2 handles an empty-list flag. Any other value handles an ApiResult. The argument is cast to the
 * matching class, so a mismatched type and argument fails with ClassCastException.
 */
public final class NotificationClickHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and is fixed at construction.
     */
    public final int type;
    /**
     * Host used as the Context for intents and toasts, as lifecycle owner, and as holder of the
     * view model, adapter and binding.
     */
    public final ExNotificationActivity activity;

    public NotificationClickHandler(ExNotificationActivity exNotificationActivity, int i) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument that invoke takes.
        super(1);
        this.type = i;
        this.activity = exNotificationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Exactly one routing branch sets this before the shared startActivity call. Branches that
        // open no screen return early instead.
        Intent targetIntent;
        switch (this.type) {
            case 0:
                NotificationList notificationList = (NotificationList) obj;
                // Numeric extra shared by the routes that parse an id. It stays null when the id
                // text is null, so the screen then receives a null extra.
                Integer pageId = null;
                Integer notificationId = notificationList != null ? notificationList.getId() : null;
                ExNotificationActivity exNotificationActivity = this.activity;
                ZaldeVioViewModel zaldeVioViewModel = (ZaldeVioViewModel) exNotificationActivity.viewModel.getValue();
                // The stored int user id is sent as text. The token falls back to an empty string
                // when it is absent.
                String userId = String.valueOf(PreferencesHelper.createHelper(exNotificationActivity).getInt("user_id"));
                String userToken = PreferencesHelper.createHelper(exNotificationActivity).getString("user_token", "");
                // The request runs on the IO dispatcher as LiveData observed with the activity as
                // lifecycle owner, so results stop arriving once the activity is destroyed. It
                // starts on every tap, before any routing decision, including taps on type 2 items
                // and on a null item (with a null id).
                ViewFinder.liveData(Dispatchers.getIO(), new SendDeviceIdTask(exNotificationActivity, zaldeVioViewModel, notificationId, userId, userToken, null)).observe(exNotificationActivity, new FunctionObserver(4, new NotificationClickHandler(exNotificationActivity, 3)));
                Integer notificationType;
                // Notifications of type 2 do not open any screen
                if ((notificationList == null || (notificationType = notificationList.getType()) == null || notificationType.intValue() != 2) ? false : true) {
                    return Unit.INSTANCE;
                }
                String url = notificationList != null ? notificationList.getUrl() : null;
                // A non-empty url takes priority over gotoPage and opens ChangeAldeToActivity with
                // the url and title as extras. For example, an item with a url and gotoPage "Blog"
                // opens the url screen, not the blog.
                if (((url == null || url.length() == 0) ? 1 : 0) == 0) {
                    targetIntent = new Intent(exNotificationActivity, ChangeAldeToActivity.class).putExtra("URL", notificationList != null ? notificationList.getUrl() : null).putExtra("TITLE", notificationList != null ? notificationList.getTitle() : null);
                } else {
                    String gotoPage = notificationList != null ? notificationList.getGotoPage() : null;
                    // With neither a url nor a gotoPage, nothing is opened. A null item ends here
                    // as well, since all of its fields read as null.
                    if ((gotoPage == null || gotoPage.length() == 0 ? 1 : 0) != 0) {
                        return Unit.INSTANCE;
                    }
                    String gotoPage1 = notificationList != null ? notificationList.getGotoPage() : null;
                    if (gotoPage1 != null) {
                        // Dispatches on the string's hashCode, and each case confirms the text
                        // with equals because different strings can share a hash; a hash match
                        // with different text returns without opening anything. Matching is exact
                        // and case-sensitive, so "weather" or "Weather " falls to default.
                        switch (gotoPage1.hashCode()) {
                            case -1988703341:
                                if (gotoPage1.equals("Soil Test")) {
                                    targetIntent = new Intent(exNotificationActivity, MySoilTesingActivity.class);
                                    break;
                                }
                                return Unit.INSTANCE;
                            case -1458537208:
                                if (gotoPage1.equals("Crop Practices")) {
                                    // Crop Practices needs an id: an empty or missing id returns.
                                    // Otherwise the id is parsed into FARM_ID for
                                    // ZaldeVioActivity, the same screen "Farm" opens.
                                    String gotoPageId = notificationList.getGotoPageId();
                                    if (((gotoPageId == null || gotoPageId.length() == 0) ? 1 : 0) == 0) {
                                        Intent intent = new Intent(exNotificationActivity, ZaldeVioActivity.class);
                                        String gotoPageId2 = notificationList.getGotoPageId();
                                        if (gotoPageId2 != null) {
                                            // parseInt throws NumberFormatException for text such
                                            // as "12a", and nothing here catches it. The same
                                            // holds for every parsed id below.
                                            pageId = Integer.valueOf(Integer.parseInt(gotoPageId2));
                                        }
                                        targetIntent = intent.putExtra("FARM_ID", pageId);
                                        break;
                                    } else {
                                        return Unit.INSTANCE;
                                    }
                                } else {
                                    return Unit.INSTANCE;
                                }
                            case -1431030711:
                                if (gotoPage1.equals("Crop Advisory")) {
                                    // Crop Advisory calls ThemeUtils.clearOperation and opens no
                                    // screen.
                                    ThemeUtils.clearOperation();
                                    return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            case -1413046171:
                                if (gotoPage1.equals("Market Price")) {
                                    targetIntent = new Intent(exNotificationActivity, MarketPriceActivity.class);
                                    break;
                                }
                                return Unit.INSTANCE;
                            case -1406873644:
                                if (gotoPage1.equals("Weather")) {
                                    targetIntent = new Intent(exNotificationActivity, WeatherActivity.class);
                                    break;
                                }
                                return Unit.INSTANCE;
                            case -1056678239:
                                // "Crop Care", "Product Category" and "Shop" are matched by hash
                                // but open no screen in any case.
                                gotoPage1.equals("Crop Care");
                                return Unit.INSTANCE;
                            case -185100977:
                                gotoPage1.equals("Product Category");
                                return Unit.INSTANCE;
                            case 79409:
                                if (gotoPage1.equals("POP")) {
                                    // POP with an id opens PackageDetailActivity with the id
                                    // parsed into CROP_ID; for example, "7" gives 7. Without an id
                                    // it opens PackagePracticeActivity with no extra.
                                    String gotoPageId3 = notificationList.getGotoPageId();
                                    if (((gotoPageId3 == null || gotoPageId3.length() == 0) ? 1 : 0) == 0) {
                                        Intent intent2 = new Intent(exNotificationActivity, PackageDetailActivity.class);
                                        String gotoPageId4 = notificationList.getGotoPageId();
                                        if (gotoPageId4 != null) {
                                            pageId = Integer.valueOf(Integer.parseInt(gotoPageId4));
                                        }
                                        targetIntent = intent2.putExtra("CROP_ID", pageId);
                                        break;
                                    } else {
                                        targetIntent = new Intent(exNotificationActivity, PackagePracticeActivity.class);
                                        break;
                                    }
                                } else {
                                    return Unit.INSTANCE;
                                }
                            case 2073538:
                                if (gotoPage1.equals("Blog")) {
                                    targetIntent = new Intent(exNotificationActivity, BlogActivity.class);
                                    break;
                                }
                                return Unit.INSTANCE;
                            case 2182230:
                                if (gotoPage1.equals("Farm")) {
                                    Intent intent3 = new Intent(exNotificationActivity, ZaldeVioActivity.class);
                                    // An empty id is treated like a null id and opens the farm
                                    // screen without a farm id.
                                    String gotoPageId5 = notificationList.getGotoPageId();
                                    if (gotoPageId5 != null && gotoPageId5.length() != 0) {
                                        pageId = Integer.valueOf(Integer.parseInt(gotoPageId5));
                                    }
                                    targetIntent = intent3.putExtra("FARM_ID", pageId);
                                    break;
                                } else {
                                    return Unit.INSTANCE;
                                }
                            case 2255103:
                                if (gotoPage1.equals("Home")) {
                                    // Home starts the dashboard itself, then calls finishAffinity,
                                    // which finishes this activity and those below it in the task
                                    // that share its affinity. It returns early so the shared
                                    // startActivity is skipped.
                                    exNotificationActivity.startActivity(new Intent(exNotificationActivity, DashBoardActivity.class));
                                    exNotificationActivity.finishAffinity();
                                    return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            case 2424563:
                                if (gotoPage1.equals("News")) {
                                    targetIntent = new Intent(exNotificationActivity, NewsActivity.class);
                                    break;
                                }
                                return Unit.INSTANCE;
                            case 2576150:
                                gotoPage1.equals("Shop");
                                return Unit.INSTANCE;
                            case 66305784:
                                if (gotoPage1.equals("Drone")) {
                                    // Drone passes the raw id text as ORDER_ID without parsing or
                                    // checking it, so a missing id sends a null string extra.
                                    targetIntent = new Intent(exNotificationActivity, MyBriteRoDetailActivity.class).putExtra("ORDER_ID", notificationList.getGotoPageId());
                                    break;
                                }
                                return Unit.INSTANCE;
                            case 76098108:
                                if (gotoPage1.equals("Offer")) {
                                    String gotoPageId6 = notificationList.getGotoPageId();
                                    if (((gotoPageId6 == null || gotoPageId6.length() == 0) ? 1 : 0) == 0) {
                                        // Offer needs a non-empty id and opens ProductListActivity
                                        // with the fixed title "Offers" and the id as text.
                                        targetIntent = new Intent(exNotificationActivity, ProductListActivity.class).putExtra("title", "Offers").putExtra("id", notificationList.getGotoPageId());
                                        break;
                                    } else {
                                        return Unit.INSTANCE;
                                    }
                                } else {
                                    return Unit.INSTANCE;
                                }
                            case 76453678:
                                if (gotoPage1.equals("Order")) {
                                    String gotoPageId7 = notificationList.getGotoPageId();
                                    if (((gotoPageId7 == null || gotoPageId7.length() == 0) ? 1 : 0) == 0) {
                                        // Order uses the same ORDER_ID key as Drone but opens
                                        // MyOrderDetailActivity, and only when the id is
                                        // non-empty.
                                        targetIntent = new Intent(exNotificationActivity, MyOrderDetailActivity.class).putExtra("ORDER_ID", notificationList.getGotoPageId());
                                        break;
                                    } else {
                                        return Unit.INSTANCE;
                                    }
                                } else {
                                    return Unit.INSTANCE;
                                }
                            case 82650203:
                                if (gotoPage1.equals("Video")) {
                                    targetIntent = new Intent(exNotificationActivity, VideoActivity.class);
                                    break;
                                }
                                return Unit.INSTANCE;
                            case 523718601:
                                if (gotoPage1.equals("Community")) {
                                    targetIntent = new Intent(exNotificationActivity, PostActivity.class);
                                    break;
                                }
                                return Unit.INSTANCE;
                            case 570446910:
                                if (gotoPage1.equals("Offer Details")) {
                                    String gotoPageId8 = notificationList.getGotoPageId();
                                    if (((gotoPageId8 == null || gotoPageId8.length() == 0) ? 1 : 0) == 0) {
                                        Intent intent4 = new Intent(exNotificationActivity, OffersActivity.class);
                                        String gotoPageId9 = notificationList.getGotoPageId();
                                        if (gotoPageId9 != null) {
                                            pageId = Integer.valueOf(Integer.parseInt(gotoPageId9));
                                        }
                                        // Offer Details passes the id parsed to an Integer as
                                        // OFFER_ID, unlike Offer, which passes the id as text.
                                        targetIntent = intent4.putExtra("OFFER_ID", pageId);
                                        break;
                                    } else {
                                        return Unit.INSTANCE;
                                    }
                                } else {
                                    return Unit.INSTANCE;
                                }
                            case 1873465570:
                                if (gotoPage1.equals("Product Detail")) {
                                    String gotoPageId10 = notificationList.getGotoPageId();
                                    if (((gotoPageId10 == null || gotoPageId10.length() == 0) ? 1 : 0) == 0) {
                                        // Adds FromNotif set to true along with the parsed
                                        // PRODUCT_ID, and only for a non-empty id.
                                        Intent productIntent = new Intent(exNotificationActivity, ProductDetailActivity.class).putExtra("FromNotif", true);
                                        String gotoPageId11 = notificationList.getGotoPageId();
                                        if (gotoPageId11 != null) {
                                            pageId = Integer.valueOf(Integer.parseInt(gotoPageId11));
                                        }
                                        targetIntent = productIntent.putExtra("PRODUCT_ID", pageId);
                                        break;
                                    } else {
                                        return Unit.INSTANCE;
                                    }
                                } else {
                                    return Unit.INSTANCE;
                                }
                            default:
                                // Any other page text, such as "Settings", opens nothing.
                                return Unit.INSTANCE;
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                }
                // Single launch point for every route that set targetIntent.
                exNotificationActivity.startActivity(targetIntent);
                return Unit.INSTANCE;
            case 1:
                PagedList calendarEvent = (PagedList) obj;
                // When the activity has no adapter, the page list is dropped, not stored for
                // later.
                PagedListAdapter adapter = this.activity.adapter;
                if (adapter != null) {
                    // submitList diffs the new list against the current one with the adapter's
                    // diff callback and updates only the rows that changed.
                    adapter.submitList(calendarEvent);
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) obj;
                // A null Boolean throws here rather than being treated as false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                ExNotificationActivity exNotificationActivity2 = this.activity;
                if (bool.booleanValue()) {
                    // 8 is View.GONE and 0 is View.VISIBLE: true hides the content and shows the
                    // empty view, and false does the reverse. Either way, exactly one of the two
                    // is visible after the call.
                    exNotificationActivity2.getBinding().contentView.setVisibility(8);
                    exNotificationActivity2.getBinding().emptyView.setVisibility(0);
                } else {
                    exNotificationActivity2.getBinding().contentView.setVisibility(0);
                    exNotificationActivity2.getBinding().emptyView.setVisibility(8);
                }
                return Unit.INSTANCE;
            default:
                // Reached by type 3 and by any type other than 0 to 2. An ErrorResult shows a
                // short toast (duration 0 is LENGTH_SHORT) with the exception's toString; Success2
                // and Loading leave the screen as it is.
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof ErrorResult) {
                    Toast.makeText(this.activity, ((ErrorResult) apiResult).exception.toString(), 0).show();
                } else if (!(apiResult instanceof Success2)) {
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
