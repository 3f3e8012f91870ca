/*
 * Handles clicks for many screens through one View.OnClickListener. The kind passed to the
 * constructor picks a branch of the switch in onClick, and that branch casts target to the single
 * type it expects, so each caller must pair a kind with a matching target or the click throws
 * ClassCastException. Most branches act on the UI at once: going back, finishing a screen, opening
 * a dropdown, switching a header into search mode or clearing a form. Two branches start
 * background work by building a LiveData on the IO dispatcher and observing it on a lifecycle
 * owner, which leaves the response to the observer. Both fields are final, so one instance always
 * performs the same action.
 */
package app.holder;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zallalia.data.model.User;
import com.zallalia.executive_UI.FintechDetail.FintechDetailActivity;
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;
import com.zallalia.executive_UI.event_detail.ExEventDetailActivity;
import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity;
import com.zallalia.executive_UI.notifications.ExNotificationActivity;
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity;
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity;
import com.zallalia.executive_UI.soil_testing_service.SoilTestingServiceListActivity;
import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.addFarm.AddFarmActivity;
import com.zallalia.ui.allProductList.AllProductListActivity;
import com.zallalia.ui.auth.AuthenticationActivity;
import com.zallalia.ui.auth.add_crops.PelnoRaFragment;
import com.zallalia.ui.blog.BlogActivity;
import com.zallalia.ui.blogSaved.FavBlogsActivity;
import com.zallalia.ui.changeAldeTo.ChangeAldeToActivity;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zallalia.ui.droneSpraying.DroneSprayingActivity;
import com.zallalia.ui.language.LanguageSelectActivity;
import com.zallalia.ui.marketPrice.MarketPriceActivity;
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity;
import com.zallalia.ui.news.NewsActivity;
import com.zallalia.ui.newsBookmarked.NewsBookmarkedActivity;
import com.zallalia.util.CustomAutoCompleteTextView;
import com.criyagen.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.sync.ZaldeVioViewModel;
import app.sync.DeviceSessionLoader;

import app.ui.binding.DropdownBinding;
import app.ui.binding.SoilFormBinding;
import app.ui.binding.CropDealItemBinding;
import app.ui.binding.SoilTestingItemBinding;
import app.ui.binding.NewsBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.LabourItemBinding;
import app.ui.binding.OrderProductCellBinding;
import app.ui.binding.BlogBinding;

import app.obsalia.VisitImagesFragment;
import app.obsalia.VisitProductListFragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import kotlinx.coroutines.Dispatchers;

import java.util.List;
import java.util.Objects;

import app.pelnora.CropsViewModel;
import app.pelnora.PelnoRaHandler;
import app.pelnora.DeviceSessionFetcher;

import androidx.lifecycle.CoroutineLiveDataKt;

import app.observer.FunctionObserver;
import toast.ToastUtils;
import app.language.LanguageSelectCallback;
import app.renmerio.ObserverWrapper;
import app.home.CropListAdapter;
import app.banner.MultiTypeAdapter;
import app.drone.orders.OrderItemAdapter;
import app.order.ui.MyOrderAdapter;
import app.selection2.SelectedCrop;
import app.blog.ui.BlogFragment;
import app.chat3.CropItemBinding;
import app.locale.LocaleHelper;

public final class ClickHandler implements View.OnClickListener {
   /**
    * Chooses the switch branch in onClick; values 0 to 28 have their own case, and any other
    * value, negative ones included, falls to the default branch.
    */
   public final int kind;
   /**
    * Object the chosen branch acts on; its runtime type must match the cast used for kind, for
    * example kind 1 needs a FintechDetailActivity.
    */
   public final Object target;

    @Override
    public final void onClick( View v) {
        int id = kind;
        Object callback = target;
        switch (id) {
            case 0:
                ((PanelHolder) callback).onAction.invoke();
                break;
            case 1:
                ((FintechDetailActivity) callback).onBackPressed();
                break;
            // Kinds 2, 4, 6, 8 and 22 only open the suggestion list of an autocomplete field on
            // the given binding; showDropDown leaves the field's text unchanged.
            case 2:
                ((AutoCompleteTextView) ((ItemBinding) callback).flag).showDropDown();
                break;
            case 3:
                ((ExEventDetailActivity) callback).onBackPressed();
                break;
            case 4:
                ((DropdownBinding) callback).dropdown.showDropDown();
                break;
            case 5:
                ((ExNotificationActivity) callback).finish();
                break;
            case 6:
                ((CustomAutoCompleteTextView) ((CropItemBinding) callback).spinner).showDropDown();
                break;
            // Enters search mode: the search field and its close button become visible, and the
            // title and search button become gone (8), so they take no space. Kinds 16 and 28 do
            // the same on other screens and also hide their extra header buttons.
            case 7: {
                PagerBinding binding = (PagerBinding) callback;
                binding.searchLayout.setVisibility(0);
                binding.closeSearchButton.setVisibility(0);
                binding.titleText.setVisibility(8);
                binding.searchButton.setVisibility(8);
                break;
            }
            case 8:
                ((SoilFormBinding) callback).dropdown.showDropDown();
                break;
            case 9:
                ((SoilTestingServiceListActivity) callback).onBackPressed();
                break;
            // The adapter's listener must be a Kotlin no-argument function, since it is cast to
            // Function0 before being invoked.
            case 10:
                ((kotlin.jvm.functions.Function0) ((MultiTypeAdapter) callback).listener).invoke();
                break;
            case 11:
                ((VisitImagesFragment) callback).openImagePicker();
                break;
            // Opens MeldaNexActivity for the fragment's current visit, passing its visitId and a
            // fixed cartType of 2 as extras.
            case 12: {
                VisitProductListFragment fragment = (VisitProductListFragment) callback;
                fragment.startActivity(new Intent(fragment.requireContext(), MeldaNexActivity.class)
                        .putExtra("visitId", fragment.visitId).putExtra("cartType", 2));
                break;
            }
            // Resets the address form by emptying all seven text inputs and unchecking the
            // default-address box; clear() empties each existing Editable in place.
            case 13: {
                LabourItemBinding binding = (LabourItemBinding) callback;
                ((EditText) binding.fullNameInput).getText().clear();
                ((EditText) binding.houseNoInput).getText().clear();
                ((EditText) binding.areaInput).getText().clear();
                ((EditText) binding.pincodeInput).getText().clear();
                ((EditText) binding.landmarkInput).getText().clear();
                ((EditText) binding.cityInput).getText().clear();
                ((EditText) binding.stateInput).getText().clear();
                ((CheckBox) binding.defaultAddressCheck).setChecked(false);
                break;
            }
            // The toolbar is made invisible (4) rather than gone, so it keeps its space in the
            // layout while the search bar and close button appear and the search button is
            // removed.
            case 14: {
                OrderProductCellBinding binding = (OrderProductCellBinding) callback;
                ((MaterialToolbar) binding.toolbar).setVisibility(4);
                ((ConstraintLayout) binding.searchLayout).setVisibility(0);
                ((ImageView) binding.closeSearchButton).setVisibility(0);
                ((ImageView) binding.searchButton).setVisibility(8);
                break;
            }
            // Submits the selected crops; with none selected it only shows a toast and starts no
            // request.
            case 15: {
                PelnoRaFragment fragment = (PelnoRaFragment) callback;
                if (fragment.selectedCropsAdapter.getCurrentList().isEmpty()) {
                    ToastUtils.makeToast(fragment.requireContext(), fragment.getString(R.string.select_at_least_one_crop), 0, 3)
                            .show();
                } else {
                    // Builds a JSON array holding one object per selected crop, keyed crop_id and
                    // acer.
                    JsonArray crops = new JsonArray();
                    List<Object> currentList = fragment.selectedCropsAdapter.getCurrentList();
                    // every selected crop is sent with an area of zero
                    for (SelectedCrop crop : (List<SelectedCrop>) (List) currentList) {
                        JsonObject cropJson = new JsonObject();
                        cropJson.addProperty("crop_id", crop.id);
                        cropJson.addProperty("acer", 0.0);
                        crops.add(cropJson);
                    }
                    CropsViewModel viewModel = fragment.getViewModel();
                    Context context = fragment.requireContext();
                    // Runs DeviceSessionFetcher on the IO dispatcher inside a LiveData builder;
                    // the 5000 ms timeout keeps the block running that long after the last
                    // observer leaves, so a brief stop does not cancel it.
                    LiveData result = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new DeviceSessionFetcher(viewModel, context, crops, null));
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    PelnoRaHandler handler = new PelnoRaHandler(fragment, 3);
                    // Observes with the fragment's view lifecycle, so results stop arriving once
                    // the view is destroyed.
                    result.observe(viewLifecycleOwner, new FunctionObserver(20, handler));
                }
                break;
            }
            case 16: {
                BlogBinding binding = (BlogBinding) callback;
                binding.searchLayout.setVisibility(0);
                binding.closeSearchButton.setVisibility(0);
                binding.titleText.setVisibility(8);
                binding.searchButton.setVisibility(8);
                binding.savedButton.setVisibility(8);
                break;
            }
            // getActivity returns null once the fragment is detached, in which case the click does
            // nothing.
            case 17: {
                Fragment fragment = (BlogFragment) callback;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    com.bumptech.glide.d_2.k0(activity);
                }
                break;
            }
            case 18:
                ((FavBlogsActivity) callback).onBackPressed();
                break;
            case 19:
                ((ChangeAldeToActivity) callback).onBackPressed();
                break;
            case 20:
                ((ChatActivity) callback).finish();
                break;
            // Logged-in users go straight to AddFarmActivity; otherwise the adapter's context is
            // passed to the same helper call that case 17 makes.
            case 21: {
                CropListAdapter adapter = (CropListAdapter) callback;
                boolean loggedIn = adapter.isLoggedIn;
                Context context = adapter.context;
                if (loggedIn) {
                    context.startActivity(new Intent(context, AddFarmActivity.class));
                } else {
                    com.bumptech.glide.d_2.k0(context);
                }
                break;
            }
            case 22:
                ((FormScreenBinding) callback).dropdown.showDropDown();
                break;
            // Applies the chosen language. It goes ahead if any one of code, id or name is set,
            // and does nothing only when the code is empty and both id and name are null.
            case 23: {
                LanguageSelectActivity activity = (LanguageSelectActivity) callback;
                if (!Objects.equals(activity.selectedLanguageCode, "") || activity.selectedLanguageId != null || activity.selectedLanguageName != null) {
                    LocaleHelper.setLocale(activity, activity.selectedLanguageCode);
                    Integer languageId = activity.selectedLanguageId;
                    String languageName = activity.selectedLanguageName;
                    ((MaterialButton) activity.binding.continueButton).setEnabled(true);
                    Gson converter = new Gson();
                    // Reloads the user from the userData preference so the language id is written
                    // onto the latest saved copy; when nothing is stored, the user already held by
                    // the activity is kept.
                    String userJson = PreferencesHelper.createHelper(activity).getString("userData", "");
                    if (!Objects.equals(userJson, "")) {
                        activity.user = converter.fromJson(userJson, User.class);
                    }
                    User user = activity.user;
                    if (user != null) {
                        user.setLanguageId(languageId);
                    }
                    // Saves the user back, then stores the numeric language id as text under
                    // language_code and the display name under language.
                    String updatedUserJson = new Gson().toJson(activity.user);
                    PreferencesHelper.createHelper(activity).putString("userData", updatedUserJson);
                    PreferencesHelper.createHelper(activity).putString("language_code", String.valueOf(languageId));
                    PreferencesHelper.createHelper(activity).putString("language", languageName);
                    // Boolean.TRUE.equals treats a null isLoggedIn as not logged in, so that case
                    // opens authentication instead of the background call.
                    if (Boolean.TRUE.equals(activity.isLoggedIn)) {
                        ZaldeVioViewModel viewModel = activity.getViewModel();
                        String token = PreferencesHelper.createHelper(activity).getString("user_token", "");
                        String languageCode = String.valueOf(languageId);
                        // Runs DeviceSessionLoader with the saved token and language id on the IO
                        // dispatcher, with the same 5000 ms LiveData timeout as the crop request;
                        // a LanguageSelectCallback receives the result, observed with the activity
                        // as lifecycle owner.
                        LiveData result = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new DeviceSessionLoader(viewModel, activity, token, languageCode, null));
                        LanguageSelectCallback languageCallback = new LanguageSelectCallback(activity, 2);
                        result.observe(activity, new ObserverWrapper(2, languageCallback));
                    } else {
                        // new task, clearing the current back stack
                        activity.startActivity(new Intent(activity, AuthenticationActivity.class)
                                .putExtra("FromAuthentication", true).addFlags(335577088));
                    }
                }
                break;
            }
            // While the chart is showing, a back press returns to the price list and hides the
            // detail panel; only when the chart is hidden does it leave the screen.
            case 24: {
                MarketPriceActivity activity = (MarketPriceActivity) callback;
                View chart = activity.binding.lineChart;
                if (chart.getVisibility() == 0) {
                    activity.hidePriceGraph();
                    activity.showPriceList();
                    activity.binding.detailLayout.setVisibility(8);
                } else {
                    activity.onBackPressed();
                }
                break;
            }
            // Each click flips the edit icon layout between visible and gone.
            case 25: {
                View addressInnerLay = ((SoilTestingItemBinding) callback).editIconLayout;
                if (addressInnerLay.getVisibility() == 0) {
                    addressInnerLay.setVisibility(8);
                } else {
                    addressInnerLay.setVisibility(0);
                }
                break;
            }
            // Opens the cancellation page in a Custom Tab. The URL is read from the
            // CANCELLATION_URL preference on every click, so a changed stored value takes effect
            // at once. Kind 27 does the same from the order list adapter's context.
            case 26: {
                androidx.browser.customtabs.CustomTabsIntent customTab = new androidx.browser.customtabs.CustomTabsIntent.Builder().build();
                Context context = ((OrderItemAdapter) callback).context;
                customTab.launchUrl(context, Uri.parse(PreferencesHelper.createHelper(context).get("CANCELLATION_URL")));
                break;
            }
            case 27: {
                androidx.browser.customtabs.CustomTabsIntent customTab = new androidx.browser.customtabs.CustomTabsIntent.Builder().build();
                Context context = ((MyOrderAdapter) callback).context;
                customTab.launchUrl(context, Uri.parse(PreferencesHelper.createHelper(context).get("CANCELLATION_URL")));
                break;
            }
            case 28: {
                NewsBinding binding = (NewsBinding) callback;
                binding.searchLayout.setVisibility(0);
                binding.closeSearchButton.setVisibility(0);
                binding.titleText.setVisibility(8);
                binding.searchButton.setVisibility(8);
                binding.bookmarkButton.setVisibility(8);
                binding.filterButton.setVisibility(8);
                break;
            }
            // Every kind not matched above, including values beyond 28, ends here and needs a
            // NewsBookmarkedActivity target.
            default:
                ((NewsBookmarkedActivity) callback).onBackPressed();
        }

    }

    /**
     * Stores the pair once; nothing in this class checks that kind and target match.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
